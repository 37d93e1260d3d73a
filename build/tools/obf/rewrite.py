#!/usr/bin/env python3
"""Rewrites R8-obfuscated library names in decompiled Java files in place, using map.tsv beside this script.

Usage: rewrite.py [--map MAP] [--dry] [--quiet] FILE...

What it rewrites (and only on the lines that carry them):
  - imports of obfuscated classes (replaced by the imports the rewritten file needs, or dropped);
  - type references (declarations, casts, new, generics, extends/implements, instanceof);
  - static calls and static field reads on obfuscated classes (`x0.d_2.a0(a, b, c)`, `x0.l_2.a`);
  - member calls and field reads on variables, parameters and fields whose declared type is an obfuscated
    class, and on casts to one (`((u0.b0_2) x).f`);
  - overriding method declarations in classes that implement/extend an obfuscated type (`g` -> `invoke`).
Map rows (TAB separated, `#` comments):
  obf.Class                 real.pkg.Class            class row (nested classes: real.pkg.Outer.Inner)
  obf.Class.member/N        TEMPLATE                  call with N arguments
  obf.Class.member/N(a,b)   TEMPLATE                  same, only when the literal arguments are exactly a,b
  obf.Class#field           TEMPLATE                  field read
TEMPLATE forms: `name` (rename, keep arguments), `name($1, 0, $3)` (pick/drop/add arguments), a qualified
`pkg.Class.name(...)` (static, `$0` = the receiver of an instance call), or any expression with `$0..$9`,
`$*` (all arguments as written). Qualified names in templates are shortened through imports when that
clashes with nothing in the file.
Everything it can't map stays as it is and is reported as `file:line: name (why)`."""
import os, re, sys
from collections import defaultdict

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from jlex import JavaFile, JAVA_KEYWORDS, PRIMS, OPEN

HERE = os.path.dirname(os.path.abspath(__file__))
FQN_RX = re.compile(r'(?<![\w.$])((?:[a-z_][a-z0-9_]*\.)+)([A-Z][A-Za-z0-9_$]*)')
JAVA_LANG = set('''Object String Integer Long Float Double Boolean Byte Short Character Number Math System Class
Void Iterable Runnable Thread Exception RuntimeException Throwable Error Enum Comparable CharSequence StringBuilder
Override Deprecated SuppressWarnings IllegalArgumentException IllegalStateException NullPointerException
ClassCastException UnsupportedOperationException IndexOutOfBoundsException ArithmeticException Cloneable
AutoCloseable Record InterruptedException SafeVarargs FunctionalInterface Process Runtime StrictMath'''.split())


class Map:
    def __init__(self, path):
        self.classes = {}          # obf fqn -> real fqn ('' = no single class)
        self.members = {}          # key -> template
        self.notes = {}
        for ln, line in enumerate(open(path, encoding='utf-8'), 1):
            line = line.rstrip('\n')
            if not line.strip() or line.lstrip().startswith('#'):
                continue
            cols = line.split('\t')
            if len(cols) < 2:
                continue
            key, val = cols[0].strip(), cols[1].strip()
            if '#' in key or '/' in key or key.endswith('.*'):
                self.members[key] = val
            else:
                self.classes[key] = '' if val in ('-', '') else val
            if len(cols) > 2:
                self.notes[key] = cols[2]
        self.patterns = defaultdict(list)
        for k, v in self.members.items():
            m = re.match(r'^(.*?/\d+)\((.*)\)$', k)
            if m and '_' in m.group(2).split(','):
                self.patterns[m.group(1)].append((k, m.group(2).split(','), v))
        self.simple = defaultdict(set)
        for k in self.classes:
            self.simple[k.rsplit('.', 1)[-1]].add(k)

    def member(self, cls, name, arity=None, lits=None):
        if arity is None:
            t = self.members.get(f'{cls}#{name}')
            if t is None and f'{cls}.*' in self.members and not name.endswith('='):
                return name
            return t
        if lits is not None:
            t = self.members.get(f'{cls}.{name}/{arity}({",".join(lits)})')
            if t is not None:
                return t
            # literal patterns with `_` for any argument, e.g. a $default mask: f/5(_,_,_,_,2)
            for pat in self.patterns.get(f'{cls}.{name}/{arity}', ()):
                items = pat[1]
                if len(items) == len(lits) and all(x == '_' or x == y for x, y in zip(items, lits)):
                    return pat[2]
        t = self.members.get(f'{cls}.{name}/{arity}')
        if t is None and f'{cls}.*' in self.members and name != '<init>':
            # a renamed class whose members keep their real names
            return name
        return t


