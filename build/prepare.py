#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project root:
- unpacks the classes of each AAR that maven-dependency-plugin copied to target/aar (and target/aar-test)
  into target/classes (and target/test-classes), and its res/ for aapt;
- runs Debian's aapt over src/main/res and the libraries' res: R.java for the app's packages, an R with the
  fields each library lists in its R.txt, and the resource apk that Robolectric loads;
- copies src/main/java, less the files named in pending.txt, to target/app-src, which the compilers read."""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
# The app's R, and the packages whose files use R unqualified (the decompiler renamed their package).
APP_PACKAGES = ['com.zoho.translate', 'com.zoho.scanner', 'com.zoho.scanner.cropview', 'app.camera2', 'app.feedback',
                'app.firstrun2', 'app.settings', 'app.translate', 'app.translate.ui7', 'com.zoho.accounts.zohoaccounts',
                'com.zoho.zennonix.analytics', 'com.zoho.zennonix.core']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack(aar_dir, classes_dir, res_out):
    libs, library_files = [], set()
    if not os.path.isdir(aar_dir):
        return libs
    os.makedirs(classes_dir, exist_ok=True)
    # The AARs the pom lists now: one it no longer lists (copied by an earlier build) is removed, not unpacked.
    listed = set(a + '-' + v + '.aar' for a, v in re.findall(
        r'<artifactId>([^<]+)</artifactId><version>([^<]+)</version><type>aar</type>', open('pom.xml').read()))
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith('.aar'):
            continue
        if name not in listed:
            os.remove(os.path.join(aar_dir, name))
            continue
        base = name[:-4]
        out = os.path.join(T, 'aar-x', base)
        marker = os.path.join(out, '.done-' + os.path.basename(classes_dir))
        written = []
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            rtxt = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
            if not os.path.exists(marker):
                macros = {}
                for entry in z.namelist():
                    if entry.startswith('res/values') and entry.endswith('.xml'):
                        text = z.read(entry).decode()
                        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
                        macros.update((f'%{n}', v) for n, v in re.findall(r'<dimen name="([^"]+)">([^<]*%)</dimen>', text))
                for entry in z.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        with zipfile.ZipFile(z.open(entry)) as jar:
                            for item in jar.namelist():
                                if item.endswith('/') or item in ('META-INF/MANIFEST.MF', 'module-info.class') \
                                        or item.startswith('META-INF/versions/'):
                                    continue
                                target = os.path.join(classes_dir, item)
                                written.append(item)
                                os.makedirs(os.path.dirname(target), exist_ok=True)
                                with open(target, 'wb') as f:
                                    f.write(jar.read(item))
                    elif entry.startswith('res/') and not entry.endswith('/') and res_out \
                            and (not re.search(r'-v(3[0-9])\b', entry.split('/')[1]) or newer_layout(base, entry)):
                        target = os.path.join(out, entry)
                        os.makedirs(os.path.dirname(target), exist_ok=True)
                        data = z.read(entry)
                        if entry.endswith('.xml'):
                            data = sanitize(data.decode('utf-8'), entry, macros).encode('utf-8')
                        with open(target, 'wb') as f:
                            f.write(data)
                os.makedirs(out, exist_ok=True)
                with open(marker, 'w') as f:
                    f.write('\n'.join(written))
        res = os.path.join(out, 'res')
        libs.append((package, res if os.path.isdir(res) else None, rtxt))
        library_files.update(open(marker).read().split('\n'))
    # Whatever else is in the classes folder was compiled from the app's sources by an earlier build: removed, so
    # that a class whose file went back on the pending list can't stand in for it.
    for d, _, files in os.walk(classes_dir):
        for name in files:
            if os.path.relpath(os.path.join(d, name), classes_dir) not in library_files:
                os.remove(os.path.join(d, name))
    return libs


def newer_layout(base, entry):
    """Glance's layouts for API 31 and 33 (the ones it inflates on the platform Robolectric runs): aapt reads them."""
    return base.startswith('glance-appwidget-') and entry.split('/')[1].startswith('layout-')


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101[0-9a-f]+ android:attr/(\w+)', out))


ATTRS = None


def sanitize(text, entry, macros):
    """What Debian's aapt (the platform-29 aapt1) can't read in newer libraries' resources: attributes of
    later platforms, <id>, <macro> and formats given to platform attributes."""
    global ATTRS
    ATTRS = ATTRS or framework_attrs()
    known = lambda m: m.group(0) if m.group(1) in ATTRS else ''
    text = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', known, text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in ATTRS or m.group(1) in ('id',) else '', text)
    text = re.sub(r'<attr(?:\s+format="[^"]*")?\s+name="android:(\w+)"(?:\s+format="[^"]*")?\s*/>',
                  lambda m: f'<attr name="android:{m.group(1)}"/>' if m.group(1) in ATTRS else '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    if not entry.startswith('res/values'):
        text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<fraction name="\1">\2</fraction>', text)
    text = re.sub(r'@dimen/([\w.]+)', lambda m: '@fraction/' + m.group(1) if '%' + m.group(1) in macros else m.group(0), text)
    return re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)


