package app.reminder.ui;

import android.content.Context;

public final class ResumeStateObserver implements androidx.lifecycle.r_2 {
    public final Context appContext;
    public final N.b0_2 allGrantedState;
    public final N.b0_2 missingPermissions;

    public ResumeStateObserver(Context context, N.b0_2 allGrantedState, N.b0_2 missingPermissions) {
        this.appContext = context;
        this.allGrantedState = allGrantedState;
        this.missingPermissions = missingPermissions;
    }

    @Override
    public final void c(androidx.lifecycle.t_2 owner, androidx.lifecycle.n_2 event) {
        // Both values are read again on every ON_RESUME. Other events leave them unchanged.
        if (event == androidx.lifecycle.n_2.ON_RESUME) {
            allGrantedState.setValue(W1.v_2.m(appContext));
            missingPermissions.setValue(W1.v_2.l(appContext));
        }
    }
}
