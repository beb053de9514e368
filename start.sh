#!/bin/bash
# Starts the app on its host: Robolectric plays the phone (com.x.medical.host.PhoneHost), with the stub server
# beside it. Commands one a line on stdin, answers on stdout (README.md). BUILD_DIR picks the build directory.
set -e
cd "$(dirname "$0")"
B=${BUILD_DIR:-target}
mvn -B -q -f "${POM:-pom.xml}" -Dbuild.dir="$B" test-compile dependency:build-classpath \
    -Dmdep.includeScope=test -Dmdep.outputFile="$B/host.classpath" </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Djava.awt.headless=true --add-opens=java.base/java.io=ALL-UNNAMED \
    -cp "$B/test-classes:$B/classes:$(cat "$B/host.classpath")" org.junit.runner.JUnitCore com.x.medical.host.PhoneHost
