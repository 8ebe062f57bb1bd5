/*
 * Holds static helpers that work on epoch-millisecond times, minute counts and ringtone titles,
 * plus composable functions that draw a time field, a confirmation prompt, a titled section, a
 * settings screen, a duration picker and a list of such pickers. Each composable takes a composer
 * and a changed bit set and builds a dirty bit set with one slot per parameter. It skips its body
 * when every slot reads unchanged and the composer is skipping, and it keeps callbacks and states
 * in remembered slots so they survive recomposition. renderDurationList draws one NumberSelector
 * per list element. ActionButtons collects store flows as states, registers four activity result
 * launchers and passes them with one shared message state to SettingsScreenBody.
 */
package app.util

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import org.cyvetro.app.OutlinedSteps
import J.C2_2
import J.I2_2
import J.t2_2
import N.V_2
import N.d_2
import N.p_2
import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import java.time.Instant
import java.time.ZonedDateTime
import parser.ScheduleParser
import schedule.Manual
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.alarm.jobs.AlertSettingsCallback
import app.alarm.jobs.DelegatingContent
import app.reminder.scheduler.AppStores
import app.reminder.scheduler.QuietHoursSettings
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.ui.ComposableCallWrapper
import app.reminder.ui.ComposableLabelWrapper
import app.reminder.ui.SettingsLabels
import app.reminder.ui.DurationItemChange
import app.reminder.ui.AppCompositionLocals
import app.reminder.ui.RecomposeAdapter
import app.reminder.ui.ReminderEditCallbackAction
import app.reminder.ui.SettingsScreenBody
import app.reminder.ui.TextFieldChangeHandler
import app.reminder.ui.TopBarContent
import app.reminder.ui.UriPickHandler
import app.reminder.ui.ValueSetAction
import app.reminder.ui.textLabel
import app.reminder.ui.titledSectionBody
import kotlinx.coroutines.flow.map
import org.cyvetro.app.LibraryShapes

/**
 * Has no state of its own; every helper sits in the companion object and is marked JvmStatic, so
 * Java callers reach it as a static member of AppUtils.
 */
abstract class AppUtils {

