package app.util2

import A1.t_2
import F2.q_2
import J.C2_2
import J.I2_2
import J.t2_2
import K2.j_2
import N.G
import N.V0_2
import N.V_2
import N.b0_2
import N.d_2
import N.p_2
import N.y_2
import V1.z_2
import W.n_2
import android.content.Context
import android.content.ContextWrapper
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.google.android.gms.internal.ads.y7
import d.m_2
import app.chime.e_2
import g.h_2
import java.time.Instant
import java.time.ZonedDateTime
import app.reminder.scheduler.C_2
import parser.ScheduleParser
import schedule.Manual
import r.T_2
import app.reminder.ui.G1_2
import app.reminder.ui.H
import app.reminder.ui.I_2
import app.reminder.ui.O0_2
import app.reminder.ui.P0_2
import app.reminder.ui.Q0_2
import app.reminder.ui.X_2
import app.reminder.ui.c0_2
import app.reminder.ui.j0_2
import app.reminder.ui.v_2
import w.u_2

abstract class AppUtils {

    companion object {
        @JvmStatic
        fun nextRepeatTime(timestamp: Long, repeatRule: String, time: ZonedDateTime): Long {
            // A timestamp still after time is returned as is. One exactly equal to time goes on to
            // be advanced.
            if (timestamp > time.toInstant().toEpochMilli()) {
                return timestamp
            }
            val rule = ScheduleParser.parseSchedule(repeatRule)
            // A rule equal to l_2.a returns the timestamp unchanged, without computing a next
            // occurrence.
            if (rule == Manual.instance) {
                return timestamp
            }
            var result = timestamp
            // The start is placed in the zone of time, so rule.b receives both values in the same
            // zone. When rule.b returns null or its instant is null, the original timestamp is
            // returned.
            val start = ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp), time.zone)
            val next = rule.nextOccurrence(start, time)
            if (next != null) {
                val instant = next.toInstant()
                if (instant != null) {
                    result = instant.toEpochMilli()
                }
            }
            return result
        }

        @JvmStatic
        fun rememberActivityLauncher(contract: z_2, onResult: O3.c_2, composer: p_2, changed: Int): e.f {
            composer.T(-1408504823)
            d_2.O(contract, composer)
            val currentOnResult = d_2.O(onResult, composer)
            val key = j3.e_2.K(arrayOf<Any>(), null, null, e.b_2.q, composer, 3072, 6) as String
            val localRegistryOwner = e.d_2.a
            composer.T(1418020823)
            var owner = composer.k(e.d_2.a) as h_2?
            if (owner == null) {
                // When no owner is provided, the context chain is unwrapped until a ContextWrapper
                // that is an h_2 is found. Reaching a context that is not a ContextWrapper ends
                // the search with null.
                var context: Context? = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                while (true) {
                    if (context is ContextWrapper) {
                        if (context !is h_2) {
                            context = context.baseContext
                            continue
                        }
                    } else {
                        context = null
                    }
                    owner = context as h_2?
                    break
                }
            }
            composer.q(false)
            // Finding no owner by either lookup is an error.
            if (owner == null) {
                throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            }
            val activity = owner as m_2
            composer.T(-1672765924)
            var launcherValue = composer.I()
            val empty = N.l_2.a
            if (launcherValue == empty) {
                launcherValue = e.a_2()
                composer.c0(launcherValue)
            }
            val launcher = launcherValue as e.a_2
            composer.q(false)
            composer.T(-1672765850)
            // Both launcher objects are created only when composer.I() returns N.l_2.a. Neither
            // depends on contract or key.
            var resultLauncherValue = composer.I()
            if (resultLauncherValue == empty) {
                resultLauncherValue = e.f(launcher)
                composer.c0(resultLauncherValue)
            }
            val resultLauncher = resultLauncherValue as e.f
            composer.q(false)
            composer.T(-1672765582)
            val launcherChanged = composer.f(launcher)
            val registry = activity.w
            // The registration effect is rebuilt when the registry, launcher, key, contract or
            // current callback changes. The disposable depends only on registry, key and contract.
            val effectChanged = composer.f(registry) or launcherChanged or composer.f(key) or composer.f(contract) or
                composer.f(currentOnResult)
            var effectValue = composer.I()
            if (effectChanged || effectValue == empty) {
                val effect = t_2(launcher, registry, key, contract, currentOnResult, 5)
                composer.c0(effect)
                effectValue = effect
            }
            val registerEffect = effectValue as O3.c_2
            composer.q(false)
            val disposableChanged = composer.f(registry) or composer.f(key) or composer.f(contract)
            var disposableValue = composer.I()
            if (disposableChanged || disposableValue == empty) {
                disposableValue = G(registerEffect)
                composer.c0(disposableValue)
            }
            val disposable = disposableValue as G
            composer.q(false)
            return resultLauncher
        }

        @JvmStatic
        fun renderTimeLabel(label: String, minutes: Int, onChange: O3.c_2, composer: p_2, changed: Int) {
            composer.U(1710482211)
            var dirty = if ((changed and 6) == 0) (if (composer.f(label)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(minutes)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onChange)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.z()) {
                composer.N()
            } else {
                composer.S(-349798193)
                val minutesChanged = (dirty and 0x70) == 32
                var textValue = composer.I()
                val empty = N.l_2.a
                if (minutesChanged || textValue == empty) {
                    // 75 minutes becomes "01:15". Hours are not wrapped, so 1500 becomes "25:00".
                    // The text is rebuilt when the minutes bits of dirty equal 32 or composer.I()
                    // returns N.l_2.a.
                    textValue = d_2.L(String.format("%02d:%02d", minutes / 60, minutes % 60), V_2.t)
                    composer.c0(textValue)
                }
                val textState: V0_2 = textValue as b0_2
                composer.q(false)
                val text = textState.value as String
                val fieldModifier = androidx.compose.foundation.layout.c_2.c(Z.l_2.a, 0.45f)
                composer.S(-349792685)
                val callbackInvalid = composer.f(textState) or ((dirty and 0x380) == 256)
                var callbackValue = composer.I()
                if (callbackInvalid || callbackValue == empty) {
                    callbackValue = l4.c_2(textState, 2, onChange)
                    composer.c0(callbackValue)
                }
                val onValueChange = callbackValue as O3.c_2
                composer.q(false)
                t2_2.b(
                    text, onValueChange, fieldModifier, false, false, null,
                    V.f.b(1688092873, s4.T_2(label, 7), composer), null, null, null, null,
                    null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573248, 0, 0, 8388536
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = l4.i_2(label, minutes, onChange, changed, 1)
            }
        }

        @JvmStatic
        fun renderTopBar(onDismiss: O3.a_2, onConfirm: O3.a_2, composer: p_2, changed: Int) {
            composer.U(-870741215)
            val initialDirty = if ((changed and 6) == 0) (if (composer.h(onDismiss)) 4 else 2) or changed else changed
            val dirty = if ((changed and 0x30) == 0) initialDirty or (if (composer.h(onConfirm)) 32 else 16) else initialDirty
            if ((dirty and 0x13) == 18 && composer.z()) {
                composer.N()
            } else {
                C2_2.a(
                    onDismiss, V.f.b(-862311063, X_2(onConfirm, 6), composer), null,
                    V.f.b(-1900895637, X_2(onDismiss, 7), composer), null,
                    v_2.u, v_2.v, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, (dirty and 0xe) or 0x1b0c30, 0
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = s4.G(changed, 6, onDismiss, onConfirm)
            }
        }

        @JvmStatic
        fun renderCenteredText(title: String, content: V.a_2, composer: p_2, changed: Int) {
            composer.U(1696837929)
            val dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.h(content)) 32 else 16) else dirty) and 0x13) == 18 &&
                composer.z()
            ) {
                composer.N()
            } else {
                C2_2.d(
                    androidx.compose.foundation.layout.c_2.c(Z.l_2.a, 1.0f), null, null, null, null,
                    V.f.b(1716580379, j0_2(title, 3, content), composer), composer, 196614, 30
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = s4.G(changed, 5, title, content)
            }
        }

        @JvmStatic
        fun ActionButtons(
            onBack: O3.a_2,
            primaryAction: O3.a_2,
            secondaryAction: O3.a_2,
            composer: p_2,
            changed: Int
        ) {
            composer.U(-338496905)
            var dirty = if ((changed and 6) == 0) (if (composer.h(onBack)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(primaryAction)) 32 else 16)
            }
            if (((if ((changed and 0x180) == 0) dirty or (if (composer.h(secondaryAction)) 256 else 128) else dirty) and
                    0x93) == 146 && composer.z()
            ) {
                composer.N()
            } else {
                val empty = N.l_2.a
                val viewModel = composer.k(s4.m_2.a) as p4.T_2
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                var scopeValue = composer.I()
                if (scopeValue == empty) {
                    val scopeHolder = y_2(d_2.z(composer))
                    composer.c0(scopeHolder)
                    scopeValue = scopeHolder
                }
                val coroutineScope = (scopeValue as y_2).o
                val quietHoursState = d_2.u(viewModel.c.g, C_2(1320, 420, false), null, composer, 0, 2)
                val settings: p4.u_2 = viewModel.c
                val flagState = d_2.u(settings.i, false, null, composer, 48, 2)
                val countState = d_2.u(settings.e, 5, null, composer, 48, 2)
                val selectionState = d_2.u(settings.h, null, null, composer, 48, 2)
                composer.S(-1775338843)
                var messageValue = composer.I()
                if (messageValue == empty) {
                    messageValue = d_2.L("", V_2.t)
                    composer.c0(messageValue)
                }
                val messageState = messageValue as b0_2
                composer.q(false)
                val firstContract = h.b_2(1)
                composer.S(-1775333581)
                // Each result callback is rebuilt when context, coroutineScope or viewModel
                // changes. The three P0_2 callbacks share messageState and differ only in their
                // last argument: 0 for JSON, 1 for Markdown and 2 for secondContract.
                val firstInvalid = composer.h(context) or composer.h(coroutineScope) or composer.h(viewModel)
                var firstValue = composer.I()
                if (firstInvalid || firstValue == empty) {
                    firstValue = c0_2(context, coroutineScope, viewModel, 2)
                    composer.c0(firstValue)
                }
                val onFirstResult = firstValue as O3.c_2
                composer.q(false)
                val firstLauncher = rememberActivityLauncher(firstContract, onFirstResult, composer, 0)
                val jsonContract = h.a_2("application/json")
                composer.S(-1775315878)
                val jsonInvalid = composer.h(coroutineScope) or composer.h(context) or composer.h(viewModel)
                var jsonValue = composer.I()
                if (jsonInvalid || jsonValue == empty) {
                    jsonValue = P0_2(coroutineScope, context, viewModel, messageState, 0)
                    composer.c0(jsonValue)
                }
                val onJsonResult = jsonValue as O3.c_2
                composer.q(false)
                val jsonLauncher = rememberActivityLauncher(jsonContract, onJsonResult, composer, 0)
                val markdownContract = h.a_2("text/markdown")
                composer.S(-1775304866)
                val markdownInvalid = composer.h(coroutineScope) or composer.h(context) or composer.h(viewModel)
                var markdownValue = composer.I()
                if (markdownInvalid || markdownValue == empty) {
                    markdownValue = P0_2(coroutineScope, context, viewModel, messageState, 1)
                    composer.c0(markdownValue)
                }
                val onMarkdownResult = markdownValue as O3.c_2
                composer.q(false)
                val markdownLauncher = rememberActivityLauncher(markdownContract, onMarkdownResult, composer, 0)
                val secondContract = h.b_2(0)
                composer.S(-1775294358)
                val secondInvalid = composer.h(coroutineScope) or composer.h(context) or composer.h(viewModel)
                var secondValue = composer.I()
                if (secondInvalid || secondValue == empty) {
                    secondValue = P0_2(coroutineScope, context, viewModel, messageState, 2)
                    composer.c0(secondValue)
                }
                val onSecondResult = secondValue as O3.c_2
                composer.q(false)
                val secondLauncher = rememberActivityLauncher(secondContract, onSecondResult, composer, 0)
                I2_2.a(
                    null, V.f.b(-2126322381, X_2(onBack, 9), composer), null, null, null, 0, 0L, 0L, null,
                    V.f.b(
                        298325256,
                        G1_2(
                            context, primaryAction, secondaryAction, coroutineScope, viewModel, quietHoursState,
                            countState, firstLauncher, flagState, selectionState, secondLauncher, jsonLauncher,
                            markdownLauncher, messageState
                        ),
                        composer
                    ),
                    composer, 805306416, 509
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = s4.N_2(onBack, primaryAction, secondaryAction, changed, 1)
            }
        }

        @JvmStatic
        fun NumberSelector(minutes: Int, onChange: O3.c_2, composer: p_2, changed: Int) {
            composer.U(-51624219)
            var dirty = if ((changed and 6) == 0) (if (composer.d(minutes)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onChange)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.z()) {
                composer.N()
            } else {
                composer.S(2089389835)
                var initialValue = composer.I()
                val empty = N.l_2.a
                // This block runs only when composer.I() returns N.l_2.a and has no check on the
                // minutes bits. For example, 2880 gives (2, "d"), 120 gives (2, "h"), 90 gives
                // (90, "m") and 0 gives (0, "d").
                if (initialValue == empty) {
                    val units = q4.p_2.a
                    // Shows the largest unit that divides the duration evenly.
                    if (minutes % 1440 == 0) {
                        initialValue = B3.h_2(minutes / 1440, "d")
                    } else if (minutes % 60 == 0) {
                        initialValue = B3.h_2(minutes / 60, "h")
                    } else {
                        initialValue = B3.h_2(minutes, "m")
                    }
                    composer.c0(initialValue)
                }
                val initial = initialValue as B3.h_2
                var amountValue = D1.a_2.e(composer, false, 2089392570)
                val policy = V_2.t
                if (amountValue == empty) {
                    amountValue = d_2.L((initial.o as Number).toInt().toString(), policy)
                    composer.c0(amountValue)
                }
                val amountState = amountValue as b0_2
                var unitValue = D1.a_2.e(composer, false, 2089394704)
                if (unitValue == empty) {
                    unitValue = d_2.L(initial.p, policy)
                    composer.c0(unitValue)
                }
                var unitState = unitValue as b0_2
                composer.q(false)
                val centerVertically = Z.b_2.y
                val arrangementHolder = u.m_2.a
                val spacing = u.j_2(8)
                val modifierCompanion = Z.l_2.a
                val rowPolicy = u.f0_2.b(spacing, centerVertically, composer, 54)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = Z.a_2.d(composer, modifierCompanion)
                val constructor = x0.j_2.b
                composer.W()
                if (composer.O_3) {
                    composer.l(constructor)
                } else {
                    composer.f0()
                }
                d_2.S(composer, x0.j_2.f, rowPolicy)
                d_2.S(composer, x0.j_2.e, localMap)
                val setCompositeKeyHash = x0.j_2.g
                if (composer.O_3 || composer.I() != compositeKeyHash) {
                    y7.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                d_2.S(composer, x0.j_2.d, materialized)
                val amountText = amountState.value as String
                composer.S(-1045661058)
                val callbackBits = dirty and 0x70
                val callbackChanged = callbackBits == 32
                var amountCallbackValue = composer.I()
                if (callbackChanged || amountCallbackValue == empty) {
                    amountCallbackValue = H(amountState, onChange, unitState, 1)
                    composer.c0(amountCallbackValue)
                }
                val onAmountChange = amountCallbackValue as O3.c_2
                composer.q(false)
                t2_2.b(
                    amountText, onAmountChange, androidx.compose.foundation.layout.c_2.o(80), false, false, null, null,
                    null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer,
                    384, 0, 0, 8388600
                )
                composer.S(-1045656489)
                @Suppress("UNCHECKED_CAST")
                val unitOptions = C3.n_2.h0(
                    arrayOf(B3.h_2("m", "min"), B3.h_2("h", "hrs"), B3.h_2("d", "days"))
                ) as List<B3.h_2>
                // The keys "m", "h" and "d" must match the keys used for the initial value and the
                // ones applyDurationInput multiplies by.
                for (unitOption in unitOptions) {
                    val unitKey = unitOption.o as String
                    val unitLabel = unitOption.p as String
                    val selected = (unitState.value as String) == unitKey
                    composer.S(1803761149)
                    // Each option's callback is rebuilt when its key or the onChange bits of dirty
                    // change.
                    val optionInvalid = composer.f(unitKey) or (callbackBits == 32)
                    var selectValue = composer.I()
                    if (optionInvalid || selectValue == empty) {
                        selectValue = I_2(unitKey, unitState, onChange, amountState, 1)
                        composer.c0(selectValue)
                    }
                    val onSelect = selectValue as O3.a_2
                    composer.q(false)
                    J.g0_2.b(
                        selected, onSelect, V.f.b(-1957934469, s4.T_2(unitLabel, 9), composer), null, false, null, null,
                        null, null, null, null, null, composer, 384, 0
                    )
                }
                composer.q(false)
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = O0_2(minutes, changed, onChange)
            }
        }

        @JvmStatic
        fun applyDurationInput(onChange: O3.c_2, amountState: b0_2, unitState: b0_2) {
            val amount = X3.q_2.P(amountState.value as String)
            if (amount != null) {
                var total = amount.toInt()
                // Text that yields no number, zero and negative amounts are ignored, and onChange
                // is not called.
                if (total <= 0) {
                    return
                }
                val units = q4.p_2.a
                val unit = unitState.value as String
                // Any unit other than "h" or "d" is taken as minutes. For example, 3 with "h"
                // gives 180 and 2 with "d" gives 2880.
                if (unit == "h") {
                    total *= 60
                } else if (unit == "d") {
                    total *= 1440
                }
                onChange.j(total)
            }
        }

        @JvmStatic
        fun renderDurationList(durations: List<*>, onChange: O3.c_2, composer: p_2, changed: Int) {
            composer.U(-293652250)
            var dirty = if ((changed and 6) == 0) (if (composer.h(durations)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onChange)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.z()) {
                composer.N()
            } else {
                val arrangementHolder = u.m_2.a
                val spacing = u.j_2(10)
                val modifierCompanion = Z.l_2.a
                val columnPolicy = u.t_2.a(spacing, Z.b_2.A, composer, 6)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = Z.a_2.d(composer, modifierCompanion)
                val constructor = x0.j_2.b
                composer.W()
                if (composer.O_3) {
                    composer.l(constructor)
                } else {
                    composer.f0()
                }
                d_2.S(composer, x0.j_2.f, columnPolicy)
                d_2.S(composer, x0.j_2.e, localMap)
                val setCompositeKeyHash = x0.j_2.g
                if (composer.O_3 || composer.I() != compositeKeyHash) {
                    y7.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                d_2.S(composer, x0.j_2.d, materialized)
                composer.S(1288311126)
                val iterator = durations.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val nextIndex = index + 1
                    // Every element must be a Number, otherwise the cast throws. An empty list
                    // adds no NumberSelector.
                    val minutes = (item as Number).toInt()
                    composer.S(-1216404318)
                    // The per-item callback captures index, so it is rebuilt when the index, the
                    // list or the onChange bits change.
                    val callbackInvalid = ((dirty and 0x70) == 32) or composer.h(durations) or composer.d(index)
                    var callbackValue = composer.I()
                    if (callbackInvalid || callbackValue == N.l_2.a) {
                        callbackValue = Q0_2(onChange, durations, index)
                        composer.c0(callbackValue)
                    }
                    val onItemChange = callbackValue as O3.c_2
                    composer.q(false)
                    NumberSelector(minutes, onItemChange, composer, 0)
                    index = nextIndex
                }
                composer.q(false)
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = s4.G(changed, 4, durations, onChange)
            }
        }

        @JvmStatic
        fun getRingtoneTitle(context: Context, uri: Uri?): String {
            var title = "Choose notification sound"
            if (uri != null) {
                // A failed lookup, a null Ringtone or a result of type B3.j_2 keeps the default
                // title.
                val result: Any? = try {
                    val ringtone: Ringtone? = RingtoneManager.getRingtone(context, uri)
                    if (ringtone != null) ringtone.getTitle(context) else null
                } catch (error: Throwable) {
                    k2.a_2.m(error)
                }
                val name = (if (result !is B3.j_2) result else null) as String?
                if (name != null) {
                    title = name
                }
            }
            return title
        }

    }
}
