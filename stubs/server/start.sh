#!/bin/bash
# Starts the local stand-in of the app's server:  stubs/server/start.sh [port]   (default 18080)
# Compiles stubs/server with javac against the project's jar dependencies (Maven, offline) into
# $LOCAL_SERVER_DIR (default target/local-server), then runs localserver.LocalServer.
set -euo pipefail
cd "$(dirname "$0")/../.."
OUT="${LOCAL_SERVER_DIR:-target/local-server}"
mkdir -p "$OUT/classes"
mvn -q -o dependency:build-classpath -Dmdep.outputFile="$OUT/classpath.txt" \
  -DincludeScope=test -DincludeTypes=jar > "$OUT/maven.log"
CP="$(cat "$OUT/classpath.txt")"
javac -nowarn -d "$OUT/classes" -cp "$CP" $(find stubs/server -name '*.java')
exec java -cp "$OUT/classes:$CP" localserver.LocalServer "$@"
