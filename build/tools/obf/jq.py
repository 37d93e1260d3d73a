#!/usr/bin/env python3
"""Query a javap dump (built by index.sh): jq.py CLASS | jq.py -m REGEX [-c CLASSREGEX]"""
import re, sys, pickle, os
IDX = os.environ.get('JAVAP_IDX', '/tmp/idx/all.javap')
def load():
    pk = IDX + '.pkl'
    if os.path.exists(pk) and os.path.getmtime(pk) > os.path.getmtime(IDX):
        return pickle.load(open(pk, 'rb'))
    cls = {}; cur = None
    for line in open(IDX):
        if line.startswith('Compiled from'): continue
        m = re.match(r'^(?:public |protected |private |final |abstract |static |sealed |non-sealed )*(?:class|interface|enum|@interface|record) ([\w.$]+)(.*)\{$', line)
        if m:
            cur = m.group(1); cls[cur] = [line.strip()]; continue
        if cur and line.startswith('  '):
            cls[cur].append(line.strip())
    pickle.dump(cls, open(pk, 'wb'))
    return cls
if __name__ == '__main__':
    C = load(); a = sys.argv[1:]
    if a[0] == '-m':
        rx = re.compile(a[1]); crx = re.compile(a[3]) if len(a) > 3 and a[2] == '-c' else None
        for c, ms in C.items():
            if crx and not crx.search(c): continue
            for m in ms[1:]:
                if rx.search(m): print(c, '::', m)
    else:
        for name in a:
            for l in C.get(name, ['?? ' + name]): print(l)
