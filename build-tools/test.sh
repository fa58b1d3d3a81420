#!/usr/bin/env bash
# The build-and-test command: the stand-in backend's own tests, then the app's Robolectric tests,
# which start the backend (stubs/server) inside their JVM on 127.0.0.1. Extra arguments go to the
# app's mvn (for example -Dtest=StartApp for the start command).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -f stubs/server/pom.xml test
mvn -B test "$@"
