#!/usr/bin/env python3
"""Resource step of the build (run by Maven in process-sources).

Compiles the app's res/ (src/main/res) together with the res/ of every AAR in target/libs/aar
with Debian's aapt (Android 10) into one resource table, then writes:
  - R.java for the app's packages (the whole merged table, as a non-namespaced Gradle build does),
  - R.java for each library package with the names of its own R.txt and the merged ids,
  - BuildConfig.java for the app,
  - the .ap_ and com/android/tools/test_config.properties for Robolectric's binary resource mode.
aapt of API 29 can't read some newer AAR values (aapt2 macros, attributes added after API 29);
the AARs' res/ are copied into a work dir without them first.
aapt of API 29 makes attr the first type (0x7f01); where public.xml pins attributes under another type
(the code reads them by those numbers), attr and that type change places after aapt (swap_types).
usage: res.py <project dir> <build dir> <generated source dir> <test resource dir>
"""
import os, re, shutil, struct, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

APP = 'app.metro.digital.leto.metro_android'
# The code imports the app's R under these names as well.
APP_R_PACKAGES = [APP, 'www.metro.com', 'com.dorsalin.sdk', APP + '.ui.common']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
NS = {'android': 'http://schemas.android.com/apk/res/android',
      'tools': 'http://schemas.android.com/tools',
      'app': 'http://schemas.android.com/apk/res-auto',
      'xliff': 'urn:oasis:names:tc:xliff:document:1.2'}
for _p, _u in NS.items():
    ET.register_namespace(_p, _u)

project, build, gensrc, testres = [os.path.abspath(a) for a in sys.argv[1:5]]
libs = os.path.join(project, 'target', 'libs', 'aar')
work = os.path.join(build, 'res-work')


def skip_dir(sub):
    """Locale and watch folders and those of API 30 and later, whose values name what API 29 lacks."""
    q = sub.split('-')[1:]
    if any(re.fullmatch(r'v(\d+)', t) and int(t[1:]) > 29 for t in q):
        return True
    return any(re.fullmatch(r'[a-z]{2,3}', t) or t.startswith('b+') or t == 'watch' for t in q)


def framework_attrs():
    """The android: attribute names that the API 29 framework knows."""
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)', out))


def collect_macros(dirs):
    macros = {}
    for d in dirs:
        for sub in os.listdir(d):
            if sub.startswith('values') and not skip_dir(sub):
                for f in os.listdir(os.path.join(d, sub)):
                    for m in ET.parse(os.path.join(d, sub, f)).getroot().iter('macro'):
                        macros[m.get('name')] = (m.text or '').strip()
    return macros


def expand(text, macros):
    return re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)


def fix_values(path, known):
    """Rewrites one values file so that API 29's aapt reads it."""
    tree = ET.parse(path)
    root = tree.getroot()
    unknown = lambda n: n and n.startswith('android:') and n[8:] not in known
    for el in list(root):
        if el.tag == 'macro':
            root.remove(el)
        elif el.tag == 'id':
            el.tag = 'item'
            el.set('type', 'id')
        elif el.tag == 'declare-styleable':
            seen = set()
            for a in list(el):
                n = a.get('name')
                if n in seen or unknown(n):
                    el.remove(a)
                elif n and n.startswith('android:'):
                    a.attrib.pop('format', None)  # aapt refuses to redefine the framework's attributes
                seen.add(n)
        elif el.tag == 'style':
            for it in list(el):
                if unknown(it.get('name')):
                    el.remove(it)
        elif el.tag == 'dimen' and (el.text or '').strip().endswith('%'):
            el.tag = 'item'  # aapt2 takes a fraction as a dimen, aapt only in this form
            el.set('type', 'dimen')
            el.set('format', 'fraction')
        elif el.tag == 'attr' and unknown(el.get('name')):
            root.remove(el)
    tree.write(path, encoding='utf-8', xml_declaration=True)


