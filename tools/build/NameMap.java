package build;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

import org.objectweb.asm.*;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

/**
 * The build's name tool (see ../shared/DESIGN.md): maps the R8 and invented library names of the
 * sources onto the real libraries, as R8 did backwards.
 *
 * <pre>
 * prepare TARGET ANDROID_ALL FRAMEWORK_RES   merge the libraries, make R and resources, declare the mapped names
 * rewrite TARGET ANDROID_ALL                 rewrite TARGET/classes to the real names
 * </pre>
 *
 * The mapping (src/main/names.map) has a line a class and, under it, a line a member:
 * <pre>
 * class C3.m_2 -> kotlin.collections.CollectionsKt
 *   static P0 (Ljava/util/Collection;)Ljava/util/List; -> invokestatic kotlin/collections/CollectionsKt.toMutableList (Ljava/util/Collection;)Ljava/util/List;
 * </pre>
 * A member line gives the code's form (static, method, getstatic, getfield, putfield, putstatic), its
 * name and descriptor in the code's names, then the real form (invokestatic, invoke, getstatic,
 * getfield, putstatic, putfield), owner, name and descriptor. A field can map to a getter or setter.
 */
public final class NameMap {
    static final String MAPPING = "src/main/names.map";

    /** One member of the code and what it becomes. */
    record Member(String codeForm, String owner, String name, String desc,
                  String realForm, String realOwner, String realName, String realDesc) {
        boolean codeStatic() { return codeForm.equals("static") || codeForm.endsWith("static"); }
        boolean codeField() { return !codeForm.equals("static") && !codeForm.equals("method"); }
        String key() { return owner + "." + name + desc; }
    }

    final Map<String, String> classes = new LinkedHashMap<>();
    final Map<String, Member> members = new LinkedHashMap<>();

