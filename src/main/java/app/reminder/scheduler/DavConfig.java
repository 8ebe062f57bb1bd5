/*
 * Holds a URL, username, password and publish flag for a DAV connection. It has a bitmask
 * constructor that blanks chosen strings, a copy that changes only publish, and a check that the
 * needed fields are filled.
 */
package app.reminder.scheduler;

import org.cyvetro.app.OutlinedSteps;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DavConfig {
    public final String url;

    public final String username;

    public final String password;

    public final boolean publish;

    // Each set bit of mask replaces that value with an empty string.
    public DavConfig(String url, String username, String password, int mask) {
        // Bit 1 blanks url, 2 blanks username and 4 blanks password, and publish is always true.
        // For example, mask 5 keeps only username, leaving url and password empty.
        this((mask & 1) != 0 ? "" : url, (mask & 2) != 0 ? "" : username, (mask & 4) != 0 ? "" : password, true);
    }

    public DavConfig(String url, String username, String password, boolean publish) {
        // All three strings must be non-null; empty strings are accepted.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");

        this.url = url;
        this.username = username;
        this.password = password;
        this.publish = publish;
    }

    /**
     * Only publish changes; url, username and password carry over as they are.
     */
    public static DavConfig copy(DavConfig davConfig, boolean publish) {
        String url = davConfig.url,
                username = davConfig.username,
                password = davConfig.password;

        davConfig.getClass();
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");

        return new DavConfig(url, username, password, publish);
    }

    public final boolean isConfigured() {
        // url and password must each hold a non-whitespace character. username is not checked, so
        // an empty username still counts as configured, while a password of only spaces does not.
        return !StringsKt.isBlank(this.url) && !StringsKt.isBlank(this.password);
    }

    public final boolean equals(final Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof DavConfig)) {
            return false;
        }
        DavConfig other = (DavConfig) obj;
        if(!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.username, other.username)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.password, other.password)) {
            return false;
        }
        if(this.publish != other.publish) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines url, username and password with factor 31 and adds the publish hash last,
        // matching the fields that equals compares.
        int hash = OutlinedSteps.hashStep(OutlinedSteps.hashStep(this.url.hashCode() * 31, 31, this.username), 31, this.password);
        return Boolean.hashCode(this.publish) + hash;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("DavConfig(url=");
        sb.append(this.url);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", publish=");
        sb.append(this.publish);
        sb.append(")");

        return sb.toString();
    }
}
