#!/usr/bin/env bash
# Unpacks the AARs that target/aar holds (classes beside the app's, resources for aapt) and links
# every resource with Debian's aapt, app first, writing the R classes and target/resources.ap_.
set -e
T="$1"   # target directory
rm -rf "$T/aar-res" "$T/generated-sources/r"; mkdir -p "$T/classes" "$T/aar-res" "$T/generated-sources/r" "$T/test-aar-classes"
S=""; P=""
for a in "$T"/aar/*.aar; do
  n=$(basename "$a" .aar); d="$T/aar-res/$n"; mkdir -p "$d"
  unzip -qo "$a" -d "$d" classes.jar 'res/*' AndroidManifest.xml 'libs/*' 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/*'; done
  if [ -d "$d/res" ]; then
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
for a in "$T"/test-aar/*.aar; do unzip -qo "$a" classes.jar -d "$T/test-aar"; unzip -qo "$T/test-aar/classes.jar" -d "$T/test-aar-classes" -x 'META-INF/*'; done
find "$T/aar-res" -path '*/res/*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#"@id/#"@+id/#g' {} +
# stubs/res holds the resources of the stand-ins; stubs/res.packages names the packages that read them
if [ -d stubs/res ]; then S="-S stubs/res $S"; P="$P:$(paste -sd: stubs/res.packages)"; fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  --extra-packages "${P#:}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
