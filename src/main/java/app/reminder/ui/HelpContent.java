/*
 * Acts as a single two-argument callback whose output is chosen by the int variant fixed when the
 * instance is built. The eighteen public constants cover variants 0 to 17, and DialogLambdas,
 * MenuLambdas and ScreenLambdas wrap some of them in V.a_2 constants. Each call of invoke casts
 * its arguments to N.p_2 and Number. It then either emits that variant's content through the
 * composer, or calls composer.skipToGroupEnd() when the skip test passes. Variants 0 to 5 pass
 * paragraphs to HelpTextKt.HelpParagraph, 7 builds a row around the logo and a label, 8 calls
 * ResourcesKt.TintedIcon, 10 emits nothing, and the rest pass one string each to u3_2.b.
 */
package app.reminder.ui;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import org.cyvetro.app.LibraryShapes;

import J.u3_2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import app.chime.ResourcesKt;
import org.cyvetro.app.OutlinedSteps;
import help.HelpTextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parameters are typed Object, so any argument type is accepted at the call and only checked by
 * the casts inside invoke, which throw on a mismatch.
 */
public final class HelpContent implements Function2<Object, Object, Object> {
    /**
     * Each constant is the one shared instance for its variant. The number passed here is all that
     * selects the branch in invoke, so renumbering a constant changes what every wrapper of it
     * shows.
     */
    public static final HelpContent widgetHelp = new HelpContent(0);
    public static final HelpContent journeyHelp = new HelpContent(1);
    public static final HelpContent postponeHelp = new HelpContent(2);
    public static final HelpContent calendarSyncHelp = new HelpContent(3);
    public static final HelpContent removeEventsHelp = new HelpContent(4);
    public static final HelpContent connectionHelp = new HelpContent(5);
    public static final HelpContent historyTitle = new HelpContent(6);
    public static final HelpContent appTitle = new HelpContent(7);
    public static final HelpContent addIcon = new HelpContent(8);
    public static final HelpContent allLabel = new HelpContent(9);
    /**
     * Named for case 10 in invoke, which has no call that emits anything.
     */
    public static final HelpContent empty = new HelpContent(10);
    public static final HelpContent settingsTitle = new HelpContent(11);
    public static final HelpContent calendarAddressLabel = new HelpContent(12);
    public static final HelpContent usernameLabel = new HelpContent(13);
    public static final HelpContent removeEventsTitle = new HelpContent(14);
    public static final HelpContent removeEventsWarning = new HelpContent(15);
    public static final HelpContent nowhereLabel = new HelpContent(16);
    /**
     * Variant 17 has no case of its own and is handled by the default branch, together with any
     * value outside 0 to 16.
     */
    public static final HelpContent last30DaysTitle = new HelpContent(17);
    /**
     * Set once in the constructor and read only by the switch in invoke.
     */
    public final int variant;

    /**
     * There is no range check. A value such as 25 or -1 is accepted and later handled like variant
     * 17 by the default branch.
     */
    public HelpContent(int variant) {
        this.variant = variant;
    }

