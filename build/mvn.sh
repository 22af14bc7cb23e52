#!/usr/bin/env bash
# Developer helper: runs Maven with the given arguments in one of three build slots of this
# machine, inside a network namespace of its own, so that parallel checkouts can run their tests
# (each starts the stand-in backend on localhost:18080) side by side. Example:
#   bash build/mvn.sh -o -B test -Dkotlin.compiler.daemon=false -Dtest=SmsLoginTest
cd "$(dirname "$0")/.."
for i in 1 2 3 0; do
    exec 9>/tmp/onebookshop-mvn.slot.$((i % 3))
    if [ "$i" = 0 ]; then flock 9; break; fi
    flock -n 9 && break
done
exec unshare -n sh -c 'ip link set lo up && exec mvn "$@"' mvn "$@"
