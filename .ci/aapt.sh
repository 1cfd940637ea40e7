#!/usr/bin/env bash
# Unpacks the aar libraries (classes into target/classes, res beside) and compiles the resources
# with Debian's aapt into target/resources.ap_, writing the R classes of the libraries.
set -euo pipefail
out=target/aar-x
gen=target/generated-sources/r
rm -rf "$out" "$gen"
mkdir -p "$out" "$gen" target/classes
res=(-S src/main/res -S stubs/res)
pkgs=(com.google.android.material com.ironsource.sdk.mediation app.ads)
for aar in target/aar/*.aar; do
  d="$out/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$gen" -F target/resources.ap_
# the sources keep these R classes with their own numbers
rm -f "$gen/com/apps/calculator/thecalculator/R.java" "$gen/vn/talvelor/base/R.java" \
  "$gen/com/prirelor/gridcolorpicker/R.java"