def run_aapt(libs):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
           '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(T, 'resources.ap_'),
           '--extra-packages', ':'.join(APP_PACKAGES[1:]), '-S', 'src/main/res']
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    for _, res, _ in libs:
        if res:
            cmd += ['-S', res]
    subprocess.run(cmd, check=True)
    values = parse_r(open(os.path.join(gen, *APP_PACKAGES[0].split('.'), 'R.java')).read())
    own = set(APP_PACKAGES)
    for package, _, rtxt in libs:
        if package in own or not rtxt.strip():
            continue
        write_library_r(gen, package, rtxt, values)


def parse_r(source):
    values, kind, key = {}, None, None
    for line in source.splitlines():
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static final (int\[\]|int) (\w+)\s*=\s*(.*?);?\s*$', line)
        if m and kind:
            key = (kind, m.group(2))
            values[key] = m.group(3).rstrip(';')
        elif key and values[key].startswith('{') and not values[key].endswith('}') \
                and re.match(r'\s*(0x[0-9a-fA-F]+,?\s*)*\}?;?\s*$', line):
            # aapt writes an int[] over several lines: every line up to the closing brace belongs to it.
            values[key] += ' ' + line.strip().rstrip(';')
    return values


def write_library_r(gen, package, rtxt, values):
    kinds = {}
    for line in rtxt.splitlines():
        parts = line.split(' ', 3)
        if len(parts) < 3:
            continue
        jtype, kind, name = parts[0], parts[1], parts[2]
        value = values.get((kind, name))
        if value is None:
            value = parts[3] if len(parts) > 3 else '0'
        if jtype == 'int[]' and not value.strip().endswith('}'):
            value = value.strip() + ' }' if value.strip().startswith('{') else '{ }'
        kinds.setdefault(kind, []).append(f'    public static {jtype} {name} = {value};')
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n')
        for kind, fields in kinds.items():
            f.write(f'  public static final class {kind} {{\n' + '\n'.join(fields) + '\n  }\n')
        f.write('}\n')


def copy_sources():
    pending = set(l.strip() for l in open('pending.txt') if l.strip() and not l.startswith('#'))
    src, dst = os.path.join('src', 'main', 'java'), os.path.join(T, 'app-src')
    wanted = set()
    for d, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), src)
            if rel in pending:
                continue
            wanted.add(rel)
            out = os.path.join(dst, rel)
            if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(os.path.join(d, name)):
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(os.path.join(d, name), out)
    for d, _, files in os.walk(dst):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), dst)
            if rel not in wanted:
                os.remove(os.path.join(d, name))


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n'
                f'android_resource_apk={T}/resources.ap_\n'
                f'android_custom_package={APP_PACKAGES[0]}\n')


def stub_server_files():
    """The certificate, trust store and hosts file that the tests' JVM is given (surefire's argLine), made before it
    starts so that the stand-ins in stubs/ (stubs.server.Loopback reuses them) serve the app's unchanged https URLs."""
    d = os.path.join(T, 'stub-server')
    os.makedirs(d, exist_ok=True)
    hosts = ['translate.cloud.example', 'accounts.cloud.example', 'zennonix.zoho.in', 'localhost']
    with open(os.path.join(d, 'hosts'), 'w') as f:
        f.write(''.join(f'127.0.0.1 {h}\n' for h in hosts))
    keystore, trust = os.path.join(d, hosts[0] + '.p12'), os.path.join(d, 'truststore.p12')
    if os.path.exists(trust):
        return
    keytool = ['keytool', '-storetype', 'PKCS12', '-storepass', 'stubserver']
    subprocess.run(keytool + ['-genkeypair', '-alias', 'server', '-keyalg', 'RSA', '-keysize', '2048',
                              '-validity', '3650', '-dname', 'CN=' + hosts[0], '-keypass', 'stubserver',
                              '-ext', 'SAN=' + ','.join('dns:' + h for h in hosts) + ',ip:127.0.0.1',
                              '-keystore', keystore], check=True, capture_output=True)
    cert = subprocess.run(keytool + ['-exportcert', '-rfc', '-alias', 'server', '-keystore', keystore],
                          check=True, capture_output=True).stdout
    subprocess.run(keytool + ['-importcert', '-noprompt', '-alias', hosts[0], '-keystore', trust],
                   input=cert, check=True, capture_output=True)


if __name__ == '__main__':
    libs = unpack(os.path.join(T, 'aar'), os.path.join(T, 'classes'), True)
    unpack(os.path.join(T, 'aar-test'), os.path.join(T, 'test-classes'), False)
    run_aapt(libs)
    copy_sources()
    test_config()
    stub_server_files()
