#!/usr/bin/env bash
# Puts the Android libraries (AARs) on the build: unpacks each AAR's classes into target/classes
# (compile scope) or target/test-classes (test scope), then has Debian's aapt make R and the
# resource APK that Robolectric loads. Run by Maven at generate-sources (see pom.xml).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aars $T/classes $T/test-classes $T/generated-sources/aapt $T/android
res=(); pkgs=()
unpack() { # aar, classes dir
  # Named with the group's last part too: android.arch.core and android.arch.lifecycle both ship runtime-1.1.1.aar.
  local d=$T/aars/$(basename "$(dirname "$(dirname "$(dirname "$1")")")")-$(basename "$1" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$1" -d "$d"; }
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && { unzip -qo "$j" -d "$2" -x 'META-INF/*' || [ $? = 11 ]; }
  done
  if [ "$2" = $T/classes ]; then
    local p; p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
    # AndroidX parts repeat the support library's resources: their R is made from those.
    case "$p" in androidx.*) return 0;; esac
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  fi
  return 0
}
main_list=$(tr ':' '\n' < $T/aars-compile.txt | grep '\.aar$' || true)
for a in $main_list; do unpack "$a" $T/classes; done
for a in $(tr ':' '\n' < $T/aars-test.txt | grep '\.aar$' || true); do
  grep -qxF "$a" <<<"$main_list" || unpack "$a" $T/test-classes
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/aapt \
  --extra-packages "$extra" -F $T/android/resources.ap_
