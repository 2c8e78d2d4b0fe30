#!/usr/bin/env python3
"""Mirrors src/main/java into target/src-main (hard links), less the files named in build-excluded.txt,
so that kotlinc and javac both compile the same set. build-excluded.txt: one path a line, relative to
src/main/java; '#' starts a comment."""
import os, shutil

BASE = os.getcwd()
SRC = os.path.join(BASE, 'src', 'main', 'java')
DST = os.path.join(os.environ.get('BUILD_DIR', os.path.join(BASE, 'target')), 'src-main')
LIST = os.environ.get('EXCLUDED_LIST') or os.path.join(BASE, 'build-excluded.txt')


def excluded():
    if not os.path.exists(LIST):
        return set()
    out = set()
    for line in open(LIST, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            out.add(line)
    return out


def clean_classes():
    """Drops the classes of earlier builds from target/classes, keeping the unpacked library classes
    (tools/aapt_build.py lists them), so that no class of a file now listed out is still found."""
    build = os.path.dirname(DST)
    entries = os.path.join(build, 'library-class-entries.txt')
    classes = os.path.join(build, 'classes')
    if not os.path.exists(entries) or not os.path.isdir(classes):
        return
    keep = set(line.rstrip('\n') for line in open(entries, encoding='utf-8'))
    for root, _, files in os.walk(classes):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), classes)
            if rel not in keep:
                os.remove(os.path.join(root, f))


def main():
    clean_classes()
    skip = excluded()
    shutil.rmtree(DST, ignore_errors=True)
    n = 0
    for root, _, files in os.walk(SRC):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            rel = os.path.relpath(os.path.join(root, f), SRC)
            if rel in skip:
                continue
            d = os.path.join(DST, os.path.dirname(rel))
            os.makedirs(d, exist_ok=True)
            try:
                os.link(os.path.join(root, f), os.path.join(d, f))
            except OSError:
                shutil.copy2(os.path.join(root, f), os.path.join(d, f))
            n += 1
    print('prepare_sources: %d files in the build, %d listed out' % (n, len(skip)))


if __name__ == '__main__':
    main()
