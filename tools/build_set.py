#!/usr/bin/env python3
"""Works out the build set: the sources that compile together now, and writes the rest into the
pom's exclude list (between the BUILD-SET markers), the older version's files first.

Run from the project after `mvn generate-sources` (R) and with the compile class path in
target/build-set-cp.txt (the script asks Maven for it when it is missing). Sources: src/main/java less
the older version's files (../shared/older-version.txt, or the older-version list in the pom), stubs/java
and the generated R. A file with a compile error leaves the set; this repeats until the set compiles.
"""
import os, re, subprocess, sys, tempfile

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(TOP)
ROOTS = ['src/main/java', 'stubs/java']
POM = 'pom.xml'
START, END = '<!-- BUILD-SET: files left out of the build (see README) -->', '</excludes>'


def older_files():
    """The older version's files: the first part of the pom's list (kept between OLDER markers)."""
    text = open(POM, encoding='utf-8').read()
    m = re.search(r'<!-- OLDER -->(.*?)<!-- /OLDER -->', text, re.S)
    if m:
        return set('src/main/java/' + p for p in re.findall(r'<exclude>(.*?)</exclude>', m.group(1)))
    path = os.path.join(TOP, '..', 'shared', 'older-version.txt')
    return set(l.strip() for l in open(path) if l.strip())


def classpath():
    cp = 'target/build-set-cp.txt'
    if not os.path.exists(cp):
        subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                        '-Dmdep.outputFile=' + cp], check=True)
    return open(cp).read().strip()


def main():
    old = older_files()
    sources = []
    for root in ROOTS:
        for d, _, files in os.walk(root):
            sources += [os.path.join(d, f) for f in files if f.endswith('.java')]
    sources = sorted(s for s in sources if s not in old)
    r = [os.path.join(d, f) for d, _, fs in os.walk('target/generated-sources/r') for f in fs if f.endswith('.java')]
    cp = classpath()
    current = list(sources)
    out = tempfile.mkdtemp()
    while True:
        with open(os.path.join(out, 'list'), 'w') as f:
            f.write('\n'.join(current + r))
        p = subprocess.run(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '--release', '8', '-Xmaxerrs', '100000',
                            '-implicit:none', '-d', out, '-cp', cp, '@' + os.path.join(out, 'list')],
                           capture_output=True, text=True)
        bad = set(re.findall(r'^(\S+\.java):\d+: error:', p.stdout + p.stderr, re.M))
        if p.returncode == 0:
            break
        if not bad:
            sys.exit(p.stdout + p.stderr)
        current = [s for s in current if s not in bad]
        print('%d left out, %d in' % (len(sources) - len(current), len(current)), file=sys.stderr)
    left = [s for s in sources if s not in current]

    def rel(path):
        for root in ROOTS:
            if path.startswith(root + '/'):
                return path[len(root) + 1:]
    lines = ['            <!-- OLDER -->']
    lines += ['            <exclude>%s</exclude>' % p[len('src/main/java/'):] for p in sorted(old)]
    lines += ['            <!-- /OLDER -->']
    lines += ['            <exclude>%s</exclude>' % rel(p) for p in left]
    text = open(POM, encoding='utf-8').read()
    a = text.index(START) + len(START)
    b = text.index(END, a)
    text = text[:a] + '\n' + '\n'.join(lines) + '\n          ' + text[b:]
    open(POM, 'w', encoding='utf-8').write(text)
    print('build set: %d sources in, %d left out, %d of the older version' % (len(current), len(left), len(old)))


if __name__ == '__main__':
    main()
