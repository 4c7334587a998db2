#!/usr/bin/env bash
# Makes the AARs of this project's dependency graph usable by plain Maven. Idempotent; run it before
# the first `mvn` and after changing dependencies (it is quick when there is nothing to do).
#  1. installs lv.gardalix.build:aar-as-jar:1 (only a plexus components.xml, see .mvn/extensions.xml):
#     it makes <type>aar</type> mean "the .jar of these coordinates, on the class path";
#  2. asks Maven to resolve the test class path; every G:A:jar:V that Maven cannot find is fetched
#     as G:A:V:aar, and its classes.jar (merged with any libs/*.jar) is put into the local repository
#     as G:A:V's jar, next to the .aar (which tools/aapt-res.py later reads for res/ and the manifest).
set -euo pipefail
PROJ=$(cd "$(dirname "$0")/.." && pwd)
M2=${M2_REPO:-$HOME/.m2/repository}   # set M2_REPO to use another local repository (and pass
                                       # -Dmaven.repo.local=$M2_REPO to mvn yourself)
WORK=$(mktemp -d /tmp/aar-bootstrap.XXXXXX)   # outside the project, so .mvn/extensions.xml is not in force
trap 'rm -rf "$WORK"' EXIT
MVN="mvn -B -ntp -Dmaven.repo.local=$M2"
DEP=org.apache.maven.plugins:maven-dependency-plugin:3.8.1

if [ ! -f "$M2/lv/gardalix/build/aar-as-jar/1/aar-as-jar-1.jar" ]; then
  (cd "$PROJ/tools/aar-as-jar" && jar cf "$WORK/aar-as-jar.jar" META-INF)
  (cd "$WORK" && $MVN -q install:install-file -Dfile=aar-as-jar.jar -DgroupId=lv.gardalix.build \
      -DartifactId=aar-as-jar -Dversion=1 -Dpackaging=jar)
fi

for pass in 1 2 3 4 5 6; do
  if $MVN -f "$PROJ/pom.xml" $DEP:resolve > "$WORK/resolve.log" 2>&1; then
    echo "aar-bootstrap: all dependencies resolve (pass $pass)"; exit 0
  fi
  # a coordinate whose POM is missing is not served at all (this mirror has only some versions)
  nopom=$(grep -oE 'The POM for [^ ]+ is (missing|invalid)' "$WORK/resolve.log" | awk '{print $4}' | sort -u || true)
  if [ -n "$nopom" ]; then
    echo "aar-bootstrap: no POM served for these (pick versions that exist; see README):"; echo "$nopom" | sed 's/^/  /'; exit 1
  fi
  # "Could not find artifact g:a:jar:v" / "The following artifacts could not be resolved: g:a:jar:v, ..."
  missing=$(grep -E '^\[ERROR\]' "$WORK/resolve.log" | sed -E 's/for project [^ ]+//' \
             | grep -oE '[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:jar:[A-Za-z0-9_.+-]+' | sort -u || true)
  if [ -z "$missing" ]; then grep -E 'ERROR|WARN' "$WORK/resolve.log" | head -20; exit 1; fi
  # a POM-only module (e.g. kotlin-stdlib-common 2.x, asked for by a Gradle constraint) gets an empty jar
  aars=""
  for c in $missing; do IFS=: read -r g a _ v <<< "$c"; dir="$M2/${g//.//}/$a/$v"
    if grep -q '<packaging>pom</packaging>' "$dir/$a-$v.pom" 2>/dev/null; then
      mkdir -p "$WORK/empty/META-INF"; (cd "$WORK/empty" && jar cf "$dir/$a-$v.jar" META-INF); echo "  $c: POM only, empty jar"
    else aars="$aars $c"; fi
  done
  missing=$aars; [ -n "$missing" ] || continue
  echo "aar-bootstrap: pass $pass: $(echo $missing | wc -w) jar(s) missing, fetching them as AARs"
  { echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
    echo '<groupId>x</groupId><artifactId>aar-fetch</artifactId><version>1</version><dependencies>'
    for c in $missing; do IFS=: read -r g a _ v <<< "$c"
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type>"
      echo '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
    done
    echo '</dependencies></project>'; } > "$WORK/pom.xml"
  (cd "$WORK" && $MVN -q $DEP:resolve) || { echo "aar-bootstrap: some of these are neither jar nor aar: $missing"; exit 1; }
  for c in $missing; do IFS=: read -r g a _ v <<< "$c"
    dir="$M2/${g//.//}/$a/$v"; aar="$dir/$a-$v.aar"; x="$WORK/x/$g-$a"
    rm -rf "$x"; mkdir -p "$x/classes"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$x" 2>/dev/null || true
    if ls "$x"/libs/*.jar >/dev/null 2>&1 || [ ! -f "$x/classes.jar" ]; then   # merge into one jar
      for j in "$x"/libs/*.jar "$x/classes.jar"; do [ -f "$j" ] && (cd "$x/classes" && unzip -q -o "$j"); done
      mkdir -p "$x/classes/META-INF"; (cd "$x/classes" && jar cf "$x/classes.jar" .)
    fi
    cp "$x/classes.jar" "$dir/$a-$v.jar"   # an untracked file in the local repository counts as installed
  done
done
echo "aar-bootstrap: still failing after 6 passes"; exit 1
