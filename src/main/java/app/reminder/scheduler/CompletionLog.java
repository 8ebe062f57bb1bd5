/*
 * Records one action taken on a reminder: its own id, the reminder's id, the due time it applied
 * to, the action, and when it happened. The short constructor fills in a random UUID and the
 * current clock, and equality, hash and text cover all five fields.
 */
package app.reminder.scheduler;

import org.cyvetro.app.OutlinedSteps;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class CompletionLog {
    public final String id;

    public final String reminderId;

    /**
     * dueAt and at are longs; the short constructor takes at from System.currentTimeMillis, in
     * milliseconds since the epoch.
     */
    public final long dueAt;

    public final ReminderAction action;

    public final long at;

    public CompletionLog(String id, String reminderId, long dueAt, ReminderAction action, long at) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(reminderId, "reminderId");
        Intrinsics.checkNotNullParameter(action, "action");

        this.id = id;
        this.reminderId = reminderId;
        this.dueAt = dueAt;
        this.action = action;
        this.at = at;
    }

    public CompletionLog(String reminderId, long dueAt, ReminderAction action) {
        // Each call makes a fresh id, so two logs built here from identical arguments still differ
        // by id and are not equal.
        this(UUID.randomUUID().toString(), reminderId, dueAt, action, System.currentTimeMillis());
    }

    @Override
    public final boolean equals(final Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof CompletionLog)) {
            return false;
        }
        String otherId = ((CompletionLog) o).id;
        if(!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.reminderId, ((CompletionLog) o).reminderId)) {
            return false;
        }
        if(this.dueAt != ((CompletionLog) o).dueAt) {
            return false;
        }
        // action is compared with !=, that is, by reference.
        if(this.action != ((CompletionLog) o).action) {
            return false;
        }
        if(this.at != ((CompletionLog) o).at) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, reminderId and dueAt with factor 31, then action and at, in the same order
        // that equals checks them.
        int hash = OutlinedSteps.hashStep(OutlinedSteps.hashStep(this.id.hashCode() * 31, 31, this.reminderId), 31, this.dueAt);
        int hash1 = (this.action.hashCode() + hash) * 31;
        return Long.hashCode(this.at) + hash1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CompletionLog(id=");
        sb.append(this.id);
        sb.append(", reminderId=");
        sb.append(this.reminderId);
        sb.append(", dueAt=");
        sb.append(this.dueAt);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", at=");
        sb.append(this.at);
        sb.append(")");

        return sb.toString();
    }
}
