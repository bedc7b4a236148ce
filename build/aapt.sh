#!/usr/bin/env bash
# Build step (generate-sources): unpacks each AAR that Maven resolved (classes into target/classes,
# res and package name for aapt), then runs Debian's aapt to write R for the app and every library
# package, and target/aapt/resources.apk for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/ids" "$T/generated-sources/aapt"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/aapt" "$T/aapt" "$T/ids/values"
res=()
pkgs=()
i=0
while IFS= read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    i=$((i + 1))
    d="$T/aar/$i"
    unzip -qo "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
    done
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    if [ -d "$d/res" ]; then
        # aapt v1 rejects <id name=".."/> and a format on attributes of the android: namespace.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's|<id name="([^"]+)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
            -e 's|<attr format="[^"]*" name="(android:[^"]+)"|<attr name="\1"|g' \
            -e 's|<attr name="(android:[^"]+)" format="[^"]*"|<attr name="\1"|g' {} +
        res+=(-S "$d/res")
    fi
done < <(tr ':' '\n' < "$T/aars.txt")

# Every id used anywhere is declared up front, for the forward @id/ references in material.
{
    echo '<?xml version="1.0" encoding="utf-8"?><resources>'
    grep -rhoE '@\+?id/[A-Za-z0-9_.]+' src/main/res "$T/aar"/*/res 2>/dev/null | sed -E 's|@\+?id/||' | sort -u |
        sed 's|.*|<item type="id" name="&"/>|'
    echo '</resources>'
} > "$T/ids/values/ids.xml"

extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/aapt" \
    -F "$T/aapt/resources.apk" \
    -S src/main/res "${res[@]}" -S "$T/ids" \
    -A src/main/assets \
    --extra-packages "$extra"
