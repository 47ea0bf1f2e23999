#!/usr/bin/env bash
# Builds KalaSMS and starts it in MicroEmulator's window.
# Usage: ./start.sh   (on a machine without a display: xvfb-run -a ./start.sh)
set -e
cd "$(dirname "$0")"
mvn -q package -DskipTests
exec java -cp "target/classes:$(cat target/classpath.txt)" org.microemu.app.Main KalaSMS
