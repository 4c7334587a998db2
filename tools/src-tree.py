#!/usr/bin/env python3
"""Lays out the sources that the build compiles: target/src-main gets a symbolic link for every .kt/.java
file of src/main/java and stubs/lib/java except those named in tools/excluded-sources.txt (files of the
first commit that don't compile yet; the list only shrinks). Maven runs it in generate-sources."""
import os, sys

P = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
OUT = os.path.join(P, 'target', 'src-main')
excluded = set()
for line in open(os.path.join(P, 'tools', 'excluded-sources.txt')):
    line = line.split('#')[0].strip()
    if line:
        excluded.add(line.rstrip('/'))


def left_out(rel):
    parts = rel.split('/')
    return any('/'.join(parts[:i]) in excluded for i in range(1, len(parts) + 1))


wanted = {}
for root in ('src/main/java', 'stubs/lib/java'):
    for d, _, files in os.walk(os.path.join(P, root)):
        for f in files:
            if f.endswith(('.kt', '.java')):
                rel = os.path.relpath(os.path.join(d, f), P)
                if not left_out(rel):
                    wanted[os.path.relpath(os.path.join(d, f), os.path.join(P, root))] = os.path.join(d, f)
for d, _, files in os.walk(OUT, topdown=False):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), OUT)
        if wanted.get(rel) != os.path.realpath(os.path.join(d, f)) or not os.path.islink(os.path.join(d, f)):
            os.remove(os.path.join(d, f))
for rel, src in wanted.items():
    dst = os.path.join(OUT, rel)
    if not os.path.islink(dst):
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(src, dst)
kt = sum(1 for r in wanted if r.endswith('.kt'))
print('[src-tree] %d Kotlin and %d Java files in the build; %d entries in tools/excluded-sources.txt'
      % (kt, len(wanted) - kt, len(excluded)))