def prepare():
    shutil.rmtree(work, ignore_errors=True)
    known = framework_attrs()
    aars = sorted(d for d in os.listdir(libs) if os.path.isdir(os.path.join(libs, d, 'res')))
    macros = collect_macros([os.path.join(libs, d, 'res') for d in aars])
    dirs = []
    for d in aars:
        src = os.path.join(libs, d, 'res')
        dst = os.path.join(work, d)
        for sub in os.listdir(src):
            if skip_dir(sub):
                continue
            os.makedirs(os.path.join(dst, sub))
            for f in os.listdir(os.path.join(src, sub)):
                s, t = os.path.join(src, sub, f), os.path.join(dst, sub, f)
                if f.endswith('.xml'):
                    with open(s, encoding='utf-8') as fh:
                        text = fh.read()
                    text = expand(text, macros)
                    if not sub.startswith('values'):  # aapt of API 29 wants ids declared before they are named
                        text = text.replace('"@id/', '"@+id/')
                    with open(t, 'w', encoding='utf-8') as fh:
                        fh.write(text)
                    if sub.startswith('values'):
                        fix_values(t, known)
                else:
                    shutil.copyfile(s, t)
        if os.path.isdir(dst):
            dirs.append(dst)
    return dirs


# Framework attributes newer than API 29 that library code reads through its styleables:
# their ids (from API 35's android.R.attr) are put into the arrays after aapt.
NEWER_ATTRS = {'lStar': 0x01010647}


def read_symbols(path):
    """R.txt -> {type: {name: value}}, values being int or list of ints."""
    syms = {}
    with open(path) as fh:
        for line in fh:
            kind, typ, name, value = line.rstrip('\n').split(' ', 3)
            if kind == 'int[]':
                value = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', value)]
            else:
                value = int(value, 0)
            syms.setdefault(typ, {})[name] = value
    return syms


def add_newer_attrs(syms, wanted):
    """Puts the NEWER_ATTRS that libraries' R.txt name (Styleable_android_attr) into the styleables."""
    st = syms.get('styleable', {})
    arrays = [n for n, v in st.items() if isinstance(v, list)]
    for name in sorted(wanted):
        parent, _, attr = name.partition('_android_')
        if attr not in NEWER_ATTRS or parent not in st or name in st:
            continue
        arr = st[parent]
        longer = [a + '_' for a in arrays if a != parent and a.startswith(parent + '_')]
        children = {n: arr[i] for n, i in st.items() if isinstance(i, int) and n.startswith(parent + '_')
                    and not any(n.startswith(p) for p in longer)}
        children[name] = NEWER_ATTRS[attr]
        st[parent] = sorted(arr + [NEWER_ATTRS[attr]])
        for n, v in children.items():
            st[n] = st[parent].index(v)


def write_r(package, syms, names=None):
    """R.java for package with all syms, or with those of names ({type: set})."""
    lines = ['/* Made by build/res/res.py from the merged resource table. */',
             'package %s;' % package, '', 'public final class R {', '    private R() {}']
    for typ in sorted(syms):
        entries = sorted((n, v) for n, v in syms[typ].items() if names is None or n in names.get(typ, ()))
        if not entries:
            continue
        lines.append('    public static final class %s {' % typ)
        lines.append('        private %s() {}' % typ)
        for n, v in entries:
            if isinstance(v, list):
                lines.append('        public static final int[] %s = { %s };' % (n, ', '.join('0x%08x' % x for x in v)))
            elif typ == 'styleable':
                lines.append('        public static final int %s = %d;' % (n, v))
            else:
                lines.append('        public static final int %s = 0x%08x;' % (n, v))
        lines.append('    }')
    lines.append('}')
    d = os.path.join(gensrc, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as fh:
        fh.write('\n'.join(lines) + '\n')


def library_packages():
    """{package: {type: set of names}} from each AAR's manifest and R.txt."""
    pkgs = {}
    for d in sorted(os.listdir(libs)):
        rtxt, man = os.path.join(libs, d, 'R.txt'), os.path.join(libs, d, 'AndroidManifest.xml')
        if not (os.path.isfile(rtxt) and os.path.getsize(rtxt) and os.path.isfile(man)):
            continue
        package = ET.parse(man).getroot().get('package')
        names = pkgs.setdefault(package, {})
        with open(rtxt) as fh:
            for line in fh:
                parts = line.split(' ')
                if len(parts) >= 3:
                    names.setdefault(parts[1], set()).add(parts[2])
    return pkgs


def write_build_config(props):
    lines = ['/* Made by build/res/res.py from build/res/buildconfig.properties. */',
             'package %s;' % APP, '', 'public final class BuildConfig {', '    private BuildConfig() {}',
             '    public static final String APPLICATION_ID = "%s";' % APP]
    for key, value in props.items():
        typ, _, value = value.partition(' ')
        lit = '"%s"' % value if typ == 'String' else value
        lines.append('    public static final %s %s = %s;' % (typ, key, lit))
    lines.append('}')
    d = os.path.join(gensrc, *APP.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'BuildConfig.java'), 'w') as fh:
        fh.write('\n'.join(lines) + '\n')


