#!/usr/bin/env bash
# Developer aid: compiles every Java file of src/main/java, stubs/ and the generated R with javac
# (Kotlin files are not compiled: errors about their classes are expected) and prints the errors
# of the files whose path contains one of the arguments (all errors with no argument).
# Needs one `mvn generate-sources` first (AAR classes in target/classes, R, target/cp.txt).
BASE="$(cd "$(dirname "$0")/.." && pwd)"; cd "$BASE"
[ -f target/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile >/dev/null
out="$(mktemp -d)"; list="$out/srcs.txt"
find src/main/java stubs target/generated-sources/r -name '*.java' 2>/dev/null | grep -v '\.2\.java$' > "$list"
javac -nowarn -d "$out/c" -cp "target/classes:$(cat target/cp.txt)" -proc:none -Xmaxerrs 100000 -encoding UTF-8 @"$list" > "$out/log" 2>&1
if [ $# -eq 0 ]; then cat "$out/log"; else
  pat="$(printf '%s\n' "$@" | paste -sd'|')"
  awk -v pat="$pat" '/^[^ ].*\.java:[0-9]+: (error|warning)/ {show = ($0 ~ pat)} show' "$out/log"
fi
echo "total errors in tree: $(grep -c ': error:' "$out/log")"
rm -rf "$out"
