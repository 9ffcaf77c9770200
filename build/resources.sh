#!/bin/sh
# Unpacks each AAR in $1 (classes.jar, manifest, res) and runs Debian's aapt over the app's and the
# AARs' resources: R for the app, for the other R packages the code imports and for each AAR's
# package goes to $2, the resource package that Robolectric reads to $3. $4 is the JDK's jar tool.
set -e
aars=$1 gen=$2 out=$3 jar=$4
res=""
pkgs="com.didi.sdk.business.view:com.didi.sdk.tools.widgets:com.didi.sdk.business.core.carstatus"
pkgs="$pkgs:com.didi.sdk.business.core.hotmap:com.didi.sdk.business.core.sfc:com.sdk.address"
for f in "$aars"/*.aar; do
  d="${f%.aar}"
  rm -rf "$d" && mkdir -p "$d"
  (cd "$d" && "$jar" xf "$f" classes.jar AndroidManifest.xml res)
  if [ -d "$d/res" ]; then
    # Old aapt reads neither <id> tags nor formats given again for android: attributes, and
    # Debian's framework-res.apk predates android:lStar (used only by core's colour-state compat).
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' -e '/name="android:lStar"/d' {} +
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" -F "$out"
