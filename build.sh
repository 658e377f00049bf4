#!/bin/sh
# Does the Android build's part before mvn test: Capacitor, AARs, resources and R.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
mkdir -p target/gen
cd target
cap=../node_modules/@capacitor/android/capacitor/src/main
res="-S ../src/main/res -S $cap/res"
pkgs=
for a in deps/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d classes
    [ -d $d/res ] && res="$res -S $d/res"
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' deps/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I deps/android-all-*.jar $res \
    -A ../src/main/assets -A $cap/assets -F app.ap_ -J gen --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
javac -d classes -cp "classes:deps/*" $(find $cap/java gen -name '*.java')
