#!/bin/bash
# Android resource step, run by Maven (exec-maven-plugin, generate-sources) after
# dependency:copy-dependencies has copied every AAR (incl. transitive) into target/aar/.
#  1. AAR classes.jar (+ libs/*.jar) -> target/classes (so they are on the compile and test classpath)
#  2. make AAR res digestible for Debian's aapt1 (API 29 framework)
#  3. aapt: R.java for app + extra + library packages, resources.ap_ (with target/assets: the emoji database,
#     built from src/main/database/*.sql) ; javac R -> target/classes
#  4. Robolectric binary-resources config (com/android/tools/test_config.properties)
#  0. (first) src/main/java and src/test/java less the pom's excluded.sources ($1) -> target/src and
#     target/test-src, the trees every compile reads
set -euo pipefail
cd "$(dirname "$0")"
rm -rf target/src target/test-src; mkdir -p target src/test/java; cp -al src/main/java target/src; cp -al src/test/java target/test-src
for x in ${1:-}; do rm -rf "target/src/$x" "target/test-src/$x"; done
python3 relocate-parcelize.py "$2" target/kotlin-parcelize-compiler.jar   # ($2: the Parcelize plugin jar)
T=$PWD/target A=$PWD/target/aar FW=/usr/share/android-framework-res/framework-res.apk
EXTRA_PACKAGES=com.obvodor.healing:com.obvodor.inbox:com.obvodor.content:com.obvodor.notifications:com.obvodor.payments:com.obvodor.subsciption:com.obvodor.userprofile:com.obvodor.weheallib   # area R packages (same resources)
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

for f in "$A"/*.aar; do
  d=${f%.aar}/
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
  done
  if [ -d "$d/res" ]; then
    find "$d/res" -maxdepth 1 -type d -regex '.*-v3[0-9]\(-.*\)?$' -exec rm -rf {} +   # API30+ folders
    find "$d/res" -name '*.xml' \( -path '*/values*' -o -path '*/color*' \) -print0 | xargs -0 -r sed -i \
      -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's# android:lStar="[^"]*"##g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
    find "$d/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
    for v in $(grep -l '<macro ' "$d"res/values*/*.xml 2>/dev/null); do      # aapt2-only <macro>: inline
      sed -n 's#^ *<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([<"]\\)|\2\\1|g#p' "$v" > "$d/macros.sed"
      find "$d/res" -name '*.xml' -print0 | xargs -0 sed -i -f "$d/macros.sed" -f "$d/macros.sed" -e '/<macro /d'
    done
  fi
  touch "$d/.done"
done

S=() P=$EXTRA_PACKAGES
for d in "$A"/*/; do
  [ -d "$d/res" ] || continue
  S+=(-S "$d/res")
  P+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
P=$(tr : '\n' <<<"$P" | sort -u | paste -sd:)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
# aapt1 has no res/navigation type: graphs are staged as res/xml (references rewritten), and R gets a
# `navigation` class with the same ids, so R.navigation.*, app:navGraph and NavInflater all work.
RES=$T/res-staged; rm -rf "$RES"; cp -r src/main/res "$RES"
if [ -d "$RES/navigation" ]; then
  mkdir -p "$RES/xml"; mv "$RES"/navigation/*.xml "$RES/xml/"; rmdir "$RES/navigation"
  grep -rl '@navigation/' "$RES" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
# Assets: the prepackaged emoji database (EmojiDatabase.createFromAsset) is built from its SQL text.
rm -rf "$T/assets"; mkdir -p "$T/assets/database"
python3 -c 'import sqlite3, sys; db = sqlite3.connect(sys.argv[1]); db.executescript(open(sys.argv[2], encoding="utf-8").read()); db.close()' \
  "$T/assets/database/required_emoji_database.db" src/main/database/required_emoji_database.sql
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S "$RES" "${S[@]}" -A "$T/assets" \
  -I "$FW" -J "$T/generated-sources/r" --extra-packages "$P" -F "$T/resources.ap_"
NAVS=$(ls src/main/res/navigation/*.xml 2>/dev/null | xargs -r -n1 basename | sed 's/\.xml$//')
if [ -n "$NAVS" ]; then
  for r in $(find "$T/generated-sources/r" -name R.java); do
    cls="  public static final class navigation {"
    for n in $NAVS; do cls="$cls public static final int $n = xml.$n;"; done
    sed -i "0,/^    public static final class xml {/s//$cls }\n&/" "$r"
  done
fi
find "$T/generated-sources/r" -name R.java > "$T/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/r-sources.txt"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.obvodor.obvodor
P
