import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Android resources without the Android Gradle plugin, using Debian's aapt2:
 * 1. unpacks res/ of every AAR in AAR_DIR (sorted by file name) and reads its package from its AndroidManifest.xml;
 * 2. aapt2 compile: each AAR's res and the app's res, each into one .zip of .flat files;
 * 3. aapt2 link against FRAMEWORK (android.jar or framework-res.apk) with the app manifest: the AARs as overlays in
 *    file-name order, the app's res last (it wins), --auto-add-overlay, --extra-packages for every AAR whose R.txt is
 *    non-empty: R.java files go to R_DIR, the linked resources to APK;
 * 4. writes Robolectric's build-system properties (com/android/tools/test_config.properties) to TEST_CONFIG.
 * -Dr.package names the package of the app's R when it is not the manifest's (aapt2 --custom-package).
 * -Dr.checkedIn=PATH names an R.java kept in the sources: its package gets no generated R, and its ids are pinned
 * (aapt2 --stable-ids) so the linked table matches its numbers.
 * With -Dr.mode=rtxt, instead of --extra-packages (every library R = every resource), each library's R.java gets only
 * the symbols of its own R.txt, with the app's final ids taken from the R.txt that aapt2 writes (as the Android Gradle
 * plugin does): much less Java to compile.
 * Usage: java [-Dr.mode=rtxt] AarRes.java AAR_DIR APP_RES APP_MANIFEST FRAMEWORK WORK_DIR R_DIR APK TEST_CONFIG
 */
