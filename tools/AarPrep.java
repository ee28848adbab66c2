/*
 * Prepares AAR libraries and the app's resources for JVM tests in one pass driven by main. The k=v
 * arguments go into the static map a, which every helper reads through p() and a.get(), so main
 * must fill it before any other method runs. main unpacks class jars, copies and macro-expands
 * library res/, and runs the aapt2 compiles in parallel. It then hands the link command to
 * linkWithSupplement, which relinks until missing framework resources are supplied or rejected
 * enum values are dropped. verifyPins checks fixed ids against the text symbol table, from which
 * main writes R sources and compiles them in-process. A stamp saved at the end lets an unchanged
 * rerun return early.
 */
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Build-time helper run by Maven (exec-maven-plugin, `java tools/AarPrep.java k=v ...`).
 * 1. unzips classes.jar (+ libs/*.jar) of every AAR in aars= into classes=, of testAars= into testClasses=
 * 2. compiles the AARs' res/ (with <macro> expanded, aapt2 10 does not know it) and the app's res/ with aapt2,
 *    links them into the resource apk (apk=) against framework=, writes the app R.java and one R.java per
 *    library package holding only that library's symbols (values taken from the linked table), compiles them
 *    into classes=
 *    Debian's framework-res.apk (framework=) is API 29: public framework resources of API 30+ that the
 *    res/ inputs use (android:attr/lStar, android:color/system_*, ...) go into a generated include apk
 *    of package "android" under their real ids, read from android.R in androidJar= (API 35); a library
 *    <item> whose enum/flag value API 29 lacks is dropped (printed)
 * 3. writes com/android/tools/test_config.properties (Robolectric's build-system API) into testClasses=
 * Skips all work when its inputs did not change since the last run (stamp file in work=); classes of a
 * removed AAR stay in classes= until `mvn clean`.
 * Needs: JDK 11+ (run as a single-file source program), aapt2 (Debian package aapt).
 */
public class AarPrep {
  /**
   * Parsed command-line arguments shared by every method; a repeated key keeps its last value, and
   * stampOf folds all values into the stamp, so changing any argument forces a full rerun.
   */
  static Map<String, String> a = new HashMap<>();
  /**
   * Makes a path argument absolute against the working directory; a key that was never passed
   * gives Paths.get a null and it throws, so work, aars, res, manifest, classes, testClasses, apk,
   * framework and rgen are required.
   */
  static Path p(String k) { return Paths.get(a.get(k)).toAbsolutePath(); }

  public static void main(String[] args) throws Exception {
    // Splits at the first '=', so values may themselves contain '='; an argument without '=' makes
    // indexOf return -1 and substring throw.
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    long t0 = System.currentTimeMillis();
    Path work = p("work"); Files.createDirectories(work);
    // list gives an empty list when the directory does not exist, and testAars is optional
    // altogether.
    List<Path> aars = list(p("aars")), testAars = a.containsKey("testAars") ? list(p("testAars")) : List.of();
    Path res = p("res"), manifest = p("manifest"), classes = p("classes"), testClasses = p("testClasses");
    Path apk = p("apk"), framework = p("framework");
    // Runs before the up-to-date check, so listed sources are recopied even when everything else
    // is skipped.
    if (a.containsKey("sources")) selectSources(p("sources"), p("srcRoot"), p("srcOut"));
    // The stamp covers argument values, AAR paths and sizes, and the path and modification time of
    // every file under res, manifest, framework and the optional assets and stableIds inputs;
    // absent optional ones are passed as null and skipped.
    String stamp = stampOf(aars, testAars, res, manifest, framework, a.containsKey("assets") ? p("assets") : null,
        a.containsKey("stableIds") ? p("stableIds") : null);
    Path stampFile = work.resolve("stamp");
    // The stamp alone is not enough: deleting the apk, the R marker or the test config forces a
    // rebuild even when inputs match.
    if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(apk)
        && Files.exists(classes.resolve("R-prep.ok")) && Files.exists(testClasses.resolve("com/android/tools/test_config.properties"))) {
      System.out.println("[AarPrep] up to date"); return;
    }
    Files.createDirectories(classes); Files.createDirectories(testClasses);
    // 1. classes
    for (Path aar : aars) unpackClasses(aar, classes);
    for (Path aar : testAars) unpackClasses(aar, testClasses);
    long t1 = System.currentTimeMillis();
    // 2. resources
    Path flat = work.resolve("flat"), exp = work.resolve("res"), assets = work.resolve("assets");
    // Expanded res/, flat files and assets of the previous run are removed so files of a dropped
    // AAR do not reach the link; classes= is not cleared.
    deleteTree(flat); deleteTree(exp); deleteTree(assets);
    Files.createDirectories(flat); Files.createDirectories(assets);
    Map<String, Set<String>> pkgSymbols = new TreeMap<>(); // library package -> "type name" lines
    List<Callable<Path>> compiles = new ArrayList<>();
    int idx = 0;
    for (Path aar : aars) {
      // The zero-padded index keeps flat files in aars order once sorted, e.g. the third AAR
      // foo-1.0.aar becomes 002-foo-1.0, and any such name sorts before zzz-app.
      String name = String.format("%03d-%s", idx++, aar.getFileName().toString().replaceAll("\\.aar$", ""));
      Path dir = exp.resolve(name);
      String pkg = null; List<String> rtxt = List.of(); boolean hasRes = false;
      // Entry names keep their res/ prefix, so resources land in dir/res/...; assets of all AARs
      // share one folder, a later AAR replacing a file of the same path.
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("AndroidManifest.xml")) {
            Matcher m = Pattern.compile("<manifest[^>]*?package=\"([^\"]+)\"", Pattern.DOTALL)
                .matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
            if (m.find()) pkg = m.group(1);
          } else if (n.equals("R.txt")) {
            rtxt = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).lines().collect(Collectors.toList());
          } else if (n.startsWith("res/")) {
            hasRes = true; copy(z, e, dir.resolve(n));
          } else if (n.startsWith("assets/")) {
            copy(z, e, assets.resolve(n.substring(7)));
          }
        }
      }
      // Only libraries with both a manifest package and an R.txt get an R class. Of each R.txt
      // line such as "int color accent 0x7f..." only "color accent" is kept; the value is taken
      // later from the linked table. Two AARs with one package share one symbol set.
      if (pkg != null && !rtxt.isEmpty()) {
        Set<String> syms = pkgSymbols.computeIfAbsent(pkg, k -> new LinkedHashSet<>());
        for (String l : rtxt) { String[] f = l.split(" "); if (f.length >= 3) syms.add(f[1] + " " + f[2]); }
      }
      if (hasRes) {
        // Macros are expanded now, on this thread, before the compile task that reads these files
        // is queued.
        expandMacros(dir.resolve("res"));
        Path out = flat.resolve(name + ".zip"), in = dir.resolve("res");
        // in and out are fresh per iteration, so each task compiles its own library into its own
        // zip.
        compiles.add(() -> { run(a.get("aapt2"), "compile", "--dir", in.toString(), "-o", out.toString()); return out; });
      }
    }
    Path appFlat = flat.resolve("zzz-app.zip");
    // The app's res/ is compiled only when that directory exists.
    if (Files.isDirectory(res)) compiles.add(() -> { run(a.get("aapt2"), "compile", "--dir", res.toString(), "-o", appFlat.toString()); return appFlat; });
    // At least two threads even on a single-CPU machine.
    ExecutorService ex = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
    List<Path> flats = new ArrayList<>();
    // invokeAll waits for every task; f.get rethrows a task's failure wrapped in
    // ExecutionException, and the finally shuts the pool down either way.
    try { for (Future<Path> f : ex.invokeAll(compiles)) flats.add(f.get()); } finally { ex.shutdown(); }
    Collections.sort(flats); // libraries in declaration order, app last (highest overlay priority)
    long t2 = System.currentTimeMillis();
    // Copied after the AAR assets, so an app asset replaces a library asset of the same path.
    if (a.containsKey("assets") && Files.isDirectory(p("assets"))) copyTree(p("assets"), assets);
    // rgen is wiped so R sources of a library no longer in aars are not compiled again.
    Path gen = p("rgen"); deleteTree(gen); Files.createDirectories(gen);
    Path symbols = work.resolve("R.txt");
    // The text symbols file written by this link is what both verifyPins and the library R
    // generation below read.
    List<String> link = new ArrayList<>(List.of(a.get("aapt2"), "link", "-o", apk.toString(), "-I", framework.toString(),
        "--manifest", manifest.toString(), "--auto-add-overlay", "--java", gen.toString(),
        "--output-text-symbols", symbols.toString(), "-A", assets.toString()));
    for (Path f : flats) { link.add("-R"); link.add(f.toString()); }
    if (a.containsKey("stableIds")) { link.add("--stable-ids"); link.add(p("stableIds").toString()); }
    // linkArgs is split on whitespace, so a single extra argument cannot contain a space.
    if (a.containsKey("linkArgs")) link.addAll(Arrays.asList(a.get("linkArgs").trim().split("\\s+")));
    // Throws when aapt2 link still fails after its retries.
    linkWithSupplement(link, work);
    // Runs before any R source is compiled or the stamp is saved, so a pin error stops the build
    // and the next run repeats it.
    verifyPins(symbols, manifestPackage(manifest), res);
    long t3 = System.currentTimeMillis();
    // 3. library R classes with the app's final ids
    Map<String, String> table = new HashMap<>();
    // Lines look like "int attr foo 0x7f010000" or "int[] styleable Bar { 0x7f010000, 0x7f010001
    // }"; the split limit of 4 keeps the whole brace list in f[3]. The table maps "type name" to
    // "javaType|value".
    for (String l : Files.readAllLines(symbols)) {
      String[] f = l.split(" ", 4);
      if (f.length == 4) table.put(f[1] + " " + f[2], f[0] + "|" + f[3]);
    }
    String appPkg = manifestPackage(manifest);
    int missing = 0;
    for (Map.Entry<String, Set<String>> en : pkgSymbols.entrySet()) {
      String pkg = en.getKey();
      // aapt2 --java has already written R for the manifest package.
      if (pkg.equals(appPkg)) continue;
      Map<String, StringBuilder> byType = new TreeMap<>();
      for (String sym : en.getValue()) {
        String v = table.get(sym);
        // A symbol of a library's R.txt that the final link does not contain is only counted, not
        // emitted.
        if (v == null) { missing++; continue; }
        String[] tv = v.split("\\|", 2), tn = sym.split(" ");
        String type = tn[0], name = tn[1], value = tv[1];
        // A styleable array needs "new int[]" before its brace list: "int[] styleable Bar {
        // 0x7f010000 }" becomes "public static final int[] Bar = new int[] { 0x7f010000 };".
        byType.computeIfAbsent(type, k -> new StringBuilder()).append("    public static final ")
            .append(tv[0]).append(' ').append(name).append(" = ")
            .append(tv[0].equals("int[]") ? "new int[] " + value : value).append(";\n");
      }
      // The nested type classes follow TreeMap order, so they come out sorted by type name.
      StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, StringBuilder> t : byType.entrySet())
        src.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey())
            .append("() {}\n").append(t.getValue()).append("  }\n");
      src.append("}\n");
      Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent()); Files.writeString(out, src);
    }
    if (missing > 0) System.out.println("[AarPrep] warning: " + missing + " library symbols missing from the linked table");
    // the first commit's modules each had an R class of their own; here one app holds them all, so each of
    // those packages (rPackages=a,b,...) gets a copy of the app's R with every symbol
    Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
    // With no rPackages the split yields one empty string, which the blank check skips.
    for (String extra : a.getOrDefault("rPackages", "").split(",")) {
      if (extra.isBlank() || extra.equals(appPkg)) continue;
      Path out = gen.resolve(extra.trim().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      // Only the package declaration changes; Pattern.quote keeps the dots of the package literal
      // in the match.
      Files.writeString(out, Files.readString(appR).replaceFirst("package " + Pattern.quote(appPkg) + ";", "package " + extra.trim() + ";"));
    }
    List<File> srcs;
    // Gathers the app R, its rPackages copies and the library R classes; this count is reported as
    // R packages in the summary.
    try (Stream<Path> s = Files.walk(gen)) { srcs = s.filter(x -> x.toString().endsWith(".java")).map(Path::toFile).collect(Collectors.toList()); }
    JavaCompiler jc = ToolProvider.getSystemJavaCompiler();
    try (StandardJavaFileManager fm = jc.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
      // -proc:none skips annotation processing and -g:none omits debug info; the target release
      // defaults to 11.
      boolean ok = jc.getTask(null, fm, null, List.of("-d", classes.toString(), "-proc:none", "-nowarn", "-g:none",
          "--release", a.getOrDefault("release", "11")), null, fm.getJavaFileObjectsFromFiles(srcs)).call();
      if (!ok) throw new IllegalStateException("javac failed on generated R classes");
    }
    // Written only after javac succeeds, and required by the up-to-date check.
    Files.writeString(classes.resolve("R-prep.ok"), "ok");
    long t4 = System.currentTimeMillis();
    // 4. Robolectric build-system API
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    // p() made these paths absolute, so the properties stay valid whatever directory the tests run
    // from.
    Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
        + "\nandroid_custom_package=" + appPkg + "\n");
    // Saved last: a run that throws earlier keeps the previous stamp, which no longer matches the
    // changed inputs, so the next run does the work again.
    Files.writeString(stampFile, stamp);
    System.out.printf("[AarPrep] %d aars (+%d test), %d res sets, %d R packages: classes %d ms, aapt2 compile %d ms, link %d ms, R %d ms%n",
        aars.size(), testAars.size(), flats.size(), srcs.size(), t1 - t0, t2 - t1, t3 - t2, t4 - t3);
  }

  // ---- fixed ids --------------------------------------------------------------------------------
  // Pins come from the stableIds= file (aapt2 --stable-ids, lines "pkg:type/name = 0x7fTTEEEE") and from
  // <public type= name= id=> in the app's res/values*/*.xml. aapt2 2.19 applies both, but some mistakes are
  // silent (a line whose package is not the manifest package is ignored; an id only named in the stable-ids
  // file is not created; two types pinned to one type id give a corrupt table), so check the linked result.
  static final Pattern PUBLIC_TAG = Pattern.compile("<public\\s([^>]*?)/?>");
  /**
   * Reads name="value" pairs inside one public tag; single-quoted values are not picked up.
   */
  static final Pattern XML_ATTR = Pattern.compile("(\\w+)\\s*=\\s*\"([^\"]*)\"");

  /**
   * Gathers pins into "type/name" -> id, builds lookup maps from the linked symbols, and collects
   * every problem before failing once so a single run reports them all.
   */
  static void verifyPins(Path rtxt, String appPkg, Path res) throws IOException {
    Map<String, Integer> pins = new TreeMap<>(); // "type/name" -> id
    List<String> errors = new ArrayList<>();
    if (a.containsKey("stableIds")) {
      int n = 0;
      for (String l : Files.readAllLines(p("stableIds"))) {
        n++; l = l.trim();
        if (l.isEmpty()) continue;
        // Example: "com.example:string/title = 0x7f0b0001" pins string/title to 0x7f0b0001.
        // parseLong then the int cast keep the full 32-bit pattern even above 0x7fffffff.
        Matcher m = Pattern.compile("([^:=\\s]+):([a-z]+)/([^=\\s]+)\\s*=\\s*0x([0-9a-fA-F]{8})").matcher(l);
        if (!m.matches()) { errors.add("stable-ids line " + n + " not 'pkg:type/name = 0x7fTTEEEE': " + l); continue; }
        // The pin is still recorded and compared below, even though aapt2 ignores the line.
        if (!m.group(1).equals(appPkg)) errors.add("stable-ids line " + n + ": package " + m.group(1) + " is not the manifest package " + appPkg + " (aapt2 ignores the line)");
        pins.put(m.group(2) + "/" + m.group(3), (int) Long.parseLong(m.group(4), 16));
      }
    }
    if (Files.isDirectory(res)) {
      List<Path> xml;
      try (Stream<Path> st = Files.walk(res)) {
        // Only XML files whose own parent folder starts with values, e.g.
        // res/values-v21/public.xml.
        xml = st.filter(x -> x.toString().endsWith(".xml") && x.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList());
      }
      for (Path f : xml) {
        Matcher m = PUBLIC_TAG.matcher(Files.readString(f));
        while (m.find()) {
          Map<String, String> at = new HashMap<>();
          Matcher am = XML_ATTR.matcher(m.group(1));
          while (am.find()) at.put(am.group(1), am.group(2));
          // A public tag without an id makes a resource public but pins nothing.
          if (!at.containsKey("id")) continue;
          String key = at.get("type") + "/" + at.get("name");
          // The id is accepted with or without a 0x prefix.
          int id = (int) Long.parseLong(at.get("id").replaceFirst("^0[xX]", ""), 16);
          Integer prev = pins.put(key, id);
          // A key given two different ids is an error; the same id twice is accepted.
          if (prev != null && prev != id) errors.add(key + ": stable-ids 0x" + Integer.toHexString(prev) + " vs public.xml 0x" + Integer.toHexString(id));
        }
      }
    }
    Map<String, Integer> table = new HashMap<>();
    Map<Integer, String> byId = new HashMap<>();
    Map<String, Set<Integer>> typeIds = new TreeMap<>();
    Map<Integer, Set<String>> typeNames = new TreeMap<>();
    for (String l : Files.readAllLines(rtxt)) {
      String[] f = l.split(" ", 4);
      // Only plain int entries are ids; int styleable entries are attribute indexes and int[]
      // entries are arrays.
      if (f.length != 4 || !f[0].equals("int") || f[1].equals("styleable")) continue;
      // f[3] is like "0x7f010000"; substring(2) removes the 0x.
      int id = (int) Long.parseLong(f[3].substring(2), 16);
      table.put(f[1] + "/" + f[2], id);
      String other = byId.put(id, f[1] + "/" + f[2]);
      // Two names sharing one id mean a corrupt table.
      if (other != null) errors.add(String.format("0x%08x is both %s and %s/%s", id, other, f[1], f[2]));
      // The type id is bits 16 to 23 of the id: 0x7f0b0001 gives 0x0b.
      typeIds.computeIfAbsent(f[1], k -> new TreeSet<>()).add((id >>> 16) & 0xff);
      typeNames.computeIfAbsent((id >>> 16) & 0xff, k -> new TreeSet<>()).add(f[1]);
    }
    // attr is exempt: when an attr is public (public.xml), aapt2 moves the other attrs to a "^attr-private" type
    typeIds.forEach((t, ids) -> { if (ids.size() > 1 && !t.equals("attr")) errors.add("type " + t + " has several type ids " + ids); });
    // Each type id should carry exactly one type name.
    typeNames.forEach((i, ts) -> { if (ts.size() > 1) errors.add(String.format("type id 0x%02x used by %s (two types pinned to one type id?)", i, ts)); });
    for (Map.Entry<String, Integer> e : pins.entrySet()) {
      // Pin keys keep the dots of style names while text symbols use underscores, so
      // style/Theme.App is looked up as style/Theme_App.
      String k = e.getKey(), rk = k.replace('.', '_');
      Integer got = table.get(rk);
      if (got == null) errors.add(k + " pinned to 0x" + Integer.toHexString(e.getValue()) + " is not in the linked table"
          + (k.startsWith("id/") ? " (declare it: <item type=\"id\" name=\"" + k.substring(3) + "\"/>)" : ""));
      else if (!got.equals(e.getValue())) errors.add(String.format("%s pinned to 0x%08x but linked as 0x%08x", k, e.getValue(), got));
    }
    if (!errors.isEmpty()) {
      // The sort is stable, so apart from moving id duplicates last the errors keep their order;
      // only the first 25 are printed.
      errors.sort(Comparator.comparing(x -> x.startsWith("0x") ? 1 : 0)); // per-id duplicates last
      errors.stream().limit(25).forEach(x -> System.out.println("[AarPrep] pin error: " + x));
      if (errors.size() > 25) System.out.println("[AarPrep] ... " + (errors.size() - 25) + " more");
      throw new IllegalStateException(errors.size() + " fixed-id errors");
    }
    if (!pins.isEmpty()) System.out.println("[AarPrep] " + pins.size() + " pinned resource ids verified");
  }

  /** Copies the source files named in the list (one path under srcRoot a line, # comments) to srcOut. */
  static void selectSources(Path listFile, Path srcRoot, Path srcOut) throws IOException {
    // srcOut is emptied first, so a file removed from the list disappears from the output.
    deleteTree(srcOut);
    int n = 0;
    for (String l : Files.readAllLines(listFile)) {
      // Drops a trailing comment: "app/Main.java # entry" becomes "app/Main.java".
      l = l.replaceFirst("#.*", "").trim();
      if (l.isEmpty()) continue;
      Path from = srcRoot.resolve(l);
      // A listed path that is not a regular file aborts the build.
      if (!Files.isRegularFile(from)) throw new IllegalStateException("listed source not found: " + l);
      Path to = srcOut.resolve(l);
      Files.createDirectories(to.getParent());
      Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
      n++;
    }
    System.out.println("[AarPrep] " + n + " source files selected from " + listFile.getFileName());
  }

  static List<Path> list(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    // Sorted by path, which sets the AAR order used for class overwrites and the numbered resource
    // folders.
    try (Stream<Path> s = Files.list(dir)) { return s.filter(x -> x.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
  }

  static String stampOf(List<Path> aars, List<Path> testAars, Path... more) throws IOException {
    // AARs count by path and byte size only, while the trees count by file path and modification
    // time.
    StringBuilder sb = new StringBuilder(String.join(",", a.values()));
    for (Path x : aars) sb.append(x).append(Files.size(x));
    for (Path x : testAars) sb.append(x).append(Files.size(x));
    for (Path m : more) {
      if (m == null || !Files.exists(m)) continue;
      try (Stream<Path> s = Files.walk(m)) {
        for (Path f : s.sorted().collect(Collectors.toList())) sb.append(f).append(Files.getLastModifiedTime(f).toMillis());
      }
    }
    // The stamp is the hex hash of the text plus its length, e.g. "1a2b3c4d:5120".
    return Integer.toHexString(sb.toString().hashCode()) + ":" + sb.length();
  }

  static void unpackClasses(Path aar, Path dest) throws IOException {
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String n = e.getName();
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
            for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
              String cn = c.getName();
              // Skips directories, module-info classes and multi-release versioned classes.
              if (c.isDirectory() || cn.endsWith("module-info.class") || cn.startsWith("META-INF/versions/")) continue;
              // Of META-INF only Kotlin module files and service registrations are kept.
              if (cn.startsWith("META-INF/") && !cn.endsWith(".kotlin_module") && !cn.startsWith("META-INF/services/")) continue;
              // An entry whose normalized path falls outside dest, e.g. one containing "..", is
              // skipped.
              Path out = dest.resolve(cn).normalize();
              if (!out.startsWith(dest)) continue;
              Files.createDirectories(out.getParent());
              // Service files from several jars are merged line by line, keeping first order and
              // dropping duplicate lines.
              if (cn.startsWith("META-INF/services/") && Files.exists(out)) {
                Set<String> lines = new LinkedHashSet<>(Files.readAllLines(out));
                lines.addAll(new String(in.readAllBytes(), StandardCharsets.UTF_8).lines().collect(Collectors.toList()));
                Files.write(out, lines);
              } else {
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Matches a definition only when name is its first attribute and its body holds no tag; the
   * leading whitespace is removed along with it.
   */
  static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  /** aapt2 10 has no <macro>: inline each @macro/x reference and drop the definitions. */
  static void expandMacros(Path resDir) throws IOException {
    List<Path> xml;
    try (Stream<Path> s = Files.walk(resDir)) { xml = s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList()); }
    Map<String, String> macros = new HashMap<>();
    for (Path f : xml) {
      // Definitions are read only from values* folders and removed from those files before any
      // reference is replaced.
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      String s = Files.readString(f);
      if (!s.contains("<macro")) continue;
      Matcher m = MACRO_DEF.matcher(s);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      Files.writeString(f, MACRO_DEF.matcher(s).replaceAll(""));
    }
    // With no definitions found, references are left as they are.
    if (macros.isEmpty()) return;
    for (Path f : xml) {
      String s = Files.readString(f);
      if (!s.contains("@macro/")) continue;
      // Up to five passes so a macro whose body names another macro is expanded too; an unknown
      // name stays as written, and quoteReplacement keeps '$' and '\' in bodies literal.
      for (int i = 0; i < 5 && s.contains("@macro/"); i++)
        s = MACRO_REF.matcher(s).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
      Files.writeString(f, s);
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    // The first package attribute of the manifest element; a manifest without one stops the build.
    Matcher m = Pattern.compile("<manifest[^>]*?package=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package in " + manifest);
    return m.group(1);
  }

  static void copy(ZipFile z, ZipEntry e, Path out) throws IOException {
    Files.createDirectories(out.getParent());
    try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        // Relativizing keeps the folder layout below from under to.
        Path out = to.resolve(from.relativize(f).toString());
        Files.createDirectories(out.getParent());
        Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      // Reverse path order deletes files before the directories that contain them.
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }

  // ---- framework supplement -------------------------------------------------------------------
  // Debian's framework-res.apk is API 29; AARs reference newer public framework resources
  // (android:attr/lStar, android:color/system_*, ...). Each one that aapt2 reports missing is
  // defined in a small extra include apk of package "android" (id 0x01) under its real public id,
  // read from android.R of the android-all jar Robolectric runs (API 35), so the linked ids match.
  static final Pattern MISSING = Pattern.compile(
      "(?:resource |attribute |style attribute ')android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)(?: \\(aka [^)]*\\))?'? not found");
  /**
   * Formats given to supplement attrs; an attr not listed here is declared without a format.
   */
  static final Map<String, String> ATTR_FORMATS = Map.of(
      "lStar", "float", "windowSplashScreenAnimatedIcon", "reference", "windowSplashScreenAnimationDuration", "integer",
      "windowSplashScreenBackground", "color", "windowSplashScreenIconBackgroundColor", "color",
      "windowSplashScreenBrandingImage", "reference", "windowOptOutEdgeToEdgeEnforcement", "boolean");

  /**
   * Names found earlier are kept in framework-supplement.txt and merged with a fresh scan, so a
   * later run builds the supplement up front. Each round rebuilds the supplement from the whole
   * set, links, and adds the names aapt2 reports as missing.
   */
  static void linkWithSupplement(List<String> link, Path work) throws Exception {
    Path known = work.resolve("framework-supplement.txt");
    Set<String> items = new TreeSet<>(Files.exists(known) ? Files.readAllLines(known) : List.of());
    items.addAll(scanFrameworkRefs(link));
    for (int round = 0; ; round++) {
      List<String> cmd = new ArrayList<>(link);
      // The supplement is another include apk next to the framework apk.
      if (!items.isEmpty()) { cmd.add("-I"); cmd.add(buildSupplement(items, work).toString()); }
      Result r = exec(cmd.toArray(new String[0]));
      Set<String> add = new TreeSet<>();
      // A message without a type counts as an attr; "resource android:color/system_accent1_100 not
      // found" gives color/system_accent1_100.
      Matcher m = MISSING.matcher(r.out);
      while (m.find()) add.add((m.group(1) == null ? "attr" : m.group(1)) + "/" + m.group(2));
      // Names already supplied but still reported, e.g. ones android.R lacks too, do not count as
      // new.
      add.removeAll(items);
      // Tried only when nothing new is missing; on success the link reruns at once, and the
      // continue still advances round.
      if (r.rc != 0 && add.isEmpty() && dropNewerEnumValues(r.out)) continue;
      if (System.getenv("AARPREP_DEBUG") != null) System.out.println("[AarPrep] link round " + round + " rc=" + r.rc + " new missing=" + add);
      // Stops on success, when nothing new is missing, or after round 5.
      if (r.rc == 0 || add.isEmpty() || round == 5) {
        if (!r.out.isBlank()) System.out.println(r.out);
        if (r.rc != 0) throw new IllegalStateException("aapt2 link failed");
        // Reached only after a successful link, since a failure throws first.
        Files.write(known, items);
        if (!items.isEmpty()) System.out.println("[AarPrep] framework supplement: " + items.size() + " API 30+ resources");
        return;
      }
      items.addAll(add);
    }
  }

  // "values-v30/values-v30.xml:4: error: expected enum but got (raw string) always": an enum/flag value
  // newer than API 29 (e.g. windowLayoutInDisplayCutoutMode=always). Drop that one-line <item> from the
  // library's copy, recompile that library, link again.
  static final Pattern BAD_ENUM = Pattern.compile("(?m)^(/\\S+?\\.xml):(\\d+): error: expected (?:enum|flags) but got");

  /**
   * Parses aapt2's "expected enum/flags" errors, blanks the reported item lines in the library
   * copies under work/res and recompiles those libraries. Returns false at the first error in the
   * app's own res/ or on a line that is not a one-line item.
   */
  static boolean dropNewerEnumValues(String out) throws Exception {
    Matcher m = BAD_ENUM.matcher(out);
    Map<Path, Set<Integer>> bad = new HashMap<>();
    while (m.find()) bad.computeIfAbsent(Paths.get(m.group(1)), k -> new TreeSet<>()).add(Integer.parseInt(m.group(2)));
    Path exp = p("work").resolve("res");
    Set<Path> libs = new TreeSet<>();
    for (Map.Entry<Path, Set<Integer>> e : bad.entrySet()) {
      Path f = e.getKey();
      // Both paths are absolute; the app's own res/ lies outside work/res.
      if (!f.startsWith(exp)) return false; // the app's own res: report, don't touch
      List<String> lines = new ArrayList<>(Files.readAllLines(f));
      for (int n : e.getValue()) {
        // aapt2 line numbers start at 1.
        String l = lines.get(n - 1).trim();
        if (!l.startsWith("<item") || !l.endsWith("</item>")) return false;
        System.out.println("[AarPrep] dropped, value unknown to the API 29 framework: " + exp.relativize(f) + ":" + n + " " + l);
        // The line is emptied, not removed, so other reported line numbers in the same file still
        // point at the right lines.
        lines.set(n - 1, "");
      }
      Files.write(f, lines);
      // The first name of the relative path is the library folder:
      // work/res/003-foo/res/values-v30/values-v30.xml gives work/res/003-foo.
      libs.add(exp.resolve(exp.relativize(f).getName(0)));
    }
    // Writes to the same zip name main used, so the -R arguments of the link command already point
    // at the new output.
    for (Path lib : libs)
      run(a.get("aapt2"), "compile", "--dir", lib.resolve("res").toString(), "-o",
          p("work").resolve("flat").resolve(lib.getFileName() + ".zip").toString());
    return !libs.isEmpty();
  }

  /**
   * Each pattern finds one form of framework reference in resource XML; REF_TYPE gives the type
   * for patterns that do not capture one.
   */
  static final Pattern[] REFS = {
      Pattern.compile("@\\+?android:([a-z]+)/([A-Za-z0-9_.]+)"),                  // @android:color/x
      Pattern.compile("\\?android:(?:attr/)?([A-Za-z0-9_]+)"),                    // ?android:attr/x
      Pattern.compile("<(?:item|attr) name=\"android:([A-Za-z0-9_]+)\""),         // style item, styleable attr
      Pattern.compile("parent=\"android:(?:style/)?([A-Za-z0-9_.]+)\""),          // style parent
      Pattern.compile("\\sandroid:([A-Za-z_][A-Za-z0-9_]*)\\s*=")};               // xml attribute
  /**
   * null at index 0 because that pattern captures its own type.
   */
  static final String[] REF_TYPE = {null, "attr", "attr", "style", "attr"};

  /** Framework resources the res/ inputs reference that the framework apk (-I) does not define. */
  static Set<String> scanFrameworkRefs(List<String> link) throws Exception {
    Set<String> refs = new TreeSet<>();
    List<Path> roots = new ArrayList<>();
    // Scans the expanded library copies, already macro-expanded, and the app's res/.
    if (Files.isDirectory(p("work").resolve("res"))) roots.add(p("work").resolve("res"));
    if (Files.isDirectory(p("res"))) roots.add(p("res"));
    for (Path root : roots) {
      List<Path> xml;
      try (Stream<Path> st = Files.walk(root)) { xml = st.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList()); }
      for (Path f : xml) {
        String s = Files.readString(f);
        if (!s.contains("android:")) continue;
        boolean values = f.getParent().getFileName().toString().startsWith("values");
        for (int i = 0; i < REFS.length; i++) {
          // In values* files only the first four patterns apply.
          if (i == 4 && values) continue;
          // "?android:attr/lStar" gives attr/lStar; "@android:color/x" gives color/x.
          Matcher m = REFS[i].matcher(s);
          while (m.find()) refs.add(i == 0 ? m.group(1) + "/" + m.group(2) : REF_TYPE[i] + "/" + m.group(1));
        }
      }
    }
    // The dump lists every resource the framework apk defines, e.g. "resource 0x... attr/name".
    Result d = exec(a.get("aapt2"), "dump", "resources", p("framework").toString());
    Matcher m = Pattern.compile("resource 0x[0-9a-f]{8} ([a-z]+/[^ \n]+)").matcher(d.out);
    Set<String> have = new HashSet<>();
    while (m.find()) have.add(m.group(1));
    // What remains are non-id names the framework apk lacks; buildSupplement later skips any that
    // android.R does not have.
    refs.removeIf(r -> have.contains(r) || r.startsWith("id/"));
    return refs;
  }

  /**
   * Regenerates the supplement from scratch: one values file, then aapt2 compile and link into an
   * apk of package android.
   */
  static Path buildSupplement(Set<String> items, Path work) throws Exception {
    Path dir = work.resolve("supplement"); deleteTree(dir);
    Path values = dir.resolve("res/values"); Files.createDirectories(values);
    // android.R is loaded from androidJar with the platform loader as parent, so no application
    // classes interfere; initialize=false avoids running static initializers.
    URLClassLoader cl = new URLClassLoader(new URL[]{p("androidJar").toUri().toURL()}, ClassLoader.getPlatformClassLoader());
    StringBuilder defs = new StringBuilder("<resources>\n"), pub = new StringBuilder();
    for (String it : items) {
      String type = it.substring(0, it.indexOf('/')), name = it.substring(it.indexOf('/') + 1);
      int id;
      // A dotted name maps to an underscore field, e.g. style Theme.Material.X reads field
      // Theme_Material_X.
      try { id = Class.forName("android.R$" + type, false, cl).getField(name.replace('.', '_')).getInt(null); }
      catch (ReflectiveOperationException e) { continue; } // not public API 35 either: aapt2 will say so if it matters
      switch (type) {
        case "attr": { String f = ATTR_FORMATS.get(name);
          // Only the attr name and its format matter for linking, not a value.
          defs.append("  <attr name=\"").append(name).append(f == null ? "\"/>\n" : "\" format=\"" + f + "\"/>\n"); break; }
        // Placeholder values (transparent colour, 0, false, the name itself) only give the id
        // something to point at.
        case "color": case "drawable": defs.append("  <").append(type).append(" name=\"").append(name).append("\">#00000000</").append(type).append(">\n"); break;
        case "dimen": defs.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
        case "integer": defs.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
        case "bool": defs.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
        case "string": defs.append("  <string name=\"").append(name).append("\">").append(name).append("</string>\n"); break;
        case "style": defs.append("  <style name=\"").append(name).append("\" parent=\"\"/>\n"); break;
        case "id": defs.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
        // An unsupported type gets neither a definition nor a public tag.
        default: System.out.println("[AarPrep] cannot supplement type " + type + ": android:" + it); continue;
      }
      // The public tag fixes the resource at the id read from android.R, so linked references
      // carry the numbers present at test run time.
      pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
    }
    // Closed after all lookups are done.
    cl.close();
    Files.writeString(values.resolve("supplement.xml"), defs.append(pub).append("</resources>\n"));
    Path man = dir.resolve("AndroidManifest.xml"), flat = dir.resolve("supplement.zip"), out = dir.resolve("android-supplement.apk");
    Files.writeString(man, "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    run(a.get("aapt2"), "compile", "--dir", dir.resolve("res").toString(), "-o", flat.toString());
    // No -I here: the supplement references nothing outside itself.
    run(a.get("aapt2"), "link", "-o", out.toString(), "--manifest", man.toString(), flat.toString());
    return out;
  }

  /**
   * Exit code and merged output text of a finished process.
   */
  static final class Result { int rc; String out; }

  static Result exec(String... cmd) throws IOException, InterruptedException {
    // Error output is merged into standard output so one read drains both; reading to the end
    // before waitFor keeps the process from blocking on a full pipe.
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    Result r = new Result();
    // "Unknown chunk type" lines are removed, so they are neither printed nor seen by the MISSING
    // and BAD_ENUM scans.
    r.out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8).lines()
        .filter(l -> !l.contains("Unknown chunk type")).collect(Collectors.joining("\n"));
    r.rc = pr.waitFor();
    return r;
  }

  /**
   * Prints any output and throws on a nonzero exit; the message quotes at most the first 300
   * characters of the command.
   */
  static void run(String... cmd) throws IOException, InterruptedException {
    Result r = exec(cmd);
    if (!r.out.isBlank()) System.out.println(r.out);
    if (r.rc != 0) { String c = String.join(" ", cmd); throw new IllegalStateException("failed (" + r.rc + "): " + c.substring(0, Math.min(300, c.length()))); }
  }
}
