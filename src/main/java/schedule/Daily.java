package schedule;

public final class Daily extends RepeatRule {
    /**
     * Daily has no fields, so this one shared instance serves everywhere.
     */
    public static final Daily instance = new Daily();
}
