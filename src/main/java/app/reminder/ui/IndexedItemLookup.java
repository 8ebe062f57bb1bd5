package app.reminder.ui;

import java.util.List;

public final class IndexedItemLookup extends P3.j_2 implements O3.c_2 {
    public final int variant;
    public final List items;

    public IndexedItemLookup(int variant, List items) {
        super(1);
        this.variant = variant;
        this.items = items;
    }

    /**
     * All three variants return null. The only effect is items.get, which throws for an index
     * outside 0 to size minus one.
     */
    @Override
    public final Object j(Object obj) {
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
