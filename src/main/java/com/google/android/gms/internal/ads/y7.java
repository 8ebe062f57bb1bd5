package com.google.android.gms.internal.ads;

/** Steps that R8 outlined from the app's code into a class of this name. */
public final class y7 {
    private y7() {
    }

    /** One step of a data class's hashCode: (hash + the long's hash) * factor. */
    public static int h(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** One step of a data class's hashCode: (hash + the boolean's hash) * factor. */
    public static int i(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** A layout node's compound key hash: remembered, then set on the node. */
    public static void r(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(sameHash), setter);
    }

    /** builder + a + b. */
    public static String n(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** text + number. */
    public static String k(String text, int number) {
        return text + number;
    }
}
