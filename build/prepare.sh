#!/usr/bin/env bash
# Build step run by Maven (generate-sources): the sources less the files in build/left-out.txt,
# the AARs' classes, R.java for the app and its libraries, and the resources apk that Robolectric reads.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. sources: src/main/java less the left-out files
awk '!/^[[:space:]]*#/ && NF {print $1}' build/left-out.txt > $T/left-out.paths
rm -rf $T/build-src $T/classes/de  # the project's classes are built anew each time
cp -a src/main/java $T/build-src
(cd $T/build-src && xargs -r rm -f < ../left-out.paths)

# 2. each AAR unpacked under target/aar/<name> (classes.jar, res/, AndroidManifest.xml), once
mkdir -p $T/aar $T/jetified
# RxLifecycle's components and Iconify are built on the old support library: Jetifier turns them to androidx
for f in $T/aar-files/rxlifecycle-components-*.aar $T/aar-files/android-iconify-*.aar; do
  [ -f $T/jetified/$(basename "$f") ] || java -cp "$T/jetifier/*" build/Jetify.java "$f" $T/jetified/$(basename "$f")
done
for f in $T/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  [ -f $T/jetified/$name.aar ] && f=$T/jetified/$name.aar
  [ -d $T/aar/$name ] || unzip -qo "$f" -d $T/aar/$name
done
# its classes.jar (and libs/*.jar) into target/classes, once per AAR
mkdir -p $T/classes $T/aar-stamps
for aar in $T/aar/*/; do
  name=$(basename "$aar")
  [ -e $T/aar-stamps/$name ] && continue
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qqo "$jar" -d $T/classes; fi
  done
  touch $T/aar-stamps/$name
done

# 3. R.java and the resources apk: the app's res/ linked with every library's res/
packages=""
resdirs=()
for aar in $T/aar/*/; do
  manifest="$aar"AndroidManifest.xml
  [ -f "$manifest" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
  # packages whose R.java the first commit holds keep it
  if [ -n "$pkg" ] && [ ! -f "src/main/java/${pkg//.//}/R.java" ]; then
    packages="$packages:$pkg"
  fi
  if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
    name=$(basename "$aar")
    [ -d $T/res/$name ] || python3 build/fix_res.py "$aar"res $T/res/$name
    resdirs+=(-S $T/res/$name)
  fi
done
mkdir -p $T/generated-sources/r
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f --auto-add-overlay -m -J $T/generated-sources/r \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" "${assets[@]}" \
  -I $FRAMEWORK --extra-packages "${packages#:}" -F $T/resources.ap_
python3 build/fix_r.py $T/generated-sources/r

# 4. where Robolectric finds the manifest, the resources apk and the assets
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=de.branemex.scoutrx2
PROPS
