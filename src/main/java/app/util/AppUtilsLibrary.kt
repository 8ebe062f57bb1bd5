// Members of the R8 grab bag AppUtils that are library code nothing in the app calls; kept here,
// out of the build, as they were.
package app.util

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import org.cyvetro.app.OutlinedSteps
import A1.t_2
import B.m0_2
import F2.q_2
import J.Q3_2
import J.i2_2
import J1.x_2
import K2.j_2
import N.G
import N.V_2
import N.d_2
import N.p_2
import N.y_2
import V1.A_2
import W.n_2
import X.s_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Trace
import android.telephony.TelephonyManager
import android.util.Log
import android.webkit.CookieManager
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.chime.e_2
import g.h_2
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.time.Instant
import java.time.ZonedDateTime
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import app.reminder.scheduler.C_2
import schedule.l_2
import r.P_2
import r.T_2
import r0.r_2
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
import v0.M_2
import w.u_2
import x.E_2
import y0.i0_2

/**
 * Three open hooks with default behaviour for subclasses, plus a companion of static helpers; only
 * the companion's fields hold state, and they are shared by every caller in the process.
 */
abstract class AppUtilsLibrary {

    /**
     * Gives no flags unless a subclass overrides it.
     */
    open fun getAudioFlags(manager: AudioManager): Int {
        return 0
    }

    /**
     * Does nothing unless overridden.
     */
    open fun setupActivity(activity: Activity) {}

    open fun getNetworkType(context: Context): Int {
        // Reads networkType from the phone system service; the cast throws if that service is
        // missing.
        return (context.getSystemService("phone") as TelephonyManager).networkType
    }

