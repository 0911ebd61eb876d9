# Compiles src/, links the resources into target/Tpose.apk and runs the tests.
set -e
J=/usr/share/java/junit4.jar
mkdir -p target/classes
javac -d target/classes -cp $J $(find src -name '*.java')
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --java target/r -o target/Tpose.apk target/res.zip
java -cp target/classes:$J org.junit.runner.JUnitCore com.ZalneRix.Tpose.ResourcesTest
