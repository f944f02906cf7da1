#!/bin/bash
# The start: runs the backend replacement (stubs/server) as its own process, then launches the app in
# Robolectric from SplashActivity (StartApp), which prints where the app lands and what it shows.
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-8080}
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "target/test-classes:$(cat target/classpath.txt)" stubserver.StubServer "$PORT" &
SERVER=$!
trap 'kill $SERVER' EXIT
sleep 2
mvn -B -q surefire:test -Dtest=StartApp -Dticket.baseUrl="http://127.0.0.1:$PORT/" 2>&1 \
    | grep -E '^(Privacy dialog|Landed on|It shows):|ERROR|FAIL' || true
