#!/usr/bin/env bash
# The start (not a test): builds the app, then feeds it host events, one a line, from standard input
# or from the file named as the argument. See README.md.
set -e
cd "$(dirname "$0")"
mvn -B -q test-compile >&2
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
  -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=9 -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=9 \
  -cp "target/test-classes:target/classes:$(cat target/classpath)" com.quaritec.Start "$@"
