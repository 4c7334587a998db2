"""Rewrites res/ trees written for aapt2 (AARs, the app) into what Debian's aapt (v1) accepts.

Plain text transforms of the XML (every one is counted and reported by report()):
  aapt2-only syntax
  * <id name="x"/>                               -> <item type="id" name="x"/>
  * <macro name="m">v</macro>, "@macro/m"        -> the reference replaced by v, the macro dropped
  * <dimen name="x">30%</dimen>                  -> <item type="dimen" format="fraction" ...>
  * the same <attr> twice in one <declare-styleable> -> once
  * <attr name="android:x" format="..."/> in a styleable -> without format (v1: "already defined")
  * "@id/x" in layouts/menus/... (x created later or elsewhere) -> "@+id/x"
  * a <string> with 2+ non-positional %s/%d and no formatted= -> formatted="false"
  references the -I framework does not know (it is older than the libraries)
  * res dirs with -vNN above the framework's API level: left out
  * style <item name="android:x"> or with such a value, android:x in a styleable, android:x="..."
    on an XML element: left out; a value or XML file that refers to an unknown @android:... : left out
"""
import os, re, shutil


def framework_api(framework_apk):
    import subprocess
    out = subprocess.run(['aapt', 'dump', 'badging', framework_apk], capture_output=True, text=True).stdout
    return int(re.search(r"sdkVersion:'(\d+)'", out).group(1))


def load_framework_symbols(framework_apk, cache_dir):
    """{(type, name)} of the framework's resources, via `aapt dump resources` (cached)."""
    import subprocess
    import hashlib
    cache = os.path.join(cache_dir, 'framework-symbols-%s.txt' % hashlib.md5(os.path.abspath(framework_apk).encode()).hexdigest()[:8])
    if not os.path.exists(cache) or os.path.getmtime(cache) < os.path.getmtime(framework_apk):
        out = subprocess.run(['aapt', 'dump', 'resources', framework_apk], capture_output=True, text=True).stdout
        syms = sorted(set(re.findall(r'spec resource 0x[0-9a-f]+ android:(\w+)/([\w.]+):', out)))
        os.makedirs(cache_dir, exist_ok=True)
        with open(cache, 'w') as f:
            f.write(''.join('%s/%s\n' % s for s in syms))
    return set(tuple(l.split('/', 1)) for l in open(cache).read().split())


