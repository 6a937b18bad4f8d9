#!/usr/bin/env python3
"""Build step (run by maven-antrun): puts the AARs' classes on the class path, links the app's and
the libraries' resources with Debian's aapt into R and a resources apk, and tells Robolectric where
they are (com/android/tools/test_config.properties)."""
import glob, os, re, shutil, subprocess, zipfile

T = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
NEWER = ("lStar",)  # attributes that aapt (API 29) does not know


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or re.fullmatch(r"libs/[^/]+\.jar", name):
                with zipfile.ZipFile(z.open(name)) as jar:
                    jar.extractall(out)


def mend(text):
    """What aapt (API 29) can't read: <id/>, formats of android: attributes, ids used before their
    @+id, fractions as dimens, macros, attributes newer than API 29."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    for attr in NEWER:
        text = re.sub(r'\s+android:%s="[^"]*"|<attr name="android:%s"/>' % (attr, attr), "", text)
        text = re.sub(r'<item name="android:%s">[^<]*</item>' % attr, "", text)
    return text


def unpack_res(aar, out, macros):
    with zipfile.ZipFile(aar) as z:
        package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
        for name in z.namelist():
            m = re.fullmatch(r"res/([^/]+)/([^/]+)", name)
            if not m or re.search(r"-v(3[1-9]|[4-9]\d)\b", m.group(1)):
                continue
            data = z.read(name)
            path = os.path.join(out, m.group(1), m.group(2))
            os.makedirs(os.path.dirname(path), exist_ok=True)
            if name.endswith(".xml"):
                text = data.decode("utf-8")
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
                data = mend(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)).encode("utf-8")
            with open(path, "wb") as f:
                f.write(data)
    return package


def main():
    stamp = os.path.join(T, "aar", "linked")
    if os.path.exists(stamp) and os.path.getmtime(stamp) > max(
            os.path.getmtime(p) for p in glob.glob("src/main/res/**", recursive=True) + ["src/main/AndroidManifest.xml"]):
        return
    for aar in glob.glob(os.path.join(T, "aar", "test", "*.aar")):
        unpack_classes(aar, os.path.join(T, "test-classes"))
    packages, dirs, macros = [], ["src/main/res"], {}
    shutil.rmtree(os.path.join(T, "aar", "res"), ignore_errors=True)
    for aar in sorted(glob.glob(os.path.join(T, "aar", "main", "*.aar"))):
        unpack_classes(aar, os.path.join(T, "classes"))
        out = os.path.join(T, "aar", "res", os.path.basename(aar)[:-4])
        packages.append(unpack_res(aar, out, macros))
        if os.path.isdir(out):
            dirs.append(out)
    for path in glob.glob(os.path.join(T, "aar", "res", "*", "*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        mended = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
        if mended != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(mended)
    os.makedirs(os.path.join(T, "r"), exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
               "-I", FRAMEWORK, "-J", os.path.join(T, "r"), "-F", os.path.join(T, "resources.ap_"),
               "--extra-packages", ":".join(p for p in dict.fromkeys(packages) if p != "com.quaritec")]
    for d in dirs:
        command += ["-S", d]
    subprocess.run(command, check=True)
    for path in glob.glob(os.path.join(T, "r", "**", "R.java"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        for attr in NEWER:  # library code reads Styleable_android_X: there, the library's own X
            text = re.sub(r"( +public static final int (\w+)_)%s = (\d+);" % attr, r"\g<0>\n\1android_%s = \3;" % attr, text)
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)
    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.quaritec\n" % (
            os.path.abspath("src/main/AndroidManifest.xml"), os.path.abspath(os.path.join(T, "resources.ap_"))))
    open(stamp, "w").close()


if __name__ == "__main__":
    main()
