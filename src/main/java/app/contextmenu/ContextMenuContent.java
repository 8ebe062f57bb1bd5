/*
 * Packs one context menu call into a two-argument function. Invoking it with a composer and a
 * changed value forwards the captured state, dismiss callback, modifier and menu to V1.z_2.a, then
 * returns Unit.
 */
package app.contextmenu;

import A1.u_2;

import N.p_2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContextMenuContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int kind;

    public final ContextMenuState state;

    public final Function0 onDismiss;

    public final Modifier style;

    public final u_2 menu;

    public final int changed;

    public ContextMenuContent(ContextMenuState contextMenuState, Function0 onDismiss, Modifier style, u_2 menu, int mask, int kind) {
        // Arity 2 matches the composer and changed arguments that f receives.
        super(2);

        this.kind = kind;
        this.state = contextMenuState;
        this.onDismiss = onDismiss;
        this.style = style;
        this.menu = menu;
        this.changed = mask;
    }

    @Override
    public final Object f(final Object composerObj, final Object changedObj) {
        // Kind 0, kind 1 and any other value all make the same call.
        switch(this.kind) {
            case 0:
            default:
                final p_2 composer = (p_2) composerObj;

                ((Number) changedObj).intValue();
                // The flags handed down come from the captured mask with bit 1 set, run through
                // updateChangedFlags, and not from the changedObj argument.
                V1.z_2.a(this.state, this.onDismiss, this.style, this.menu, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));

                return Unit.INSTANCE;
            case 1:
                final p_2 composer0 = (p_2) composerObj;

                ((Number) changedObj).intValue();
                V1.z_2.a(this.state, this.onDismiss, this.style, this.menu, composer0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));

                return Unit.INSTANCE;
        }
    }
}
