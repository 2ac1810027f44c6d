#!/usr/bin/env python3
"""usage: stage-sources.py SRC_DIR LEFT_OUT_LIST OUT_DIR
Copies SRC_DIR to OUT_DIR, leaving out the files that LEFT_OUT_LIST names (paths relative to SRC_DIR,
one a line; '#' starts a comment). The list holds what does not compile yet, and only shrinks."""
import os, shutil, sys

src, listing, out = sys.argv[1:4]
left_out = set()
for line in open(listing, encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        left_out.add(line)
shutil.rmtree(out, ignore_errors=True)
kept = 0
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel in left_out:
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(root, f), os.path.join(out, rel))
        kept += 1
missing = [p for p in left_out if not os.path.exists(os.path.join(src, p))]
if missing:
    sys.exit('left-out list names files that do not exist: ' + ', '.join(sorted(missing)))
print(f'staged {kept} source files, {len(left_out)} left out')
