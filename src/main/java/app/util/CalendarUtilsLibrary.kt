// Members of the R8 grab bag CalendarUtils that nothing in the app calls (library copies); kept
// here, out of the build, as they were.
package app.util

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.JsonReader
import android.util.JsonToken
import android.util.JsonWriter
import android.util.Log
import android.util.Xml
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.calendar.sync.RemoteEvent
import app.calendar.sync.CalendarServerException
import app.calendar.sync.WebDavClient
import app.contextmenu.ContextMenuContent
import app.contextmenu.ContextMenuGestureKey
import app.contextmenu.ContextMenuOpen
import app.contextmenu.ContextMenuPositionProvider
import app.contextmenu.ContextMenuState
import app.contextmenu.detectContextMenuGestures
import app.support.AppHelpers
import com.google.android.gms.internal.ads.Pq
import org.cyvetro.app.OutlinedSteps
import compose.ProvideLocals
import compose.updateNode
import continuations.BaseContinuation
import continuations.InterceptableContinuation
import creation.EmptyExtras
import defaults.TextStyleDefaults
import dispatch.TaskDispatcher
import dispatched.DispatchingContinuation
import entryowner.LocalEntryOwner
import factories.DefaultFactory
import font.FontResolver
import geometry.Bounds
import geometry.Offsets
import handlers.HandlerApi28
import holders.StateHolderViewModel
import host.BackStackEntry
import host.ContextMenuProperties
import inputcompat.EditorInfoApi30
import java.io.IOException
import java.io.StringReader
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.Collections
import java.util.TreeMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import layout.LayoutBounds
import layout.LayoutCoords
import layouts.boxMeasurePolicy
import lists.GrowableList
import node.UiNode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import pointer.PointerEventPass
import pointer.PointerInputHandler
import pointer.PointerScope
import pointer.pointerInput
import providers.ViewModelResolver
import ranges.ClosedIntRange
import ranges.SteppedRange
import results.SynchronousResult
import saveable.StateHolder
import schema.ForeignKeyColumn
import schema.IndexDescription
import sequences.GeneratorIterator
import sqlite.Database
import starters.ContextCall
import starters.EmptyContextCall
import storeowner.LocalStoreOwner
import text.LineConstrainer
import ui.Alignment
import ui.materialize
import unit.Density
import unit.LayoutDirection
import work.OffsetRounding
import work.WorkChain
import work.WorkScheduler

/**
 * Abstract base whose subclasses turn an input into an Intent and a result code plus Intent back
 * into a value, and supply an update step. Its companion holds stand-alone helpers: JSON to Bundle
 * and JsonReader/JsonWriter conversion, IME surrounding-text extras, SQLite cursor and index
 * reading, coroutine creation and interception, Compose context-menu layout, float packing and
 * clamping. The companion members share no state except the intercepted form cached on each
 * continuation and the shared last-created LineConstrainer.
 */
abstract class CalendarUtilsLibrary {

    /**
     * Subclasses map a result code and the returned Intent, which may be null, to a result of any
     * type.
     */
    abstract fun onActivityResult(resultCode: Int, intent: Intent?): Any?

    abstract fun performUpdate()

    /**
     * Subclasses build the Intent to launch from a context and an input of any type; it is the
     * counterpart of onActivityResult.
     */
    abstract fun createIntent(context: Context, input: Any?): Intent

