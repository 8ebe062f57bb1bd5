/*
 * Supplies fixed pieces of Compose content as shared Function2 instances, each producing either
 * one short label or a run of help paragraphs. A caller invokes one with a Composer and an
 * int-valued Number. invoke switches on the instance's tag, casts both arguments, and then either
 * emits its content or calls skipToGroupEnd on the composer. Tags 0 to 22 each pass one string
 * literal to TextKt.b, while tags 23 to 28 and every other value call HelpParagraph once per
 * paragraph. Nothing is shared between instances except their immutable tag, and invoke returns
 * Unit.INSTANCE on every path.
 */
package app.reminder.ui;

import J.TextKt;
import androidx.compose.runtime.Composer;
import help.HelpParagraphKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 class serves many fixed pieces of composable content. The int tag set at
 * construction picks what invoke draws. Each singleton field's tag must stay matched to its case in
 * the switch below.
 */
public final class HelpTextPage implements Function2 {
    /**
     * Thirty singletons, tags 0 through 29, are built once when the class is initialised, and no
     * two share a tag. Because each instance's tag is final, a given field always yields the same
     * content, so these can be handed out freely and reused across compositions. Adding an entry
     * means choosing an unused tag and adding a matching case; an unmatched tag silently lands in
     * the default branch.
     */
    public static final HelpTextPage onceLabel = new HelpTextPage(0);
    public static final HelpTextPage dailyLabel = new HelpTextPage(1);
    public static final HelpTextPage weeklyLabel = new HelpTextPage(2);
    public static final HelpTextPage monthlyLabel = new HelpTextPage(3);
    public static final HelpTextPage yearlyLabel = new HelpTextPage(4);
    public static final HelpTextPage customRepeatLabel = new HelpTextPage(5);
    public static final HelpTextPage dayOfMonthLabel = new HelpTextPage(6);
    public static final HelpTextPage lastDayLabel = new HelpTextPage(7);
    public static final HelpTextPage everyLabel = new HelpTextPage(8);
    public static final HelpTextPage remindAboutLabel = new HelpTextPage(9);
    public static final HelpTextPage timesSign = new HelpTextPage(10);
    public static final HelpTextPage addTagLabel = new HelpTextPage(11);
    public static final HelpTextPage customIntervalLabel = new HelpTextPage(12);
    public static final HelpTextPage minutesLabel = new HelpTextPage(13);
    public static final HelpTextPage notificationAndVoiceLabel = new HelpTextPage(14);
    public static final HelpTextPage voiceOnlyLabel = new HelpTextPage(15);
    public static final HelpTextPage notificationOnlyLabel = new HelpTextPage(16);
    public static final HelpTextPage notesLabel = new HelpTextPage(17);
    public static final HelpTextPage alertOnceLabel = new HelpTextPage(18);
    public static final HelpTextPage oneMinuteLabel = new HelpTextPage(19);
    public static final HelpTextPage twoMinutesLabel = new HelpTextPage(20);
    public static final HelpTextPage fiveMinutesLabel = new HelpTextPage(21);
    public static final HelpTextPage helpTitle = new HelpTextPage(22);
    public static final HelpTextPage slownessHelp = new HelpTextPage(23);
    public static final HelpTextPage voiceHelp = new HelpTextPage(24);
    public static final HelpTextPage reliableAlertsHelp = new HelpTextPage(25);
    public static final HelpTextPage otherSettingsHelp = new HelpTextPage(26);
    public static final HelpTextPage tagsHelp = new HelpTextPage(27);
    public static final HelpTextPage purposeHelp = new HelpTextPage(28);
    public static final HelpTextPage answeringAlertHelp = new HelpTextPage(29);
    /**
     * Read only by the switch in invoke. It is public, but its final modifier means it cannot
     * change after construction.
     */
    public final int tag;

