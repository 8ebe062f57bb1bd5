/*
 * Forwards the call, with the caller's composer and change flags, unchanged to
 * HelpTextKt.HelpParagraph.
 */
package help;

/** The name HelpTextPage calls the help paragraph by; the paragraph is help.HelpTextKt's. */
public final class HelpParagraphKt {
    private HelpParagraphKt() {
    }

    public static void HelpParagraph(String text, androidx.compose.runtime.Composer composer, int changed) {
        HelpTextKt.HelpParagraph(text, composer, changed);
    }
}
