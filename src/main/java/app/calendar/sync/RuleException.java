package app.calendar.sync;

import P3.Intrinsics;

public final class RuleException extends Exception {
    public RuleException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /**
     * kind is ignored, and unlike the one-argument form, message is not null-checked.
     */
    public RuleException(String message, int kind) {
        super(message);
    }
}
