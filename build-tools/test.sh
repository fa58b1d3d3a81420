#!/usr/bin/env bash
# The build-and-test command: the stand-in backend's own tests, then the backend started on this
# machine (127.0.0.1) and the app's Robolectric tests run against it. Extra arguments go to the
# app's mvn (for example -Dtest=StartApp for the start command).
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${STUB_PORT:-8808}
MQTT_PORT=${STUB_MQTT_PORT:-1883}
mvn -q -B -f stubs/server/pom.xml test
mvn -q -B -f stubs/server/pom.xml exec:java -Dexec.args="--port $PORT --mqtt-port $MQTT_PORT" \
    < /dev/null > target-stub-server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null || true; pkill -f "stub.server.StubServer" 2>/dev/null || true' EXIT
for _ in $(seq 1 120); do
    (exec 3<>/dev/tcp/127.0.0.1/$PORT) 2>/dev/null && break
    sleep 1
done
mvn -B test -Dstub.server=http://127.0.0.1:$PORT "$@"
