#!/usr/bin/env bash
# Starts the program: the backend replacement on 127.0.0.1:18080, then the app under Robolectric from
# its manifest's launcher activity; each screen it reaches is saved under target/screens/.
# Usage: bash run-app.sh [account password]   (with an account it signs in on the login screen)
set -euo pipefail
cd "$(dirname "$0")"
rm -rf target/screens
mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  ${1:+-Dapp.account="$1"} ${2:+-Dapp.password="$2"}
echo "screens: $(pwd)/target/screens"
ls target/screens
