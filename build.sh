set -e
npm i --no-save @capacitor/android@3.9.0
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp
c=node_modules/@capacitor/android/capacitor/src/main
r="-S $c/res"
p=
for a in $(tr : '\n' <target/cp | grep aar$); do
d=target/${a##*/}
unzip -qo $a -d $d
unzip -qo $d/classes.jar -d target/classes
[ -d $d/res ] && r="$r -S $d/res"
p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name/<item type="id" name/' target/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $r -A src/main/assets -A $c/assets -I $(tr : '\n' <target/cp | grep android-all) -F target/app.ap_ -J target --custom-package com.getcapacitor.android --extra-packages ${p#:}
javac -nowarn -d target/classes -cp target/classes:$(cat target/cp) $(find $c/java target -name '*.java')
mvn -q test
