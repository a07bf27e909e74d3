#!/usr/bin/env python3
"""Build step: gives back to R.java the framework attr that build/fix_res.py took out of a
declare-styleable because Debian's framework (API 29) lacks it: android:lStar (API 31) in
ColorStateListItem, which androidx.core reads. Usage: fix_r.py R_SOURCES_DIR"""
import os, re, sys

ATTRS = {'ColorStateListItem': ('lStar', 0x01010647)}  # android.R.attr.lStar

for folder, _, names in os.walk(sys.argv[1]):
    for name in names:
        if name != 'R.java':
            continue
        path = os.path.join(folder, name)
        text = open(path, encoding='utf-8').read()
        for styleable, (attr, attr_id) in ATTRS.items():
            array = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % styleable, text)
            if not array or '%s_android_%s' % (styleable, attr) in text:
                continue
            ids = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', array.group(2))]
            at = sum(1 for v in ids if v < attr_id)
            ids.insert(at, attr_id)
            text = text[:array.start(2)] + ' ' + ', '.join('0x%08x' % v for v in ids) + ' ' + text[array.end(2):]
            shift = lambda m: m.group(1) + str(int(m.group(2)) + (int(m.group(2)) >= at))
            text = re.sub(r'(public static (?:final )?int %s_\w+ = )(\d+)' % styleable, shift, text)
            text = text.replace('public static final int[] %s = {' % styleable,
                                'public static final int %s_android_%s = %d;\n        public static final int[] %s = {'
                                % (styleable, attr, at, styleable), 1)
        open(path, 'w', encoding='utf-8').write(text)
