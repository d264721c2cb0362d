#!/bin/sh
# Makes R with aapt, then builds and tests.
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -Dmdep.prependGroupId=true -DoutputDirectory=target/aar
mkdir -p target/gen
S=; P=
for a in target/aar/*.aar; do
  d=${a%.aar}; unzip -qo "$a" -d "$d"; unzip -qo "$d/classes.jar" -d target/classes
  [ -d "$d/res" ] && S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${P#:}" -J target/gen -F target/res.apk
javac -d target/classes $(find target/gen -name R.java)
mvn -B test
