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
}
