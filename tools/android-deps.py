#!/usr/bin/env python3
"""Flatten Android (AAR) dependencies for Maven, the way Gradle would resolve them.

Usage: tools/android-deps.py group:artifact:version ...   (the libraries the app uses directly)

Many AndroidX/Material POMs name AAR dependencies without <type>aar</type> (Material: all of them;
KMP roots such as room-runtime, sqlite, lifecycle-*: their sibling roots), and use exact ranges
like [2.8.5] that Maven cannot reconcile.  So the pom declares the whole closure itself, each
AndroidX/Google artifact with a *:* exclusion and with the highest version anyone asks for
(Gradle's rule; Maven's 'nearest wins' would pick older ones).  This walks the POMs (fetching
them with mvn, one call per level) and prints the <dependency> block to paste into pom.xml.
"""
import os, re, subprocess, sys, tempfile

M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
WALK = ("androidx.", "com.google.android.material", "com.blankj", "com.github.bumptech", "io.github.cymchad",
        "com.github.jenly1314", "com.orhanobut", "com.airbnb.android", "jp.wasabeef", "org.greenrobot",
        "com.google.android.flexbox")   # POMs walked; other groups are left to Maven
SKIP = ("org.jetbrains.kotlin:", "org.jetbrains.kotlinx:kotlinx-coroutines", "androidx.databinding:", "com.github.jenly1314:viewfinderview:")  # managed in the pom

def pom_path(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(coords):
    missing = sorted({c for c in coords if not os.path.exists(pom_path(*c))})
    while missing:  # Maven keeps one version per group:artifact, so one batch per version
        batch = list({(g, a): (g, a, v) for g, a, v in missing}.values())
        missing = [c for c in missing if c not in batch]
        fetch_batch(batch)

def fetch_batch(missing):
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   "<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   "</exclusion></exclusions></dependency>" for g, a, v in missing)
    with tempfile.TemporaryDirectory() as d:
        open(f"{d}/pom.xml", "w").write(
            "<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>"
            f"<version>1</version><dependencies>{deps}</dependencies></project>")
        subprocess.run(["mvn", "-q", "-B", "-f", f"{d}/pom.xml", "dependency:resolve"],
                       check=False, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)

def vkey(v):  # 1.10.0 > 1.9.0; 1.0.0 > 1.0.0-rc01
    m = re.match(r"([\d.]*\d)(.*)", v)
    nums = [int(x) for x in m[1].split(".")] if m else []
    return nums + [0] * (5 - len(nums)), (m[2] if m else v) == "", v

def read(g, a, v):
    text = open(pom_path(g, a, v)).read()
    packaging = (re.search(r"<packaging>(.*?)</packaging>", text) or [None, "jar"])[1]
    managed = "".join(re.findall(r"<dependencyManagement>.*?</dependencyManagement>", text, re.S))
    text = re.sub(r"<dependencyManagement>.*?</dependencyManagement>", "", text, flags=re.S)
    return packaging, deps_in(text, True), deps_in(managed, False)

def deps_in(text, skip_scopes):
    deps = []
    for d in re.findall(r"<dependency>(.*?)</dependency>", text, re.S):
        f = lambda k: (re.search(rf"<{k}>\s*(.*?)\s*</{k}>", d) or [None, None])[1]
        if skip_scopes and f("scope") in ("test", "provided", "system") or f("optional") == "true" \
                or not f("version") or f("version").startswith("$"):
            continue
        deps.append((f("groupId"), f("artifactId"), f("version").strip("[]()").split(",")[0]))
    return deps

def main(roots):
    best, kind, todo, aligned = {}, {}, [tuple(r.split(":")[:3]) for r in roots], {}
    while todo:
        fetch(todo)
        nxt = []
        for g, a, v in todo:
            key = f"{g}:{a}"
            if key in best and vkey(best[key]) >= vkey(v):
                continue
            best[key] = v
            if not g.startswith(WALK):
                kind[key] = "jar"
                continue
            if not os.path.exists(pom_path(g, a, v)):
                sys.exit(f"cannot fetch {g}:{a}:{v}")
            kind[key], deps, constraints = read(g, a, v)
            nxt += [d for d in deps if not f"{d[0]}:{d[1]}:".startswith(SKIP)]
            for c in constraints:  # Gradle constraints (e.g. all of androidx.lifecycle at one version)
                ck = f"{c[0]}:{c[1]}"
                if ck not in aligned or vkey(aligned[ck]) < vkey(c[2]):
                    aligned[ck] = c[2]
        # a constraint counts once its artifact is in the graph
        todo = nxt + [(*k.split(":"), v) for k, v in aligned.items()
                      if k in best and vkey(best[k]) < vkey(v)]
    for key in sorted(best):
        g, a = key.split(":")
        typ = "<type>aar</type>" if kind[key] == "aar" else ""
        exc = ("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
               if g.startswith(WALK) else "")
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>"
              f"<version>{best[key]}</version>{typ}{exc}</dependency>")

if __name__ == "__main__":
    main(sys.argv[1:])
