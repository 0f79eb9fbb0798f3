#!/bin/sh
# Debian tools the Maven build calls: aapt + the API-29 framework-res.apk it links against,
# unzip (AARs), gcc + libc headers (native-lib). Installs only what is missing (no upgrades).
set -e
missing=""
for p in aapt android-framework-res unzip gcc libc6-dev; do
  dpkg -s "$p" >/dev/null 2>&1 || missing="$missing $p"
done
[ -z "$missing" ] && exit 0
apt-get update -q
DEBIAN_FRONTEND=noninteractive apt-get install -y -q --no-install-recommends $missing
