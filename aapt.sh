#!/bin/bash
# Links the app's resources with those of its AARs: writes R and the resource apk that Robolectric
# loads, and unpacks the AARs' classes onto the class path (Maven puts no AAR there).
set -e
cd target
mkdir -p aar-x classes test-classes generated-sources/r
res=() pkgs=
for a in aar/*.aar; do
  d=aar-x/$(basename $a .aar)
  unzip -qo $a -d $d
  case $a in *monitor*|*espresso*) c=test-classes ;; *) c=classes ;; esac
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $c
  [ "$(ls $d/res 2>/dev/null)" ] || continue
  # aapt reads no <id name="x"/>, only <item type="id" name="x"/>
  find $d/res -path '*values*' -type f -exec sed -i 's/<id name=/<item type="id" name=/' {} +
  res+=(-S $d/res)
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  --extra-packages ${pkgs#:} -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/r -F app.apk
