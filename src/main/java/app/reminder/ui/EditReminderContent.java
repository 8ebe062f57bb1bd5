/*
 * Draws the reminder edit form from state holders captured at construction, and gives each input a
 * handler built over the matching holder, so the holders are the state this form shares with its
 * callers. Each invoke call receives padding, a composer and change flags. It either skips, emits
 * nothing while loadedState is false, or builds one scrolling column of sections. The timing
 * section appears only when a date is set, the heads-up picker only when travel-there minutes are
 * positive, and the stop-after choices only when the retry interval is positive. Handlers are
 * remembered per group and reused across passes. Every group or node that is opened is closed in
 * strict nesting order, which is why each conditional block's close sits outside its condition.
 */
package app.reminder.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.cyvetro.app.OutlinedSteps;
import J.e4_2;
import J.t2_2;
import J.u3_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import app.alarm.jobs.PlaybackDoneCallback;
import app.reminder.scheduler.AlertMode;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.cyvetro.app.LibraryShapes;
import schedule.RepeatRule;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

/**
 * Implements Function3 so that a caller can invoke it with padding, a composer and change flags.
 * The class itself holds only the references passed to its constructor and keeps no other state.
 */
public final class EditReminderContent implements Function3<Object, Object, Object, Object> {
    /**
     * Gates the whole form. While its value is false, invoke emits nothing below the skip test and
     * returns Unit, and the other holders are left untouched.
     */
    public final MutableState loadedState;
    /**
     * Passed as-is to OptionDropdown as the choice list for the tags field, and read again on each
     * pass.
     */
    public final List tagOptions;
    /**
     * Its value is never read in this class. It goes only to the travel-there handler, and
     * changed() on it decides whether that handler is rebuilt.
     */
    public final MutableState defaultHeadsUpState;
    public final MutableState titleState;
    public final MutableState notesState;
    public final MutableState tagsState;
    public final MutableState dateState;
    public final MutableState timeState;
    /**
     * Read for the duration picker and again when the summary adds duration to the start time for
     * the home-about figure.
     */
    public final MutableIntState durationMinutes;
    /**
     * Drives two things: the heads-up picker appears only while this is above 0, and the summary
     * subtracts it from the start time to get the leave time.
     */
    public final MutableIntState travelThereMinutes;
    /**
     * Shown only while travel-there minutes are positive. It is also captured by the travel-there
     * handler, so that handler can touch it even while its picker is hidden.
     */
    public final MutableIntState headsUpMinutes;
    /**
     * Added to duration for the home-about time, and a positive value alone is enough to show the
     * summary line.
     */
    public final MutableIntState travelBackMinutes;
    public final MutableState repeatState;
    public final MutableState alertModeState;
    public final MutableState vibrateState;
    public final MutableState doNotDisturbState;
    /**
     * Compared against 0, 1, 2 and 5 to mark the selected retry choice. Any positive value also
     * reveals the stop-after choices.
     */
    public final MutableIntState nagIntervalState;
    /**
     * Only compared for equality with 15, 30, 60 or 120 to mark a stop-after choice. Its value is
     * kept even while the stop-after choices are hidden.
     */
    public final MutableIntState nagStopAfterState;
    public final MutableState deleteOnDismissState;
    public final MutableState activeState;

    /**
     * Stores each reference exactly as given, without reading or checking any of them. A null
     * holder therefore surfaces only when invoke first calls it.
     */
    public EditReminderContent(MutableState loadedState, List tagOptions, MutableState defaultHeadsUpState, MutableState titleState,
            MutableState notesState, MutableState tagsState, MutableState dateState, MutableState timeState, MutableIntState durationMinutes,
            MutableIntState travelThereMinutes, MutableIntState headsUpMinutes, MutableIntState travelBackMinutes, MutableState repeatState,
            MutableState alertModeState, MutableState vibrateState, MutableState doNotDisturbState, MutableIntState nagIntervalState,
            MutableIntState nagStopAfterState, MutableState deleteOnDismissState, MutableState activeState) {
        this.loadedState = loadedState;
        this.tagOptions = tagOptions;
        this.defaultHeadsUpState = defaultHeadsUpState;
        this.titleState = titleState;
        this.notesState = notesState;
        this.tagsState = tagsState;
        this.dateState = dateState;
        this.timeState = timeState;
        this.durationMinutes = durationMinutes;
        this.travelThereMinutes = travelThereMinutes;
        this.headsUpMinutes = headsUpMinutes;
        this.travelBackMinutes = travelBackMinutes;
        this.repeatState = repeatState;
        this.alertModeState = alertModeState;
        this.vibrateState = vibrateState;
        this.doNotDisturbState = doNotDisturbState;
        this.nagIntervalState = nagIntervalState;
        this.nagStopAfterState = nagStopAfterState;
        this.deleteOnDismissState = deleteOnDismissState;
        this.activeState = activeState;
    }

