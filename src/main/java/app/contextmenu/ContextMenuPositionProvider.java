package app.contextmenu;

import W0.y_2;

import W1.v_2;

public final class ContextMenuPositionProvider implements y_2 {
    public final long offset;

    public ContextMenuPositionProvider(long offset) {
        this.offset = offset;
    }

    // Packed longs: the high 32 bits hold x or width, the low 32 bits y or height.
    @Override
    public final long a(S0.i_2 anchorBounds, long windowSize, S0.k_2 layoutDirection, long popupSize) {
        final int x = a.a_2.g(anchorBounds.a + (int) (this.offset >> 32), (int) (popupSize >> 32), (int) (windowSize >> 32), layoutDirection == S0.k_2.Ltr);
        final int y = a.a_2.g(anchorBounds.b + (int) (this.offset & 0xFFFFFFFFL), (int) (popupSize & 0xFFFFFFFFL), (int) (windowSize & 0xFFFFFFFFL), true);

        return v_2.d(x, y);
    }
}
