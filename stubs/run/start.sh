#!/bin/sh
# The start command (README "Start the app"): builds the app and the test class path, then runs
# startapp.StartApp (stubs/run/java) on a plain JVM. Arguments: a script file, "-" for standard input,
# or none for no steps. Screenshots: target/start-app/NN.png.
set -e
cd "$(dirname "$0")/../.."
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx3g}"
mvn -B -o -q test-compile org.apache.maven.plugins:maven-dependency-plugin:3.8.1:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/start-cp.txt >&2 </dev/null
ALL=$(sed -n 's/.*<android.all.version>\(.*\)<.*/\1/p' pom.xml)
REPO="${M2_REPO:-$HOME/.m2/repository}"
exec java -Xmx3g -Duser.timezone=Europe/Riga -Daudio.keys=stubs/server/data/keys.json -Drobolectric.usePreinstrumentedJars=false -Drobolectric.offline=true \
  -Drobolectric.dependency.dir="$REPO/org/robolectric/android-all/$ALL" \
  -cp "target/test-classes:target/classes:$(cat target/start-cp.txt)" startapp.StartAppKt "$@"
