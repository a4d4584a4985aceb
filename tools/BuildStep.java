// Build step of the project's own, run by exec-maven-plugin at generate-sources (see pom.xml):
//  1. unpacks each AAR in target/aars (classes.jar and libs/*.jar) into target/classes, where kotlinc,
//     javac and surefire see it;
//  2. stages each AAR's res/ (expanding material's @macro/x, which Debian's aapt2 does not know) and
//     compiles it with `aapt2 compile --dir`;
//  3. makes a link-time-only framework stub apk for the API 30-35 public resources that Debian's
//     framework-res.apk (API 29) lacks, from android-all's android.R classes, with `aapt package -x`;
//  4. compiles target/filtered-res (src/main/res after Maven filtering) and links everything
//     (app last) into target/resources.ap_ with --stable-ids src/main/stable-ids.txt;
//  5. checks that every pinned id exists in the link's R.txt with its value;
//  6. writes and compiles R classes into target/classes: a full R for each package of --r-packages,
//     and for each library package the names of its AAR's R.txt.
// Each stage is skipped when its inputs are unchanged.
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * All state sits in static fields that build assigns before any stage runs. frameworkStub runs on
 * a pool thread and reads work and androidAll, so both must be set before it is submitted.
 */
public class BuildStep {
    /**
     * base is the working directory. target defaults to base/target, and work (target/aapt) holds
     * every stamp, compiled zip and the R.txt of the link.
     */
    static Path base, target, work;
    /**
     * This must be given with --android-all. When it is null, frameworkStub throws
     * NullPointerException building its stamp, before it checks for a cached apk.
     */
    static String androidAll;
    /**
     * The order of the flag is kept. The list is also part of the link signature, so changing it
     * reruns the link and the R generation.
     */
    static List<String> rPackages = new ArrayList<>();
    /**
     * This single apk is both passed to aapt2 link with -I and dumped by frameworkStub to learn
     * which public resources already exist.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Any Throwable, including one thrown by a pool job and rethrown by get, ends the JVM with
     * status 1, which fails the Maven execution.
     */
    public static void main(String[] args) {
        try {
            build(args);
        } catch (Throwable e) {
            // print here: the single-file launcher hides some stack traces
            System.err.println("[build-step] FAILED: " + e);
            e.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Flags are matched by prefix and unknown arguments are ignored. A repeated --target or
     * --android-all keeps the last value, while each --r-packages appends, split on commas or
     * whitespace, so "a.b, c.d" gives [a.b, c.d].
     */
    static void build(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        base = Paths.get("").toAbsolutePath();
        for (String a : args) {
            if (a.startsWith("--target=")) target = Paths.get(a.substring(9));
            else if (a.startsWith("--android-all=")) androidAll = a.substring(14);
            else if (a.startsWith("--r-packages=")) for (String p : a.substring(13).split("[,\\s]+")) if (!p.isBlank()) rPackages.add(p.trim());
        }
        if (target == null) target = base.resolve("target");
        work = target.resolve("aapt");
        Files.createDirectories(work);
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);

        // AARs are sorted by path so that the signature, the unpack overwrite order and the -R
        // order are the same from run to run.
        List<Path> aars = new ArrayList<>();
        Path aarDir = target.resolve("aars");
        if (Files.isDirectory(aarDir)) try (Stream<Path> s = Files.list(aarDir)) {
            s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aars::add);
        }

        // 1. classes
        String aarSig = sig(aars);
        Path unpackStamp = work.resolve("unpack.stamp");
        // A missing stamp reads as "". With no AARs the signature is also "", so nothing is
        // unpacked and no stamp is written.
        if (!aarSig.equals(read(unpackStamp))) {
            for (Path aar : aars) unpackClasses(aar, classes);
            Files.writeString(unpackStamp, aarSig);
            log("unpacked classes of " + aars.size() + " AARs into " + base.relativize(classes));
        }

        // 2. library resources
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        // Futures are kept in AAR order because the zips they yield become the -R arguments in
        // that same order.
        List<Future<Path>> libZips = new ArrayList<>();
        // This is a TreeMap, so R classes are written in package order. Several AARs declaring the
        // same package merge their names into one set.
        Map<String, Set<String>> libNames = new TreeMap<>();   // package -> "type/name" of its R.txt
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // Keys drop the "res/" prefix, so "res/values/values.xml" is stored as
            // "values/values.xml", the path the entry gets under the staging directory.
            Map<String, byte[]> res = new TreeMap<>();
            String pkg = null;
            byte[] rtxt = null;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    if (e.isDirectory()) continue;
                    if (e.getName().startsWith("res/")) res.put(e.getName().substring(4), z.getInputStream(e).readAllBytes());
                    else if (e.getName().equals("AndroidManifest.xml")) {
                        // The package is taken from the manifest's raw text by regex, and the
                        // first package="..." match wins.
                        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) pkg = m.group(1);
                    } else if (e.getName().equals("R.txt")) rtxt = z.getInputStream(e).readAllBytes();
                }
            }
            if (pkg != null && rtxt != null) {
                Set<String> names = libNames.computeIfAbsent(pkg, k -> new HashSet<>());
                for (String line : new String(rtxt, StandardCharsets.UTF_8).split("\n")) {
                    String[] f = line.trim().split("\\s+");
                    // A line such as "int color primary 0x7f010001" adds "color/primary". Lines
                    // with fewer than three fields are skipped.
                    if (f.length >= 3) names.add(f[1] + "/" + f[2]);
                }
            }
            // This comes after the names were collected, so an AAR with an R.txt but no res/ still
            // gets its library R class, only without a compile job.
            if (res.isEmpty()) continue;
            Path zip = work.resolve("lib-" + name + ".zip");
            Path stamp = work.resolve("lib-" + name + ".stamp");
            // The per-AAR stamp uses file name, size and modification time, not contents.
            String s = aar.getFileName() + ":" + Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
            // A cached zip is wrapped in a completed future so that the collecting loop handles
            // cached and fresh zips alike.
            if (Files.exists(zip) && s.equals(read(stamp))) { libZips.add(CompletableFuture.completedFuture(zip)); continue; }
            // The job wipes the staging directory and deletes the old zip before compiling, and
            // writes the stamp only after aapt2 succeeds. A failed compile therefore leaves no zip
            // for the next run to trust.
            libZips.add(pool.submit(() -> {
                Path stage = target.resolve("aar-res").resolve(name);
                deleteTree(stage);
                stageRes(res, stage);
                Files.deleteIfExists(zip);
                run(List.of("aapt2", "compile", "--dir", stage.toString(), "-o", zip.toString()));
                Files.writeString(stamp, s);
                return zip;
            }));
        }
        // The stub is built alongside the library compiles. The get calls then block in submission
        // order and rethrow the first failure's own exception.
        Future<Path> stubApk = pool.submit(BuildStep::frameworkStub);
        List<Path> zips = new ArrayList<>();
        for (Future<Path> f : libZips) zips.add(get(f));
        Path stub = get(stubApk);
        // The default thread factory makes non-daemon threads, so the pool must be shut down for
        // the JVM to exit after a successful run.
        pool.shutdown();

        // 4. app resources and link
        Path appRes = target.resolve("filtered-res");
        Path appZip = work.resolve("app.zip");
        // An empty signature means filtered-res is missing or holds no files.
        String appSig = treeHash(appRes);
        if (!appSig.equals(read(work.resolve("app.stamp"))) || !Files.exists(appZip)) {
            Files.deleteIfExists(appZip);
            // With nothing to compile, app.zip stays deleted, so the link below gets no -R for the
            // app.
            if (!appSig.isEmpty()) run(List.of("aapt2", "compile", "--dir", appRes.toString(), "-o", appZip.toString()));
            Files.writeString(work.resolve("app.stamp"), appSig);
        }
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path stableIds = base.resolve("src/main/stable-ids.txt");
        Path assets = base.resolve("src/main/assets");
        Path apk = target.resolve("resources.ap_");
        Path rtxt = work.resolve("R.txt");
        // aapt2 links -R inputs with overlay semantics, where the last conflicting resource wins,
        // so adding the app after every library lets it override them. --auto-add-overlay lets
        // overlays add new names too.
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "--auto-add-overlay",
                "--manifest", manifest.toString(), "-I", FRAMEWORK, "-I", stub.toString()));
        for (Path z : zips) { cmd.add("-R"); cmd.add(z.toString()); }
        if (Files.exists(appZip)) { cmd.add("-R"); cmd.add(appZip.toString()); }
        cmd.addAll(List.of("--output-text-symbols", rtxt.toString(), "-o", apk.toString()));
        if (Files.exists(stableIds)) { cmd.add("--stable-ids"); cmd.add(stableIds.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // The signature joins the whole command, the AAR-zip stamps, content hashes of the app
        // resources, manifest, stable ids and assets, and rPackages. A change to any of them
        // forces a relink.
        String linkSig = String.join(" ", cmd) + "|" + sig(zips) + "|" + appSig + "|" + fileHash(manifest) + "|" + fileHash(stableIds) + "|" + treeHash(assets) + "|" + rPackages;
        Path linkStamp = work.resolve("link.stamp");
        boolean linked = false;
        if (!linkSig.equals(read(linkStamp)) || !Files.exists(apk) || !Files.exists(rtxt)) {
            // The stamp is removed before linking and written back only at the end of stage 6. A
            // present stamp thus means the link, the id check and the R compile all finished.
            Files.deleteIfExists(linkStamp);
            run(cmd);
            linked = true;
            log("linked " + base.relativize(apk) + " (" + zips.size() + " libraries" + (Files.exists(appZip) ? " + app" : "") + ")");
        }

        // 5. pinned ids
        Map<String, String> ids = new HashMap<>();       // type/name -> 0x7f...
        List<String[]> rows = parseRtxt(rtxt);
        // Only plain int rows are kept. Styleable index rows such as "int styleable Foo_bar 0" are
        // excluded, and values are lowercased, so "int id button 0x7F0A0001" maps "id/button" to
        // "0x7f0a0001".
        for (String[] r : rows) if (!r[0].equals("int[]") && !r[1].equals("styleable")) ids.put(r[1] + "/" + r[2], r[3].toLowerCase());
        if (Files.exists(stableIds)) {
            List<String> bad = new ArrayList<>();
            Map<String, String> seen = new HashMap<>();
            // This matches lines like "app:style/Theme.App = 0x7f150001". Dots in the name become
            // underscores, giving the key "style/Theme_App" as R.txt writes it.
            Pattern p = Pattern.compile("^\\s*[\\w.]+:(\\w+)/([^\\s=]+)\\s*=\\s*(0x[0-9a-fA-F]+)\\s*$");
            for (String line : Files.readAllLines(stableIds)) {
                if (line.isBlank() || line.trim().startsWith("#")) continue;
                Matcher m = p.matcher(line);
                if (!m.matches()) { bad.add("unreadable line: " + line); continue; }
                String key = m.group(1) + "/" + m.group(2).replace('.', '_');
                String id = m.group(3).toLowerCase();
                // seen maps each id to the key that pinned it. The same line twice passes, while
                // one id under two names is reported.
                String other = seen.put(id, key);
                if (other != null && !other.equals(key)) bad.add("two names on " + id + ": " + other + ", " + key);
                String got = ids.get(key);
                if (got == null) bad.add("pinned but no such resource: " + line.trim());
                else if (!Long.decode(got).equals(Long.decode(id))) bad.add("pinned " + line.trim() + " but linked as " + got);
            }
            if (!bad.isEmpty()) {
                // Every problem is collected before the throw. The stamp is deleted so that the
                // next run relinks even if no input changed.
                Files.deleteIfExists(linkStamp);
                throw new RuntimeException("stable-ids.txt check failed:\n  " + String.join("\n  ", bad));
            }
        }

        // 6. R classes
        Path rSrc = target.resolve("generated-sources/r");
        // R is regenerated after a fresh link, when the marker class is missing, or when the stamp
        // is absent, for example after a failed check or R compile.
        if (linked || !Files.exists(classes.resolve("com/zalnerix/R.class")) || !Files.exists(linkStamp)) {
            deleteTree(rSrc);
            List<Path> sources = new ArrayList<>();
            // Passing only as null writes every row of the link. Library packages also listed in
            // rPackages are skipped below because they already got a full R.
            for (String pkg : rPackages) sources.add(writeR(rSrc, pkg, rows, null));
            for (Map.Entry<String, Set<String>> e : libNames.entrySet())
                if (!rPackages.contains(e.getKey())) sources.add(writeR(rSrc, e.getKey(), rows, e.getValue()));
            JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
            try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
                List<String> opts = List.of("-d", classes.toString(), "--release", "17", "-nowarn", "-proc:none", "-implicit:none", "-encoding", "UTF-8", "-XDuseUnsharedTable=true");
                // Only the generated sources are compiled, straight into target/classes. A failure
                // throws before the link stamp is written.
                boolean ok = javac.getTask(null, fm, null, opts, null, fm.getJavaFileObjectsFromPaths(sources)).call();
                if (!ok) throw new RuntimeException("compiling R classes failed");
            }
            log("wrote R for " + rPackages.size() + " app packages and " + (sources.size() - rPackages.size()) + " library packages");
            Files.writeString(linkStamp, linkSig);
        }
        log("done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    // ---------- classes ----------
    static void unpackClasses(Path aar, Path out) throws IOException {
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            String cn = c.getName();
                            // Jar manifests, module descriptors and versioned entries are not
                            // copied. Among the AARs, a later one in sorted order overwrites a
                            // same-named class from an earlier one.
                            if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.endsWith("module-info.class") || cn.startsWith("META-INF/versions/")) continue;
                            Path dst = out.resolve(cn).normalize();
                            // An entry whose normalized path falls outside out, such as
                            // "../x.class", is skipped.
                            if (!dst.startsWith(out)) continue;
                            Files.createDirectories(dst.getParent());
                            // Files.copy reads the ZipInputStream only to the end of the current
                            // entry, so the loop can go on with the next one.
                            Files.copy(in, dst, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    // ---------- resources ----------
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    /**
     * Macros are gathered only from values*.xml files, and the non-greedy pattern ends each
     * definition at its first </macro>.
     */
    static void stageRes(Map<String, byte[]> res, Path stage) throws IOException {
        Map<String, String> macros = new HashMap<>();
        for (Map.Entry<String, byte[]> e : res.entrySet()) {
            if (!e.getKey().startsWith("values") || !e.getKey().endsWith(".xml")) continue;
            Matcher m = MACRO.matcher(new String(e.getValue(), StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        // Each pass resolves one more level of macros that name other macros, in map order. Five
        // passes cover chains five levels deep, and deeper references stay as @macro/ text.
        for (int i = 0; i < 5; i++)  // macros naming macros
            for (Map.Entry<String, String> m : macros.entrySet()) m.setValue(expand(m.getValue(), macros));
        for (Map.Entry<String, byte[]> e : res.entrySet()) {
            Path dst = stage.resolve(e.getKey());
            Files.createDirectories(dst.getParent());
            byte[] data = e.getValue();
            if (e.getKey().endsWith(".xml")) {
                String s = new String(data, StandardCharsets.UTF_8);
                // XML is rewritten only when this AAR defines macros or the file holds one;
                // definitions are removed and references expanded. Every other file is copied byte
                // for byte.
                if (!macros.isEmpty() || s.contains("<macro")) {
                    s = MACRO.matcher(s).replaceAll("");
                    s = expand(s, macros);
                    data = s.getBytes(StandardCharsets.UTF_8);
                }
            }
            Files.write(dst, data);
        }
    }

    static String expand(String s, Map<String, String> macros) {
        if (!s.contains("@macro/")) return s;
        Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------- framework stub ----------
    static Path frameworkStub() throws Exception {
        Path apk = work.resolve("android-stub.apk");
        Path stamp = work.resolve("android-stub.stamp");
        // The stamp is the jar path and its length, so a changed framework apk alone does not
        // rebuild the stub.
        String s = androidAll + ":" + new File(androidAll).length();
        if (Files.exists(apk) && s.equals(read(stamp))) return apk;
        // public framework resources that framework-res.apk (API 29) has
        Set<String> have = new HashSet<>();
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // A dump line such as "resource 0x01010000 android:attr/theme: ..." adds "attr/theme",
        // with dots turned into underscores to match R field names.
        Pattern spec = Pattern.compile("resource 0x[0-9a-f]+ android:(\\w+)/(\\S+?):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) { Matcher m = spec.matcher(line); if (m.find()) have.add(m.group(1) + "/" + m.group(2).replace('.', '_')); }
        }
        p.waitFor();
        StringBuilder pub = new StringBuilder("<resources>\n"), def = new StringBuilder("<resources>\n");
        int n = 0;
        // The null parent makes classes load only from the android-all jar, and Class.forName with
        // false does not initialize them.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{new File(androidAll).toURI().toURL()}, null)) {
            for (String type : List.of("attr", "color", "dimen", "string", "style", "drawable", "integer", "bool", "id", "array", "fraction", "plurals")) {
                Class<?> c;
                try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
                // the type byte most of this type's ids use (staged resources of newer APIs use others: left out)
                Map<Integer, Integer> count = new HashMap<>();
                for (java.lang.reflect.Field f : c.getFields()) if (f.getType() == int.class) count.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                // For example, if most attr ids read 0x0101xxxx, the type byte is 0x01. Fields
                // with any other byte are dropped below.
                int typeByte = count.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(0);
                for (java.lang.reflect.Field f : c.getFields()) {
                    if (f.getType() != int.class) continue;
                    if (have.contains(type + "/" + f.getName())) continue;
                    if (((f.getInt(null) >> 16) & 0xff) != typeByte) continue;
                    // R fields of styles use underscores where resource names use dots, so
                    // Theme_DeviceDefault is declared as Theme.DeviceDefault.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    int id = f.getInt(null);
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
                    // Every public id needs a definition of its type, and the values given are
                    // placeholders.
                    def.append(switch (type) {
                        case "attr" -> "  <attr name=\"" + name + "\"/>\n";
                        case "color" -> "  <color name=\"" + name + "\">#00000000</color>\n";
                        case "dimen" -> "  <dimen name=\"" + name + "\">0dp</dimen>\n";
                        case "string" -> "  <string name=\"" + name + "\">x</string>\n";
                        case "style" -> "  <style name=\"" + name + "\" parent=\"\"/>\n";
                        case "drawable" -> "  <drawable name=\"" + name + "\">#00000000</drawable>\n";
                        case "integer" -> "  <integer name=\"" + name + "\">0</integer>\n";
                        case "bool" -> "  <bool name=\"" + name + "\">false</bool>\n";
                        case "id" -> "  <item type=\"id\" name=\"" + name + "\"/>\n";
                        case "array" -> "  <array name=\"" + name + "\"/>\n";
                        case "fraction" -> "  <fraction name=\"" + name + "\">1%</fraction>\n";
                        default -> "  <plurals name=\"" + name + "\"><item quantity=\"other\">x</item></plurals>\n";
                    });
                    n++;
                }
            }
        }
        Path dir = work.resolve("android-stub");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), def + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.deleteIfExists(apk);
        run(List.of("aapt", "package", "-x", "-f", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        Files.writeString(stamp, s);
        log("framework stub: " + n + " public resources of API 30-35");
        return apk;
    }

    // ---------- R ----------
    static List<String[]> parseRtxt(Path rtxt) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(rtxt)) {
            // The split limit of 4 keeps an int[] value such as "{ 0x1, 0x2 }" in one field
            // despite its spaces. Shorter lines are dropped.
            String[] f = line.trim().split("\\s+", 4);
            if (f.length == 4) rows.add(f);   // kind, type, name, value
        }
        return rows;
    }

    static Path writeR(Path root, String pkg, List<String[]> rows, Set<String> only) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String[] r : rows) {
            // A library R keeps only names from its AAR's R.txt, but it takes the values of the
            // app's link.
            if (only != null && !only.contains(r[1] + "/" + r[2])) continue;
            StringBuilder sb = types.computeIfAbsent(r[1], k -> new StringBuilder());
            if (r[0].equals("int[]")) {
                String v = r[3].replaceAll("[{}]", "").trim();
                sb.append("    public static final int[] ").append(r[2]).append(" = { ").append(v).append(" };\n");
            } else sb.append("    public static final int ").append(r[2]).append(" = ").append(r[3]).append(";\n");
        }
        StringBuilder out = new StringBuilder("/* Generated by tools/BuildStep.java from the link's R.txt. */\n");
        // An empty package writes R.java straight under root with no package clause, since
        // resolving "" yields root itself.
        if (!pkg.isEmpty()) out.append("package ").append(pkg).append(";\n\n");
        out.append("public final class R {\n  private R() {}\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet())
            out.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
        out.append("}\n");
        Path f = root.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, out);
        return f;
    }

    // ---------- helpers ----------
    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The merged output is read to its end before waitFor, so the child cannot stall on a full
        // pipe. The command echoed in the error is cut at 600 characters.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            String shown = String.join(" ", cmd);
            if (shown.length() > 600) shown = shown.substring(0, 600) + " ...";
            throw new RuntimeException("failed (" + rc + "): " + shown + "\n" + out);
        }
    }

    static <T> T get(Future<T> f) throws Exception {
        // The job's original exception is rethrown rather than the ExecutionException wrapper.
        try { return f.get(); } catch (ExecutionException e) { throw (Exception) e.getCause(); }
    }

    static String sig(List<Path> files) throws IOException {
        StringBuilder sb = new StringBuilder();
        // Each file contributes "name:size:mtime;", so touching a file changes the signature even
        // when its contents do not.
        for (Path p : files) sb.append(p.getFileName()).append(':').append(Files.size(p)).append(':').append(Files.getLastModifiedTime(p).toMillis()).append(';');
        return sb.toString();
    }

    static String fileHash(Path p) throws Exception {
        if (!Files.exists(p)) return "";
        return hex(MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(p)));
    }

    static String treeHash(Path dir) throws Exception {
        if (!Files.isDirectory(dir)) return "";
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        List<Path> files;
        // Files are sorted for a stable order. Each relative path is fed in with a zero byte after
        // it, so path and content boundaries cannot run together.
        try (Stream<Path> s = Files.walk(dir)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
        // An empty directory hashes to "", the same as a missing one.
        if (files.isEmpty()) return "";
        for (Path f : files) {
            md.update(dir.relativize(f).toString().getBytes(StandardCharsets.UTF_8));
            md.update((byte) 0);
            md.update(Files.readAllBytes(f));
        }
        return hex(md.digest());
    }

    static String hex(byte[] b) { StringBuilder sb = new StringBuilder(); for (byte x : b) sb.append(String.format("%02x", x)); return sb.toString(); }

    static String read(Path p) throws IOException { return Files.exists(p) ? Files.readString(p) : ""; }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order deletes children before their parents, as Files.delete needs directories
        // to be empty.
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }

    static void log(String s) { System.out.println("[build-step] " + s); }
}
