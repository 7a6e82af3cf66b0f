#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes onto the class path, res for aapt),
# then makes R (the app's and each AAR's package) and the resource APK that Robolectric loads.
set -euo pipefail
target=$1
rdir=${2:-$target/generated-sources/r}  # a second argument makes only R, there
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar-jars" "$target/aar-res" "$target/classes" "$rdir" "$target/test-classes/com/android/tools"
overlays=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  out="$target/aar-res/$name"
  if [ ! -e "$out/.done" ]; then
    rm -rf "$out"; mkdir -p "$out"
    unzip -o -q "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$out" 2>/dev/null || true
    if [ -f "$out/classes.jar" ]; then
      cp "$out/classes.jar" "$target/aar-jars/$name.jar"
      unzip -o -q "$out/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$target/classes" 2>/dev/null || [ $? -eq 11 ]
    fi
    # The framework-res.apk that aapt links against is older than these libraries: drop what it can't resolve.
    if [ -d "$out/res" ]; then
      find "$out/res" -maxdepth 1 -type d -regex '.*-v\(2[6-9]\|3[0-9]\)$' -exec rm -rf {} +
      { grep -rlE 'android:(lStar|fontVariationSettings|ttcIndex|dialogCornerRadius)' "$out/res" || true; } \
        | xargs -r sed -i -E '/android:(lStar|fontVariationSettings|ttcIndex|dialogCornerRadius)/d'
      find "$out/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' {} +
    fi
    touch "$out/.done"
  fi
  if [ -s "$out/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | cut -d'"' -f2)")
    [ -d "$out/res" ] && overlays+=(-S "$out/res")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${overlays[@]}" \
  -I "$framework" -J "$rdir" --extra-packages "$extra" \
  $([ -n "${2:-}" ] || echo -F "$target/resources.ap_")
[ -z "${2:-}" ] || exit 0
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.beldazo.wristotle
PROPS
