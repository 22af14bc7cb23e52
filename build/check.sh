#!/usr/bin/env bash
# Developer helper: compiles the project (in a build slot, see mvn.sh) and prints the compiler's
# errors, at most the first N (default 300).
cd "$(dirname "$0")/.."
bash build/mvn.sh -o -B compile -Dkotlin.compiler.daemon=false > target/check.log 2>&1
status=$?
grep -a -E "^\[ERROR\] (file:|/)|^e: |error:|ERROR: |BUILD" target/check.log | sed 's|file://[^ ]*/target/src/||; s|/work/[^ /]*/target/src/||' | head -"${1:-300}"
exit $status
