#!/usr/bin/env python3
"""readme_pending.py: rewrites README's "Classes left out" list and the stubs/ list from the tree. Run from the project root."""
import os, re, collections
ROOT='.'; P='src/pending/java'; M='src/main/java'
def files(base):
    out=[]
    for d,_,fs in os.walk(base):
        for f in fs:
            if f.endswith(('.kt','.java')): out.append(os.path.relpath(os.path.join(d,f), base))
    return out
def fqns(base):
    s=set()
    for f in files(base):
        txt=open(os.path.join(base,f),errors='replace').read()
        m=re.search(r'^\s*package\s+([\w.]+)',txt,re.M); pkg=m.group(1) if m else ''
        stem=os.path.splitext(os.path.basename(f))[0]
        s.add((pkg+'.' if pkg else '')+stem)
        for c in re.findall(r'^(?:public |internal |private |data |sealed |abstract |open |enum |final |annotation |value )*(?:class|interface|object|typealias|enum class)\s+(\w+)',txt,re.M):
            s.add((pkg+'.' if pkg else '')+c)
    return s
have=fqns(M)|fqns('stubs'); pend=fqns(P)
classes=set()
for d,_,fs in os.walk('target/classes'):
    for f in fs:
        if f.endswith('.class'): classes.add(os.path.relpath(os.path.join(d,f[:-6]),'target/classes').replace('/','.'))
LIB=('android.','androidx.','kotlin.','kotlinx.','java.','javax.','com.google.','org.','okhttp3.','okio.','retrofit2.','coil.','dagger.','io.','com.bumptech.','com.squareup.','net.','junit.')
def known(imp):
    parts=imp.split('.')
    for i in range(len(parts),0,-1):
        k='.'.join(parts[:i])
        if k in have or k in classes: return 'ok'
        if k in pend: return 'wait'
    return 'ok' if imp.startswith(LIB) or imp.endswith('.*') else 'missing'
# reasons in the rule's terms: tools/left-out.tsv (path, reason) first, then the shared pending check's reading
why={}
chk=os.path.join('..','shared','pending-check.tsv')
for path,reason in ([(l.split('\t')[1],l.rstrip('\n').split('\t')[6]) for l in open(chk)][1:] if os.path.exists(chk) else []):
    why[path]={'uncalled, no screen/handler, large mends':'nothing calls it, no screen or handler, more than small mends',
               'uncalled, no screen/handler, own errors small but needs large pending files':'nothing calls it, no screen or handler, needs large pending files'}.get(reason)
for l in open('tools/left-out.tsv') if os.path.exists('tools/left-out.tsv') else []:
    if '\t' in l: why[l.split('\t')[0]]=l.rstrip('\n').split('\t')[1]
groups=collections.defaultdict(list); n=0
for f in sorted(files(P)):
    n+=1; txt=open(os.path.join(P,f),errors='replace').read()
    miss=set(); wait=set()
    for imp in re.findall(r'^\s*import\s+(?:static\s+)?([\w.*]+)',txt,re.M):
        k=known(imp); name=imp.split('.')[-1]
        if k=='missing': miss.add(name)
        elif k=='wait': wait.add(name)
    if miss: r='missing '+', '.join(sorted(miss)[:4])+(' ...' if len(miss)>4 else '')
    elif wait: r='waits on '+', '.join(sorted(wait)[:4])+(' ...' if len(wait)>4 else '')
    else: r='own errors'
    r=why.get(f) or r
    d=os.path.dirname(f)+'/'; groups[d].append(f'{os.path.basename(f)}: {r}')
lines=[f'- `{d}`: '+'; '.join(v) for d,v in sorted(groups.items())]
rd=open('README.md').read()
a=rd.index('## Classes left out'); b=rd.find('\n## ',a+5); b=len(rd) if b<0 else b
head=rd[a:b].split('\n- `')[0]
head=re.sub(r'\(\d+ files\)', f'({n} files)', head)
rd=rd[:a]+head.rstrip('\n')+'\n\n'+'\n'.join(lines)+'\n'+rd[b:]
# stubs list
st=[]
for f in sorted(files('stubs')):
    first=open(os.path.join('stubs',f),errors='replace').readline().strip().lstrip('/').strip(' *#').strip()
    st.append(f'- `stubs/{f}`: {first}')
a=rd.index('## stubs/'); b=rd.index('\n## ',a+5)
sec=rd[a:b]; i=sec.find('\n- `stubs/')
rd=rd[:a]+sec[:i]+'\n'+'\n'.join(st)+'\n'+rd[b:]
open('README.md','w').write(rd); print('pending', n, 'stubs', len(st))
