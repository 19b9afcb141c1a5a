#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs, puts their classes on the
# class path (target/classes), and makes R.java and the resources APK with Debian's aapt.
set -euo pipefail
pkg=$1
t=target
mkdir -p $t/classes $t/aar $t/generated-sources/r
ahb=$t/aars/com.aurelhubert.ahbottomnavigation.aar
if [[ -f $ahb && ! $t/aar/.jetified -nt $ahb ]]; then
  java -cp "$t/jetifier/*" build-tools/Jetify.java "$ahb" $t/ahbottomnavigation-androidx.aar
  mv $t/ahbottomnavigation-androidx.aar "$ahb"
  mkdir -p $t/aar; touch $t/aar/.jetified
fi
stamp=$t/aar/.stamp
if [[ ! -f $stamp || -n $(find $t/aars -newer $stamp -name '*.aar') ]]; then
  for aar in $t/aars/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    [[ -f $d/classes.jar ]] && unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*'
  done
  touch $stamp
fi
res=(); pkgs=()
for d in $t/aar/*/; do
  if [[ -d $d/res && -n $(ls -A "$d/res") ]]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
