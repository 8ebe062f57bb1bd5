package app.reminder.ui;

import android.content.Context;

public final class ResumeStateObserver implements androidx.lifecycle.r_2 {
    public final Context appContext;
    public final N.b0_2 permissionState;
    public final N.b0_2 reminders;

    public ResumeStateObserver(Context context, N.b0_2 mutableState, N.b0_2 mutableState2) {
        this.appContext = context;
        this.permissionState = mutableState;
        this.reminders = mutableState2;
    }

    @Override
    public final void c(androidx.lifecycle.t_2 owner, androidx.lifecycle.n_2 event) {
        // Both values are read again on every ON_RESUME. Other events leave them unchanged.
        if (event == androidx.lifecycle.n_2.ON_RESUME) {
            permissionState.setValue(W1.v_2.m(appContext));
            reminders.setValue(W1.v_2.l(appContext));
        }
    }
}