    /**
     * isInstantApp reads and writes appContext and cachedInstantApp under its lock; isTraceEnabled
     * fills traceTag and isTagEnabledMethod without one.
     */
    companion object {
        /**
         * The application context the cached answer belongs to.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * Set to null at the start of each query in isInstantApp and to the answer once the query
         * returns.
         */
        @JvmField
        var cachedInstantApp: Boolean? = null

        @JvmField
        var cachedIcon: m0.f? = null

        @JvmField
        var cachedAltIcon: m0.f? = null

        /**
         * The TRACE_TAG_APP value read by reflection and passed to isTagEnabled; it stays 0 until
         * that read succeeds.
         */
        @JvmField
        var traceTag: Long = 0

        /**
         * This stays null until reflection succeeds. isTraceEnabled treats a non-null value as the
         * signal to take the reflective path.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        /**
         * Hands block to a new m0_2 and returns an e_2 built from it, the constant 3 and onEvent.
         */
        @JvmStatic
        fun wrapWithState(block: Function2<Any?, Any?, Any?>, onEvent: Function1<Any?, Any?>): e_2 {
            val handler = m0_2(block)
            val defaultValue = n_2.a
            return e_2(handler, 3, onEvent)
        }

        // Least-squares polynomial fit (degree at most 2) through QR decomposition with Gram-Schmidt.
        @JvmStatic
        fun fitPolynomial(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
            // Zero samples are rejected by throwing before any array is built. x and y must each
            // hold at least sampleCount values.
            if (sampleCount == 0) {
                R3.a_2.G("At least one point must be provided")
                throw NullPointerException()
            }
            // Degree is capped at 2 and at one less than the number of samples, so one sample
            // gives a constant and two give a line. coefficients must hold at least degree + 1
            // entries, with coefficients[k] multiplying x to the power k.
            var degree = 2
            if (2 >= sampleCount) {
                degree = sampleCount - 1
            }
            // termCount is 1, 2 or 3, and only coefficients[0] to coefficients[degree] are
            // written, so with two samples coefficients[2] keeps whatever the caller left in it.
            val termCount = degree + 1
            // powers[term][sample] holds x[sample] raised to the power term, built by repeated
            // multiplication. Row 0 is all ones for the constant term.
            val powers = Array(termCount) { FloatArray(sampleCount) }
            for (sample in 0 until sampleCount) {
                powers[0][sample] = 1.0f
                for (term in 1 until termCount) {
                    // With x = 3 the three entries for that sample are 1, 3 and then 9.
                    powers[term][sample] = powers[term - 1][sample] * x[sample]
                }
            }
            // Read as columns, powers equals orthonormal times upper: each row of orthonormal
            // becomes a unit vector orthogonal to the earlier ones, and upper holds the matching
            // triangular factor.
            val orthonormal = Array(termCount) { FloatArray(sampleCount) }
            val upper = Array(termCount) { FloatArray(termCount) }
            for (term in 0 until termCount) {
                val column = orthonormal[term]
                // The power column is copied rather than reduced in place, because the upper
                // entries below are taken against the untouched powers rows.
                System.arraycopy(powers[term], 0, column, 0, sampleCount)
                // Each earlier basis vector is projected out of the column while the column is
                // being updated, so later projections use the partly orthogonalized column.
                for (previous in 0 until term) {
                    val basis = orthonormal[previous]
                    val projection = dotProduct(column, basis)
                    for (sample in 0 until sampleCount) {
                        column[sample] -= basis[sample] * projection
                    }
                }
                // The norm is floored at 1e-6 so that a column nearly dependent on earlier ones,
                // for example when every x is equal, does not cause a division by zero.
                var norm = Math.sqrt(dotProduct(column, column).toDouble()).toFloat()
                if (norm < 1e-6f) {
                    norm = 1e-6f
                }
                val inverseNorm = 1.0f / norm
                for (sample in 0 until sampleCount) {
                    // After scaling, dotProduct(column, column) is 1 unless the norm was floored.
                    column[sample] *= inverseNorm
                }
                // Row term of the upper triangular factor. Entries left of the diagonal are zero,
                // and the rest are the products of this orthonormal column with each power column.
                val row = upper[term]
                for (other in 0 until termCount) {
                    row[other] = if (other < term) 0.0f else dotProduct(column, powers[other])
                }
            }
            // Back substitution runs from the highest term down, because each coefficient needs
            // the higher ones already solved. For points (0, 1), (1, 3), (2, 5) the result is
            // about [1, 2, 0].
            for (term in degree downTo 0) {
                // value starts as entry term of the transpose of orthonormal times y, and the loop
                // then solves upper times coefficients equal to that vector.
                var value = dotProduct(orthonormal[term], y)
                val row = upper[term]
                // With the two points (0, 1) and (1, 3) the degree is 1: coefficients[1] is solved
                // first as 2, and this subtraction then leaves coefficients[0] = 1.
                for (other in degree downTo term + 1) {
                    value -= row[other] * coefficients[other]
                }
                coefficients[term] = value / row[term]
            }
        }

        @JvmStatic
        fun getCookieManager(): CookieManager? {
            val apiUtil = q_2.B.c
            val myUid = android.os.Process.myUid()
            // Process uids 0 and 1000 never request a CookieManager and get null, so callers must
            // handle null.
            if (myUid == 0 || myUid == 1000) {
                return null
            }
            // Any Throwable from CookieManager.getInstance is logged and reported, and null is
            // returned instead of propagating.
            return try {
                CookieManager.getInstance()
            } catch (error: Throwable) {
                j_2.g("Failed to obtain CookieManager.", error)
                q_2.B.g.g("ApiLevelUtil.getCookieManager", error)
                null
            }
        }

        /**
         * changed carries a 3-bit group per argument, modifier at bits 1-3 and onDraw at bits 4-6,
         * plus a separate bit 0. A group the caller left at 0 is filled here with 4 or 2 from
         * composer.f(modifier) and with 32 or 16 from composer.h(onDraw).
         */
        @JvmStatic
        fun drawWithModifier(modifier: Modifier, onDraw: Function1<Any?, Any?>, composer: p_2, changed: Int) {
            composer.U(-932836462)
            val dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            // With changed 0 and both checks false, dirty is 2 or 16 = 18 and passes the 0x13
            // mask, so composer.z() decides whether composer.N() runs in place of the drawing; a
            // 4, a 32 or bit 0 in dirty always draws.
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.h(onDraw)) 32 else 16) else dirty) and 0x13) == 18 &&
                composer.z()
            ) {
                composer.N()
            } else {
                u.e_2.a(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
            }
            // Runs after either branch: when composer.s() returns a scope, its d receives a B.l_2
            // holding changed, the constant 9, modifier and onDraw.
            val scope = composer.s()
            if (scope != null) {
                scope.d = B.l_2(changed, 9, modifier, onDraw)
            }
        }

        /**
         * changed holds ten 3-bit groups from bit 1 up: modifier, state, layoutConfig,
         * contentPadding, reverseLayout, a slot for the constant true, flingBehavior,
         * userScrollEnabled, arrangement, and alignment at bits 28-30; changed1 holds content at
         * bits 1-3. Each group left at 0 by the caller is filled with its higher flag when
         * composer.f, composer.g or composer.h returns true and its lower flag otherwise, as
         * drawWithModifier does for two arguments.
         */
        @JvmStatic
        fun renderLazyColumn(
            modifier: Modifier,
            state: u_2,
            layoutConfig: w.c_2,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            flingBehavior: P_2,
            userScrollEnabled: Boolean,
            arrangement: u.k_2,
            alignment: u.h_2,
            content: Function1<Any?, Any?>,
            composer: p_2,
            changed: Int,
            changed1: Int
        ) {
            composer.U(-649686062)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            // layoutConfig is tested with composer.f, or with composer.h when bit 9 (0x200) of
            // changed is set.
            if ((changed and 0x180) == 0) {
                dirty = dirty or
                    (if (if ((changed and 0x200) == 0) composer.f(layoutConfig) else composer.h(layoutConfig)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(reverseLayout)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                // This slot always compares the constant true, not a caller value.
                dirty = dirty or (if (composer.g(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.f(arrangement)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.f(alignment)) 536870912 else 268435456)
            }
            val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.h(content)) 4 else 2) else changed1
            // 306783378 is 0x12492492: bit 0 clear and the low flag of all ten groups set, as when
            // every group holds 2. Together with content's group at 2 in dirty1 and composer.z()
            // true, this skips the body; any group at 4 fails the mask.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.z()) {
                composer.N()
            } else {
                composer.P()
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.N()
                }
                composer.r()
                // Shifting right by 3 moves the state group into the lowest bits. The same 0xe, 6
                // and 4 tests used for a first parameter then apply to it.
                val shifted3 = dirty shr 3
                val stateBits = shifted3 and 0xe
                // providerBits keeps state's group at bits 1-3 and lifts content's group from
                // changed1 bits 1-3 into bits 4-6.
                val providerBits = stateBits or ((dirty1 shl 3) and 0x70)
                val contentState = d_2.O(content, composer)
                val providerInvalid =
                    (((providerBits and 0xe) xor 6) > 4 && composer.f(state)) || (providerBits and 6) == 4
                var providerValue = composer.I()
                val empty = N.l_2.a
                // Each remembered value follows this pattern: composer.I() gives the stored value,
                // which is rebuilt and handed to composer.c0 when the test marks a change or the
                // value equals N.l_2.a, and reused through a cast otherwise.
                if (providerInvalid || providerValue == empty) {
                    val stateClass = State<Any?>::class.java
                    val policy = V_2.r
                    val latestContent = d_2.D(policy, B.n_2(contentState, 5))
                    val intervalContent = d_2.D(policy, B.h_2(latestContent, 13, state))
                    providerValue = i2_2(0, 3, stateClass, intervalContent, "value", "getValue()Ljava/lang/Object;")
                    composer.c0(providerValue)
                }
                val itemProviderLambda = providerValue as V3.c_2
                val shifted9 = dirty shr 9
                // semanticsBits places reverseLayout's group, shifted down from bits 13-15 to 4-6,
                // beside state's group at 1-3.
                val semanticsBits = stateBits or (shifted9 and 0x70)
                val stateInvalid =
                    (((semanticsBits and 0xe) xor 6) > 4 && composer.f(state)) || (semanticsBits and 6) == 4
                val semanticsInvalid = ((((semanticsBits and 0x70) xor 0x30) > 32 && composer.g(reverseLayout)) ||
                    (semanticsBits and 0x30) == 32) or stateInvalid
                var semanticsValue = composer.I()
                if (semanticsInvalid || semanticsValue == empty) {
                    semanticsValue = w.w_2(state)
                    composer.c0(semanticsValue)
                }
                val semanticState = semanticsValue as w.w_2
                var scopeValue = composer.I()
                // The scope holder is built only when the slot holds N.l_2.a, so argument changes
                // never replace it.
                if (scopeValue == empty) {
                    val scopeHolder = y_2(d_2.z(composer))
                    composer.c0(scopeHolder)
                    scopeValue = scopeHolder
                }
                val coroutineScope = (scopeValue as y_2).o
                // graphicsContext and, further down, layoutDirection are read from the composer
                // through i0_2.e and i0_2.l on every pass that is not skipped.
                val graphicsContext = composer.k(i0_2.e) as g0.z_2
                // policyBits keeps dirty bits 4-18 (state through the constant-true slot) and
                // moves alignment from bits 28-30 to 19-21 and arrangement from 25-27 to 22-24,
                // the positions the tests below read.
                val policyBits = (dirty and 0x7fff0) or (shifted9 and 0x380000) or (shifted3 and 0x1c00000)
                val stateChanged =
                    (((policyBits and 0x70) xor 0x30) > 32 && composer.f(state)) || (policyBits and 0x30) == 32
                val paramsChanged = ((((policyBits and 0x380) xor 0x180) > 256 && composer.f(layoutConfig)) ||
                    (policyBits and 0x180) == 256) or stateChanged or
                    ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.f(contentPadding)) ||
                        (policyBits and 0xc00) == 2048) or
                    ((((policyBits and 0xe000) xor 0x6000) > 16384 && composer.g(reverseLayout)) ||
                        (policyBits and 0x6000) == 16384) or
                    ((((policyBits and 0x70000) xor 0x30000) > 131072 && composer.g(true)) ||
                        (policyBits and 0x30000) == 131072) or
                    ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.f(alignment)) ||
                        (policyBits and 0x180000) == 1048576)
                // composer.f(graphicsContext) is asked on every pass, so a true answer there
                // rebuilds the w.l_2 measure policy even when no argument group marks a change.
                val policyInvalid = ((((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(arrangement)) ||
                    (policyBits and 0xc00000) == 8388608) or paramsChanged or
                    composer.f(graphicsContext)
                var policyValue = composer.I()
                if (policyInvalid || policyValue == empty) {
                    val newPolicy = w.l_2(
                        state, contentPadding, reverseLayout, itemProviderLambda, layoutConfig, arrangement, alignment,
                        coroutineScope, graphicsContext
                    )
                    composer.c0(newPolicy)
                    policyValue = newPolicy
                }
                val measurePolicy = policyValue as Function2<Any?, Any?, Any?>
                val orientation = T_2.Vertical
                val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier.j(state.i).j(state.j), itemProviderLambda, semanticState, orientation, userScrollEnabled,
                    reverseLayout
                )
                val beyondBoundsInvalid: Boolean
                // Written in negated form, this gives the same result as the providerInvalid test:
                // true when state's group is 4, or when composer.f(state) is asked and answers
                // true.
                if (((stateBits xor 6) <= 4 || !composer.f(state)) && (shifted3 and 6) != 4) {
                    beyondBoundsInvalid = false
                } else {
                    beyondBoundsInvalid = true
                }
                var beyondBoundsValue = composer.I()
                if (beyondBoundsInvalid || beyondBoundsValue == empty) {
                    beyondBoundsValue = w.d_2(state)
                    composer.c0(beyondBoundsValue)
                }
                val beyondBoundsState = beyondBoundsValue as w.d_2
                val layoutDirection = composer.k(i0_2.l) as S0.k_2
                // p0.c_2.L gets a flag word built from dirty: reverseLayout moved from bits 13-15
                // to 10-12, userScrollEnabled from 22-24 to 19-21, and bit 9 (0x200) always set.
                // Its result, chained with state.k.i, goes through p0.c_2.R, and e2.f.f receives
                // that modifier with itemProviderLambda, state.m and measurePolicy.
                e2.f.f(
                    itemProviderLambda,
                    p0.c_2.R(
                        p0.c_2.L(
                            layoutModifier, beyondBoundsState, state.l, reverseLayout, layoutDirection, orientation,
                            userScrollEnabled, composer,
                            (shifted3 and 0x1c00) or 0x200 or (shifted3 and 0x380000)
                        ).j(state.k.i),
                        state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.d, composer
                    ),
                    state.m, measurePolicy, composer, 0
                )
            }
            // As in drawWithModifier, this runs after either branch and hands the scope a w.j_2
            // holding every argument and both changed words.
            val scope = composer.s()
            if (scope != null) {
                scope.d = w.j_2(
                    modifier, state, layoutConfig, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
                    arrangement, alignment, content, changed, changed1
                )
            }
        }

        /**
         * changed holds groups for key (bits 1-3), index (4-6), pinnedItemList (7-9) and content
         * (10-12); index is tested with composer.d and the others with composer.h.
         */
        @JvmStatic
        fun pinnableItem(key: Any?, index: Int, pinnedItemList: x.F_2, content: V.a_2, composer: p_2, changed: Int) {
            composer.U(-2079116560)
            var dirty = if ((changed and 6) == 0) (if (composer.h(key)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(pinnedItemList)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(content)) 2048 else 1024)
            }
            // With changed 0 and all four checks false, dirty is 2 + 16 + 128 + 1024 = 1170, which
            // passes the 0x493 mask, so composer.z() alone decides the skip.
            if ((dirty and 0x493) == 1170 && composer.z()) {
                composer.N()
            } else {
                // Both composer.f calls always run here, whatever the flags say, and either
                // returning true rebuilds the E_2 from key and pinnedItemList.
                val itemInvalid = composer.f(key) or composer.f(pinnedItemList)
                var itemValue = composer.I()
                val empty = N.l_2.a
                if (itemInvalid || itemValue == empty) {
                    itemValue = E_2(key, pinnedItemList)
                    composer.c0(itemValue)
                }
                val item = itemValue as E_2
                val indexState = item.c
                val pinnedParentState = item.e
                val parentState = item.f
                // This runs on every pass that is not skipped, so a reused E_2 still receives the
                // current index through indexState.h.
                indexState.h(index)
                val localPinnableContainer = M_2.a
                // A null container is compared like any other value, and parentContainer?.a() then
                // does nothing.
                val parentContainer = composer.k(localPinnableContainer) as E_2?
                val snapshot = s_2.c()
                val readObserver = if (snapshot != null) snapshot.f() else null
                val previousSnapshot = s_2.d(snapshot)
                // The parent comparison and reassignment run between s_2.d and s_2.f. The finally
                // block restores the previous snapshot even if an assignment or callback throws.
                try {
                    if (parentContainer !== (parentState.value as E_2?)) {
                        parentState.value = parentContainer
                        // Only when item.d.g() is above zero is b() called on the old pinned
                        // parent and a() on the new one, in that order, before the new parent is
                        // stored.
                        if (item.d.g() > 0) {
                            val pinnedParent = pinnedParentState.value as E_2?
                            pinnedParent?.b()
                            parentContainer?.a()
                            pinnedParentState.value = parentContainer
                        }
                    }
                } finally {
                    s_2.f(snapshot, previousSnapshot, readObserver)
                }
                // The m0.b_2 built around item is rebuilt whenever composer.f(item) is true, and
                // d_2.c receives the pair.
                val disposeInvalid = composer.f(item)
                var disposeValue = composer.I()
                if (disposeInvalid || disposeValue == empty) {
                    disposeValue = m0.b_2(item, 14)
                    composer.c0(disposeValue)
                }
                d_2.c(item, disposeValue as Function1<Any?, Any?>, composer)
                // ((dirty shr 6) and 0x70) moves content's group from bits 10-12 down to 4-6, so a
                // content flag of 2048 becomes 32, and the constant 8 is or-ed in at bit 3.
                d_2.a(localPinnableContainer.a(item), content, composer, ((dirty shr 6) and 0x70) or 8)
            }
            val scope = composer.s()
            // Same closing step as in drawWithModifier, with a Q3_2 holding the four arguments and
            // changed.
            if (scope != null) {
                scope.d = Q3_2(key, index, pinnedItemList, content, changed)
            }
        }

        // Packs two floats into one Long: the first in the high 32 bits, the second in the low 32 bits.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // For packFloats(1f, 2f) the bits 0x3F800000 and 0x40000000 give 0x3F80000040000000.
            val high = first.toRawBits().toLong()
            // The low half is masked because converting a negative Int, such as the bits of -1f,
            // to Long sign-extends into the high 32 bits. The high half needs no mask, since shl
            // 32 pushes those extra bits out.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Feeds one pointer change into two trackers: xTracker (tracker.a) receives f0.c_2.d of
         * each position and yTracker (tracker.b) receives f0.c_2.e, both with the sample's uptime,
         * while tracker.c keeps the uptime of the previous call for the gap test.
         */
        @JvmStatic
        fun trackVelocity(tracker: s0.c_2, change: r_2) {
            val isDown = r0.p_2.a(change)
            val yTracker = tracker.b
            val xTracker = tracker.a
            // A down event discards both axes' samples and the stored previous uptime, so a new
            // gesture does not mix with the last one's samples.
            if (isDown) {
                val xSamples = xTracker.d
                C3.l_2.W(xSamples, null, 0, xSamples.size)
                xTracker.e = 0
                val ySamples = yTracker.d
                C3.l_2.W(ySamples, null, 0, ySamples.size)
                yTracker.e = 0
                // tracker.c is set to 0 here and overwritten with this event's uptime at the end
                // of the same call.
                tracker.c = 0L
            }
            val isUp = r0.p_2.c(change)
            val uptime = change.b
            // An up event adds no position. Otherwise the historical positions are fed in list
            // order and the current position last.
            if (!isUp) {
                val history: List<*> = change.k ?: C3.v_2.o
                val size = history.size
                for (index in 0 until size) {
                    // Historical entries supply their own uptime (a) and position (c); only the
                    // current position uses change.b.
                    val historical = history[index] as r0.d_2
                    val historicalUptime = historical.a
                    val historicalPosition = historical.c
                    xTracker.a(f0.c_2.d(historicalPosition), historicalUptime)
                    yTracker.a(f0.c_2.e(historicalPosition), historicalUptime)
                }
                // The current position goes last, so each tracker's newest sample is this event.
                val position = change.l
                xTracker.a(f0.c_2.d(position), uptime)
                yTracker.a(f0.c_2.e(position), uptime)
            }
            // Resets the samples when the pointer was lifted after a pause of more than 40 ms.
            if (r0.p_2.c(change) && uptime - tracker.c > 40L) {
                val xSamples = xTracker.d
                C3.l_2.W(xSamples, null, 0, xSamples.size)
                xTracker.e = 0
                val ySamples = yTracker.d
                C3.l_2.W(ySamples, null, 0, ySamples.size)
                yTracker.e = 0
                tracker.c = 0L
            }
            // This is stored after the checks, so the next call's 40 ms comparison measures from
            // this event. For example, a previous event at 1000 and an up at 1050 give a gap of
            // 50, and the samples are cleared.
            tracker.c = uptime
        }

        @JvmStatic
        fun addSuppressed(throwable: Throwable, exception: Throwable) {
            // Suppressing an exception into itself is skipped, because Throwable.addSuppressed
            // rejects self-suppression with IllegalArgumentException.
            if (throwable !== exception) {
                // A null K3.a_2.a takes the else branch, so the platform addSuppressed is used
                // whenever the level is unknown.
                val sdkVersion = K3.a_2.a
                // Below API 19 Throwable.addSuppressed is unavailable, so the reflected method
                // from J3.a_2.a is used. When that is null, nothing is recorded.
                if (sdkVersion != null && sdkVersion < 19) {
                    val method = J3.a_2.a
                    method?.invoke(throwable, exception)
                } else {
                    throwable.addSuppressed(exception)
                }
            }
        }

        /**
         * Appends one element the way its type needs: through transform when given, else as a
         * CharSequence, a Char or its toString(). A null element without transform goes through
         * append(CharSequence) and adds the text null.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: Function1<Any?, Any?>?) {
            if (transform != null) {
                // The transform result is cast to CharSequence?, so a transform returning another
                // type throws ClassCastException. A null result appends the text "null".
                builder.append(transform.j(element) as CharSequence?)
            } else if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                // element is smart-cast to Char here, so append(Char) adds the character itself,
                // not its numeric code.
                builder.append(element)
            } else {
                builder.append(element.toString())
            }
        }

        /**
         * Holds the producer open until its channel closes or the coroutine is cancelled, then
         * runs onClose; when the context check throws, onClose is not called, because the throw
         * comes before the try.
         */
        @JvmStatic
        suspend fun awaitClose(scope: ProducerScope<*>, onClose: () -> Unit) {
            // The current Job must be the producer scope itself. Calling from a child coroutine or
            // any other context fails here, before any handler is registered.
            if (coroutineContext[Job] !== scope) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                // This suspends until the channel is closed or the coroutine is cancelled. onClose
                // runs in the finally block in both cases.
                suspendCancellableCoroutine<Unit> { continuation ->
                    scope.invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                onClose()
            }
        }

        /**
         * Counts, over the W1.n_2 entries taken from pending, the work requests whose b.j.h
         * collection is non-empty, adds the workspec rows that already have content URI triggers,
         * and throws IllegalArgumentException when the total exceeds configuration.c.
         */
        @JvmStatic
        fun checkContentUriTriggerWorkersLimit(workDatabase: WorkDatabase, configuration: V1.a_2, continuation: W1.n_2) {
            // pending starts holding only the given continuation, and each pass reads one W1.n_2
            // from it with C3.s_2.r0 and counts over its e list; the loop stops once pending is
            // empty.
            val pending = C3.n_2.i0(arrayOf(continuation))
            var alreadyEnqueued = 0
            var newCount = 0
            while (!pending.isEmpty()) {
                val work = (C3.s_2.r0(pending) as W1.n_2).e
                var count: Int
                if (work.isEmpty()) {
                    count = 0
                } else {
                    count = 0
                    for (request in work) {
                        // Only requests whose b.j.h collection is non-empty count toward newCount.
                        if (!((request as A_2).b.j.h as Collection<*>).isEmpty()) {
                            count++
                        }
                    }
                }
                // count covers this entry alone, and newCount sums it over every entry read.
                newCount += count
            }
            // With nothing new to count, the database is never queried.
            if (newCount == 0) {
                return
            }
            val workSpecDao = workDatabase.v()
            val query = x_2.a(
                "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)",
                0
            )
            val database: J1.t_2 = workSpecDao.a as WorkDatabase_Impl
            database.b()
            val cursor = e3.b_2.E(database, query)
            // If the count query returns no row, alreadyEnqueued stays 0. The cursor is closed and
            // the query released even when reading fails.
            try {
                if (cursor.moveToFirst()) {
                    alreadyEnqueued = cursor.getInt(0)
                }
            } finally {
                cursor.close()
                query.d()
            }
            val limit = configuration.c
            // The limit may be reached but not exceeded. With a limit of 8 and 7 already enqueued,
            // 1 new is accepted and 2 new throw.
            if (alreadyEnqueued + newCount > limit) {
                throw IllegalArgumentException(
                    OutlinedSteps.appendNumber(
                        u.E_2.a(
                            "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ",
                            limit, ";\nalready enqueued count: ", alreadyEnqueued, ";\ncurrent enqueue operation count: "
                        ),
                        newCount,
                        ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
                    )
                )
            }
        }

        /**
         * compareValues(3, 5) reaches compareTo and is negative.
         */
        @JvmStatic
        fun <T : Comparable<*>> compareValues(first: T?, second: T?): Int {
            // Nulls sort first. Null against any value gives -1, and any value against null gives
            // 1. Two nulls or the same reference give 0 without calling compareTo.
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            @Suppress("UNCHECKED_CAST")
            return (first as Comparable<Any>).compareTo(second)
        }

        /**
         * With a = 0, b = 0, c = 10 and d = 10, the point (10, 5) is inside and (10.5, 5) is not.
         */
        @JvmStatic
        fun containsPoint(rect: f0.d_2, x: Float, y: Float): Boolean {
            val left = rect.a
            // x must lie between a and c and y between b and d, edges included, so a point on the
            // border counts as inside. If c is below a or d is below b, no point is inside.
            return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
        }

        /**
         * Copies the tree under source into target: each m0.y_2 child becomes a new m0.h_2 and
         * each m0.u_2 child a new m0.c_2 filled by recursion, placed with target.e at the index it
         * had in source; children of any other type are not copied. Every field write on a copy is
         * followed by a c() call on it.
         */
        @JvmStatic
        fun copyVectorGroup(target: m0.c_2, source: m0.u_2) {
            val size = source.x.size
            for (index in 0 until size) {
                val node = source.x[index] as m0.w_2
                if (node is m0.y_2) {
                    val path = m0.h_2()
                    path.d = node.p
                    path.n = true
                    path.c()
                    path.s.h(node.q)
                    path.c()
                    path.c()
                    path.b = node.r
                    path.c()
                    path.c = node.s
                    path.c()
                    path.g = node.t
                    path.c()
                    path.e = node.u
                    path.c()
                    path.f_2 = node.v
                    path.o = true
                    path.c()
                    path.h = node.w
                    path.o = true
                    path.c()
                    path.i = node.x
                    path.o = true
                    path.c()
                    path.j = node.y
                    path.o = true
                    path.c()
                    path.k = node.z
                    path.p = true
                    path.c()
                    path.l = node.A
                    path.p = true
                    path.c()
                    path.m = node.B
                    path.p = true
                    path.c()
                    target.e(index, path)
                } else if (node is m0.u_2) {
                    val group = m0.c_2()
                    group.k = node.o
                    group.c()
                    group.l = node.p
                    group.s = true
                    group.c()
                    group.o = node.s
                    group.s = true
                    group.c()
                    group.p = node.t
                    group.s = true
                    group.c()
                    group.q = node.u
                    group.s = true
                    group.c()
                    group.r = node.v
                    group.s = true
                    group.c()
                    group.m = node.q
                    group.s = true
                    group.c()
                    group.n = node.r
                    group.s = true
                    group.c()
                    group.f_2 = node.w
                    group.g = true
                    group.c()
                    // Recursion fills the new group's children before target.e places the group at
                    // index.
                    copyVectorGroup(group, node)
                    target.e(index, group)
                }
            }
        }

        /**
         * dotProduct([1, 2], [3, 4, 5]) is 1·3 + 2·4 = 11; the 5 past first's length is ignored.
         */
        @JvmStatic
        fun dotProduct(first: FloatArray, second: FloatArray): Float {
            // The length is taken from first only, so second must be at least as long. An empty
            // first gives 0.
            val length = first.size
            var sum = 0.0f
            for (index in 0 until length) {
                sum += first[index] * second[index]
            }
            return sum
        }

        /**
         * The three selection helpers share bounds: textBeforeSelection ends at G0.H.e of value.b,
         * this slice runs from G0.H.e to G0.H.d, and textAfterSelection starts at G0.H.d, so the
         * slices meet end to end.
         */
        @JvmStatic
        fun selectedText(value: M0.A_2): G0.f {
            val text = value.a
            val selection = value.b
            return text.subSequence(G0.H.e(selection), G0.H.d(selection))
        }

        /**
         * A maxChars of 0 makes both ends equal and gives an empty slice.
         */
        @JvmStatic
        fun textAfterSelection(value: M0.A_2, maxChars: Int): G0.f {
            val text = value.a
            val selection = value.b
            // The end is clamped to the text length. With length 10, bound 7 and maxChars 5, the
            // range is 7 until 10.
            return text.subSequence(G0.H.d(selection), Math.min(G0.H.d(selection) + maxChars, value.a.a.length))
        }

        @JvmStatic
        fun textBeforeSelection(value: M0.A_2, maxChars: Int): G0.f {
            val text = value.a
            val selection = value.b
            // The start is clamped at 0. With bound 3 and maxChars 5, the range is 0 until 3.
            return text.subSequence(Math.max(0, G0.H.e(selection) - maxChars), G0.H.e(selection))
        }

        // Uses Trace.isEnabled where available, else calls the hidden Trace.isTagEnabled through reflection.
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            try {
                // Once the reflected method is cached this branch is skipped. Trace.isEnabled is
                // missing before API 29, and the NoSuchMethodError or NoClassDefFoundError from
                // calling it there is swallowed so the reflective path runs instead.
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (error: NoSuchMethodError) {
            } catch (error: NoClassDefFoundError) {
            }
            return try {
                if (isTagEnabledMethod == null) {
                    // The tag is read before the method is looked up. If either lookup throws,
                    // isTagEnabledMethod stays null and the next call tries both again.
                    traceTag = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                // Reached with isTagEnabledMethod set, either by the lines above or by an earlier
                // call; the invoke result is cast to Boolean.
                isTagEnabledMethod!!.invoke(null, traceTag) as Boolean
            } catch (error: Exception) {
                // A failure inside isTagEnabled itself is rethrown as its cause, wrapped in
                // RuntimeException only when the cause is not already a RuntimeException. Any
                // failure of the reflection itself is logged and reported as disabled.
                if (error is InvocationTargetException) {
                    val cause = error.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                Log.v("Trace", "Unable to call isTagEnabled via reflection", error)
                false
            }
        }

        /**
         * Answers PackageManager.isInstantApp for the context's application, reusing one cached
         * answer per application context object.
         */
        @JvmStatic
        fun isInstantApp(context: Context): Boolean {
            // The class lock guards appContext and cachedInstantApp together, so a reader never
            // pairs one context with another context's answer.
            synchronized(AppUtils::class.java) {
                val applicationContext = context.applicationContext
                val cachedContext = appContext
                if (cachedContext != null) {
                    val cached = cachedInstantApp
                    // The cached answer is reused only for the very same application context
                    // object. Any other context triggers a fresh query and replaces the cache.
                    if (cached != null && cachedContext === applicationContext) {
                        return cached
                    }
                }
                // The cached value is cleared before querying. If the PackageManager call throws,
                // no earlier answer survives for the next call to reuse.
                cachedInstantApp = null
                // If this throws, cachedInstantApp stays null and appContext keeps the earlier
                // context, so the next call queries again.
                val result = applicationContext.packageManager.isInstantApp
                cachedInstantApp = result
                appContext = applicationContext
                return result
            }
        }
    }
}
