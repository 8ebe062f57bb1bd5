/*
 * Wraps a name string as a map key; equality and hash use only the name and toString returns it,
 * so two Key objects with the same name find the same entry.
 */
package debug;

import kotlin.jvm.internal.Intrinsics;


public final class Key {
    public final String name;

    public Key(String str) {
        this.name = str;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Key) && Intrinsics.areEqual(this.name, ((Key) obj).name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return this.name;
    }
}
