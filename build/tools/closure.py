#!/usr/bin/env python3
"""Works out the dependency closure (highest version wins) of the given Android/Maven roots.
Usage: closure.py roots.txt > closure.tsv   (roots: G:A:V per line)
Output rows: G A V packaging"""
import os, re, subprocess, sys, concurrent.futures as cf
import xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
def path(g, a, v, ext): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
def fetch(g, a, v, ext='pom'):
    p = path(g, a, v, ext)
    if not os.path.exists(p):
        subprocess.run(['mvn', '-q', 'dependency:get', '-Dtransitive=false', f'-Dartifact={g}:{a}:{v}:{ext}'],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return p if os.path.exists(p) else None
def t(e, name):
    x = e.find(NS + name)
    return x.text.strip() if x is not None and x.text else None
cache = {}
def model(g, a, v):
    key = (g, a, v)
    if key in cache: return cache[key]
    p = fetch(g, a, v)
    if not p:
        cache[key] = None; return None
    root = ET.parse(p).getroot()
    props, dm = {}, {}
    par = root.find(NS + 'parent')
    if par is not None:
        pm = model(t(par, 'groupId'), t(par, 'artifactId'), t(par, 'version'))
        if pm: props.update(pm['props']); dm.update(pm['dm'])
    gid = t(root, 'groupId') or (t(par, 'groupId') if par is not None else g)
    ver = t(root, 'version') or (t(par, 'version') if par is not None else v)
    props.update({'project.version': ver, 'project.groupId': gid, 'pom.version': ver, 'version': ver})
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, '')] = (c.text or '').strip()
    def sub(s):
        for _ in range(5):
            if s is None or '${' not in s: break
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dme = root.find(NS + 'dependencyManagement/' + NS + 'dependencies')
    if dme is not None:
        for d in dme:
            dg, da, dv = sub(t(d, 'groupId')), sub(t(d, 'artifactId')), sub(t(d, 'version'))
            if t(d, 'scope') == 'import' and dv:
                bm = model(dg, da, dv)
                if bm: dm.update(bm['dm'])
            else: dm[(dg, da)] = dv
    deps = []
    de = root.find(NS + 'dependencies')
    if de is not None:
        for d in de:
            scope = t(d, 'scope') or 'compile'
            if scope not in ('compile', 'runtime') or t(d, 'optional') == 'true': continue
            dg, da = sub(t(d, 'groupId')), sub(t(d, 'artifactId'))
            dv = sub(t(d, 'version')) or dm.get((dg, da))
            if dv: dv = dv.strip('[]()').split(',')[0]
            deps.append((dg, da, dv))
    m = {'props': props, 'dm': dm, 'deps': deps, 'packaging': t(root, 'packaging') or 'jar'}
    cache[key] = m
    return m
def vkey(v):
    return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r'[.\-]', v)]
def main():
    roots = [l.split() [0] for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
    skip = set(l.strip() for l in open(sys.argv[2])) if len(sys.argv) > 2 else set()
    best = {}
    for r in roots:
        g, a, v = r.split(':'); best[(g, a)] = v
    pinned = dict(best)
    while True:
        todo = [(g, a, v) for (g, a), v in best.items() if (g, a, v) not in cache]
        if not todo: break
        with cf.ThreadPoolExecutor(8) as ex: list(ex.map(lambda x: fetch(*x), todo))
        changed = False
        for (g, a, v) in todo:
            m = model(g, a, v)
            if not m: print(f'# missing {g}:{a}:{v}', file=sys.stderr); continue
            for dg, da, dv in m['deps']:
                if f'{dg}:{da}' in skip or not dv: continue
                if (dg, da) in pinned: continue
                cur = best.get((dg, da))
                if cur is None or vkey(dv) > vkey(cur):
                    best[(dg, da)] = dv; changed = True
    for (g, a), v in sorted(best.items()):
        m = cache.get((g, a, v))
        print(g, a, v, m['packaging'] if m else 'missing', sep='\t')
main()
