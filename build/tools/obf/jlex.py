"""A small Java lexer and scanner for the decompiled sources: tokens with exact spans, balanced groups,
argument lists, and declared types of locals, parameters and fields (by brace scope)."""
import re

TOKEN_RX = re.compile(r'''
  (?P<ws>\s+)
| (?P<comment>//[^\n]*|/\*.*?\*/)
| (?P<text>""".*?""")
| (?P<str>"(?:\\.|[^"\\\n])*")
| (?P<chr>'(?:\\.|[^'\\\n])+')
| (?P<num>0[xX][0-9a-fA-F_]+[lL]?|0[bB][01_]+[lL]?|(?:\d[\d_]*\.?[\d_]*|\.\d[\d_]*)(?:[eE][+-]?\d+)?[fFdDlL]?)
| (?P<id>[A-Za-z_$][A-Za-z0-9_$]*)
| (?P<op>->|::|\+\+|--|&&|\|\||[=!]=|<=|\+=|-=|\*=|/=|%=|&=|\|=|\^=|\.\.\.|[^\s])
''', re.S | re.X)


class Tok:
    __slots__ = ('kind', 'text', 'start', 'end', 'i')

    def __init__(self, kind, text, start, end):
        self.kind, self.text, self.start, self.end = kind, text, start, end

    def __repr__(self):
        return f'{self.kind}:{self.text}@{self.start}'


def lex(src):
    """Significant tokens (no whitespace/comments)."""
    out = []
    pos = 0
    n = len(src)
    while pos < n:
        m = TOKEN_RX.match(src, pos)
        if not m:
            raise ValueError(f'lex error at {pos}: {src[pos:pos + 20]!r}')
        kind = m.lastgroup
        if kind not in ('ws', 'comment'):
            t = Tok(kind, m.group(), m.start(), m.end())
            t.i = len(out)
            out.append(t)
        pos = m.end()
    return out


OPEN = {'(': ')', '[': ']', '{': '}'}
JAVA_KEYWORDS = set('''abstract assert boolean break byte case catch char class const continue default do double else
enum extends final finally float for goto if implements import instanceof int interface long native new package
private protected public return short static strictfp super switch synchronized this throw throws transient try void
volatile while true false null var record yield sealed permits'''.split())
PRIMS = set('boolean byte char double float int long short void'.split())


class JavaFile:
    def __init__(self, path, src=None):
        self.path = path
        self.src = src if src is not None else open(path, encoding='utf-8').read()
        self.toks = lex(self.src)
        self.match = {}
        self._balance()
        self.package = ''
        self.imports = []  # (name, static, wildcard, tok_start_index, tok_end_index)
        self._header()
        self.line_starts = [0] + [m.end() for m in re.finditer('\n', self.src)]

    def line_of(self, pos):
        import bisect
        return bisect.bisect_right(self.line_starts, pos)

    def _balance(self):
        stack = []
        for t in self.toks:
            if t.text in OPEN and t.kind == 'op':
                stack.append(t.i)
            elif t.kind == 'op' and t.text in (')', ']', '}'):
                # tolerate imbalance
                while stack:
                    j = stack.pop()
                    if OPEN[self.toks[j].text] == t.text:
                        self.match[j] = t.i
                        self.match[t.i] = j
                        break

    def _header(self):
        T = self.toks
        i = 0
        while i < len(T):
            t = T[i]
            if t.text == 'package' and t.kind == 'id':
                j = i + 1
                name = []
                while T[j].text != ';':
                    name.append(T[j].text)
                    j += 1
                self.package = ''.join(name)
                i = j + 1
                continue
            if t.text == 'import' and t.kind == 'id':
                j = i + 1
                static = False
                if T[j].text == 'static':
                    static = True
                    j += 1
                name = []
                while T[j].text != ';':
                    name.append(T[j].text)
                    j += 1
                nm = ''.join(name)
                self.imports.append((nm, static, nm.endswith('.*'), i, j))
                i = j + 1
                continue
            if t.text == '@' or t.kind == 'id' and t.text in ('public', 'final', 'class', 'interface', 'abstract',
                                                             'enum', 'record'):
                break
            i += 1

    def qualname(self, i):
        """Dotted identifier chain starting at token i: returns (parts, last_index)."""
        T = self.toks
        parts = [T[i].text]
        j = i
        while j + 2 < len(T) and T[j + 1].text == '.' and T[j + 2].kind == 'id':
            parts.append(T[j + 2].text)
            j += 2
        return parts, j

    def skip_generic(self, i):
        """If T[i] is '<' opening type arguments, index of its closing '>' else None."""
        T = self.toks
        if i >= len(T) or T[i].text != '<':
            return None
        depth = 0
        j = i
        while j < len(T):
            x = T[j].text
            if x == '<':
                depth += 1
            elif x == '>':
                depth -= 1
                if depth == 0:
                    return j
            elif T[j].kind == 'id' or x in ('.', ',', '?', '[', ']', '&'):
                pass
            else:
                return None
            j += 1
        return None

    def args(self, open_i):
        """Top-level argument spans of the group opened at token index open_i: list of (first_tok, last_tok)."""
        T = self.toks
        close = self.match[open_i]
        res = []
        j = open_i + 1
        start = j
        while j < close:
            x = T[j]
            if x.kind == 'op' and x.text in OPEN:
                j = self.match[x.i] + 1
                continue
            if x.text == '<' and j > 0 and T[j - 1].kind == 'id':
                g = self.skip_generic(j)
                if g is not None and g + 1 < len(T) and T[g + 1].text in ('(', '[', '.', '::', ')', ','):
                    # new Foo<A, B>(..) or Foo.<A,B>bar(): a generic list, not a comparison
                    if T[g + 1].text in ('(', '::') or T[j - 2].text == 'new' if j >= 2 else False:
                        j = g + 1
                        continue
            if x.text == ',':
                res.append((start, j - 1))
                start = j + 1
            j += 1
        if start <= close - 1:
            res.append((start, close - 1))
        return res

    def text(self, a, b):
        """Source text from token a through token b (inclusive)."""
        return self.src[self.toks[a].start:self.toks[b].end]
