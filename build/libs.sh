#!/usr/bin/env bash
# Fetches each artifact of build/libs.txt into the local Maven repository (without its POM's
# dependencies: Maven's own resolution of these Gradle-published POMs fails) and lays out
# target/libs: jars as they are, and classes.jar, libs/*.jar, res/ and R.txt out of each AAR.
# The compiler plugins and annotation processors stay in the repository, where pom.xml names them.
set -euo pipefail
cd "$(dirname "$0")/.."
repo="${MAVEN_REPO:-$HOME/.m2/repository}"
out=target/libs
mkdir -p "$out/aar"
grep -v '^#' build/libs.txt | while IFS=: read -r g a v t scope; do
  f="$repo/${g//.//}/$a/$v/$a-$v.$t"
  if [ ! -f "$f" ]; then
    # An annotation processor (scope processor) comes with its own dependencies, for the kapt step.
    mvn -q -B dependency:get -Dtransitive="$([ "$scope" = processor ] && echo true || echo false)" -Dartifact="$g:$a:$v:$t" >/dev/null 2>&1 || true
    [ -f "$f" ] || { echo "libs.sh: $g:$a:$v:$t could not be fetched" >&2; exit 1; }
  fi
  if [ "$scope" = plugin ] || [ "$scope" = processor ]; then
    continue
  elif [ "$t" = jar ]; then
    [ -f "$out/$g.$a-$v.jar" ] || cp "$f" "$out/$g.$a-$v.jar"
  elif [ ! -d "$out/aar/$g.$a-$v" ]; then
    d="$out/aar/$g.$a-$v"
    mkdir -p "$d"
    # scope nores: the AAR's res/ stays out (a pre-AndroidX library whose attributes clash with AndroidX's)
    parts=('classes.jar' 'libs/*.jar' 'R.txt' 'AndroidManifest.xml'); [ "$scope" = nores ] || parts+=('res/*')
    unzip -q -o "$f" "${parts[@]}" -d "$d" 2>/dev/null || true
  fi
done