    /**
     * f casts obj to N.p_2 and obj2 to Number, so any other type throws ClassCastException. Every
     * branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns this same object, so callers get Unit whether content was emitted
        // or skipped.
        Unit unit = Unit.INSTANCE;
        // Cases 0 to 6 are wrapped in braces, so each can declare its own local named composer
        // without a clash.
        switch (this.variant) {
            case 0: {
                N.p_2 composer = (N.p_2) obj;
                // Content is emitted unless the low two bits of obj2 equal 2 and composer.getSkipping() is
                // true; only then does composer.skipToGroupEnd() run instead. For example, obj2 = 6 has low
                // bits 2 and obj2 = 0 has 0.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Paragraphs appear in the order of the calls, and every HelpParagraph call in
                    // this method passes the same trailing 6.
                    HelpTextKt.HelpParagraph("Hold an empty part of your home screen, choose Widgets, find CHKT and drag it on. It lists what is coming up, in the same order as the app. Tap a reminder to open it, tap the plus to add one, tap CHKT to open the list.", composer, 6);
                    HelpTextKt.HelpParagraph("Drag its edges to make it bigger and it shows more reminders; make it smaller and it shows fewer, and you can scroll it.", composer, 6);
                    // Returning right after emitting is what makes skipToGroupEnd below run only
                    // on the skip path.
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The travel syntax shown in this text is a plain string literal; nothing in
                    // this class checks it against any parsing code.
                    HelpTextKt.HelpParagraph("For an appointment you have to travel to, add the journey to the reminder, or type it on the end of the calendar title: Dentist +1h for an hour each way, or Dentist +1h/30m for an hour there and half an hour back.", composer, 6);
                    HelpTextKt.HelpParagraph("CHKT turns that calendar event into one block from leaving to getting home, so nothing else can be booked into the journey, and keeps the real appointment time in the event's notes. You get an alert when it is time to leave and a short heads-up before the appointment itself. The heads-up lead time is in Settings. It needs permission to change your calendar, because it rewrites the event you typed.", composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 2: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    HelpTextKt.HelpParagraph("Press and hold a reminder in the list. You can push it back by 30 minutes, 1, 2, 6 or 12 hours, or a day. A repeating one can also skip its next time, and any reminder can be moved to History from here. Open it there and save it to bring it back, or delete it for good.", composer, 6);
                    HelpTextKt.HelpParagraph("This only moves the one coming up. A reminder that repeats keeps its normal time for every time after that.", composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 3: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    HelpTextKt.HelpParagraph("Use your ordinary calendar. Tag the reminders you want in it.", composer, 6);
                    // The 5 minutes and one hour here are words in the string, not values read by
                    // this call.
                    HelpTextKt.HelpParagraph("It goes both ways, but not evenly. Every event on the calendar you connect becomes a reminder that speaks and repeats every 5 minutes for an hour. Going the other way is filtered: only reminders you tag #cal are written out as events.", composer, 6);
                    // The inner quotes are escaped as \" so the sentence stays one Java string
                    // literal.
                    HelpTextKt.HelpParagraph("That filter is the point. A daily \"take my pills\" is a reminder, not a diary entry. Without it, every small repeating thing you set would land in your calendar.", composer, 6);
                    HelpTextKt.HelpParagraph("To tag one, open a reminder and add cal in the tag box. It's always offered, even on a fresh install where nothing has used it yet. Remove the tag and its event comes off the calendar again on the next check.", composer, 6);
                    HelpTextKt.HelpParagraph("There's a switch beside the calendar you write to if you'd rather send everything. That suits a calendar kept just for CHKT, which is still a fine way to work if you prefer the two kept apart.", composer, 6);
                    HelpTextKt.HelpParagraph("All-day events are left alone either way. They have no time to alert at, and a calendar used for everyday tasks fills up with them. They stay on your calendar; CHKT just doesn't turn them into reminders.", composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 4: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The same points reappear in the variant 15 string, so a change in wording
                    // here may need a matching change there.
                    HelpTextKt.HelpParagraph("Point CHKT at the wrong calendar, your work one say, and it will fill up with your reminders. Both calendar cards in Settings have a Remove CHKT's events from the calendar button that takes them all back off in one go.", composer, 6);
                    HelpTextKt.HelpParagraph("It only deletes events CHKT itself created. Everything that was already on that calendar stays, including every event CHKT read from it, and your reminders stay on the phone. It also stops CHKT writing to that calendar, so they don't come straight back.", composer, 6);
                    HelpTextKt.HelpParagraph("The other half is the reminders a wrong calendar made. Untick that calendar under Read events from, and the reminders it created go with it. Ones you made yourself are untouched.", composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 5: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    HelpTextKt.HelpParagraph("Pick one, not both. If you're not sure, use the first.", composer, 6);
                    // The second and third paragraphs describe the two options that the first
                    // paragraph asks the reader to choose between.
                    HelpTextKt.HelpParagraph("Through this phone. If your calendar already shows in the phone's own calendar app, CHKT can read and write it there. Go to Settings, Your calendar, allow it to see your calendars, then tick the CHKT calendar. Nothing goes over the internet: whatever app looks after your calendar does the syncing.", composer, 6);
                    HelpTextKt.HelpParagraph("Straight to your calendar service. For when the calendar isn't on this phone. Go to Settings, Calendar server, and give it the web address of the CHKT calendar and an app password. Your calendar provider's own settings will have both, usually under a heading about calendars or apps. Use a password made just for calendars rather than the one you sign in with.", composer, 6);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 6: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Across this class, each u3_2.b call differs only in its first argument and
                    // its composer. The nulls, zeros, false, 6, 0 and 131070 are identical in
                    // every call.
                    u3_2.b("History", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // From here on the cases have no braces and share the switch scope. That is why each
            // declares its composer under a new name, composer through composer11.
            case 7:
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The alignment value and u.m_2.a are passed straight to rowMeasurePolicy
                    // along with 48, and are not used again.
                    Z.f verticalAlignment = Z.b_2.y;
                    Modifier.Companion modifier = Modifier.Companion;
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(u.m_2.a, verticalAlignment, composer, 48);
                    // Read before the node is opened, so the remembered-value check further down
                    // compares against this hash.
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Modifier.Companion is materialized against this composer, and the result is
                    // written to the node only after the key-hash step.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    x0.k_2.n.getClass();
                    Function0 nodeFactory = x0.j_2.b;
                    composer.startReusableNode();
                    // composer.inserting decides between composer.createNode(nodeFactory) and composer.useNode().
                    // Exactly one of them runs before the N.d_2.S writes below.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The three N.d_2.S calls each pass a key from x0.j_2 with one value: first
                    // the measure policy, then the composition-local map, then the materialized
                    // modifier.
                    N.d_2.S(composer, x0.j_2.f, measurePolicy);
                    N.d_2.S(composer, x0.j_2.e, localMap);
                    Function2 setCompositeKeyHash = x0.j_2.g;
                    // OutlinedSteps.r runs when composer.inserting is true or when Intrinsics.a returns false for
                    // composer.rememberedValue() against compositeKeyHash. Otherwise the call is skipped.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        OutlinedSteps.setCompoundKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    N.d_2.S(composer, x0.j_2.d, materialized);
                    // The logo is emitted before the label, so it comes first in the row. The two
                    // leading spaces in "  CHKT" are part of the label string.
                    ResourcesKt.AppLogo(null, composer, 0);
                    u3_2.b("  CHKT", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    // Runs after both children on the only emitting path of this case, matching
                    // the single composer.startReusableNode() call above.
                    LibraryShapes.end(composer, true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 8:
                N.p_2 composer2 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The third argument is read from composer.consume(J.r0_2.a) on every
                    // emission, not stored. The modifier nests c_2.k with 40 inside a_2.g with 8,
                    // and 3126 is passed as the final int.
                    ResourcesKt.TintedIcon(AppIcon.Add, "Add reminder", ((J.p0_2) composer2.consume(J.r0_2.a)).b, androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.k(Modifier.Companion, 40), 8), composer2, 3126);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 9:
                N.p_2 composer3 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Same shape as the other single-string cases; only the text "All" and the
                    // composer name differ.
                    u3_2.b("All", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 10:
                N.p_2 composer4 = (N.p_2) obj;
                // This variant emits nothing on either path. It still calls composer.skipToGroupEnd() when the
                // low bits of obj2 are 2 and composer.getSkipping() is true.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 11:
                N.p_2 composer5 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // Every single-string case repeats the same skip test before its only call, so
                    // the content and the skip path stay one-to-one.
                    u3_2.b("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            case 12:
                N.p_2 composer6 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    u3_2.b("Calendar address, starting https://", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            case 13:
                N.p_2 composer7 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    u3_2.b("Username", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            case 14:
                N.p_2 composer8 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    // Variants 14 and 15 are the title and body text of the same removal prompt.
                    u3_2.b("Remove CHKT's events?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
            case 15:
                N.p_2 composer9 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    // The whole warning is passed as one string, so any line breaks in it depend
                    // on whatever u3_2.b does with long text.
                    u3_2.b("This deletes only the events CHKT itself created, and stops it writing any more. Everything that was already on the calendar stays, including every event CHKT read from it. Your reminders stay on the phone. It can't be undone.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                    return unit;
                }
                composer9.skipToGroupEnd();
                return unit;
            case 16:
                N.p_2 composer10 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    u3_2.b("Nowhere", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                    return unit;
                }
                composer10.skipToGroupEnd();
                return unit;
            // Catches variant 17 and every unlisted value, so no variant number makes the switch
            // throw.
            default:
                N.p_2 composer11 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    // Reached by variant 17, last30DaysTitle.
                    u3_2.b("Last 30 days", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                    return unit;
                }
                // Skip path for the default branch, identical to every other case.
                composer11.skipToGroupEnd();
                return unit;
        }
    }
}