    companion object {
        /**
         * Maps a stored epoch-millisecond timestamp to the one its repeat rule gives relative to
         * time, and always returns epoch milliseconds. The rule text is parsed by
         * ScheduleParser.parseSchedule only when the timestamp is not in the future. A
         * Manual.instance rule keeps the stored value, and so does a null answer from
         * nextOccurrence.
         */
        @JvmStatic
        fun nextRepeatTime(timestamp: Long, repeatRule: String, time: ZonedDateTime): Long {
            // A timestamp still after time is returned as is. One exactly equal to time goes on to
            // be advanced.
            if (timestamp > time.toInstant().toEpochMilli()) {
                // repeatRule is never parsed on this path, so a future timestamp stays as it is
                // whatever its rule text holds.
                return timestamp
            }
            val rule = ScheduleParser.parseSchedule(repeatRule)
            // A rule equal to l_2.a returns the timestamp unchanged, without computing a next
            // occurrence.
            if (rule == Manual.instance) {
                return timestamp
            }
            // result keeps the stored timestamp until a usable next occurrence replaces it.
            var result = timestamp
            // The start is placed in the zone of time, so rule.b receives both values in the same
            // zone. When rule.b returns null or its instant is null, the original timestamp is
            // returned.
            val start = ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp), time.zone)
            // Only the instant of the answer is used, so the zone it carries has no effect on the
            // millis returned.
            val next = rule.nextOccurrence(start, time)
            if (next != null) {
                val instant = next.toInstant()
                if (instant != null) {
                    result = instant.toEpochMilli()
                }
            }
            return result
        }

        /**
         * Passes contract and onResult to LibraryShapes.rememberLauncher together with the
         * composer and returns the result cast to an untyped ManagedActivityResultLauncher.
         * ActionButtons calls it four times, once per contract, with 0 for changed.
         */
        @JvmStatic
        fun rememberActivityLauncher(contract: ActivityResultContract<*, *>, onResult: Function1<Any?, Any?>, composer: p_2, changed: Int): ManagedActivityResultLauncher<Any?, Any?> {
            // R8 had inlined rememberLauncherForActivityResult here; it is called instead.
            return LibraryShapes.rememberLauncher(contract, onResult, composer) as ManagedActivityResultLauncher<Any?, Any?>
        }

        /**
         * Shows minutes as an hours-and-minutes text field labelled by label. Edits go through an
         * AlertSettingsCallback built from the text state and onChange, so onChange is reached
         * only through that callback.
         */
        @JvmStatic
        fun renderTimeLabel(label: String, minutes: Int, onChange: Function1<Any?, Any?>, composer: p_2, changed: Int) {
            composer.startRestartGroup(1710482211)
            // Slots whose bits in changed are zero are checked with the composer: label uses the
            // bits in 6 (4 changed, 2 same), minutes uses 0x30 (32 or 16) and onChange uses 0x180
            // (256 or 128). Bits the caller already set are kept as given.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(minutes)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onChange)) 256 else 128)
            }
            // 0x93 masks bit 1 and the "same" bit of each of the three slots. The masked value
            // equals 146 (2 + 16 + 128) only when all three parameters read unchanged and bit 1 is
            // clear, so one changed parameter forces the body to run.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-349798193)
                // Text typed into the field stays in the remembered slot across recompositions
                // until minutes is reported as changed.
                val minutesChanged = (dirty and 0x70) == 32
                var textValue = composer.rememberedValue()
                // Every remembered read in this function is compared with this same value to tell
                // whether its slot must be filled.
                val empty = N.l_2.a
                if (minutesChanged || textValue == empty) {
                    // 75 minutes becomes "01:15". Hours are not wrapped, so 1500 becomes "25:00".
                    // The text is rebuilt when the minutes bits of dirty equal 32 or composer.rememberedValue()
                    // returns N.l_2.a.
                    textValue = d_2.L(String.format("%02d:%02d", minutes / 60, minutes % 60), V_2.t)
                    composer.updateRememberedValue(textValue)
                }
                // The remembered object is cast to MutableState, so whatever fills this slot has
                // to be one. It is read only through State here, while AlertSettingsCallback
                // receives the same object for writing.
                val textState: State<Any?> = textValue as MutableState<Any?>
                LibraryShapes.end(composer, false)
                // The cast assumes the state holds a String, which holds for the value built
                // above.
                val text = textState.value as String
                val fieldModifier = androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 0.45f)
                composer.startReplaceGroup(-349792685)
                // The callback is rebuilt when the text state object changes or when onChange's
                // slot reads 256. It therefore always captures the current state and the current
                // onChange.
                val callbackInvalid = composer.changed(textState) or ((dirty and 0x380) == 256)
                var callbackValue = composer.rememberedValue()
                if (callbackInvalid || callbackValue == empty) {
                    callbackValue = AlertSettingsCallback(textState, 2, onChange)
                    composer.updateRememberedValue(callbackValue)
                }
                val onValueChange = callbackValue as Function1<Any?, Any?>
                LibraryShapes.end(composer, false)
                // The first three arguments are the current text, the edit callback and
                // fieldModifier. The label text goes in through textLabel(label), wrapped by
                // LibraryShapes.rememberLambda under its own key.
                t2_2.b(
                    text, onValueChange, fieldModifier, false, false, null,
                    LibraryShapes.rememberLambda(1688092873, textLabel(label), composer), null, null, null, null,
                    null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573248, 0, 0, 8388536
                )
            }
            // This runs whether or not the body was skipped. When composer.s() returns non-null,
            // its d field receives a DelegatingContent built from the original arguments, with the
            // caller's changed rather than dirty.
            val scope = composer.s()
            if (scope != null) {
                scope.d = DelegatingContent(label, minutes, onChange, changed, 1)
            }
        }

        /**
         * Passes onDismiss straight to C2_2.a and also wraps it with TopBarContent variant 7,
         * wraps onConfirm with variant 6, and supplies SettingsLabels.removeEventsTitle and
         * removeEventsWarning as the texts.
         */
        @JvmStatic
        fun renderTopBar(onDismiss: Function0<Any?>, onConfirm: Function0<Any?>, composer: p_2, changed: Int) {
            composer.startRestartGroup(-870741215)
            // There are two slots, onDismiss in the bits of 6 and onConfirm in the bits of 0x30.
            // Both are compared by instance, so a new lambda object counts as changed.
            val initialDirty = if ((changed and 6) == 0) (if (composer.changedInstance(onDismiss)) 4 else 2) or changed else changed
            val dirty = if ((changed and 0x30) == 0) initialDirty or (if (composer.changedInstance(onConfirm)) 32 else 16) else initialDirty
            // 0x13 is 16 + 2 + 1. The masked value equals 18 only when both lambdas read unchanged
            // and bit 1 is clear.
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // (dirty and 0xe) carries only onDismiss's slot bits into the last-but-one
                // argument, ORed with the fixed 0x1b0c30.
                C2_2.a(
                    onDismiss, LibraryShapes.rememberLambda(-862311063, TopBarContent(onConfirm, 6), composer), null,
                    LibraryShapes.rememberLambda(-1900895637, TopBarContent(onDismiss, 7), composer), null,
                    SettingsLabels.removeEventsTitle, SettingsLabels.removeEventsWarning, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, (dirty and 0xe) or 0x1b0c30, 0
                )
            }
            // RecomposeAdapter is shared with renderCenteredText and renderDurationList, which
            // pass 5 and 4 as its second argument where this passes 6. The caller's changed goes
            // in first.
            val scope = composer.s()
            if (scope != null) {
                scope.d = RecomposeAdapter(changed, 6, onDismiss, onConfirm)
            }
        }

        /**
         * Hands title and content, joined by titledSectionBody, to C2_2.d together with a modifier
         * built from Modifier.Companion and 1.0f.
         */
        @JvmStatic
        fun renderCenteredText(title: String, content: V.a_2, composer: p_2, changed: Int) {
            composer.startRestartGroup(1696837929)
            val dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            // The content slot is computed inline. When changed's 0x30 bits are zero,
            // changedInstance(content) adds 32 or 16 before the 0x13 mask, and the value equals 18
            // only when title and content both read unchanged.
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(content)) 32 else 16) else dirty) and 0x13) == 18 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                // titledSectionBody's result is cast through Any to V.a_2 before it is passed on.
                C2_2.d(
                    androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0f), null, null, null, null,
                    titledSectionBody(title, content) as Any as V.a_2, composer, 196614, 30
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = RecomposeAdapter(changed, 5, title, content)
            }
        }

        /**
         * Builds the settings screen. It reads the ReminderRescheduler and the Context from
         * composition locals, turns the store's quiet hours, backup folder and default ahead
         * minutes into states with starting values, and keeps one remembered message state. It
         * registers four activity result launchers and hands everything, with primaryAction and
         * secondaryAction, to SettingsScreenBody. onBack goes separately through TopBarContent
         * variant 9.
         */
        @JvmStatic
        fun ActionButtons(
            onBack: Function0<Any?>,
            primaryAction: Function0<Any?>,
            secondaryAction: Function0<Any?>,
            composer: p_2,
            changed: Int
        ) {
            composer.startRestartGroup(-338496905)
            // Slots follow the same layout as renderTimeLabel: onBack in 6, primaryAction in 0x30
            // and secondaryAction in 0x180, all compared by instance.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onBack)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(primaryAction)) 32 else 16)
            }
            if (((if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(secondaryAction)) 256 else 128) else dirty) and
                    0x93) == 146 && composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                val empty = N.l_2.a
                // The cast throws unless AppCompositionLocals.LocalReminderRescheduler provides a
                // ReminderRescheduler at this point in the tree.
                val viewModel = composer.consume(AppCompositionLocals.LocalReminderRescheduler) as ReminderRescheduler
                val context = composer.consume(LocalContext) as Context
                // R8 had inlined rememberCoroutineScope here; it is called instead.
                val coroutineScope = LibraryShapes.rememberCoroutineScope(composer)
                // QuietHoursSettings(1320, 420, false) is the value the screen shows until the
                // quietHours flow emits.
                val quietHoursState = d_2.u(viewModel.store.quietHours, QuietHoursSettings(1320, 420, false), null, composer, 0, 2)
                val settings: AppStores = viewModel.store
                // flagState and selectionState both come from backupFolder. flagState starts false
                // and turns true once the flow emits a non-null value, while selectionState starts
                // null and holds the emitted value itself.
                val flagState = d_2.u(settings.backupFolder.map { it != null }, false, null, composer, 48, 2)
                // countState starts at 5 until defaultAheadMinutes emits.
                val countState = d_2.u(settings.defaultAheadMinutes, 5, null, composer, 48, 2)
                val selectionState = d_2.u(settings.backupFolder, null, null, composer, 48, 2)
                composer.startReplaceGroup(-1775338843)
                var messageValue = composer.rememberedValue()
                // The message state is created once, with empty text, and never rebuilt.
                // UriPickHandler variants 0, 1 and 2 and SettingsScreenBody all receive this same
                // object.
                if (messageValue == empty) {
                    messageValue = d_2.L("", V_2.t)
                    composer.updateRememberedValue(messageValue)
                }
                val messageState = messageValue as MutableState<Any?>
                LibraryShapes.end(composer, false)
                val firstContract = h.b_2(1)
                composer.startReplaceGroup(-1775333581)
                // Each result callback is rebuilt when context, coroutineScope or viewModel
                // changes. The three P0_2 callbacks share messageState and differ only in their
                // last argument: 0 for JSON, 1 for Markdown and 2 for secondContract.
                val firstInvalid = composer.changedInstance(context) or composer.changedInstance(coroutineScope) or composer.changedInstance(viewModel)
                var firstValue = composer.rememberedValue()
                if (firstInvalid || firstValue == empty) {
                    // Unlike the other three result callbacks, ReminderEditCallbackAction variant
                    // 2 receives no messageState.
                    firstValue = ReminderEditCallbackAction(context, coroutineScope, viewModel, 2)
                    composer.updateRememberedValue(firstValue)
                }
                val onFirstResult = firstValue as Function1<Any?, Any?>
                LibraryShapes.end(composer, false)
                // Each launcher call runs on every pass in the same fixed order after its callback
                // group. Its remembered position therefore stays stable, and moving one of these
                // calls under a condition would shift the slots behind it.
                val firstLauncher = rememberActivityLauncher(firstContract, onFirstResult, composer, 0)
                // CreateDocument asks for a new document of type application/json. The chosen Uri,
                // or null when the user cancels, goes to UriPickHandler variant 0.
                val jsonContract = ActivityResultContracts.CreateDocument("application/json")
                composer.startReplaceGroup(-1775315878)
                val jsonInvalid = composer.changedInstance(coroutineScope) or composer.changedInstance(context) or composer.changedInstance(viewModel)
                var jsonValue = composer.rememberedValue()
                if (jsonInvalid || jsonValue == empty) {
                    jsonValue = UriPickHandler(coroutineScope, context, viewModel, messageState, 0)
                    composer.updateRememberedValue(jsonValue)
                }
                val onJsonResult = jsonValue as Function1<Any?, Any?>
                LibraryShapes.end(composer, false)
                val jsonLauncher = rememberActivityLauncher(jsonContract, onJsonResult, composer, 0)
                // Same pattern for text/markdown, with UriPickHandler variant 1.
                val markdownContract = ActivityResultContracts.CreateDocument("text/markdown")
                composer.startReplaceGroup(-1775304866)
                val markdownInvalid = composer.changedInstance(coroutineScope) or composer.changedInstance(context) or composer.changedInstance(viewModel)
                var markdownValue = composer.rememberedValue()
                if (markdownInvalid || markdownValue == empty) {
                    markdownValue = UriPickHandler(coroutineScope, context, viewModel, messageState, 1)
                    composer.updateRememberedValue(markdownValue)
                }
                val onMarkdownResult = markdownValue as Function1<Any?, Any?>
                LibraryShapes.end(composer, false)
                val markdownLauncher = rememberActivityLauncher(markdownContract, onMarkdownResult, composer, 0)
                // The second h.b_2 contract is built with 0 where the first used 1, and its result
                // goes to UriPickHandler variant 2.
                val secondContract = h.b_2(0)
                composer.startReplaceGroup(-1775294358)
                val secondInvalid = composer.changedInstance(coroutineScope) or composer.changedInstance(context) or composer.changedInstance(viewModel)
                var secondValue = composer.rememberedValue()
                if (secondInvalid || secondValue == empty) {
                    secondValue = UriPickHandler(coroutineScope, context, viewModel, messageState, 2)
                    composer.updateRememberedValue(secondValue)
                }
                val onSecondResult = secondValue as Function1<Any?, Any?>
                LibraryShapes.end(composer, false)
                val secondLauncher = rememberActivityLauncher(secondContract, onSecondResult, composer, 0)
                // onBack reaches I2_2.a only as TopBarContent variant 9 in the second argument.
                // All four launchers and the five states go into SettingsScreenBody in the tenth
                // argument.
                I2_2.a(
                    null, LibraryShapes.rememberLambda(-2126322381, TopBarContent(onBack, 9), composer), null, null, null, 0, 0L, 0L, null,
                    LibraryShapes.rememberLambda(
                        298325256,
                        // SettingsScreenBody takes the actions, the scope and the states as the Java types it declares.
                        SettingsScreenBody(
                            context, primaryAction, secondaryAction,
                            coroutineScope, viewModel, quietHoursState as MutableState<Any?>,
                            countState as MutableState<Any?>, firstLauncher, flagState as MutableState<Any?>,
                            selectionState as MutableState<Any?>, secondLauncher, jsonLauncher, markdownLauncher,
                            messageState
                        ),
                        composer
                    ),
                    composer, 805306416, 509
                )
            }
            // ComposableLabelWrapper variant 1 receives the three actions and the caller's
            // changed.
            val scope = composer.s()
            if (scope != null) {
                scope.d = ComposableLabelWrapper(onBack, primaryAction, secondaryAction, changed, 1)
            }
        }

        /**
         * Draws an amount text field and three selectable unit options in a row spaced 8 dp apart.
         * The starting amount and unit come from minutes split into the largest whole unit. The
         * amount handler and every option handler are built with both remembered states and
         * onChange.
         */
        @JvmStatic
        fun NumberSelector(minutes: Int, onChange: Function1<Any?, Any?>, composer: p_2, changed: Int) {
            composer.startRestartGroup(-51624219)
            // minutes sits in the bits of 6 and is compared by value, and onChange sits in 0x30
            // and is compared by instance.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(minutes)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onChange)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(2089389835)
                var initialValue = composer.rememberedValue()
                val empty = N.l_2.a
                // This block runs only when composer.rememberedValue() returns N.l_2.a and has no check on the
                // minutes bits. For example, 2880 gives (2, "d"), 120 gives (2, "h"), 90 gives
                // (90, "m") and 0 gives (0, "d").
                if (initialValue == empty) {
                    // Shows the largest unit that divides the duration evenly.
                    if (minutes % 1440 == 0) {
                        // This branch is checked first, so 0 and any multiple of 1440 count as
                        // days even though they also divide by 60.
                        initialValue = Pair(minutes / 1440, "d")
                    } else if (minutes % 60 == 0) {
                        initialValue = Pair(minutes / 60, "h")
                    } else {
                        initialValue = Pair(minutes, "m")
                    }
                    composer.updateRememberedValue(initialValue)
                }
                val initial = initialValue as Pair<Any?, Any?>
                // When this slot equals the empty value, the amount text is filled from the first
                // part of the pair, for example "2" for 2880 minutes.
                var amountValue = OutlinedSteps.nextRememberedValue(composer, false, 2089392570)
                val policy = V_2.t
                if (amountValue == empty) {
                    amountValue = d_2.L((initial.first as Number).toInt().toString(), policy)
                    composer.updateRememberedValue(amountValue)
                }
                val amountState = amountValue as MutableState<Any?>
                // The unit state starts from the second part of the pair, "d" for 2880 minutes.
                var unitValue = OutlinedSteps.nextRememberedValue(composer, false, 2089394704)
                if (unitValue == empty) {
                    unitValue = d_2.L(initial.second, policy)
                    composer.updateRememberedValue(unitValue)
                }
                // Like the amount state, this object is fixed once created, so the handlers below
                // always capture the same two states.
                var unitState = unitValue as MutableState<Any?>
                LibraryShapes.end(composer, false)
                val centerVertically = Z.b_2.y
                val arrangementHolder = u.m_2.a
                val spacing = Arrangement.spacedBy(8.dp)
                val modifierCompanion = Modifier.Companion
                val rowPolicy = LibraryShapes.rowMeasurePolicy(spacing, centerVertically, composer, 54)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = Z.a_2.d(composer, modifierCompanion)
                val constructor = x0.j_2.b
                composer.startReusableNode()
                // composer.createNode runs only while inserting, and later passes take the useNode
                // branch. Both paths are followed by the same d_2.S calls, with the measure
                // policy, the locals map and then the materialized modifier.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                d_2.S(composer, x0.j_2.f, rowPolicy)
                d_2.S(composer, x0.j_2.e, localMap)
                val setCompositeKeyHash = x0.j_2.g
                // The key hash goes through OutlinedSteps.setCompoundKeyHash only on insert or
                // when the remembered value differs from compoundKeyHash.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    OutlinedSteps.setCompoundKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                d_2.S(composer, x0.j_2.d, materialized)
                val amountText = amountState.value as String
                composer.startReplaceGroup(-1045661058)
                // Only onChange's slot decides whether the amount handler is rebuilt. amountState
                // and unitState stay the same objects across passes, so they need no check.
                val callbackBits = dirty and 0x70
                val callbackChanged = callbackBits == 32
                var amountCallbackValue = composer.rememberedValue()
                if (callbackChanged || amountCallbackValue == empty) {
                    // TextFieldChangeHandler variant 1 receives amountState, onChange and
                    // unitState.
                    amountCallbackValue = TextFieldChangeHandler(amountState, onChange, unitState, 1)
                    composer.updateRememberedValue(amountCallbackValue)
                }
                val onAmountChange = amountCallbackValue as Function1<Any?, Any?>
                LibraryShapes.end(composer, false)
                t2_2.b(
                    amountText, onAmountChange, androidx.compose.foundation.layout.c_2.o(80f), false, false, null, null,
                    null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer,
                    384, 0, 0, 8388600
                )
                composer.startReplaceGroup(-1045656489)
                // Each pair maps a unit key to the label shown next to its option.
                val unitOptions = listOf(Pair("m", "min"), Pair("h", "hrs"), Pair("d", "days"))
                // The keys "m", "h" and "d" must match the keys used for the initial value and the
                // ones applyDurationInput multiplies by.
                for (unitOption in unitOptions) {
                    val unitKey = unitOption.first as String
                    val unitLabel = unitOption.second as String
                    // An option is selected when the unit state's text equals its key. Exactly one
                    // option is selected whenever that state holds "m", "h" or "d".
                    val selected = (unitState.value as String) == unitKey
                    composer.startReplaceGroup(1803761149)
                    // Each option's callback is rebuilt when its key or the onChange bits of dirty
                    // change.
                    val optionInvalid = composer.changed(unitKey) or (callbackBits == 32)
                    var selectValue = composer.rememberedValue()
                    if (optionInvalid || selectValue == empty) {
                        // ValueSetAction variant 1 receives this option's key, the unit state,
                        // onChange and the amount state.
                        selectValue = ValueSetAction(unitKey, unitState, onChange, amountState, 1)
                        composer.updateRememberedValue(selectValue)
                    }
                    val onSelect = selectValue as Function0<Any?>
                    LibraryShapes.end(composer, false)
                    // Each option receives its selected flag, its callback and a label composable
                    // for unitLabel, remembered under its own key.
                    J.g0_2.b(
                        selected, onSelect, LibraryShapes.rememberLambda(-1957934469, textLabel(unitLabel), composer), null, false, null, null,
                        null, null, null, null, null, composer, 384, 0
                    )
                }
                // The first call closes the options group. The second, with true, follows the node
                // started with startReusableNode above.
                LibraryShapes.end(composer, false)
                LibraryShapes.end(composer, true)
            }
            val scope = composer.s()
            if (scope != null) {
                // ComposableCallWrapper receives minutes, the caller's changed and onChange.
                scope.d = ComposableCallWrapper(minutes, changed, onChange)
            }
        }

        /**
         * Turns the amount text and the unit key into a minute count and passes it to onChange as
         * an Int. A null result from X3.q_2.P leaves onChange uncalled.
         */
        @JvmStatic
        fun applyDurationInput(onChange: Function1<Any?, Any?>, amountState: MutableState<Any?>, unitState: MutableState<Any?>) {
            val amount = X3.q_2.P(amountState.value as String)
            if (amount != null) {
                var total = amount.toInt()
                // Text that yields no number, zero and negative amounts are ignored, and onChange
                // is not called.
                if (total <= 0) {
                    return
                }
                // The unit is read only after the amount has passed the positive check. For
                // example, "45" with "m" goes on to call onChange with 45.
                val unit = unitState.value as String
                // Any unit other than "h" or "d" is taken as minutes. For example, 3 with "h"
                // gives 180 and 2 with "d" gives 2880.
                if (unit == "h") {
                    total *= 60
                } else if (unit == "d") {
                    total *= 1440
                }
                // The value passed is the Int total, boxed because onChange takes Any?.
                onChange.invoke(total)
            }
        }

        /**
         * Stacks one NumberSelector per element of durations in a column spaced 10 dp apart. Each
         * selector's change goes through a DurationItemChange holding onChange, the list and that
         * element's index.
         */
        @JvmStatic
        fun renderDurationList(durations: List<*>, onChange: Function1<Any?, Any?>, composer: p_2, changed: Int) {
            composer.startRestartGroup(-293652250)
            // durations is compared by instance, so a new list object counts as changed even when
            // its contents are equal.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(durations)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onChange)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val arrangementHolder = u.m_2.a
                val spacing = Arrangement.spacedBy(10.dp)
                val modifierCompanion = Modifier.Companion
                val columnPolicy = LibraryShapes.columnMeasurePolicy(spacing, Z.b_2.A, composer, 6)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = Z.a_2.d(composer, modifierCompanion)
                val constructor = x0.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                d_2.S(composer, x0.j_2.f, columnPolicy)
                d_2.S(composer, x0.j_2.e, localMap)
                val setCompositeKeyHash = x0.j_2.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    OutlinedSteps.setCompoundKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                d_2.S(composer, x0.j_2.d, materialized)
                composer.startReplaceGroup(1288311126)
                // index starts at 0 and rises by one per element, so for [30, 60] the callbacks
                // get indexes 0 and 1.
                val iterator = durations.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val nextIndex = index + 1
                    // Every element must be a Number, otherwise the cast throws. An empty list
                    // adds no NumberSelector.
                    val minutes = (item as Number).toInt()
                    composer.startReplaceGroup(-1216404318)
                    // The per-item callback captures index, so it is rebuilt when the index, the
                    // list or the onChange bits change.
                    val callbackInvalid = ((dirty and 0x70) == 32) or composer.changedInstance(durations) or composer.changed(index)
                    var callbackValue = composer.rememberedValue()
                    if (callbackInvalid || callbackValue == N.l_2.a) {
                        // DurationItemChange receives the whole list, not a copy made here,
                        // together with the element's index.
                        callbackValue = DurationItemChange(onChange, durations, index)
                        composer.updateRememberedValue(callbackValue)
                    }
                    val onItemChange = callbackValue as Function1<Any?, Any?>
                    LibraryShapes.end(composer, false)
                    // Passing 0 for changed makes NumberSelector check minutes and onItemChange
                    // itself.
                    NumberSelector(minutes, onItemChange, composer, 0)
                    index = nextIndex
                }
                LibraryShapes.end(composer, false)
                LibraryShapes.end(composer, true)
            }
            val scope = composer.s()
            if (scope != null) {
                // RecomposeAdapter variant 4 receives the caller's changed, durations and
                // onChange.
                scope.d = RecomposeAdapter(changed, 4, durations, onChange)
            }
        }

        /**
         * Returns the ringtone title for uri. It falls back to "Choose notification sound" when
         * uri is null, when no Ringtone is found, when the lookup throws, or when getTitle returns
         * null.
         */
        @JvmStatic
        fun getRingtoneTitle(context: Context, uri: Uri?): String {
            var title = "Choose notification sound"
            if (uri != null) {
                // A failed lookup or a null Ringtone keeps the default
                // title.
                val result: Any? = try {
                    val ringtone: Ringtone? = RingtoneManager.getRingtone(context, uri)
                    if (ringtone != null) ringtone.getTitle(context) else null
                } catch (error: Throwable) {
                    null
                }
                // result holds either getTitle's String or null, so the cast to String? cannot
                // fail.
                val name = result as String?
                if (name != null) {
                    title = name
                }
            }
            return title
        }

    }
}
