// Build tool: rewrites the support-library references of ARouter and SmartRefreshLayout to their
// androidx classes (what Jetifier does in a Gradle build), in place on class folders or from one
// jar into another. Run by build/prepare.sh with ASM on the class path.
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Works on compiled classes rather than source. Every type name in a class file, including
 * descriptors, signatures and string constants, passes through REMAPPER.
 */
public class Rewrite {
    /** Old class or package prefix to its androidx name; the longest match wins. */
    static final Map<String, String> MAP = Map.ofEntries(
            Map.entry("android/support/annotation/", "androidx/annotation/"),
            Map.entry("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
            Map.entry("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
            Map.entry("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/view/animation/", "androidx/interpolator/view/animation/"),
            Map.entry("android/support/v4/view/", "androidx/core/view/"),
            Map.entry("android/support/v4/content/", "androidx/core/content/"),
            Map.entry("android/support/v4/widget/", "androidx/core/widget/"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"));

    /**
     * Picks the longest matching key, then swaps that key for its value and keeps the rest of the
     * name. For example, android/support/v4/view/animation/X matches both the 24-character view/
     * key and the 34-character view/animation/ key, so it becomes
     * androidx/interpolator/view/animation/X. Choosing by length gives the same result whatever
     * order Map.ofEntries iterates in.
     */
    static String mapName(String name) {
        String best = null;
        for (String old : MAP.keySet()) {
            // A key ending in a slash is a package prefix. Any other key is one class, matched
            // exactly or with a nested-class suffix. So ViewPager$OnPageChangeListener maps, but
            // android/support/v4/app/FragmentActivity is left as it is.
            boolean matches = old.endsWith("/") ? name.startsWith(old)
                    : name.equals(old) || name.startsWith(old + "$");
            if (matches && (best == null || old.length() > best.length())) best = old;
        }
        return best == null ? name : MAP.get(best) + name.substring(best.length());
    }

    static final Remapper REMAPPER = new Remapper() {
        @Override public String map(String name) { return mapName(name); }
        @Override public Object mapValue(Object value) {
            // Dotted constants such as android.support.annotation.Keep are turned into slashed
            // form, mapped and turned back, giving androidx.annotation.Keep. A dotted name with no
            // match comes back unchanged.
            if (value instanceof String s && s.startsWith("android.support.")) {
                return mapName(s.replace('.', '/')).replace('/', '.');
            }
            return super.mapValue(value);
        }
    };

    static byte[] rewrite(byte[] in) {
        ClassReader reader = new ClassReader(in);
        // Flags 0 on both reader and writer copy frames and max sizes as read. Only names change,
        // so nothing is recomputed.
        ClassWriter writer = new ClassWriter(0);
        reader.accept(new ClassRemapper(writer, REMAPPER), 0);
        return writer.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        // Only the first argument picks the mode. A jar name means jar-to-jar; otherwise every
        // argument is a folder of class files.
        if (!args[0].endsWith(".jar")) {
            for (String dir : args) {
                try (var files = Files.walk(Paths.get(dir))) {
                    for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                        // Each class is overwritten in place. A second run changes nothing,
                        // because no mapped name starts with a key.
                        Files.write(p, rewrite(Files.readAllBytes(p)));
                    }
                }
            }
            return;
        }
        // jar mode: args = in.jar out.jar [service-entry-to-drop]
        String drop = args.length > 2 ? args[2] : null;
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                byte[] data = zin.readAllBytes();
                if (e.getName().endsWith(".class")) data = rewrite(data);
                // The optional third argument is one processor class name to remove from the
                // processor service list. Lines are compared after trimming, so surrounding spaces
                // or a carriage return still match.
                if (drop != null && e.getName().equals("META-INF/services/javax.annotation.processing.Processor")) {
                    StringBuilder kept = new StringBuilder();
                    for (String line : new String(data).split("\n")) if (!line.trim().equals(drop)) kept.append(line).append('\n');
                    data = kept.toString().getBytes();
                }
                // The fresh entry copies only the name, so the input entry's time and compression
                // are not carried over.
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(data);
                zout.closeEntry();
            }
        }
    }
}
