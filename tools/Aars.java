// Build step (run by the pom in generate-sources): unpacks the AARs that maven-dependency-plugin copied,
// jetifies their jars (android.support -> androidx), puts their classes into target/classes and
// runs Debian's aapt once to make R for the app and every library, plus the resource APK for Robolectric.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Unpacks each AAR in target/aar-files in name order, collecting its res folder, manifest package
 * and jars, then jetifies all the jars in one Processor pass. The rewritten jars are unpacked into
 * target/classes, and one aapt call writes R sources for the app and the collected packages plus
 * app.ap_. The first argument is the target directory.
 */
public class Aars {
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        Path aarFiles = target.resolve("aar-files"), aars = target.resolve("aars"), jetified = target.resolve("jetified");
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        Set<FileMapping> mappings = new LinkedHashSet<>();
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>(Arrays.asList("com.dailymotion.shared", "com.dailymotion.design"));
        File[] files = aarFiles.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        // Sorting fixes the order of resource folders and of class extraction, so repeated builds
        // match.
        Arrays.sort(files);
        for (File aar : files) {
            String name = aar.getName().replaceAll("\\.aar$", "");
            Path dir = aars.resolve(name);
            unzip(aar.toPath(), dir);
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res").toString());
            // Only the first package attribute is taken, and a manifest without one adds nothing.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")), "UTF-8"));
            if (m.find()) packages.add(m.group(1));
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (DirectoryStream<Path> s = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) { s.forEach(jars::add); }
            for (Path jar : jars)
                mappings.add(new FileMapping(jar.toFile(), jetified.resolve(name + "-" + jar.getFileName()).toFile()));
        }
        Files.createDirectories(jetified);
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        p.transform2(mappings, true, false);
        // Jars are unpacked in AAR order, so a class found in two jars keeps the later jar's copy.
        for (FileMapping fm : mappings) unzip(fm.getTo().toPath(), classes);
        // This runs after every manifest is read, so no AAR can put this package back.
        packages.remove("com.dailymotion.android");
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-J", target.resolve("generated-sources/r").toString(), "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"));
        // Each library res folder becomes another -S after the app's, in sorted AAR order.
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        // The sorted packages are joined with colons, so {a.b, c.d} becomes "a.b:c.d".
        cmd.addAll(Arrays.asList("--extra-packages", String.join(":", packages),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", target.resolve("app.ap_").toString()));
        Files.createDirectories(target.resolve("generated-sources/r"));
        Process proc = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero aapt exit becomes an exception, which stops the build.
        if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip.toFile()))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Parents are made per file, so directory entries are skipped, and jar manifests
                // and signatures are kept out of the shared output.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
                Path out = to.resolve(n).normalize();
                Files.createDirectories(out.getParent());
                // Only the current entry is read from the stream, and REPLACE_EXISTING lets reruns
                // overwrite files.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
