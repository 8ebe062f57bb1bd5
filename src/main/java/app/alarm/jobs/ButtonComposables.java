/*
 * Holds one shared DoneButtonContent wrapper, created with key 807891617.
 */
package app.alarm.jobs;

public abstract class ButtonComposables {
    public static final V.a_2 doneButton = new V.a_2(807891617, DoneButtonContent.INSTANCE, false);
}
