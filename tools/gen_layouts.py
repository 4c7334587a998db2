#!/usr/bin/env python3
"""Writes src/main/res/layout/*.xml from the binding classes in databinding/ (root view type, ids and the view
class each id is cast to, <include>s for nested bindings, data-binding tags from the *BindingImpl classes).
Run from the repository root: tools/gen_layouts.py [--print]"""
import re, os, sys, glob

PKG = 'src/main/java/lv/gardalix/manslattelecom'
DB = PKG + '/databinding'
OUT = 'src/main/res/layout'


def strip_comments(s):
    s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
    return re.sub(r'//[^\n]*', '', s)


def imports(src):
    m = {}
    for fq in re.findall(r'^import\s+([\w.]+)\s*;', src, re.M):
        m[fq.rsplit('.', 1)[1]] = fq
    return m


def fqn(t, imp):
    if '.' in t:
        return t
    if t in imp:
        return imp[t]
    if t.endswith('Binding'):
        return 'lv.gardalix.manslattelecom.databinding.' + t
    return 'android.view.' + t if t == 'View' else 'android.widget.' + t


def parse_view_binding(path):
    raw = open(path).read()
    src = strip_comments(raw)
    imp = imports(raw)
    layout = re.search(r'R\.layout\.(\w+)', src).group(1)
    root = re.search(r'private\s+final\s+([\w.]+)\s+rootView\s*;', src).group(1)
    b = src[src.index('bind(@NonNull View rootView)'):]
    views = []  # (idref, fqn type or ('include', layout), var)
    root_id = None
    cur = None
    var_by_name = {}
    tok = re.compile(r'id\s*=\s*((?:android\.)?R\.id\.\w+)\s*;'
                     r'|([\w.]+)\s+(\w+)\s*=\s*ViewBindings\.findChildViewById\(\s*rootView\s*,\s*(id|(?:android\.)?R\.id\.\w+)\s*\)'
                     r'|([\w.]+)\s+(\w+)\s*=\s*\(\s*([\w.]+)\s*\)\s*rootView\s*;'
                     r'|(\w+Binding)\s+\w+\s*=\s*(\w+Binding)\.bind\(\s*(\w+)\s*\)')
    for m in tok.finditer(b):
        if m.group(1):
            cur = m.group(1)
        elif m.group(2):
            ref = cur if m.group(4) == 'id' else m.group(4)
            v = [ref, fqn(m.group(2), imp), m.group(3)]
            views.append(v)
            var_by_name[m.group(3)] = v
        elif m.group(5):
            root_id = m.group(6)
        elif m.group(8):
            v = var_by_name[m.group(10)]
            v[1] = ('include', m.group(9))
    return dict(layout=layout, root=fqn(root, imp), root_id=root_id, views=views, data=False, name=os.path.basename(path)[:-5])


def parse_data_binding(path):
    raw = open(path).read()
    src = strip_comments(raw)
    imp = imports(raw)
    layout = re.search(r'R\.layout\.(\w+)', src).group(1)
    cls = os.path.basename(path)[:-5]
    ctor = re.search(r'protected\s+' + cls + r'\(([^)]*)\)', src).group(1)
    params = [p.strip().split() for p in ctor.split(',')][3:]
    impl = strip_comments(open(path[:-5] + 'Impl.java').read())
    ids = {int(n): name for name, n in re.findall(r'sViewsWithIds\.put\(R\.id\.(\w+)\s*,\s*(\d+)\)', impl)}
    sup = impl[impl.index('super(bindingComponent'):]
    sup = sup[:sup.index(';')]
    args = [a.strip() for a in sup.split('\n') if a.strip().startswith(',')]
    slots = {}
    for (ptype, pname), a in zip(params, args):
        m = re.search(r'\(([\w.]+)\)\s*bindings\[(\d+)\]', a)
        inc = re.search(r'databinding\.(\w+Binding)\.bind', a)
        n = int(re.search(r'bindings\[(\d+)\]', a).group(1))
        t = ('include', inc.group(1)) if inc else m.group(1)
        slots[n] = (pname, t)
    for n, t in re.findall(r'this\.mboundView(\d+)\s*=\s*\(([\w.]+)\)\s*bindings\[\d+\]', impl):
        slots.setdefault(int(n), (None, t))
    count = int(re.search(r'mapBindings\([^,]+,\s*root\s*,\s*(\d+)', impl).group(1))
    return dict(layout=layout, slots=slots, ids=ids, count=count, data=True, name=cls)



ANDROID_NS = 'xmlns:android="http://schemas.android.com/apk/res/android"\n    xmlns:app="http://schemas.android.com/apk/res-auto"'
LINEAR = {'android.widget.LinearLayout', 'android.widget.RadioGroup'}
CONSTRAINT = {'androidx.constraintlayout.widget.ConstraintLayout'}
RELATIVE = {'android.widget.RelativeLayout'}
NO_CHILDREN = {'android.widget.TextView', 'android.view.View', 'androidx.recyclerview.widget.RecyclerView',
               'android.widget.ImageView', 'lv.gardalix.manslattelecom.ui.monthpicker.MonthPickerView'}
