#!/usr/bin/env bash
# Run by Maven (generate-sources), after copy-dependencies has put the AARs in target/aars/{main,test}.
# Unpacks each AAR's classes onto the classpath, then compiles src/main/res together with the libraries'
# res/ with Debian's aapt into the resource APK that Robolectric reads, writing the libraries' R classes.
# The app's R is the committed R.java; res/values/public.xml keeps its ids.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
rm -rf "$T/aar" "$T/aar-res" "$T/generated-sources/aapt"
mkdir -p "$T/aar" "$T/aar-res" "$T/generated-sources/aapt" "$T/classes" "$T/test-classes/com/android/tools"

res_args=() packages=()
for scope in main test; do
  out=$T/classes; [[ $scope == test ]] && out=$T/test-classes
  for aar in "$T/aars/$scope"/*.aar; do
    name=$(basename "$aar" .aar) dir=$T/aar/$name
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [[ -f $jar ]] && unzip -qo "$jar" -d "$out"
    done
    [[ $scope == main && -d $dir/res ]] || continue
    # aapt v1 rejects <id name="X"/> and knows no android:lStar (API 31): rewrite a copy.
    cp -r "$dir/res" "$T/aar-res/$name"
    find "$T/aar-res/$name" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' -e '/android:lStar/d' {} +
    res_args+=(-S "$T/aar-res/$name")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  done
done

extra=$(printf '%s\n' "${packages[@]}" | grep -vx androidx.core | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_" -J "$T/generated-sources/aapt" \
  --custom-package androidx.core --extra-packages "$extra"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.cyrerio.vinomobile.winetemp
PROPS
