#!/bin/sh
# Run by Maven in generate-sources, from the project folder. Unpacks the AARs that Maven resolved
# (listed in target/aar-main.txt and target/aar-test.txt), puts their classes on the class paths,
# and compiles the app's and the AARs' resources with Debian's aapt into R.java and into the
# resource APK that Robolectric loads, with the test_config.properties that points at it.
set -e
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/robolectric
n=0
res=""
pkgs=""
for scope in main test; do
    dest=classes
    [ $scope = test ] && dest=test-classes
    for aar in $(tr ':' '\n' < $t/aar-$scope.txt); do
        if [ $scope = test ] && tr ':' '\n' < $t/aar-main.txt | grep -qxF "$aar"; then
            continue
        fi
        n=$((n + 1))
        d=$t/aar/$n
        unzip -qo "$aar" -d $d
        [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/$dest
        if [ $scope = main ]; then
            [ -d $d/res ] && [ -n "$(ls -A $d/res)" ] && res="$res -S $d/res"
            [ -s $d/R.txt ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
        fi
    done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" \
    -J $t/generated-sources/r -F $t/robolectric/resources.ap_
p=$(pwd)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.pelsator.nilkanth\n' \
    "$p/src/main/AndroidManifest.xml" "$p/$t/robolectric/resources.ap_" \
    > $t/test-classes/com/android/tools/test_config.properties
