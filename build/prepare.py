#!/usr/bin/env python3
"""Build step that the Android Gradle plugin would do: called by Maven (exec-maven-plugin) after
maven-dependency-plugin copied the AARs into target/aars.

1. Unpacks each AAR, runs Jetifier on the ones that still name android.support classes, and
   unzips its classes.jar and libs/*.jar into target/classes (androidx.test AARs into
   target/test-classes), META-INF included.
2. Rewrites the AARs' res where Debian's aapt v1 can't read newer syntax.
3. Runs aapt: R for the app's packages and for every AAR package whose classes name their R,
   compiled into target/classes, and the resource apk target/resources.ap_ that Robolectric loads.

Usage: prepare.py <project dir>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1])
TARGET = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['com.galmelix.cmsmobile', 'com.galmelix.baselibrary', 'com.galmelix.cmsmobile.data',
                'com.galmelix.school_bu.common_work', 'ory.cmssdk']
JETIFY = ('io.github.scwang90.',)
TEST_GROUPS = ('androidx.test',)


def unzip(archive, dest, keep=lambda name: True):
    with zipfile.ZipFile(archive) as z:
        for name in z.namelist():
            if not name.endswith('/') and keep(name):
                z.extract(name, dest)


def jetify(jar):
    out = jar + '.jetified'
    jars = os.pathsep.join(glob.glob(os.path.join(TARGET, 'jetifier', '*.jar')))
    subprocess.run(['java', '-cp', jars, os.path.join(BASE, 'build', 'Jetify.java'), jar, out], check=True)
    os.replace(out, jar)


# --- res rewrites for aapt v1 -----------------------------------------------------------------
def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    macros = dict(re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S))
    text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value.strip())
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>', r'<item type="fraction" name="\1">\2</item>', text)

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*?\bname="([^"]+)"', line)
            if a:
                if a.group(1) in seen and line.strip().endswith('/>'):
                    continue
                seen.add(a.group(1))
                if a.group(1).startswith('android:'):
                    line = re.sub(r'\s+format="[^"]*"', '', line)
            out.append(line)
        return '\n'.join(out)

    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    return text


def fix_res(res_dir):
    for path in glob.glob(os.path.join(res_dir, '*', '*.xml')):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        orig = text
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            text = fix_values(text)
        else:
            if 'aapt:attr' in text:
                text = inline_aapt(path, text)
        if text != orig:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)


def inline_aapt(path, text):
    """<x><aapt:attr name="android:drawable"><vector .../></aapt:attr></x> becomes
    <x android:drawable="@drawable/file__n"/> with the vector in file__n.xml."""
    folder, name = os.path.split(path)
    base, n = os.path.splitext(name)[0], [0]
    pattern = re.compile(r'(<[a-zA-Z-]+\b[^<>]*?)>\s*<aapt:attr name="([^"]+)">\s*(<.*?)\s*</aapt:attr>', re.S)
    while True:
        m = pattern.search(text)
        if not m:
            break
        n[0] += 1
        inner = m.group(3)
        if 'xmlns:android' not in inner.split('>', 1)[0]:
            inner = re.sub(r'^<([\w.-]+)', r'<\1 xmlns:android="http://schemas.android.com/apk/res/android"', inner, 1)
        own = '%s__%d' % (base, n[0])
        with open(os.path.join(folder, own + '.xml'), 'w', encoding='utf-8') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n' + inner + '\n')
        kind = 'animator' if m.group(2) == 'android:animation' else 'drawable'
        if kind == 'animator':
            adir = os.path.join(os.path.dirname(folder), 'animator')
            os.makedirs(adir, exist_ok=True)
            os.replace(os.path.join(folder, own + '.xml'), os.path.join(adir, own + '.xml'))
        text = text[:m.start()] + '%s %s="@%s/%s">' % (m.group(1), m.group(2), kind, own) + text[m.end():]
    return text.replace(' xmlns:aapt="http://schemas.android.com/aapt"', '')


def main():
    aar_root = os.path.join(TARGET, 'aar')
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    res_dirs, packages = [], []
    referenced_ids = set()
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(aar_root, name)
        stamp = os.path.join(dest, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            unzip(aar, dest)
            jars = [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar'))
            out = test_classes if name.startswith(TEST_GROUPS) else classes
            for jar in filter(os.path.exists, jars):
                if name.startswith(JETIFY):
                    jetify(jar)
                unzip(jar, out, lambda n: n != 'module-info.class')
            if os.path.isdir(os.path.join(dest, 'res')):
                fix_res(os.path.join(dest, 'res'))
            open(stamp, 'w').close()
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        jar = os.path.join(dest, 'classes.jar')
        if os.path.exists(jar):
            needle = (package.replace('.', '/') + '/R$').encode()
            with zipfile.ZipFile(jar) as z:
                if any(needle in z.read(n) for n in z.namelist() if n.endswith('.class')):
                    packages.append(package)
    for res in res_dirs + [os.path.join(BASE, 'src', 'main', 'res')]:
        for path in glob.glob(os.path.join(res, '*', '*.xml')):
            text = open(path, encoding='utf-8').read()
            referenced_ids.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', text))
    # aapt v1 wants an id declared before a layout refers to it as @id/x.
    extra = os.path.join(TARGET, 'extra-res')
    os.makedirs(os.path.join(extra, 'values'), exist_ok=True)
    with open(os.path.join(extra, 'values', 'ids.xml'), 'w') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join(
            '  <item type="id" name="%s"/>\n' % i for i in sorted(referenced_ids)))

    classes = os.path.join(TARGET, 'classes')
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra_packages = [p for p in APP_PACKAGES[1:] + packages if p != APP_PACKAGES[0]]
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK, '-J', gen,
           '--extra-packages', ':'.join(sorted(set(extra_packages))),
           '-F', os.path.join(TARGET, 'resources.ap_'), '-S', os.path.join(BASE, 'src', 'main', 'res'), '-S', extra]
    for res in res_dirs:
        cmd += ['-S', res]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    # The first commit's androidx/fragment/R$id.java is the fragment library's id class.
    fragment_r = os.path.join(gen, 'androidx', 'fragment', 'R.java')
    if os.path.exists(fragment_r):
        text = open(fragment_r, encoding='utf-8').read()
        text = re.sub(r'\n    public static final class id \{.*?\n    \}\n', '\n', text, flags=re.S)
        open(fragment_r, 'w', encoding='utf-8').write(text)
    # R classes are plain constants: compiled here once, so kotlinc reads classes, not 100 MB of source.
    sources = glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True)
    # The first commit's androidx/fragment/R$id.java is the fragment library's id class: built here,
    # beside the R it belongs to (javac skips it, without a word, in the full source set).
    sources += glob.glob(os.path.join(BASE, 'src', 'main', 'java', 'androidx', 'fragment', 'R$id.java'))
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '11', '-d', classes] + sources, check=True)


if __name__ == '__main__':
    main()
