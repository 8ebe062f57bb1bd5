/*
 * Reads mapping lines that pair short class and member names with real Kotlin library members, and
 * checks them against the library jar. It rewrites a class that uses the short names so that it
 * calls the real members, then loads the result and runs it. Also tested: the declarations made
 * for compilers, and the error for a target missing from the jar. check needs an index of the jar
 * before rewrite or declarations are used.
 */
package build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class NameMapTest {
    /**
     * Each "class X -> Y" line is followed by indented member lines of the form "kind name
     * descriptor -> opcode owner.member descriptor".
     */
    static final List<String> MAPPING = List.of(
            "class C3.v_2 -> kotlin.collections.EmptyList",
            "  getstatic o Ljava/util/List; -> getstatic kotlin/collections/EmptyList.INSTANCE Lkotlin/collections/EmptyList;",
            "class C3.m_2 -> kotlin.collections.CollectionsKt",
            "  static P0 (Ljava/util/Collection;)Ljava/util/List; -> invokestatic kotlin/collections/CollectionsKt.toMutableList (Ljava/util/Collection;)Ljava/util/List;",
            "class O3.a_2 -> kotlin.jvm.functions.Function0",
            "  method b ()Ljava/lang/Object; -> invoke kotlin/jvm/functions/Function0.invoke ()Ljava/lang/Object;");

    /** A class as the app's code compiles it: Supplier.get() returns P0(o) after calling b() on a Function0. */
    static byte[] appClass() {
        // COMPUTE_MAXS has ASM work out the stack and locals, so visitMaxs(0, 0) is enough.
        ClassWriter w = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        // The class implements Supplier, so the test can call it through the interface after
        // loading.
        w.visit(Opcodes.V17, Opcodes.ACC_PUBLIC, "sample/Caller", null, "java/lang/Object", new String[] {"java/util/function/Supplier"});
        MethodVisitor init = w.visitMethod(Opcodes.ACC_PUBLIC, "<init>", "()V", null, null);
        init.visitVarInsn(Opcodes.ALOAD, 0);
        init.visitMethodInsn(Opcodes.INVOKESPECIAL, "java/lang/Object", "<init>", "()V", false);
        init.visitInsn(Opcodes.RETURN);
        init.visitMaxs(0, 0);
        MethodVisitor get = w.visitMethod(Opcodes.ACC_PUBLIC, "get", "()Ljava/lang/Object;", null, null);
        // Reads o, passes it to P0, keeps the list in local 1, adds "added", drops add's boolean
        // and returns the list. After the rewrite, this copies EmptyList.INSTANCE into a mutable
        // list.
        get.visitFieldInsn(Opcodes.GETSTATIC, "C3/v_2", "o", "Ljava/util/List;");
        get.visitMethodInsn(Opcodes.INVOKESTATIC, "C3/m_2", "P0", "(Ljava/util/Collection;)Ljava/util/List;", false);
        get.visitVarInsn(Opcodes.ASTORE, 1);
        get.visitVarInsn(Opcodes.ALOAD, 1);
        get.visitLdcInsn("added");
        get.visitMethodInsn(Opcodes.INVOKEINTERFACE, "java/util/List", "add", "(Ljava/lang/Object;)Z", true);
        get.visitInsn(Opcodes.POP);
        get.visitVarInsn(Opcodes.ALOAD, 1);
        get.visitInsn(Opcodes.ARETURN);
        get.visitMaxs(0, 0);
        w.visitEnd();
        return w.toByteArray();
    }

    static NameMap.Index stdlib() throws Exception {
        // Finds the jar that holds the Kotlin standard library from where kotlin.Unit was loaded.
        Path jar = Path.of(kotlin.Unit.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        return new NameMap.Index(List.of(jar));
    }

    @Test
    public void rewrittenClassRunsOnTheRealLibrary() throws Exception {
        NameMap map = NameMap.read(MAPPING);
        try (NameMap.Index index = stdlib()) {
            map.check(index);
            map.index = index;
            byte[] rewritten = map.rewrite(appClass(), index);
            // A subclass reaches the protected defineClass. Its parent is the test's loader, so
            // Supplier and the Kotlin classes resolve.
            Class<?> type = new ClassLoader(getClass().getClassLoader()) {
                Class<?> define() { return defineClass("sample.Caller", rewritten, 0, rewritten.length); }
            }.define();
            Object result = ((Supplier<?>) type.getConstructor().newInstance()).get();
            // List equality compares elements, so any List holding just "added" passes.
            assertEquals(new ArrayList<>(List.of("added")), result);

            // The declarations give the compilers the code's names: an interface over Function0 with b().
            byte[] declaration = map.declarations(index).get("O3/a_2.class");
            // ISO-8859-1 maps each byte to one char, so the class's constant strings can be
            // searched as text.
            assertTrue(new String(declaration, "ISO-8859-1").contains("kotlin/jvm/functions/Function0"));
        }
    }

    @Test
    public void aTargetTheJarsLackFailsWithItsName() throws Exception {
        NameMap map = NameMap.read(List.of(
                "class C3.m_2 -> kotlin.collections.CollectionsKt",
                "  static Q (I)I -> invokestatic kotlin/collections/CollectionsKt.noSuchMember (I)I"));
        try (NameMap.Index index = stdlib()) {
            IllegalStateException e = assertThrows(IllegalStateException.class, () -> map.check(index));
            // The message must name the missing target as owner.member followed by the descriptor.
            assertTrue(e.getMessage(), e.getMessage().contains("kotlin/collections/CollectionsKt.noSuchMember(I)I"));
        }
    }
}