class Compat:
    def __init__(self, framework_syms, api, log):
        self.fw = framework_syms
        self.api = api
        self.macros = {}
        self.log = log
        self.dropped = {}

    def _drop(self, kind, name=''):
        self.dropped.setdefault(kind, []).append(name)

    def report(self):
        for kind, names in sorted(self.dropped.items()):
            u = sorted(set(names))
            self.log('  aapt v1 rewrite: %s: %d x, e.g. %s' % (kind, len(names), ' '.join(u[:6]) + (' ...' if len(u) > 6 else '')))

    def known(self, typ, name):
        return (typ, name.replace('_', '.')) in self.fw or (typ, name) in self.fw

    def collect_macros(self, res_dir):
        for vdir in os.listdir(res_dir):
            if not vdir.startswith('values'):
                continue
            for fn in os.listdir(os.path.join(res_dir, vdir)):
                if fn.endswith('.xml'):
                    text = open(os.path.join(res_dir, vdir, fn), encoding='utf-8').read()
                    for n, v in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                        self.macros[n] = v.strip()

    def _macro(self, m):
        self._drop('@macro/x replaced by the macro value', m.group(1))
        return self.macros.get(m.group(1), m.group(0))

    def _fix_refs(self, text):
        # @macro/x -> its value (macros can nest)
        for _ in range(5):
            new = re.sub(r'@macro/([\w.]+)', self._macro, text)
            if new == text:
                break
            text = new
        return text

    def _unknown_ref(self, value):
        """First framework reference in value that the framework does not have, or None."""
        for typ, name in re.findall(r'[@?](?:\*)?android:(?:(\w+)/)?([\w.]+)', value):
            typ = typ or 'attr'
            if not self.known(typ, name):
                return '%s/%s' % (typ, name)
        return None

    def values_file(self, text):
        text, n = re.subn(r'<macro name="[^"]+">.*?</macro>\s*', '', text, flags=re.S)
        if n:
            self._drop('<macro> definitions removed', str(n))
        text = self._fix_refs(text)
        text, n = re.subn(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        if n:
            self._drop('<id name=".."/> written as <item type="id">', str(n))
        # aapt2 takes a fraction in <dimen>, aapt v1 only in an <item> that allows it
        def frac(m):
            self._drop('dimen holding a fraction written as <item format="fraction">', m.group(1))
            return '<item type="dimen" format="fraction" name="%s">%s</item>' % (m.group(1), m.group(2))
        text = re.sub(r'<dimen name="([^"]+)">\s*(-?[\d.]+%p?)\s*</dimen>', frac, text)

        def fmt(m):  # aapt v1 errors on "%s %s" unless formatted="false"; aapt2 only warns
            body = re.sub(r'%%', '', m.group(2))
            if len(re.findall(r'%(?!\d+\$)[-#+ 0,(]*\d*(?:\.\d+)?[a-zA-Z]', body)) < 2:
                return m.group(0)
            self._drop('string with several non-positional %s: formatted="false" added', m.group(1))
            return m.group(0).replace('<string ', '<string formatted="false" ', 1)
        text = re.sub(r'<string name="([^"]+)"(?![^>]*formatted=)[^>]*>(.*?)</string>', fmt, text, flags=re.S)
        text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)

        # declare-styleable: de-duplicate attrs, drop unknown android: attrs
        def styleable(m):
            seen = set()

            def one(am):
                n = am.group(1)
                if n in seen:
                    self._drop('styleable: same attr twice', n)
                    return ''
                seen.add(n)
                if n.startswith('android:'):
                    if not self.known('attr', n[8:]):
                        self._drop('styleable: framework attr unknown to the -I framework', n)
                        return ''
                    if 'format=' in am.group(0):  # aapt v1 takes android:x with a format as a redefinition
                        self._drop('styleable: format on a framework attr removed', n)
                        return re.sub(r'\s+format="[^"]*"', '', am.group(0))
                return am.group(0)
            return m.group(1) + re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?(?:/>|>.*?</attr>)\s*', one, m.group(2), flags=re.S) + m.group(3)
        text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)

        # style items: <item name="android:X">...</item> with X unknown, or a value unknown
        def item(m):
            name, value = m.group(1), m.group(2)
            if name.startswith('android:') and not self.known('attr', name[8:]):
                self._drop('style item: framework attr unknown to the -I framework', name)
                return ''
            bad = self._unknown_ref(value)
            if bad:
                self._drop('style item: value unknown to the -I framework', '@android:' + bad)
                return ''
            return m.group(0)
        text = re.sub(r'<item name="([^"]+)"\s*>(.*?)</item>\s*', item, text, flags=re.S)

        # top-level values whose value is an unknown framework reference: drop
        def plain(m):
            bad = self._unknown_ref(m.group(0))
            if bad:
                self._drop('value dropped: refers to a resource unknown to the -I framework', '@android:' + bad)
                return ''
            return m.group(0)
        text = re.sub(r'<(color|dimen|integer|bool|string|drawable|item)( [^>]*)?>[^<]*</\1>\s*', plain, text)
        return text

    def xml_file(self, text):
        """A layout/drawable/color/anim/... file. Returns None when the file must be dropped."""
        text = self._fix_refs(text)

        def attr(m):
            n = m.group(1)
            if not self.known('attr', n):
                self._drop('xml file: framework attribute unknown to the -I framework removed', 'android:' + n)
                return ''
            return m.group(0)
        text = re.sub(r'\s+android:(\w+)="[^"]*"', attr, text)
        # aapt2 takes @id/x for an id created anywhere, aapt v1 only after its @+id/x
        text, n = re.subn(r'"@id/', '"@+id/', text)
        if n:
            self._drop('"@id/x" in an XML file written as "@+id/x"', str(n))
        bad = self._unknown_ref(text)
        if bad:
            self._drop('xml file dropped: refers to a resource unknown to the -I framework', '@android:' + bad)
            return None
        return text

    def copy_tree(self, src, dst):
        if os.path.exists(dst):
            shutil.rmtree(dst)
        for root, dirs, files in os.walk(src):
            rel = os.path.relpath(root, src)
            v = re.search(r'-v(\d+)$', rel)
            if v and int(v.group(1)) > self.api:
                # only for devices newer than the -I framework; aapt v1 can't check their
                # references; at run time the resources of lower -v (or none) apply
                self._drop('res dir dropped: -vNN above the -I framework API %d' % self.api, rel)
                continue
            nav = rel.split(os.sep)[0].startswith('navigation')
            if nav:   # aapt v1 has no res/navigation: the graph goes to xml/, a values item of type navigation points at it
                self._drop('navigation graph moved to xml/ (+ <item type="navigation">)', rel)
                rel = rel.replace('navigation', 'xml', 1)
            os.makedirs(os.path.join(dst, rel), exist_ok=True)
            for fn in files:
                s, d = os.path.join(root, fn), os.path.join(dst, rel, 'navigation__' + fn if nav else fn)
                if nav:
                    vals = os.path.join(dst, 'values', 'navigation-items.xml')
                    os.makedirs(os.path.dirname(vals), exist_ok=True)
                    old = open(vals).read()[:-len('</resources>\n')] if os.path.exists(vals) else '<resources>\n'
                    open(vals, 'w').write(old + '<item type="navigation" name="%s">@xml/navigation__%s</item>\n</resources>\n'
                                          % (fn[:-4], fn[:-4]))
                if not fn.endswith('.xml'):
                    shutil.copyfile(s, d)
                    continue
                text = open(s, encoding='utf-8').read()
                top = rel.split(os.sep)[0]
                new = self.values_file(text) if top.startswith('values') else self.xml_file(text)
                if new is None:
                    continue
                with open(d, 'w', encoding='utf-8') as f:
                    f.write(new)
