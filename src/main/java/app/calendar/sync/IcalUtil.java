/*
 * Converts between iCalendar text and Java values: escape and unescape translate text property
 * values, and parseDateValue turns a DATE or DATE-TIME value plus its property parameters into an
 * epoch-millisecond instant and an all-day flag. parseDateValue reads only the VALUE and TZID
 * parameters from the map and answers null for a value it cannot read.
 */
package app.calendar.sync;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class IcalUtil {
    /**
     * Eight date digits, a literal T, then six time digits with no zone; the UTC form below adds a
     * literal trailing Z.
     */
    public static final DateTimeFormatter localDateTimeFormat = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss");
    public static final DateTimeFormatter utcDateTimeFormat = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'");

    // Escapes backslashes, separators and line breaks for an iCalendar text value.
    public static String escape(String text) {
        return X3.q_2.N(X3.q_2.N(X3.q_2.N(X3.q_2.N(X3.q_2.N(X3.q_2.N(text, "\\", "\\\\"), ";", "\\;"), ",", "\\,"), "\r\n", "\\n"), "\n", "\\n"), "\r", "\\n");
    }

    // Parses an iCalendar DATE or DATE-TIME value into (epoch millis, all-day flag); null if it cannot be read.
    public static Pair parseDateValue(String value, Map params) {
        String valueType;
        String trimmed = StringsKt.trim(value).toString();
        String valueParam = (String) params.get("VALUE");
        if (valueParam != null) {
            // Locale.ROOT keeps the upper-casing independent of the device language, so a
            // lower-case date parameter still matches DATE.
            valueType = valueParam.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(valueType, "toUpperCase(...)");
        } else {
            valueType = null;
        }
        // The date branch is taken when VALUE says DATE or when the whole value is exactly eight
        // digits; only the last eight characters are then parsed.
        if (Intrinsics.areEqual(valueType, "DATE") || Pattern.compile("^\\d{8}$").matcher(trimmed).matches()) {
            Object parsedDate;
            try {
                parsedDate = LocalDate.parse(StringsKt.takeLast(trimmed, 8), DateTimeFormatter.BASIC_ISO_DATE);
            } catch (Throwable error) {
                parsedDate = k2.a_2.m(error);
            }
            LocalDate localDate = (LocalDate) (parsedDate instanceof Result.Failure ? null : parsedDate);
            if (localDate == null) {
                return null;
            }
            // An all-day date becomes midnight in the device's default zone, so the same value
            // yields different instants on devices set to different zones.
            return new Pair(Long.valueOf(localDate.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()), Boolean.TRUE);
        }
        // Otherwise the value must be eight digits, T, six digits and an optional Z, with nothing
        // before or after.
        Matcher matcher = Pattern.compile("^(\\d{8})T(\\d{6})(Z?)$").matcher(trimmed);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        X3.e_2 match = e2.f.m(matcher, 0, trimmed);
        if (match == null) {
            return null;
        }
        Object parsedDateTime;
        try {
            // The two captured digit groups are rejoined around T, so the optional Z never reaches
            // localDateTimeFormat.
            parsedDateTime = LocalDateTime.parse(match.getGroupValues().get(1) + "T" + match.getGroupValues().get(2), localDateTimeFormat);
        } catch (Throwable error) {
            parsedDateTime = k2.a_2.m(error);
        }
        LocalDateTime localDateTime = (LocalDateTime) (parsedDateTime instanceof Result.Failure ? null : parsedDateTime);
        if (localDateTime == null) {
            return null;
        }
        ZoneId zoneId;
        // A trailing Z means UTC; otherwise a TZID parameter names the zone, and with neither the
        // time is read in the device's default zone.
        if (Intrinsics.areEqual(match.getGroupValues().get(3), "Z")) {
            zoneId = ZoneId.of("UTC");
        } else if (params.get("TZID") != null) {
            Object parsedZone;
            try {
                parsedZone = ZoneId.of((String) params.get("TZID"));
            } catch (Throwable error) {
                parsedZone = k2.a_2.m(error);
            }
            ZoneId fallbackZone = ZoneId.systemDefault();
            // A TZID that ZoneId.of rejects leads to the default zone, not to a null result.
            zoneId = (ZoneId) (parsedZone instanceof Result.Failure ? fallbackZone : parsedZone);
        } else {
            zoneId = ZoneId.systemDefault();
        }
        return new Pair(Long.valueOf(localDateTime.atZone(zoneId).toInstant().toEpochMilli()), Boolean.FALSE);
    }

    /**
     * Reverses iCalendar text escaping in one left-to-right pass: a backslash followed by n or N
     * becomes a newline, and a backslash before any other character yields that character, so \;
     * gives ; and \\ gives one backslash. A backslash as the final character has nothing after it
     * and is kept.
     */
    public static String unescape(String text) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            char ch = text.charAt(i);
            if (ch == '\\' && i + 1 < text.length()) {
                char next = text.charAt(i + 1);
                if (next != 'n' && next != 'N') {
                    ch = next;
                } else {
                    ch = '\n';
                }
                sb.append(ch);
                i += 2;
            } else {
                sb.append(ch);
                i++;
            }
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
