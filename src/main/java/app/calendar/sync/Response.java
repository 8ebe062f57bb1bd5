/*
 * Immutable result of a request: status code, body text and header map, with value equality over
 * all three.
 */
package app.calendar.sync;

import org.cyvetro.app.OutlinedSteps;
import java.util.LinkedHashMap;

public final class Response {
    public final int status;
    public final String body;
    public final LinkedHashMap headers;

    public Response(int status, String body, LinkedHashMap headers) {
        this.status = status;
        this.body = body;
        this.headers = headers;
    }

    /**
     * body and headers use their own equals, so both must be non-null; map equality ignores
     * insertion order, so the same headers added in another order still match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Response)) return false;
        Response that = (Response) other;
        if (status != that.status) return false;
        if (!body.equals(that.body)) return false;
        if (!headers.equals(that.headers)) return false;
        return true;
    }

    /**
     * A map's hash is the sum of its entry hashes and does not depend on order, which keeps this
     * consistent with equals for reordered headers.
     */
    @Override
    public final int hashCode() {
        return headers.hashCode() + OutlinedSteps.hashStep(Integer.hashCode(status) * 31, 31, body);
    }

    @Override
    public final String toString() {
        return "Response(status=" + status + ", body=" + body + ", headers=" + headers + ")";
    }
}
