#!/usr/bin/env bash
# Developer aid: compiles the Kotlin files of src/main/java (reading the Java files, stubs/ and
# the generated R as sources) with kotlinc into a scratch folder and prints the errors of the
# files whose path contains one of the arguments (all with no argument).
BASE="$(cd "$(dirname "$0")/.." && pwd)"; cd "$BASE"
M=~/.m2/repository/org/jetbrains
KCP="$M/kotlin/kotlin-compiler-embeddable/2.2.0/kotlin-compiler-embeddable-2.2.0.jar:$M/kotlin/kotlin-stdlib/2.2.0/kotlin-stdlib-2.2.0.jar:$M/kotlin/kotlin-script-runtime/2.2.0/kotlin-script-runtime-2.2.0.jar:$M/kotlin/kotlin-daemon-embeddable/2.2.0/kotlin-daemon-embeddable-2.2.0.jar:$M/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$M/annotations/13.0/annotations-13.0.jar"
out="$(mktemp -d)"
java -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -jvm-target 17 -nowarn \
  -cp "target/classes:$(cat target/cp.txt)" -d "$out/c" src/main/java stubs target/generated-sources/r > "$out/log" 2>&1
if [ $# -eq 0 ]; then cat "$out/log"; else
  pat="$(printf '%s\n' "$@" | paste -sd'|')"; grep -E "^[^ ]*($pat)[^ ]*:[0-9]+:[0-9]+: error" "$out/log"; fi
echo "total kotlin errors: $(grep -c 'error:' "$out/log")"
rm -rf "$out"