TALL = {'androidx.viewpager.widget.ViewPager', 'androidx.viewpager2.widget.ViewPager2',
        'lv.gardalix.manslattelecom.ui.photos.PhotosViewPager',
        'lv.gardalix.manslattelecom.ui.electricity.nordpool.CustomLineChart'}
# toolbar action views (menu_main, menu_save_button) size to their content
ACTION_VIEWS = ('custom_client_switch', 'custom_message_send', 'custom_profile_save', 'view_toolbar_save_button')
FULL_HEIGHT = ('fragment_', 'dialog_', 'nord_pool_prices_fragment', 'notification_fragment', 'app_bar_main')


def tag_name(t):
    for p in ('android.widget.', 'android.view.', 'android.webkit.'):
        if t.startswith(p) and '.' not in t[len(p):]:
            return t[len(p):]
    return t


def id_attr(ref):
    if ref.startswith('android.R.id.'):
        return '@android:id/' + ref[len('android.R.id.'):]
    return '@+id/' + ref.split('.')[-1]


def binding_layout(binding):
    src = open(os.path.join(DB, binding + '.java')).read()
    return re.search(r'R\.layout\.(\w+)', src).group(1)


def snake(name):
    return re.sub(r'([A-Z])', lambda m: '_' + m.group(1).lower(), name)


def child_xml(v, prev, mode, texts, layout=''):
    """v = dict(id=..., type=..., tag=..., children=[...]); mode = linear|constraint|relative."""
    t = v['type']
    attrs = []
    if isinstance(t, tuple):
        el = 'include'
        attrs.append('layout="@layout/%s"' % binding_layout(t[1]))
    else:
        el = tag_name(t)
    if v.get('id'):
        attrs.append('android:id="%s"' % v['id'])
    if v.get('tag'):
        attrs.append('android:tag="%s"' % v['tag'])
    height = '240dp' if t in TALL else '1dp' if t == 'android.view.View' else 'wrap_content'
    if mode == 'constraint':
        attrs.append('android:layout_width="0dp"')
        attrs.append('android:layout_height="%s"' % height)
        attrs.append('app:layout_constraintStart_toStartOf="parent"')
        attrs.append('app:layout_constraintEnd_toEndOf="parent"')
        if prev is None:
            attrs.append('app:layout_constraintTop_toTopOf="parent"')
        else:
            attrs.append('app:layout_constraintTop_toBottomOf="%s"' % prev.replace('@+id/', '@id/'))
    else:
        attrs.append('android:layout_width="match_parent"')
        attrs.append('android:layout_height="%s"' % height)
        if mode == 'relative' and prev is not None:
            attrs.append('android:layout_below="%s"' % prev.replace('@+id/', '@id/'))
    if el in ('LinearLayout', 'RadioGroup'):
        attrs.append('android:orientation="vertical"')
    key = (v.get('id') or '').split('/')[-1] or v.get('tag', '')
    for k in (layout + ':' + key, '*:' + key):
        if k in texts:
            attrs.append(texts[k])
    if v.get('attrs'):
        attrs.append(v['attrs'])
    if not v.get('children'):
        return '<%s\n        %s />' % (el, '\n        '.join(attrs))
    inner = [child_xml(c, None, 'linear', texts, layout).replace('\n', '\n    ') for c in v['children']]
    return '<%s\n        %s>\n\n        %s\n    </%s>' % (el, '\n        '.join(attrs), '\n\n        '.join(inner), el)


def nest(children):
    """Puts views into the container the code needs them in: edit fields into their TextInputLayout, radio
    buttons into the RadioGroup, toolbars into the app bar, the list into its SwipeRefreshLayout."""
    def name(c):
        return (c.get('id') or '').split('/')[-1]

    def of(suffix):
        return [c for c in children if isinstance(c['type'], str) and c['type'].endswith(suffix)]

    def move(child, parent):
        if child is parent or child not in children:
            return
        children.remove(child)
        parent.setdefault('children', []).append(child)

    for f in of('.TextInputEditText'):
        layouts = of('.TextInputLayout')
        if layouts:
            best = max(layouts, key=lambda l: len(os.path.commonprefix([name(l), name(f)])))
            move(f, best)
    for l in of('.TextInputLayout'):
        if not l.get('children'):
            l['children'] = [dict(type='com.google.android.material.textfield.TextInputEditText')]
    for g in of('.RadioGroup'):
        for b in of('RadioButton'):
            move(b, g)
    for bar in of('.AppBarLayout'):
        coll = of('.CollapsingToolbarLayout')
        for t in of('Toolbar'):
            if t not in coll:
                move(t, coll[0] if coll else bar)
        for c in coll:
            move(c, bar)
    for srl in of('.SwipeRefreshLayout'):
        lists = of('.RecyclerView')
        if lists:
            move(lists[0], srl)
    return children


