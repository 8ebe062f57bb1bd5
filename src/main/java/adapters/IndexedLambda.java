/*
 * Adapts a one-argument function so it can be called with a list position. invoke looks up the
 * item at that position in items and passes it to function, returning the function's result.
 */
package adapters;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Lambdas over a list position that R8 merged into one class; kind 17 is the key of a lazy list
 * item: the key function applied to the item at the position.
 */
public final class IndexedLambda implements Function1<Object, Object> {
    public final kotlin.jvm.functions.Function1 function;
    public final int kind;
    public final List items;

    public IndexedLambda(kotlin.jvm.functions.Function1 function, int kind, List items) {
        this.function = function;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // The position can arrive as any Number and is narrowed to int. A position outside items
        // makes List.get throw.
        return this.function.invoke(this.items.get(((Number) index).intValue()));
    }
}
