#!/usr/bin/env bash
# Build step, called by pom.xml: unpacks each AAR of target/aar, mends the three things in their
# resources that Debian's aapt 10 rejects, compiles the app's and the libraries' resources into
# target/app.ap_ and writes R into target/gen, with a small R for each library package.
set -e
T=target
rm -rf $T/lib $T/gen && mkdir -p $T/lib $T/gen $T/classes
res=() pkgs=()
for a in $T/aar/*.aar; do
  d=$T/lib/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
find $T/lib -path '*/res/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
  -e 's/<attr format="[a-z]*" name="android:translation\([XYZ]\)"/<attr name="android:translation\1"/' {} +
find $T/lib -path '*/res/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/gen -F $T/app.ap_ -S src/main/res "${res[@]}"
R=$T/gen/kan/diqwet/xiaoshuo/R.java
sed -i 's/public static final class/public static class/' $R
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  mkdir -p $T/gen/${p//.//}
  { echo "package $p; public final class R {"
    sed -n 's/.*public static class \([a-z_]*\) {.*/public static class \1 extends kan.diqwet.xiaoshuo.R.\1 {}/p' $R
    echo "}"; } > $T/gen/${p//.//}/R.java
done
