/*
 * Holds the five long color values a context menu draws with (background, text, icon, disabled
 * text, disabled icon) and gives them value equality, a hash and a readable string. Instances are
 * immutable, and equals, hashCode and toString all visit the fields in the same order.
 */
package app.contextmenu;

import org.cyvetro.app.OutlinedSteps;
import g0.t_2;

public final class ContextMenuColors {
    public final long backgroundColor;

    public final long disabledIconColor;

    public final long disabledTextColor;

    public final long iconColor;

    public final long textColor;

    /**
     * Parameters run background, text, icon, disabled text, disabled icon, which differs from the
     * order the fields are declared in, so positional callers must follow this signature.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    public final boolean equals(final Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors other = (ContextMenuColors) obj;
        // Each field pair goes through t_2.c in turn, and the first false result ends the check.
        if(!t_2.c(this.backgroundColor, other.backgroundColor)) {
            return false;
        }
        if(!t_2.c(this.textColor, other.textColor)) {
            return false;
        }
        if(!t_2.c(this.iconColor, other.iconColor)) {
            return false;
        }
        if(!t_2.c(this.disabledTextColor, other.disabledTextColor)) {
            return false;
        }
        if(!t_2.c(this.disabledIconColor, other.disabledIconColor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int colorHash = t_2.h;
        // Starts from the background hash times 31 and folds in the text, icon and disabled text
        // colors with factor 31; the disabled icon hash is added last with no multiplier.
        int hash = OutlinedSteps.hashStep(OutlinedSteps.hashStep(OutlinedSteps.hashStep(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
        return Long.hashCode(this.disabledIconColor) + hash;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each color is rendered through t_2.i rather than printed as a raw long.
        sb.append(t_2.i(this.backgroundColor));
        sb.append(", textColor=");
        sb.append(t_2.i(this.textColor));
        sb.append(", iconColor=");
        sb.append(t_2.i(this.iconColor));
        sb.append(", disabledTextColor=");
        sb.append(t_2.i(this.disabledTextColor));
        sb.append(", disabledIconColor=");
        sb.append((Object) t_2.i(this.disabledIconColor));
        sb.append(")");

        return sb.toString();
    }
}
