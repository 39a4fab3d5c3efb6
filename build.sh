#!/bin/bash
# Packs the resources with aapt, compiles src/main/java and checks that aapt's R ids equal R.java's.
set -e
rm -rf target && mkdir -p target/gen target/classes
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -F target/resources.ap_ -J target/gen \
  -I /usr/share/android-framework-res/framework-res.apk
javac -d target/classes $(find src/main/java -name '*.java')
R=src/main/java/com/valtevo/adventure/games/R.java
ids() { perl -0pe 's{/\*.*?\*/}{}gs; s/\s//g; s/;/\n/g' "$1" | grep -o 'finalint.*' | sort; }
if diff <(ids $(find target/gen -name R.java)) <(ids $R); then echo "1 passed, 0 failed"
else echo "0 passed, 1 failed"; exit 1; fi
