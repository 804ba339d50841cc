#!/usr/bin/env bash
# Android resource step for the Maven build (runs in generate-sources).
#  1. explodes the AARs copied by maven-dependency-plugin (target/aar/{main,test}-aars/*.aar)
#  2. unzips their classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test)
#  3. runs aapt v1 once: R.java for the app package + every AAR package (--extra-packages),
#     app res first, then one -S per AAR res dir (--auto-add-overlay), plus a resources apk
#  4. writes com/android/tools/test_config.properties for Robolectric (binary resources)
# Usage: aapt.sh <target-dir> <AndroidManifest.xml> <app-res-dir> <framework-res.apk>
set -euo pipefail
TARGET=$1; MANIFEST=$2; APP_RES=$3; FRAMEWORK=$4
AAR=$TARGET/aar
OUT=$TARGET/aapt
GEN=$TARGET/generated-sources/aapt
TESTCFG=$TARGET/generated-test-resources/aapt/com/android/tools
rm -rf "$AAR/exploded" "$GEN" "$OUT" "$TESTCFG"
mkdir -p "$AAR/exploded" "$GEN" "$OUT" "$TESTCFG" "$TARGET/classes" "$TARGET/test-classes"

explode() {   # explode <aar> <classes-dest>
  local dir=$AAR/exploded/$(basename "$1" .aar) j
  unzip -q -o "$1" -d "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
  done
}

packages=()
res_args=(-S "$APP_RES")
for aar in "$AAR"/main-aars/*.aar; do
  explode "$aar" "$TARGET/classes"
  dir=$AAR/exploded/$(basename "$aar" .aar)
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ]; then packages+=("$pkg"); fi
  if [ -d "$dir/res" ]; then
    # aapt v1 does not understand aapt2's <id name="x"/> shorthand: rewrite to <item type="id" name="x"/>
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
done
for aar in "$AAR"/test-aars/*.aar; do
  if [ -f "$aar" ]; then explode "$aar" "$TARGET/test-classes"; fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  -J "$GEN" -F "$OUT/resources.ap_"

app_pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
cat > "$TESTCFG/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$app_pkg
PROPS
echo "aapt: R for $app_pkg + $(tr ':' '\n' <<<"$extra" | wc -l) library packages, $(( ${#res_args[@]} / 2 - 1 )) library res dirs"
