#!/bin/bash
# Builds the resources of the app and of its library AARs with Debian's aapt (pom.xml runs it in
# generate-sources): library classes go into target/classes, R classes into
# target/generated-sources/android-r, resources into target/resources.ap_, which Robolectric loads.
set -e
cd "$(dirname "$0")"
base=$PWD
target=$base/target
jar=${JAVA_HOME:-/usr/lib/jvm/default-java}/bin/jar
command -v "$jar" > /dev/null || jar=jar
app=com.zennora.unlocker.tools.password.generator

rm -rf "$target/aar" "$target/generated-sources/android-r"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/aar-ids/values" "$target/generated-sources/android-r"

res=()
packages=()
for aar in "$target"/aars/*.aar "$target"/test-aars/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && "$jar" xf "$aar")
    classes=$target/classes
    case $aar in "$target"/test-aars/*) classes=$target/test-classes ;; esac
    if [ -f "$dir/classes.jar" ]; then
        (cd "$classes" && "$jar" xf "$dir/classes.jar" && rm -rf META-INF)
    fi
    if [ -d "$dir/res" ]; then
        # aapt1 reads neither <id name=""/> nor a format on an android: attribute of a styleable.
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i \
            -e 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' \
            -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
        # The first -S wins, so material's resources come right after the app's.
        case $aar in *material-*) res=("-S" "$dir/res" "${res[@]}") ;; *) res+=("-S" "$dir/res") ;; esac
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

# Library layouts refer to ids forward, so every library id is declared up front.
{
    echo '<resources>'
    cat "$target"/aar/*/R.txt | awk '$2 == "id" { print "    <item type=\"id\" name=\"" $3 "\"/>" }' | sort -u
    echo '</resources>'
} > "$target/aar-ids/values/ids.xml"

aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" -S "$target/aar-ids" \
    -A src/main/assets \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/resources.ap_" \
    -J "$target/generated-sources/android-r"

# The app's R class is the committed one; aapt's comments make the library R files six times larger.
rm "$target/generated-sources/android-r/${app//.//}/R.java"
find "$target/generated-sources/android-r" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs' {} +

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" << EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=$app
EOF