def read_properties(path):
    props = {}
    with open(path) as fh:
        for line in fh:
            line = line.strip()
            if line and not line.startswith('#'):
                k, _, v = line.partition('=')
                props[k.strip()] = v.strip()
    return props


def attr_type(public):
    """The type id under which public.xml pins the attributes (aapt's own 1 where it pins none)."""
    with open(public, encoding='utf-8') as fh:
        m = re.search(r'<public type="attr"[^>]*id="0x7f([0-9a-fA-F]{2})', fh.read())
    return int(m.group(1), 16) if m else 1


def swapper(t):
    """The id map that exchanges the app's types 1 (attr, as aapt makes it) and t."""
    def swap(v):
        if v >> 24 == 0x7f and (v >> 16) & 0xff in (1, t):
            return (v & 0xff00ffff) | ((t if (v >> 16) & 0xff == 1 else 1) << 16)
        return v
    return swap


REFERENCES = (0x01, 0x02, 0x07, 0x08)  # Res_value types that hold a resource id


def swap_value(buf, at, swap):
    """The Res_value at `at`: a reference or attribute takes its new id."""
    if buf[at + 3] in REFERENCES:
        struct.pack_into('<I', buf, at + 4, swap(struct.unpack_from('<I', buf, at + 4)[0]))


def swap_u32(buf, at, swap):
    struct.pack_into('<I', buf, at, swap(struct.unpack_from('<I', buf, at)[0]))


def swap_arsc(buf, t, swap):
    """resources.arsc: the type names, the types' ids and every id that an entry holds."""
    pkg = struct.unpack_from('<HHI', buf, 0)[1]
    pkg += struct.unpack_from('<HHI', buf, pkg)[2]  # past the global string pool
    hsize, size = struct.unpack_from('<HHI', buf, pkg)[1:]
    pool = pkg + struct.unpack_from('<I', buf, pkg + 268)[0]
    offsets = pool + struct.unpack_from('<H', buf, pool + 2)[0]
    a, b = struct.unpack_from('<I', buf, offsets)[0], struct.unpack_from('<I', buf, offsets + 4 * (t - 1))[0]
    struct.pack_into('<I', buf, offsets, b)
    struct.pack_into('<I', buf, offsets + 4 * (t - 1), a)
    at = pkg + hsize
    while at < pkg + size:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, at)
        if ctype in (0x0201, 0x0202) and buf[at + 8] in (1, t):
            buf[at + 8] = t if buf[at + 8] == 1 else 1
        if ctype == 0x0201:
            count, start = struct.unpack_from('<II', buf, at + 12)
            for i in range(count):
                off = struct.unpack_from('<I', buf, at + chsize + 4 * i)[0]
                if off == 0xffffffff:
                    continue
                e = at + start + off
                esize, flags = struct.unpack_from('<HH', buf, e)
                if flags & 1:  # a bag: its parent, and each map's attribute and value
                    swap_u32(buf, e + 8, swap)
                    for j in range(struct.unpack_from('<I', buf, e + 12)[0]):
                        swap_u32(buf, e + esize + 12 * j, swap)
                        swap_value(buf, e + esize + 12 * j + 4, swap)
                else:
                    swap_value(buf, e + esize, swap)
        at += csize


def swap_xml(buf, swap):
    """A compiled XML file: its attributes' resource ids and each reference in its values."""
    at = struct.unpack_from('<HH', buf, 0)[1]
    while at < len(buf):
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, at)
        if ctype == 0x0180:
            for i in range(at + chsize, at + csize, 4):
                swap_u32(buf, i, swap)
        elif ctype == 0x0102:
            ext = at + chsize
            start, asize, count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(count):
                swap_value(buf, ext + start + asize * i + 12, swap)
        elif ctype == 0x0104:
            swap_value(buf, at + chsize + 4, swap)
        at += csize


