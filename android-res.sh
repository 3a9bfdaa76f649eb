#!/usr/bin/env bash
# Android resources and AAR classes for a Maven build; run by exec-maven-plugin
# in generate-sources:   android-res.sh BASEDIR TARGETDIR [EXTRA_PACKAGES]
#  - reads TARGETDIR/aar-main.txt and aar-all.txt (':'-separated AAR paths in
#    pom order, written by dependency:build-classpath);
#  - unpacks each AAR; classes.jar and libs/*.jar go into TARGETDIR/classes
#    (test-only AARs: TARGETDIR/test-classes), so they are on both class paths;
#  - runs aapt (v1) on src/main/res + each AAR's res (earlier wins), writing
#    R.java for the app, every AAR package and EXTRA_PACKAGES (a:b:c) to
#    TARGETDIR/generated-sources/r, and the resource apk TARGETDIR/resources.ap_;
#  - writes com/android/tools/test_config.properties for Robolectric.
# FULL_R=1 keeps aapt's full R copy per package instead of slim subclasses.
set -euo pipefail
base=$1 out=$2 extra=${3:-}
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml
aars=$out/aar gen=$out/generated-sources/r apk=$out/resources.ap_
cfg=$out/test-classes/com/android/tools
for x in aapt unzip "$fw"; do
  command -v "$x" > /dev/null || [ -f "$x" ] || { echo "missing $x: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done

# Up to date? (the AAR lists are rewritten only when they change)
if [ -f "$apk" ] && [ -f "$cfg/test_config.properties" ] && [ -z "$(find "$manifest" "$base/src/main/res" "$base/stubs/res" \
    "$base/src/main/assets" "$out/aar-main.txt" "$out/aar-all.txt" "$0" -newer "$apk" 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf "$aars" "$gen" "$apk"
mkdir -p "$aars" "$gen" "$out/classes" "$cfg"

# aapt2 accepts, aapt (v1) rejects: in values, <id name="x"/> and a format= on
# android: attrs; elsewhere a reference @id/x before the @+id/x that declares it.
fix_res() {
  find "$1" -name '*.xml' -path '*/values*' -exec sed -E -i \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
}

unpack() { # AAR CLASSDIR -> prints the folder it was unpacked to
  local d=$aars/$(basename "$1" .aar) j
  unzip -q -o "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
  done
  echo "$d"
}

pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

mkdir -p "$aars/app" "$aars/stubs" && cp -r "$base/src/main/res" "$aars/app/res" && fix_res "$aars/app/res"
cp -r "$base/stubs/res" "$aars/stubs/res" && fix_res "$aars/stubs/res"
res=(-S "$aars/app/res" -S "$aars/stubs/res")
pkgs=()
main_list=$(cat "$out/aar-main.txt")
IFS=: read -r -a main_aars <<< "$main_list" || true
IFS=: read -r -a all_aars < "$out/aar-all.txt" || true
for f in "${main_aars[@]}"; do
  d=$(unpack "$f" "$out/classes")
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then fix_res "$d/res"; res+=(-S "$d/res"); fi
  pkgs+=("$(pkg_of "$d/AndroidManifest.xml")")
done
for f in "${all_aars[@]}"; do
  case ":$main_list:" in *":$f:"*) ;; *) unpack "$f" "$out/test-classes" > /dev/null ;; esac
done

extras=$(IFS=:; echo "${pkgs[*]}")${extra:+:$extra}
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$fw" "${res[@]}" "${assets[@]}" \
  --extra-packages "$extras" -J "$gen" -F "$apk"

# Slim R: each other package's R.<kind> extends the app's R.<kind> (same ids;
# static fields are inherited, also for already compiled AAR bytecode), instead
# of a ~2 MB copy per package that javac needs ~0.3 s each to compile.
if [ "${FULL_R:-0}" != 1 ]; then
  app=$(pkg_of "$manifest")
  app_r=$gen/${app//.//}/R.java
  kinds=$(sed -n 's/^    public static final class \([a-zA-Z_]*\) {$/\1/p' "$app_r")
  sed -i 's/^    public static final class /    public static class /' "$app_r"
  for p in ${extras//:/ }; do
    [ "$p" = "$app" ] && continue
    { echo "package $p;"; echo "public final class R {"
      for k in $kinds; do echo "  public static class $k extends $app.R.$k {}"; done
      echo "}"; } > "$gen/${p//.//}/R.java"
  done
fi

# Robolectric 4.18.1 (binary resources) reads these two keys from the test class path.
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$manifest" "$apk" > "$cfg/test_config.properties"
