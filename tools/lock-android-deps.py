#!/usr/bin/env python3
"""Developer-time helper (not run by the build): flattens the AndroidX/Google dependency graph for Maven.
Gradle-published POMs name AAR dependencies without <type>aar</type>, point at KMP '-android' artifacts
as jars, and pin siblings with exact ranges [x]; Maven cannot resolve that as is. This walks the POMs
(highest version wins, like Gradle), and rewrites the block between the GENERATED markers in pom.xml:
every Google artifact listed flat with its real type and all its transitive deps excluded.
Usage: python3 tools/lock-android-deps.py   (reads tools/android-deps.txt: g:a:v per line)"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
HERE = os.path.dirname(os.path.abspath(__file__)); POM = os.path.join(HERE, '..', 'pom.xml')
M2 = os.path.expanduser('~/.m2/repository'); NS = {'m': 'http://maven.apache.org/POM/4.0.0'}
GOOGLE = ('androidx.', 'com.google.android.', 'com.google.dagger', 'com.google.firebase', 'com.airbnb.', 'io.branch.', 'com.jakewharton.timber', 'com.github.bumptech.', 'com.google.maps.', 'io.coil-kt', 'com.vanniktech', 'com.auth0.android', 'com.android.installreferrer', 'io.intercom.', 'com.intercom', 'com.facebook.shimmer', 'com.google.accompanist')
def V(v):  # version sort key: 1.8.0-rc01 < 1.8.0
    m = re.match(r'^([\d.]+)(.*)$', v or '')
    if not m: return ((0,), 0, '')
    return (tuple(int(x) for x in m.group(1).strip('.').split('.')), 0 if m.group(2) else 1, m.group(2))
def pom_path(g, a, v): return f'{M2}/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.pom'
def fetch(coords):
    """download the POMs of coords (set of (g,a,v)) with one mvn call"""
    missing = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not missing: return
    d = tempfile.mkdtemp()
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in missing)
    open(f'{d}/pom.xml', 'w').write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        f'<groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-B', '-q', '-fae', 'dependency:resolve'], cwd=d, capture_output=True)
def read(g, a, v):
    f = pom_path(g, a, v)
    if not os.path.exists(f): return None
    r = ET.parse(f).getroot(); t = lambda e, n: (e.find('m:' + n, NS).text.strip() if e.find('m:' + n, NS) is not None else None)
    deps = []
    for d in r.findall('m:dependencies/m:dependency', NS):
        if t(d, 'scope') in ('test', 'provided') or t(d, 'optional') == 'true': continue
        dv = (t(d, 'version') or '').replace('${project.version}', v).strip('[]').split(',')[0]
        deps.append((t(d, 'groupId'), t(d, 'artifactId'), dv))
    return {'packaging': t(r, 'packaging') or 'jar', 'deps': deps}
wanted = [tuple(l.strip().split(':')) for l in open(os.path.join(HERE, 'android-deps.txt')) if l.strip() and not l.startswith('#')]
best = {}            # (g,a) -> version (highest wins)
for g, a, v in wanted: best[(g, a)] = v
info = {}
while True:
    todo = {(g, a, v) for (g, a), v in best.items() if (g, a, v) not in info and g.startswith(GOOGLE)}
    if not todo: break
    fetch(todo)
    for g, a, v in todo:
        info[(g, a, v)] = read(g, a, v) or {'packaging': '?', 'deps': []}
        for dg, da, dv in info[(g, a, v)]['deps']:
            if not re.match(r'^\d', dv or ''): continue
            if (dg, da) not in best or V(dv) > V(best[(dg, da)]): best[(dg, da)] = dv
# align each group on its highest version where that version is served (Gradle does this via .module constraints)
ALIGN = ('androidx.lifecycle', 'androidx.compose.', 'androidx.navigation', 'androidx.activity', 'androidx.fragment',
         'androidx.savedstate', 'androidx.collection', 'androidx.core', 'androidx.databinding', 'com.google.dagger')
for _ in range(5):
    top = {}
    for (g, a), v in best.items():
        k = next((p for p in ALIGN if g.startswith(p)), None)
        if k == 'androidx.compose.' and g != 'androidx.compose.material3': k = 'compose'
        if k and k != 'androidx.compose.' and (k not in top or V(v) > V(top[k])): top[k] = v
    cand = {}
    for (g, a), v in best.items():
        k = next((p for p in ALIGN if g.startswith(p)), None)
        if k == 'androidx.compose.' and g != 'androidx.compose.material3': k = 'compose'
        if k in top and V(top[k]) > V(v): cand[(g, a)] = top[k]
    fetch({(g, a, v) for (g, a), v in cand.items()})
    moved = False
    for (g, a), v in cand.items():
        r = read(g, a, v)
        if r:
            best[(g, a)] = v; info[(g, a, v)] = r; moved = True
            for dg, da, dv in r['deps']:
                if re.match(r'^\d', dv or '') and ((dg, da) not in best or V(dv) > V(best[(dg, da)])): best[(dg, da)] = dv
    # fetch/read anything new
    todo = {(g, a, v) for (g, a), v in best.items() if (g, a, v) not in info and g.startswith(GOOGLE)}
    fetch(todo)
    for t3 in todo: info[t3] = read(*t3) or {'packaging': '?', 'deps': []}
    if not moved: break
# order: every library before its dependencies (aapt: the first -S dir wins, so consumers override)
order, seen = [], set()
def visit(ga):
    if ga in seen or ga not in best: return
    seen.add(ga)
    i = info.get((ga[0], ga[1], best[ga]))
    for dg, da, _ in (i['deps'] if i else []): visit((dg, da))
    order.append(ga)
for g, a, _ in wanted: visit((g, a))
order = list(reversed(order)) + sorted(set(best) - seen)
MANUAL = re.sub(r'<!-- BEGIN GENERATED.*?END GENERATED -->', '', open(POM).read(), flags=re.S)  # declared by hand: those versions win
out = []
for (g, a) in order:
    v = best[(g, a)]
    if g.startswith(GOOGLE):
        i = info[(g, a, v)]
        if i['packaging'] == '?': print('WARN no pom', g, a, v, file=sys.stderr); continue
        # KMP root: its POM only points at the -android/-jvm variant; skip the root itself
        if any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in i['deps']): continue
        typ = '<type>aar</type>' if i['packaging'] == 'aar' else ''
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    elif not a.startswith('kotlin-stdlib') and f'<artifactId>{a}</artifactId>' not in MANUAL:
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   '<exclusions><exclusion><groupId>com.google.android.gms</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
p = open(POM).read()
p = re.sub(r'(<!-- BEGIN GENERATED[^\n]*\n).*?\s*(<!-- END GENERATED)', lambda m: m.group(1) + '\n'.join(out) + '\n    ' + m.group(2), p, flags=re.S)
open(POM, 'w').write(p); print(len(out), 'dependencies written', file=sys.stderr)
