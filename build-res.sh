#!/usr/bin/env bash
# Unpacks the AARs, links the sources that the build compiles and runs aapt (v1).
# Called by exec-maven-plugin at generate-sources.
# args: basedir builddir framework-res.apk [extra app-side R packages, colon-separated]
set -euo pipefail
BASE=$1; OUT=$2; FRAMEWORK=$3; EXTRA_APP_PKGS=${4:-}
AAR_DIR=$OUT/aar
rm -rf "$OUT/classes"  # no class of an earlier build may stand in for a file that is left out now
mkdir -p "$AAR_DIR" "$OUT/classes" "$OUT/test-classes" "$OUT/generated-sources/r"

# src/main/java less the files named in not-yet-built.txt (hard links: same file system)
rm -rf "$OUT/src-main"
cp -al "$BASE/src/main/java" "$OUT/src-main"
sed -n 's%^src/main/java/\([^[:space:]]*\).*%\1%p' "$BASE/not-yet-built.txt" | (cd "$OUT/src-main" && xargs -r rm -f)

unpack() {  # $1 = .aar file, $2 = class output dir; prints the AAR's folder
  local aar=$1 dest=$2 name d
  name=$(basename "$aar" .aar); d=$AAR_DIR/$name
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
  done
  rm -rf "$dest/META-INF"
  echo "$d"
}

RES_ARGS=(); PKGS=${EXTRA_APP_PKGS}
for aar in "$OUT"/aars/*.aar; do
  d=$(unpack "$aar" "$OUT/classes")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS=${PKGS:+$PKGS:}$pkg
  fi
done
for aar in "$OUT"/aars-test/*.aar; do
  [ -f "$OUT/aars/$(basename "$aar")" ] && continue
  unpack "$aar" "$OUT/test-classes" >/dev/null
done

ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  -J "$OUT/generated-sources/r" \
  --extra-packages "$PKGS" \
  -F "$OUT/resources.ap_"
# de.jallalio.app.android.common.R is checked in with fixed numbers
rm -rf "$OUT/generated-sources/r/de/jallalio/app/android/common"