def swap_types(apk, t):
    """Puts the attributes under type t and that type's resources under 1, in the table and the XML."""
    swap = swapper(t)
    with zipfile.ZipFile(apk) as z:
        entries = [(i, bytearray(z.read(i))) for i in z.infolist()]
    with zipfile.ZipFile(apk, 'w') as z:
        for info, data in entries:
            if info.filename == 'resources.arsc':
                swap_arsc(data, t, swap)
            elif info.filename.endswith('.xml') and data[:4] == b'\x03\x00\x08\x00':
                swap_xml(data, swap)
            z.writestr(info, bytes(data))
    return swap


def stage_app_res():
    """The app's res/ for aapt: aapt of API 29 has no navigation type, so the graphs go in as xml
    resources and R.navigation names them (NavInflater reads either as XML)."""
    src = os.path.join(project, 'src/main/res')
    dst = os.path.join(work, 'app')
    shutil.copytree(src, dst, ignore=lambda d, names: [n for n in names if n.startswith('navigation')] if d == src else [])
    graphs = []
    for sub in os.listdir(src):
        if sub.startswith('navigation'):
            t = os.path.join(dst, 'xml' + sub[len('navigation'):])
            os.makedirs(t, exist_ok=True)
            for f in os.listdir(os.path.join(src, sub)):
                shutil.copyfile(os.path.join(src, sub, f), os.path.join(t, f))
                graphs.append(f.rsplit('.', 1)[0])
    # References to a graph (a nav host's app:navGraph) name it under its staged type.
    for d, _, files in os.walk(dst):
        for f in files:
            if f.endswith('.xml'):
                p = os.path.join(d, f)
                with open(p, encoding='utf-8') as fh:
                    text = fh.read()
                if '@navigation/' in text:
                    with open(p, 'w', encoding='utf-8') as fh:
                        fh.write(text.replace('@navigation/', '@xml/'))
    # aapt pins the attributes under its own attr type; swap_types moves them to public.xml's.
    public = os.path.join(dst, 'values', 'public.xml')
    with open(public, encoding='utf-8') as fh:
        text = fh.read()
    with open(public, 'w', encoding='utf-8') as fh:
        fh.write(re.sub(r'(<public type="attr"[^>]*id="0x7f)[0-9a-fA-F]{2}', r'\g<1>01', text))
    return dst, graphs


def main():
    dirs = prepare()
    app_res, graphs = stage_app_res()
    out = os.path.join(build, 'res-out')
    shutil.rmtree(out, ignore_errors=True)
    assets = os.path.join(out, 'assets')
    os.makedirs(assets)
    apk = os.path.join(out, 'resources.ap_')
    manifest = os.path.join(project, 'src/main/AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK, '-F', apk, '-J', out, '--output-text-symbols', out,
           '-S', app_res]
    for d in dirs:
        cmd += ['-S', d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    sys.stderr.write(r.stderr)
    if r.returncode:
        sys.exit('aapt failed')
    syms = read_symbols(os.path.join(out, 'R.txt'))
    t = attr_type(os.path.join(project, 'src/main/res/values/public.xml'))
    if t != 1:
        swap = swap_types(apk, t)
        for names in syms.values():
            for n, v in names.items():
                names[n] = [swap(x) for x in v] if isinstance(v, list) else swap(v)
    if graphs:
        syms['navigation'] = {g: syms['xml'][g] for g in graphs}
    libpkgs = library_packages()
    add_newer_attrs(syms, set().union(*(n.get('styleable', set()) for n in libpkgs.values())))
    for package in APP_R_PACKAGES:
        write_r(package, syms)
    for package, names in libpkgs.items():
        if package not in APP_R_PACKAGES:
            write_r(package, syms, names)
    write_build_config(read_properties(os.path.join(project, 'build/res/buildconfig.properties')))
    # Robolectric's binary resource mode reads this from the test class path.
    cfg = os.path.join(testres, 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as fh:
        fh.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
                 'android_custom_package=%s\n' % (apk, manifest, assets, APP))


main()
