#!/usr/bin/env python3
"""Makes the R classes and the compiled resources with Debian's aapt, and the Robolectric test config.

Called by the build (pom.xml, generate-sources): python3 aapt.py <target dir> <framework-res.apk> <R packages>
The AAR resource folders named in aapt-res.txt are copied to <target>/aar-res and rewritten where Debian's aapt
(version 1, API 29) can't read them: folders for API 30 and later are left out, <id name="x"/> becomes <item type="id" name="x"/>, attributes newer than
API 29 (lStar) are dropped (a styleable's android:lStar entry becomes an own float attr android_lStar, so its R field stays), <macro> values are put in place of their @macro/ references, and an attribute named
twice in one declare-styleable is kept once (a framework one without a format), a layout's
@id/ references become @+id/, and a fraction dimen is written as an item.
"""
import os, re, shutil, subprocess, sys

target, framework, packages = sys.argv[1:4]
gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
os.makedirs(os.path.join(target, 'test-config', 'com', 'android', 'tools'), exist_ok=True)

NEWER = re.compile(r'-v(3\d|[4-9]\d)$')  # folders for API 30 and later
MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)
STYLEABLE = re.compile(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR = re.compile(r'<attr\s[^>]*?name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)\s*', re.S)


def dedupe_styleable(m):
    seen = set()

    def keep(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        if a.group(1).startswith('android:'):
            return re.sub(r'\sformat="[^"]*"', '', a.group(0))
        return a.group(0)
    return m.group(1) + ATTR.sub(keep, m.group(2)) + m.group(3)


def sanitize(folder):
    macros = {}
    files = [os.path.join(d, f) for d, _, fs in os.walk(folder) for f in fs if f.endswith('.xml')]
    texts = {f: open(f, encoding='utf-8').read() for f in files}
    for t in texts.values():
        macros.update((n, v.strip()) for n, v in MACRO.findall(t))
    for f, t in texts.items():
        n = MACRO.sub('', t)
        n = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', n)
        n = re.sub(r'<id name="([^"]*)">[^<]*</id>', r'<item type="id" name="\1"/>', n)
        n = re.sub(r'\s(?:android|app):lStar="[^"]*"', '', n)
        n = re.sub(r'<item name="(?:android:)?lStar">[^<]*</item>\s*', '', n)
        # A styleable's android:lStar entry becomes an own float attr of the same R field name
        # (Foo_android_lStar), so library code that reads that index still links; it stays unset.
        n = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', n)
        n = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), n)
        n = STYLEABLE.sub(dedupe_styleable, n)
        n = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', n)
        if os.sep + 'layout' in f:
            n = n.replace('"@id/', '"@+id/')
        if n != t:
            open(f, 'w', encoding='utf-8').write(n)


res = ['-S', 'src/main/res']
aar_res = os.path.join(target, 'aar-res')
shutil.rmtree(aar_res, ignore_errors=True)
for name in open('aapt-res.txt').read().split():
    src = os.path.join(target, 'aars', name + '-aar', 'res')
    dst = os.path.join(aar_res, name)
    shutil.copytree(src, dst, ignore=lambda d, names: [n for n in names if NEWER.search(n)])
    sanitize(dst)
    res += ['-S', dst]
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
                '-M', 'src/main/AndroidManifest.xml', *res, '-I', framework, '-J', gen,
                '--custom-package', 'eu.mirivo.client.resources', '--extra-packages', packages,
                '-F', os.path.join(target, 'resources.ap_')], check=True)
with open(os.path.join(target, 'test-config', 'com', 'android', 'tools', 'test_config.properties'), 'w') as p:
    p.write(f'android_resource_apk={os.path.abspath(os.path.join(target, "resources.ap_"))}\n'
            f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
            'android_custom_package=eu.mirivo.client.resources\n')
