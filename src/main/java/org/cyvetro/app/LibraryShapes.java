package org.cyvetro.app;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Library calls in the shapes that R8 gave them in the app's code (dropped or folded arguments,
 * unboxed enums); src/main/names.map points those names here.
 */
public final class LibraryShapes {
    private LibraryShapes() {
    }

    /** launch, with CoroutineStart as its ordinal and a mask of the defaulted arguments (1 context, 2 start). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext chosen = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, chosen, CoroutineStart.values()[(mask & 2) != 0 ? 0 : start], block);
    }

    /** joinToString, without its limit and truncated arguments; mask as Kotlin's for the rest. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
