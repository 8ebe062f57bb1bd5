/*
 * Turns the app's classes, written against code names of library classes and members, into classes
 * that use the real libraries, in two runs made one after the other. prepare merges the library
 * jars and AARs, builds R and the resource package with aapt, and writes a jar of declaration
 * classes under the code names for the compilers. rewrite then edits each compiled app class with
 * ASM: rules read from the mapping replace mapped calls and field accesses, bridges give
 * overriding methods their real names, and a class remapper renames whatever code names are left.
 * An Index over folders and jars answers every question about class hierarchies, and the fields
 * index and unmapped carry state across all classes of one rewrite.
 */
package build;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

import org.objectweb.asm.*;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.*;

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
 * After them: order=K0,K1,.. (the code's operand k goes to real position Kk), push=C,.. (constants
 * after the operands), via=OWNER.FIELD:DESC (a static receiver, such as a companion, below the
 * operands), then=pop|TYPE (after the call). A merged class may declare real interfaces besides
 * its own: class X -> R + I,J.
 */
public final class NameMap {
    /**
     * A relative path, so the tool must run with the project folder as its working directory, as
     * must the src/main paths that prepare hands to aapt.
     */
    static final String MAPPING = "src/main/names.map";

    /** One member of the code and what it becomes. */
    record Member(String codeForm, String owner, String name, String desc,
                  String realForm, String realOwner, String realName, String realDesc,
                  int[] order, List<String> before, String via, List<String> after) {
        /**
         * getstatic and putstatic count as static too, so declarations writes static fields for
         * them and lookup never takes a static rule from a supertype.
         */
        boolean codeStatic() { return codeForm.equals("static") || codeForm.endsWith("static"); }
        boolean codeField() { return codeForm.startsWith("get") || codeForm.startsWith("put"); }
        /** A setter (putfield, putstatic) is keyed apart from the getter of the same field. */
        String key() { return owner + "." + (codeForm.startsWith("put") ? "=" : "") + name + desc; }
    }

    /**
     * Code name to real name, both in internal slash form, in file order; the same map drives the
     * SimpleRemapper in rewrite and remapDesc, and becomes Index.rename in main.
     */
    final Map<String, String> classes = new LinkedHashMap<>();
    /**
     * Rules by Member.key(): a method rule P0 on C3/m_2 is keyed
     * "C3/m_2.P0(Ljava/util/Collection;)Ljava/util/List;", a setter rule for field a of type I
     * "C3/m_2.=aI". A later line with the same key replaces the earlier rule.
     */
    final Map<String, Member> members = new LinkedHashMap<>();
    /** Real interfaces that the declaration of a merged class implements besides its own (class X -> R + I,J). */
    final Map<String, List<String>> extraInterfaces = new HashMap<>();

