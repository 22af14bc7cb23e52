#!/usr/bin/env bash
# Developer helper: compiles the project (one build at a time on this machine) and prints the
# compiler's errors, at most the first N (default 300).
cd "$(dirname "$0")/.."
flock /tmp/onebookshop-mvn.lock mvn -o -B compile -Dkotlin.compiler.daemon=false > target/check.log 2>&1
status=$?
grep -a -E "^\[ERROR\] (file:|/)|^e: |error:|ERROR: |BUILD" target/check.log | sed 's|file:///work/main/target/src/||; s|/work/main/target/src/||' | head -"${1:-300}"
exit $status
