#!/bin/sh
# Unpacks AARs, links all resources with aapt v1 and writes Robolectric's test_config.properties.
# Called by exec-maven-plugin (generate-sources) after maven-dependency-plugin copied the AARs to
# target/aars (compile+runtime scope) and target/aars-test (test scope).
set -eu
cd "$(dirname "$0")"
BASE=$(pwd)
T=$BASE/target
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FW" ]; then
  echo "android-prepare: installing aapt and android-framework-res"
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

# 1. AAR classes: main-scope ones into target/classes (on javac's and surefire's class path),
#    test-only ones (androidx.test:monitor...) into target/test-classes.
unpack_classes() { # $1 = unpacked aar dir, $2 = destination
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -x 'META-INF/*' -d "$2" 2>/dev/null || [ $? -eq 11 ]  # 11: jar had no META-INF
  done
  return 0
}
RES=""; PKGS=""
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  unpack_classes "$d" "$T/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES="$RES -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS="$PKGS:$p"
  fi
done
for a in "$T"/aars-test/*.aar; do
  n=$(basename "$a" .aar); [ -d "$T/aar/$n" ] && continue
  d=$T/aar/test-$n; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  unpack_classes "$d" "$T/test-classes"
done

# 2. Make AAR resources (written for aapt2) digestible for aapt v1.
MACROS=$T/aar/macros.sed
sed -n 's|^[[:space:]]*<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s#@macro/\1\\b#\2#g|p' "$T"/aar/*/res/values/*.xml > "$MACROS" 2>/dev/null || true
for f in "$T"/aar/*/res/values*/*.xml; do
  [ -f "$f" ] || continue
  sed -i -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
         -e 's|<attr format="[^"]*" name="android:\([^"]*\)"|<attr name="android:\1"|g' \
         -e 's|<attr name="android:\([^"]*\)" format="[^"]*"|<attr name="android:\1"|g' \
         -e 's|<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>|<item name="\1" type="dimen">\2</item>|g' \
         -e '/<macro name=/d' "$f"
done
if [ -s "$MACROS" ]; then
  for i in 1 2 3; do
    for f in $(grep -rl '@macro/' "$T"/aar/*/res 2>/dev/null || true); do sed -i -f "$MACROS" "$f"; done
  done
fi
for f in "$T"/aar/*/res/layout*/*.xml; do [ -f "$f" ] && sed -i 's|"@id/|"@+id/|g' "$f"; done

# 3. Stub of the API 30-35 framework attrs/colors missing from API 29 framework-res.apk (android:lStar,
#    @android:color/system_*): package "android" (aapt -x gives id 0x01), real API 35 ids via public.xml.
#    Passed as a 2nd -I: libandroidfw merges both 0x01 packages into one group.
aapt package -f -x -M android-ext/AndroidManifest.xml -S android-ext/res -F "$T/android-ext.apk"

rm -f "$T/resources.ap_"
# 4. Link: app res first (wins), then every AAR's res, into one package 0x7f; R for every package.
ASSETS=""; [ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $RES $ASSETS \
  -I "$FW" -I "$T/android-ext.apk" \
  -J "$T/generated-sources/r" --extra-packages "com.renlazo:unnamed$PKGS" \
  -F "$T/resources.ap_" 2>&1 | grep -v -e '^ResourceType W' -e 'Package not found for resource #0101' || true
[ -f "$T/resources.ap_" ] && [ -f "$T/generated-sources/r/$(echo "$APP_PKG" | tr . /)/R.java" ] || { echo "aapt failed"; exit 1; }

# 4b. aapt v1 writes a full copy of R.java for every --extra-packages entry (~2.6 MB each here).
#     Keep the app's R (nested classes made non-final) and turn each library R into empty subclasses:
#     the JVM resolves a static field through superclasses, so androidx.appcompat.R$styleable.X works.
APP_R=$T/generated-sources/r/$(echo "$APP_PKG" | tr . /)/R.java
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$APP_R"
for r in $(find "$T/generated-sources/r" -name R.java); do
  [ "$r" = "$APP_R" ] && continue
  pkg=$(sed -n 's/^package \(.*\);/\1/p' "$r" | head -1)
  { echo "package $pkg;"; echo "public final class R {"
    sed -n 's/^    public static class \([a-z_]*\) {/    public static final class \1 extends '"$APP_PKG"'.R.\1 { }/p' "$APP_R"
    echo "}"; } > "$r"
done

# 5. Robolectric's build-system config (read from the test class path).
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
EOP
echo "android-prepare: linked $(echo "$RES" | grep -o ' -S ' | wc -l) AAR res dirs"
