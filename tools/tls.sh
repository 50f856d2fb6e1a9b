#!/usr/bin/env bash
# Makes the TLS key of the backend stand-in (target/tls/backend.p12), for the host names in
# stubs/hosts, and the trust store (target/tls/trust.p12) by which the tests' JVM trusts it (see
# Surefire's argLine in pom.xml). Run by Maven at generate-test-resources.
set -euo pipefail
cd "$(dirname "$0")/.."
d=target/tls
[ -f $d/trust.p12 ] && exit 0
mkdir -p $d
san=$(awk '{printf "dns:%s,", $2}' stubs/hosts)ip:127.0.0.1
keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend -ext "SAN=$san" \
  -keystore $d/backend.p12 -storetype PKCS12 -storepass backend
keytool -exportcert -alias backend -keystore $d/backend.p12 -storepass backend -file $d/backend.cer
keytool -importcert -noprompt -alias backend -file $d/backend.cer -keystore $d/trust.p12 -storetype PKCS12 -storepass backend
