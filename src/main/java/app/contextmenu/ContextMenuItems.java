/*
 * Collects menu entries and renders them in insertion order against one shared color set.
 */
package app.contextmenu;

import B.E_2;

import N.p_2;
import N.r0_2;

import X.r_2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContextMenuItems {
    public final r_2 entries = new r_2();

    /**
     * Each entry wraps its content, enabled flag, the plain Modifier and onClick in an E_2, stored
     * in a V.a_2 with a fixed number.
     */
    public static void addItem(final ContextMenuItems items, final B.m_2 content, final boolean enabled, final Function0 onClick) {
        final Modifier.Companion modifier = Modifier.Companion;

        items.getClass();
        items.entries.add(new V.a_2(262103052, new E_2(content, enabled, modifier, null, onClick), true));
    }

    public final void render(final ContextMenuColors contextMenuColors, p_2 composer, int mask) {
        composer.U(1320309496);

        int changed = mask;

        // Bits under mask 6 describe the colors argument and bits under mask 48 describe this;
        // each pair is filled from composer.f only when the caller left it zero.
        if((mask & 6) == 0) {
            changed = (composer.f(contextMenuColors) ? 4 : 2) | mask;
        }

        if((changed & 48) == 0) {
            changed |= (composer.f(this) ? 32 : 16);
        }

        // With mask 0: if composer.f is true both times, changed is 4|32=36, and 36&19=0 is not
        // 18, so the entries run with 36&14=4. If it is false both times, changed is 2|16=18, and
        // composer.z() decides.
        if((changed & 19) != 18 || !composer.z()) {
            final r_2 entries = this.entries;
            final int size = entries.size();

            for(int index = 0; index < size; ++index) {
                ((Function3) entries.get(index)).e(contextMenuColors, composer, changed & 14);
            }
        } else {
            composer.N();
        }

        final r0_2 scope = composer.s();
        if(scope != null) {
            // The scope gets a B.l_2 built from the original mask, not the computed one.
            scope.d = new B.l_2(mask, 10, this, contextMenuColors);
        }
    }
}
