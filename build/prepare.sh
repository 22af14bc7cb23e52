#!/usr/bin/env bash
# Build step (Maven's initialize phase): what Maven can't do for an Android app.
#  1. lays out target/src: src/main/java and stubs/ as symlinks, less the paths still out of the
#     build (pom.xml's build.excluded, given as the arguments);
#  2. unpacks the AARs: classes into target/classes, res/ patched for aapt v1;
#  3. rewrites the support-library references of ARouter and SmartRefreshLayout to androidx (classes
#     in place; ARouter's compiler into target/local-repo for kapt, without its AutowiredProcessor);
#  4. links all resources with Debian's aapt into target/resources.apk and one R per package,
#     compiled with javac into target/classes;
#  5. writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MODULES="com.renvanex.base com.renvanex.common com.renvanex.main com.renvanex.home com.renvanex.user
 com.renvanex.umeng com.renvanex.live com.renvanex.goods com.renvanex.order com.renvanex.address
 com.renvanex.bookstore com.renvanex.readingclub com.renvanex.readingdaily com.renvanex.zegoplayer"
mkdir -p $T/aar $T/classes $T/tools

# 1. sources
rm -rf $T/src && mkdir -p $T/src
cp -rs "$PWD/src/main/java/." $T/src/
[ -d stubs ] && cp -rs "$PWD/stubs/." $T/src/
for p in $*; do rm -rf "${T:?}/src/$p"; done

# 2. AARs
IFS=: read -r -a aars < $T/aar-list.txt || true
res_dirs=() packages=()
for aar in "${aars[@]}"; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes; done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
        's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#(<attr name="android:[^"]+")\s+format="[^"]*"#$1#g; s#<attr\s+format="[^"]*"\s+(name="android:[^"]+")#<attr $1#g' {} +
    fi
    case $name in
      arouter-api-*) java -cp $T/tools/asm.jar:$T/tools/asm-commons.jar build/Rewrite.java $T/classes/com/alibaba/android/arouter ;;
      refresh-*) java -cp $T/tools/asm.jar:$T/tools/asm-commons.jar build/Rewrite.java $T/classes/com/scwang ;;
    esac
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# 3. ARouter's compiler for kapt
repo=$T/local-repo/com/renvanex/rewritten/arouter-compiler/1.5.2
if [ ! -f $repo/arouter-compiler-1.5.2.jar ]; then
  mkdir -p $repo
  java -cp $T/tools/asm.jar:$T/tools/asm-commons.jar build/Rewrite.java $T/tools/arouter-compiler.jar \
    $repo/arouter-compiler-1.5.2.jar com.alibaba.android.arouter.compiler.processor.AutowiredProcessor
  cp build/arouter-compiler.pom $repo/arouter-compiler-1.5.2.pom
fi

# 4. resources
inputs=(src/main/res src/main/AndroidManifest.xml)
[ -d src/main/assets ] && inputs+=(src/main/assets)
stamp=$( (find "${inputs[@]}" -type f -printf '%p %s %T@\n'; echo "${res_dirs[@]}") | sort | md5sum)
if [ ! -f $T/resources.apk ] || [ "$stamp" != "$(cat $T/resources.stamp 2>/dev/null)" ]; then
  rm -rf $T/generated-r && mkdir -p $T/generated-r
  extra=$(echo $MODULES "${packages[@]}" | tr ' ' ':')
  assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FRAMEWORK \
    -S src/main/res "${res_dirs[@]}" "${assets[@]}" -F $T/resources.apk -J $T/generated-r --extra-packages "$extra"
  javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/generated-r -name R.java)
  echo "$stamp" > $T/resources.stamp
fi

# 5. Robolectric
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.renvanex.onebookshop
PROPS
