/*
 * Holds one observable status for a context menu, starting closed, and derives equality, hash and
 * string form from its current value.
 */
package app.contextmenu;

import N.V_2;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

public final class ContextMenuState {
    public final MutableState status = N.d_2.L(ContextMenuClosed.INSTANCE, V_2.t);

    public final boolean equals(final Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof ContextMenuState)) {
            return false;
        }
        // Equality reads both states' current status, so two instances can be equal at one moment
        // and unequal the next.
        if(!Intrinsics.areEqual((ContextMenuStatus) ((ContextMenuState) obj).status.getValue(), (ContextMenuStatus) this.status.getValue())) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash changes whenever status changes.
        return ((ContextMenuStatus) this.status.getValue()).hashCode();
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("ContextMenuState(status=");
        sb.append((ContextMenuStatus) this.status.getValue());
        sb.append(")");

        return sb.toString();
    }
}
