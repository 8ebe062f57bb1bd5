/*
 * Turns text typed into a field into a value for the callback, and the kind picks the parsing
 * rule. Kind 0 reads a day of the month and passes a Monthly only for 1 to 31, ignoring anything
 * else. Any other kind strips everything but digits and always passes an Integer.
 */
package app.reminder.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import schedule.Monthly;

public final class DigitInputHandler implements Function1<Object, Object> {
    public final int kind;
    public final Function1 callback;

    public DigitInputHandler(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((String) obj, "v");
                // Non-numeric text such as "3a" gives null, so nothing is sent. "32" parses but
                // fails the range check, so it is ignored too.
                Number number = StringsKt.toIntOrNull((String) obj);
                if (number != null) {
                    int day = number.intValue();
                    if (1 <= day && day < 32) {
                        // The callback is not called for rejected input, so the previous value
                        // stays in place.
                        this.callback.invoke(new Monthly(day, false));
                    }
                }
                break;
            default:
                String entered = (String) obj;
                Intrinsics.checkNotNullParameter(entered, "entered");
                // Only digit characters are kept, so "12:3a4" becomes "1234".
                StringBuilder sb = new StringBuilder();
                int length = entered.length();
                for (int i = 0; i < length; i++) {
                    char ch = entered.charAt(i);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                String digits = sb.toString();
                Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                // keeps at most the last four digits, 0 when nothing parses
                Integer parsed = StringsKt.toIntOrNull(StringsKt.takeLast(digits, 4));
                // For example "98765" keeps "8765" and sends 8765, and empty or digit-free text
                // sends 0.
                this.callback.invoke(Integer.valueOf(parsed != null ? parsed.intValue() : 0));
                break;
        }
        return Unit.INSTANCE;
    }
}