    static NameMap read(List<String> lines) {
        NameMap map = new NameMap();
        String current = null;
        int number = 0;
        for (String raw : lines) {
            number++;
            String line = raw.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] p = line.split("\\s+");
            if (p[0].equals("class") && p.length == 4 && p[2].equals("->")) {
                current = p[1].replace('.', '/');
                map.classes.put(current, p[3].replace('.', '/'));
            } else if (current != null && p.length == 7 && p[3].equals("->")) {
                int dot = p[5].lastIndexOf('.');
                Member m = new Member(p[0], current, p[1], p[2], p[4],
                        p[5].substring(0, dot), p[5].substring(dot + 1), p[6]);
                map.members.put(m.key(), m);
            } else {
                throw new IllegalArgumentException(MAPPING + ":" + number + ": cannot read: " + line);
            }
        }
        return map;
    }

    String realClass(String name) {
        return classes.getOrDefault(name, name);
    }

    // ---- class index over jars and folders, read lazily ----

    static final class Index implements Closeable {
        final List<ZipFile> jars = new ArrayList<>();
        final List<Path> dirs = new ArrayList<>();
        final Map<String, ClassNodeInfo> cache = new HashMap<>();
        /** The real names of code names, for app classes that are not rewritten yet. */
        Map<String, String> rename = Map.of();

        Index(List<Path> paths) throws IOException {
            for (Path p : paths) {
                if (Files.isDirectory(p)) dirs.add(p);
                else if (Files.exists(p)) jars.add(new ZipFile(p.toFile()));
            }
        }

        ClassNodeInfo get(String name) {
            return cache.computeIfAbsent(name, n -> {
                try {
                    byte[] bytes = bytes(n + ".class");
                    return bytes == null ? null : ClassNodeInfo.of(bytes);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }

        byte[] bytes(String entry) throws IOException {
            for (Path d : dirs) {
                Path f = d.resolve(entry);
                if (Files.exists(f)) return Files.readAllBytes(f);
            }
            for (ZipFile z : jars) {
                ZipEntry e = z.getEntry(entry);
                if (e != null) try (InputStream in = z.getInputStream(e)) { return in.readAllBytes(); }
            }
            return null;
        }

        boolean isInterface(String name) {
            ClassNodeInfo info = get(name);
            return info != null && (info.access & Opcodes.ACC_INTERFACE) != 0;
        }

        /** Whether owner or one of its supertypes declares the member. */
        boolean has(String owner, String name, String desc, boolean field) {
            ClassNodeInfo info = get(owner);
            if (info == null) return false;
            if ((field ? info.fields : info.methods).contains(name + desc)) return true;
            if (info.superName != null && has(info.superName, name, desc, field)) return true;
            for (String i : info.interfaces) if (has(i, name, desc, field)) return true;
            return false;
        }

        String commonSuperClass(String a, String b) {
            if (isInterface(a) || isInterface(b)) return "java/lang/Object";
            Set<String> chain = new HashSet<>();
            for (String c = a; c != null; c = superOf(c)) chain.add(c);
            for (String c = b; c != null; c = superOf(c)) if (chain.contains(c)) return c;
            return "java/lang/Object";
        }

        boolean isAssignable(String to, String from) {
            if (from == null) return false;
            if (from.equals(to)) return true;
            ClassNodeInfo info = get(from);
            if (info == null) return false;
            if (isAssignable(to, info.superName)) return true;
            for (String i : info.interfaces) if (isAssignable(to, i)) return true;
            return false;
        }

        String superOf(String name) {
            ClassNodeInfo info = get(name);
            if (info == null) throw new TypeNotPresentException(name.replace('/', '.'), null);
            return info.superName == null ? null : rename.getOrDefault(info.superName, info.superName);
        }

        @Override public void close() throws IOException {
            for (ZipFile z : jars) z.close();
        }
    }

    record ClassNodeInfo(int access, String superName, String[] interfaces, Set<String> methods,
                         Set<String> fields, List<String> constructors) {
        static ClassNodeInfo of(byte[] bytes) {
            ClassReader reader = new ClassReader(bytes);
            Set<String> methods = new HashSet<>(), fields = new HashSet<>();
            List<String> constructors = new ArrayList<>();
            reader.accept(new ClassVisitor(Opcodes.ASM9) {
                @Override public MethodVisitor visitMethod(int acc, String n, String d, String s, String[] e) {
                    methods.add(n + d);
                    if (n.equals("<init>") && (acc & (Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED)) != 0) constructors.add(d);
                    return null;
                }
                @Override public FieldVisitor visitField(int acc, String n, String d, String s, Object v) {
                    fields.add(n + d);
                    return null;
                }
            }, ClassReader.SKIP_CODE);
            return new ClassNodeInfo(reader.getAccess(), reader.getSuperName(), reader.getInterfaces(),
                    methods, fields, constructors);
        }
    }

    // ---- checks and declarations ----

    /** Fails with the name of every target that the real jars lack. */
    void check(Index index) {
        List<String> missing = new ArrayList<>();
        for (Map.Entry<String, String> c : classes.entrySet()) {
            if (index.get(c.getValue()) == null) missing.add("class " + c.getValue() + " (for " + c.getKey() + ")");
        }
        for (Member m : members.values()) {
            boolean field = m.realForm.startsWith("get") || m.realForm.startsWith("put");
            if (!index.has(m.realOwner, m.realName, m.realDesc, field)) {
                missing.add(m.realOwner + "." + m.realName + m.realDesc + " (for " + m.key() + ")");
            }
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("mapped targets that the jars lack:\n  " + String.join("\n  ", missing));
        }
    }

    /** Class files that declare the mapped names for the compilers, by their real classes. */
    Map<String, byte[]> declarations(Index index) {
        Map<String, byte[]> out = new TreeMap<>();
        for (Map.Entry<String, String> c : classes.entrySet()) {
            String name = c.getKey(), real = c.getValue();
            ClassNodeInfo info = index.get(real);
            boolean itf = (info.access & Opcodes.ACC_INTERFACE) != 0;
            boolean open = !itf && (info.access & Opcodes.ACC_FINAL) == 0;
            ClassWriter w = new ClassWriter(0);
            int access = Opcodes.ACC_PUBLIC | (itf ? Opcodes.ACC_INTERFACE | Opcodes.ACC_ABSTRACT : 0);
            w.visit(Opcodes.V17, access, name, null, open ? real : "java/lang/Object",
                    itf ? new String[] {real} : null);
            if (open) {
                for (String d : info.constructors) {
                    w.visitMethod(Opcodes.ACC_PUBLIC | Opcodes.ACC_NATIVE, "<init>", d, null, null).visitEnd();
                }
            }
            for (Member m : members.values()) {
                if (!m.owner.equals(name)) continue;
                int acc = Opcodes.ACC_PUBLIC | (m.codeStatic() ? Opcodes.ACC_STATIC : 0);
                if (m.codeField()) {
                    w.visitField(acc, m.name, m.desc, null, null).visitEnd();
                } else {
                    acc |= itf && !m.codeStatic() ? Opcodes.ACC_ABSTRACT : Opcodes.ACC_NATIVE;
                    w.visitMethod(acc, m.name, m.desc, null, null).visitEnd();
                }
            }
            w.visitEnd();
            out.put(name + ".class", w.toByteArray());
        }
        return out;
    }

    // ---- rewriting ----

    /** Rewrites one compiled class of the app to the real names. */
    byte[] rewrite(byte[] bytes, Index index) {
        ClassReader reader = new ClassReader(bytes);
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES) {
            @Override protected String getCommonSuperClass(String a, String b) {
                return index.commonSuperClass(a, b);
            }
        };
        ClassVisitor remap = new ClassRemapper(writer, new SimpleRemapper(classes));
        reader.accept(new ClassVisitor(Opcodes.ASM9, remap) {
            String superName;
            String[] interfaces;

            @Override public void visit(int v, int acc, String n, String s, String sup, String[] itfs) {
                superName = sup;
                interfaces = itfs;
                super.visit(v, acc, n, s, sup, itfs);
            }

            @Override public MethodVisitor visitMethod(int acc, String n, String d, String s, String[] e) {
                Member override = (acc & Opcodes.ACC_STATIC) == 0 ? overridden(n, d, superName, interfaces, index) : null;
                MethodVisitor mv = override == null
                        ? super.visitMethod(acc, n, d, s, e)
                        : super.visitMethod(acc, override.realName, override.realDesc, null, e);
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override public void visitMethodInsn(int op, String owner, String name, String desc, boolean itf) {
                        Member m = members.get(owner + "." + name + desc);
                        if (m != null) {
                            emit(this.mv, m, op == Opcodes.INVOKESPECIAL);
                            return;
                        }
                        String real = realClass(owner);
                        if (!real.equals(owner) && op != Opcodes.INVOKESTATIC && op != Opcodes.INVOKESPECIAL) {
                            boolean realItf = index.isInterface(real);
                            super.visitMethodInsn(realItf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL,
                                    owner, name, desc, realItf);
                            return;
                        }
                        if (!real.equals(owner)) itf = index.isInterface(real);
                        super.visitMethodInsn(op, owner, name, desc, itf);
                    }

                    @Override public void visitFieldInsn(int op, String owner, String name, String desc) {
                        Member m = members.get(owner + "." + name + desc);
                        if (m == null) super.visitFieldInsn(op, owner, name, desc);
                        else emit(this.mv, m, false);
                    }
                };
            }
        }, 0);
        return writer.toByteArray();
    }

    /** The mapped instance method of a supertype that an app method overrides, if any. */
    Member overridden(String name, String desc, String superName, String[] interfaces, Index index) {
        List<String> supers = new ArrayList<>();
        if (superName != null) supers.add(superName);
        if (interfaces != null) supers.addAll(List.of(interfaces));
        for (String s : supers) {
            Member m = members.get(s + "." + name + desc);
            if (m != null && !m.codeStatic() && !m.codeField()) return m;
            ClassNodeInfo info = classes.containsKey(s) ? null : index.get(s);
            if (info != null) {
                Member up = overridden(name, desc, info.superName, info.interfaces, index);
                if (up != null) return up;
            }
        }
        return null;
    }

    void emit(MethodVisitor mv, Member m, boolean special) {
        switch (m.realForm) {
            case "invokestatic" -> mv.visitMethodInsn(Opcodes.INVOKESTATIC, m.realOwner, m.realName, m.realDesc, itf(m.realOwner));
            case "invoke" -> {
                boolean itf = itf(m.realOwner);
                int op = special ? Opcodes.INVOKESPECIAL : itf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL;
                mv.visitMethodInsn(op, m.realOwner, m.realName, m.realDesc, itf);
            }
            case "getstatic" -> mv.visitFieldInsn(Opcodes.GETSTATIC, m.realOwner, m.realName, m.realDesc);
            case "putstatic" -> mv.visitFieldInsn(Opcodes.PUTSTATIC, m.realOwner, m.realName, m.realDesc);
            case "getfield" -> mv.visitFieldInsn(Opcodes.GETFIELD, m.realOwner, m.realName, m.realDesc);
            case "putfield" -> mv.visitFieldInsn(Opcodes.PUTFIELD, m.realOwner, m.realName, m.realDesc);
            default -> throw new IllegalArgumentException("unknown form " + m.realForm + " for " + m.key());
        }
    }

    Index index;

    boolean itf(String owner) {
        return index.isInterface(owner);
    }

    /** Rewrites every class file under dir in place. */
    void rewriteAll(Path dir, Index index) throws IOException {
        this.index = index;
        List<Path> files;
        try (var walk = Files.walk(dir)) {
            files = walk.filter(p -> p.toString().endsWith(".class")).toList();
        }
        for (Path f : files) {
            Files.write(f, rewrite(Files.readAllBytes(f), index));
        }
    }

    // ---- libraries and resources ----

    /** Merges the classes of AARs (their classes.jar and libs/*.jar) and jars into one jar. */
    static List<Path> mergeLibraries(Path dir, Path out) throws IOException {
        List<Path> aars = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out)); var list = Files.list(dir)) {
            for (Path lib : list.sorted().toList()) {
                String n = lib.getFileName().toString();
                if (n.endsWith(".aar")) {
                    aars.add(lib);
                    try (ZipFile aar = new ZipFile(lib.toFile())) {
                        for (ZipEntry e : Collections.list(aar.entries())) {
                            if (e.getName().equals("classes.jar") || e.getName().matches("libs/.*\\.jar")) {
                                copyJar(aar.getInputStream(e), zip, seen);
                            }
                        }
                    }
                } else if (n.endsWith(".jar")) {
                    copyJar(Files.newInputStream(lib), zip, seen);
                }
            }
        }
        return aars;
    }

    static void copyJar(InputStream in, ZipOutputStream zip, Set<String> seen) throws IOException {
        try (ZipInputStream jar = new ZipInputStream(in)) {
            for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                if (e.isDirectory() || !seen.add(e.getName())) continue;
                zip.putNextEntry(new ZipEntry(e.getName()));
                jar.transferTo(zip);
                zip.closeEntry();
            }
        }
    }

    /**
     * Unpacks each AAR's res/ and returns the packages that have resources. Debian's aapt knows the
     * framework of API 29 and aapt's own syntax: attributes of later APIs are left out of the
     * libraries' resources, and aapt2's id tags are written as items.
     */
    static List<String> unpackResources(List<Path> aars, Path out, Path framework) throws IOException {
        Set<String> known = frameworkAttributes(framework);
        List<String> packages = new ArrayList<>();
        for (Path aarPath : aars) {
            String name = aarPath.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile aar = new ZipFile(aarPath.toFile())) {
                boolean any = false;
                for (ZipEntry e : Collections.list(aar.entries())) {
                    if (!e.getName().startsWith("res/") || e.isDirectory()) continue;
                    Path f = out.resolve(name).resolve(e.getName());
                    Files.createDirectories(f.getParent());
                    byte[] data = aar.getInputStream(e).readAllBytes();
                    if (e.getName().endsWith(".xml")) data = dropUnknownAttributes(new String(data, "UTF-8"), known).getBytes("UTF-8");
                    Files.write(f, data);
                    any = true;
                }
                ZipEntry manifest = aar.getEntry("AndroidManifest.xml");
                if (any && manifest != null) {
                    String text = new String(aar.getInputStream(manifest).readAllBytes(), "UTF-8");
                    var m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(text);
                    if (m.find()) packages.add(m.group(1) + "=" + name);
                }
            }
        }
        return packages;
    }

    static Set<String> frameworkAttributes(Path framework) throws IOException {
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                int i = line.indexOf("android:attr/");
                if (i >= 0) attrs.add(line.substring(i + 13).split("[:\\s]")[0]);
            }
        }
        return attrs;
    }

    static String dropUnknownAttributes(String xml, Set<String> known) {
        var m = java.util.regex.Pattern.compile("android:([A-Za-z_]+)").matcher(xml);
        Set<String> unknown = new HashSet<>();
        while (m.find()) if (!known.contains(m.group(1))) unknown.add(m.group(1));
        for (String a : unknown) {
            xml = xml.replaceAll("<attr name=\"android:" + a + "\"\\s*/>", "")
                    .replaceAll("<item name=\"android:" + a + "\">[^<]*</item>", "")
                    .replaceAll("\\s+android:" + a + "=\"[^\"]*\"", "");
        }
        return xml.replace("<id name=", "<item type=\"id\" name=");
    }

    static void run(List<String> command) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", command));
    }

    static void prepare(Path target, Path androidAll, Path framework) throws Exception {
        Path libs = target.resolve("libs");
        List<Path> aars = mergeLibraries(libs.resolve("main"), target.resolve("android-libs.jar"));
        mergeLibraries(libs.resolve("test"), target.resolve("test-libs.jar"));

        Path resources = target.resolve("aar-res");
        List<String> packages = unpackResources(aars, resources, framework);
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--non-constant-id", "-M", "src/main/AndroidManifest.xml", "-I", framework.toString(),
                "-J", gen.toString(), "-F", target.resolve("app.ap_").toString(), "-S", "src/main/res"));
        StringBuilder extra = new StringBuilder();
        for (String p : packages) {
            String[] kv = p.split("=");
            aapt.add("-S");
            aapt.add(resources.resolve(kv[1]).resolve("res").toString());
            if (extra.length() > 0) extra.append(':');
            extra.append(kv[0]);
        }
        aapt.add("--extra-packages");
        aapt.add(extra.toString());
        run(aapt);

        Path config = target.resolve("test-config/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + Path.of("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + target.resolve("app.ap_").toAbsolutePath()
                + "\nandroid_custom_package=org.cyvetro.app\n");

        NameMap map = read(Files.readAllLines(Path.of(MAPPING)));
        try (Index index = new Index(List.of(target.resolve("android-libs.jar"), androidAll))) {
            map.check(index);
            try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(target.resolve("name-declarations.jar")))) {
                for (Map.Entry<String, byte[]> e : map.declarations(index).entrySet()) {
                    zip.putNextEntry(new ZipEntry(e.getKey()));
                    zip.write(e.getValue());
                    zip.closeEntry();
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Path target = Path.of(args[1]);
        switch (args[0]) {
            case "prepare" -> prepare(target, Path.of(args[2]), Path.of(args[3]));
            case "rewrite" -> {
                NameMap map = read(Files.readAllLines(Path.of(MAPPING)));
                Path classes = target.resolve("classes");
                try (Index index = new Index(List.of(classes, target.resolve("android-libs.jar"), Path.of(args[2])))) {
                    index.rename = map.classes;
                    map.rewriteAll(classes, index);
                }
            }
            default -> throw new IllegalArgumentException("usage: prepare|rewrite TARGET ...");
        }
    }
}
