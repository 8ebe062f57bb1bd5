/*
 * A checked exception for calendar server failures, whose only payload is its message text.
 */
package app.calendar.sync;

import kotlin.jvm.internal.Intrinsics;


public final class CalendarServerException extends Exception {
    public CalendarServerException(String message) {
        super(message);
        // The check comes after super, because Java requires the super call first.
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /**
     * kind is ignored, and unlike the one-argument form, message is not null-checked.
     */
    public CalendarServerException(String message, int kind) {
        super(message);
    }
}
