#!/usr/bin/env bash
# Run by Maven before compiling (generate-sources):
#  1. unpacks every AAR (copied into target/aars by Maven) and puts its classes into target/classes, where javac,
#     kotlinc and the tests see them;
#  2. copies src/main/java and stubs/, less README's "Left out of the build" list, into target/app-sources;
#  3. compiles src/main/res with the AARs' res by Debian's aapt into the R classes and target/resources.apk;
#  4. writes com/android/tools/test_config.properties, by which Robolectric finds the manifest and that apk.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools"

for aar in "$t"/aars/*.aar; do
  [ -d "${aar%.aar}" ] || unzip -qo "$aar" -d "${aar%.aar}"
done
for jar in "$t"/aars/*/classes.jar "$t"/aars/*/libs/*.jar; do
  [ -f "$jar" ] || continue
  stamp="$t/classes/.unpacked-$(echo "$jar" | tr / _)"
  [ -f "$stamp" ] || { unzip -qo "$jar" -d "$t/classes"; touch "$stamp"; }
done

rm -rf "$t/app-sources"; mkdir -p "$t/app-sources"
cp -r src/main/java/. "$t/app-sources/"
awk '/^## Left out of the build/{on=1; next} /^## /{on=0} on && /^- `/{split($0, p, "`"); print p[2]}' README.md |
  while read -r f; do rm -rf "$t/app-sources/$f"; done
[ -d stubs ] && cp -r stubs/. "$t/app-sources/" && find "$t/app-sources" -name '*.md' -delete

# Newer AAR resources than this aapt (Android 10) reads are rewritten: <id name=.../>, the API 31 attribute
# android:lStar, fractions as dimens, ids named before their @+id, formats given again to android: attributes, and aapt2's <macro> (its uses take its value); the
# folders for API 31 and later, which name framework resources that API 29's framework-res lacks, are dropped.
res="$t/aapt-res"
rm -rf "$res"; mkdir -p "$res"
args=(); pkgs=()
for aar in "$t"/aars/*/; do
  [ -s "$aar/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  cp -r "$aar/res" "$res/$(basename "$aar")"
  args+=(-S "$res/$(basename "$aar")")
done
find "$res" -maxdepth 2 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)' -exec rm -rf {} +
python3 - "$res" <<'PY'
import pathlib, re, sys
files = list(pathlib.Path(sys.argv[1]).rglob('*.xml'))
macro = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')
macros = {m[0]: m[1] for f in files for m in macro.findall(f.read_text())}
for f in files:
    text = old = f.read_text()
    text = re.sub(r'<id name=("[^"]*")\s*(/>|></id>)', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>|android:lStar="[^"]*"', '', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = macro.sub('', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    if f.parent.name.startswith('layout'):
        text = text.replace('"@id/', '"@+id/')  # forward references, which this aapt refuses
    text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m[1]], text)
    if text != old:
        f.write_text(text)
PY
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -J "$t/app-sources" -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.apk"

# core's ColorStateListItem styleable names android:lStar (API 31, 0x01010647), which aapt could not see: it is put
# back into that array, in its sorted place, and given its index field, in each R class.
python3 - "$t/app-sources" <<'PY'
import pathlib, re, sys
for f in pathlib.Path(sys.argv[1]).rglob('R.java'):
    text = f.read_text()
    m = re.search(r'(int\[\] ColorStateListItem = \{)([^}]*)\}', text)
    if not m:
        continue
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-f]+', m[2])]
    at = sum(1 for i in ids if i < 0x01010647)
    ids.insert(at, 0x01010647)
    text = text[:m.start(2)] + ' ' + ', '.join('0x%08x' % i for i in ids) + ' ' + text[m.end(2):]
    text = re.sub(r'(int ColorStateListItem_\w+ = )(\d+);',
                  lambda n: n[1] + str(int(n[2]) + (int(n[2]) >= at)) + ';', text)
    text = text.replace('int ColorStateListItem_alpha =', 'int ColorStateListItem_android_lStar = %d;\n        public static final int ColorStateListItem_alpha =' % at, 1)
    f.write_text(text)
PY

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.apk
android_custom_package=you.in.spark.access.dots
EOF
