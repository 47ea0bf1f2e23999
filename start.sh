#!/usr/bin/env bash
# Builds KalaSMS, starts the SMS gateway stand-in and the app in MicroEmulator's window. The phone's
# HTTP goes to the stand-in through the proxy setting; the stand-in prints each SMS it "sends" here.
# Usage: ./start.sh [PORT]   (on a machine without a display: xvfb-run -a ./start.sh)
set -e
cd "$(dirname "$0")"
port=${1:-8088}
mvn -q package -DskipTests
java stubs/gateway/SmsGateway.java "$port" &
trap 'kill $!' EXIT
java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort="$port" -Dfile.encoding=UTF-8 \
    -cp "target/classes:$(cat target/classpath.txt)" org.microemu.app.Main KalaSMS
