#!/usr/bin/env bash
# Unpacks the AARs that the dependency plugin copied to target/aar, merges their classes into
# target/android-libs.jar with the R classes that aapt makes for the app and for each AAR package,
# and writes the resource APK that Robolectric loads (target/resources.ap_).
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP=../src/main
if [ -f $T/android-libs.jar ] && [ -z "$(find pom.xml prepare.sh $APP/AndroidManifest.xml $APP/res -newer $T/android-libs.jar)" ]; then
  exit 0
fi
rm -rf $T/unpacked $T/classes $T/gen
mkdir -p $T/unpacked $T/classes $T/gen
res=()
pkgs=()
for aar in $T/aar/*.aar; do
  dir=$T/unpacked/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d $T/classes; fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ]; then
    # Debian's aapt and its Android 10 framework reject <id name=".."/> and android:lStar.
    find "$dir/res" -path '*values*' -name '*.xml' \
      -exec sed -i -E 's#<id name="([^"]+)" ?/>#<item type="id" name="\1"/>#g; /android:lStar/d' {} +
    res+=(-S "$dir/res")
  fi
done
aapt package -f -m --auto-add-overlay -M $APP/AndroidManifest.xml -S $APP/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I $FW -J $T/gen -F $T/resources.ap_
javac -nowarn -d $T/classes $(find $T/gen -name R.java)
rm -f $T/android-libs.jar
jar cf $T/android-libs.jar -C $T/classes .
