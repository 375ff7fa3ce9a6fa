#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run at generate-sources (see pom.xml).

Usage: python3 tools/android_build.py <java.home>

- unpacks the classes of every AAR in target/aars into target/classes;
- links the app's resources and every library's with Debian's aapt into target/app.ap_ and writes
  R.java for the app and for each library package, with the app's final ids;
- builds the native stand-ins from stubs/ into target/native;
- writes the test config that Robolectric reads from the test class path.
"""
import glob
import os
import platform
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
PACKAGE = "com.weldefen.entonaltuner"
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"


def unpack_aars():
    """Returns [(package, res dir, assets dir, R.txt)] of the unpacked AARs."""
    libraries = []
    classes = os.path.join(TARGET, "classes")
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        out = os.path.join(TARGET, "aar", os.path.basename(aar)[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
            fix_resources(os.path.join(out, "res"))
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libraries.append((package, os.path.join(out, "res"), os.path.join(out, "assets"), os.path.join(out, "R.txt")))
    return libraries


def fix_resources(res):
    """Rewrites the library values that aapt 29 rejects."""
    if not os.path.isdir(res):
        return
    ids = set()
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", fixed)
        fixed = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", fixed)
        ids.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', fixed))
        if fixed != text:
            open(path, "w", encoding="utf-8").write(fixed)
    if ids:
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "predeclared_ids.xml"), "w", encoding="utf-8") as f:
            f.write("<resources>\n%s</resources>\n" % "".join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)))


def link_resources(libraries):
    assets = os.path.join(TARGET, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    for source in [os.path.join(ROOT, "src", "main", "assets")] + [lib[2] for lib in libraries]:
        if os.path.isdir(source):
            shutil.copytree(source, assets, dirs_exist_ok=True)
    generated = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(generated, ignore_errors=True)
    os.makedirs(generated)
    command = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
               "-I", FRAMEWORK_RES, "-A", assets, "-J", generated,
               "--output-text-symbols", TARGET, "-F", os.path.join(TARGET, "app.ap_"),
               "-S", os.path.join(ROOT, "src", "main", "res")]
    for lib in libraries:
        if os.path.isdir(lib[1]):
            command += ["-S", lib[1]]
    subprocess.run(command, check=True)
    write_library_r_classes(libraries, generated)


def write_library_r_classes(libraries, generated):
    values = {}
    for line in open(os.path.join(TARGET, "R.txt"), encoding="utf-8"):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        values[(rtype, name)] = (kind, value)
    for package, _, _, r_txt in libraries:
        if package == PACKAGE or not os.path.exists(r_txt):
            continue
        types = {}
        for line in open(r_txt, encoding="utf-8"):
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in values:
                types.setdefault(parts[1], []).append(parts[2])
        directory = os.path.join(generated, *package.split("."))
        os.makedirs(directory, exist_ok=True)
        with open(os.path.join(directory, "R.java"), "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for rtype, names in sorted(types.items()):
                f.write("  public static final class %s {\n" % rtype)
                for name in names:
                    kind, value = values[(rtype, name)]
                    f.write("    public static final %s %s = %s;\n" % (kind, name, value))
                f.write("  }\n")
            f.write("}\n")


def build_native(java_home):
    native = os.path.join(TARGET, "native")
    os.makedirs(native, exist_ok=True)
    flags = ["-shared", "-fPIC", "-O2", "-I", os.path.join(java_home, "include"),
             "-I", os.path.join(java_home, "include", "linux")]
    subprocess.run(["gcc"] + flags + ["-o", os.path.join(native, "libEntonalTunerCore.so"),
                                      os.path.join(ROOT, "stubs", "tunercore", "tunercore.c")], check=True)
    if platform.machine() not in ("x86_64", "amd64"):
        # The published Couchbase Lite SQLite natives are x86 only: use the stand-in and the system SQLite.
        subprocess.run(["gcc"] + flags + ["-o", os.path.join(native, "libcbljavasqlitecustom.so")]
                       + sorted(glob.glob(os.path.join(ROOT, "stubs", "cblite", "*.c")))
                       + ["-Wl,-z,defs", "-lsqlite3", "-licui18n", "-licuuc"], check=True)
        system_sqlite = subprocess.run(["gcc", "-print-file-name=libsqlite3.so.0"], check=True,
                                       capture_output=True, text=True).stdout.strip()
        shutil.copy(os.path.realpath(system_sqlite), os.path.join(native, "libsqlite3.so"))


def make_truststore(java_home):
    """The scales stand-in's certificate, the one server the tests' JVM reaches over HTTPS."""
    store = os.path.join(TARGET, "truststore.p12")
    if os.path.exists(store):
        os.remove(store)
    subprocess.run([os.path.join(java_home, "bin", "keytool"), "-importcert", "-noprompt", "-storepass", "changeit",
                    "-alias", "scales-stand-in", "-keystore", store, "-storetype", "PKCS12",
                    "-file", os.path.join(ROOT, "stubs", "scales_server.pem")], check=True, capture_output=True)


def write_test_config():
    directory = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(directory, exist_ok=True)
    with open(os.path.join(directory, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "app.ap_"))
        f.write("android_custom_package=%s\n" % PACKAGE)


if __name__ == "__main__":
    libraries = unpack_aars()
    link_resources(libraries)
    build_native(sys.argv[1])
    make_truststore(sys.argv[1])
    write_test_config()
