#!/usr/bin/env bash
# For developers working side by side: builds a private copy of this tree offline and prints the
# compiler errors and test results. Usage: build/check.sh NAME [mvn goals and options]
# With no goals it compiles main and test code (without Room's code generation).
set -uo pipefail
name=${1:?name}; shift
src=$(cd "$(dirname "$0")/.." && pwd)
copy=/tmp/check-$name
mkdir -p "$copy"
rm -rf "$copy/src" "$copy/stubs/src"
(cd "$src" && tar --exclude=./.git --exclude=./app/target --exclude=./stubs/target -cf - .) | (cd "$copy" && tar xf -)
cd "$copy"
if [ $# -eq 0 ]; then set -- test-compile -P '!kapt'; fi
mvn -o -B "$@" > "$copy/build.log" 2>&1
rc=$?
grep -E '^e: |^\[ERROR\] /|error:|Tests run:|FAIL|^\[ERROR\] (Tests|Failures|Errors)|BUILD' "$copy/build.log" | grep -v '^\[ERROR\] *$' | head -400
echo "(full log: $copy/build.log; exit $rc)"
exit $rc
