#!/usr/bin/env bash
# Starts the app under Robolectric (see README, Start). Arguments go to StartApp: none for the
# stand-in watch on standard input, `--screen FILE` to write MainActivity's screen to FILE as a PNG.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -Dstyle.color=never test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx4g --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" com.beldazo.wristotle.StartApp "$@"
