/*
 * Wraps a List and an int variant as a one-argument function. invoke reads the item at the given
 * Number index and returns null for every variant.
 */
package app.reminder.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class IndexedItemLookup extends Lambda<Object> implements Function1<Object, Object> {
    public final int variant;
    public final List items;

    public IndexedItemLookup(int variant, List items) {
        super(1);
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException here. An index outside the list throws
        // from get before the switch is reached.
        int index = ((Number) obj).intValue();
        // Reads the item at the index; the value itself is not used.
        this.items.get(index);
        switch (this.variant) {
            case 0:
                return null;
            case 1:
                return null;
            default:
                return null;
        }
    }
}
