/*
 * Returns null for null, empty or whitespace-only text and passes any other text through
 * unchanged.
 */
package util;

/** Small text helpers. */
public final class TextUtils {
    private TextUtils() {
    }

    /** The text, or null when it is null, empty or only whitespace. */
    public static String nullIfBlank(String text) {
        return text == null || text.isBlank() ? null : text;
    }
}
