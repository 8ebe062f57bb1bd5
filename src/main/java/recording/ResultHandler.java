/*
 * Routes the two activity results that RecordActivity registers. Kind 0 turns the permission
 * answer into either listening or an ErrorState. Every other kind reads the speech activity's
 * result list and passes its first text, or null, to parseReminderText.
 */
package recording;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import org.cyvetro.app.widget.RecordActivity;

import widgets.WidgetUpdater;

/**
 * The activity-result callbacks of RecordActivity. Kind 0 is the RECORD_AUDIO permission answer:
 * granted starts listening, refused shows the error. Kind 1 is the result of the system's speech
 * activity (the fallback when no in-process recognizer exists): its best result is parsed.
 */
public final class ResultHandler implements ActivityResultCallback {
    private final RecordActivity activity;
    private final int kind;

    public ResultHandler(RecordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 0) {
            // Anything but Boolean.TRUE, including null, counts as refused.
            if (Boolean.TRUE.equals(result)) {
                activity.startListening();
            } else {
                activity.uiState.setValue(new ErrorState("The microphone permission is needed to hear a reminder. "
                    + "Allow it and try again, or add reminders by hand in the app."));
            }
            return;
        }
        // The speech activity has closed, so nothing listens any more.
        WidgetUpdater.setRunning(activity, false);
        // This cast holds only when this kind was registered for a result of type ActivityResult;
        // any other result type throws ClassCastException here.
        ActivityResult answer = (ActivityResult) result;
        Intent data = answer.getData();
        // A result code other than RESULT_OK, or missing data, gives null without reading the
        // extras; the results extra itself may also be absent.
        ArrayList<String> heard = answer.getResultCode() == Activity.RESULT_OK && data != null
            ? data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) : null;
        // A cancelled or empty answer counts as nothing heard.
        activity.parseReminderText(heard == null || heard.isEmpty() ? null : heard.get(0));
    }
}
