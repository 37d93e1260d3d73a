#!/bin/bash
# root-trial.sh <root>...: trial compile of the pending files that the given roots reach, screens included
# (build/tools/start/core.py --screens), run from the worktree root. Output as trial.sh: target/trial-errors.txt.
set -u
python3 build/tools/start/core.py --screens "$@" > target/root-closure.txt
cp pending.txt /tmp/pending.$$.bak
grep -vxF -f target/root-closure.txt /tmp/pending.$$.bak | LC_ALL=C sort -u > pending.txt
MAVEN_OPTS="${MAVEN_OPTS:--Xmx2g}" mvn -q -o compile > target/trial.log 2>&1
cp /tmp/pending.$$.bak pending.txt; rm -f /tmp/pending.$$.bak
sed -E 's/\x1b\[[0-9;]*m//g' target/trial.log | grep -E '^\[ERROR\] /.*\.(kt|java)' | grep -vE '\.kt:\[[0-9]+,[0-9]+\]' | sed -E 's#^\[ERROR\] /[^ ]*/target/app-src/#src/main/java/#' | sort -u > target/trial-errors.txt
echo "closure: $(wc -l < target/root-closure.txt) files; errors: $(wc -l < target/trial-errors.txt)"
grep -oE '^src/main/java/[^:]+\.(kt|java)' target/trial-errors.txt | sort | uniq -c | sort -rn
