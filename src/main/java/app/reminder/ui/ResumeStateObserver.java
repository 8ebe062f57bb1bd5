/*
 * Lifecycle observer that keeps two Compose states in step with permission status. On ON_RESUME it
 * writes PermissionStatus.allGranted and PermissionStatus.missingPermissions for the stored
 * context, and it ignores every other event.
 */
package app.reminder.ui;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import permissions.PermissionStatus;

public final class ResumeStateObserver implements androidx.lifecycle.r_2 {
    public final Context appContext;
    public final MutableState allGrantedState;
    public final MutableState missingPermissions;

    public ResumeStateObserver(Context context, MutableState allGrantedState, MutableState missingPermissions) {
        this.appContext = context;
        this.allGrantedState = allGrantedState;
        this.missingPermissions = missingPermissions;
    }

    @Override
    public final void c(androidx.lifecycle.t_2 owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Both values are recomputed from the context on every resume, never cached between
            // resumes.
            allGrantedState.setValue(PermissionStatus.allGranted(appContext));
            missingPermissions.setValue(PermissionStatus.missingPermissions(appContext));
        }
    }
}
