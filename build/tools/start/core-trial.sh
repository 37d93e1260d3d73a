#!/bin/bash
# Trial compile of the start chain's core (build/tools/start/core.py) in the current worktree (run from its root).
# KFAIL=1: keeps the core's Kotlin files that fail (build/tools/start/core-kfail.txt) pending so that javac runs.
# Output as trial.sh: target/trial-errors.txt, a per-file count on stdout.
set -u
python3 build/tools/start/core.py > target/core.txt
cp pending.txt /tmp/pending.$$.bak
{ grep -vxF -f target/core.txt /tmp/pending.$$.bak; [ "${KFAIL:-0}" = 1 ] && cat build/tools/start/core-kfail.txt; } | LC_ALL=C sort -u > pending.txt
MAVEN_OPTS="${MAVEN_OPTS:--Xmx2g}" mvn -q -o compile > target/trial.log 2>&1
cp /tmp/pending.$$.bak pending.txt; rm -f /tmp/pending.$$.bak
sed -E 's/\x1b\[[0-9;]*m//g' target/trial.log | grep -E '^\[ERROR\] /.*\.(kt|java)' | grep -vE '\.kt:\[[0-9]+,[0-9]+\]' | sed -E 's#^\[ERROR\] /[^ ]*/target/app-src/#src/main/java/#' | sort -u > target/trial-errors.txt
echo "core: $(wc -l < target/core.txt) files; errors: $(wc -l < target/trial-errors.txt)"
grep -oE '^src/main/java/[^:]+\.(kt|java)' target/trial-errors.txt | sort | uniq -c | sort -rn
