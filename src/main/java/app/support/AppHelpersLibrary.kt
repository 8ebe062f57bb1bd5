// Members of the R8 grab bag AppHelpers that nothing in the app calls (library copies, and the app's
// setup screen showPermissionStatus moved back to AppHelpers for its route); kept here, out of the build, as they were.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.os.Process
import android.text.TextUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.material3.Card
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LinearFontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import app.chime.AlarmScheduler
import app.reminder.model.Reminder
import app.reminder.scheduler.CursorUtil
import app.reminder.ui.PermissionCard
import app.reminder.ui.PermissionsContent
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import okio.ByteString
import schedule.Manual
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

/**
 * A subclass has to supply onFailure and onResult. The companion's helpers need no instance and
 * call neither of them.
 */
abstract class AppHelpersLibrary {

    abstract fun onFailure(error: Throwable)

    abstract fun onResult(value: e2.n_2)

    companion object {
        // The three cached fields start as null. @JvmField makes each one a plain static field
        // shared across the process and read and written without accessors.
        @JvmField
        var cachedGraphic: g0.g_2? = null

        @JvmField
        var cachedGraphicSecondary: g0.c_2? = null

        @JvmField
        var cachedGraphicTertiary: i0.b_2? = null

        @Composable
        fun rememberPersistentState(): SaveableStateHolderImpl {
            // rememberSaveable with SaveableStateHolderImpl.Saver brings the same holder back
            // after a state restore instead of creating a fresh empty one.
            val state = rememberSaveable(saver = SaveableStateHolderImpl.Saver) {
                SaveableStateHolderImpl()
            }
            // Reassigned on every composition so that the holder always uses the registry
            // currently provided by LocalSaveableStateRegistry, even if that registry changes.
            state.parentSaveableStateRegistry = LocalSaveableStateRegistry.current
            return state
        }

        // Starts the block without dispatching; returns COROUTINE_SUSPENDED while it or its children still run.
        fun <T> runSuspendOrThrow(
            coroutine: ScopeCoroutine<T>,
            receiver: ScopeCoroutine<T>,
            block: suspend ScopeCoroutine<T>.() -> T,
        ): Any? {
            // A synchronous throw from the block is captured as an exceptional completion state
            // instead of escaping, so the coroutine still completes through makeCompletingOnce
            // below.
            val result: Any? = try {
                // The block runs on the calling thread with coroutine as its completion and
                // receiver as its this.
                block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
            } catch (cause: Throwable) {
                CompletedExceptionally(cause, false)
            }
            // A suspended block finishes later when coroutine itself resumes, so nothing more is
            // done here.
            if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            // Completes the coroutine with the block's result. This runs only when the block
            // returned without suspending.
            val state = coroutine.makeCompletingOnce(result)
            // Children are still running, so the coroutine resumes its caller later, once they
            // finish.
            if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
            // An exceptional completion, whether from the block or a child, is rethrown to the
            // direct caller.
            if (state is CompletedExceptionally) throw state.cause
            // For a normal completion, the state is unwrapped to the block's plain value.
            return state.unboxState()
        }

        // Walks the semantics tree and reports every vertically scrollable node as a scroll capture candidate.
        fun collectAccessibleNodes(root: SemanticsNode, depth: Int, out: (ScrollCaptureCandidate) -> Unit) {
            // Depth-first traversal with an explicit stack. Children are pushed in order and
            // popped from the end, so siblings are visited last-first.
            val stack = mutableVectorOf<SemanticsNode>()
            // Only the root's direct children are loaded here, and deeper levels are pushed as the
            // loop reaches them.
            var children = root.getChildren(false, false, false)
            outer@ while (true) {
                stack.addAll(children)
                while (stack.isNotEmpty()) {
                    val node = stack.removeAt(stack.size - 1)
                    // Skip transparent nodes.
                    if (node.findCoordinatorToGetBounds()?.isTransparent() == true) continue
                    val config = node.unmergedConfig
                    // A continue here also drops the node's whole subtree, because the node's
                    // children are never pushed.
                    if (SemanticsProperties.InvisibleToUser in config) continue
                    if (SemanticsProperties.Disabled in config) continue

                    // The transparency check above returns early on null, so a missing coordinator
                    // can only surface here.
                    val coordinator = node.findCoordinatorToGetBounds()
                        ?: error("Expected semantics node to have a coordinator.")
                    // Bounds are in root coordinates and each edge is rounded to the nearest
                    // pixel. A node spanning top 10.0 to bottom 10.4 therefore rounds to zero
                    // height and is skipped below.
                    val bounds = coordinator.boundsInRoot()
                    val rect = IntRect(
                        bounds.left.roundToInt(),
                        bounds.top.roundToInt(),
                        bounds.right.roundToInt(),
                        bounds.bottom.roundToInt(),
                    )
                    // Skip zero-bounds nodes.
                    val hasBounds = rect.left < rect.right && rect.top < rect.bottom
                    if (!hasBounds) continue

                    val scrollByOffset = config.getOrNull(SemanticsActions.ScrollByOffset)
                    val verticalRange = config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)

                    // A node qualifies only if it can scroll by offset and has a positive vertical
                    // range. A horizontal-only scroller does not qualify.
                    if (scrollByOffset != null && verticalRange != null && verticalRange.maxValue() > 0f) {
                        val nextDepth = depth + 1
                        // The candidate is reported one level deeper than the depth passed in, so
                        // the top call's direct results carry depth + 1.
                        out(ScrollCaptureCandidate(node, nextDepth, rect, coordinator))
                        // The subtree of a candidate is searched by recursion at the deeper depth,
                        // so its children are not pushed here.
                        collectAccessibleNodes(node, nextDepth, out)
                        continue
                    }
                    // The children of a node that does not qualify are pushed on top of the
                    // siblings still pending. The outer loop then resumes popping from the same
                    // stack.
                    children = node.getChildren(false, false, false)
                    continue@outer
                }
                // Reached only once the stack is empty, because every node that does not qualify
                // jumps back to the outer loop instead.
                return
            }
        }

