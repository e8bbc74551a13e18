#!/bin/sh
# Run by Maven (generate-sources) after it has copied the AARs to target/aars: unpacks each AAR,
# puts its classes into target/classes, patches its resources so that aapt 1 reads them, then links
# the app's and the libraries' resources into target/app.ap_ (read by Robolectric) and writes R.
set -e
cd "$(dirname "$0")"
res="-S src/main/res"
pkgs=""
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d target/classes
    [ -d "$dir/res" ] || continue
    find "$dir/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's/"@id\//"@+id\//g' {} +
    res="$res -S $dir/res"
    pkgs="$pkgs${pkgs:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk $res --extra-packages "$pkgs" \
    -J target/generated-sources/r -F target/app.ap_
