#!/usr/bin/env python3
"""Suggest <dependencyManagement> pins so that Maven (nearest wins; clashing hard ranges such as
androidx's [2.6.1,2.6.1] fail) resolves every group:artifact to the highest version that any node of
the graph asks for -- what Gradle would pick.

Runs `mvn dependency:tree -Dverbose` (dependency *collection*: POMs only, no jars needed, so it works
before tools/aar-bootstrap.sh) on a copy of pom.xml with the pins found so far added, until nothing
changes. Prints the pins as XML to paste into pom.xml's <dependencyManagement>. Versions that pom.xml's
own <dependencyManagement> gives are never changed, only reported when lower than asked.  Usage: tools/suggest-pins.py [pom.xml]
"""
import os, re, subprocess, sys

POM = sys.argv[1] if len(sys.argv) > 1 else 'pom.xml'
base = open(POM).read()
dm = re.search(r'<dependencyManagement>(.*?)</dependencyManagement>', base, re.S)
declared = set(re.findall(r'<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>', dm.group(1) if dm else ''))
M2 = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
tmp = os.path.join(os.path.dirname(os.path.abspath(POM)), 'target', 'suggest-pins-pom.xml')
os.makedirs(os.path.dirname(tmp), exist_ok=True)
out = os.path.join(os.path.dirname(tmp), 'suggest-pins-tree.txt')


def vkey(v):
    return [(0, int(p), '') if p.isdigit() else (1, 0, p) for p in re.split(r'[.\-]', v)]


def lower(v):  # '[1.8.5,1.8.5]' -> '1.8.5'
    return re.sub(r'^[\[(]([^,\])]*).*$', r'\1', v) if v[:1] in '[(' else v


pins, warned = {}, set()
for it in range(80):
    inject = ''.join('\n      <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version></dependency>'
                     % (g, a, v) for (g, a), v in sorted(pins.items()))
    text, n = re.subn(r'(<dependencyManagement>\s*<dependencies>)', lambda m: m.group(1) + inject, base, count=1)
    assert n == 1, 'pom.xml needs a <dependencyManagement><dependencies> block'
    open(tmp, 'w').write(text)
    r = subprocess.run(['mvn', '-B', '-Dmaven.repo.local=' + M2, '-f', tmp, 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree',
                        '-Dverbose', '-DoutputFile=' + out], capture_output=True, text=True)
    changed = False
    m = re.search(r'Could not resolve version conflict among \[(.*)\] -> \[Help', r.stdout)
    if m:
        vers = {}
        for c in re.split(r', (?=[\w.\-]+:[\w.\-]+:)', m.group(1)):
            g, a, _t, v = c.split(' -> ')[-1].split(':')[:4]
            vers.setdefault((g, a), []).append(lower(v))
        for ga, vs in vers.items():
            best = max(vs, key=vkey)
            if ga in declared:
                sys.exit('conflict on %s:%s, which pom.xml manages: set it to %s' % (ga[0], ga[1], best))
            if pins.get(ga) != best:
                pins[ga] = best
                changed = True
                print('range conflict: pin %s:%s %s (asked: %s)' % (ga[0], ga[1], best, ' '.join(sorted(set(vs), key=vkey))), file=sys.stderr)
        if changed:
            continue
        sys.exit('unsolved conflict:\n' + m.group(0))
    if r.returncode != 0:
        sys.exit(r.stdout[-4000:])
    asked, selected = {}, {}
    line_re = re.compile(r'([\w.\-]+):([\w.\-]+):[\w\-]+:(?:[\w.\-]+:)?([^:\s()]+):(?:compile|runtime|test|provided|system|import)'
                         r'([^\n]*)')
    for g, a, v, rest in line_re.findall(open(out).read()):
        ga = (g, a)
        vs = [lower(x) for x in [v] + re.findall(r'(?:omitted for conflict with|version managed from) ([^\s;)]+)', rest)]
        asked.setdefault(ga, set()).update(vs)
        if 'omitted for' not in rest:
            selected[ga] = lower(v)
    # Gradle publishes its version constraints (e.g. androidx's "all of androidx.lifecycle at one
    # version") as <dependencyManagement> in the POM; Maven ignores them, Gradle obeys: count them as asks.
    for (g, a), v in list(selected.items()):
        f = os.path.join(M2, *g.split('.'), a, v, '%s-%s.pom' % (a, v))
        if os.path.exists(f):
            dmx = re.search(r'<dependencyManagement>(.*?)</dependencyManagement>', open(f).read(), re.S)
            for cg, ca, cv in re.findall(r'<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>\s*<version>([^<$]+)</version>',
                                         dmx.group(1) if dmx else ''):
                if (cg, ca) in asked:
                    asked[(cg, ca)].add(lower(cv))
    for ga, vs in asked.items():
        best = max(vs, key=vkey)
        sel = selected.get(ga, best)
        if vkey(best) <= vkey(sel):
            continue
        if ga in declared:
            if ga not in warned:
                warned.add(ga)
                print('WARNING: pom.xml manages %s:%s at %s, the graph asks for up to %s' % (ga[0], ga[1], sel, best), file=sys.stderr)
        elif pins.get(ga) != best:
            print('upgrade: pin %s:%s %s (was %s)' % (ga[0], ga[1], best, sel), file=sys.stderr)
            pins[ga] = best
            changed = True
    if not changed:
        break

print('      <!-- pins from tools/suggest-pins.py: the highest version asked for in the graph -->')
for (g, a), v in sorted(pins.items()):
    print('      <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version></dependency>' % (g, a, v))