public class AarRes {
    public static void main(String[] a) throws Exception {
        Path aarDir = Paths.get(a[0]), appRes = Paths.get(a[1]), manifest = Paths.get(a[2]), framework = Paths.get(a[3]);
        Path work = Paths.get(a[4]), rDir = Paths.get(a[5]), apk = Paths.get(a[6]), testConfig = Paths.get(a[7]);
        String aapt2 = System.getenv().getOrDefault("AAPT2", "aapt2");
        long t0 = System.currentTimeMillis();
        deleteTree(work);
        deleteTree(rDir);
        Files.createDirectories(work.resolve("flat"));
        Files.createDirectories(rDir);

        String manifestPackage = packageOf(Files.readAllBytes(manifest));
        String appPackage = System.getProperty("r.package", manifestPackage);
        String checkedIn = System.getProperty("r.checkedIn");
        String keptPackage = checkedIn == null ? null : stableIds(Paths.get(checkedIn), manifestPackage, work.resolve("stable-ids.txt"));
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) {
            for (Path p : ds) aars.add(p);
        }
        Collections.sort(aars);
        List<String[]> compileJobs = new ArrayList<>(); // {resDir, flatZip}
        Set<String> extraPackages = new LinkedHashSet<>();
        Map<String, List<String>> libSymbols = new LinkedHashMap<>(); // package -> "type name" from its R.txt
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path resOut = work.resolve("res").resolve(name);
            boolean hasRes = false, hasR = false;
            String pkg = null;
            try (ZipFile zf = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zf.entries())) {
                    String n = e.getName();
                    if (n.startsWith("res/") && !e.isDirectory()) {
                        Path target = resOut.resolve(n).normalize();
                        if (!target.startsWith(resOut)) continue;
                        Files.createDirectories(target.getParent());
                        try (InputStream in = zf.getInputStream(e)) { Files.copy(in, target); }
                        hasRes = true;
                    } else if (n.equals("AndroidManifest.xml")) {
                        try (InputStream in = zf.getInputStream(e)) { pkg = packageOf(in.readAllBytes()); }
                    } else if (n.equals("R.txt")) {
                        List<String> syms = new ArrayList<>();
                        try (InputStream in = zf.getInputStream(e)) {
                            for (String line : new String(in.readAllBytes()).split("\n")) {
                                String[] f = line.trim().split(" ");
                                if (f.length >= 3) syms.add(f[1] + " " + f[2]);
                            }
                        }
                        hasR = !syms.isEmpty();
                        if (hasR) libSymbols.put(name, syms);
                    }
                }
            }
            if (hasRes) compileJobs.add(new String[] {resOut.resolve("res").toString(), work.resolve("flat").resolve(name + ".zip").toString()});
            List<String> syms = libSymbols.remove(name);
            if ((hasRes || hasR) && pkg != null && !pkg.equals(appPackage) && !pkg.equals(keptPackage)) {
                extraPackages.add(pkg);
                if (syms != null) libSymbols.merge(pkg, syms, (x, y) -> { x.addAll(y); return x; });
            }
        }
        compileJobs.add(new String[] {appRes.toString(), work.resolve("flat").resolve("zz-app.zip").toString()});

        ExecutorService pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        List<Future<?>> fs = new ArrayList<>();
        for (String[] j : compileJobs) fs.add(pool.submit(() -> run(List.of(aapt2, "compile", "--dir", j[0], "-o", j[1]))));
        try { for (Future<?> f : fs) f.get(); } finally { pool.shutdown(); }

        List<String> link = new ArrayList<>(List.of(aapt2, "link", "-o", apk.toString(), "-I", framework.toString(),
                "--manifest", manifest.toString(), "--auto-add-overlay", "--java", rDir.toString()));
        if (!appPackage.equals(manifestPackage)) { link.add("--custom-package"); link.add(appPackage); }
        if (keptPackage != null) { link.add("--stable-ids"); link.add(work.resolve("stable-ids.txt").toString()); }
        boolean rtxt = "rtxt".equals(System.getProperty("r.mode"));
        Path appRtxt = work.resolve("R.txt");
        if (rtxt) { link.add("--output-text-symbols"); link.add(appRtxt.toString()); }
        else if (!extraPackages.isEmpty()) { link.add("--extra-packages"); link.add(String.join(":", extraPackages)); }
        for (String[] j : compileJobs) { link.add("-R"); link.add(j[1]); } // later overlays win: the app's res is last
        Files.createDirectories(apk.toAbsolutePath().getParent());
        run(link);
        if (rtxt) writeLibraryRs(appRtxt, libSymbols, rDir);

        Files.createDirectories(testConfig.getParent());
        Properties p = new Properties();
        p.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        p.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
        p.setProperty("android_custom_package", appPackage);
        try (Writer w = Files.newBufferedWriter(testConfig)) { p.store(w, "written by AarRes.java"); }
        System.out.println("AarRes: " + aars.size() + " AARs, " + (compileJobs.size() - 1) + " with res, "
                + extraPackages.size() + " extra packages, " + (System.currentTimeMillis() - t0) + " ms -> " + apk);
    }

    /** Each library's R.java: the symbols of its R.txt, with values from the app's R.txt ("int[] styleable X { .. }" too). */
    static void writeLibraryRs(Path appRtxt, Map<String, List<String>> libSymbols, Path rDir) throws IOException {
        Map<String, String[]> app = new HashMap<>(); // "type name" -> {javaType, value}
        for (String line : Files.readAllLines(appRtxt)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) app.put(f[1] + " " + f[2], new String[] {f[0], f[3]});
        }
        int missing = 0;
        for (Map.Entry<String, List<String>> lib : libSymbols.entrySet()) {
            Map<String, StringBuilder> byType = new TreeMap<>();
            for (String sym : new TreeSet<>(lib.getValue())) {
                String[] v = app.get(sym);
                if (v == null) { missing++; continue; } // e.g. biometric 1.1.0 lists anim/fragment_close_enter, gone in fragment 1.3.6
                String[] tn = sym.split(" ");
                byType.computeIfAbsent(tn[0], k -> new StringBuilder())
                        .append("    public static final ").append(v[0]).append(' ').append(tn[1]).append(" = ")
                        .append(v[1]).append(";\n");
            }
            StringBuilder java = new StringBuilder("/* generated by AarRes.java from R.txt */\npackage " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : byType.entrySet())
                java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            Path out = rDir.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, java.append("}\n"));
        }
        if (missing > 0) System.out.println("AarRes: " + missing + " R.txt symbols of libraries dropped: not in the linked table (built against other versions of their deps)");
    }

    /** Writes aapt2 stable ids ("pkg:type/name = 0x7f..") for the plain int ids of a checked-in R.java; returns its package. */
    static String stableIds(Path rJava, String manifestPackage, Path out) throws IOException {
        String pkg = null, type = null;
        StringBuilder ids = new StringBuilder();
        var field = java.util.regex.Pattern.compile("public static final int (\\w+) = (0x7f[0-9a-f]{6});");
        for (String line : Files.readAllLines(rJava)) {
            line = line.trim();
            if (line.startsWith("package ")) pkg = line.substring(8, line.length() - 1).trim();
            else if (line.startsWith("public static final class ")) type = line.substring(26).split("\\s")[0];
            var m = field.matcher(line);
            if (m.matches()) ids.append(manifestPackage).append(':').append(type).append('/')
                    .append(type.equals("style") ? m.group(1).replace('_', '.') : m.group(1)) // R.java writes a style's dots as _
                    .append(" = ").append(m.group(2)).append('\n');
        }
        Files.writeString(out, ids);
        return pkg;
    }

    static String packageOf(byte[] xml) throws Exception {
        var f = DocumentBuilderFactory.newInstance();
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml)).getDocumentElement().getAttribute("package");
    }

    static Void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        if (!out.isBlank()) System.out.print(out);
        if (rc != 0) throw new IllegalStateException("exit " + rc + ": " + String.join(" ", cmd));
        return null;
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (var s = Files.walk(d)) {
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
