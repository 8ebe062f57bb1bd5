package D1;

/** Steps that R8 outlined from the app's code into one class. */
public final class a_2 {
    private a_2() {
    }

    /** One step of a data class's hashCode: (hash + the text's hash) * factor. */
    public static int c(int hash, int factor, String text) {
        return (hash + text.hashCode()) * factor;
    }

    /** before + number + after. */
    public static String h(int number, String before, String after) {
        return before + number + after;
    }

    /** builder + number + text. */
    public static String j(StringBuilder builder, int number, String text) {
        return builder.append(number).append(text).toString();
    }

    /** Ends the current group (a node's when {@code node}), starts a replace group and reads its remembered value. */
    public static Object e(androidx.compose.runtime.Composer composer, boolean node, int key) {
        org.cyvetro.app.LibraryShapes.end(composer, node);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** a + b + c. */
    public static String r(String a, String b, String c) {
        return a + b + c;
    }

    /** a + b + c (the same step as r). */
    public static String i(String a, String b, String c) {
        return a + b + c;
    }
}
