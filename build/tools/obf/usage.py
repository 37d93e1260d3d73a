#!/usr/bin/env python3
"""Counts member uses of obfuscated classes across Java files (same parser as rewrite.py).
usage.py [--all-notes] ROOT... > usage.tsv : obf<TAB>key<TAB>count<TAB>sample"""
import os, sys, re
from collections import Counter, defaultdict
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import rewrite
from rewrite import Map, Rewriter

class Rec(Rewriter):
    def member_access(self, cls, start_i, recv_span, j, edits):
        T = self.T
        if j + 1 >= len(T) or T[j].text != '.' or T[j + 1].kind != 'id':
            return None
        name_i = j + 1; name = T[name_i].text
        kind = 'S' if recv_span is None else 'I'
        if name_i + 1 < len(T) and T[name_i + 1].text == '(':
            spans = self.jf.args(name_i + 1)
            key = f'{cls}.{name}/{len(spans)}'
            end = self.jf.match[name_i + 1]
        else:
            if name == 'class': return None
            key = f'{cls}#{name}' + ('=' if name_i + 1 < len(T) and T[name_i + 1].text == '=' else '')
            end = name_i
        USE[key] += 1
        KIND[key].add(kind)
        if key not in SAMPLE:
            SAMPLE[key] = f'{self.path}:{self.jf.line_of(T[start_i].start)}: ' + re.sub(r'\s+', ' ', self.jf.src[T[start_i].start:T[min(end, start_i+60)].end])[:220]
        return None
    def ref(self, fqn): return fqn

USE = Counter(); KIND = defaultdict(set); SAMPLE = {}
TYPES = Counter()
if __name__ == '__main__':
    mp = Map(sys.argv[1])
    for root in sys.argv[2:]:
        for dp, dn, fn in os.walk(root):
            for f in fn:
                if f.endswith('.java'):
                    p = os.path.join(dp, f)
                    try:
                        rw = Rec(mp, p, [])
                        rw.scan(0, len(rw.T) - 1)
                    except Exception as e:
                        print('ERR', p, e, file=sys.stderr)
    for k, v in sorted(USE.items(), key=lambda kv: (kv[0].split('.')[0], -kv[1])):
        cls = re.split(r'[#/]', k)[0].rsplit('.', 1)[0] if '#' not in k else k.split('#')[0]
        print(f'{k}\t{v}\t{"".join(sorted(KIND[k]))}\t{SAMPLE[k]}')