    /**
     * No range check is made here, so any int is accepted. Values outside 0 to 28, including
     * negatives, are not rejected; they reach the default branch and produce the answering-alert
     * paragraphs.
     */
    public HelpTextPage(int tag) {
        this.tag = tag;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every case ends in a break on both its emit branch and its skip branch, so no case falls
        // through. If both breaks in a case were removed, control would run straight into the next
        // case and emit that content as well.
        switch (this.tag) {
            case 0:
                // Each case declares its own composer variable with a different name because,
                // without braces, every case of a switch shares one block scope in Java. Declaring
                // the same name twice in that scope would not compile.
                Composer composer = (Composer) obj;
                // Only the low two bits of the second argument are tested. For 6, 6 & 3 is 2, so
                // composer.getSkipping() decides. For 7, 7 & 3 is 3, and the text is drawn without calling
                // composer.getSkipping(). When both conditions hold, nothing is drawn and composer.skipToGroupEnd() is
                // called instead. Every case repeats this test, so a change here has to be copied
                // into all of them.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Every label case from 0 to 22 makes this same call, with identical default
                    // arguments and the same trailing 6, 0 and 131070. Only the string literal and
                    // the composer variable change from case to case. A new label case can
                    // therefore copy this line, changing only the text and the composer variable
                    // name.
                    TextKt.b("Once", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    // Reached only when the masked value is exactly 2 and getSkipping() returns
                    // true. For example, a second argument of 10 gives 10 & 3 = 2, so
                    // getSkipping() decides. A second argument of 0 gives 0, so the label is
                    // emitted whatever the composer reports.
                    composer.skipToGroupEnd();
                    break;
                }
            // Cases 1 to 22 follow the case 0 pattern line for line and differ only in the string
            // literal.
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    TextKt.b("Daily", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    TextKt.b("Weekly", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    TextKt.b("Monthly", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    TextKt.b("Yearly", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    // Tag 5 and tag 12 both show "Custom". Keeping them as separate tags lets
                    // FormLabels hold them as two lambdas, customRepeatLabel and
                    // customIntervalLabel. Editing one label leaves the other unchanged.
                    TextKt.b("Custom", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    TextKt.b("Day of month", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    TextKt.b("Last day", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    TextKt.b("Every", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    // Longer literals go through the same call and the same trailing arguments as
                    // the one-word labels. Nothing here wraps or shortens them.
                    TextKt.b("What to remind you about", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    // This literal is a single character written as a Unicode escape. It still
                    // goes through the same call as the word labels.
                    TextKt.b("\u00d7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    TextKt.b("Add a tag", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    TextKt.b("Custom", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.getSkipping()) {
                    TextKt.b("Minutes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.getSkipping()) {
                    TextKt.b("Notification + voice", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.getSkipping()) {
                    TextKt.b("Voice only", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer17.getSkipping()) {
                    TextKt.b("Notification only", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer18.getSkipping()) {
                    TextKt.b("Notes (shown, not spoken)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer19.getSkipping()) {
                    TextKt.b("Alert once", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer20.getSkipping()) {
                    // The minute counts in tags 19, 20 and 21 are part of fixed literals; nothing
                    // here formats them from a number. Offering a different length therefore needs
                    // its own tag, field and case, not a changed argument.
                    TextKt.b("1 min", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer21.getSkipping()) {
                    TextKt.b("2 min", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer22.getSkipping()) {
                    TextKt.b("5 min", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer23.getSkipping()) {
                    // Tag 22 is the last case that passes a single string to TextKt.b. From tag 23
                    // on, the emit branch instead calls HelpParagraph one or more times with the
                    // same composer and the argument 6.
                    TextKt.b("Help", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer24.getSkipping()) {
                    // The calls run in the order they are written, so the order of these
                    // statements is the order in which the paragraphs reach HelpParagraph. Tag 23
                    // makes two calls. Splitting or joining paragraphs changes only the number of
                    // calls in this branch; the skip branch below stays the same.
                    HelpParagraphKt.HelpParagraph("CHKT checks the calendar every 15 minutes, and again the moment you open the app. So if something you've just added hasn't arrived, open CHKT and it should appear within a second or two.", composer24, 6);
                    HelpParagraphKt.HelpParagraph("There's also a Check now button in Settings under your calendar, which forces a look and tells you what it found.", composer24, 6);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer25.getSkipping()) {
                    // Tag 24 makes three HelpParagraph calls in sequence. Like every other case,
                    // all of them are skipped together when the masked argument is 2 and the
                    // composer is skipping, so a page is never partly emitted by this code.
                    HelpParagraphKt.HelpParagraph("CHKT has no voice of its own. It speaks through whichever text-to-speech engine your phone has, so the voice you get is the one Android gives it.", composer25, 6);
                    HelpParagraphKt.HelpParagraph("Settings, Voice, Test the voice reads a line out at the volume a real alert would use. If you hear nothing, the volume to raise is the alarm one, not the media one.", composer25, 6);
                    HelpParagraphKt.HelpParagraph("If no voice engine answers, CHKT points you at a free offline one you can install. Android voice engine settings, on the same card, is where you change the voice, its speed and its accent.", composer25, 6);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer26.getSkipping()) {
                    // Tag 25 also makes three calls. Each string is passed whole, and no line
                    // breaks or formatting are inserted here, so any layout comes from whatever
                    // HelpParagraph does with the text.
                    HelpParagraphKt.HelpParagraph("Android will quietly hold an app back to save battery, which can make a reminder late. In the phone's Settings, find CHKT, and set its battery use to unrestricted.", composer26, 6);
                    HelpParagraphKt.HelpParagraph("CHKT also needs permission to show alarms and to appear over other apps, so an alert can wake the screen. It asks for these the first time you run it.", composer26, 6);
                    HelpParagraphKt.HelpParagraph("Full-screen alarms are switched off again by every hand-installed update, and Android hides that setting where App info doesn't show it. Settings, Alarm reliability has a button straight to it, and Check every permission there walks through the whole list again whenever you want.", composer26, 6);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer27.getSkipping()) {
                    // Tag 26 is the longest branch, with six consecutive HelpParagraph calls, one
                    // per setting described. Inserting another paragraph means adding one more
                    // call inside this emit branch, before the break, using this case's own
                    // composer variable.
                    HelpParagraphKt.HelpParagraph("Notification sound is the sound played before a reminder is spoken. It doesn't apply to reminders set to voice only.", composer27, 6);
                    HelpParagraphKt.HelpParagraph("Quiet hours let reminders arrive silently as notifications between the two times you set, with no sound and no voice.", composer27, 6);
                    HelpParagraphKt.HelpParagraph("Snooze times are the six lengths offered when you snooze an alert.", composer27, 6);
                    HelpParagraphKt.HelpParagraph("Backup writes a copy of your reminders to a folder once a day. Point it at a folder something like Syncthing watches and the backups leave the phone too.", composer27, 6);
                    HelpParagraphKt.HelpParagraph("Export saves everything to one file you keep. Import reads it back, which is what to use before and after reinstalling.", composer27, 6);
                    HelpParagraphKt.HelpParagraph("Alert diagnostics shows what the last few alerts actually did: the sound starting, finishing or failing, and the voice speaking. It's for working out why an alert stayed quiet.", composer27, 6);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer28.getSkipping()) {
                    // Tag 27 makes only one HelpParagraph call, but it still goes through the same
                    // skip test as the multi-paragraph cases.
                    HelpParagraphKt.HelpParagraph("Tags are just labels for finding things later. They're always lowercase, and you pick from ones you've already made so you don't end up with three spellings of the same word.", composer28, 6);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer29.getSkipping()) {
                    // Tag 28 makes two calls, in this order.
                    HelpParagraphKt.HelpParagraph("A reminder you can't ignore. When one is due your phone makes a sound, then says the reminder out loud, and keeps doing it until you answer. It works with the screen locked and with no signal.", composer29, 6);
                    HelpParagraphKt.HelpParagraph("Everything is kept on this phone. There's no account to make and nothing is sent anywhere unless you connect a calendar yourself.", composer29, 6);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            // Handles tag 29 and also every tag that no case above matches. For example, new
            // HelpTextPage(42).invoke(composer, 7) gives 7 & 3 = 3, which is not 2, so both
            // answering paragraphs are emitted. Adding a case 29 would change nothing for
            // answeringAlertHelp, but unknown tags would still arrive here.
            default:
                Composer composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer30.getSkipping()) {
                    // The default branch makes two calls, in this order.
                    HelpParagraphKt.HelpParagraph("Done clears it. Snooze puts it off for a few minutes. Swiping the alert away counts as missed, and the reminder will come back.", composer30, 6);
                    HelpParagraphKt.HelpParagraph("If two reminders come due at once you'll see one at a time. Answer the first and the next appears behind it.", composer30, 6);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        // Both the emit and skip paths of every case break out to this line. The caller therefore
        // always receives Unit.INSTANCE and cannot tell from the result which branch ran or
        // whether anything was emitted.
        return Unit.INSTANCE;
    }
}