        // Density comes from the display metrics and the font scale from the current
        // configuration. A linear converter is used whenever the factory returns null for this
        // scale.
        fun createDensityScale(context: Context): DensityWithConverter {
            val fontScale = context.resources.configuration.fontScale
            return DensityWithConverter(
                context.resources.displayMetrics.density,
                fontScale,
                FontScaleConverterFactory.forScale(fontScale) ?: LinearFontScaleConverter(fontScale),
            )
        }

        // Binary search for the interval whose range contains [index].
        fun findFloorIndex(index: Int, list: MutableVector<IntervalList.Interval<*>>): Int {
            // Returns the index of the last interval whose startIndex is at or below index. Starts
            // must be ascending. For starts [0, 5, 9] and index 7, the first probe is 1; 7 is
            // below 9, so 1 is returned. An empty list yields 0.
            var floor = 0
            var ceiling = list.size - 1
            while (floor < ceiling) {
                val currentIndex = floor + (ceiling - floor) / 2
                val currentKey = list[currentIndex].startIndex
                when {
                    currentKey == index -> return currentIndex
                    // For starts [0, 5, 9] and index 3, the probe at 1 is too high, so ceiling
                    // drops to 0, the loop ends and 0 is returned.
                    currentKey > index -> ceiling = currentIndex - 1
                    else -> {
                        floor = currentIndex
                        // Because floor is below ceiling here, floor + 1 is a valid index.
                        if (index < list[floor + 1].startIndex) return floor
                        // For index 9, the neighbour test fails because 9 is not below 9, so floor
                        // moves to 2, the loop ends and 2 is returned.
                        floor += 1
                    }
                }
            }
            return floor
        }

