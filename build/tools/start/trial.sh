#!/bin/bash
# Trial compile of the start chain in the current worktree (run from the worktree root).
# Takes every file of build/tools/start/closure.txt off pending.txt for this compile only, then restores pending.txt.
# KFAIL=1: also keeps the Kotlin files listed in build/tools/start/kfail.txt pending, so that Kotlin passes and
#          javac shows the Java errors (Java files that use those Kotlin classes then fail on them: ignore that).
# Output: errors (unique, colour-free) in ./target/trial-errors.txt; a per-file count on stdout.
set -u
cp pending.txt /tmp/pending.$$.bak
{ grep -vxF -f build/tools/start/closure.txt /tmp/pending.$$.bak; [ "${KFAIL:-0}" = 1 ] && cat build/tools/start/kfail.txt; } | LC_ALL=C sort -u > pending.txt
MAVEN_OPTS="${MAVEN_OPTS:--Xmx2g}" mvn -q -o compile > target/trial.log 2>&1
cp /tmp/pending.$$.bak pending.txt; rm -f /tmp/pending.$$.bak
sed -E 's/\x1b\[[0-9;]*m//g' target/trial.log | grep -E '^\[ERROR\] /.*\.(kt|java)' | grep -vE '\.kt:\[[0-9]+,[0-9]+\]' | sed -E 's#^\[ERROR\] /[^ ]*/target/app-src/#src/main/java/#' | sort -u > target/trial-errors.txt
echo "errors: $(wc -l < target/trial-errors.txt)"
grep -oE '^src/main/java/[^:]+\.(kt|java)' target/trial-errors.txt | sort | uniq -c | sort -rn