    /**
     * Always returns Unit, whether the pass was skipped, produced nothing because loading is
     * incomplete, or built the full form. The three arguments arrive as Object and are cast
     * immediately.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        // The first argument must be a PaddingValues and the second an N.p_2. Any other type fails
        // with ClassCastException before anything is emitted.
        PaddingValues padding = (PaddingValues) paddingArg;
        N.p_2 composer = (N.p_2) composerArg;
        // Worked example for the skip test below: if changed is 16 and changed(padding) is false, 16 | 2
        // gives 18, and 18 & 0x13 is 18, so the body is skipped when getSkipping() allows it. If changed(padding)
        // is true, 16 | 4 gives 20, and 20 & 0x13 is 16, so the body runs.
        int changed = ((Number) changedArg).intValue();
        // Skip recomposition when the padding is unchanged and the composer allows skipping
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            // Reached only when the masked flags equal 18 and getSkipping() is true. If the caller
            // already set either bit in 6, those bits are used as given and changed(padding) is
            // not called. For example, a changed of 18 masks to 18 and can skip, while a changed
            // of 20 masks to 16 and falls through to the body.
            composer.skipToGroupEnd();
        } else if ((Boolean) loadedState.getValue()) {
            Modifier.Companion baseModifier = Modifier.Companion;
            // The padding from the caller is applied first, so the scroll and spacing steps that
            // follow act on content already inset by that padding.
            Modifier paddedModifier = PaddingKt.padding(baseModifier, padding);
            // The same 16 is handed both to the modifier call wrapping paddedModifier and to
            // columnSpacing. Changing one without the other alters only one of the two gaps.
            float spacing = 16;
            // The scroll state comes from rememberScrollState with this composer, so it is tied to
            // this position in the composition rather than created fresh inside the modifier
            // expression.
            Modifier columnModifier = LibraryShapes.verticalScroll(androidx.compose.foundation.layout.a_2.g(paddedModifier, spacing),
                    LibraryShapes.rememberScrollState(composer));
            Arrangement.Horizontal startArrangement = u.m_2.a;
            u.j_2 columnSpacing = new u.j_2(spacing);
            Alignment.Horizontal startAlignment = Z.b_2.A;
            // Builds the outer column's policy from columnSpacing and startAlignment. The same
            // startAlignment is reused later for the stop-after column.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, startAlignment, composer, 6);
            // The key hash, locals and materialized modifier are all read before
            // startReusableNode(). They are written into the node only after it has been created
            // or reused.
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // One constructor serves every node this method emits. The later stop-after and switch
            // rows fetch the same x0.j_2.b field again under local names.
            Function0 nodeConstructor = x0.j_2.b;
            // Each layout node uses one fixed sequence: startReusableNode(), then createNode(nodeConstructor) or useNode()
            // depending on inserting, then the S calls for measure policy, locals, key hash and
            // modifier, then the children, and finally end(true). In this method every startReusableNode() has a
            // matching end(true) and every startReplaceGroup(key) has a matching end(false), so any added or removed
            // branch must keep both pairings balanced.
            composer.startReusableNode();
            // getInserting() is true when this position has no existing node, for example on first
            // display. In that case a new node is created; otherwise the existing one is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The four setter functions are fetched once here and reused for the vibrate, quiet
            // and retry rows, so all of those nodes are written in the same order.
            Function2 setMeasurePolicy = x0.j_2.f;
            N.d_2.S(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = x0.j_2.e;
            N.d_2.S(composer, setLocals, columnLocals);
            Function2 setKeyHash = x0.j_2.g;
            // The key hash is written only when inserting is set or when the value read back from rememberedValue()
            // differs from columnKeyHash. Otherwise the write is skipped.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                // The key hash appears twice in the call. Both arguments must stay the same
                // variable for each node.
                OutlinedSteps.setCompoundKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = x0.j_2.d;
            N.d_2.S(composer, setModifier, columnMaterialized);
            // Reading a MutableState during composition links this pass to it. When titleState
            // later changes, the body can run again and pick up the new value.
            MutableState title = this.titleState;
            String titleValue = (String) title.getValue();
            // A fraction of 1.0F asks for the full available width. The notes field uses the same
            // setting.
            Modifier titleModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            // Change handlers are built only when rememberedValue() returns the value held in empty. On later
            // passes the stored instance is reused, so a handler may capture only the holder,
            // never a value read during this pass.
            composer.startReplaceGroup(1389649227);
            // Group key 1389649227 is a fixed literal. Every replace group in this method has its
            // own literal, except those repeated inside the stop-after loop, so a remembered
            // handler is found at the same slot on the next pass.
            Object titleChange = composer.rememberedValue();
            N.V_2 empty = N.l_2.a;
            if (titleChange == empty) {
                // Each StateValueSetter here pairs a holder with its own number: 1 title, 3 notes,
                // 5 tags, 6 date, 7 time, 8 repeat, 9 alert, 10 vibrate, 11 do-not-disturb, 2
                // delete-on-dismiss, 4 active. A new field must be given its holder and number
                // together.
                titleChange = new StateValueSetter(title, 1);
                composer.updateRememberedValue(titleChange);
            }
            Function1 onTitleChange = (Function1) titleChange;
            // The group is closed before the input call, so the remembered handler sits in its own
            // slot and not inside the input's groups.
            LibraryShapes.end(composer, false);
            // Takes the same argument shape as the notes call below: only the value, the handler
            // and the FormLabels label differ. The trailing ints are identical in both calls.
            t2_2.b(titleValue, onTitleChange, titleModifier, false, false, null, FormLabels.remindAboutLabel, null, null,
                    null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296,
                    0, 0, 8388536);
            MutableState description = this.notesState;
            String descriptionValue = (String) description.getValue();
            Modifier descriptionModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            // Same remember pattern as the title, but under its own key. If the two keys were
            // swapped, each field would pick up the other's stored handler.
            composer.startReplaceGroup(1389656331);
            Object descriptionChange = composer.rememberedValue();
            if (descriptionChange == empty) {
                descriptionChange = new StateValueSetter(description, 3);
                composer.updateRememberedValue(descriptionChange);
            }
            Function1 onDescriptionChange = (Function1) descriptionChange;
            LibraryShapes.end(composer, false);
            t2_2.b(descriptionValue, onDescriptionChange, descriptionModifier, false, false, null,
                    FormLabels.notesLabel, null, null, null, null, null, null, false, null, null, null,
                    false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            ReminderFormKt.sectionTitle("Tags", composer);
            MutableState tags = this.tagsState;
            String tagsValue = (String) tags.getValue();
            // The tags handler is remembered exactly like the text fields, even though its
            // consumer is OptionDropdown rather than t2_2.b.
            composer.startReplaceGroup(1389663754);
            Object tagsChange = composer.rememberedValue();
            if (tagsChange == empty) {
                tagsChange = new StateValueSetter(tags, 5);
                composer.updateRememberedValue(tagsChange);
            }
            Function1 onTagsChange = (Function1) tagsChange;
            LibraryShapes.end(composer, false);
            // tagsValue is a String, so the dropdown holds a single selected tag, not a set. Its
            // choices come from tagOptions.
            ReminderFormKt.OptionDropdown(tagsValue, tagOptions, onTagsChange, composer, 384);
            ReminderFormKt.sectionTitle("When", composer);
            MutableState date = this.dateState;
            LocalDate dateValue = (LocalDate) date.getValue();
            MutableState time = this.timeState;
            LocalTime timeValue = (LocalTime) time.getValue();
            // The date, time and date-action handlers form one chain. This group opens with the
            // date key, two nextRememberedValue calls follow with their own keys, and a single
            // end(false) comes after the date-action handler, so these calls must stay in this
            // order.
            composer.startReplaceGroup(1389668234);
            Object dateChange = composer.rememberedValue();
            if (dateChange == empty) {
                dateChange = new StateValueSetter(date, 6);
                composer.updateRememberedValue(dateChange);
            }
            Function1 onDateChange = (Function1) dateChange;
            // nextRememberedValue receives false and the time key, then returns the stored object,
            // which is compared with empty just as in the plain remember steps.
            Object timeChange = OutlinedSteps.nextRememberedValue(composer, false, 1389669002);
            if (timeChange == empty) {
                timeChange = new StateValueSetter(time, 7);
                composer.updateRememberedValue(timeChange);
            }
            Function1 onTimeChange = (Function1) timeChange;
            Object dateAction = OutlinedSteps.nextRememberedValue(composer, false, 1389670444);
            if (dateAction == empty) {
                // Unlike the other date and time handlers, this one is a Function0 built as
                // ToggleAction over the date holder with the number 5. It is passed as
                // onDateAction to DateTimeRow.
                dateAction = new ToggleAction(date, 5);
                composer.updateRememberedValue(dateAction);
            }
            Function0 onDateAction = (Function0) dateAction;
            LibraryShapes.end(composer, false);
            // timeValueState is the same holder as time, typed as State. The summary and repeat
            // section read the time through it at the moment they run in this pass.
            State timeValueState = time;
            ReminderFormKt.DateTimeRow(dateValue, timeValue, onDateChange, onTimeChange, onDateAction, composer,
                    28032);
            // This group opens whether or not a date is set, and end(false) closes it after the
            // branch. The closing call must stay outside the if.
            composer.startReplaceGroup(1389673220);
            // When no date is set, duration, travel, heads-up and the summary are not emitted.
            // Their holders keep whatever values they had.
            if ((LocalDate) date.getValue() != null) {
                ReminderFormKt.sectionTitle("How long it takes", composer);
                MutableIntState duration = this.durationMinutes;
                int durationValue = duration.getIntValue();
                // Nested inside the date group. This group and the outer one must close in reverse
                // order: this one first, with its own end(false), and the outer one after the if.
                composer.startReplaceGroup(1389675637);
                Object durationChange = composer.rememberedValue();
                if (durationChange == empty) {
                    // ReminderStateSetterAction is built with 0 over duration here, 1 over travel
                    // back and 2 over heads-up. The number and holder always go in together.
                    durationChange = new ReminderStateSetterAction(0, duration);
                    composer.updateRememberedValue(durationChange);
                }
                Function1 onDurationChange = (Function1) durationChange;
                LibraryShapes.end(composer, false);
                // Duration is the only minutes input that gets null instead of an option list. It
                // also passes 2 as its last argument, where the travel and heads-up inputs pass 0.
                ReminderFormKt.minutesInput(durationValue, null, onDurationChange, composer, 384, 2);
                ReminderFormKt.sectionTitle("Travel there", composer);
                MutableIntState travelThere = this.travelThereMinutes;
                int travelThereValue = travelThere.getIntValue();
                // One list serves both travel-there and travel-back, so changing travelOptions
                // affects both pickers.
                List travelOptions = ReminderFormKt.travelOptions;
                composer.startReplaceGroup(1389679948);
                // The holder itself, not its value, is what changed() compares. A different holder
                // object passed to a later instance is enough to rebuild the handler.
                MutableState defaultHeadsUp = this.defaultHeadsUpState;
                // Unlike the other handlers, this one is also rebuilt whenever changed(defaultHeadsUp)
                // is true, because it captures headsUp and the defaultHeadsUpState holder along with
                // the travel-there minutes.
                boolean defaultHeadsUpChanged = composer.changed(defaultHeadsUp);
                Object travelThereChange = composer.rememberedValue();
                MutableIntState headsUp = this.headsUpMinutes;
                if (defaultHeadsUpChanged || travelThereChange == empty) {
                    // The trailing 0 is the only constant passed. The captured holders are
                    // travelThere, headsUp and defaultHeadsUp, in that order.
                    travelThereChange = new ReminderEditCallbackAction(travelThere, headsUp, defaultHeadsUp, 0);
                    composer.updateRememberedValue(travelThereChange);
                }
                Function1 onTravelThereChange = (Function1) travelThereChange;
                LibraryShapes.end(composer, false);
                // This call passes 0 where the neighbouring minutes inputs pass 384. Its flags are
                // kept as they are.
                ReminderFormKt.minutesInput(travelThereValue, travelOptions, onTravelThereChange, composer, 0, 0);
                ReminderFormKt.sectionTitle("Travel back", composer);
                MutableIntState travelBack = this.travelBackMinutes;
                int travelBackValue = travelBack.getIntValue();
                // The travel-back handler needs no extra change check. It captures only its own
                // holder, so the instance stored on empty stays valid.
                composer.startReplaceGroup(1389687728);
                Object travelBackChange = composer.rememberedValue();
                if (travelBackChange == empty) {
                    travelBackChange = new ReminderStateSetterAction(1, travelBack);
                    composer.updateRememberedValue(travelBackChange);
                }
                Function1 onTravelBackChange = (Function1) travelBackChange;
                LibraryShapes.end(composer, false);
                // Travel back shares travelOptions with travel there, but it has its own holder
                // and its own handler number, 1.
                ReminderFormKt.minutesInput(travelBackValue, travelOptions, onTravelBackChange, composer, 384, 0);
                // This group opens even when the heads-up section is hidden, so its end(false) must
                // remain after the if.
                composer.startReplaceGroup(1389689035);
                // Reads the holder again instead of reusing travelThereValue. This gives the same
                // result within one pass unless the holder changed in between.
                if (travelThere.getIntValue() > 0) {
                    ReminderFormKt.sectionTitle("Heads-up before it starts", composer);
                    int headsUpValue = headsUp.getIntValue();
                    List headsUpOptions = ReminderFormKt.headsUpOptions;
                    composer.startReplaceGroup(1389693419);
                    Object headsUpChange = composer.rememberedValue();
                    if (headsUpChange == empty) {
                        headsUpChange = new ReminderStateSetterAction(2, headsUp);
                        composer.updateRememberedValue(headsUpChange);
                    }
                    Function1 onHeadsUpChange = (Function1) headsUpChange;
                    LibraryShapes.end(composer, false);
                    ReminderFormKt.minutesInput(headsUpValue, headsUpOptions, onHeadsUpChange, composer, 384, 0);
                }
                LibraryShapes.end(composer, false);
                // The summary appears when either travel value is positive. For example, travel
                // there 0 and travel back 15 still shows it, and the leave time then equals the
                // start time.
                if (travelThere.getIntValue() > 0 || travelBack.getIntValue() > 0) {
                    // Summary of when to leave, when to arrive and when to be back home
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
                    // LocalTime arithmetic wraps around midnight. A start of 00:10 with 30 minutes
                    // of travel there gives a leave time of 23:40, and it does not move to the
                    // previous day.
                    String leaveAt = ((LocalTime) timeValueState.getValue()).minusMinutes(travelThere.getIntValue())
                            .format(formatter);
                    String thereAt = ((LocalTime) timeValueState.getValue()).format(formatter);
                    LocalTime startTime = (LocalTime) timeValueState.getValue();
                    int durationTotal = duration.getIntValue();
                    // Worked example: a start of 09:00, travel there 30, duration 60 and travel
                    // back 20 gives "Leave 08:30, there for 09:00, home about 10:20", because
                    // 09:00 plus 80 minutes is 10:20.
                    String summary = "Leave " + leaveAt + ", there for " + thereAt + ", home about "
                            + startTime.plusMinutes(travelBack.getIntValue() + durationTotal).format(formatter);
                    // The value consumed through e4_2.a is cast to Typography, and its bodyMedium
                    // style is used for the summary line.
                    androidx.compose.ui.text.TextStyle summaryStyle = ((Typography) composer.consume(e4_2.a)).getBodyMedium();
                    u3_2.b(summary, null, ((J.p0_2) composer.consume(J.r0_2.a)).s, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65530);
                }
            }
            // Closes the group that wraps the date-dependent section. It runs whether the date was
            // null or not.
            LibraryShapes.end(composer, false);
            ReminderFormKt.sectionTitle("Repeat", composer);
            // Repeat is shown whether or not a date is set, so repeatDate may be null when it
            // reaches RepeatOptions.
            MutableState repeat = repeatState;
            RepeatRule repeatValue = (RepeatRule) repeat.getValue();
            LocalDate repeatDate = (LocalDate) date.getValue();
            // Both the date and the time are read again here, after the date section, so the
            // repeat choices see the values from this same pass.
            LocalTime repeatTime = (LocalTime) timeValueState.getValue();
            composer.startReplaceGroup(1389719690);
            Object repeatChange = composer.rememberedValue();
            if (repeatChange == empty) {
                repeatChange = new StateValueSetter(repeat, 8);
                composer.updateRememberedValue(repeatChange);
            }
            Function1 onRepeatChange = (Function1) repeatChange;
            LibraryShapes.end(composer, false);
            // RepeatOptions gets the current rule, date and time plus the handler built over the
            // repeat holder with number 8.
            ReminderFormKt.RepeatOptions(repeatValue, repeatDate, repeatTime, onRepeatChange, composer, 3072);
            ReminderFormKt.sectionTitle("Alert", composer);
            MutableState alert = alertModeState;
            AlertMode alertValue = (AlertMode) alert.getValue();
            composer.startReplaceGroup(1389722543);
            Object alertChange = composer.rememberedValue();
            if (alertChange == empty) {
                alertChange = new StateValueSetter(alert, 9);
                composer.updateRememberedValue(alertChange);
            }
            Function1 onAlertChange = (Function1) alertChange;
            LibraryShapes.end(composer, false);
            // The alert mode is an AlertMode value, and its handler is a StateValueSetter with
            // number 9 over alertModeState.
            ReminderFormKt.alertInput(alertValue, onAlertChange, composer, 48);
            // centerVertically and rowStart are shared by the vibrate and quiet rows. The delete
            // and active rows fetch the same start arrangement again under another name.
            Z.f centerVertically = Z.b_2.y;
            Arrangement.Horizontal rowStart = u.m_2.a;
            MeasurePolicy vibrateRowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int vibrateKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap vibrateLocals = composer.getCurrentCompositionLocalMap();
            Modifier vibrateModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            // Opens the vibrate row as a child of the outer column. It follows the same
            // create-or-reuse and four-setter sequence as the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            N.d_2.S(composer, setMeasurePolicy, vibrateRowPolicy);
            N.d_2.S(composer, setLocals, vibrateLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), vibrateKeyHash)) {
                OutlinedSteps.setCompoundKeyHash(vibrateKeyHash, composer, vibrateKeyHash, setKeyHash);
            }
            N.d_2.S(composer, setModifier, vibrateModifier);
            // The vibrate value is read inside the row, so the row's contents pick up the latest
            // value on each pass that reaches here.
            MutableState vibrate = vibrateState;
            boolean vibrateValue = (Boolean) vibrate.getValue();
            composer.startReplaceGroup(-885687220);
            Object vibrateChange = composer.rememberedValue();
            if (vibrateChange == empty) {
                vibrateChange = new StateValueSetter(vibrate, 10);
                composer.updateRememberedValue(vibrateChange);
            }
            Function1 onVibrateChange = (Function1) vibrateChange;
            LibraryShapes.end(composer, false);
            // The boolean and its handler go to a_2.a, and the label text follows in the same row.
            androidx.compose.material3.a_2.a(vibrateValue, onVibrateChange, null, null, false, null, null, composer, 48);
            androidx.compose.runtime.CompositionLocal localTypography = e4_2.a;
            // The two leading spaces are part of the displayed label text. The other switch labels
            // start the same way.
            u3_2.b("  Vibrate", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(localTypography)).getBodyMedium(), composer, 6, 0, 65534);
            // Closes the vibrate row node. The quiet row that follows is a sibling inside the
            // outer column, not a child of this row.
            LibraryShapes.end(composer, true);
            // Built exactly like the vibrate row but with fresh policy, key hash, locals and
            // modifier values, because each node reads these at its own position.
            MeasurePolicy quietRowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int quietKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap quietLocals = composer.getCurrentCompositionLocalMap();
            Modifier quietModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            N.d_2.S(composer, setMeasurePolicy, quietRowPolicy);
            N.d_2.S(composer, setLocals, quietLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), quietKeyHash)) {
                OutlinedSteps.setCompoundKeyHash(quietKeyHash, composer, quietKeyHash, setKeyHash);
            }
            N.d_2.S(composer, setModifier, quietModifier);
            // Its handler uses number 11. As in every row here, the value read and the handler
            // refer to the same holder.
            MutableState doNotDisturb = doNotDisturbState;
            boolean doNotDisturbValue = (Boolean) doNotDisturb.getValue();
            composer.startReplaceGroup(-885679537);
            Object doNotDisturbChange = composer.rememberedValue();
            if (doNotDisturbChange == empty) {
                doNotDisturbChange = new StateValueSetter(doNotDisturb, 11);
                composer.updateRememberedValue(doNotDisturbChange);
            }
            Function1 onDoNotDisturbChange = (Function1) doNotDisturbChange;
            LibraryShapes.end(composer, false);
            androidx.compose.material3.a_2.a(doNotDisturbValue, onDoNotDisturbChange, null, null, false, null, null,
                    composer, 48);
            u3_2.b("  Stay quiet during Do Not Disturb", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, ((Typography) composer.consume(localTypography)).getBodyMedium(), composer, 6, 0, 65534);
            LibraryShapes.end(composer, true);
            // The section title is emitted directly in the outer column, before the retry row
            // opens.
            ReminderFormKt.sectionTitle("If not answered", composer);
            // The 8 spacing is used for the retry row, the stop-after column and each stop-after
            // row, while the outer column uses 16.
            float smallSpacing = 8;
            u.j_2 optionSpacing = new u.j_2(smallSpacing);
            Z.f topAlignment = Z.b_2.x;
            // This row uses topAlignment with spacing, unlike the switch rows, which use
            // centerVertically and the plain start arrangement.
            MeasurePolicy optionRowPolicy = RowKt.rowMeasurePolicy(optionSpacing, topAlignment, composer, 6);
            int optionRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap optionRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier optionRowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            N.d_2.S(composer, setMeasurePolicy, optionRowPolicy);
            N.d_2.S(composer, setLocals, optionRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), optionRowKeyHash)) {
                OutlinedSteps.setCompoundKeyHash(optionRowKeyHash, composer, optionRowKeyHash, setKeyHash);
            }
            N.d_2.S(composer, setModifier, optionRowModifier);
            // Each retry choice below reads this holder again rather than a single cached value,
            // so all four comparisons use the holder's current value.
            MutableIntState nagInterval = nagIntervalState;
            // Exactly one chip is shown as selected when nagInterval is 0, 1, 2 or 5. For any
            // other stored value, no chip appears selected.
            boolean noneSelected = nagInterval.getIntValue() == 0;
            // Each retry handler is an IntStateAction over nagInterval with its own first
            // argument: 0, 1, 2 and 3 in the order shown. It is created once on empty and reused
            // afterwards.
            composer.startReplaceGroup(-885669297);
            Object noneClick = composer.rememberedValue();
            if (noneClick == empty) {
                noneClick = new IntStateAction(0, nagInterval);
                composer.updateRememberedValue(noneClick);
            }
            Function0 onNoneClick = (Function0) noneClick;
            LibraryShapes.end(composer, false);
            // Each retry choice receives its selected flag, its remembered handler and a
            // FormLabels label, with the same trailing flags 432 and 0.
            J.g0_2.b(noneSelected, onNoneClick, FormLabels.alertOnceLabel, null, false, null, null, null, null,
                    null, null, null, composer, 432, 0);
            // Compares against 1. As a worked example, a stored value of 3 matches none of 0, 1, 2
            // or 5, so every retry choice renders as not selected.
            boolean onceSelected = nagInterval.getIntValue() == 1;
            composer.startReplaceGroup(-885665489);
            Object onceClick = composer.rememberedValue();
            if (onceClick == empty) {
                onceClick = new IntStateAction(1, nagInterval);
                composer.updateRememberedValue(onceClick);
            }
            Function0 onOnceClick = (Function0) onceClick;
            LibraryShapes.end(composer, false);
            J.g0_2.b(onceSelected, onOnceClick, FormLabels.oneMinuteLabel, null, false, null, null, null, null,
                    null, null, null, composer, 432, 0);
            boolean twiceSelected = nagInterval.getIntValue() == 2;
            composer.startReplaceGroup(-885661841);
            Object twiceClick = composer.rememberedValue();
            if (twiceClick == empty) {
                twiceClick = new IntStateAction(2, nagInterval);
                composer.updateRememberedValue(twiceClick);
            }
            Function0 onTwiceClick = (Function0) twiceClick;
            LibraryShapes.end(composer, false);
            J.g0_2.b(twiceSelected, onTwiceClick, FormLabels.twoMinutesLabel, null, false, null, null, null,
                    null, null, null, null, composer, 432, 0);
            boolean fiveSelected = nagInterval.getIntValue() == 5;
            composer.startReplaceGroup(-885658193);
            Object fiveClick = composer.rememberedValue();
            if (fiveClick == empty) {
                fiveClick = new IntStateAction(3, nagInterval);
                composer.updateRememberedValue(fiveClick);
            }
            Function0 onFiveClick = (Function0) fiveClick;
            LibraryShapes.end(composer, false);
            J.g0_2.b(fiveSelected, onFiveClick, FormLabels.fiveMinutesLabel, null, false, null, null, null, null,
                    null, null, null, composer, 432, 0);
            // Closes the retry row node opened before the first choice. The conditional stop-after
            // block that follows is therefore a sibling in the outer column.
            LibraryShapes.end(composer, true);
            // This group opens regardless of nagInterval, so end(false) after the if must stay
            // unconditional.
            composer.startReplaceGroup(1389759336);
            // Stop-after choices appear only when at least one retry is configured. Turning retries
            // off hides them but leaves nagStopAfterState as it was.
            if (nagInterval.getIntValue() > 0) {
                // A new spacing object is built for the column, and each row inside builds its own
                // as well, all using the value 8.
                MeasurePolicy stopAfterColumnPolicy = ColumnKt.columnMeasurePolicy(new u.j_2(smallSpacing), startAlignment, composer, 6);
                int stopAfterColumnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap stopAfterColumnLocals = composer.getCurrentCompositionLocalMap();
                Modifier stopAfterColumnModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                N.d_2.S(composer, setMeasurePolicy, stopAfterColumnPolicy);
                N.d_2.S(composer, setLocals, stopAfterColumnLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), stopAfterColumnKeyHash)) {
                    OutlinedSteps.setCompoundKeyHash(stopAfterColumnKeyHash, composer, stopAfterColumnKeyHash, setKeyHash);
                }
                N.d_2.S(composer, setModifier, stopAfterColumnModifier);
                // Wraps the whole loop so the two generated rows sit inside one group of the
                // stop-after column.
                composer.startReplaceGroup(-885650571);
                // Stop-after times in minutes, two per row
                Pair[] intervalPairs = new Pair[2];
                // The first row offers 15 and 30 minutes.
                intervalPairs[0] = new Pair(15, 30);
                // The second row offers 60 and 120 minutes. Adding a pair here adds a row without
                // any other change, because the loop walks the whole array.
                intervalPairs[1] = new Pair(60, 120);
                // Every pair builds its own row node, which end(true) closes after its two chips.
                for (Pair pair : ArraysKt.asList(intervalPairs)) {
                    // The pair elements are read through Number and converted to int, so the boxed
                    // Integer values from the Pair are unwrapped here.
                    int firstMinutes = ((Number) pair.getFirst()).intValue();
                    int secondMinutes = ((Number) pair.getSecond()).intValue();
                    Arrangement.Horizontal pairRowStart = u.m_2.a;
                    // Each row builds its policy, key hash, locals and modifier inside the loop,
                    // because the composer position differs for each row.
                    MeasurePolicy stopAfterRowPolicy = RowKt.rowMeasurePolicy(new u.j_2(smallSpacing), topAlignment, composer, 6);
                    int stopAfterRowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap stopAfterRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier stopAfterRowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    Function0 stopAfterRowConstructor = x0.j_2.b;
                    // This row node is nested inside the stop-after column node. It must be closed
                    // by its own end(true) before the next iteration opens the next row.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(stopAfterRowConstructor);
                    } else {
                        composer.useNode();
                    }
                    N.d_2.S(composer, x0.j_2.f, stopAfterRowPolicy);
                    N.d_2.S(composer, x0.j_2.e, stopAfterRowLocals);
                    Function2 stopAfterRowSetKeyHash = x0.j_2.g;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), stopAfterRowKeyHash)) {
                        OutlinedSteps.setCompoundKeyHash(stopAfterRowKeyHash, composer, stopAfterRowKeyHash, stopAfterRowSetKeyHash);
                    }
                    N.d_2.S(composer, x0.j_2.d, stopAfterRowModifier);
                    // The same key 1460495892 is used on every iteration. The composer tells the
                    // two rows apart by their order within the enclosing group.
                    composer.startReplaceGroup(1460495892);
                    // Iterates exactly two values per row, the first and the second element of the
                    // current pair.
                    Iterator minutesIterator = ArraysKt.asList(new Integer[]{firstMinutes, secondMinutes}).iterator();
                    while (minutesIterator.hasNext()) {
                        int minutes = ((Number) minutesIterator.next()).intValue();
                        // Read on every chip, so all four chips compare against the holder's
                        // current value.
                        MutableIntState nagStopAfter = nagStopAfterState;
                        // A chip is selected only on an exact match with nagStopAfterState. A stored
                        // value outside 15, 30, 60 and 120 leaves every chip unselected.
                        boolean stopAfterSelected = nagStopAfter.getIntValue() == minutes;
                        // Key 315643507 repeats for every chip as well. Order within the row's
                        // group keeps the four remembered handlers apart.
                        composer.startReplaceGroup(315643507);
                        // The same call site runs once per interval with different minutes, so the
                        // click handler is rebuilt whenever changed(minutes) is true, not only on empty.
                        // Without that, a chip could keep another interval's value.
                        boolean minutesChanged = composer.changed(minutes);
                        // The stored handler is read after changed(minutes) has been called. This
                        // keeps the slot order fixed whether or not the handler is replaced.
                        Object stopAfterClick = composer.rememberedValue();
                        if (minutesChanged || stopAfterClick == empty) {
                            // The callback captures the chip's own minutes and the
                            // nagStopAfterState holder, so each chip's handler is bound to its
                            // interval.
                            stopAfterClick = new PlaybackDoneCallback(minutes, nagStopAfter);
                            composer.updateRememberedValue(stopAfterClick);
                        }
                        Function0 onStopAfterClick = (Function0) stopAfterClick;
                        LibraryShapes.end(composer, false);
                        // The label comes from V.f.b with the fixed key -1622114001 and a
                        // StopAfterLabel built from this chip's minutes.
                        J.g0_2.b(stopAfterSelected, onStopAfterClick,
                                V.f.b(-1622114001, new StopAfterLabel(minutes), composer), null, false, null, null,
                                null, null, null, null, null, composer, 384, 0);
                    }
                    // This closes the startReplaceGroup(1460495892) group for the row's chips, and the following
                    // end(true) closes the row node itself.
                    LibraryShapes.end(composer, false);
                    LibraryShapes.end(composer, true);
                }
                // This closes the startReplaceGroup(-885650571) group around the loop, and the following end(true)
                // closes the nagStopAfter column node.
                LibraryShapes.end(composer, false);
                LibraryShapes.end(composer, true);
            }
            // This closes the startReplaceGroup(1389759336) group and must run whether or not the nagStopAfter section
            // was shown.
            LibraryShapes.end(composer, false);
            // The delete and active rows fetch their constructor and setters again under new
            // names. The values are the same fields used for the earlier rows.
            Arrangement.Horizontal switchRowStart = u.m_2.a;
            // Like the vibrate and quiet rows, this row centers its contents vertically and starts
            // at the left, with no spacing argument.
            MeasurePolicy deleteRowPolicy = RowKt.rowMeasurePolicy(switchRowStart, centerVertically, composer, 48);
            int deleteKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap deleteLocals = composer.getCurrentCompositionLocalMap();
            Modifier deleteModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            Function0 switchRowConstructor = x0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(switchRowConstructor);
            } else {
                composer.useNode();
            }
            Function2 switchRowSetMeasurePolicy = x0.j_2.f;
            N.d_2.S(composer, switchRowSetMeasurePolicy, deleteRowPolicy);
            Function2 switchRowSetLocals = x0.j_2.e;
            N.d_2.S(composer, switchRowSetLocals, deleteLocals);
            Function2 switchRowSetKeyHash = x0.j_2.g;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), deleteKeyHash)) {
                OutlinedSteps.setCompoundKeyHash(deleteKeyHash, composer, deleteKeyHash, switchRowSetKeyHash);
            }
            Function2 switchRowSetModifier = x0.j_2.d;
            N.d_2.S(composer, switchRowSetModifier, deleteModifier);
            // Both remaining rows follow the same order: read the value, remember the handler,
            // then emit the control and its label.
            MutableState deleteOnDismiss = deleteOnDismissState;
            boolean deleteOnDismissValue = (Boolean) deleteOnDismiss.getValue();
            composer.startReplaceGroup(-885626407);
            Object deleteOnDismissChange = composer.rememberedValue();
            if (deleteOnDismissChange == empty) {
                // Number 2 goes with deleteOnDismiss. The handler is built only when the slot
                // holds empty.
                deleteOnDismissChange = new StateValueSetter(deleteOnDismiss, 2);
                composer.updateRememberedValue(deleteOnDismissChange);
            }
            Function1 onDeleteOnDismissChange = (Function1) deleteOnDismissChange;
            LibraryShapes.end(composer, false);
            androidx.compose.material3.a_2.a(deleteOnDismissValue, onDeleteOnDismissChange, null, null, false, null,
                    null, composer, 48);
            androidx.compose.runtime.CompositionLocal switchTypography = e4_2.a;
            u3_2.b("  Delete once dismissed", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((Typography) composer.consume(switchTypography)).getBodyMedium(), composer, 6, 0, 65534);
            // Closes the delete row node, so the active row that follows becomes the last child of
            // the outer column.
            LibraryShapes.end(composer, true);
            // The active row reuses switchRowStart and centerVertically with flags 48, the same as
            // the delete row.
            MeasurePolicy activeRowPolicy = RowKt.rowMeasurePolicy(switchRowStart, centerVertically, composer, 48);
            int activeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap activeLocals = composer.getCurrentCompositionLocalMap();
            Modifier activeModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(switchRowConstructor);
            } else {
                composer.useNode();
            }
            N.d_2.S(composer, switchRowSetMeasurePolicy, activeRowPolicy);
            N.d_2.S(composer, switchRowSetLocals, activeLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), activeKeyHash)) {
                OutlinedSteps.setCompoundKeyHash(activeKeyHash, composer, activeKeyHash, switchRowSetKeyHash);
            }
            N.d_2.S(composer, switchRowSetModifier, activeModifier);
            MutableState active = activeState;
            boolean activeValue = (Boolean) active.getValue();
            composer.startReplaceGroup(-885618005);
            Object activeChange = composer.rememberedValue();
            if (activeChange == empty) {
                // Number 4 goes with the active holder, and the handler is reused on every later
                // pass.
                activeChange = new StateValueSetter(active, 4);
                composer.updateRememberedValue(activeChange);
            }
            Function1 onActiveChange = (Function1) activeChange;
            LibraryShapes.end(composer, false);
            // Passes the active value and its handler with the same trailing arguments as the
            // other on-off rows.
            androidx.compose.material3.a_2.a(activeValue, onActiveChange, null, null, false, null, null, composer, 48);
            // Uses the typography consumed through the same local that the delete row used.
            u3_2.b("  Active", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(switchTypography)).getBodyMedium(), composer, 6, 0, 65534);
            // The first end(true) closes the active row. The second closes the outer column opened
            // at the top of the expanded branch.
            LibraryShapes.end(composer, true);
            LibraryShapes.end(composer, true);
        }
        // This is the single exit for all three paths: skipped, not loaded, and fully built.
        return Unit.INSTANCE;
    }
}
