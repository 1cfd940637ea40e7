#!/usr/bin/env bash
# The stand-in server's certificate (for sdk.example and ipinfo.io), a trust store holding it, and
# the hosts file that points both names at this machine, for the test JVM.
set -euo pipefail
dir=target/tls
[ -f "$dir/hosts" ] && exit 0
mkdir -p "$dir"
keytool -genkeypair -alias stand-in -keyalg RSA -keysize 2048 -validity 3650 -dname CN=sdk.example \
  -ext SAN=dns:sdk.example,dns:ipinfo.io -storetype PKCS12 -keystore "$dir/server.p12" -storepass changeit
keytool -exportcert -alias stand-in -keystore "$dir/server.p12" -storepass changeit -file "$dir/server.cer"
keytool -importcert -noprompt -alias stand-in -file "$dir/server.cer" -storetype PKCS12 \
  -keystore "$dir/trust.p12" -storepass changeit
echo "127.0.0.1 sdk.example ipinfo.io localhost $(cat /proc/sys/kernel/hostname)" > "$dir/hosts"
