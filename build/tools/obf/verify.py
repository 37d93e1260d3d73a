#!/usr/bin/env python3
"""Checks map.tsv against the real classes: every class row's real class exists (javap index), and every
member template names a member that exists on its class (or its supertypes), or a bridge function.
verify.py [--javap] : --javap also runs javap -p -cp <target/classes + kotlin jars> on each real class."""
import os, re, sys, subprocess
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from jq import load
from rewrite import Map, split_fqn
HERE = os.path.dirname(os.path.abspath(__file__))
C = load()
def jname(fqn):
    top, simple, rest = split_fqn(fqn)
    return top + rest.replace('.', '$')
def members(cls, seen=None):
    seen = seen or set()
    if cls in seen or cls not in C: return set()
    seen.add(cls)
    out = set()
    head = C[cls][0]
    for l in C[cls][1:]:
        m = re.search(r'([\w$<>-]+)\(', l)
        if m: out.add(m.group(1).split('-')[0] if '-' in m.group(1) and False else m.group(1))
        m = re.search(r' ([\w$]+);$', l)
        if m: out.add(m.group(1))
    for sup in re.findall(r'(?:extends|implements) ([\w.$<>, ?]+?)(?: implements| \{|$)', head):
        for s in re.split(r',\s*', re.sub(r'<[^>]*>', '', sup)):
            out |= members(s.strip(), seen)
    if 'java.lang.Object' not in seen:
        out |= {'getClass', 'hashCode', 'equals', 'toString'}
    return out
BR = {}
BRIDGES = os.path.join(HERE, '..', '..', '..', 'src', 'main', 'java', 'app', 'compose', 'bridge')
for f in os.listdir(BRIDGES):
    src = open(os.path.join(BRIDGES, f)).read()
    if f.endswith('.java'):
        BR['app.compose.bridge.' + f[:-5]] = set(re.findall(r'public static [\w<>\[\] ]+ (\w+)\(', src))
        continue
    names = set(re.findall(r'@JvmName\("(\w+)"\)\s*(?:\n\s*)?fun', src)) | set(re.findall(r'^fun (?:<[^>]*> )?(\w+)\(', src, re.M)) \
        | set(re.findall(r'@JvmField var (\w+)', src))
    BR['app.compose.bridge.' + f[:-3]] = names
mp = Map(os.path.join(HERE, 'map.tsv'))
bad = ok = 0
def check(fqn_member, where):
    global bad, ok
    cls, name = fqn_member.rsplit('.', 1)
    if cls in BR:
        if name in BR[cls]: ok += 1; return
        print(f'MISSING bridge {fqn_member}  ({where})'); bad += 1; return
    j = jname(cls)
    if j not in C:
        # maybe cls is itself Class.Field (e.g. Arrangement.INSTANCE)
        c2, f2 = cls.rsplit('.', 1)
        if jname(c2) in C and f2 in members(jname(c2)):
            ok += 1; return
        print(f'MISSING class {cls}  ({where})'); bad += 1; return
    if name in members(j) or name == 'INSTANCE':
        ok += 1; return
    print(f'MISSING member {fqn_member}  ({where})'); bad += 1
for k, v in mp.classes.items():
    if v and v != 'java.lang.Object':
        if jname(v) in C or v in BR: ok += 1
        else:
            c2, f2 = v.rsplit('.', 1)
            if not (jname(c2) in C and f2 in members(jname(c2))):
                print(f'MISSING class {v}  (row {k})'); bad += 1
for k, v in mp.members.items():
    cls = re.split(r'[#]|\.(?=[^.]*/)', k)[0]
    real = mp.classes.get(cls, '')
    quals = [q for q in re.findall(r'((?:[a-z_][a-z0-9_]*\.)+[A-Z][\w$]*(?:\.[A-Za-z_]\w*)*)\s*\(', v)
             if not re.search(r'new\s+' + re.escape(q), v)]
    for q in re.findall(r'new\s+((?:[a-z_][a-z0-9_]*\.)+[A-Z][\w$.]*)\(', v):
        if jname(q) in C: ok += 1
        else: print(f'MISSING class {q}  ({k})'); bad += 1
    for q in quals: check(q, k)
    head = re.match(r'^([A-Za-z_]\w*)(\(|$)', v)
    if head and real and real != 'java.lang.Object' and head.group(1) not in ('null', 'true', 'false', 'new'):
        name = head.group(1)
        if real in BR and name in BR[real]:
            ok += 1
        elif name not in members(jname(real)) and name not in ('element',):
            print(f'MISSING member {real}.{name}  (row {k})'); bad += 1
        else: ok += 1
    if head and not real and not quals and '$' not in v:
        print(f'UNQUALIFIED template on merged class  (row {k})'); bad += 1
print(f'{ok} checks passed, {bad} failed; {len(mp.classes)} class rows, {len(mp.members)} member rows')
if '--javap' in sys.argv:
    # the project's class path: mvn -q -o dependency:build-classpath -Dmdep.outputFile=/tmp/idx/cp.txt
    cp = 'target/classes:' + open(os.environ.get('CP_FILE', '/tmp/idx/cp.txt')).read().strip()
    reals = sorted({jname(v) for v in mp.classes.values() if v})
    r = subprocess.run(['javap', '-p', '-cp', cp] + reals, capture_output=True, text=True)
    print('javap:', len(reals), 'classes;', r.stderr.strip() or 'all found')
sys.exit(1 if bad else 0)
