package app.reminder.ui;

import schedule.Monthly;

public final class DigitInputHandler implements O3.c_2 {
    public final int kind;
    public final O3.c_2 callback;

    public DigitInputHandler(int kind, O3.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                P3.i_2.f((String) obj, "v");
                Number number = X3.q_2.P((String) obj);
                if (number != null) {
                    int day = number.intValue();
                    // Only days 1 to 31 produce a Monthly; text that does not parse or is out of
                    // range sends nothing.
                    if (1 <= day && day < 32) {
                        this.callback.j(new Monthly(day, false));
                    }
                }
                break;
            default:
                String entered = (String) obj;
                P3.i_2.f(entered, "entered");
                StringBuilder sb = new StringBuilder();
                int length = entered.length();
                for (int i = 0; i < length; i++) {
                    char ch = entered.charAt(i);
                    // Non-digits are dropped, so "1a2:3" becomes "123"; isDigit also accepts
                    // non-ASCII digits.
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                String digits = sb.toString();
                P3.i_2.e(digits, "toString(...)");
                // keeps at most the last four digits, 0 when nothing parses
                Integer parsed = X3.q_2.P(X3.j_2.l0(digits, 4));
                this.callback.j(Integer.valueOf(parsed != null ? parsed.intValue() : 0));
                break;
        }
        return B3.o_2.a;
    }
}