        // Accepts 0 through size - 1, so every index throws on an empty list.
        fun checkIndexInBounds(index: Int, list: List<*>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        // Order is tested first, so from 5 and to 3 throws IllegalArgumentException even when both
        // are out of range; checkSubRangeBounds tests in the opposite order.
        fun checkRangeInBounds(from: Int, to: Int, list: List<*>) {
            val size = list.size
            // toIndex is exclusive, so it may equal the size.
            require(from <= to) {
                "Indices are out of order. fromIndex ($from) is greater than toIndex ($to)."
            }
            if (from < 0) {
                throw IndexOutOfBoundsException("fromIndex ($from) is less than 0.")
            }
            if (to > size) {
                throw IndexOutOfBoundsException("toIndex ($to) is more than than the list size ($size)")
            }
        }

        fun createDefaultState(): MutableState<Unit> {
            // With neverEqualPolicy, every write of Unit counts as a change and notifies readers.
            val defaultState = mutableStateOf(Unit, neverEqualPolicy())
            return defaultState
        }

        // Whether [point] lies inside the node's layout bounds in root coordinates.
        fun isPointInsideLayout(source: c0.e_2, point: Offset): Boolean {
            // Either attachment check returns false before any coordinates are read.
            if (!source.node.isAttached) return false
            val coordinates = source.requireLayoutNode().coordinates
            if (!coordinates.isAttached) return false
            val size = coordinates.size
            // localToRoot of the local origin gives the node's top-left corner in root
            // coordinates, and the size is added to it to find the far edges.
            val topLeft = coordinates.localToRoot(Offset.Zero)
            val left = topLeft.x
            val top = topLeft.y
            // Edges are inclusive. For a 100x50 node at (10, 20), the point (110, 70) is inside.
            val bottom = size.height + top
            val right = size.width + left

            val x = point.x
            if (x < left || x > right) return false
            val y = point.y
            return y >= top && y <= bottom
        }

        // Stricter than checkPositionBound: an index equal to size throws here but passes there.
        fun checkIndexBound(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        fun checkPositionBound(index: Int, size: Int) {
            // A position may equal the size, which means insertion at the end.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        fun checkSubRangeBounds(from: Int, to: Int, size: Int) {
            // Bounds are checked before order. From 5 to 3 with size 2 therefore throws
            // IndexOutOfBoundsException, not IllegalArgumentException.
            if (from < 0 || to > size) {
                throw IndexOutOfBoundsException("fromIndex: $from, toIndex: $to, size: $size")
            }
            // Reached only when both ends are within range, so from greater than to is reported as
            // an argument error.
            if (from > to) throw IllegalArgumentException("fromIndex: $from > toIndex: $to")
        }

        fun checkPermissionGranted(context: Context, permission: String?): Int {
            // A null permission is rejected with NullPointerException before any system call is
            // made.
            if (permission == null) {
                throw NullPointerException("permission must be non-null")
            }

            // Before API 33, POST_NOTIFICATIONS is not a runtime permission. Its status is taken
            // from whether notifications are enabled for the app.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, permission)
            ) {
                return if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    PackageManager.PERMISSION_GRANTED
                } else {
                    PackageManager.PERMISSION_DENIED
                }
            }

            // The check uses this process's own pid and uid, so it reports what the app itself
            // holds.
            val pid = Process.myPid()
            val uid = Process.myUid()
            val result = context.checkPermission(permission, pid, uid)
            return result
        }

        // Finds the run with startIndex <= position < endIndex. If none matches, returns
        // -(insertion point + 1), so a miss is always negative. Runs must be sorted and must not
        // overlap.
        fun findRunIndexByPosition(position: Int, runs: List<ParagraphInfo>): Int {
            var floor = 0
            var ceiling = runs.size - 1
            while (floor <= ceiling) {
                // ushr 1 halves the sum as an unsigned value, which keeps the midpoint correct
                // even if floor + ceiling overflows Int.
                val index = (floor + ceiling) ushr 1
                val run = runs[index]
                val cmp = when {
                    run.startIndex > position -> 1
                    run.endIndex <= position -> -1
                    else -> 0
                }
                floor = when {
                    cmp < 0 -> index + 1
                    cmp > 0 -> {
                        ceiling = index - 1
                        continue
                    }
                    else -> return index
                }
            }
            // Example: for runs [0, 4) and [4, 9) and position 9, both probes move floor to the
            // right, floor ends at 2 and -3 is returned.
            return -(floor + 1)
        }

        // Same search as above, matching on the half-open line index range [startLineIndex,
        // endLineIndex).
        fun findRunIndexByOffset(offset: Int, runs: ArrayList<ParagraphInfo>): Int {
            var floor = 0
            var ceiling = runs.size - 1
            while (floor <= ceiling) {
                val index = (floor + ceiling) ushr 1
                val run = runs[index]
                val cmp = when {
                    // Example: runs covering lines [0, 2) and [2, 5) put offset 2 in the second
                    // run at index 1, because the end is exclusive.
                    run.startLineIndex > offset -> 1
                    run.endLineIndex <= offset -> -1
                    else -> 0
                }
                floor = when {
                    cmp < 0 -> index + 1
                    cmp > 0 -> {
                        ceiling = index - 1
                        continue
                    }
                    else -> return index
                }
            }
            // An offset at or beyond the last run's endLineIndex gives -(size + 1).
            return -(floor + 1)
        }

