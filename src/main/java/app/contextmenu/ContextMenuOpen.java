/*
 * Marks a context menu as open at a given offset, with equality, hash and string form all based on
 * that offset.
 */
package app.contextmenu;

public final class ContextMenuOpen extends ContextMenuStatus {
    public final long offset;

    public ContextMenuOpen(long offset) {
        this.offset = offset;

        // Construction throws IllegalStateException whenever V1.z_2.B rejects the offset, so a
        // closed status has to be used in that case.
        if(!V1.z_2.B(offset)) {
            throw new IllegalStateException("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
        }
    }

    public final boolean equals(final Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof ContextMenuOpen)) {
            return false;
        }
        final long otherOffset = ((ContextMenuOpen) obj).offset;

        // Offsets are compared through f0.c_2.b rather than with ==.
        return f0.c_2.b(this.offset, otherOffset);
    }

    public final int hashCode() {
        return Long.hashCode(this.offset);
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("Open(offset=");
        sb.append(f0.c_2.j(this.offset));
        sb.append(")");

        return sb.toString();
    }
}
