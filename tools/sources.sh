#!/usr/bin/env bash
# Run by the pom (generate-sources, from the project root): copies src/main/java into
# target/main-src, leaving out each file that excluded-sources.txt lists (one path under
# src/main/java a line, then "#" and the reason). Both compilers read the copy.
set -euo pipefail
T=$PWD/target; rm -rf "$T/main-src"; mkdir -p "$T/main-src"
# Classes compiled by an earlier build (newer than the first AAR unpacked into target/classes) go, so
# that a file now listed can't lean on its own stale class: every build compiles as a clean one would.
for d in classes test-classes; do
  stamp=$(ls -tr "$T/$d"/META-INF/aars/* 2>/dev/null | head -1 || true)
  if [ -n "$stamp" ]; then find "$T/$d" -name '*.class' -newer "$stamp" -delete; fi
done
sed 's/#.*//; s/[[:space:]]*$//' excluded-sources.txt | { grep -v '^$' || true; } | sort -u > "$T/excluded.lst"
for f in $(cat "$T/excluded.lst"); do
  [ -f "src/main/java/$f" ] || { echo "excluded-sources.txt: no such file: $f" >&2; exit 1; }
done
(cd src/main/java && find . -type f | sed 's|^\./||' | sort | comm -23 - "$T/excluded.lst") > "$T/included.lst"
tar -C src/main/java -cf - -T "$T/included.lst" | tar -C "$T/main-src" -xf -
