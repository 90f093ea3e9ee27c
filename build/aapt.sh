#!/usr/bin/env bash
# Unpacks the aars Maven lists, runs aapt (R classes, resource apk), writes Robolectric's test config.
set -eu
cd "$(dirname "$0")/.."
T=$PWD/target A=$PWD/target/aars G=$PWD/target/generated-sources/r
dir() { local g=${1%/*/*/*}; echo "$A/${g##*/}_$(basename "$1" .aar)"; }
list=$(cat "$T/aars.txt" "$T/test-aars.txt")
if [ "$list" != "$(cat "$A/.list" 2>/dev/null)" ]; then
  rm -rf "$A" "$T/classes" "$T/test-classes" "$T/resources.ap_"
  for k in aars:classes test-aars:test-classes; do
    for f in $(tr : ' ' <"$T/${k%:*}.txt"); do
      d=$(dir "$f"); mkdir -p "$d"; unzip -qo "$f" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d "$T/${k#*:}"; done
    done
  done
  echo "$list" >"$A/.list"
fi
if [ ! -f "$T/resources.ap_" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer "$T/resources.ap_" | head -1)" ]; then
  S="-S src/main/res" X=
  for f in $(tr : ' ' <"$T/aars.txt"); do
    d=$(dir "$f")
    [ ! -d "$d/res" ] || S="$S -S $d/res"
    [ ! -s "$d/R.txt" ] || X="$X:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  done
  rm -rf "$T/r"; mkdir -p "$T/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml $S \
    -I /usr/share/android-framework-res/framework-res.apk -J "$T/r" --extra-packages "${X#:}" -F "$T/resources.ap_"
  (cd "$T/r" && for f in $(find . -name R.java); do
    cmp -s "$f" "$G/$f" || { mkdir -p "$G/${f%/*}"; cp "$f" "$G/$f"; }; done)
fi
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.velvovik.jiakao\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" >"$T/test-classes/com/android/tools/test_config.properties"
