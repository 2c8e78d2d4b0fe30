#!/usr/bin/env python3
"""Finds the files of src/main/java that compile: compiles everything not on the list, puts each file
that kotlinc or javac reports an error in on the list, and repeats until the build compiles.

  tools/fixpoint.py [--build-dir DIR] [--list FILE] [--out FILE] [--try PATH ...] [--all]

--list: the starting list (default build-excluded.txt); --try: files (relative to src/main/java, or
folders) to take off the starting list first; --all: start from an empty list; --out: where to write
the resulting list (default: the --list file). Errors outside src/main/java (stubs/, R) stop the loop.
Prints the files that stay in, the files put on the list, and the first errors of each --try file."""
import argparse, os, re, subprocess, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(BASE, 'src', 'main', 'java')
KT = re.compile(r'^\[ERROR\] file://(/\S+?):(\d+):(\d+) (.*)$')
JV = re.compile(r'^\[ERROR\] (/\S+?\.(?:java|kt)):\[(\d+),(\d+)\] (.*)$')


def read_list(p):
    out = []
    if os.path.exists(p):
        for line in open(p, encoding='utf-8'):
            s = line.split('#', 1)[0].strip()
            if s:
                out.append(s)
    return set(out)


def all_files():
    out = set()
    for root, _, files in os.walk(SRC):
        for f in files:
            if f.endswith(('.java', '.kt')):
                out.add(os.path.relpath(os.path.join(root, f), SRC))
    return out


def compile_once(build_dir, listfile):
    cmd = ['mvn', '-B', '-o', '-DskipTests', '-Dbuild.dir=' + build_dir, '-Dexcluded.list=' + listfile,
           '-f', os.path.join(BASE, 'pom.xml'), 'compile']
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    return r.returncode, r.stdout


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--build-dir', default=os.path.join(BASE, 'target'))
    ap.add_argument('--list', default=os.path.join(BASE, 'build-excluded.txt'))
    ap.add_argument('--out')
    ap.add_argument('--try', dest='tries', nargs='*', default=[])
    ap.add_argument('--all', action='store_true')
    a = ap.parse_args()
    files = all_files()
    excluded = set() if a.all else read_list(a.list)
    tries = set()
    for t in a.tries:
        t = t.rstrip('/')
        if t.startswith('src/main/java/'):
            t = t[len('src/main/java/'):]
        tries |= {f for f in files if f == t or f.startswith(t + '/')}
    excluded = (excluded - tries) & files
    out = a.out or a.list
    mirror = os.path.join(a.build_dir, 'src-main') + '/'
    tmp = os.path.join(a.build_dir, 'fixpoint-list.txt')
    os.makedirs(a.build_dir, exist_ok=True)
    first_errors = {}
    pulled = set()
    for it in range(60):
        with open(tmp, 'w') as f:
            f.write(''.join(x + '\n' for x in sorted(excluded)))
        rc, log = compile_once(a.build_dir, tmp)
        if rc == 0:
            break
        failing, foreign = set(), []
        for line in log.splitlines():
            m = KT.match(line) or JV.match(line)
            if not m:
                continue
            path = m.group(1)
            if path.startswith(mirror):
                rel = path[len(mirror):]
                failing.add(rel)
                if rel in tries:
                    first_errors.setdefault(rel, []).append('%s:%s %s' % (rel, m.group(2), m.group(4)))
            else:
                foreign.append(line)
        if foreign:
            # a stand-in may use a file of src/main/java that is on the list: take the listed files it
            # imports off the list, once each, before giving up
            wanted = set()
            for line in foreign:
                m = re.match(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:java|kt))', line)
                if m and os.path.exists(m.group(1)):
                    for imp in re.findall(r'^\s*import\s+([\w.]+)', open(m.group(1), encoding='utf-8').read(), re.M):
                        base = imp.replace('.', '/')
                        wanted |= {f for f in (base + '.java', base + '.kt') if f in excluded}
            wanted -= pulled
            if not wanted:
                sys.stderr.write('errors outside src/main/java:\n' + '\n'.join(foreign[:60]) + '\n')
                sys.exit(2)
            pulled |= wanted
            excluded -= wanted
            print('round %d: %d files that stand-ins use taken off the list' % (it + 1, len(wanted)), flush=True)
            continue
        if not failing:
            sys.stderr.write(log[-6000:])
            sys.exit('build fails without a file-level error (see above)')
        excluded |= failing
        print('round %d: %d files put on the list, %d in the build' % (it + 1, len(failing), len(files - excluded)), flush=True)
    with open(out, 'w') as f:
        f.write(''.join(x + '\n' for x in sorted(excluded)))
    print('in the build: %d, listed: %d -> %s' % (len(files - excluded), len(excluded), out))
    if tries:
        kept = sorted(tries - excluded)
        print('tried files now in the build: %d of %d' % (len(kept), len(tries)))
        for rel in sorted(tries & excluded):
            errs = first_errors.get(rel, ['(out because a file it needs is out)'])
            print('OUT ' + rel + '\n    ' + '\n    '.join(errs[:4]))


if __name__ == '__main__':
    main()
