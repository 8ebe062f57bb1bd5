/*
 * Pairs a remote item's href with its etag; two instances match only when both strings match.
 */
package app.calendar.sync;

import kotlin.jvm.internal.Intrinsics;


public final class RemoteEvent {
    public final String href;
    public final String etag;

    public RemoteEvent(String href, String etag) {
        this.href = href;
        this.etag = etag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemoteEvent)) return false;
        RemoteEvent that = (RemoteEvent) other;
        if (!Intrinsics.areEqual(href, that.href)) return false;
        if (!Intrinsics.areEqual(etag, that.etag)) return false;
        return true;
    }

    /**
     * Computes href hash times 31 plus etag hash, so hashes 2 and 5 give 67; it calls hashCode
     * directly, so it requires both fields to be non-null.
     */
    @Override
    public final int hashCode() {
        return etag.hashCode() + (href.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RemoteEvent(href=" + href + ", etag=" + etag + ")";
    }
}
