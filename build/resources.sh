#!/usr/bin/env bash
# Links the app's resources with the AARs' res/ through Debian's aapt, generates R for the app
# package and every other R package the sources use, puts the AARs' classes on the class path
# (target/classes) and tells Robolectric where the linked resources are.
# Usage: build/resources.sh TARGET_DIR   (run by Maven in generate-sources)
set -euo pipefail
target=$1
main=$(cd "$(dirname "$0")/../src/main" && pwd)
aars=$target/aar
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$gen" "$target/test-classes/com/android/tools"

# project R packages besides the manifest's own
packages=com.meituan.android.bus.external.web:com.meituan.android.quickpass.res
packages=$packages:com.meituan.android.quickpass.scanner:com.meituan.android.quickpass.lenovo
packages=$packages:com.meituan.android.quickpass.qrcode:com.meituan.android.quickpass.scan
packages=$packages:com.meituan.android.quickpass.app
res=()
[ -d "$main/assets" ] && res+=(-A "$main/assets")
for file in "$aars"/*.aar; do
    aar=${file%.aar}/
    [ -d "$aar" ] && [ "$aar" -nt "$file" ] || unzip -qo "$file" -d "$aar"
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    [ -d "$aar"res ] && res+=(-S "$aar"res)
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n 1)
    [ -n "$pkg" ] && packages=$packages:$pkg
done
# The SDK's com.tencent.bugly.Bugly gives way to the stand-in in stubs/java (README, Stand-ins):
# javac builds the stand-in in its place.
rm -f "$target/classes/com/tencent/bugly/Bugly.class"

aapt package -f -m --auto-add-overlay -J "$gen" -M "$main/AndroidManifest.xml" -S "$main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$target/resources.ap_" --extra-packages "$packages"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$main/assets
android_custom_package=com.meituan.android.bus.tonghua
PROPS
