#!/bin/bash
# Wraps the plain jars of <target>/plugins into OSGi bundles (the symbolic names the platform bundles
# require) and writes <target>/configuration/config.ini listing every bundle of <target>/plugins.
# <target>: the first argument, default ide/target.
set -e
IDE=$(cd "$(dirname "$0")" && pwd)
cd "${1:-$IDE/target}"
P=plugins; BND=tools/biz.aQute.bnd-7.1.0.jar
mkdir -p wrap configuration
wrap() { # jar bsn version
  local in=$(ls $P/$1 2>/dev/null | head -1) bsn=$2 ver=$3
  [ -n "$in" ] || return 0
  printf 'Bundle-SymbolicName: %s\nBundle-Version: %s\nImport-Package: !java.*,*;resolution:=optional\n-noee: true\n-exportcontents: *;version=%s\n-nouses: true\n-noextraheaders: true\n' "$bsn" "$ver" "$ver" > wrap/$bsn.bnd
  java -jar $BND wrap -f -p wrap/$bsn.bnd -b $bsn -v $ver -o wrap/$bsn-$ver.jar $in
  rm "$in"; mv wrap/$bsn-$ver.jar $P/
}
wrap 'batik-css-1.19.jar'              org.apache.batik.css              1.19.0
wrap 'batik-util-1.19.jar'             org.apache.batik.util             1.19.0
wrap 'batik-constants-1.19.jar'        org.apache.batik.constants        1.19.0
wrap 'batik-i18n-1.19.jar'             org.apache.batik.i18n             1.19.0
wrap 'batik-shared-resources-1.19.jar' org.apache.batik.shared.resources 1.19.0
wrap 'xmlgraphics-commons-2.11.jar'    org.apache.xmlgraphics            2.11.0
wrap 'xml-apis-ext-1.3.04.jar'         org.w3c.css.sac                   1.3.0
# emf.validation 1.1 (behind emf.transaction 1.1) requires com.ibm.icu [3.4.3,4)
wrap 'icu4j-3.8.jar'                   com.ibm.icu                       3.8.0
rm -f $P/animal-sniffer-annotations-*.jar

entries=()
for j in "$(pwd)/$P"/*.jar; do
  m=$(unzip -p "$j" META-INF/MANIFEST.MF | tr -d '\r' | sed -e ':a;N;$!ba;s/\n //g')
  bsn=$(echo "$m" | grep '^Bundle-SymbolicName:' | sed 's/^Bundle-SymbolicName: *//; s/;.*//')
  [ -z "$bsn" ] && { echo "not a bundle: $j" >&2; continue; }
  [ "$bsn" = org.eclipse.osgi ] && continue
  if echo "$m" | grep -q '^Fragment-Host:'; then entries+=("reference:file:$j"); continue; fi
  case "$bsn" in
    org.eclipse.equinox.common|org.apache.felix.scr|org.eclipse.equinox.event) entries+=("reference:file:$j@2:start");;
    org.eclipse.core.runtime) entries+=("reference:file:$j@start");;
    *) entries+=("reference:file:$j");;
  esac
done
{
  echo "osgi.bundles=$(IFS=,; echo "${entries[*]}")"
  echo "osgi.bundles.defaultStartLevel=4"
  echo "osgi.framework.extensions="
  echo "eclipse.application=org.eclipse.ui.ide.workbench"
  echo "eclipse.pluginCustomization=$IDE/plugin_customization.ini"
  echo "eclipse.p2.data.area=@config.dir/../p2"
  echo "osgi.compatibility.bootdelegation=true"
  echo "osgi.checkConfiguration=true"
  echo "osgi.clean=true"
} > configuration/config.ini
echo "config.ini: ${#entries[@]} bundles"
