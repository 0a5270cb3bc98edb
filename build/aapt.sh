#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies put in target/aar (classes.jar into target/classes),
# rewrites the library XML that aapt v1 rejects, and links R and target/resources.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
res=(); pkgs=()
mkdir -p target/classes target/generated-sources/r src/main/assets
for aar in target/aar/*.aar; do
  d=target/aar-unpacked/$(basename "$aar" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d target/classes
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  [ -d "$d/res" ] || continue
  rm -rf "$d"/res/*-v3[0-9]
  find "$d/res" -name '*.xml' -exec perl -0pi -e '
    s{<id name="([^"]+)"\s*(/>|>\s*</id>)}{<item type="id" name="$1"/>}g;
    s{(<attr name="android:[^"]+")\s+format="[^"]*"}{$1}g;
    s{<attr format="[^"]*" (name="android:)}{<attr $1}g;
    s{"\@id/}{"\@+id/}g;
    s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item type="fraction" name="$1">$2</item>}g;' {} +
  res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -A src/main/assets \
  -J target/generated-sources/r -F target/resources.apk
