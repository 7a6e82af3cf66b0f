#!/usr/bin/env python3
"""Tries the pending files (src/pending/java) together with src/main/java against the build's class path.

Compiles both trees with kotlinc and javac, drops every file that has an error, and repeats until the rest
compiles. It then lists the pending files that compiled (they can go back to src/main/java) and the main
files that did not. With --apply it moves them with `git mv`. Run `mvn -q initialize` once first.
"""
import glob, os, re, shutil, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
target = os.path.join(root, "target")
work = os.path.join(target, "pending-try-%d" % os.getpid())
M2 = os.path.expanduser("~/.m2/repository")

def classpath():
    out = os.path.join(target, "classpath.txt")
    if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime("pom.xml"):
        subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.outputFile=" + out], check=True)
    jars = [p for p in open(out).read().strip().split(":") if p.endswith(".jar")]
    return jars + sorted(glob.glob(os.path.join(target, "aar-jars", "*.jar")))

def kotlin_compiler():
    version = re.search(r"<kotlin.version>([^<]+)<", open("pom.xml").read()).group(1)
    jars = []
    for name in ["kotlin-compiler-embeddable", "kotlin-stdlib", "kotlin-script-runtime", "kotlin-reflect",
                 "kotlin-daemon-embeddable"]:
        jars.append(f"{M2}/org/jetbrains/kotlin/{name}/{version}/{name}-{version}.jar")
    jars += glob.glob(f"{M2}/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar")[:1]
    jars += sorted(glob.glob(f"{M2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar"))[-1:]
    jars += glob.glob(f"{M2}/org/jetbrains/annotations/13.0/annotations-13.0.jar")
    return ":".join(jars)

def failing(output, files):
    named = set()
    for m in re.finditer(r"^(?:e: )?(?:file://)?(/?[^\s:]+\.(?:kt|java)):\d+(?::\d+)?:? error:|^e: (?:file://)?(/[^\s:]+\.(?:kt|java)):\d+", output, re.M):
        named.add(os.path.abspath(m.group(1) or m.group(2)))
    return named & set(files)

def slot():
    """At most two runs compile at once: the compilers need a few GB each."""
    import fcntl, time
    while True:
        for i in range(2):
            f = open(os.path.join(target, f"pending-{i}.lock"), "w")
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB); return f
            except OSError:
                f.close()
        time.sleep(2)

def run():
    lock = slot()
    cp = classpath()
    kc = kotlin_compiler()
    srcs = sorted(glob.glob("src/main/java/**/*.*", recursive=True) + glob.glob("src/pending/java/**/*.*", recursive=True)
                  + glob.glob("stubs/java/**/*.*", recursive=True))
    # Compile a snapshot, so that files moved meanwhile don't upset the run; R is made anew from the res files.
    snap = work + "-src"
    shutil.rmtree(snap, ignore_errors=True)
    for s in [s for s in srcs if s.endswith((".kt", ".java"))]:
        os.makedirs(os.path.dirname(os.path.join(snap, s)), exist_ok=True)
        try:
            shutil.copy2(s, os.path.join(snap, s))
        except OSError:
            pass
    srcs = sorted(glob.glob(snap + "/**/*.*", recursive=True))
    subprocess.run(["bash", "tools/resources.sh", target, snap + "-r"], check=True)
    rjava = glob.glob(snap + "-r/**/*.java", recursive=True)
    alive = set(srcs)
    while True:
        shutil.rmtree(work, ignore_errors=True); os.makedirs(work + "/kt"); os.makedirs(work + "/java")
        kts = sorted(f for f in alive if f.endswith(".kt"))
        javas = sorted(f for f in alive if f.endswith(".java"))
        if kts:
            r = subprocess.run(["java", "-Xmx2500m", "-cp", kc, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-nowarn",
                                "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-cp", ":".join(cp), "-d", work + "/kt"]
                               + kts + javas + rjava, capture_output=True, text=True)
            bad = failing(r.stdout + r.stderr, kts)
            if r.returncode != 0 and not bad:
                sys.exit("kotlinc failed:\n" + (r.stdout + r.stderr)[-4000:])
            if bad:
                print(f"kotlinc: {len(bad)} files with errors", flush=True)
                alive -= bad; continue
        r = subprocess.run(["javac", "-J-Xmx1500m", "-nowarn", "-Xmaxerrs", "100000", "-proc:none", "--release", "17", "-encoding", "UTF-8",
                            "-cp", ":".join([work + "/kt"] + cp), "-d", work + "/java"] + javas + rjava,
                           capture_output=True, text=True)
        bad = failing(r.stdout + r.stderr, javas)
        if r.returncode != 0 and not bad:
            sys.exit("javac failed:\n" + (r.stdout + r.stderr)[-4000:])
        if not bad:
            shutil.rmtree(work, ignore_errors=True)
            break
        print(f"javac: {len(bad)} files with errors", flush=True)
        alive -= bad
    back = sorted(os.path.relpath(f, snap) for f in alive if "/src/pending/java/" in f)
    out = sorted(os.path.relpath(f, snap) for f in set(srcs) - alive if "/src/main/java/" in f)
    shutil.rmtree(snap, ignore_errors=True); shutil.rmtree(snap + "-r", ignore_errors=True)
    print(f"{len(back)} pending files compile now:"); [print("  " + f) for f in back]
    print(f"{len(out)} main files don't:"); [print("  " + f) for f in out]
    if "--apply" in sys.argv:
        for f, (a, b) in [(f, ("src/pending/java/", "src/main/java/")) for f in back] + \
                         [(f, ("src/main/java/", "src/pending/java/")) for f in out]:
            dest = f.replace(a, b, 1)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            subprocess.run(["git", "mv", f, dest], check=True)

run()