    /**
     * Builds a new WorkChain with this object as scheduler and the single request as its only
     * work, then enqueues that chain at once.
     */
    open fun enqueueWork(request: WorkRequest) {
        // singletonList gives an unmodifiable one-element list, so the chain receives exactly this
        // request and nothing can be added to it later.
        val requests: List<WorkRequest> = Collections.singletonList(request)
        // Throws ClassCastException unless this object is also a WorkScheduler.
        val scheduler = this as WorkScheduler
        if (requests.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        WorkChain(scheduler, null, 2, requests).enqueue()
    }

    /**
     * The default returns null for every context and input; subclasses may override it to return a
     * SynchronousResult.
     */
    open fun buildHintState(context: Context, input: Any?): SynchronousResult? {
        return null
    }

    companion object {
        /**
         * Gives the form of a continuation that resumes through the context's interceptor;
         * repeated calls on the same continuation reuse one wrapper.
         */
        fun Continuation<Any?>.intercepted(): Continuation<Any?> {
            // Continuations that cannot be intercepted are returned unchanged.
            val impl = this as? InterceptableContinuation ?: return this
            var result = impl.interceptedContinuation
            // The wrapped continuation is built once and cached on the continuation, so later
            // calls return the same dispatcher wrapper.
            if (result == null) {
                // The interceptor found in the context is cast to TaskDispatcher, so an
                // interceptor of any other type makes this throw ClassCastException.
                val interceptor = impl.context[ContinuationInterceptor]
                val created: Continuation<Any?> = if (interceptor != null) {
                    DispatchingContinuation(interceptor as TaskDispatcher, impl)
                } else {
                    // With no interceptor in the context, the continuation itself is cached as its
                    // intercepted form.
                    impl
                }
                impl.interceptedContinuation = created
                result = created
            }
            return result
        }

        // The sign bits are masked so that the packed NaN marker matches in both halves.
        val Long.isFiniteSize: Boolean
            get() = (this and 0x7fffffff7fffffffL) != 9205357640488583168L

        /**
         * Exact complement of isFiniteSize, using the same mask and marker.
         */
        val Long.isInfiniteSize: Boolean
            get() = (this and 0x7fffffff7fffffffL) == 9205357640488583168L

        /**
         * Returns the iterator with its first step already stored in nextStep by createCoroutine;
         * how and when that step is resumed is left to GeneratorIterator.
         */
        fun iterator(block: (Any?, Continuation<Any?>) -> Any?): GeneratorIterator {
            val iterator = GeneratorIterator()
            // The iterator is both receiver and completion of the coroutine. The block is only
            // created here, not run.
            iterator.nextStep = createCoroutine(iterator, iterator, block)
            return iterator
        }

        // WebDAV + iCalendar helpers (hrefs, PROPFIND, url resolution).

        fun setSurroundingText(
            editorInfo: EditorInfo,
            text: CharSequence?
        ) {
            // On API 30 and above the platform setter is used directly; below it, the same data is
            // written into EditorInfo extras by putSurroundingText, after trimming long text to a
            // window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                EditorInfoApi30.setInitialSurroundingText(editorInfo, text)
            } else {
                // Before API 30 the text must be non-null; a null here throws.
                text!!
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    EditorInfoApi30.setInitialSurroundingText(editorInfo, text)
                    return
                }
                // The initial selection is read here because every offset stored below is computed
                // from it, and the window must contain it.
                var selectionHead = editorInfo.initialSelStart
                var selectionEnd = editorInfo.initialSelEnd

                // The selection may be stored backwards; swapping puts head at or below end for
                // the range checks below.
                if (selectionHead > selectionEnd) {
                    val tmp = selectionHead
                    selectionHead = selectionEnd
                    selectionEnd = tmp
                }
                // Length is taken after the null check, so a null text never reaches this branch
                // below API 30.
                val length = text.length
                // A selection outside the text cannot be windowed, so surrounding text is cleared
                // instead.
                if (selectionHead < 0 || selectionEnd > length) {
                    putSurroundingText(editorInfo, null, 0, 0)
                    return
                }
                // Class and variation bits; password fields never expose their text.
                val inputType =
                    editorInfo.inputType and 0xfff
                if (inputType == 129 ||
                    inputType == 225 ||
                    inputType == 18
                ) {
                    putSurroundingText(editorInfo, null, 0, 0)
                    return
                }
                // Text of up to 2048 chars is stored whole, with the selection offsets unchanged.
                if (length <= 2048) {
                    putSurroundingText(editorInfo, text, selectionHead, selectionEnd)
                } else {
                    // The selection length decides below whether the selection itself fits inside
                    // the window or is cut out.
                    val expectedSelectionLength = selectionEnd - selectionHead

                    // A selection longer than 1024 chars is dropped from the window. Only the text
                    // around it is kept, and the selection is reported as empty at the join.
                    val left =
                        if (expectedSelectionLength > 1024) {
                            0
                        } else {
                            expectedSelectionLength
                        }

                    // Chars after the selection that could go on the right side of the window.
                    val right = text.length - selectionEnd
                    // Budget left for context on both sides once a kept selection is counted; with
                    // a dropped selection the full 2048 is available.
                    val maxTextSize = 2048 - left
                    // The window holds at most 2048 chars. Text before the selection may take up
                    // to 80% of what the selection leaves, text after gets the rest, and unused
                    // room on the right goes back to the left. Example: length 5000, selection
                    // 3000..3010 gives budget 2038, right 408, left 1630, window 1370..3418 with
                    // selection 1630..1640.
                    var rightLength = Math.min(right, maxTextSize - Math.min(selectionHead, (maxTextSize * .8).toInt()))
                    var leftLength = Math.min(selectionHead, maxTextSize - rightLength)
                    var start = selectionHead - leftLength
                    // Moves the window start forward so it does not begin on the second half of a
                    // surrogate pair.
                    if (Character.isLowSurrogate(text[start])) {
                        start++
                        leftLength--
                    }
                    // Shortens the window end so it does not cut a surrogate pair in half.
                    if (Character.isHighSurrogate(text[selectionEnd + rightLength - 1])) {
                        rightLength--
                    }
                    // Example with a dropped selection: length 5000, selection 100..2000 has
                    // length 1900, so left is 0, budget 2048, right 3000; rightLength is min(3000,
                    // 2048 - 100) = 1948, leftLength is min(100, 100) = 100, start 0, and the
                    // window is chars 0..100 joined to 2000..3948 with the selection reported as
                    // 100..100.
                    val surroundingText =
                        if (left == expectedSelectionLength) {
                            // When the selection is kept, one contiguous slice covers the left
                            // context, the selection and the right context.
                            text.subSequence(start, start + leftLength + left + rightLength)
                        } else {
                            // When the selection is dropped, it is cut out and only the two
                            // context slices are joined, so the window skips straight from before
                            // the selection to after it.
                            TextUtils.concat(
                                text.subSequence(start, start + leftLength),
                                text.subSequence(selectionEnd, selectionEnd + rightLength)
                            )
                        }
                    // Offsets are relative to the window: the selection starts after leftLength
                    // chars of left context and spans left chars, which is 0 when it was dropped.
                    putSurroundingText(
                        editorInfo,
                        surroundingText,
                        leftLength,
                        leftLength + left
                    )
                }
            }
        }