def split_fqn(fqn):
    """'androidx.compose.ui.Modifier.Companion' -> ('androidx.compose.ui.Modifier', 'Modifier', '.Companion')."""
    parts = fqn.split('.')
    for i, p in enumerate(parts):
        if p[:1].isupper():
            return '.'.join(parts[:i + 1]), p, ''.join('.' + x for x in parts[i + 1:])
    return fqn, parts[-1], ''


class Rewriter:
    def __init__(self, mp, path, report):
        self.mp = mp
        self.path = path
        self.report = report
        self.jf = JavaFile(path)
        self.T = self.jf.toks
        self.edits = []
        self.needed = {}        # simple -> fqn (top-level classes used in the output)
        self.fqn_forced = set()
        self.still = set()      # obf classes still referenced after the rewrite
        self.used_obf = set()
        self._visible()
        self._parents()
        self._decls()
        self._taken_names()
        self._unknown_imports()

    # ---- names visible in the file ----
    def _visible(self):
        jf = self.jf
        self.simple_obf = {}    # simple name -> obf fqn
        self.obf_imports = {}   # import index -> obf fqn
        pkg = jf.package
        for k in self.mp.classes:
            if k.rsplit('.', 1)[0] == pkg:
                self.simple_obf[k.rsplit('.', 1)[1]] = k
        for idx, (nm, static, wild, a, b) in enumerate(jf.imports):
            if static:
                continue
            if wild:
                p = nm[:-2]
                for k in self.mp.classes:
                    if k.rsplit('.', 1)[0] == p:
                        self.simple_obf.setdefault(k.rsplit('.', 1)[1], k)
            elif nm in self.mp.classes:
                self.simple_obf[nm.rsplit('.', 1)[1]] = nm
                self.obf_imports[idx] = nm

    def _unknown_imports(self):
        self.simple_unknown = {}
        names = known_obf()
        for (nm, static, wild, a, b) in self.jf.imports:
            if not static and not wild and nm in names and nm not in self.mp.classes:
                self.simple_unknown[nm.rsplit('.', 1)[1]] = nm

    def _taken_names(self):
        """Simple names that a new import must not shadow or clash with."""
        jf = self.jf
        taken = {}
        for idx, (nm, static, wild, a, b) in enumerate(jf.imports):
            if not static and not wild and idx not in self.obf_imports:
                taken[nm.rsplit('.', 1)[1]] = nm
        T = self.T
        for i, t in enumerate(T):
            if t.kind == 'id' and t.text in ('class', 'interface', 'enum', 'record') and i + 1 < len(T) \
                    and T[i + 1].kind == 'id' and (i == 0 or T[i - 1].text != '.'):
                taken[T[i + 1].text] = jf.package + '.' + T[i + 1].text
        d = os.path.dirname(os.path.abspath(self.path))
        try:
            for f in os.listdir(d):
                if f.endswith('.java') or f.endswith('.kt'):
                    taken.setdefault(f.rsplit('.', 1)[0], jf.package + '.' + f.rsplit('.', 1)[0])
        except OSError:
            pass
        for n in JAVA_LANG:
            taken.setdefault(n, 'java.lang.' + n)
        self.taken = taken
        self.idents = {t.text for t in T if t.kind == 'id'}

    def ref(self, fqn):
        """How to write the (possibly nested) class fqn here: simple name with an import when free."""
        top, simple, rest = split_fqn(fqn)
        if '.' not in top:
            return fqn
        have = self.needed.get(simple)
        if have == top:
            return simple + rest
        if have is None and top not in self.fqn_forced:
            t = self.taken.get(simple)
            if t is None or t == top:
                if t != top:
                    self.needed[simple] = top
                return simple + rest
        self.fqn_forced.add(top)
        return fqn

    def shorten(self, text):
        return FQN_RX.sub(lambda m: self.ref(m.group(1) + m.group(2)), text)

    # ---- structure ----
    def _parents(self):
        """parent[i] = index of the innermost open bracket that contains token i (-1 at top level)."""
        T = self.T
        self.parent = [-1] * len(T)
        stack = []
        for t in T:
            self.parent[t.i] = stack[-1] if stack else -1
            if t.kind == 'op' and t.text in OPEN and t.i in self.jf.match:
                stack.append(t.i)
            elif t.kind == 'op' and t.text in (')', ']', '}') and stack and self.jf.match.get(t.i) == stack[-1]:
                stack.pop()
                self.parent[t.i] = stack[-1] if stack else -1

    def enclosing_block(self, i):
        p = self.parent[i]
        while p >= 0 and self.T[p].text != '{':
            p = self.parent[p]
        return p

    def obf_at(self, i):
        """If an obfuscated class reference starts at token i: (obf fqn, index of its last token) else None."""
        T = self.T
        t = T[i]
        if t.kind != 'id' or (i > 0 and T[i - 1].text in ('.', '::')) or t.text in JAVA_KEYWORDS:
            return None
        parts, last = self.jf.qualname(i)
        for k in range(len(parts), 0, -1):
            name = '.'.join(parts[:k])
            if k > 1 and name in self.mp.classes:
                return name, i + 2 * (k - 1)
        if parts[0] in self.simple_obf and parts[0] not in self.localnames:
            return self.simple_obf[parts[0]], i
        return None

    def type_end(self, j):
        """After a type name ending at token j: skip type arguments and [] ; returns last index."""
        T = self.T
        if j + 1 < len(T) and T[j + 1].text == '<':
            g = self.jf.skip_generic(j + 1)
            if g is not None:
                j = g
        while j + 2 < len(T) and T[j + 1].text == '[' and T[j + 2].text == ']':
            j += 2
        return j

    def _decls(self):
        """Declared obfuscated types of names: name -> list of (scope_open, scope_close, decl_index, obf)."""
        T = self.T
        self.localnames = set()
        self.vars = defaultdict(list)
        for i in range(len(T)):
            r = self.obf_at(i)
            if not r:
                continue
            cls, j = r
            j = self.type_end(j)
            if j + 2 < len(T) and T[j + 1].kind == 'id' and T[j + 1].text not in JAVA_KEYWORDS \
                    and T[j + 2].text in ('=', ';', ',', ')', ':'):
                name = T[j + 1].text
                self.vars[name].append(self._scope(j + 1) + (j + 1, cls))
                # int a, b style: later names in the same declaration
                k = j + 2
                while k < len(T) and T[k].text != ';' and T[k].text != ')':
                    if T[k].text == ',' and self.parent[k] == self.parent[j + 1] and k + 1 < len(T) \
                            and T[k + 1].kind == 'id' and k + 2 < len(T) and T[k + 2].text in ('=', ';', ','):
                        if self.parent[k] >= 0 and T[self.parent[k]].text == '(':
                            break
                        self.vars[T[k + 1].text].append(self._scope(k + 1) + (k + 1, cls))
                    if T[k].text in OPEN and k in self.jf.match:
                        k = self.jf.match[k]
                    k += 1

    def _scope(self, i):
        T = self.T
        p = self.parent[i]
        if p >= 0 and T[p].text == '(':
            close = self.jf.match[p]
            k = close + 1
            while k < len(T) and T[k].text not in ('{', ';', '}'):
                if T[k].text == '->' and k + 1 < len(T) and T[k + 1].text != '{':
                    b = self.enclosing_block(i)
                    return (b, self.jf.match.get(b, len(T) - 1))
                k += 1
            if k < len(T) and T[k].text == '{':
                return (p, self.jf.match.get(k, len(T) - 1))
        b = self.enclosing_block(i)
        return (b, self.jf.match.get(b, len(T) - 1) if b >= 0 else len(T) - 1)

    def var_type(self, name, i):
        best = None
        for (a, b, d, cls) in self.vars.get(name, ()):
            if a <= i <= b:
                # a field (declared directly in a class body) is visible before its declaration
                if d > i and not (a >= 0 and self.T[a].text == '{' and self._is_class_body(a)):
                    continue
                if best is None or a > best[0]:
                    best = (a, cls)
        return best[1] if best else None

    def _is_class_body(self, brace):
        T = self.T
        k = brace - 1
        while k >= 0 and T[k].text not in (';', '{', '}', ')'):
            if T[k].text in ('class', 'interface', 'enum') or T[k].text == 'new':
                return True
            k -= 1
        # anonymous class: new X(...) {
        if k >= 0 and T[k].text == ')':
            o = self.jf.match.get(k)
            if o is not None and o >= 2 and T[o - 1].kind == 'id':
                q = o - 1
                while q >= 2 and T[q - 1].text == '.':
                    q -= 2
                if q >= 1 and T[q - 1].text == 'new':
                    return True
        return False

    # ---- edits ----
    def say(self, i, name, why):
        self.report.append(f'{self.path}:{self.jf.line_of(self.T[i].start)}: {name} ({why})')

    def render(self, a, b, edits):
        """Text of tokens a..b with the edits inside applied."""
        s0, e0 = self.T[a].start, self.T[b].end
        out = []
        pos = s0
        for (s, e, txt) in sorted(edits):
            if s < s0 or e > e0:
                continue
            out.append(self.jf.src[pos:s])
            out.append(txt)
            pos = e
        out.append(self.jf.src[pos:e0])
        return ''.join(out)

    def literal_args(self, spans):
        out = []
        for (a, b) in spans:
            out.append(self.jf.text(a, b).strip() if a <= b else '')
        return out

    def apply_template(self, tpl, start_i, recv_span, name_i, open_i, spans, edits, static_cls):
        """Emit edits for an access: recv_span = token range of the receiver (None for static), name_i =
        the member token, open_i = '(' of the call or None for a field read. Returns True on success."""
        T = self.T
        src = self.jf.src
        inner = []
        arg_edits = []
        end_tok = self.jf.match[open_i] if open_i is not None else name_i
        if open_i is not None:
            for (a, b) in spans:
                e = self.scan(a, b) if a <= b else []
                arg_edits.append(e)
        if tpl in ('null', 'true', 'false') or re.fullmatch(r'-?\d[\w.]*', tpl):
            lo = T[recv_span[0]].start if recv_span is not None else T[start_i].start
            edits.append((lo, T[end_tok if open_i is None else self.jf.match[open_i]].end, tpl))
            return True
        m = re.match(r'^([\w.$]+)(\((.*)\))?(.*)$', tpl, re.S)
        head, has_args, targs, tail = (m.group(1), m.group(2), m.group(3), m.group(4)) if m else (None,) * 4
        qualified = head is not None and '.' in head and not head.startswith('$')
        # in-place form: head(args in order, dropped or appended)
        if m and not tail and '$0' not in tpl and not head.startswith('$') and (not qualified or recv_span is None):
            if not has_args:
                picks = list(range(1, len(spans) + 1)) if open_i is not None else None
                extra = []
            else:
                items = [x.strip() for x in split_top(targs)] if targs.strip() else []
                picks, extra = [], []
                ok = True
                for it in items:
                    if it == '$*':
                        picks.extend(range(1, len(spans) + 1))
                    elif re.fullmatch(r'\$\d+', it) and not extra:
                        picks.append(int(it[1:]))
                    elif re.fullmatch(r'\$\d+', it) or re.search(r'\$\d', it):
                        ok = False
                    else:
                        extra.append(it)
                if ok and picks != sorted(set(picks)):
                    ok = False
                if not ok:
                    picks = None
            if open_i is None and has_args:
                # field read turned into a call: no arguments to keep
                if picks:
                    picks = None
                else:
                    newhead = self.shorten(head) if qualified else head
                    if static_cls is not None and not qualified:
                        newhead = self.ref(static_cls) + '.' + head
                    lo = T[start_i].start if (qualified or static_cls is not None) else T[name_i].start
                    edits.append((lo, T[name_i].end, newhead + '(' + ', '.join(self.shorten(x) for x in extra) + ')'))
                    return True
            if picks is not None:
                if static_cls is None and recv_span is None and not qualified:
                    pass
                if qualified:
                    newhead = self.shorten(head)
                    lo = T[start_i].start
                elif static_cls is not None:
                    newhead = self.ref(static_cls) + '.' + head
                    lo = T[start_i].start
                else:
                    newhead = head
                    lo = T[name_i].start
                edits.append((lo, T[name_i].end, newhead))
                if open_i is None:
                    return True
                if open_i is not None and not has_args:
                    for e in arg_edits:
                        edits.extend(e)
                    return True
                keep = set(picks)
                # drop args: remove text from the end of the previous kept arg (or '(') to the end of this one
                n = len(spans)
                for k in range(n):
                    if (k + 1) in keep:
                        edits.extend(arg_edits[k])
                for k in range(n):
                    if (k + 1) not in keep:
                        a, b = spans[k]
                        if k == 0:
                            lo2 = T[open_i].end
                            hi = T[spans[1][0]].start if n > 1 else T[self.jf.match[open_i]].start
                        else:
                            pa, pb = spans[k - 1]
                            lo2 = T[pb].end
                            hi = T[b].end
                        # merge with a previous drop that ends where this starts
                        edits.append((lo2, hi, ''))
                if extra:
                    close = self.jf.match[open_i]
                    sep = ', ' if (keep and n) else ''
                    edits.append((T[close].start, T[close].start, sep + ', '.join(self.shorten(x) for x in extra)))
                return True
        # general form: render the whole access
        vals = {}
        if recv_span is not None:
            r0 = recv_span[0]
            if T[r0].text == '(' and self.jf.match.get(r0) == recv_span[1] and qualified:
                vals['$0'] = self.render(r0 + 1, recv_span[1] - 1, self.scan(r0 + 1, recv_span[1] - 1))
            else:
                vals['$0'] = self.render(r0, recv_span[1], self.scan(r0, recv_span[1]))
        for k, (a, b) in enumerate(spans):
            vals['$%d' % (k + 1)] = self.render(a, b, arg_edits[k]).strip() if a <= b else ''
        allargs = self.render(spans[0][0], spans[-1][1], [x for e in arg_edits for x in e]) if spans else ''
        out = self.shorten(tpl) if (qualified or '$0' in tpl or not m or head.startswith('$') or tpl.startswith('new ')) else tpl
        if static_cls is not None and not qualified and m and not head.startswith('$'):
            out = self.ref(static_cls) + '.' + out
        out = out.replace('$*', allargs)
        out = re.sub(r'\$(\d+)', lambda mm: vals.get('$' + mm.group(1), mm.group(0)), out)
        if ';' in tpl.replace("';'", ''):
            st = recv_span[0] if recv_span is not None else start_i
            prev = T[st - 1] if st > 0 else None
            bare = prev is not None and (prev.text == 'else' or (prev.text == ')' and self.jf.match.get(prev.i, 0) > 0
                                         and T[self.jf.match[prev.i] - 1].text in ('if', 'for', 'while')))
            if bare and end_tok + 1 < len(T) and T[end_tok + 1].text == ';':
                edits.append((T[st].start, T[end_tok + 1].end, '{ ' + out + '; }'))
                return True
        if recv_span is not None and '$0' not in tpl and not qualified:
            lo = T[name_i].start
        elif recv_span is not None:
            lo = T[recv_span[0]].start
        else:
            lo = T[start_i].start
        edits.append((lo, T[end_tok].end, out))
        return True

    def member_access(self, cls, start_i, recv_span, j, edits):
        """Token j is the '.' after a receiver of obfuscated type cls (or the class itself when
        recv_span is None). Returns the index to continue from."""
        T = self.T
        if j + 1 >= len(T) or T[j].text != '.' or T[j + 1].kind != 'id':
            return None
        name_i = j + 1
        name = T[name_i].text
        real = self.mp.classes.get(cls, '')
        if name_i + 1 < len(T) and T[name_i + 1].text == '(':
            open_i = name_i + 1
            spans = self.jf.args(open_i)
            lits = self.literal_args(spans)
            tpl = self.mp.member(cls, name, len(spans), lits)
            if tpl is None:
                self.say(name_i, f'{cls}.{name}/{len(spans)}', 'no member row')
                self.still.add(cls)
                return None
            self.apply_template(tpl, start_i, recv_span, name_i, open_i, spans, edits,
                                (real or None) if recv_span is None else None)
            self.used_obf.add(cls)
            return self.jf.match[open_i] + 1
        if name == 'class':
            return None
        if name_i + 1 < len(T) and T[name_i + 1].text == '=':
            tpl = self.mp.members.get(f'{cls}#{name}=')
            if tpl is not None and '$v' in tpl and recv_span is not None:
                # obj.f = EXPR;  ->  obj.setter(EXPR);
                k = name_i + 2
                while k < len(T) and T[k].text != ';':
                    if T[k].text in OPEN and k in self.jf.match:
                        k = self.jf.match[k]
                    k += 1
                if k < len(T) and self.parent[k] == self.parent[name_i]:
                    inner = self.scan(name_i + 2, k - 1)
                    val = self.render(name_i + 2, k - 1, inner)
                    edits.append((T[name_i].start, T[k - 1].end, self.shorten(tpl).replace('$v', val)))
                    self.used_obf.add(cls)
                    return k
            if tpl is None or not re.fullmatch(r'[A-Za-z_$][\w$]*', tpl):
                self.say(name_i, f'{cls}#{name}', 'field write')
                self.still.add(cls)
                return None
            if recv_span is None:
                edits.append((T[start_i].start, T[name_i].end, self.ref(real) + '.' + tpl))
            else:
                edits.append((T[name_i].start, T[name_i].end, tpl))
            self.used_obf.add(cls)
            return name_i + 1
        tpl = self.mp.member(cls, name)
        if tpl is None:
            self.say(name_i, f'{cls}#{name}', 'no field row')
            self.still.add(cls)
            return None
        if recv_span is None and '.' not in tpl.split('(')[0] and not real:
            self.say(name_i, f'{cls}#{name}', 'merged class needs a qualified template')
            self.still.add(cls)
            return None
        self.apply_template(tpl, start_i, recv_span, name_i, None, [], edits,
                            (real or None) if recv_span is None else None)
        self.used_obf.add(cls)
        return name_i + 1

    def scan(self, a, b):
        """Edits for tokens a..b."""
        T = self.T
        edits = []
        i = a
        while i <= b:
            t = T[i]
            if t.kind != 'id':
                # cast receiver: ((obf) expr).member
                if t.text == '(' and i in self.jf.match and self.jf.match[i] < b and T[self.jf.match[i] + 1].text == '.' \
                        and i + 1 < len(T) and T[i + 1].text == '(':
                    c2 = self.jf.match[i + 1]
                    r = self.obf_at(i + 2)
                    if r and self.type_end(r[1]) == c2 - 1:
                        close = self.jf.match[i]
                        n0 = len(edits)
                        nxt = self.member_access(r[0], i, (i, close), close + 1, edits)
                        if nxt is not None:
                            lo, hi = T[i].start, T[close].end
                            if not any(e[0] <= lo and e[1] >= hi for e in edits[n0:]):
                                # the access only renamed the member: the cast and its operand still need their own names
                                edits.extend(self.scan(i + 1, close - 1))
                            i = nxt
                            continue
                i += 1
                continue
            if i > 0 and T[i - 1].text in ('.', '::'):
                i += 1
                continue
            if t.text in ('import', 'package'):
                while i <= b and T[i].text != ';':
                    i += 1
                i += 1
                continue
            if t.text == 'new' and i + 1 <= b:
                r = self.obf_at(i + 1)
                if r and r[1] + 1 < len(T) and T[r[1] + 1].text == '(':
                    cls, j = r
                    open_i = j + 1
                    spans = self.jf.args(open_i)
                    tpl = self.mp.member(cls, '<init>', len(spans), self.literal_args(spans))
                    if tpl is not None:
                        if tpl.startswith('new ') and '$' not in tpl:
                            edits.append((T[i].start, T[self.jf.match[open_i]].end, 'new ' + self.shorten(tpl[4:])))
                            self.used_obf.add(cls)
                            i = self.jf.match[open_i] + 1
                            continue
                        self.apply_template(tpl if ('(' in tpl or '$' in tpl) else tpl + '($*)', i, None, j, open_i, spans, edits, None)
                        self.used_obf.add(cls)
                        i = self.jf.match[open_i] + 1
                        continue
            r = self.obf_at(i)
            if r:
                cls, j = r
                nxt = None
                if j + 2 <= b and T[j + 1].text == '.' and T[j + 2].kind == 'id':
                    nxt = self.member_access(cls, i, None, j + 1, edits)
                    if nxt is None and T[j + 2].text != 'class':
                        i = j + 1
                        continue
                if nxt is not None:
                    i = nxt
                    continue
                real = self.mp.classes.get(cls, '')
                if real:
                    edits.append((T[i].start, T[j].end, self.ref(real)))
                    self.used_obf.add(cls)
                else:
                    self.say(i, cls, 'type use of a class with no single real class')
                    self.still.add(cls)
                i = j + 1
                continue
            # this.field.member / var.member
            k = i
            if t.text == 'this' and i + 2 <= b and T[i + 1].text == '.' and T[i + 2].kind == 'id':
                k = i + 2
            if k + 1 < b and T[k + 1].text == '.':
                cls = self.var_type(T[k].text, k)
                if cls is not None and not (k + 2 < len(T) and T[k + 2].text == 'class'):
                    nxt = self.member_access(cls, i, (i, k), k + 1, edits)
                    if nxt is not None:
                        i = nxt
                        continue
            i += 1
        return edits

    def overrides(self, edits):
        """Methods declared in classes that implement/extend obfuscated types: rename per member rows."""
        T = self.T
        for i, t in enumerate(T):
            if t.text not in ('implements', 'extends') or t.kind != 'id':
                continue
            supers = []
            k = i + 1
            while k < len(T) and T[k].text != '{':
                r = self.obf_at(k)
                if r:
                    supers.append(r[0])
                    k = r[1]
                k += 1
            if not supers or k >= len(T):
                continue
            body = k
            close = self.jf.match.get(body)
            if close is None:
                continue
            q = body + 1
            while q < close:
                if T[q].text in OPEN and q in self.jf.match:
                    if T[q].text == '(' and q > 0 and T[q - 1].kind == 'id' and self.parent[q] == body:
                        name_i = q - 1
                        c = self.jf.match[q]
                        after = T[c + 1].text if c + 1 < len(T) else ''
                        if after in ('{', 'throws') and T[name_i - 1].kind == 'id' or after in ('{',):
                            spans = self.jf.args(q)
                            for s in supers:
                                tpl = self.mp.member(s, T[name_i].text, len(spans))
                                if tpl and re.fullmatch(r'[A-Za-z_]\w*', tpl):
                                    edits.append((T[name_i].start, T[name_i].end, tpl))
                                    self.overridden.append((T[name_i].text, len(spans), tpl, body, close))
                                    break
                    q = self.jf.match[q] + 1 if T[q].text != '{' or True else q + 1
                    continue
                q += 1

    def unknown(self, edits):
        """Reports obfuscated-looking class names that no edit touched and the map doesn't know."""
        names = known_obf()
        T = self.T
        touched = [(s, e) for (s, e, _) in edits]
        for i, t in enumerate(T):
            if t.kind != 'id' or (i > 0 and T[i - 1].text in ('.', '::')) or t.text in ('import', 'package'):
                continue
            parts, last = self.jf.qualname(i)
            for k in range(len(parts), 1, -1):
                name = '.'.join(parts[:k])
                if name in names and name not in self.mp.classes:
                    if not any(s <= t.start < e for (s, e) in touched):
                        self.say(i, name, 'class not in the map')
                    break
            else:
                if parts[0] in self.simple_unknown and parts[0] not in self.localnames:
                    self.say(i, self.simple_unknown[parts[0]], 'class not in the map')

    def run(self):
        T = self.T
        self.overridden = []
        edits = []
        self.overrides(edits)
        edits.extend(self.scan(0, len(T) - 1))
        # unqualified calls of renamed overrides inside their class
        for (old, n, new, a, b) in self.overridden:
            for q in range(a + 1, b):
                if T[q].text == old and T[q].kind == 'id' and q + 1 < len(T) and T[q + 1].text == '(' \
                        and (T[q - 1].text not in ('.',) or T[q - 2].text == 'this') \
                        and len(self.jf.args(q + 1)) == n and not any(e[0] == T[q].start for e in edits):
                    if T[q - 1].kind == 'id' and T[q - 1].text not in ('return', 'new', 'throw'):
                        continue  # a declaration
                    edits.append((T[q].start, T[q].end, new))
        # imports
        jf = self.jf
        remove = []
        for idx, cls in self.obf_imports.items():
            simple = cls.rsplit('.', 1)[1]
            if cls in self.still:
                continue
            remove.append(idx)
        new_imports = []
        existing = {nm for (nm, st, w, a, b) in jf.imports if not st}
        for simple, top in sorted(self.needed.items(), key=lambda kv: kv[1]):
            if top not in existing and top.rsplit('.', 1)[0] != jf.package:
                new_imports.append(f'import {top};')
        line_edits = []
        remove.sort(key=lambda idx: jf.imports[idx][3])
        if remove:
            for n, idx in enumerate(remove):
                a, b = jf.imports[idx][3], jf.imports[idx][4]
                if n == 0 and new_imports:
                    line_edits.append((T[a].start, T[b].end, '\n'.join(new_imports)))
                else:
                    # drop the whole line
                    s = T[a].start
                    e = T[b].end
                    ls = jf.src.rfind('\n', 0, s) + 1
                    le = jf.src.find('\n', e)
                    le = len(jf.src) if le < 0 else le + 1
                    if jf.src[ls:s].strip() == '' and jf.src[e:le].strip() == '':
                        line_edits.append((ls, le, ''))
                    else:
                        line_edits.append((s, e, ''))
        elif new_imports:
            if jf.imports:
                b = jf.imports[-1][4]
                line_edits.append((T[b].end, T[b].end, '\n' + '\n'.join(new_imports)))
            else:
                # after the package line
                k = 0
                while k < len(T) and T[k].text != ';':
                    k += 1
                line_edits.append((T[k].end, T[k].end, '\n\n' + '\n'.join(new_imports)))
        all_edits = sorted(set(edits + line_edits))
        self.unknown(all_edits)
        # drop edits nested inside another (can happen when a general template re-rendered a range)
        out = []
        last_end = -1
        for e in all_edits:
            if e[0] < last_end and e[1] <= last_end and e[0] != e[1]:
                continue
            out.append(e)
            last_end = max(last_end, e[1])
        src = jf.src
        res = []
        pos = 0
        for s, e, txt in out:
            if s < pos:
                continue
            res.append(src[pos:s])
            res.append(txt)
            pos = e
        res.append(src[pos:])
        return ''.join(res)


