#!/usr/bin/env bash
# usage: aapt-package.sh APP_DIR AARS_DIR GEN_DIR OUT_DIR
# Packages APP_DIR/src/main/res + every AAR res/ (listed by unpack-aars.sh) with Debian's aapt (v1),
# linking against Debian's android-framework-res (API 29). Writes R.java (app + one per library package)
# to GEN_DIR and resources.ap_ + merged AndroidManifest.xml + test_config.properties to OUT_DIR.
set -euo pipefail
app=$1; aars=$2; gen=$3; out=$4
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mkdir -p "$gen" "$out/com/android/tools"
args=(-S "$app/src/main/res")            # first -S wins: the app overrides its libraries
[ -d "$app/src/main/assets" ] && args+=(-A "$app/src/main/assets")
while read -r r; do args+=(-S "$r"); done < "$aars/res-dirs.txt"
for a in "$aars"/*/assets; do [ -d "$a" ] && args+=(-A "$a"); done
pkgs=$(sort -u "$aars/packages.txt" | paste -sd: -)
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$app/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${args[@]}" --extra-packages "$pkgs" \
  -J "$gen" -F "$out/resources.ap_"
{ set +x; } 2>/dev/null
cp "$app/src/main/AndroidManifest.xml" "$out/AndroidManifest.xml"
# Robolectric reads this from the test class path (what AGP's unitTests.includeAndroidResources writes)
cat > "$out/com/android/tools/test_config.properties" <<P
android_merged_manifest=$out/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$app/src/main/AndroidManifest.xml" | head -1)
P
