package o;

/** A step that R8 outlined from the app's data classes into a class of this name. */
public final class i_2 {
    private i_2() {
    }

    /** One step of a data class's hashCode: (hash + the int's hash) * factor. */
    public static int a(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
