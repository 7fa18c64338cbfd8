// Build tool: copies a jar with class references renamed by prefix, as Android's build does.
//   RelocateJar IN OUT FROM=TO [FROM=TO ...]   (internal names, e.g. android/support/v4/app/=androidx/core/app/)
// Used for (1) the served kotlin-parcelize-compiler, which refers to the compiler's relocated
// (org/jetbrains/kotlin/com/intellij/) classes while kotlin-maven-plugin runs the unrelocated
// compiler, and (2) AARs still written against the old support library (jetifier's mapping).
import java.io.*;
import java.util.*;
import java.util.zip.*;
import jdk.internal.org.objectweb.asm.*;
import jdk.internal.org.objectweb.asm.commons.*;

public class RelocateJar {
    public static void main(String[] args) throws IOException {
        Map<String, String> prefixes = new LinkedHashMap<>();
        for (int i = 2; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            prefixes.put(pair[0], pair[1]);
        }
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // The first matching prefix in argument order wins, so list a more specific prefix
                // before a shorter one that also matches: with a/=x/ then a/b/=y/, the name a/b/C
                // becomes x/b/C.
                for (Map.Entry<String, String> e : prefixes.entrySet()) {
                    if (name.startsWith(e.getKey())) {
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                // Names under no listed prefix come back unchanged.
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                // Only class files are rewritten; every other entry is copied byte for byte.
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(data);
                    // Flags 0 makes ASM recompute neither max stack nor frames; ClassRemapper
                    // renames the types inside the existing frames, so they stay usable as read.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                // Only the name is carried over, so ZipOutputStream computes the size and CRC of
                // the rewritten bytes itself.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
            }
        }
    }
}
