# usage: python3 fixpoint.py <worktree> <candidates-file>
# takes candidates off pending.txt, compiles, puts back files with errors, repeats; leaves pending.txt at the fixpoint
import os,re,sys,subprocess
wt,cf=sys.argv[1],sys.argv[2]
os.chdir(wt)
base=[l.strip() for l in open('pending.txt') if l.strip()]
cand=set(l.strip() for l in open(cf) if l.strip()) & set(base)
back=set()
for it in range(40):
    keep=[p for p in base if p not in cand or p in back]
    open('pending.txt','w').write(''.join(p+'\n' for p in sorted(set(keep), key=lambda s: s.encode())))
    r=subprocess.run('MAVEN_OPTS=-Xmx3g mvn -q -o compile',shell=True,capture_output=True,text=True)
    log=re.sub(r'\x1b\[[0-9;]*m','',r.stdout+r.stderr)
    open('target/fixpoint.log','w').write(log)
    bad=set(re.findall(r'target/app-src/(\S+?\.(?:kt|java))',log))
    newbad=(bad & cand) - back
    print(it,'rc',r.returncode,'bad',len(bad),'new back',len(newbad),'in',len(cand-back),flush=True)
    if r.returncode==0: break
    if not newbad:
        print('errors outside candidates:',sorted(bad)[:20]); break
    back|=newbad
print('brought in', len(cand-back))
open('target/fixpoint-brought.txt','w').write(''.join(p+'\n' for p in sorted(cand-back)))