    /**
     * Goes line by line, with current naming the class that the member lines below it belong to; a
     * line of no known shape fails with its 1-based line number.
     */
    static NameMap read(List<String> lines) {
        NameMap map = new NameMap();
        String current = null;
        int number = 0;
        for (String raw : lines) {
            number++;
            String line = raw.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] p = line.split("\\s+");
            // A class line has exactly four tokens, or six with + as the fifth; any other shape
            // falls through to the member test or the error.
            if (p[0].equals("class") && (p.length == 4 || p.length == 6 && p[4].equals("+")) && p[2].equals("->")) {
                current = p[1].replace('.', '/');
                map.classes.put(current, p[3].replace('.', '/'));
                if (p.length == 6) map.extraInterfaces.put(current, List.of(p[5].replace('.', '/').split(",")));
            } else if (current != null && p.length >= 7 && p[3].equals("->")) {
                // The real owner is already in slash form and is cut from the name at the last
                // dot: "kotlin/collections/CollectionsKt.toMutableList" gives owner
                // kotlin/collections/CollectionsKt and name toMutableList.
                int dot = p[5].lastIndexOf('.');
                int[] order = null;
                List<String> before = new ArrayList<>(), after = new ArrayList<>();
                String via = null;
                for (int i = 7; i < p.length; i++) {
                    // Split at the first "=" only, so a via value keeps its own dot and colon;
                    // push and then lists grow over repeated keys, while a repeated order or via
                    // keeps the last.
                    String[] kv = p[i].split("=", 2);
                    switch (kv[0]) {
                        case "order" -> order = Arrays.stream(kv[1].split(",")).mapToInt(Integer::parseInt).toArray();
                        case "push" -> before.addAll(List.of(kv[1].split(",")));
                        case "via" -> via = kv[1];
                        case "then" -> after.addAll(List.of(kv[1].split(",")));
                        default -> throw new IllegalArgumentException(MAPPING + ":" + number + ": unknown " + p[i]);
                    }
                }
                Member m = new Member(p[0], current, p[1], p[2], p[4],
                        p[5].substring(0, dot), p[5].substring(dot + 1), p[6], order, before, via, after);
                map.members.put(m.key(), m);
            } else {
                throw new IllegalArgumentException(MAPPING + ":" + number + ": cannot read: " + line);
            }
        }
        return map;
    }

    /**
     * Names without a mapping, such as the app's own classes or library classes already used by
     * their real names, come back unchanged.
     */
    String realClass(String name) {
        return classes.getOrDefault(name, name);
    }

    // ---- class index over jars and folders, read lazily ----

    static final class Index implements Closeable {
        /**
         * Jars are opened once in the constructor and stay open until close; paths that do not
         * exist are dropped there without error.
         */
        final List<ZipFile> jars = new ArrayList<>();
        final List<Path> dirs = new ArrayList<>();
        /**
         * Summaries by internal name. computeIfAbsent records nothing when the loader gives null,
         * so a class absent from every source is searched again on each request.
         */
        final Map<String, ClassNodeInfo> cache = new HashMap<>();
        /** The real names of code names, for app classes that are not rewritten yet. */
        Map<String, String> rename = Map.of();

        Index(List<Path> paths) throws IOException {
            for (Path p : paths) {
                if (Files.isDirectory(p)) dirs.add(p);
                else if (Files.exists(p)) jars.add(new ZipFile(p.toFile()));
            }
        }

        /**
         * Loads the class file on first request only; an IOException is wrapped unchecked so the
         * loader fits computeIfAbsent's lambda.
         */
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

        /**
         * Every folder is searched before any jar, whatever order the constructor got, and the
         * first hit wins; in rewrite a class in the app's classes folder therefore shadows a
         * library class of the same name.
         */
        byte[] bytes(String entry) throws IOException {
            for (Path d : dirs) {
                Path f = d.resolve(entry);
                if (Files.exists(f)) return Files.readAllBytes(f);
            }
            for (ZipFile z : jars) {
                ZipEntry e = z.getEntry(entry);
                if (e != null) try (InputStream in = z.getInputStream(e)) { return in.readAllBytes(); }
            }
            if (entry.startsWith("java/")) {
                // The JDK's own classes, which android-all leaves to the JVM.
                try (InputStream in = ClassLoader.getSystemResourceAsStream(entry)) {
                    if (in != null) return in.readAllBytes();
                }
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
            // Fields and methods are both stored as name plus descriptor, "countI" or "size()I",
            // which is why the caller must say which set to search.
            if ((field ? info.fields : info.methods).contains(name + desc)) return true;
            // Depth-first, superclass before interfaces; a type missing from the index simply adds
            // nothing to the search.
            if (info.superName != null && has(info.superName, name, desc, field)) return true;
            for (String i : info.interfaces) if (has(i, name, desc, field)) return true;
            return false;
        }

        /**
         * Serves the frame computation of rewrite's ClassWriter. An interface on either side gives
         * java/lang/Object; otherwise a's whole superclass chain is collected and the first class
         * of b's chain found in it is returned, e.g. android/view/View for two of its subclasses.
         */
        String commonSuperClass(String a, String b) {
            if (isInterface(a) || isInterface(b)) return "java/lang/Object";
            Set<String> chain = new HashSet<>();
            for (String c = a; c != null; c = superOf(c)) chain.add(c);
            for (String c = b; c != null; c = superOf(c)) if (chain.contains(c)) return c;
            return "java/lang/Object";
        }

        /**
         * Depth-first over from's superclass and interfaces; a null or unknown from is not
         * assignable, and unlike superOf no code name is renamed on the way.
         */
        boolean isAssignable(String to, String from) {
            if (from == null) return false;
            if (from.equals(to)) return true;
            ClassNodeInfo info = get(from);
            if (info == null) return false;
            if (isAssignable(to, info.superName)) return true;
            for (String i : info.interfaces) if (isAssignable(to, i)) return true;
            return false;
        }

        /**
         * The app's class files still name their superclasses by code names until rewritten, while
         * the writer asks in real names, so the superclass goes through rename; a class not in the
         * index stops the write with TypeNotPresentException.
         */
        String superOf(String name) {
            ClassNodeInfo info = get(name);
            if (info == null) throw new TypeNotPresentException(name.replace('/', '.'), null);
            return info.superName == null ? null : rename.getOrDefault(info.superName, info.superName);
        }

        @Override public void close() throws IOException {
            for (ZipFile z : jars) z.close();
        }
    }

    record ClassNodeInfo(int access, String signature, String superName, String[] interfaces, Set<String> methods,
                         Set<String> fields, Map<String, Integer> constructors, Set<String> abstracts) {
        /**
         * SKIP_CODE leaves out method bodies, since only the header, member names and access flags
         * are used.
         */
        static ClassNodeInfo of(byte[] bytes) {
            ClassReader reader = new ClassReader(bytes);
            Set<String> methods = new HashSet<>(), fields = new HashSet<>(), abstracts = new HashSet<>();
            Map<String, Integer> constructors = new LinkedHashMap<>();
            // An array so the anonymous visitor can hand the signature back out.
            String[] signature = new String[1];
            reader.accept(new ClassVisitor(Opcodes.ASM9) {
                @Override public void visit(int v, int acc, String n, String sig, String sup, String[] itfs) {
                    signature[0] = sig;
                }
                @Override public MethodVisitor visitMethod(int acc, String n, String d, String s, String[] e) {
                    methods.add(n + d);
                    if ((acc & Opcodes.ACC_ABSTRACT) != 0) abstracts.add(n + d);
                    // Only public and protected constructors are kept, each with just its varargs
                    // bit, which declarations ORs into the copied constructor so varargs calls
                    // still compile.
                    if (n.equals("<init>") && (acc & (Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED)) != 0) constructors.put(d, acc & Opcodes.ACC_VARARGS);
                    return null;
                }
                @Override public FieldVisitor visitField(int acc, String n, String d, String s, Object v) {
                    fields.add(n + d);
                    return null;
                }
            }, ClassReader.SKIP_CODE);
            return new ClassNodeInfo(reader.getAccess(), signature[0], reader.getSuperName(), reader.getInterfaces(),
                    methods, fields, constructors, abstracts);
        }
    }

    // ---- checks and declarations ----

    /** Fails with the name of every target that the real jars lack. */
    void check(Index index) {
        // Every missing target is collected before failing, so one run lists them all.
        List<String> missing = new ArrayList<>();
        for (Map.Entry<String, String> c : classes.entrySet()) {
            if (index.get(c.getValue()) == null) missing.add("class " + c.getValue() + " (for " + c.getKey() + ")");
        }
        for (Member m : members.values()) {
            // Getter and setter forms are searched among fields, invoke, invokestatic and new
            // among methods, new under the name <init>.
            boolean field = m.realForm.startsWith("get") || m.realForm.startsWith("put");
            if (!index.has(m.realOwner, m.realName, m.realDesc, field)) {
                missing.add(m.realOwner + "." + m.realName + m.realDesc + " (for " + m.key() + ")");
            }
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("mapped targets that the jars lack:\n  " + String.join("\n  ", missing));
        }
    }

    /**
     * Class files that declare the mapped names for the compilers. Each extends or implements its
     * real class, so the real members resolve too, and declares the real class's abstract methods
     * as concrete ones, since the app's classes implement them under the code's names.
     */
    Map<String, byte[]> declarations(Index index) {
        // A TreeMap, so the declarations jar gets its entries in name order.
        Map<String, byte[]> out = new TreeMap<>();
        for (Map.Entry<String, String> c : classes.entrySet()) {
            String name = c.getKey(), real = c.getValue();
            ClassNodeInfo info = index.get(real);
            if (info == null) throw new IllegalStateException("mapped class that the jars lack: " + real + " (for " + name + ")");
            // itf picks the shape: an abstract interface over Object that lists real among its
            // interfaces, or a public class whose superclass is real.
            boolean itf = (info.access & Opcodes.ACC_INTERFACE) != 0;
            ClassWriter w = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            int access = Opcodes.ACC_PUBLIC | (itf ? Opcodes.ACC_INTERFACE | Opcodes.ACC_ABSTRACT : 0);
            // The code's names of the real class's supertypes, so that the code may use it as them.
            List<String> interfaces = new ArrayList<>();
            if (itf) interfaces.add(real);
            interfaces.addAll(extraInterfaces.getOrDefault(name, List.of()));
            // Only interfaces can be added, since the superclass slot already holds real; the
            // class's own code name is skipped.
            for (String superType : supertypes(index, real, new LinkedHashSet<>())) {
                for (Map.Entry<String, String> other : classes.entrySet()) {
                    if (other.getValue().equals(superType) && !other.getKey().equals(name) && index.isInterface(superType)) {
                        interfaces.add(other.getKey());
                    }
                }
            }
            // Generic real types are extended with Object for each type parameter.
            StringBuilder signature = new StringBuilder("Ljava/lang/Object;");
            // An interface's signature starts with Object as superclass, a class's with the
            // parameterized real class. Interfaces known to the index are parameterized too, while
            // code names, which prepare's index of real jars does not hold, stay plain.
            if (!itf) signature.setLength(0);
            if (!itf) signature.append(generic(index, real));
            for (String i : interfaces) signature.append(i.equals(real) || index.get(i) != null ? generic(index, i) : "L" + i + ";");
            w.visit(Opcodes.V17, access, name, signature.toString(), itf ? "java/lang/Object" : real, interfaces.toArray(new String[0]));
            // Holds name plus parameter list without the return type, so the copied constructors
            // and abstract stubs below skip anything a rule already declares with those
            // parameters.
            Set<String> declared = new HashSet<>();
            for (Member m : members.values()) {
                if (!m.owner.equals(name)) continue;
                declared.add(m.name + m.desc.substring(0, m.desc.indexOf(')') + 1));
                if (m.codeField()) {
                    // A getter and a setter rule of one field both reach here, and only the first
                    // declares the field.
                    if (!declared.add(m.name + ":" + m.desc)) continue;
                    w.visitField(Opcodes.ACC_PUBLIC | (m.codeStatic() ? Opcodes.ACC_STATIC : 0), m.name, m.desc, null, null).visitEnd();
                } else if (m.codeForm.equals("new")) {
                    // A new rule declares a constructor with the code descriptor, so "new X(...)"
                    // in the app compiles.
                    stub(w, Opcodes.ACC_PUBLIC, "<init>", m.desc);
                } else if (itf && !m.codeStatic()) {
                    // Instance rules of an interface stay abstract; static rules, and every rule
                    // of a class, get throwing bodies.
                    w.visitMethod(Opcodes.ACC_PUBLIC | Opcodes.ACC_ABSTRACT, m.name, m.desc, null, null).visitEnd();
                } else {
                    stub(w, Opcodes.ACC_PUBLIC | (m.codeStatic() ? Opcodes.ACC_STATIC : 0), m.name, m.desc);
                }
            }
            if (!itf) {
                // Real constructors that no new rule already covers are copied, so app subclasses
                // can call super with the real arguments.
                for (Map.Entry<String, Integer> d : info.constructors.entrySet()) {
                    String args = d.getKey().substring(0, d.getKey().indexOf(')') + 1);
                    if (declared.add("<init>" + args)) stub(w, Opcodes.ACC_PUBLIC | d.getValue(), "<init>", d.getKey());
                }
            }
            // Keyed by name and parameters, so a mapped method with the same parameters blocks the
            // stub even with another return type.
            for (String a : abstractMethods(index, real, new HashSet<>())) {
                if (!declared.add(a.substring(0, a.indexOf(')') + 1))) continue;
                int paren = a.indexOf('(');
                stub(w, Opcodes.ACC_PUBLIC, a.substring(0, paren), a.substring(paren));
            }
            w.visitEnd();
            out.put(name + ".class", w.toByteArray());
        }
        return out;
    }

    /**
     * Collects every supertype, not including type itself, superclass before interfaces; out
     * doubles as the visited set, so a shared interface is walked once, and an unknown type ends
     * its branch.
     */
    static Set<String> supertypes(Index index, String type, Set<String> out) {
        ClassNodeInfo info = index.get(type);
        if (info == null) return out;
        if (info.superName != null && out.add(info.superName)) supertypes(index, info.superName, out);
        for (String i : info.interfaces) if (out.add(i)) supertypes(index, i, out);
        return out;
    }

    /** The type as a generic supertype with Object for each of its type parameters. */
    static String generic(Index index, String type) {
        // The type must be in the index; every caller checks this first.
        String signature = index.get(type).signature;
        int count = 0;
        // Counts type parameters by the colons at depth zero inside the leading <...>, a "::"
        // counting once: HashMap's "<K:Ljava/lang/Object;V:Ljava/lang/Object;>..." gives two, so
        // the result is "Ljava/util/HashMap<Ljava/lang/Object;Ljava/lang/Object;>;".
        if (signature != null && signature.startsWith("<")) {
            int depth = 0;
            for (int i = 1; i < signature.length(); i++) {
                char c = signature.charAt(i);
                if (c == '<') depth++;
                else if (c == '>' && depth-- == 0) break;
                else if (c == ':' && depth == 0 && signature.charAt(i - 1) != ':') count++;
            }
        }
        return "L" + type + (count == 0 ? "" : "<" + "Ljava/lang/Object;".repeat(count) + ">") + ";";
    }

    /**
     * The body throws a NullPointerException if it ever runs, since declarations only serve
     * compilation; with no branches it needs no stack map frames, so COMPUTE_MAXS suffices for a
     * version 17 class.
     */
    static void stub(ClassWriter w, int access, String name, String desc) {
        MethodVisitor mv = w.visitMethod(access, name, desc, null, null);
        mv.visitCode();
        mv.visitInsn(Opcodes.ACONST_NULL);
        mv.visitInsn(Opcodes.ATHROW);
        mv.visitMaxs(0, 0);
        mv.visitEnd();
    }

    /**
     * Walks the whole hierarchy without a visited set and adds every abstract method as name plus
     * descriptor, including interface methods that a superclass already implements.
     */
    static Set<String> abstractMethods(Index index, String type, Set<String> out) {
        ClassNodeInfo info = index.get(type);
        if (info == null) return out;
        out.addAll(info.abstracts);
        if (info.superName != null) abstractMethods(index, info.superName, out);
        for (String i : info.interfaces) abstractMethods(index, i, out);
        return out;
    }

    // ---- rewriting ----

    static boolean callsSuperSelf(MethodNode method) {
        // Runs after rewriteBody, so a super call that a rule mapped already carries the real name
        // and descriptor compared here.
        for (AbstractInsnNode insn : method.instructions) {
            if (insn instanceof MethodInsnNode call && call.getOpcode() == Opcodes.INVOKESPECIAL
                    && call.name.equals(method.name) && call.desc.equals(method.desc)) return true;
        }
        return false;
    }

    /** Rewrites one compiled class of the app to the real names. */
    byte[] rewrite(byte[] bytes, Index index) {
        // lookup, rewriteBody, replacement and overridden all read this field, so it must be set
        // before any of them runs.
        this.index = index;
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, 0);
        // Bodies are rewritten first, while owners and descriptors still carry the code names the
        // rules are keyed by; renaming happens only in the final ClassRemapper.
        for (MethodNode method : node.methods) {
            rewriteBody(method);
        }
        // A copy, because addBridge appends to node.methods; static, private, constructor and
        // class initializer methods override nothing.
        for (MethodNode method : List.copyOf(node.methods)) {
            if ((method.access & (Opcodes.ACC_STATIC | Opcodes.ACC_PRIVATE)) != 0 || method.name.startsWith("<")) continue;
            Member m = overridden(method.name, method.desc, node.superName, node.interfaces.toArray(new String[0]));
            if (m != null) addBridge(node, method, m);
        }
        // javac's bridges between a code type and its real type become duplicates once renamed.
        Set<String> kept = new HashSet<>();
        // Non-bridge methods claim their renamed signatures first, so a bridge goes when a real
        // method or an earlier bridge already holds its name and remapped descriptor.
        for (MethodNode method : node.methods) {
            if ((method.access & Opcodes.ACC_BRIDGE) == 0) kept.add(method.name + remapDesc(method.desc));
        }
        node.methods.removeIf(method -> (method.access & Opcodes.ACC_BRIDGE) != 0 && !kept.add(method.name + remapDesc(method.desc)));
        // javac's bridges to a method inherited from a code declaration only call the same real method
        // of the superclass once renamed; they would override it (final in some libraries), so they go.
        node.methods.removeIf(method -> (method.access & Opcodes.ACC_BRIDGE) != 0 && callsSuperSelf(method));
        // COMPUTE_FRAMES because inserted stores and loads and dropped NEW instructions change the
        // frames; the common superclass comes from the Index, as ASM's default would load classes
        // through the tool's own class loader, which lacks the app and libraries.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES | ClassWriter.COMPUTE_MAXS) {
            @Override protected String getCommonSuperClass(String a, String b) {
                return index.commonSuperClass(a, b);
            }
        };
        // Every code name left in the class, supertypes, descriptors and the CHECKCASTs of bridges
        // included, becomes its real name.
        node.accept(new ClassRemapper(writer, new SimpleRemapper(classes)));
        return writer.toByteArray();
    }

    void rewriteBody(MethodNode method) {
        InsnList code = method.instructions;
        Deque<TypeInsnNode> pending = new ArrayDeque<>();
        for (AbstractInsnNode insn = code.getFirst(); insn != null; ) {
            // Taken before the current instruction is replaced, so inserted replacements are never
            // visited again.
            AbstractInsnNode next = insn.getNext();
            if (insn instanceof TypeInsnNode t && t.getOpcode() == Opcodes.NEW) {
                pending.push(t);
            } else if (insn instanceof MethodInsnNode call) {
                TypeInsnNode created = null;
                if (call.name.equals("<init>") && call.getOpcode() == Opcodes.INVOKESPECIAL) {
                    // pending is a stack, so the newest NEW of the same owner is taken: in "new
                    // A(new A())" the inner constructor call pairs with the inner NEW. super(...)
                    // and this(...) calls find none and stay unreplaced.
                    for (TypeInsnNode t : pending) {
                        if (t.desc.equals(call.owner)) { created = t; break; }
                    }
                    if (created != null) pending.remove(created);
                }
                // Constructor rules are looked up only on the exact owner; other calls also search
                // the code names of the owner's real supertypes through lookup.
                Member m = call.name.equals("<init>") ? members.get(call.owner + "." + call.name + call.desc)
                        : lookup(call.owner, call.name + call.desc);
                if (m != null && (!call.name.equals("<init>") || created != null)) {
                    // Static and constructor calls have no receiver among the operands; a
                    // non-constructor INVOKESPECIAL is a super call and stays special; the
                    // receiver type is passed only for instance calls.
                    code.insert(call, replacement(method, m, call.getOpcode() == Opcodes.INVOKESTATIC || call.name.equals("<init>"),
                            Type.getArgumentTypes(call.desc), call.getOpcode() == Opcodes.INVOKESPECIAL && !call.name.equals("<init>"),
                            call.name.equals("<init>") ? null : call.owner));
                    code.remove(call);
                    // Example: "NEW X, DUP, a, INVOKESPECIAL X.<init>(A)V" under a rule to
                    // invokestatic R.create becomes "a, INVOKESTATIC R.create"; the DUP must
                    // follow the NEW directly, as javac emits it.
                    if (created != null && !m.realForm.equals("new")) {
                        // A constructor turned into a factory: the NEW and its DUP go.
                        code.remove(created.getNext());
                        code.remove(created);
                    } else if (created != null) {
                        // A new rule keeps NEW and DUP but points the NEW at the real owner,
                        // matching the real constructor call.
                        created.desc = m.realOwner;
                    }
                } else {
                    // An unmapped call keeps its name, so it only works where the real class has a
                    // method of that name and remapped descriptor; otherwise it is recorded and
                    // reported once every file is done.
                    String real = realClass(call.owner);
                    if (!real.equals(call.owner) && !index.has(real, call.name, remapDesc(call.desc), false)) {
                        unmapped.add(call.owner + "." + call.name + call.desc);
                    }
                    // Opcode and interface flag follow the real owner, which the remapper will put
                    // in place of the code name; super and constructor calls keep INVOKESPECIAL.
                    if (!real.equals(call.owner) && call.getOpcode() != Opcodes.INVOKESPECIAL) {
                        boolean itf = index.isInterface(real);
                        call.itf = itf;
                        if (call.getOpcode() != Opcodes.INVOKESTATIC) {
                            call.setOpcode(itf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL);
                        }
                    }
                }
            } else if (insn instanceof InvokeDynamicInsnNode indy && indy.bsm.getOwner().equals("java/lang/invoke/LambdaMetafactory")
                    && indy.bsmArgs.length > 0 && indy.bsmArgs[0] instanceof Type sam) {
                // A Java lambda of a code name (O3.e_2 ...) implements the code's method name: it becomes the real one.
                Member m = members.get(Type.getReturnType(indy.desc).getInternalName() + "." + indy.name + sam.getDescriptor());
                // Only the name changes; the descriptors among the bootstrap arguments are renamed
                // later by the remapper.
                if (m != null && !m.codeStatic() && !m.codeField()) indy.name = m.realName;
            } else if (insn instanceof FieldInsnNode field) {
                boolean put = field.getOpcode() == Opcodes.PUTFIELD || field.getOpcode() == Opcodes.PUTSTATIC;
                // Setter rules carry "=" in their key, so a getfield and a putfield of one field
                // find different rules.
                Member m = members.get(field.owner + "." + (put ? "=" : "") + field.name + field.desc);
                String real = realClass(field.owner);
                // An unmapped field access keeps its name and opcode, and is recorded when the
                // real class has no field of that name and remapped type.
                if (m == null && !real.equals(field.owner) && !index.has(real, field.name, remapDesc(field.desc), true)) {
                    unmapped.add(field.owner + "." + field.name + ":" + field.desc);
                }
                if (m != null) {
                    int op = field.getOpcode();
                    // Field rules pass every stack operand explicitly, receiver included: putfield
                    // leaves receiver and value, getfield the receiver, putstatic the value,
                    // getstatic nothing.
                    Type[] operands = op == Opcodes.PUTFIELD ? new Type[] {Type.getObjectType(field.owner), Type.getType(field.desc)}
                            : op == Opcodes.GETFIELD ? new Type[] {Type.getObjectType(field.owner)}
                            : op == Opcodes.PUTSTATIC ? new Type[] {Type.getType(field.desc)} : new Type[0];
                    code.insert(field, replacement(method, m, true, operands, false, null));
                    code.remove(field);
                }
            }
            insn = next;
        }
    }

    /**
     * The rule for a member that the code calls on a mapped class, found on the class itself or, as
     * javac may name the owner, on the code names of its real supertypes.
     */
    Member lookup(String owner, String nameAndDesc) {
        // On a miss for a mapped owner, rules of other mapped classes whose real class is a
        // supertype of owner's real class, or that owner lists as extra interfaces, are tried in
        // mapping order; the first instance rule wins.
        Member m = members.get(owner + "." + nameAndDesc);
        if (m != null || !classes.containsKey(owner)) return m;
        Set<String> reals = supertypes(index, classes.get(owner), new LinkedHashSet<>());
        for (Map.Entry<String, String> other : classes.entrySet()) {
            if (reals.contains(other.getValue()) || extraInterfaces.getOrDefault(owner, List.of()).contains(other.getKey())) {
                m = members.get(other.getKey() + "." + nameAndDesc);
                if (m != null && !m.codeStatic()) return m;
            }
        }
        return null;
    }

    /**
     * The instructions that stand for one mapped member. operands are what the code left on the
     * stack (the receiver first when the call had one); order, when the mapping gives it, says
     * where each of them goes in the real call, and they are put there through fresh locals.
     */
    InsnList replacement(MethodNode method, Member m, boolean operandsComplete, Type[] args, boolean special, String receiver) {
        InsnList out = new InsnList();
        List<Type> operands = new ArrayList<>();
        if (!operandsComplete) operands.add(Type.getObjectType(receiver));
        operands.addAll(List.of(args));
        // Without order or via, the operands stay on the stack as they are and only constants, the
        // call and the after steps are added.
        if (m.order != null || m.via != null) {
            int[] order = m.order;
            if (order == null) {
                order = new int[operands.size()];
                for (int k = 0; k < order.length; k++) order[k] = k;
            }
            int[] slots = new int[operands.size()];
            for (int k = 0; k < operands.size(); k++) {
                // Fresh slots past maxLocals; maxLocals grows so the next replacement in the same
                // method takes new ones, a long or double taking two.
                slots[k] = method.maxLocals;
                method.maxLocals += operands.get(k).getSize();
            }
            // Stored from the top of the stack down, so the last operand goes first.
            for (int k = operands.size() - 1; k >= 0; k--) {
                out.add(new VarInsnNode(operands.get(k).getOpcode(Opcodes.ISTORE), slots[k]));
            }
            if (m.via != null) {
                // The real receiver, a companion or object instance, goes below the operands.
                String[] v = m.via.split("[.:]", 3);
                out.add(new FieldInsnNode(Opcodes.GETSTATIC, v[0], v[1], v[2]));
            }
            // Example: two operands with order=1,0 are stored to s0 and s1; position 0 then loads
            // operand 1 and position 1 loads operand 0, so f(a, b) reaches the real method as (b,
            // a).
            for (int j = 0; j < operands.size(); j++) {
                for (int k = 0; k < operands.size(); k++) {
                    if (order[k] == j) out.add(new VarInsnNode(operands.get(k).getOpcode(Opcodes.ILOAD), slots[k]));
                }
            }
            // An order naming one position twice leaves another empty and fails here, e.g.
            // order=0,0.
            for (int j = 0; j < operands.size(); j++) {
                boolean used = false;
                for (int k = 0; k < operands.size(); k++) used |= order[k] == j;
                if (!used) throw new IllegalStateException("order of " + m.key() + " leaves position " + j + " empty");
            }
        }
        // Constants follow the operands, and the via receiver below them, directly before the
        // call.
        for (String extra : m.before) out.add(constant(extra));
        // Whether the real owner is an interface sets the call's flag and, for invoke, picks
        // INVOKEINTERFACE over INVOKEVIRTUAL; a super call stays INVOKESPECIAL.
        boolean itf = index.isInterface(m.realOwner);
        switch (m.realForm) {
            case "invokestatic" -> out.add(new MethodInsnNode(Opcodes.INVOKESTATIC, m.realOwner, m.realName, m.realDesc, itf));
            case "invoke" -> out.add(new MethodInsnNode(special ? Opcodes.INVOKESPECIAL : itf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL,
                    m.realOwner, m.realName, m.realDesc, itf));
            // The NEW and DUP that rewriteBody left in place sit below the operands for this
            // constructor call.
            case "new" -> out.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, m.realOwner, "<init>", m.realDesc, false));
            case "getstatic" -> out.add(new FieldInsnNode(Opcodes.GETSTATIC, m.realOwner, m.realName, m.realDesc));
            case "putstatic" -> out.add(new FieldInsnNode(Opcodes.PUTSTATIC, m.realOwner, m.realName, m.realDesc));
            case "getfield" -> out.add(new FieldInsnNode(Opcodes.GETFIELD, m.realOwner, m.realName, m.realDesc));
            case "putfield" -> out.add(new FieldInsnNode(Opcodes.PUTFIELD, m.realOwner, m.realName, m.realDesc));
            default -> throw new IllegalArgumentException("unknown form " + m.realForm + " for " + m.key());
        }
        // In listed order: pop drops the real result, any other value casts it to that internal
        // name.
        for (String extra : m.after) out.add(extra.equals("pop") ? new InsnNode(Opcodes.POP) : new TypeInsnNode(Opcodes.CHECKCAST, extra));
        return out;
    }

    /**
     * The suffix picks the type: "5L" long and "1.5F" float through ldc, "null", "true" and
     * "false" as their constant instructions, anything else an int through ldc; a value none of
     * these parse fails with NumberFormatException.
     */
    static AbstractInsnNode constant(String value) {
        if (value.equals("null")) return new InsnNode(Opcodes.ACONST_NULL);
        if (value.equals("true") || value.equals("false")) return new InsnNode(value.equals("true") ? Opcodes.ICONST_1 : Opcodes.ICONST_0);
        if (value.endsWith("L")) return new LdcInsnNode(Long.parseLong(value.substring(0, value.length() - 1)));
        if (value.endsWith("F")) return new LdcInsnNode(Float.parseFloat(value.substring(0, value.length() - 1)));
        return new LdcInsnNode(Integer.parseInt(value));
    }

    /**
     * An app method that overrides a mapped method keeps its name, for the app's own calls, and
     * gets a bridge with the real name and descriptor that the library calls.
     */
    void addBridge(ClassNode node, MethodNode method, Member m) {
        // No bridge when the class already has a method of the real name whose renamed descriptor
        // equals the real one, javac bridges included.
        for (MethodNode other : node.methods) {
            if (other.name.equals(m.realName) && remapDesc(other.desc).equals(m.realDesc)) return;
        }
        MethodNode bridge = new MethodNode(Opcodes.ACC_PUBLIC | Opcodes.ACC_SYNTHETIC | Opcodes.ACC_BRIDGE, m.realName, m.realDesc, null, null);
        Type[] real = Type.getArgumentTypes(m.realDesc);
        Type[] code = Type.getArgumentTypes(method.desc);
        // Real parameter slots start at 1 after this, a long or double taking two: for (J, I) they
        // are 1 and 3.
        int[] slot = new int[real.length];
        for (int j = 0, next = 1; j < real.length; j++) {
            slot[j] = next;
            next += real[j].getSize();
        }
        InsnList body = bridge.instructions;
        body.add(new VarInsnNode(Opcodes.ALOAD, 0));
        for (int k = 0; k < code.length; k++) {
            // A rule's order counts the receiver as operand 0, so code parameter k is operand k+1
            // and reads real parameter order[k+1]-1: with order=0,2,1, code parameters 0 and 1
            // read real parameters 1 and 0.
            int j = m.order == null ? k : m.order[k + 1] - 1;
            body.add(new VarInsnNode(real[j].getOpcode(Opcodes.ILOAD), slot[j]));
            // A reference parameter whose renamed type differs from the real one, such as a real
            // Object for a code type, is cast to the code type, which the remapper renames
            // afterwards.
            if (code[k].getSort() >= Type.ARRAY && !remapDesc(code[k].getDescriptor()).equals(real[j].getDescriptor())) {
                body.add(new TypeInsnNode(Opcodes.CHECKCAST, code[k].getInternalName()));
            }
        }
        // A virtual call, so an override of the app method in a subclass still runs; the return
        // uses the real return type's opcode as is.
        body.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, node.name, method.name, method.desc, false));
        body.add(new InsnNode(Type.getReturnType(m.realDesc).getOpcode(Opcodes.IRETURN)));
        node.methods.add(bridge);
    }

    /**
     * Renames every code class in a descriptor, so app descriptors can be compared with real ones.
     */
    String remapDesc(String desc) {
        return new SimpleRemapper(classes).mapDesc(desc);
    }

    /** The mapped instance method of a supertype that an app method overrides, if any. */
    Member overridden(String name, String desc, String superName, String[] interfaces) {
        // The superclass is tried before interfaces, and a method rule on a super's code name wins
        // at once.
        List<String> supers = new ArrayList<>();
        if (superName != null) supers.add(superName);
        if (interfaces != null) supers.addAll(List.of(interfaces));
        for (String s : supers) {
            Member m = members.get(s + "." + name + desc);
            if (m != null && m.codeForm.equals("method")) return m;
            // Mapped classes are not climbed further, while app and library classes are read from
            // the index and their own supers tried in turn.
            ClassNodeInfo info = classes.containsKey(s) ? null : index.get(s);
            if (info != null) {
                Member up = overridden(name, desc, info.superName, info.interfaces);
                if (up != null) return up;
            }
        }
        return null;
    }

    /**
     * Null until rewrite sets it, so lookup, rewriteBody and replacement work only inside a
     * rewrite.
     */
    Index index;
    /** Members of mapped classes that the code uses and neither the mapping nor the real class has. */
    final Set<String> unmapped = new TreeSet<>();

    /** Rewrites every class file under dir in place. */
    void rewriteAll(Path dir, Index index) throws IOException {
        // check runs first, so a mapping whose real targets are missing fails before any file
        // changes.
        check(index);
        List<Path> files;
        // The whole list is taken and the walk closed before any file is overwritten.
        try (var walk = Files.walk(dir)) {
            files = walk.filter(p -> p.toString().endsWith(".class")).toList();
        }
        for (Path f : files) {
            Files.write(f, rewrite(Files.readAllBytes(f), index));
        }
        // unmapped gathers over all classes, so this failure comes after every file has already
        // been rewritten in place.
        if (!unmapped.isEmpty()) {
            throw new IllegalStateException("members that " + MAPPING + " lacks:\n  " + String.join("\n  ", unmapped));
        }
    }

    // ---- libraries and resources ----

    /** Merges the classes of AARs (their classes.jar and libs/*.jar) and jars into one jar. */
    static List<Path> mergeLibraries(Path dir, Path out) throws IOException {
        List<Path> aars = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out)); var list = Files.list(dir)) {
            // Sorted by file name, and seen keeps only the first copy of each entry name, so when
            // two libraries hold the same class the earlier file name wins.
            for (Path lib : list.sorted().toList()) {
                String n = lib.getFileName().toString();
                if (n.endsWith(".aar")) {
                    aars.add(lib);
                    try (ZipFile aar = new ZipFile(lib.toFile())) {
                        for (ZipEntry e : Collections.list(aar.entries())) {
                            // Only classes.jar and the jars under libs/ are copied from an AAR;
                            // its resources are handled by unpackResources through the returned
                            // list.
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
                // A fresh entry with only the name, so size and CRC are computed anew for the
                // recompressed data rather than taken from the source.
                zip.putNextEntry(new ZipEntry(e.getName()));
                // transferTo stops at the end of the current entry, since the stream reports end
                // of data there.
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
            // The AAR's file name without .aar names its folder under out and appears after "=" in
            // the returned package=name pairs, which prepare splits.
            String name = aarPath.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile aar = new ZipFile(aarPath.toFile())) {
                boolean any = false;
                for (ZipEntry e : Collections.list(aar.entries())) {
                    if (!e.getName().startsWith("res/") || e.isDirectory()) continue;
                    Path f = out.resolve(name).resolve(e.getName());
                    Files.createDirectories(f.getParent());
                    byte[] data = aar.getInputStream(e).readAllBytes();
                    // Only XML is filtered; other files such as images are copied byte for byte.
                    if (e.getName().endsWith(".xml")) data = dropUnknownAttributes(new String(data, "UTF-8"), known).getBytes("UTF-8");
                    Files.write(f, data);
                    any = true;
                }
                ZipEntry manifest = aar.getEntry("AndroidManifest.xml");
                // Libraries with no resource files, or whose manifest has no package attribute,
                // add no pair.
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
                // 13 is the length of "android:attr/"; the name runs to the next colon or
                // whitespace, so "... android:attr/theme: ..." gives theme.
                if (i >= 0) attrs.add(line.substring(i + 13).split("[:\\s]")[0]);
            }
        }
        return attrs;
    }

    static String dropUnknownAttributes(String xml, Set<String> known) {
        // Every android:NAME in the text is checked against the framework's attribute names; names
        // are letters and underscores only, so they hold no regex metacharacters when spliced into
        // the patterns below.
        var m = java.util.regex.Pattern.compile("android:([A-Za-z_]+)").matcher(xml);
        Set<String> unknown = new HashSet<>();
        while (m.find()) if (!known.contains(m.group(1))) unknown.add(m.group(1));
        for (String a : unknown) {
            // Each unknown attribute goes in three shapes: its self-closing <attr> declaration, a
            // style <item> that sets it, and an element attribute with its leading whitespace.
            xml = xml.replaceAll("<attr name=\"android:" + a + "\"\\s*/>", "")
                    .replaceAll("<item name=\"android:" + a + "\">[^<]*</item>", "")
                    .replaceAll("\\s+android:" + a + "=\"[^\"]*\"", "");
        }
        return xml.replace("<id name=", "<item type=\"id\" name=");
    }

    static void run(List<String> command) throws IOException, InterruptedException {
        // inheritIO shows the command's output in the build's own console; a nonzero exit fails
        // with the whole command line.
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", command));
    }

    static void prepare(Path target, Path androidAll, Path framework) throws Exception {
        Path libs = target.resolve("libs");
        // Only the main libraries' AARs feed resources; the test libraries become a class jar
        // alone.
        List<Path> aars = mergeLibraries(libs.resolve("main"), target.resolve("android-libs.jar"));
        mergeLibraries(libs.resolve("test"), target.resolve("test-libs.jar"));

        Path resources = target.resolve("aar-res");
        List<String> packages = unpackResources(aars, resources, framework);
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -m writes R.java into package folders under -J and --non-constant-id makes the ids
        // non-constant fields; the app's res is the first -S, and aapt gives the first match from
        // left to right precedence, so it overrides library resources.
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
        // Makes aapt also write an R class, with the same ids, for each library package, so
        // library code finds its resources.
        aapt.add("--extra-packages");
        aapt.add(extra.toString());
        run(aapt);

        Path config = target.resolve("test-config/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Points the test run at the manifest and the packaged resources by absolute path.
        Files.writeString(config, "android_merged_manifest=" + Path.of("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + target.resolve("app.ap_").toAbsolutePath()
                + "\nandroid_custom_package=org.cyvetro.app\n");

        NameMap map = read(Files.readAllLines(Path.of(MAPPING)));
        // Declarations need only real classes, so this index holds the merged libraries and
        // android-all but not the app's classes.
        try (Index index = new Index(List.of(target.resolve("android-libs.jar"), androidAll))) {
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
            // prepare must run first, since rewrite reads the android-libs.jar it writes.
            case "prepare" -> prepare(target, Path.of(args[2]), Path.of(args[3]));
            case "rewrite" -> {
                NameMap map = read(Files.readAllLines(Path.of(MAPPING)));
                Path classes = target.resolve("classes");
                // The app's classes folder is in the index so overridden can climb through the
                // app's own superclasses, and rename lets superOf read their code-named
                // superclasses.
                try (Index index = new Index(List.of(classes, target.resolve("android-libs.jar"), Path.of(args[2])))) {
                    index.rename = map.classes;
                    map.rewriteAll(classes, index);
                }
            }
            default -> throw new IllegalArgumentException("usage: prepare|rewrite TARGET ...");
        }
    }
}
