/*
 * Small shared helpers for hash combining, string building and Compose group bookkeeping, each
 * taking its operands as plain arguments. The hash steps fold one field into a running hash by
 * adding the field's hash and then multiplying.
 */
package org.cyvetro.app;

/** Steps that R8 outlined from the app's code into shared static methods. */
public final class OutlinedSteps {
    private OutlinedSteps() {
    }

    /** One step of a data class's hashCode: (hash + the text's hash) * factor. */
    public static int hashStep(int hash, int factor, String text) {
        // Example: hash 1, factor 31 and "a" (hash 97) give (1 + 97) * 31 = 3038. Overflow wraps,
        // as is usual for hashes.
        return (hash + text.hashCode()) * factor;
    }

    /** One step of a data class's hashCode: (hash + the long's hash) * factor. */
    public static int hashStep(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** One step of a data class's hashCode: (hash + the boolean's hash) * factor. */
    public static int hashStep(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** One step of a data class's hashCode: (hash + the int's hash) * factor. */
    public static int hashIntStep(int value, int hash, int factor) {
        // Unlike hashStep, this method takes the value first.
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** before + number + after. */
    public static String numberBetween(int number, String before, String after) {
        return before + number + after;
    }

    /** builder + number + text. */
    public static String appendNumber(StringBuilder builder, int number, String text) {
        // The passed builder keeps what is appended, and its whole contents are returned.
        return builder.append(number).append(text).toString();
    }

    /** builder + a + b. */
    public static String appendBoth(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** text + number. */
    public static String withNumber(String text, int number) {
        return text + number;
    }

    /** a + b + c. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Ends the current group (a node's when {@code node}), starts a replace group and reads its remembered value. */
    public static Object nextRememberedValue(androidx.compose.runtime.Composer composer, boolean node, int key) {
        // The previous group closes before the replace group opens. rememberedValue then reads
        // that group's next slot, or Composer.Empty if nothing is stored there, and the caller
        // must end the group later.
        LibraryShapes.end(composer, node);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** A layout node's compound key hash: remembered, then set on the node. */
    public static void setCompoundKeyHash(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        // hash goes into the slot table, and the setter is recorded to run on the current node
        // with sameHash once the composer applies its changes.
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(sameHash), setter);
    }
}
