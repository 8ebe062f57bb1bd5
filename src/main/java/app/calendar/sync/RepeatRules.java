/*
 * Converts between a short repeat-rule text (WEEKLY:MON,WED, EVERY:3d, MONTHLY:15 or LAST,
 * YEARLY:03-05, DAILY) and an iCalendar RRULE string. toRRule branches on the rule's type and
 * reads the parameter after ':'. describe splits an RRULE into KEY=VALUE fields and rebuilds the
 * short form, filling missing day or month parts from a reference time. Both use the day tables
 * below and return an empty string for input that does not fit. Round trip: YEARLY:03-05 becomes
 * FREQ=YEARLY;BYMONTH=3;BYMONTHDAY=5 and describes back to YEARLY:03-05.
 */
package app.calendar.sync;

import org.cyvetro.app.OutlinedSteps;
import C3.CollectionsKt;
import X3.StringsKt;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import org.cyvetro.app.LibraryShapes;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class RepeatRules {

    /**
     * Monday-first order; DayOfWeek values 1 to 7 minus one index this list, and WeekdayComparator
     * sorts by position in it.
     */
    public static final List WEEKDAYS = ArraysKt.asList(new String[]{"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"});

    /**
     * Three-letter names mapped to the two-letter BYDAY codes that toRRule writes.
     */
    public static final Map DAY_CODES = MapsKt.mapOf(
        new Pair("MON", "MO"),
        new Pair("TUE", "TU"),
        new Pair("WED", "WE"),
        new Pair("THU", "TH"),
        new Pair("FRI", "FR"),
        new Pair("SAT", "SA"),
        new Pair("SUN", "SU")
    );

    /**
     * Inverse of DAY_CODES, from BYDAY code back to three-letter name, for describe; the codes are
     * distinct, so no entry is lost when they become keys.
     */
    public static final LinkedHashMap REVERSE_DAY_CODES;
    static {
        Iterable<Map.Entry> entries = (Iterable<Map.Entry>) DAY_CODES.entrySet();
        int capacity = MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
        // Presized from the entry count, but never below 16 slots.
        if (capacity < 16) capacity = 16;
        LinkedHashMap reversed = new LinkedHashMap(capacity);
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            String dayCode = (String)entry.getValue();
            reversed.put(dayCode, key);
        }
        REVERSE_DAY_CODES = reversed;
    }

    /**
     * Unit letters allowed in EVERY rules. There is no month unit, because m means minutes, so a
     * monthly interval has no short form.
     */
    public static final Map FREQ_CODES;
    static {
        FREQ_CODES = MapsKt.mapOf(new Pair("m", "MINUTELY"),
         new Pair("h", "HOURLY"),
         new Pair("d", "DAILY"),
         new Pair("w", "WEEKLY"),
         new Pair("y", "YEARLY"));
    }

    // Converts a short repeat rule into an RRULE string, or "" when it can't be converted
    public static String toRRule(String repeatRule) {
        Intrinsics.checkNotNullParameter(repeatRule, "repeatRule");
        // Surrounding whitespace is ignored, and a blank rule yields an empty string before any
        // parsing.
        String rule = StringsKt.trim(repeatRule).toString();
        if (rule.length() == 0) return "";
        String type = StringsKt.k0(rule, ':');
        // The default of "" gives an empty parameter when the rule has no ':'.
        String param = StringsKt.substringAfter(rule, ':', "");
        // The switch compares the type case-sensitively; unlike the parameters below, it is not
        // upper-cased here.
        switch (type) {
            case "WEEKLY":
                // WEEKLY:MON,WED  →  FREQ=WEEKLY;BYDAY=MO,WE
                Iterable<String> days = LibraryShapes.split(param, new String[]{","}, 0, 6);
                Collection codes = new ArrayList();
                for (String dayName : days) {
                    Object code = DAY_CODES.get(StringsKt.take(StringsKt.trim(dayName).toString().toUpperCase(Locale.ROOT), 3));
                    if (code != null) codes.add(code);
                }
                // If no entry was recognised, the whole rule is rejected with an empty string.
                return codes.isEmpty() ? "" : "FREQ=WEEKLY;BYDAY=" + CollectionsKt.C0(codes, ",", null, null, null, 62);
            case "EVERY":
                // EVERY:3d  →  FREQ=DAILY;INTERVAL=3
                Pattern pattern = Pattern.compile("^(\\d+)([mhdwy])$");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                String lower = StringsKt.trim(param).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                Matcher matcher = pattern.matcher(lower);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                X3.e_2 match = e2.f.m(matcher, 0, lower);
                if (match == null) { return ""; }
                String num = (String) match.getGroupValues().get(1);
                String unit = (String) match.getGroupValues().get(2);
                // Every letter the pattern accepts is a key of FREQ_CODES, so this lookup never
                // gives null. The digits are copied as text with no range check: 03h gives
                // INTERVAL=03, and 0d gives INTERVAL=0.
                String freq = String.valueOf(FREQ_CODES.get(unit));
                return "FREQ=" + freq + ";INTERVAL=" + num;
            case "MONTHLY":
                // MONTHLY:15   →  FREQ=MONTHLY;BYMONTHDAY=15
                // MONTHLY:LAST →  FREQ=MONTHLY;BYMONTHDAY=-1
                String dayStr = StringsKt.trim(param).toString().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(dayStr, "toUpperCase(...)");
                // LAST is matched after upper-casing, so last and Last also give -1, the RRULE
                // form of the final day of the month.
                if (dayStr.equals("LAST")) {
                    return "FREQ=MONTHLY;BYMONTHDAY=-1";
                }
                // Any integer is accepted without a range check, so 40 produces BYMONTHDAY=40;
                // non-numeric text gives an empty string.
                Integer day = kotlin.text.StringsKt.toIntOrNull(StringsKt.trim(param).toString());
                return day != null ? OutlinedSteps.withNumber("FREQ=MONTHLY;BYMONTHDAY=", day.intValue()) : "";
            case "YEARLY":
                // YEARLY:03-05  →  FREQ=YEARLY;BYMONTH=3;BYMONTHDAY=5
                List parts = LibraryShapes.split(StringsKt.trim(param).toString(), new String[]{"-"}, 0, 6);
                String monthText = (String)CollectionsKt.y0(0, parts);
                Integer month = monthText!=null? kotlin.text.StringsKt.toIntOrNull(monthText) : null;
                String dayText = (String)CollectionsKt.y0(1, parts);
                Integer monthDay = dayText!=null? kotlin.text.StringsKt.toIntOrNull(dayText) : null;
                return (month == null || monthDay == null) ? "" : "FREQ=YEARLY;BYMONTH=" + month + ";BYMONTHDAY=" + monthDay;
            // Any parameter after DAILY is ignored.
            case "DAILY": return "FREQ=DAILY";
            default: return "";
        }
    }

    // Converts an RRULE string into the short repeat rule, using fromMillis for missing day or month parts
    public static String describe(String rrule, long fromMillis) {
        // Blank input returns an empty string before any splitting.
        if (StringsKt.isBlank(rrule)) return "";

        Iterable<String> parts = LibraryShapes.split(rrule, new String[]{";"}, 0, 6);
        Collection pairs = new ArrayList();
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            String part = (String)iterator.next();
            String rawKey = StringsKt.trim(StringsKt.k0(part, '=')).toString();
            Locale locale = Locale.ROOT;
            String key = rawKey.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(key, "toUpperCase(...)");
            // Values are trimmed and upper-cased like keys, so freq=weekly;byday=mo reads the same
            // as its upper-case form; a part without '=' gets an empty value.
            String value = StringsKt.trim(StringsKt.substringAfter(part, '=', "")).toString().toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(value, "toUpperCase(...)");
            Pair pair;
            // Parts whose key is empty after trimming are skipped.
            if (key.length() == 0) {
                pair = null;
            }
            else {
                pair = new Pair(key, value);
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        // Converting to a map keeps the last value when a key repeats, so FREQ=DAILY;FREQ=WEEKLY
        // is read as WEEKLY.
        Map fields = MapsKt.toMap(pairs);
        String freq = (String) fields.get("FREQ");
        if (freq == null) return "";

        // A missing, non-numeric, zero or negative INTERVAL is treated as 1.
        String intervalText = (String) fields.get("INTERVAL");
        int interval;
        if (intervalText == null) interval = 1;
        else { Integer parsedInterval = kotlin.text.StringsKt.toIntOrNull(intervalText);
            interval = parsedInterval != null ? parsedInterval : 1;
            if (interval < 1) interval = 1;
        }

        // The reference time is read in the device's default time zone; its weekday, day of month
        // and month only fill parts the rule leaves out.
        LocalDate date = Instant.ofEpochMilli(fromMillis).atZone(ZoneId.systemDefault()).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(date, "toLocalDate(...)");

        switch (freq) {
            // MINUTELY and HOURLY have no interval-1 special case, unlike DAILY below.
            case "MINUTELY": return OutlinedSteps.numberBetween(interval, "EVERY:", "m");
            case "HOURLY": return OutlinedSteps.numberBetween(interval, "EVERY:", "h");
            case "DAILY":
                // Only a daily rule with interval 1 maps to the bare DAILY form; larger intervals
                // use the EVERY formatter with unit d.
                if (interval == 1) return "DAILY";
                return OutlinedSteps.numberBetween(interval, "EVERY:", "d");
            case "WEEKLY":
                String byDay = (String) fields.get("BYDAY");
                if (byDay == null) byDay = "";
                List<String> days = LibraryShapes.split(byDay, new String[]{","}, 0, 6);
                Collection shortDays = new ArrayList();
                Iterator dayIterator = days.iterator();
                while (dayIterator.hasNext()) {
                    String code = (String) dayIterator.next();

                    Map<String, String> map = REVERSE_DAY_CODES;
                    Intrinsics.checkNotNullParameter(code, "<this>");
                    int n = code.length();
                    // Only the last two characters of each BYDAY entry are used, so ordinal forms
                    // such as 2MO or -1FR reduce to MO and FR; shorter entries are kept whole, and
                    // unknown codes are skipped.
                    String dayCode = code.substring(n - (2 > n ? n : 2));
                    Intrinsics.checkNotNullExpressionValue(dayCode, "substring(...)");
                    String name = map.get(dayCode);
                    if (name != null) {
                        shortDays.add(name);
                    }
                }
                // With interval 1 and at least one known day, the names are sorted Monday first,
                // so BYDAY=FR,MO gives WEEKLY:MON,FRI.
                if (!shortDays.isEmpty() && interval == 1) {
                    return "WEEKLY:" + CollectionsKt.C0(CollectionsKt.sortedWith(shortDays, new WeekdayComparator()), ",", null, null, null, 62);
                }
                // A weekly interval above 1 uses the EVERY form with unit w and drops the listed
                // days, since the short weekly form has no interval.
                if (interval > 1) return OutlinedSteps.numberBetween(interval, "EVERY:", "w");
                // Fallback when no known day is listed: DayOfWeek numbers Monday as 1 and Sunday
                // as 7, so subtracting 1 indexes WEEKDAYS, and a Wednesday reference time gives
                // WEEKLY:WED.
                int weekdayIndex = date.getDayOfWeek().getValue() - 1;
                String dayOfWeekName = (String) WEEKDAYS.get(weekdayIndex);
                return "WEEKLY:" + dayOfWeekName;
            case "MONTHLY":
                // The short monthly form cannot carry an interval, so any monthly interval above 1
                // gives an empty string.
                if (interval > 1) return "";
                String monthDayText = (String) fields.get("BYMONTHDAY");
                if (monthDayText == null) monthDayText = "";
                // BYMONTHDAY=-1 maps back to LAST, and another integer is used as is; a missing or
                // non-numeric value falls back to the reference day, e.g. the 17th gives
                // MONTHLY:17.
                return monthDayText.equals("-1") ?
                "MONTHLY:LAST" : "MONTHLY:" + (kotlin.text.StringsKt.toIntOrNull(monthDayText) != null ? Integer.parseInt(monthDayText) : date.getDayOfMonth());
            case "YEARLY":
                if (interval > 1) return OutlinedSteps.numberBetween(interval, "EVERY:", "y");
                Integer month = null, day = null;
                String monthText = (String) fields.get("BYMONTH");
                if (monthText != null) {
                    month = kotlin.text.StringsKt.toIntOrNull(monthText);
                }
                // Month and day fall back independently, so BYMONTH=3 alone with a reference date
                // on the 20th gives YEARLY:03-20.
                if (month == null) month = date.getMonthValue();
                String dayText = (String) fields.get("BYMONTHDAY");
                if (dayText != null) {
                    day = kotlin.text.StringsKt.toIntOrNull(dayText);
                }
                if (day == null) day = date.getDayOfMonth();
                // Both parts are zero-padded to two digits, matching the MM-DD layout toRRule
                // reads, so month 3 and day 5 give YEARLY:03-05.
                return String.format("YEARLY:%02d-%02d", Arrays.copyOf(new Object[]{month, day}, 2));
            // Frequencies such as SECONDLY have no short form and give an empty string.
            default:
                return "";
        }
    }
}
