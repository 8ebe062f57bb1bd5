/*
 * Static adapters that let Java code call Kotlin, Compose, navigation and coroutine library
 * functions, filling in the default arguments a Kotlin call would get. Several take an int mask
 * whose bits mark arguments that were left out; a set bit replaces the passed value with the
 * default. Composer and change-flag parameters go straight through to the library. The only state
 * is a weak map of scratch rectangles for paths, guarded by the class lock.
 */
package org.cyvetro.app;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Library calls in the shapes that R8 gave them in the app's code (dropped or folded arguments,
 * unboxed enums); src/main/names.map points those names here. ValueShapes has those that take
 * Compose's value classes.
 */
public final class LibraryShapes {
    private LibraryShapes() {
    }

    /** launch, with CoroutineStart as its ordinal and a mask of the defaulted arguments (1 context, 2 start). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // Bit 1 or a null context gives the empty context, so launch keeps the scope's own
        // context.
        CoroutineContext chosen = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // start indexes CoroutineStart's constants in declaration order, with DEFAULT first. Bit 2
        // picks that first constant whatever start says.
        return BuildersKt.launch(scope, chosen, CoroutineStart.values()[(mask & 2) != 0 ? 0 : start], block);
    }

    /** joinToString, without its limit and truncated arguments; mask as Kotlin's for the rest. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // Bits 1, 2, 4 and 32 restore the ", " separator, the empty prefix and postfix, and no
        // transform. A limit of -1 means no truncation. Example: [1, 2] with separator "; " and
        // mask 6 gives "1; 2".
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** The end of a group: a node's (true) or a replace group's (false). */
    public static void end(Composer composer, boolean node) {
        // The caller passes the kind of group it opened; the two end calls are not
        // interchangeable.
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /** collectAsState in the composition's own context. */
    public static State collectAsState(StateFlow flow, Composer composer) {
        // A null context with default bit 1 collects in the composition's context. The State
        // starts at the flow's current value.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** rememberComposableLambda, tracked, as the Compose compiler emits it. */
    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        // The key names the remembered lambda, so each call site needs its own key, and that key
        // must stay the same across recompositions.
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** Modifier.fillMaxWidth(). */
    public static Modifier fillMaxWidth() {
        // A fraction of 1 takes all the width the parent allows.
        return SizeKt.fillMaxWidth(Modifier.Companion, 1f);
    }

    /** rememberLauncherForActivityResult. */
    public static ManagedActivityResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer) {
        // The launcher stays the same across recompositions, and a result goes to the latest
        // onResult.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    // ---- alert and main screens ----

    /** Modifier.verticalScroll(state) with its defaults. */
    public static Modifier verticalScroll(Modifier modifier, androidx.compose.foundation.ScrollState state) {
        // Scrolling is enabled, uses the default fling behaviour (null) and is not reversed.
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** rememberScrollState() starting at 0. */
    public static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) {
        // The position starts at 0, with default bit 1, and is saved across configuration changes.
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** rememberCoroutineScope()'s scope, in the composition's own context. */
    public static CoroutineScope compositionScope(Composer composer) {
        // Nothing here remembers the scope; rememberCoroutineScope below keeps one across
        // recompositions.
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** The onDispose result of a DisposableEffect that added the observer to the owner's lifecycle (kinds 7 and 9). */
    public static androidx.compose.runtime.DisposableEffectResult removeObserverOnDispose(androidx.lifecycle.LifecycleOwner owner, int kind,
            androidx.lifecycle.LifecycleObserver observer) {
        // Disposal removes exactly this observer from this owner's lifecycle, so pass the same
        // pair the effect added.
        return () -> owner.getLifecycle().removeObserver(observer);
    }

    /** Modifier.weight(1f) inside a Row or Column. */
    public static Modifier rowWeight() {
        // Weight 1 with fill true means the child takes all the space left over along the Row's or
        // Column's axis.
        return new androidx.compose.foundation.layout.LayoutWeightElement(1f, true);
    }

    /** LazyListScope.item(content = ...) without key and content type. */
    public static void item(androidx.compose.foundation.lazy.LazyListScope scope, kotlin.jvm.functions.Function3 content) {
        // With no key, items are told apart by position, so state follows the index and not the
        // item.
        scope.item(null, null, content);
    }

    /** NavGraphBuilder.composable(route, arguments, content = ...); mask as Kotlin's (2 arguments). */
    public static void composable(androidx.navigation.NavGraphBuilder builder, String route, java.util.List arguments,
            kotlin.jvm.functions.Function4 content, int mask) {
        // Bit 2 or a null list gives no arguments. Deep links are always empty, and the five last
        // slots get null.
        androidx.navigation.compose.NavGraphBuilderKt.composable(builder, route,
                (mask & 2) != 0 || arguments == null ? CollectionsKt.emptyList() : arguments, CollectionsKt.emptyList(),
                null, null, null, null, null, content);
    }

    /** NavController.navigate(route, navOptions); mask as Kotlin's (2 navOptions, 4 extras). */
    public static void navigate(androidx.navigation.NavController controller, String route, androidx.navigation.NavOptions options, int mask) {
        // Bit 2 drops the options, and the navigator extras are always null.
        controller.navigate(route, (mask & 2) != 0 ? null : options, null);
    }

    /** ComponentActivity.setContent(content) without a parent composition. */
    public static void setContent(androidx.activity.ComponentActivity activity, Function2 content) {
        // Makes the composition the activity's content view.
        androidx.activity.compose.ComponentActivityKt.setContent(activity, null, content);
    }

    /** The ringtone a RINGTONE_PICKER result carries. */
    public static android.net.Uri pickedRingtone(android.content.Intent data) {
        // IntentCompat picks the typed or untyped extra lookup by platform level. The result is
        // null when no Uri extra is present.
        return androidx.core.content.IntentCompat.getParcelableExtra(data, android.media.RingtoneManager.EXTRA_RINGTONE_PICKED_URI, android.net.Uri.class);
    }

    /**
     * Weak keys let a path's entry go once nothing else holds the path.
     */
    private static final java.util.Map<androidx.compose.ui.graphics.AndroidPath, android.graphics.RectF> PATH_RECTS = new java.util.WeakHashMap<>();

    /** The path's scratch rectangle for ovals and arcs (AndroidPath keeps one of its own, privately). */
    public static synchronized android.graphics.RectF pathRect(androidx.compose.ui.graphics.AndroidPath path) {
        // The result is null until setPathRect has stored a rectangle for the path. Both methods
        // lock the class because WeakHashMap is not thread-safe.
        return PATH_RECTS.get(path);
    }

    /** Sets the path's scratch rectangle. */
    public static synchronized void setPathRect(androidx.compose.ui.graphics.AndroidPath path, android.graphics.RectF rect) {
        PATH_RECTS.put(path, rect);
    }

    /** Compose's Path.Direction as R8 unboxed it (1 counter-clockwise, 2 clockwise) for the platform path. */
    public static android.graphics.Path.Direction pathDirection(int direction) {
        // Only 2 gives clockwise; 1 and any other value give counter-clockwise.
        return direction == 2 ? android.graphics.Path.Direction.CW : android.graphics.Path.Direction.CCW;
    }

    /** Regex.find(input, from) for a matcher of the pattern. */
    public static kotlin.text.MatchResult find(java.util.regex.Matcher matcher, int from, CharSequence input) {
        // Only the pattern text is taken from the matcher. The search starts at from in input, and
        // null means no match.
        return new kotlin.text.Regex(matcher.pattern().pattern()).find(input, from);
    }

    /** Modifier.fillMaxSize(). */
    public static Modifier fillMaxSize() {
        // A fraction of 1 fills both the width and the height.
        return SizeKt.fillMaxSize(Modifier.Companion, 1f);
    }

    // ---- Kotlin grab bags, editor, settings and backup ----

    /** rememberCoroutineScope() in the composition's default context, as R8 inlined it. */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        // Passes a null context with default bit 1. The scope is remembered and is cancelled when
        // this call leaves the composition.
        return androidx.compose.runtime.EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
    }

    /** Row's measure policy, for code that lays out a Row by hand. */
    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, Composer composer, int changed) {
        // The arrangement, alignment and change flags go through as given.
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** Column's measure policy, for code that lays out a Column by hand. */
    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changed) {
        // This is the same pass-through as rowMeasurePolicy, on the vertical axis.
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The activity-result contracts that R8 merged into one class with a kind (h.b_2). */
    public static ActivityResultContract contract(int kind) {
        // Only kinds 0, 1 and 4 are known here, and any other kind throws; contractOrPermission
        // adds kind 3.
        switch (kind) {
            case 0: return new androidx.activity.result.contract.ActivityResultContracts.OpenDocument();
            case 1: return new androidx.activity.result.contract.ActivityResultContracts.OpenDocumentTree();
            case 4: return new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult();
            default: throw new IllegalArgumentException("activity-result contract kind " + kind);
        }
    }

    /**
     * InputChip, unselected (R8 dropped the constant selected = false), with the defaults of a plain
     * call for every slot but onClick, label and trailingIcon (the $default mask R8 folded).
     */
    public static void inputChip(kotlin.jvm.functions.Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Function2 leadingIcon, Function2 avatar, Function2 trailingIcon, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.SelectableChipColors colors, androidx.compose.material3.SelectableChipElevation elevation,
            androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            Composer composer, int changed, int changed1) {
        // selected is always false. The fixed mask at the end goes to InputChip as it is, and the
        // slots it marks take their defaults in place of the values passed.
        androidx.compose.material3.ChipKt.InputChip(false, onClick, label, modifier, enabled, leadingIcon, avatar, trailingIcon,
                shape, colors, elevation, border, interactionSource, composer, changed, changed1, 0x1F78);
    }

    /** split(delimiters) with ignoreCase false and no limit (R8's form keeps a limit and a $default mask; both are the defaults). */
    public static java.util.List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        // Bit 4 gives limit 0, which means no limit. Example: "a,b;c" split at "," and ";" gives
        // [a, b, c].
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /**
     * contract(kind) with kind 3 as well, the permission request (RecordActivity asks for
     * RECORD_AUDIO with it, and starts the speech activity with kind 4).
     */
    public static ActivityResultContract contractOrPermission(int kind) {
        // Any kind but 3 goes to contract, including its throw for unknown kinds.
        return kind == 3 ? new androidx.activity.result.contract.ActivityResultContracts.RequestPermission() : contract(kind);
    }
}
