#!/usr/bin/env python3
"""Build step: copies a library's res/ to a folder that Debian's aapt (v1) can link.
It rewrites the few newer forms aapt v1 does not read: <id name=".."/> in values, <macro>
(replaced by its value where it is used), and a format given to an android: attr inside a
declare-styleable, android:lStar (API 31) in a declare-styleable, an id in a layout named before it is declared, a fraction written as a dimen; folders for API levels past the framework's (29) are left out. Usage: fix_res.py SRC_RES DEST_RES"""
import os, re, shutil, sys

src, dest = sys.argv[1], sys.argv[2]
shutil.rmtree(dest, ignore_errors=True)
shutil.copytree(src, dest)
for folder in os.listdir(dest):
    level = re.search(r'-v(\d+)$', folder)
    if level and int(level.group(1)) > 29:
        shutil.rmtree(os.path.join(dest, folder))
files = [os.path.join(d, f) for d, _, fs in os.walk(dest) for f in fs if f.endswith('.xml')]
macros = {}
for path in files:
    text = open(path, encoding='utf-8').read()
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
        macros[name] = value.strip()
for path in files:
    text = open(path, encoding='utf-8').read()
    fixed = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    fixed = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], fixed)
    fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', fixed)
    fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', fixed)
    fixed = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', fixed)  # API 31: build/fix_r.py puts it back
    fixed = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                   r'<item name="\1" type="dimen" format="fraction">\2</item>', fixed)
    if '/layout' in path:  # an id named before the view that declares it
        fixed = fixed.replace('"@id/', '"@+id/')
    if fixed != text:
        open(path, 'w', encoding='utf-8').write(fixed)