        /**
         * Writes the compat extras that setSurroundingText uses below API 30: the surrounding text
         * plus the selection head and end, both given as offsets into that text.
         */
        fun putSurroundingText(
            editorInfo: EditorInfo,
            text: CharSequence?,
            initialSurroundingSelStart: Int,
            initialSurroundingSelEnd: Int
        ) {
            // Extras may be absent on a fresh EditorInfo, and the puts below need a Bundle.
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            // Copies the text into a new builder rather than storing the caller's object. A null
            // text is stored as null, which clears any earlier value.
            val sender =
                if (text != null) SpannableStringBuilder(text) else null
            editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                sender
            )
            editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                initialSurroundingSelStart
            )
            editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                initialSurroundingSelEnd
            )
        }

        /**
         * Walks obj through names[0] up to names[size - 2] with optJSONObject, returning null once
         * a level is missing or not an object; the last name is never looked up, and with fewer
         * than two names obj comes back as is.
         */
        fun optNestedObject(obj: JSONObject?, names: Array<String>): JSONObject? {
            var result = obj
            for (i in 0 until names.size - 1) {
                if (result == null) {
                    return null
                }
                result = result.optJSONObject(names[i])
            }
            return result
        }

        /**
         * Converts a JSONObject into a Bundle key by key, recursing into nested objects and
         * turning arrays into typed Bundle arrays; a null object gives null.
         */
        fun jsonToBundle(obj: JSONObject?): Bundle? {
            if (obj == null) return null
            val keysItr: Iterator<String> = obj.keys()
            val bundle = Bundle()
            while (keysItr.hasNext()) {
                val key = keysItr.next()
                // opt gives JSONObject.NULL rather than null for an explicit JSON null, so such
                // keys pass the null check, reach the last branch and are logged as unsupported.
                val value = obj.opt(key)
                // Keys with no value are skipped.
                if (value == null) {
                } else if (value is Boolean) {
                    bundle.putBoolean(key, value)
                } else if (value is String) {
                    bundle.putString(key, value)
                } else if (value is Int) {
                    bundle.putInt(key, value)
                } else if (value is Double) {
                    bundle.putDouble(key, value)
                } else if (value is Long) {
                    bundle.putLong(key, value)
                } else if (value is JSONObject) {
                    // A nested object becomes a nested Bundle through recursion, so the Bundle
                    // keeps the same shape as the JSON.
                    bundle.putBundle(key, jsonToBundle(value))
                } else if (value is JSONArray) {
                    // An array's Bundle type is picked from its first non-null element. Empty
                    // arrays are skipped without a log, and the key is absent from the result.
                    val array = value
                    if (array.length() != 0) {
                        var elementSample: Any? = null
                        var i = 0
                        val n = array.length()
                        while (elementSample == null && i < n) {
                            // isNull is true for JSONObject.NULL as well as for holes, so explicit
                            // nulls are passed over when choosing the element type.
                            elementSample = if (array.isNull(i)) {
                                null
                            } else {
                                array.opt(i)
                            }
                            i++
                        }
                        // An all-null array has no type to pick, so it is logged and its key left
                        // out.
                        if (elementSample == null) {
                            AppHelpers.log("Expected JSONArray with at least 1 non-null element for key:$key")
                        } else if (elementSample is JSONObject) {
                            val len = array.length()
                            val outArray = arrayOfNulls<Bundle>(len)
                            for (i2 in 0 until len) {
                                if (array.isNull(i2)) {
                                    outArray[i2] = null
                                } else {
                                    // An element that is not an object gives null from
                                    // optJSONObject, which jsonToBundle turns into a null slot.
                                    outArray[i2] = jsonToBundle(array.optJSONObject(i2))
                                }
                            }
                            bundle.putParcelableArray(key, outArray as Array<Parcelable?>?)
                        } else if (elementSample is Number) {
                            // Every element is read as a double, so ints and longs widen. Nulls
                            // and non-numeric elements become NaN.
                            val outArray = DoubleArray(array.length())
                            for (i2 in outArray.indices) {
                                outArray[i2] = array.optDouble(i2)
                            }
                            bundle.putDoubleArray(key, outArray)
                        } else if (elementSample is CharSequence) {
                            val len = array.length()
                            val outArray = arrayOfNulls<String>(len)
                            for (i2 in 0 until len) {
                                if (array.isNull(i2)) {
                                    outArray[i2] = null
                                } else {
                                    // Non-null elements that are not strings are stored in their
                                    // string form.
                                    outArray[i2] = array.optString(i2)
                                }
                            }
                            bundle.putStringArray(key, outArray)
                        } else if (elementSample is Boolean) {
                            val outArray = BooleanArray(array.length())
                            for (i2 in outArray.indices) {
                                // Elements that are not booleans become false.
                                outArray[i2] = array.optBoolean(i2)
                            }
                            bundle.putBooleanArray(key, outArray)
                        } else {
                            // Element types with no Bundle array form, such as a nested JSONArray,
                            // are logged and the key is left out of the result.
                            AppHelpers.log("JSONArray with unsupported type " + elementSample.javaClass.canonicalName + " for key:" + key)
                        }
                    }
                } else {
                    // Values of any other type are logged and their key left out of the Bundle.
                    AppHelpers.log("Unsupported type for key:$key")
                }
            }
            return bundle
        }

        /**
         * Columns are found by name. Rows come back sorted, and an empty result is the shared
         * empty list.
         */
        fun readCursorRows(cursor: Cursor): List<ForeignKeyColumn> {
            // Reads every row from the cursor's current position on, building one ForeignKeyColumn
            // per row; the cursor is neither rewound nor closed here, so the caller owns it.
            val idIndex = cursor.getColumnIndex("id")
            val seqIndex = cursor.getColumnIndex("seq")
            val fromIndex = cursor.getColumnIndex("from")
            val toIndex = cursor.getColumnIndex("to")
            val rows = GrowableList<ForeignKeyColumn>(10)
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idIndex)
                val seq = cursor.getInt(seqIndex)
                val from = cursor.getString(fromIndex)
                val to = cursor.getString(toIndex)
                rows.add(ForeignKeyColumn(id, seq, from, to))
            }
            // finishList seals the list, or swaps in the shared empty list, before sorting, and
            // sorted then orders the rows by ForeignKeyColumn's own comparison.
            return finishList(rows).sorted()
        }

        fun readIndexInfo(database: Database, name: String, unique: Boolean): IndexDescription? {
            database.query("PRAGMA index_xinfo(`$name`)").use { cursor ->
                val seqnoIndex = cursor.getColumnIndex("seqno")
                val cidIndex = cursor.getColumnIndex("cid")
                val nameIndex = cursor.getColumnIndex("name")
                val descIndex = cursor.getColumnIndex("desc")
                // getColumnIndex gives -1 for an absent column, so a result lacking any of the
                // four columns returns null instead of reading through a bad index.
                if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                    return null
                }
                // Keyed by seqno so the column and order lists come out in index order, whatever
                // order the rows arrive in.
                val columns = TreeMap<Int, String>()
                val orders = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    val cid = cursor.getInt(cidIndex)
                    // Rows with a negative cid are not named table columns, so they are left out
                    // of the description.
                    if (cid < 0) {
                        continue
                    }
                    val seqno = cursor.getInt(seqnoIndex)
                    val columnName = cursor.getString(nameIndex)
                    // A desc value above 0 marks a descending key column; 0 gives ASC.
                    val order = if (cursor.getInt(descIndex) > 0) "DESC" else "ASC"
                    columns[seqno] = columnName
                    orders[seqno] = order
                }
                return IndexDescription(name, unique,
                    columns.values.toList(), orders.values.toList())
            }
        }

        fun ClosedIntRange.toStepProgression(): SteppedRange {
            // Keeps the direction but forces a step of 2. Example: a range 1..9 stepping up
            // becomes 1, 3, 5, 7, 9.
            return SteppedRange(first, last, if (step > 0) 2 else -2)
        }

        /**
         * Always throws IllegalArgumentException with the given message; it never returns
         * normally.
         */
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        /**
         * The upper bound is exclusive: 3.rangeUntil(6) is 3..5.
         */
        fun Int.rangeUntil(maximumValue: Int): ClosedIntRange {
            // Guards maximumValue - 1 against wrapping round to Int.MAX_VALUE, which would turn an
            // empty range into a huge one.
            if (maximumValue <= Int.MIN_VALUE) return ClosedIntRange.EMPTY
            return ClosedIntRange(this, maximumValue - 1, 1)
        }

        /**
         * Only the top-left and bottom-right corners are mapped to window coordinates. The result
         * is built from those two points.
         */
        val LayoutCoords.toRect: Bounds
            get() {
                // Local bounds of the coordinates, before any mapping to the window.
                val rect = LayoutBounds.boundsOf(this)
                // Each corner is packed into the Long offset form with packFloats, x in the high
                // half and y in the low half, before toWindow maps it.
                val topLeft = toWindow(
                    packFloats(
                        rect.left,
                        rect.top
                    )
                )
                val bottomRight = toWindow(
                    packFloats(
                        rect.right,
                        rect.bottom
                    )
                )
                // Because only two corners are mapped, a rotated layout gets the box spanned by
                // those two points, not the box around all four corners.
                return Bounds(
                    left = Offsets.x(topLeft),
                    top = Offsets.y(topLeft),
                    right = Offsets.x(bottomRight),
                    bottom = Offsets.y(bottomRight)
                )
            }

        fun jsonArrayToStrings(array: JSONArray?, list: ArrayList<String>?): ArrayList<String> {
            // Appends to the given list when one is passed, else to a new one. A null array leaves
            // the list unchanged.
            val result = list ?: ArrayList()
            if (array != null) {
                for (i in 0 until array.length()) {
                    // Elements are appended in array order after anything the list already held.
                    result.add(array.getString(i))
                }
            }
            return result
        }

        /**
         * Reads one JSON array from the reader's position with nextString for each element,
         * consuming the closing bracket; a nested array or object element makes nextString throw.
         */
        @Throws(java.io.IOException::class)
        fun readStringList(reader: JsonReader): ArrayList<String> {
            val values = ArrayList<String>()
            reader.beginArray()
            while (reader.hasNext()) {
                values.add(reader.nextString())
            }
            reader.endArray()
            return values
        }

        /**
         * Builds a JSONArray from the array at the reader's position, recursing through
         * readJsonObject and itself for nested values; a JSON null element has no branch and
         * throws IllegalStateException.
         */
        @Throws(IOException::class, JSONException::class)
        fun readJsonArray(reader: JsonReader): JSONArray {
            val array = JSONArray()
            reader.beginArray()
            while (reader.hasNext()) {
                val token = reader.peek()
                if (JsonToken.BEGIN_ARRAY == token) {
                    array.put(readJsonArray(reader))
                } else if (JsonToken.BEGIN_OBJECT == token) {
                    array.put(readJsonObject(reader))
                } else if (JsonToken.STRING == token) {
                    array.put(reader.nextString())
                } else if (JsonToken.NUMBER == token) {
                    // Every number is read as a double, so 3 becomes 3.0 and integers beyond 2^53
                    // lose precision.
                    array.put(reader.nextDouble())
                } else if (JsonToken.BOOLEAN == token) {
                    array.put(reader.nextBoolean())
                } else {
                    throw IllegalStateException("unexpected json token: $token")
                }
            }
            reader.endArray()
            return array
        }

        /**
         * Returns the object under key, or stores a new empty object there and returns it;
         * getJSONObject also throws when the value exists but is not an object, so such a value is
         * replaced.
         */
        @Throws(JSONException::class)
        fun getOrCreateObject(key: String, obj: JSONObject): JSONObject {
            try {
                return obj.getJSONObject(key)
            } catch (e: JSONException) {
                val array = JSONObject()
                obj.put(key, array)
                return array
            }
        }

        /**
         * Object form of readJsonArray, with the same number and null handling; put replaces the
         * earlier value when a name repeats.
         */
        @Throws(IOException::class, JSONException::class)
        fun readJsonObject(reader: JsonReader): JSONObject {
            val obj = JSONObject()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                val token = reader.peek()
                if (JsonToken.BEGIN_ARRAY == token) {
                    obj.put(name, readJsonArray(reader))
                } else if (JsonToken.BEGIN_OBJECT == token) {
                    obj.put(name, readJsonObject(reader))
                } else if (JsonToken.STRING == token) {
                    obj.put(name, reader.nextString())
                } else if (JsonToken.NUMBER == token) {
                    obj.put(name, reader.nextDouble())
                } else if (JsonToken.BOOLEAN == token) {
                    obj.put(name, reader.nextBoolean())
                } else {
                    throw IllegalStateException("unexpected json token: $token")
                }
            }
            reader.endObject()
            return obj
        }

        /**
         * Shows the context menu popup for the current open status; composeWithLayout calls it
         * after the content so the menu is its last child.
         */
        @Composable
        fun composeStateContent(
            state: ContextMenuState,
            onDismiss: () -> Unit,
            modifier: Modifier?,
            properties: ContextMenuProperties
        ) {
            // Draws nothing unless the menu state is open.
            val status = state.status.value
            if (status !is ContextMenuOpen) return
            val composer = currentComposer
            val changed = composer.changed(status)
            // rememberedValue reads this call site's slot, and Composer.Empty means nothing has
            // been stored there yet, as on first composition.
            var popupPositionProvider = composer.rememberedValue()
            // The position provider is remembered and rebuilt only when the open status changes,
            // so the anchor follows each new open offset.
            if (changed || popupPositionProvider === Composer.Empty) {
                // The open offset is rounded by OffsetRounding before it anchors the position
                // provider.
                popupPositionProvider = ContextMenuPositionProvider(OffsetRounding.round(status.offset))
                composer.updateRememberedValue(popupPositionProvider)
            }
            ContextMenuContent(popupPositionProvider as ContextMenuPositionProvider, onDismiss, Modifier, properties)
        }

        /**
         * Writes each element by its runtime type, recursing into nested arrays and objects;
         * JSONObject.NULL or any other type raises JSONException, which surfaces as IOException
         * with the writer left inside the array.
         */
        @Throws(IOException::class)
        fun writeJsonArray(writer: JsonWriter, array: JSONArray) {
            try {
                writer.beginArray()
                for (i in 0 until array.length()) {
                    val value = array[i]
                    if (value is String) {
                        writer.value(value)
                    } else if (value is Number) {
                        writer.value(value)
                    } else if (value is Boolean) {
                        writer.value(value)
                    } else if (value is JSONObject) {
                        writeJsonObject(writer, value)
                    } else if (value is JSONArray) {
                        writeJsonArray(writer, value)
                    } else {
                        throw JSONException("unable to write field: $value")
                    }
                }
                writer.endArray()
            } catch (e: JSONException) {
                // Wrapped so callers only need to handle IOException.
                throw IOException(e)
            }
        }

        /**
         * Lays out content in a box aligned to the top start, with the context menu composed after
         * it, and attaches context-menu gesture detection only when boxScope is true.
         */
        @Composable
        fun composeWithLayout(
            state: ContextMenuState,
            onDismiss: () -> Unit,
            properties: ContextMenuProperties,
            modifier: Modifier?,
            boxScope: Boolean,
            content: @Composable () -> Unit
        ) {
            // Gesture detection is attached only when boxScope is true; otherwise the layout takes
            // no pointer input.
            val layoutModifier = if (boxScope) {
                Modifier.pointerInput(ContextMenuGestureKey) { detectContextMenuGestures(state) }
            } else {
                Modifier
            }
            // Children are aligned to the top start of the box.
            val measurePolicy = boxMeasurePolicy(Alignment.TopStart, true)
            val composer = currentComposer
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = materialize(composer, layoutModifier)
            val factory = UiNode.Constructor
            // Node steps follow the composer protocol. Start the node, create it on insert or
            // reuse it otherwise, update it, and end it only after the children are composed.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            updateNode(composer, UiNode.SetMeasurePolicy, measurePolicy)
            updateNode(composer, UiNode.SetLocals, localMap)
            val setKeyHash = UiNode.SetCompositeKeyHash
            // The key hash is only set on first insert or when it changed since the last
            // composition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                OutlinedSteps.setCompoundKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            updateNode(composer, UiNode.SetModifier, materialized)
            content()
            // Composed after content, so the menu is the layout's last child.
            composeStateContent(state, onDismiss, null, properties)
            composer.endNode()
        }

        /**
         * Object form of writeJsonArray: each key is written with name before its value, nested
         * values recurse, and an unsupported value ends the write with an IOException wrapping the
         * JSONException.
         */
        @Throws(IOException::class)
        fun writeJsonObject(writer: JsonWriter, obj: JSONObject) {
            try {
                writer.beginObject()
                val iterator = obj.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    val value = obj[key]
                    if (value is String) {
                        writer.name(key).value(value)
                    } else if (value is Number) {
                        writer.name(key).value(value)
                    } else if (value is Boolean) {
                        writer.name(key).value(value)
                    } else if (value is JSONObject) {
                        writeJsonObject(writer.name(key), value)
                    } else if (value is JSONArray) {
                        writeJsonArray(writer.name(key), value)
                    } else {
                        throw JSONException("unable to write field: $value")
                    }
                }
                writer.endObject()
            } catch (e: JSONException) {
                throw IOException(e)
            }
        }

        /**
         * Provides the back-stack entry as the value of three composition locals for content, then
         * hands the holder and content to composeViewModel.
         */
        @Composable
        fun composeProvideLocals(entry: BackStackEntry, holder: StateHolder, content: @Composable () -> Unit) {
            // The entry is provided as store owner before composeViewModel runs, because it reads
            // LocalStoreOwner.current to find its ViewModel.
            ProvideLocals(
                arrayOf(
                    LocalStoreOwner.local.provides(entry),
                    LocalEntryOwner.local.provides(entry),
                    AndroidCompositionLocals_androidKt.e.provides(entry)
                )
            ) {
                composeViewModel(holder, content)
            }
        }

        /**
         * Serializes data through writeJsonValue into an in-memory string.
         */
        fun toJsonString(data: Pq?): String? {
            // A null input gives null. On a write failure the error is logged and null returned
            // instead of a partial string.
            if (data == null) return null
            val result = StringWriter()
            try {
                val writer = JsonWriter(result)
                writeJsonValue(writer, data)
                // Closed before reading the buffer so the whole document has been written out.
                writer.close()
            } catch (e: IOException) {
                AppHelpers.logError("Error when writing JSON.", e)
                return null
            }
            return result.toString()
        }

        /**
         * Packs val1 into the high 32 bits and val2 into the low 32. Example: packFloats(1f, 2f)
         * is 0x3F80000040000000.
         */
        fun packFloats(val1: Float, val2: Float): Long {
            // toRawBits keeps the exact bit pattern, including the sign of -0f and any NaN
            // payload.
            val v1 = val1.toRawBits().toLong()
            val v2 = val2.toRawBits().toLong()

            // Masking v2 stops sign extension. For -1f, toLong gives 0xFFFFFFFFBF800000, whose
            // upper half would otherwise overwrite val1.
            return v1.shl(32) or (v2 and 0xFFFFFFFF)
        }

        fun writeParcelable(parcel: Parcel, parcelable: Parcelable?) {
            // A 1 or 0 presence flag precedes the payload, so the reader must read the flag first.
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        /**
         * Recursive writer for plain values: lists become arrays, maps become objects, and Pq
         * values are handed to writeJsonObject; nesting recurses to any depth.
         */
        @Throws(IOException::class)
        fun writeJsonValue(writer: JsonWriter, value: Any?) {
            // Nulls and unsupported types are both written as JSON null.
            if (value == null) {
                writer.nullValue()
                // handle basics
            } else if (value is String) {
                writer.value(value as String?)
            } else if (value is Number) {
                writer.value(value)
            } else if (value is Boolean) {
                writer.value(value)
                // handle collections
            } else if (value is List<*>) {
                writer.beginArray()
                for (v in value) {
                    writeJsonValue(writer, v)
                }
                writer.endArray()
            } else if (value is Map<*, *>) {
                writer.beginObject()
                for (e in value.entries) {
                    val key = e.key
                    // Entries whose key is not a String are skipped, since JSON object names must
                    // be strings.
                    if (key !is String) {
                        continue
                    }
                    writeJsonValue(writer.name(key), e.value)
                }
                writer.endObject()
            } else if (value is Pq) {
                writeJsonObject(writer, value.d)
                // any other type is written as null
            } else {
                writer.nullValue()
            }
        }

        /**
         * Finds the StateHolderViewModel in the current ViewModelStoreOwner, points it at the
         * holder and has the holder provide content under the ViewModel's id.
         */
        @Composable
        fun composeViewModel(holder: StateHolder, content: @Composable () -> Unit) {
            // Composing without a ViewModelStoreOwner in scope throws.
            val owner = LocalStoreOwner.current
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners with a default factory supply their own factory and creation extras; any
            // other owner gets DefaultFactory and EmptyExtras.
            val hasDefaults = owner is HasDefaultViewModelProviderFactory
            val extras = if (hasDefaults) {
                (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                EmptyExtras.INSTANCE
            }
            val modelClass = StateHolderViewModel::class
            val resolver = if (hasDefaults) {
                val store = owner.viewModelStore
                val factory = (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                ViewModelResolver(store, factory, extras)
            } else {
                val factory = if (hasDefaults) {
                    (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                } else {
                    DefaultFactory.INSTANCE
                }
                val creationExtras = if (hasDefaults) {
                    (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
                } else {
                    EmptyExtras.INSTANCE
                }
                ViewModelResolver(owner.viewModelStore, factory, creationExtras)
            }
            val vm = resolver.get(modelClass) as StateHolderViewModel
            // Held weakly so the ViewModel does not keep the holder alive after it leaves
            // composition.
            vm.holderRef = WeakReference(holder)
            holder.Provide(vm.id, content)
        }

        /**
         * Returns as soon as no pointer is pressed, at once for an empty change list. Otherwise it
         * waits on the Final pass until every pointer is up.
         */
        suspend fun awaitFinalState(scope: PointerScope) {
            // Starts from the event already being handled, so a release seen in it returns without
            // waiting for another event.
            var changes = scope.node.currentEvent.changes
            while (true) {
                var pressed = false
                for (i in 0 until changes.size) {
                    if (changes[i].pressed) {
                        pressed = true
                        break
                    }
                }
                if (!pressed) {
                    return
                }
                changes = scope.awaitPointerEvent(PointerEventPass.Final).changes
            }
        }

        suspend fun callWithContext(handler: PointerInputHandler, block: suspend PointerScope.() -> Unit) {
            // Captured outside awaitEvents so the loop checks the caller's coroutine for
            // cancellation.
            val context = coroutineContext
            // awaitEvents supplies the PointerScope that block and awaitFinalState run in.
            handler.awaitEvents {
                // Runs block again after each gesture until the caller is cancelled. Waiting for
                // every pointer to lift between rounds stops one press from starting two rounds.
                while (context.isActive) {
                    block()
                    awaitFinalState(this)
                }
            }
        }

        /**
         * Marks the builder read-only and returns it, or returns the shared EMPTY list when it
         * holds no elements; the builder is sealed in both cases, after checkMutable has run on
         * it.
         */
        @Suppress("UNCHECKED_CAST")
        fun <E> finishList(builder: GrowableList<E>): GrowableList<E> {
            builder.checkMutable()
            builder.readOnly = true
            return if (builder.length <= 0) GrowableList.EMPTY as GrowableList<E> else builder
        }

        fun maxFloat(a: Float, b: Float): Float {
            // A NaN makes the comparison false, so a is returned: maxFloat(NaN, 1f) is NaN,
            // maxFloat(1f, NaN) is 1f. For -0f and 0f, a is returned too.
            return if (a < b) b else a
        }

        /**
         * Ties return a, because compareTo gives 0 for equal values.
         */
        fun maxLong(a: Long, b: Long): Long {
            return if (a.compareTo(b) < 0) b else a
        }

        fun minFloat(a: Float, b: Float): Float {
            // A NaN makes the comparison false, so a is returned: minFloat(NaN, 1f) is NaN,
            // minFloat(1f, NaN) is 1f.
            return if (a > b) b else a
        }

        /**
         * Equal bounds are allowed and give that bound; only min > max throws. A NaN x fails both
         * comparisons and is returned as is.
         */
        fun coerceDouble(x: Double, minimumValue: Double, maximumValue: Double): Double {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            }
            return if (x < minimumValue) minimumValue else if (x > maximumValue) maximumValue else x
        }

        /**
         * Same rules as coerceDouble. Example: coerceFloat(1.5f, 0f, 1f) is 1f, and bounds 2f..2f
         * give 2f for any x that is not NaN.
         */
        fun coerceFloat(x: Float, minimumValue: Float, maximumValue: Float): Float {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            }
            return if (x < minimumValue) minimumValue else if (x > maximumValue) maximumValue else x
        }

        /**
         * Example: coerceInt(12, 0, 10) is 10 and coerceInt(-3, 0, 10) is 0.
         */
        fun coerceInt(x: Int, minimumValue: Int, maximumValue: Int): Int {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            }
            return if (x < minimumValue) minimumValue else if (x > maximumValue) maximumValue else x
        }

        /**
         * Only comparisons are used, so no arithmetic can overflow: coerceLong(Long.MIN_VALUE, 0L,
         * 5L) is 0L.
         */
        fun coerceLong(x: Long, minimumValue: Long, maximumValue: Long): Long {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            }
            return if (x < minimumValue) minimumValue else if (x > maximumValue) maximumValue else x
        }

        /**
         * Builds an asynchronous Handler on the given looper: API 28 and above delegate to
         * HandlerApi28.createAsync, and older versions reach the Handler(Looper, Callback,
         * boolean) constructor by reflection.
         */
        @Suppress("DEPRECATION")
        fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return HandlerApi28.createAsync(
                    looper
                )
            }

            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
                // The callback is null, so messages go to the Handler's own handling, and true is
                // passed as the boolean argument.
                return constructor.newInstance(
                    looper,
                    null as Handler.Callback?,
                    true
                )
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: InvocationTargetException) {
                // A failure inside the constructor itself is rethrown unwrapped. Only a missing or
                // inaccessible constructor falls back.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
            // Fallback after a logged reflection failure: a plain Handler whose messages are not
            // asynchronous.
            return Handler(looper)
        }

        fun createCoroutine(
            receiver: Continuation<Any?>,
            completion: Continuation<Any?>,
            block: (Any?, Continuation<Any?>) -> Any?
        ): Continuation<Any?> {
            // A block that is already a BaseContinuation builds its own coroutine. Other lambdas
            // are wrapped, with a separate wrapper when the context is EmptyCoroutineContext.
            return if (block is BaseContinuation) {
                // create binds completion and receiver to a new coroutine instance of the block.
                block.create(completion, receiver)
            } else {
                val context = completion.context
                if (context === EmptyCoroutineContext) {
                    EmptyContextCall(completion, receiver, block)
                } else {
                    ContextCall(completion, context, block, receiver)
                }
            }
        }

        /**
         * Plain equality of two ints; isSameIntValue below does the same.
         */
        infix fun Int.isSameInt(other: Int): Boolean {
            return this == other
        }

        infix fun Int.isSameIntValue(other: Int): Boolean {
            return this == other
        }

        fun obtainConstrainer(
            previous: LineConstrainer?,
            layoutDirection: LayoutDirection,
            style: TextStyle,
            density: Density,
            fontResolver: FontResolver
        ): LineConstrainer {
            // Reuses the caller's previous constrainer when every input matches. Direction and
            // font resolver must be the same objects, the style must be equal, and densities are
            // compared by value.
            if (previous != null && layoutDirection === previous.layoutDirection && style == previous.inputStyle &&
                density.density == previous.density.density && fontResolver === previous.fontResolver
            ) {
                return previous
            }
            // Then tries the shared last-created constrainer, so separate callers with the same
            // inputs share one.
            val last = LineConstrainer.last
            if (last != null && layoutDirection === last.layoutDirection && style == last.inputStyle &&
                density.density == last.density.density && fontResolver === last.fontResolver
            ) {
                return last
            }
            // When neither check matches, a new constrainer is built with the style resolved by
            // TextStyleDefaults for this layout direction.
            val created = LineConstrainer(layoutDirection, TextStyleDefaults.resolve(style, layoutDirection), density, fontResolver)
            // Each new constrainer replaces the shared one, which is therefore the most recent
            // creation only.
            LineConstrainer.last = created
            return created
        }
    }
}
