/*
 * Turns one value from a settings control into a suspend job. Each instance is fixed to one kind
 * and one MutableState at construction, so SettingsSections remembers one dispatcher per control.
 * invoke unboxes the argument and builds a fresh job from the rescheduler, the value and the
 * state. It then passes scope, together with a lambda that runs the job, to Z3.y_2.u.
 */
package app.reminder.ui;

import androidx.compose.runtime.MutableState;
import app.reminder.scheduler.ReminderRescheduler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * kind picks the job. Kinds 0 to 3 cast the argument to Boolean, and 4 and above cast it to
 * Integer. A wrong type throws ClassCastException, and null fails on unboxing before any job
 * starts.
 */
public final class SettingsJobDispatcher implements Function1<Object, Object> {
    /**
     * Kind 0 is calendar reading, 1 is putting reminders on the server, 2 is tagged only, 3 is
     * quiet hours on or off, 4 is the quiet hours start, and 5 and up is the quiet hours end.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final ReminderRescheduler rescheduler;
    /**
     * Passed to every job unchanged, so its value must match what the chosen job casts: a
     * CalendarConfig for kind 2, and QuietHoursSettings for kinds 4 and 5.
     */
    public final MutableState state;

    public SettingsJobDispatcher(CoroutineScope scope, ReminderRescheduler rescheduler, MutableState state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.rescheduler = rescheduler;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean enabled = (Boolean) obj;
                // Each case only launches its job on scope and returns at once. The state update
                // happens inside the job.
                SetCalendarReadingJob action = new SetCalendarReadingJob(this.rescheduler, enabled, this.state);
                // The lambda ignores its CoroutineScope argument and calls the job with the
                // continuation it receives.
                Z3.y_2.u(this.scope, null, 0, (Function2) (coroutineScope, continuation) -> action.invoke((Continuation) continuation), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean publish = (Boolean) obj;
                // CalendarServerSection builds this kind with its DavConfig state.
                UpdateConnectionStateJob action = new UpdateConnectionStateJob(this.rescheduler, publish, this.state);
                Z3.y_2.u(this.scope, null, 0, (Function2) (coroutineScope, continuation) -> action.invoke((Continuation) continuation), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean taggedOnly = (Boolean) obj;
                // PhoneCalendarSection builds this kind with its CalendarConfig state, which
                // SetTaggedOnlyJob casts.
                SetTaggedOnlyJob action = new SetTaggedOnlyJob(this.rescheduler, taggedOnly, this.state);
                Z3.y_2.u(this.scope, null, 0, (Function2) (coroutineScope, continuation) -> action.invoke((Continuation) continuation), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean enabled = (Boolean) obj;
                SetQuietHoursEnabledJob action = new SetQuietHoursEnabledJob(this.rescheduler, enabled, this.state);
                Z3.y_2.u(this.scope, null, 0, (Function2) (coroutineScope, continuation) -> action.invoke((Continuation) continuation), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                int start = (Integer) obj;
                // The Integer comes from the time field that QuietHoursSection gives this
                // dispatcher, and it reaches the job as is.
                SetQuietHoursStartJob action = new SetQuietHoursStartJob(this.rescheduler, start, this.state);
                Z3.y_2.u(this.scope, null, 0, (Function2) (coroutineScope, continuation) -> action.invoke((Continuation) continuation), 3);
                return Unit.INSTANCE;
            }
            default: {
                // Every kind from 5 up lands here and starts the quiet hours end job.
                int end = (Integer) obj;
                SetQuietHoursEndJob action = new SetQuietHoursEndJob(this.rescheduler, end, this.state);
                Z3.y_2.u(this.scope, null, 0, (Function2) (coroutineScope, continuation) -> action.invoke((Continuation) continuation), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
