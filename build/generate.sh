#!/usr/bin/env bash
# Run by Maven in generate-sources: lays out the Kotlin sources without the three files that
# stay out of the build (README), unpacks every AAR that copy-dependencies left in
# <target>/aars (classes into <target>/classes, so they reach the compile and test class
# paths), links src/main/res with the AARs' res through Debian's aapt into the resource apk
# that Robolectric loads, writes the libraries' R classes and Robolectric's test config.
set -euo pipefail
T=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
X=$T/aar-x
GEN=$T/generated-sources/r
rm -rf "$X" "$GEN" "$T/kotlin-src"
cp -rs "$ROOT/src/main/java" "$T/kotlin-src"
rm "$T"/kotlin-src/com/velsalin/frameless/util/ASDLookupTable.kt \
  "$T"/kotlin-src/com/dorneto/water/reminder/utils/{AppMediation,AppCheck}.kt
mkdir -p "$X" "$GEN" "$T/classes/com/android/tools"
res_args=() pkgs=()
for aar in "$T"/aars/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
  done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  # aapt 1 rejects <id name=…/>, format= on android: attrs, and forward @id/ references.
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$ROOT/src/main/res" "${res_args[@]}" --extra-packages "$extra" \
  -J "$GEN" -F "$T/resources.ap_"
# The checked-in R.java stays the app's R.
rm -f "$GEN/com/valrato/water/reminder/tracker/R.java"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.valrato.water.reminder.tracker
PROPS
