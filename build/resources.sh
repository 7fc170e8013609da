#!/usr/bin/env bash
# Links the app's resources with the AARs' against Debian's framework-res.apk (aapt2), writes the R
# classes, resources.ap_ and Robolectric's test_config.properties.
# Usage: resources.sh <project root> <unpacked AARs dir> <module target dir>
set -euo pipefail
root=$1 aars=$2 target=$3
app=com.jalnorex.speedtest.speedcheck.internet
framework=/usr/share/android-framework-res/framework-res.apk
out=$target/res-build
gen=$target/generated-sources/r
mkdir -p "$out" "$gen" "$target/test-classes/com/android/tools"

libs=() packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # androidx.cardview's R.java is part of the sources, with the ids kept below.
  [ "$pkg" = androidx.cardview ] || packages+=("$pkg")
  if [ -d "$dir/res" ]; then
    zip=$out/lib-$name.zip
    [ "$zip" -nt "$dir/res" ] || aapt2 compile --dir "$dir/res" -o "$zip"
    libs+=(-R "$zip")
  fi
done
packages+=(com.jalnorex.speedtestview)

rm -f "$out/app.zip"
aapt2 compile --dir "$root/src/main/res" -o "$out/app.zip"

# The ids of the R.java files in the sources stay as they are.
for r in "$root/src/main/java/androidx/cardview/R.java" "$root/src/main/java/com/obrinex/ads/adscross/R.java"; do
  awk -v app="$app" '/static final class/ { type = $5 }
    type != "styleable" && /static final int [A-Za-z0-9_]+ = 0x/ { gsub(";", "", $7); print app ":" type "/" $5 " = " $7 }' "$r"
done > "$out/stable-ids.txt"

rm -rf "$gen"/*
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" \
  -A "$root/src/main/assets" --java "$gen" --auto-add-overlay --stable-ids "$out/stable-ids.txt" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" "${libs[@]}" -R "$out/app.zip"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=$app
PROPS
