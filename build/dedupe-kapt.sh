#!/usr/bin/env bash
# Build step (process-sources): kapt's Moshi codegen writes an adapter for every @JsonClass, and
# the source tree already holds some of them; one copy is built: the tree's own.
set -euo pipefail
cd "$(dirname "$0")/../target"
for gen in generated-sources/kaptKotlin/compile generated-sources/kapt/compile; do
  [ -d "$gen" ] || continue
  (cd "$gen" && find . -name '*JsonAdapter.kt' -o -name '*JsonAdapter.java') | while read -r f; do
    base=${f%.*}
    if ls "src/${base#./}".* >/dev/null 2>&1; then rm -f "$gen/$f"; fi
  done
done