_KNOWN = None


def known_obf():
    """Obfuscated class names seen in the tree (obfnames.txt beside this script)."""
    global _KNOWN
    if _KNOWN is None:
        p = os.path.join(HERE, 'obfnames.txt')
        _KNOWN = set(l.strip() for l in open(p)) if os.path.exists(p) else set()
    return _KNOWN


def split_top(s):
    out, depth, cur, q = [], 0, [], None
    for ch in s:
        if q:
            cur.append(ch)
            if ch == q:
                q = None
            continue
        if ch in '"\'':
            q = ch
        elif ch in '([{':
            depth += 1
        elif ch in ')]}':
            depth -= 1
        elif ch == ',' and depth == 0:
            out.append(''.join(cur))
            cur = []
            continue
        cur.append(ch)
    out.append(''.join(cur))
    return out


def copy_bridges(path, text):
    """Copies the bridge files a rewritten file calls into its source root (src/main/java/app/compose/bridge)."""
    names = set(re.findall(r'\b(\w+Bridge|IconCache)\b', text))
    if not names:
        return
    d = os.path.dirname(os.path.abspath(path))
    root = None
    while d != '/':
        if d.endswith(os.path.join('src', 'main', 'java')):
            root = d
            break
        d = os.path.dirname(d)
    if root is None:
        return
    dst = os.path.join(root, 'app', 'compose', 'bridge')
    for n in names:
        src = os.path.join(HERE, 'bridge', n + '.kt')
        if not os.path.exists(src):
            src = os.path.join(HERE, 'bridge', n + '.java')
        if os.path.exists(src):
            os.makedirs(dst, exist_ok=True)
            data = open(src, encoding='utf-8').read()
            tgt = os.path.join(dst, os.path.basename(src))
            if not os.path.exists(tgt) or open(tgt, encoding='utf-8').read() != data:
                open(tgt, 'w', encoding='utf-8').write(data)
    # helpers shared by several bridge files
    for n in ('SizeBridge.kt', 'ColorBridge.kt'):
        if os.path.exists(os.path.join(dst, n)) is False and any(os.path.exists(os.path.join(dst, x + '.kt'))
                                                                  for x in ('PaddingBridge', 'VectorBridge')):
            data = open(os.path.join(HERE, 'bridge', n), encoding='utf-8').read()
            open(os.path.join(dst, n), 'w', encoding='utf-8').write(data)


def main(argv):
    mp_path = os.path.join(HERE, 'map.tsv')
    dry = quiet = False
    files = []
    it = iter(argv)
    for a in it:
        if a == '--map':
            mp_path = next(it)
        elif a == '--dry':
            dry = True
        elif a == '--quiet':
            quiet = True
        else:
            files.append(a)
    mp = Map(mp_path)
    report = []
    changed = 0
    for f in files:
        if not f.endswith('.java'):
            report.append(f'{f}:0: not a Java file (left as it is)')
            continue
        rw = Rewriter(mp, f, report)
        out = rw.run()
        if out != rw.jf.src:
            changed += 1
            if not dry:
                open(f, 'w', encoding='utf-8').write(out)
                copy_bridges(f, out)
            elif not quiet:
                import difflib
                sys.stdout.writelines(difflib.unified_diff(rw.jf.src.splitlines(True), out.splitlines(True), f, f))
    for r in report:
        print(r, file=sys.stderr)
    print(f'{changed} file(s) rewritten, {len(report)} reference(s) left', file=sys.stderr)


if __name__ == '__main__':
    main(sys.argv[1:])
