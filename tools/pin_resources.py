#!/usr/bin/env python3
"""Keeps res/ in step with the numeric ids that the code holds (ResourceIds, LibResources, ...).

Writes src/main/res/values/attrs.xml (the declare-styleables of ResourceIds.StyleableIds),
values/ids.xml (every R.id name that the code or a layout uses) and values/public.xml (every
resource that res/ defines pinned to its value in the id classes). Run it after adding resources.
"""
import collections, glob, os, re

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(TOP, 'src/main/java')
RES = os.path.join(TOP, 'src/main/res')
OLD = os.path.join(TOP, '..', 'shared', 'older-version.txt')
ID_CLASSES = ['com/drasavia/mobile/ResourceIds.java', 'com/drasavia/lib/res/LibResources.java',
              'com/drasavia/lib/d/Resources2.java', 'com/drasavia/mobile/loadingview/res/ResourceIds.java',
              'com/github/lzyzsd/appname/AppStringResources.java']
TYPES = {1: 'attr', 2: 'drawable', 3: 'layout', 4: 'anim', 5: 'raw', 6: 'dimen', 7: 'string', 8: 'style',
         9: 'array', 10: 'bool', 11: 'color', 12: 'id', 13: 'integer'}


def pinned_ids():
    """name -> value for every 0x7f constant of the id classes, by resource type."""
    out = collections.defaultdict(dict)
    for rel in ID_CLASSES:
        text = open(os.path.join(JAVA, rel), encoding='utf-8').read()
        for name, val in re.findall(r'public (?:static final|final static) int (\w+)\s*=\s*(\w+);', text):
            v = int(val, 0)
            if v >> 24 == 0x7f and (v >> 16) & 0xff in TYPES:
                out[TYPES[(v >> 16) & 0xff]].setdefault(name, v)
    return out


def styleables():
    text = open(os.path.join(JAVA, ID_CLASSES[0]), encoding='utf-8').read()
    body = text[text.index('class StyleableIds'):]
    arrays = {n: [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+', v)]
              for n, v in re.findall(r'int\[\] (\w+) = \{([^}]*)\}', body)}
    index = {n: int(v) for n, v in re.findall(r'public static final int (\w+) = (\d+);', body)}
    return arrays, index


def write(path, lines):
    with open(path, 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join(l + '\n' for l in lines) + '</resources>\n')


def main():
    pins = pinned_ids()
    attr_names = {v: n for n, v in pins['attr'].items()}
    arrays, index = styleables()
    lines = []
    for group in sorted(arrays):
        lines.append('    <declare-styleable name="%s">' % group)
        slots = {i: n[len(group) + 1:] for n, i in index.items() if n.startswith(group + '_')}
        for i, attr_id in enumerate(arrays[group]):
            name = slots.get(i) or attr_names.get(attr_id)
            if name.startswith('android_'):
                lines.append('        <attr name="android:%s" />' % name[8:])
            else:
                lines.append('        <attr name="%s" format="reference|string|color|dimension|integer|float|boolean|fraction" />' % name)
        lines.append('    </declare-styleable>')
    write(os.path.join(RES, 'values/attrs.xml'), lines)

    old = set(l.strip() for l in open(OLD)) if os.path.exists(OLD) else set()
    ids = set()
    for path in glob.glob(JAVA + '/**/*.java', recursive=True):
        if os.path.relpath(path, TOP) not in old:
            ids.update(re.findall(r'\bR\.id\.(\w+)', open(path, encoding='utf-8').read()))
    for path in glob.glob(RES + '/*/*.xml'):
        ids.update(re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()))
    write(os.path.join(RES, 'values/ids.xml'), ['    <item type="id" name="%s" />' % n for n in sorted(ids)])

    defined = collections.defaultdict(set)
    for path in glob.glob(RES + '/*/*'):
        folder = os.path.basename(os.path.dirname(path)).split('-')[0]
        if folder != 'values':
            defined[folder].add(os.path.splitext(os.path.basename(path))[0].split('.')[0])
            continue
        if path.endswith('public.xml'):
            continue
        text = open(path, encoding='utf-8').read()
        for kind, name in re.findall(r'<(string|color|dimen|style|bool|integer|attr|string-array|integer-array|array)\s+name="([\w.]+)"', text):
            kind = {'string-array': 'array', 'integer-array': 'array'}.get(kind, kind)
            if kind == 'attr' and ':' in name:
                continue
            defined[kind].add(name)
        for kind, name in re.findall(r'<item\s+type="(\w+)"\s+name="(\w+)"', text):
            defined[kind].add(name)
    lines = []
    for kind in sorted(defined):
        taken = collections.Counter(pins[kind][n.replace('.', '_')] for n in defined[kind] if n.replace('.', '_') in pins[kind])
        for name in sorted(defined[kind]):
            v = pins[kind].get(name.replace('.', '_'))
            if v is not None and taken[v] == 1:
                lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, name, v))
    write(os.path.join(RES, 'values/public.xml'), lines)


if __name__ == '__main__':
    main()
