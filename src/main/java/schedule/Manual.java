/*
 * Repeat rule without fields, reached through its single shared instance.
 */
package schedule;

public final class Manual extends RepeatRule {
    public static final Manual instance = new Manual();
}
