#!/usr/bin/env python3
"""Moves first-commit files that do not compile to src/pending/java (git mv), repeating until the build is clean.
Run from the project root: python3 tools/pending.py out  |  python3 tools/pending.py back [src/pending/java/<path> ...]
"""
import os, re, subprocess, sys, time
ROOT = os.getcwd()
MAIN = "src/main/java/"
PEND = "src/pending/java/"
CMD = os.environ.get("COMPILE", "mvn -o -B clean compile -Dmaven.test.skip=true")
pat_kt = re.compile(r"(?:e: |\[ERROR\] )file://(/\S+?\.kt):\d+:\d+")
pat_java = re.compile(r"\[ERROR\] (/\S+?\.java):\[\d+,\d+\]")
pat_java2 = re.compile(r"^(/\S+?\.java):\d+: error:", re.M)

def run():
    t = time.time()
    p = subprocess.run(CMD, shell=True, cwd=ROOT, capture_output=True, text=True)
    out = p.stdout + p.stderr
    open(os.path.join(ROOT, "target", "pending-last.log"), "w").write(out)
    files = set(pat_kt.findall(out)) | set(pat_java.findall(out)) | set(pat_java2.findall(out))
    print(f"compile rc={p.returncode} in {time.time()-t:.0f}s, {len(files)} files with errors", flush=True)
    return p.returncode, files

def move(src_prefix, dst_prefix, rels):
    for rel in sorted(rels):
        src = os.path.join(ROOT, src_prefix + rel); dst = os.path.join(ROOT, dst_prefix + rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        subprocess.run(["git", "mv", src, dst], cwd=ROOT, check=True)

def out():
    while True:
        rc, files = run()
        mine = {f[len(ROOT)+1+len(MAIN):] for f in files if f.startswith(os.path.join(ROOT, MAIN))}
        other = [f for f in files if not f.startswith(os.path.join(ROOT, MAIN))]
        if other:
            print("errors outside src/main/java (fix by hand):", *sorted(other)[:30], sep="\n  ")
        if not mine:
            print("fixed point; rc", rc)
            return rc
        print("moving", len(mine), flush=True)
        move(MAIN, PEND, mine)

if __name__ == "__main__":
    if sys.argv[1] == "back":
        rels = sys.argv[2:] or [os.path.relpath(os.path.join(d, f), os.path.join(ROOT, PEND))
                                for d, _, fs in os.walk(os.path.join(ROOT, PEND)) for f in fs]
        rels = [r[len(PEND):] if r.startswith(PEND) else r for r in rels]
        move(PEND, MAIN, rels)
    sys.exit(out())
