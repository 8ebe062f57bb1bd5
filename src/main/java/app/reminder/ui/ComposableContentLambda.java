/*
 * Supplies the bodies of many small composable content lambdas through one Function3 class,
 * choosing each body by an integer index fixed when the instance is built. Static constants hold
 * the shared instances. invoke() switches on that index, casts the receiver to the scope type its
 * branch expects, casts the composer and reads the changed flags as an int. Most branches pass one
 * fixed label to u3_2.b for a button row, three emit explanatory text as lazy list items, and
 * index 4 builds a scrolling column of help entries node by node. Every branch either emits its
 * content or calls skipToGroupEnd(), then returns Unit.INSTANCE.
 */
package app.reminder.ui;

import J.e4_2;
import J.p0_2;
import J.r0_2;
import J.u3_2;
import N.p_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import app.reminder.help.HelpEntry;
import org.cyvetro.app.OutlinedSteps;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import org.cyvetro.app.LibraryShapes;

public final class ComposableContentLambda implements Function3 {
    /**
     * Each constant is one shared instance whose index picks a branch of invoke(). The indices run
     * from 0 to 27, one per constant, with no gaps or repeats. ALLOW_BUTTON, at 27, has no case of
     * its own and runs the default branch.
     */
    public static final ComposableContentLambda SAVE_REMINDER_BUTTON = new ComposableContentLambda(0);
    public static final ComposableContentLambda OK_BUTTON = new ComposableContentLambda(1);
    public static final ComposableContentLambda CLEAR_BUTTON = new ComposableContentLambda(2);
    public static final ComposableContentLambda CONFIRM_BUTTON = new ComposableContentLambda(3);
    public static final ComposableContentLambda HELP_CONTENT = new ComposableContentLambda(4);
    public static final ComposableContentLambda ENDED_REMINDERS_ITEM = new ComposableContentLambda(5);
    public static final ComposableContentLambda EMPTY_PAST_ITEM = new ComposableContentLambda(6);
    public static final ComposableContentLambda EMPTY_UPCOMING_ITEM = new ComposableContentLambda(7);
    public static final ComposableContentLambda CLOSE_BUTTON = new ComposableContentLambda(8);
    public static final ComposableContentLambda SKIP_NEXT_BUTTON = new ComposableContentLambda(9);
    public static final ComposableContentLambda DELETE_BUTTON = new ComposableContentLambda(10);
    public static final ComposableContentLambda DISCONNECT_BUTTON = new ComposableContentLambda(11);
    public static final ComposableContentLambda CHOOSE_BACKUP_FOLDER_BUTTON = new ComposableContentLambda(12);
    public static final ComposableContentLambda EXPORT_JSON_BUTTON = new ComposableContentLambda(13);
    public static final ComposableContentLambda EXPORT_MARKDOWN_BUTTON = new ComposableContentLambda(14);
    public static final ComposableContentLambda IMPORT_JSON_BUTTON = new ComposableContentLambda(15);
    public static final ComposableContentLambda REFRESH_BUTTON = new ComposableContentLambda(16);
    public static final ComposableContentLambda CLEAR_OUTLINED_BUTTON = new ComposableContentLambda(17);
    public static final ComposableContentLambda REMOVE_THEM_BUTTON = new ComposableContentLambda(18);
    public static final ComposableContentLambda HOW_IT_WORKS_BUTTON = new ComposableContentLambda(19);
    public static final ComposableContentLambda CANCEL_BUTTON = new ComposableContentLambda(20);
    public static final ComposableContentLambda ALLOW_EXACT_ALARMS_BUTTON = new ComposableContentLambda(21);
    public static final ComposableContentLambda CHECK_PERMISSIONS_BUTTON = new ComposableContentLambda(22);
    public static final ComposableContentLambda VOICE_ENGINE_BUTTON = new ComposableContentLambda(23);
    public static final ComposableContentLambda ALLOW_CALENDARS_BUTTON = new ComposableContentLambda(24);
    public static final ComposableContentLambda ALLOW_WRITING_BUTTON = new ComposableContentLambda(25);
    public static final ComposableContentLambda REMOVE_CALENDAR_EVENTS_BUTTON = new ComposableContentLambda(26);
    public static final ComposableContentLambda ALLOW_BUTTON = new ComposableContentLambda(27);
    /**
     * Only the switch in invoke() reads this. Being final and set once, it sends every call on a
     * given instance down the same branch.
     */
    public final int index;

