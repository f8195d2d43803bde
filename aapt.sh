#!/usr/bin/env bash
# Run by Maven at generate-sources. Maven puts no AAR on a class path, so this unpacks every AAR that
# the build copied to target/aar, merges its classes into target/classes, and compiles the manifest,
# src/main/res and each AAR's res/ into one resource APK with aapt, writing R.java for io.smooch.ui
# and for each AAR's package. Robolectric finds the APK through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
top=$PWD/target
res=(-S src/main/res)
packages=()
mkdir -p "$top/classes/com/android/tools" "$top/generated-sources/r"
for aar in "$top"/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ]; then (cd "$top/classes" && jar xf "$dir/classes.jar"); fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
rm -rf "$top/classes/META-INF"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$top/resources.ap_" \
    -J "$top/generated-sources/r" --custom-package io.smooch.ui \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' \
    "$top/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$top/classes/com/android/tools/test_config.properties"
