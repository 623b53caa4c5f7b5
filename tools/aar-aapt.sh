#!/usr/bin/env bash
# Run by the pom (generate-sources, from the project root) after dependency:build-classpath wrote
# target/aars/{main,test}.txt: the .aar files, dependents before their dependencies.
#  1. unpack each AAR into target/aars/<scope>/<name>/ and its classes.jar + libs/*.jar into
#     target/classes (test scope: target/test-classes), which both class paths hold;
#  2. Debian's aapt2: compile every res/ dir once, link them all (app last = highest priority)
#     against FRAMEWORK_RES into target/app-res.apk, with R.java for the app package and for
#     EXTRA_APP_PACKAGES (other packages whose code uses the app's R);
#  3. one R.java per AAR package with just the symbols of its R.txt and the app's ids (as AGP does);
#  4. com/android/tools/test_config.properties, which makes Robolectric load target/app-res.apk.
set -euo pipefail
T=$PWD/target; GEN=$T/generated-sources/r; MANIFEST=$PWD/src/main/AndroidManifest.xml
FW=${FRAMEWORK_RES:?}
if [ ! -f "$FW" ]; then  # android-all's AndroidManifest.xml + resources.arsc, unpacked by the pom
  (cd "$T/android-fw" && jar --create --no-compress --no-manifest --file "$FW" AndroidManifest.xml resources.arsc)
fi
pkg_of() { grep -o 'package="[^"]*"' "$1" | head -1 | cut -d'"' -f2; }

unpack() { # $1 scope (main|test), $2 classes dir; prints the unpacked dirs
  local aar d j stamp
  for aar in $(tr ':' ' ' < "$T/aars/$1.txt"); do
    d=$T/aars/$1/$(basename "$aar" .aar); stamp=$2/META-INF/aars/$(basename "$aar")
    if [ ! -d "$d" ]; then
      mkdir -p "$d.tmp"; unzip -qo "$aar" -d "$d.tmp"
      # Debian's aapt2 2.19 crashes linking an @android:drawable reference against API 34's
      # resources (only androidx.media's hidden pre-21 cancel button has one): drop that attribute
      if [ -d "$d.tmp/res" ]; then { grep -rl "@android:drawable/" "$d.tmp/res" || true; } | xargs -r sed -i '/="@android:drawable\//d'; fi
      mv "$d.tmp" "$d"
    fi
    if [ ! -f "$stamp" ]; then
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class'; fi
      done
      mkdir -p "${stamp%/*}"; touch "$stamp"
    fi
    echo "$d"
  done
}
mkdir -p "$T/classes" "$T/test-classes" "$T/aapt2"
MAIN_AARS=$(unpack main "$T/classes")
unpack test "$T/test-classes" >/dev/null

APP_PKG=$(pkg_of "$MANIFEST"); LINK=(); declare -A RTXT=()
for d in $(tac <<<"$MAIN_AARS"); do   # lowest priority first: with -R the last definition wins
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    z=$T/aapt2/$(basename "$d").zip
    [ -f "$z" ] || aapt2 compile --dir "$d/res" -o "$z"
    LINK+=(-R "$z")
  fi
  if [ -s "$d/R.txt" ]; then p=$(pkg_of "$d/AndroidManifest.xml"); RTXT[$p]+=" $d/R.txt"; fi
done
aapt2 compile --dir src/main/res -o "$T/aapt2/app.zip"
ASSETS=(); if [ -d src/main/assets ]; then ASSETS=(-A src/main/assets); fi
rm -rf "$GEN"; mkdir -p "$GEN"
aapt2 link -o "$T/app-res.apk" -I "$FW" --manifest "$MANIFEST" --auto-add-overlay "${ASSETS[@]}" \
  --java "$GEN" ${EXTRA_APP_PACKAGES:+--extra-packages "$EXTRA_APP_PACKAGES"} \
  --output-text-symbols "$T/R.txt" "${LINK[@]}" -R "$T/aapt2/app.zip"

for p in "${!RTXT[@]}"; do
  case ":$APP_PKG:${EXTRA_APP_PACKAGES:-}:" in *":$p:"*) continue ;; esac
  mkdir -p "$GEN/${p//.//}"
  # shellcheck disable=SC2086
  cat ${RTXT[$p]} | awk -v pkg="$p" '
    NR == FNR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); id[$2 " " $3] = v; next }
    seen[$2 " " $3]++ { next }
    !(($2 " " $3) in id) { missing++; next }
    { body[$2] = body[$2] "    public static final " $1 " " $3 " = " id[$2 " " $3] ";\n" }
    END {
      printf "package %s;\n\npublic final class R {\n", pkg
      for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
      print "}"
      if (missing) printf "warning: %s: %d R.txt symbols not linked\n", pkg, missing > "/dev/stderr"
    }' "$T/R.txt" - > "$GEN/${p//.//}/R.java"
done

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/app-res.apk
android_custom_package=$APP_PKG
EOF