    /**
     * The constructor is public and accepts any int. A value outside 0 to 26, negative or large,
     * reaches the default branch and so runs the same code as ALLOW_BUTTON.
     */
    public ComposableContentLambda(int index) {
        this.index = index;
    }

    /**
     * The three arguments are cast with no other checks. A receiver of the wrong scope type, or a
     * changedArg that is not a Number, throws ClassCastException, and a null changedArg throws
     * NullPointerException at intValue(). The receiver type must therefore match the branch the
     * index selects, for example a LazyItemScope for indices 5 to 7 and a PaddingValues for index
     * 4.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Each branch skips recomposition when its inputs are unchanged and the composer allows skipping.
        switch (this.index) {
            case 0: {
                // After the null check below, the row scope is not used again in this branch.
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                // The caller's change flags arrive as a boxed Number, and only the bits kept by
                // the mask below affect the outcome.
                int changed = ((Number) changedArg).intValue();
                // This throws, naming $this$Button, if the receiver is null. No composer call has
                // happened yet, so a null receiver leaves the composer untouched.
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // Mask 17 keeps the value bits 1 and 16. Only a masked value of exactly 16 lets
                // getSkipping() decide to skip. For example, 16 with getSkipping() true calls skipToGroupEnd(), while 17 or 0
                // always draws the text.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Across the button branches, only the label string changes in this call.
                    // Every other argument, including the trailing 6, 0 and 131070, is the same in
                    // each, so a new button branch can copy this call and change only the string.
                    u3_2.b("Save reminder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                // The Unit singleton fills Function3's Object return type, and callers get no
                // other result.
                return Unit.INSTANCE;
            }
            // Index 1 and index 3 emit the same OK label through the same call and the same
            // TextButton receiver check. They differ only in which constant a caller holds.
            case 1: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 2 and index 17 both show Clear. They differ only in the receiver name checked:
            // TextButton here and OutlinedButton there.
            case 2: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("Clear", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Here the receiver is the padding itself, not a layout scope. Unlike in the other
                // branches, it is used after the null check: it feeds both the skip decision and
                // the modifier.
                PaddingValues padding = (PaddingValues) receiver;
                p_2 composer = (p_2) composerArg;
                // changed is a local copy, so folding in the changed(padding) answer below does
                // not reach the caller.
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(padding, "padding");
                // If the caller left both the 2 and 4 bits clear, the composer is asked about
                // padding and the answer is folded in. The result is 4 when changed(padding) is true and
                // 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // Mask 19 keeps bits 1, 2 and 16, and skipping is possible only at 18, where
                // padding was reported unchanged. For example, a caller passing 16 with
                // changed(padding) false reaches 18, so getSkipping() decides. With
                // changed(padding) true the value is 20, and 20 & 19 is 16, so the column is
                // rebuilt. A caller passing 0 ends at 2 or 4, and neither ever skips.
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    // The chain is built inside out: padding on Modifier.Companion first, then
                    // verticalScroll with the state from rememberScrollState(composer), then a_2.g
                    // with 16 around both. Moving the padding call changes where it sits relative
                    // to the scroll wrapper.
                    Modifier modifier = androidx.compose.foundation.layout.a_2.g(LibraryShapes.verticalScroll(PaddingKt.padding(Modifier.Companion, padding), LibraryShapes.rememberScrollState(composer)), 16);
                    Arrangement.Horizontal arrangement = u.m_2.a;
                    // The measure policy is computed here but not applied yet. It is written to
                    // the node further down, once the node is open.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new u.j_2(12), Z.b_2.A, composer, 6);
                    // This is captured before startReusableNode() is called. The comparison and write below use
                    // this value, not one read after the node opens.
                    int keyHash = composer.getCompoundKeyHash();
                    // Like the key hash, the local map is read before startReusableNode() and
                    // written into the node afterwards through N.d_2.S with x0.j_2.e.
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The modifier is resolved against this composer before the node opens. The
                    // result is written to the node last, after the key hash step.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    // Emit the column layout node, creating it on first insertion and reusing it otherwise.
                    x0.k_2.n.getClass();
                    // The factory is used only on the inserting path below, and a reused node
                    // never calls it.
                    Function0 nodeFactory = x0.j_2.b;
                    // startReusableNode() pairs with end(true) after the last help entry. Everything emitted between
                    // the two, including every entry, belongs to this node.
                    composer.startReusableNode();
                    // getInserting() chooses between building a new node with the factory and
                    // reusing the current one with useNode(). Exactly one of the two runs on each
                    // pass.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The node writes run in a fixed order: measure policy, local map, the
                    // conditional key hash, then modifier. Each targets the node opened above, so
                    // all four must stay between startReusableNode() and the end(true) call.
                    N.d_2.S(composer, x0.j_2.f, measurePolicy);
                    N.d_2.S(composer, x0.j_2.e, localMap);
                    // setKeyHash is fetched on every pass but reaches setCompoundKeyHash only when
                    // the condition below holds.
                    Function2 setKeyHash = x0.j_2.g;
                    // The key hash is written on first insertion. After that it is written only
                    // when rememberedValue() differs from keyHash; otherwise the write is skipped.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        OutlinedSteps.setCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    N.d_2.S(composer, x0.j_2.d, materialized);
                    // Thirteen entries are emitted in the order written, each with a title string,
                    // its ScreenLambdas body and the flag 54. A column places its children in
                    // emission order, so reordering these calls reorders the help screen.
                    HelpEntry.Entry("What CHKT is for", ScreenLambdas.HELP_PURPOSE, composer, 54);
                    HelpEntry.Entry("Answering an alert", ScreenLambdas.HELP_ANSWERING_ALERT, composer, 54);
                    HelpEntry.Entry("The home-screen widget", ScreenLambdas.HELP_WIDGET, composer, 54);
                    HelpEntry.Entry("Travel time", ScreenLambdas.HELP_TRAVEL_TIME, composer, 54);
                    HelpEntry.Entry("Delaying or skipping just this once", ScreenLambdas.HELP_DELAY_OR_SKIP, composer, 54);
                    HelpEntry.Entry("Using a calendar", ScreenLambdas.HELP_USING_CALENDAR, composer, 54);
                    HelpEntry.Entry("Undoing a calendar you didn't mean to use", ScreenLambdas.HELP_UNDO_CALENDAR, composer, 54);
                    HelpEntry.Entry("The two ways to connect a calendar", ScreenLambdas.HELP_CONNECT_CALENDAR, composer, 54);
                    HelpEntry.Entry("When things seem slow", ScreenLambdas.HELP_SLOWNESS, composer, 54);
                    HelpEntry.Entry("The voice", ScreenLambdas.HELP_VOICE, composer, 54);
                    HelpEntry.Entry("Keeping alerts reliable", ScreenLambdas.HELP_RELIABLE_ALERTS, composer, 54);
                    HelpEntry.Entry("The rest of Settings", ScreenLambdas.HELP_OTHER_SETTINGS, composer, 54);
                    HelpEntry.Entry("Tags", ScreenLambdas.HELP_TAGS, composer, 54);
                    // This closes the node opened by startReusableNode(). It must follow the final entry so that
                    // every entry is emitted inside the node.
                    LibraryShapes.end(composer, true);
                } else {
                    // Skipping here jumps over the whole group. On this pass, rememberScrollState,
                    // the node writes and every help entry are all left out.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // The lazy item branches receive a LazyItemScope, checked as $this$item. Like the
                // row branches, they do not use it after the null check.
                LazyItemScope itemScope = (LazyItemScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The style and the color are consumed on each pass that is not skipped, and
                    // nothing is cached, so each such pass uses the values current at that time.
                    // This branch takes bodySmall, while indices 6 and 7 take bodyMedium. The
                    // color is the long field s of the p0_2 value consumed from r0_2.a.
                    TextStyle textStyle = ((Typography) composer.consume(e4_2.a)).getBodySmall();
                    long textColor = ((p0_2) composer.consume(r0_2.a)).s;
                    // Unlike the button branches, this call passes a modifier, the consumed color
                    // and the style where those pass null and zero. Its trailing flags are 54, 0
                    // and 65528 rather than 6, 0 and 131070, and the other two text branches use
                    // the same flags.
                    u3_2.b("Reminders land here once they've ended, one-times that happened and repeats you've switched off. Tap one to give it a new date and bring it back.", androidx.compose.foundation.layout.a_2.j(Modifier.Companion, 0.0f, 0.0f, 0.0f, 8, 7), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Index 6 and index 7 differ only in their message. Both use bodyMedium, the same
                // color source and the same a_2.j call with 24 and 13.
                LazyItemScope itemScope = (LazyItemScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextStyle textStyle = ((Typography) composer.consume(e4_2.a)).getBodyMedium();
                    long textColor = ((p0_2) composer.consume(r0_2.a)).s;
                    u3_2.b("Nothing here yet.", androidx.compose.foundation.layout.a_2.j(Modifier.Companion, 0.0f, 24, 0.0f, 0.0f, 13), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // As in every branch here, the message is a fixed literal with no parameters or state.
            // This item therefore looks the same on every pass that is not skipped.
            case 7: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextStyle textStyle = ((Typography) composer.consume(e4_2.a)).getBodyMedium();
                    long textColor = ((p0_2) composer.consume(r0_2.a)).s;
                    u3_2.b("Nothing coming up. Tap + to set a reminder.", androidx.compose.foundation.layout.a_2.j(Modifier.Companion, 0.0f, 24, 0.0f, 0.0f, 13), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 8 uses the TextButton receiver name, as do indices 1, 2, 3, 18 and 20. That
            // name only shapes the null-check message.
            case 8: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Indices 9 through 17, 19, and 21 through 26 check the receiver as
            // $this$OutlinedButton. The name is only the null-check message and does not change
            // the emitted label.
            case 9: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("Skip next", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Delete, like every button label in this class, is a fixed English literal passed
            // straight to u3_2.b. Changing the wording means editing this string.
            case 10: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The Disconnect branch matches index 10 apart from the string.
            case 11: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("Disconnect", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // No click handling appears in this branch. It only emits the label for the button
            // that receives this lambda.
            case 12: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("Choose backup folder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Indices 13 and 14 differ only in the export format named in the label.
            case 13: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("Export JSON", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("Export Markdown", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The Import JSON branch uses the same call as the two export branches.
            case 15: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("Import JSON", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("Refresh", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("Clear", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Remove them is checked against the TextButton receiver name, unlike the neighboring
            // outlined branches.
            case 18: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("Remove them", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("How CHKT works", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cancel uses the TextButton receiver name, like OK, Clear and Close.
            case 20: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Indices 21 to 26 carry the permission and calendar labels. Each is the same call
            // with only the string changed.
            case 21: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("Allow exact alarms", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("Check every permission", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("Android voice engine settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("Allow CHKT to see your calendars", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("Allow writing to calendars", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("Remove CHKT's events from the calendar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This branch is reached by index 27, the ALLOW_BUTTON constant, and by any index
            // without a case. It checks the receiver as $this$Button, like index 0.
            default: {
                RowScope scope = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    u3_2.b("Allow", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                // Every case ends in its own return, so control never falls through from one
                // branch into the next.
                return Unit.INSTANCE;
            }
        }
    }
}