        // Find the paragraph that contains the given y position
        fun findLineIndexForY(lines: ArrayList<ParagraphInfo>, y: Float): Int {
            // Handle out of bounds
            if (y <= 0f) return 0
            // Needs a non-empty list whenever y is above 0.
            if (y >= lines.last().bottom) return lines.lastIndex

            var floor = 0
            var ceiling = lines.size - 1

            while (floor <= ceiling) {
                val index = (floor + ceiling) ushr 1
                val line = lines[index]

                val cmp = when {
                    // The Y coordinate is above this paragraph's range
                    line.top > y -> 1

                    // The Y coordinate is below this paragraph's range
                    line.bottom <= y -> -1

                    // The Y coordinate is inside this paragraph
                    else -> 0
                }

                floor = when {
                    cmp < 0 -> index + 1
                    cmp > 0 -> {
                        ceiling = index - 1
                        continue
                    }
                    else -> return index
                }
            }

            // A y that lies between one paragraph's bottom and the next paragraph's top matches
            // neither, and the negative insertion form is returned.
            return -(floor + 1)
        }

        fun forEachRunInRange(runs: ArrayList<ParagraphInfo>, range: TextRange, action: (ParagraphInfo) -> Unit) {
            // Starts at the run that contains the range start.
            val startIndex = findRunIndexByPosition(range.min, runs)

            // Iterate through paragraphs that intersect with the range
            var i = startIndex
            val size = runs.size
            // Example: runs [0, 4), [4, 4), [4, 9) with range 2 to 6 start at index 0 and run
            // action on the first and third runs, skipping the empty middle one.
            while (i < size) {
                val run = runs[i]
                // The range end is exclusive, so a run starting exactly at max is excluded.
                if (run.startIndex >= range.max) break

                // Skip empty paragraphs
                if (run.startIndex != run.endIndex) {
                    action(run)
                }
                i++
            }
        }

        fun WorkSpec.toSimpleSnapshot(): WorkGenerationalId {
            // The result keeps only the spec's id and generation.
            return WorkGenerationalId(id, generation)
        }

        // Covers only the seven punctuation categories. Symbols such as math or currency signs
        // return false.
        fun isPunctuation(codePoint: Int): Boolean {
            // Example: '_' is CONNECTOR_PUNCTUATION and '(' is START_PUNCTUATION, so both return
            // true.
            return Character.getType(codePoint) == Character.START_PUNCTUATION.toInt() ||
                Character.getType(codePoint) == Character.DASH_PUNCTUATION.toInt() ||
                Character.getType(codePoint) == Character.END_PUNCTUATION.toInt() ||
                Character.getType(codePoint) == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
                Character.getType(codePoint) == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
                Character.getType(codePoint) == Character.OTHER_PUNCTUATION.toInt() ||
                Character.getType(codePoint) == Character.CONNECTOR_PUNCTUATION.toInt()
        }

        fun interleaveStrings(first: String, second: String): String {
            // The first string must be equal in length to the second or exactly one longer. For
            // example, "ace" and "bd" give "abcde".
            if (first.length - second.length !in 0..1) {
                // Two empty strings pass and give an empty result, while a second string longer
                // than the first always throws.
                throw IllegalArgumentException("Invalid input received")
            }

            // The capacity equals the exact final length, so the builder never has to grow.
            val result = StringBuilder(first.length + second.length)
            for (i in first.indices) {
                result.append(first[i])
                // When the first string is one character longer, its last character is appended
                // with no partner.
                if (second.length > i) {
                    result.append(second[i])
                }
            }
            return result.toString()
        }

        fun wrapFailure(exception: Throwable): Result.Failure {
            // Returns Kotlin's failure holder for the exception without throwing it.
            return Result.Failure(exception)
        }

        fun createCacheRegistry(context: Context): FontFamilyResolverImpl {
            val platformLoader = Z2.i_2(13)
            context.applicationContext
            // Below API 31 no weight adjustment is applied.
            val weightAdjustment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                FontWeightAdjustmentHelperApi31.fontWeightAdjustment(context)
            } else {
                0
            }
            // The adjustment is a plain Int fixed when the interceptor is built, so a later change
            // in the context's setting is not seen by this resolver.
            val interceptor = AndroidFontResolveInterceptor(weightAdjustment)

            return FontFamilyResolverImpl(platformLoader, interceptor)
        }

        fun fromUtf8String(text: String): ByteString {
            // Always encoded as UTF-8, whatever the platform's default charset is.
            val array = text.toByteArray(Charsets.UTF_8)
            // Keep the source string on the result so it does not have to be decoded again.
            return ByteString(array).apply { utf8 = text }
        }
    }
}
