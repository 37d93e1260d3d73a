#!/usr/bin/env python3
"""core.py [-v] [--screens] [root...]: the start chain's core, the pending files that TranslateApplication, the widget receivers and the
widget worker reach without entering a Compose screen file (one that takes a Composer). Prints the core's files;
with -v, each with the file that reaches it, and the screen files the core still names (edges still to untie).
Given roots (paths under src/main/java), walks from them instead; --screens walks into screen files too."""
import collections, os, re, sys
SRC = 'src/main/java'
pend = set(l.strip() for l in open('pending.txt') if l.strip())
# files written since the first commit: the walk passes through them (they are built) to the pending files they use
import subprocess
first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
new = set(os.path.relpath(l, SRC) for l in subprocess.run(['git', 'diff', '--name-only', '--diff-filter=A', first, 'HEAD', '--', SRC],
          capture_output=True, text=True).stdout.split())
comment = re.compile(r'//[^\n]*|/\*.*?\*/', re.S)
decl = re.compile(r'^\s*(?:public |internal |private |abstract |final |open |data |sealed |enum |annotation |inline |value |fun |)*(?:class|interface|object|enum class)\s+(\w+)', re.M)
top = re.compile(r'^(?:(?:internal|private|public|suspend|inline|operator|infix) )*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+?\.)?(\w+)\s*[(:=]', re.M)
byname, texts = {}, {}
for d, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith(('.java', '.kt')):
            rel = os.path.relpath(os.path.join(d, f), SRC)
            texts[rel] = open(os.path.join(SRC, rel), errors='replace').read()
            p = rel[:rel.rfind('.')]
            pkg, name = os.path.dirname(p).replace('/', '.'), os.path.basename(p)
            names = {name}
            if rel.endswith('.kt'):
                names |= set(decl.findall(texts[rel])); names.add(name.replace('.', '') + 'Kt')
                names |= set(top.findall(texts[rel]))  # top-level functions/properties: callers name no class
            for n in names: byname.setdefault((pkg, n), set()).add(rel)
ident = re.compile(r'[A-Za-z_][\w.]*')
def refs(rel):
    txt = comment.sub('', texts[rel])
    pkg = os.path.dirname(rel).replace('/', '.')
    imports = {m.group(1).split('.')[-1]: m.group(1) for m in re.finditer(r'^import\s+(?:static\s+)?([\w.]+)', txt, re.M)}
    out = set()
    for tok in set(ident.findall(txt)):
        parts = tok.split('.')
        cands = [('.'.join(parts[:i]), parts[i]) for i in range(len(parts) - 1, 0, -1)]
        if parts[0] in imports: cands.append((imports[parts[0]].rsplit('.', 1)[0], parts[0]))
        cands += [(pkg, p) for p in parts]
        for c in cands: out |= byname.get(c, set()) - {rel}
    return out
screen = re.compile(r'\bComposer\b|@Composable|ComposableLambda|composer\.')
def is_screen(f): return 'widgets/' not in f and bool(screen.search(texts[f]))
args = [a for a in sys.argv[1:] if not a.startswith('-')]
roots = args or ['com/zoho/translate/TranslateApplication.kt', 'com/zoho/translate/widgets/receiver/TranslateOptionsReceiver.kt',
         'com/zoho/translate/widgets/receiver/TranslateFavoriteReceiver.kt', 'com/zoho/translate/widgets/workers/TranslateFavoriteWorker.kt']
par = {r: None for r in roots}; q = collections.deque(roots); edges = collections.defaultdict(set)
while q:
    r = q.popleft()
    for f in sorted(refs(r)):
        if (f in pend or f in new) and f not in par:
            if is_screen(f) and '--screens' not in sys.argv: edges[f].add(r); continue
            par[f] = r; q.append(f)
if '-v' in sys.argv:
    for f in par:
        if f in pend: print(f, '<-', par[f])
    for f, rs in sorted(edges.items()): print('SCREEN', f, '<-', ' '.join(sorted(rs)))
else:
    print('\n'.join(sorted(f for f in par if f in pend)))
