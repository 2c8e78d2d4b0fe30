#!/usr/bin/env python3
"""Compute the flattened dependency closure of AndroidX/Material roots the way Gradle would
(highest version wins, exact ranges [x] read as x), reading POMs from ~/.m2 and fetching
missing ones with `mvn dependency:get`. Prints <dependency> lines with the right <type>.
Usage: tools/aar-closure.py g:a:v [g:a:v ...]   (one-time helper; its output is pasted into pom.xml)"""
import os, re, subprocess, sys
import xml.etree.ElementTree as ET
REPO = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
def pom_path(g, a, v): return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
def fetch(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(['mvn', '-B', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return p
def t(e, k):
    x = e.find(NS + k)
    return x.text.strip() if x is not None and x.text else ''
def vkey(v): return [int(x) if x.isdigit() else -1 for x in re.split(r'[.-]', v)]
def read(g, a, v):
    root = ET.parse(fetch(g, a, v)).getroot()
    packaging = t(root, 'packaging') or 'jar'
    deps = []
    ds = root.find(NS + 'dependencies')
    for d in (ds if ds is not None else []):
        if t(d, 'scope') in ('test', 'provided', 'system', 'import') or t(d, 'optional') == 'true':
            continue
        ver = t(d, 'version').strip('[]').split(',')[0]
        if not ver or '$' in ver:
            continue
        deps.append((t(d, 'groupId'), t(d, 'artifactId'), ver))
    return packaging, deps
EXCL = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
best = {}
todo = [tuple(x.split(':')) for x in sys.argv[1:]]
while todo:
    g, a, v = todo.pop()
    k = (g, a)
    if k in best and vkey(best[k][0]) >= vkey(v):
        continue
    try:
        packaging, deps = read(g, a, v)
    except Exception as e:
        sys.stderr.write('skip %s:%s:%s (%s)\n' % (g, a, v, e))
        continue
    best[k] = (v, packaging)
    todo.extend(deps)
for (g, a), (v, p) in sorted(best.items()):
    if g.startswith('org.jetbrains.kotlin'):
        continue  # stdlib / coroutines come from their BOMs in pom.xml
    typ = '<type>aar</type>' if p == 'aar' else ''
    print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{EXCL}</dependency>')
