package schedule;

public final class Manual extends Checkable {
    /**
     * Manual has no fields, so this one shared instance serves everywhere.
     */
    public static final Manual instance = new Manual();
}
