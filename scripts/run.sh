#!/usr/bin/env bash
# Starts the app: the stub backend, then the manifest's launcher activity under Robolectric (or the
# deep link or activity given), following the screens it opens; prints the texts of the screen it
# reaches and writes app/target/run.png. Usage: bash scripts/run.sh [velrerix://... | activity class]
set -euo pipefail
cd "$(dirname "$0")/.."
[ -f app/target/classes/br/com/velrerix/VelreRixApp.class ] || bash scripts/test.sh
mvn -B -q -o -pl app surefire:test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Drun.open="${1:-}" -DtrimStackTrace=false