def render(layout, root, root_attrs, children, texts):
    """children: list of dict(id, type, tag). Returns the xml text."""
    # "layout/child>parent": views the code looks up inside another view
    for k in texts:
        if k.startswith(layout + '/'):
            child, parent = k.split('/', 1)[1].split('>')
            c = next(x for x in children if (x.get('id') or '').endswith('/' + child))
            p = next(x for x in children if (x.get('id') or '').endswith('/' + parent))
            children.remove(c)
            p.setdefault('children', []).append(c)
    children = nest(children)
    for k, v in texts.items():
        if k.startswith(layout + '+'):
            t, _, a = v.partition(' ')
            children.append(dict(id='@+id/' + k.split('+', 1)[1], type=t, attrs=a))
    full = layout.startswith(FULL_HEIGHT)
    head = [ANDROID_NS]
    head += root_attrs
    if layout + ':@root' in texts:
        head.append(texts[layout + ':@root'])
    head.append('android:layout_width="match_parent"')
    head.append('android:layout_height="%s"' % ('match_parent' if full else '1dp' if root == 'android.view.View' else 'wrap_content'))
    body = []
    if root in NO_CHILDREN or not children:
        if root in LINEAR:
            head.append('android:orientation="vertical"')
        pass
    elif root in LINEAR or ((root in CONSTRAINT or root in RELATIVE) and all(c.get('id') for c in children)):
        if root in LINEAR:
            head.append('android:orientation="vertical"')
        mode = 'linear' if root in LINEAR else 'constraint' if root in CONSTRAINT else 'relative'
        prev = None
        for c in children:
            body.append(child_xml(c, prev, mode, texts, layout))
            prev = c.get('id')
    else:
        # FrameLayout-like roots (cards, scroll views, coordinator, shimmer), and constraint/relative roots with views
        # that have no id to chain to: one vertical LinearLayout holds the views.
        inner = [child_xml(c, None, 'linear', texts, layout) for c in children]
        body.append('<LinearLayout\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content"\n'
                    '        android:orientation="vertical">\n\n        ' +
                    '\n\n        '.join(x.replace('\n', '\n    ') for x in inner) + '\n    </LinearLayout>')
    el = tag_name(root)
    out = '<?xml version="1.0" encoding="utf-8"?>\n<%s %s' % (el, '\n    '.join(head))
    if body:
        out += '>\n\n    ' + '\n\n    '.join(body) + '\n\n</%s>\n' % el
    else:
        out += ' />\n'
    if layout in ACTION_VIEWS:
        out = out.replace('android:layout_width="match_parent"', 'android:layout_width="wrap_content"')
    return '\n'.join(l.rstrip() for l in out.split('\n'))


def from_view_binding(d, texts):
    attrs = []
    if d['root_id']:
        attrs.append('android:id="@+id/%s"' % d['root_id'])
    children = [dict(id=id_attr(ref), type=t) for ref, t, var in d['views']]
    # view binding lists its fields by name; toolbars go on top
    children.sort(key=lambda c: 0 if isinstance(c['type'], str) and c['type'].endswith(('Toolbar', 'AppBarLayout')) else 1)
    return render(d['layout'], d['root'], attrs, children, texts)


def from_data_binding(d, texts, known_ids):
    root = d['slots'][0][1]
    attrs = ['android:tag="layout/%s_0"' % d['layout']]
    children = []
    for n in sorted(k for k in d['slots'] if k):
        field, t = d['slots'][n]
        c = dict(type=t)
        if n in d['ids']:
            c['id'] = '@+id/' + d['ids'][n]
        else:
            c['tag'] = 'binding_%d' % n
            if field and field in known_ids:
                c['id'] = '@+id/' + field
        children.append(c)
    return render(d['layout'], root, attrs, children, texts)


def all_bindings():
    res = []
    for f in sorted(glob.glob(DB + '/*Binding.java')):
        src = open(f).read()
        res.append(parse_data_binding(f) if 'extends ViewDataBinding' in src else parse_view_binding(f))
    return res


def r_names(kind):
    src = open(PKG + '/R.java').read()
    m = re.search(r'class ' + kind + r' \{(.*?)\n  \}', src, re.S)
    return set(re.findall(r'int (\w+)\s*=', m.group(1)))


if __name__ == '__main__':
    layouts = r_names('layout')
    known_ids = r_names('id')
    texts = {}
    if os.path.exists('tools/layout_extras.txt'):
        for line in open('tools/layout_extras.txt'):
            if line.strip() and not line.startswith('#'):
                k, v = (line.split(None, 1) + [''])[:2]
                texts[k] = v.strip()  # "layout:id attrs" (layout * = any) or "layout+id ViewClass attrs" (extra view)
    os.makedirs(OUT, exist_ok=True)
    n = 0
    for d in all_bindings():
        if d['layout'] not in layouts:
            print('skip (no R.layout):', d['layout'])
            continue
        xml = from_data_binding(d, texts, known_ids) if d['data'] else from_view_binding(d, texts)
        open(os.path.join(OUT, d['layout'] + '.xml'), 'w').write(xml)
        n += 1
    print(n, 'layouts written')
