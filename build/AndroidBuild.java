// The Android part of the Maven build, run by exec-maven-plugin in generate-sources with the JDK's
// single-file launcher: java build/AndroidBuild.java <basedir> <buildDir>
//  1. copies src/main/java to <buildDir>/app-src, leaving out the files README.md lists as left out;
//  2. explodes the AARs that maven-dependency-plugin copied to <buildDir>/aar/{main,test} and unpacks
//     their classes into <buildDir>/classes (main) or <buildDir>/test-classes (test only);
//  3. compiles the app's and the libraries' resources with Debian's aapt (v1) into resources.ap_ and R.txt,
//     mending what aapt 1 cannot read in aapt2-era library resources;
//  4. writes an R class for the app and for every library package, with the ids of that R.txt;
//  5. writes Robolectric's test_config.properties and Surefire's excludes file.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state is the two static paths set by main; each step is a static method that reads and
 * writes files under them, and later steps read what earlier ones wrote: exploded AARs, R.txt and
 * resources.ap_.
 */
public class AndroidBuild {
    static final String APP_PACKAGE = "tn.tnbac";
    static final int MAX_API = 29; // framework-res.apk of Debian is API 29
    static final int L_STAR = 0x01010647; // android.R.attr.lStar (API 31)
    /**
     * Both are made absolute in main before any step runs, so every path written into aapt's
     * command and into the test config is absolute.
     */
    static Path base, out;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        out = Paths.get(args[1]).toAbsolutePath();
        copySources();
        // The main scope is exploded before the test scope, and concat keeps that order, so main
        // libraries come first in aapt's -S list and in the R package scan.
        List<Path> mainAars = explode("main"), testAars = explode("test");
        Path android = Files.createDirectories(out.resolve("android"));
        // aapt must run after explode, since it reads the exploded res and assets folders; its
        // R.txt feeds writeRClasses and its resources.ap_ is named in the test config.
        boolean lStarRemoved = runAapt(android, mainAars, testAars);
        writeRClasses(android, mainAars, testAars, lStarRemoved);
        writeTestConfig(android, testAars);
    }

    // ---- 1. sources ----
    static Set<String> leftOut() throws IOException {
        // Collects backtick-quoted list entries between the start and end markers: the line "-
        // `src/main/java/a/B.kt`" inside the block adds "src/main/java/a/B.kt". Lines outside the
        // block, and lines of any other shape inside it, add nothing.
        Set<String> paths = new HashSet<>();
        boolean in = false;
        for (String line : Files.readAllLines(base.resolve("README.md"))) {
            // A line holding a marker is never read as an entry, and the start marker is checked
            // first.
            if (line.contains("<!-- left-out:start -->")) in = true;
            else if (line.contains("<!-- left-out:end -->")) in = false;
            else if (in) {
                Matcher m = Pattern.compile("^- `([^`]+)`").matcher(line);
                if (m.find()) paths.add(m.group(1));
            }
        }
        return paths;
    }

    static void copySources() throws IOException {
        Set<String> skip = leftOut();
        Path src = base.resolve("src/main/java"), dst = out.resolve("app-src");
        deleteTree(dst);
        // Only compiled classes under classes/tn are removed; library classes unpacked by explode
        // stay, together with their markers.
        deleteTree(out.resolve("classes/tn")); // classes of files that are now left out must not linger
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Entries are matched against the path relative to the project base, so README
                // entries must start with src/main/java/.
                if (skip.contains(base.relativize(f).toString())) continue;
                Path to = dst.resolve(src.relativize(f).toString());
                Files.createDirectories(to.getParent());
                // No replace option is needed because app-src was deleted just above.
                Files.copy(f, to);
            }
        }
    }

    // ---- 2. AARs ----
    static List<Path> explode(String scope) throws IOException {
        Path dir = out.resolve("aar").resolve(scope);
        List<Path> exploded = new ArrayList<>();
        // A missing scope directory gives an empty list, so later steps simply see no libraries
        // for that scope.
        if (!Files.isDirectory(dir)) return exploded;
        Path classes = out.resolve(scope.equals("main") ? "classes" : "test-classes");
        try (Stream<Path> aars = Files.list(dir)) {
            // Sorting fixes the order of AARs from run to run, and with it the order of aapt's -S
            // options and of unpacked jars.
            for (Path aar : aars.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path to = out.resolve("aar/exploded").resolve(name);
                // The .exploded file is created only after unzip finishes, so an AAR whose
                // unpacking was cut short is deleted and unpacked again on the next run.
                Path done = to.resolve(".exploded");
                if (!Files.exists(done)) {
                    deleteTree(to);
                    unzip(aar, to, e -> true);
                    Files.createFile(done);
                }
                // The marker sits inside the classes directory, so cleaning that directory also
                // forces the jars to be unpacked again.
                Path marker = classes.resolve("META-INF/aar/" + name);
                if (!Files.exists(marker)) {
                    List<Path> jars = new ArrayList<>();
                    // Classes come from classes.jar and from any jar in libs/; an AAR with neither
                    // still gets its marker.
                    if (Files.exists(to.resolve("classes.jar"))) jars.add(to.resolve("classes.jar"));
                    if (Files.isDirectory(to.resolve("libs")))
                        try (Stream<Path> l = Files.list(to.resolve("libs"))) { l.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
                    // Kotlin finds top-level functions through the META-INF/*.kotlin_module files
                    for (Path jar : jars) unzip(jar, classes, e -> e.endsWith(".class") || e.endsWith(".kotlin_module"));
                    Files.createDirectories(marker.getParent());
                    Files.write(marker, new byte[0]);
                }
                exploded.add(to);
            }
        }
        return exploded;
    }

    interface NameFilter { boolean keep(String entry); }

    static void unzip(Path zip, Path to, NameFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.keep(e.getName())) continue;
                // Entries whose normalized path falls outside the target, such as "../x.class",
                // are skipped.
                Path f = to.resolve(e.getName()).normalize();
                if (!f.startsWith(to)) continue;
                Files.createDirectories(f.getParent());
                // Existing files are overwritten, so when two jars hold the same class the one
                // unpacked later wins.
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---- 3. resources ----
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * Matches an API qualifier ending a directory name: values-v31 gives 31 and is left out as
     * above MAX_API, values-night-v29 gives 29 and is kept, plain values has no match and is kept.
     */
    static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");
    /**
     * The first branch removes the attribute declaration, the second an android:lStar="..."
     * attribute inside a tag, each with the whitespace before it.
     */
    static final Pattern L_STAR_ATTR = Pattern.compile("\\s*<attr name=\"android:lStar\"\\s*/>|\\s+android:lStar=\"[^\"]*\"");

    /** Runs aapt; returns whether android:lStar had to be taken out of a library's resources. */
    static boolean runAapt(Path android, List<Path> mainAars, List<Path> testAars) throws Exception {
        boolean lStar = false;
        // The app's own res is the first -S; each library then adds one more -S, either its own
        // res or its mended copy.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "--min-sdk-version", "23", "--target-sdk-version", "35",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", android.resolve("resources.ap_").toString(),
                "-J", Files.createDirectories(android.resolve("aapt-java")).toString(),
                "--output-text-symbols", android.toString(),
                "-S", base.resolve("src/main/res").toString()));
        // Assets are gathered separately and appended after all -S options.
        List<String> assets = new ArrayList<>(), leftOutDirs = new ArrayList<>();
        for (Path aar : concat(mainAars, testAars)) {
            if (Files.isDirectory(aar.resolve("assets"))) assets.addAll(List.of("-A", aar.resolve("assets").toString()));
            Path res = aar.resolve("res");
            if (!Files.isDirectory(res)) continue;
            // Each library's mended copy lives in android/res/<exploded AAR name>, cleared first
            // so files from an earlier run cannot remain.
            Path fixed = android.resolve("res").resolve(aar.getFileName().toString());
            deleteTree(fixed);
            boolean changed = false;
            try (Stream<Path> dirs = Files.list(res)) {
                for (Path d : dirs.sorted().collect(Collectors.toList())) {
                    Matcher q = API_QUALIFIER.matcher(d.getFileName().toString());
                    // A left-out directory also marks the library as changed, because its res
                    // folder can then no longer be passed to aapt as it is.
                    if (q.find() && Integer.parseInt(q.group(1)) > MAX_API) {
                        leftOutDirs.add(d.toString());
                        changed = true;
                        continue;
                    }
                    try (Stream<Path> files = Files.list(d)) {
                        for (Path f : files.collect(Collectors.toList())) {
                            // The path relative to res keeps the qualified directory name, so
                            // values-v21/styles.xml lands in the same place in the copy.
                            Path to = fixed.resolve(res.relativize(f).toString());
                            Files.createDirectories(to.getParent());
                            if (!f.toString().endsWith(".xml")) { Files.copy(f, to); continue; }
                            String xml = Files.readString(f), mended = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
                            String noLStar = L_STAR_ATTR.matcher(mended).replaceAll("");
                            // lStar is set only by the lStar removal, while changed also counts
                            // the id rewrite: a file with only an <id> tag sets changed but not
                            // lStar.
                            lStar |= !noLStar.equals(mended);
                            changed |= !noLStar.equals(xml);
                            Files.writeString(to, noLStar);
                        }
                    }
                }
            }
            // When nothing was changed the copy is dropped and aapt reads the library's own res
            // folder.
            if (!changed) deleteTree(fixed);
            cmd.addAll(List.of("-S", (changed ? fixed : res).toString()));
        }
        cmd.addAll(assets);
        Files.write(android.resolve("res-dirs-left-out.txt"), leftOutDirs);
        Files.writeString(android.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Any non-zero exit stops the build; aapt's own messages have already gone to the build
        // log through inheritIO.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: see " + android.resolve("aapt-command.txt"));
        return lStar;
    }

    // ---- 4. R classes ----
    record Symbol(String javaType, String type, String name, String value) {}

    static void writeRClasses(Path android, List<Path> mainAars, List<Path> testAars, boolean lStarRemoved) throws IOException {
        // Keyed by "type name", so a later line with the same type and name replaces an earlier
        // one; LinkedHashMap keeps R.txt order for the app's R.
        Map<String, Symbol> table = new LinkedHashMap<>();
        for (String line : Files.readAllLines(android.resolve("R.txt"))) {
            // With a limit of 4 the value keeps its spaces: "int[] styleable X { 0x1, 0x2 }" gives
            // the value "{ 0x1, 0x2 }".
            String[] w = line.split(" ", 4);
            table.put(w[1] + " " + w[2], new Symbol(w[0], w[1], w[2], w[3]));
        }
        // Runs before the library scan, so the lStar entry that library R classes may get below is
        // already in the table.
        if (lStarRemoved) putLStarBack(table);
        Path rDir = out.resolve("generated-sources/r");
        deleteTree(rDir);
        // The TreeMap writes packages in name order; each package's LinkedHashSet drops duplicate
        // keys when two AARs share a package.
        Map<String, Set<String>> packages = new TreeMap<>();
        List<String> unresolved = new ArrayList<>();
        for (Path aar : concat(mainAars, testAars)) {
            Path rTxt = aar.resolve("R.txt"), manifest = aar.resolve("AndroidManifest.xml");
            if (!Files.exists(rTxt) || !Files.exists(manifest)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            // The app's package is skipped here because the app's R is written last with every
            // symbol.
            if (!m.find() || m.group(1).equals(APP_PACKAGE)) continue;
            Set<String> keys = packages.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>());
            for (String line : Files.readAllLines(rTxt)) {
                String[] w = line.split(" ", 4);
                if (w.length < 3) continue;
                String key = w[1] + " " + w[2];
                // A library symbol gets a field only if the app's R.txt has an id for it; the rest
                // are listed in r-unresolved.txt.
                if (table.containsKey(key)) keys.add(key);
                else unresolved.add(aar.getFileName() + ": " + key);
            }
            if (lStarRemoved && keys.contains("styleable ColorStateListItem")) keys.add("styleable ColorStateListItem_android_lStar");
        }
        Files.write(android.resolve("r-unresolved.txt"), unresolved);
        // Library R fields are written non-final and the app's final; all come from the same
        // table, so a resource has one id in every R.
        for (Map.Entry<String, Set<String>> e : packages.entrySet()) writeR(rDir, e.getKey(), e.getValue(), table, false);
        writeR(rDir, APP_PACKAGE, table.keySet(), table, true);
    }

    /** android:lStar was taken out for aapt 1; the libraries read it at run time, so it goes back into its styleable. */
    static void putLStarBack(Map<String, Symbol> table) {
        Symbol array = table.get("styleable ColorStateListItem");
        if (array == null) return;
        // Strips braces and whitespace from the brace list and splits on commas; Integer.decode
        // reads the 0x prefix.
        List<Integer> ids = Arrays.stream(array.value().replaceAll("[{}\\s]", "").split(","))
                .filter(s -> !s.isEmpty()).map(s -> Integer.decode(s)).collect(Collectors.toList());
        List<Integer> sorted = new ArrayList<>(ids);
        sorted.add(L_STAR);
        // Example: ids [A, C] with A < L_STAR < C give sorted [A, L_STAR, C].
        Collections.sort(sorted);
        // Each ColorStateListItem_ value indexes the old array; it is mapped to the same id's
        // index in the sorted one, so in the example C's field goes from 1 to 2. A snapshot is
        // iterated because entries are replaced.
        for (Symbol s : new ArrayList<>(table.values()))
            if (s.type().equals("styleable") && s.name().startsWith("ColorStateListItem_"))
                table.put("styleable " + s.name(), new Symbol("int", "styleable", s.name(),
                        String.valueOf(sorted.indexOf(ids.get(Integer.parseInt(s.value()))))));
        table.put("styleable ColorStateListItem", new Symbol("int[]", "styleable", "ColorStateListItem",
                sorted.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", ", "{ ", " }"))));
        // In the example the lStar field gets index 1.
        table.put("styleable ColorStateListItem_android_lStar", new Symbol("int", "styleable",
                "ColorStateListItem_android_lStar", String.valueOf(sorted.indexOf(L_STAR))));
    }

    static void writeR(Path rDir, String pkg, Collection<String> keys, Map<String, Symbol> table, boolean fin) throws IOException {
        // The TreeMap orders the inner classes by type name.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String key : keys) {
            Symbol s = table.get(key);
            // Arrays get a new int[] prefix before R.txt's brace list; other values are written as
            // given.
            String value = s.javaType().equals("int[]") ? "new int[] " + s.value() : s.value();
            types.computeIfAbsent(s.type(), t -> new StringBuilder()).append("        public static ").append(fin ? "final " : "")
                    .append(s.javaType()).append(' ').append(s.name()).append(" = ").append(value).append(";\n");
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((t, body) -> java.append("    public static final class ").append(t).append(" {\n").append(body).append("    }\n"));
        Path f = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, java.append("}\n"));
    }

    // ---- 5. Robolectric and Surefire ----
    static void writeTestConfig(Path android, List<Path> testAars) throws IOException {
        // The manifest is copied beside resources.ap_ so the config names both under the android
        // directory.
        Files.copy(base.resolve("src/main/AndroidManifest.xml"), android.resolve("AndroidManifest.xml"), StandardCopyOption.REPLACE_EXISTING);
        Path config = out.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + android.resolve("AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + android.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
        // test-only AAR classes land in test-classes: Surefire must not take them for tests
        Set<String> excludes = new TreeSet<>(List.of("**/*$*"));
        for (Path aar : testAars) {
            if (!Files.exists(aar.resolve("classes.jar"))) continue;
            try (ZipFile zip = new ZipFile(aar.resolve("classes.jar").toFile())) {
                zip.stream().map(ZipEntry::getName).filter(n -> n.endsWith(".class") && n.contains("/"))
                        .forEach(n -> excludes.add(n.substring(0, n.lastIndexOf('/')) + "/*"));
            }
        }
        Files.write(android.resolve("surefire-excludes.txt"), excludes);
    }

    /**
     * Returns a new list holding a, then b, leaving both inputs unchanged.
     */
    static List<Path> concat(List<Path> a, List<Path> b) {
        List<Path> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order visits children before their parents, so each directory is already
            // empty when it is deleted; a missing path is a no-op.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
