#!/bin/bash
# Turns the AARs Maven resolved into something javac/kotlinc/Robolectric can use, then runs aapt.
#   - classes.jar (+ libs/*.jar) of each AAR are unzipped into target/classes
#     (test-only AARs such as androidx.test:monitor into target/test-classes);
#   - res/ of the app + every AAR -> aapt -> R.java for the app and each AAR package
#     (target/generated-sources/r) and the binary resources apk target/resources.ap_;
#   - target/test-classes/com/android/tools/test_config.properties for Robolectric.
# Usage: android-res.sh BASEDIR BUILDDIR APP_PACKAGE [MORE_R_PACKAGES a:b]  (lists: BUILDDIR/aar-{main,all}.txt)
set -euo pipefail
B=$1 T=$2 PKG=$3 MORE=${4:-}
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] || {
  echo "android-res.sh: needs Debian's aapt and android-framework-res (apt-get install -y aapt android-framework-res)" >&2; exit 1; }

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

# build-classpath writes one ':'-separated line with no final newline
lst() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }
lst "$T/aar-main.txt" > "$T/aar/main.lst"
lst "$T/aar-all.txt" > "$T/aar/all.lst"

S=(-S "$B/src/main/res")
PKGS=()
i=0
while read -r aar; do
  i=$((i+1)); d="$T/aar/$i-$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  if grep -qxF "$aar" "$T/aar/main.lst"; then out="$T/classes"; else out="$T/test-classes"; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -x 'META-INF/*' -d "$out" 2>/dev/null || [ $? = 11 ]  # 11: nothing but META-INF/ in it
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] || { [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; }; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done < "$T/aar/all.lst"

EXTRA=$(printf '%s\n' "${PKGS[@]}" ${MORE//:/ } | grep -vxF "$PKG" | sort -u | paste -sd: -)
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" "${S[@]}" "${ASSETS[@]}" \
  -J "$T/generated-sources/r" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"

# the app's Manifest class is committed source (com/talritix/renda/Manifest.java)
rm -f "$T/generated-sources/r/${PKG//.//}/Manifest.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_resources=$B/src/main/res
android_merged_assets=$B/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-res.sh: $i AARs, $(echo "$EXTRA" | tr ':' '\n' | wc -l) extra R packages, $(find "$T/generated-sources/r" -name R.java | wc -l) R.java"
