/*
 * Writes and reads a bracketed header carrying three numbers at the top of a notes text. encode
 * puts the header before the notes. parse takes the three numbers from the header and the rest of
 * the text as trimmed notes. For example, encode(3, 1, 45, "Bring card") reads back as
 * TravelHeader(3, 1, 45, "Bring card").
 */
package schedule;

import org.cyvetro.app.OutlinedSteps;
import X3.e_2;
import X3.h_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class TravelHeaderCodec {
    /**
     * The header must open the text, after optional whitespace. All three numbers are unsigned
     * digits.
     */
    public static final h_2 pattern = new h_2("^\\s*\\[chkt travel=(\\d+)/(\\d+) length=(\\d+)]\\s*\\n?");

    public static String encode(int there, int back, int length, String notes) {
        // A null notes throws here, before anything is built.
        Intrinsics.checkNotNullParameter(notes, "notes");
        String header = "[chkt travel=" + there + "/" + back + " length=" + length + "]";
        // Blank notes give the header alone, for example "[chkt travel=3/1 length=45]". Otherwise
        // a newline and the notes follow.
        if (!StringsKt.isBlank(notes)) {
            return OutlinedSteps.concat(header, "\n", notes);
        }
        return header;
    }

    public static TravelHeader parse(String text) {
        e_2 match = pattern.a(text, 0);
        // Text that does not begin with the header gives null, including a header in which a
        // number carries a minus sign.
        if (match == null) {
            return null;
        }
        // A digit run beyond int range makes parseInt throw NumberFormatException.
        int there = Integer.parseInt((String) match.getGroupValues().get(1));
        int back = Integer.parseInt((String) match.getGroupValues().get(2));
        int length = Integer.parseInt((String) match.getGroupValues().get(3));
        // The notes are whatever follows the matched header.
        String substring = text.substring(match.b().getLast() + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        // The pattern's trailing \s* already takes blank lines after the header, and trim drops
        // any whitespace left at either end of the notes, so the notes can come back shorter than
        // they were written.
        return new TravelHeader(there, back, length, StringsKt.trim(substring).toString());
    }
}
