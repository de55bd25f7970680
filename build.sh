# Packs the resources under R.java's ids with aapt, then runs the Robolectric test.
set -e
m=~/.m2/repository
mvn -q dependency:resolve
mkdir -p target/res/values target/test-classes
awk 'BEGIN{print "<resources>"} /class /{t=$(NF-1)} / int /&&t!~/^(color|string|style|xml)$/{sub(";","",$7);print "<public type=\""t"\" name=\""$5"\" id=\""$7"\"/>";if(t=="id")print "<item type=\"id\" name=\""$5"\"/>"} END{print "</resources>"}' src/main/java/com/beldevik/fhonline/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/app.apk
(cd target/test-classes && jar xf $m/androidx/test/monitor/*/monitor-*.aar classes.jar && jar xf classes.jar)
mvn test
