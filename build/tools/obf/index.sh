#!/bin/sh
# Builds the javap index that jq.py and verify.py read (/tmp/idx/all.javap) from a worktree's build.
# Run from a worktree after `mvn -q -o compile` (library classes are unpacked in target/classes).
set -e
W=$(pwd); mkdir -p /tmp/idx; cd /tmp/idx; rm -f part_* kp_*
mvn -q -o -f "$W/pom.xml" dependency:build-classpath -Dmdep.outputFile=/tmp/idx/cp.txt >/dev/null
# library classes unpacked from the AARs (androidx, dagger/hilt, com.google: ML Kit, GMS ...)
( cd "$W/target/classes" && find androidx dagger com/google javax -name '*.class' 2>/dev/null | sed 's/\.class$//; s#/#.#g' ) > andx.txt
split -l 2000 andx.txt part_
for p in part_*; do javap -p -cp "$W/target/classes" $(cat $p) 2>/dev/null; done > all.javap
# the jars of the class path (kotlin stdlib, coroutines, ...); android-all is left out (too big, not mapped)
python3 - <<'PY' >> all.javap
import subprocess, zipfile, sys
for j in open('cp.txt').read().strip().split(':'):
    if not j.endswith('.jar') or 'android-all' in j:
        continue
    try:
        names = [n[:-6].replace('/', '.') for n in zipfile.ZipFile(j).namelist()
                 if n.endswith('.class') and 'module-info' not in n and not n.startswith('META-INF')]
    except Exception:
        continue
    for i in range(0, len(names), 1500):
        sys.stdout.write(subprocess.run(['javap', '-p', '-cp', j] + names[i:i + 1500], capture_output=True, text=True).stdout)
PY
rm -f part_* all.javap.pkl; wc -l all.javap
