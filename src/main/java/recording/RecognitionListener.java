/*
 * Receives the speech recognizer's callbacks for RecordActivity and turns the two final ones into
 * activity state. onResults passes the first recognition result, or null, to parseReminderText.
 * onError maps the error code to a message in an ErrorState, which RecordScreen shows. Both clear
 * the widget's running flag first; the other callbacks are ignored.
 */
package recording;

import android.os.Bundle;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

import org.cyvetro.app.widget.RecordActivity;

import widgets.WidgetUpdater;

/**
 * Hears the in-process SpeechRecognizer of RecordActivity: the best of the final results goes to
 * parseReminderText, a failure becomes the error state. Either way the listening is over, so the
 * widget's running flag is cleared.
 */
public final class RecognitionListener implements android.speech.RecognitionListener {
    private final RecordActivity activity;

    public RecognitionListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResults(Bundle results) {
        // Cleared before parsing, so the widget stops showing that it is listening even if parsing
        // throws.
        WidgetUpdater.setRunning(activity, false);
        // A null bundle or a missing result list is treated the same as an empty one.
        ArrayList<String> heard = results != null ? results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) : null;
        // The recognizer puts its best guess first; no guess counts as nothing heard.
        activity.parseReminderText(heard == null || heard.isEmpty() ? null : heard.get(0));
    }

    @Override
    public void onError(int error) {
        WidgetUpdater.setRunning(activity, false);
        // Replaces whatever state the panel showed; for example, ERROR_NO_MATCH becomes "Didn't
        // catch that."
        activity.uiState.setValue(new ErrorState(message(error)));
    }

    /**
     * Known codes map to fixed messages, and codes with the same cause share one text; any other
     * code n is shown as "Speech recognition failed (error n). Try again."
     */
    static String message(int error) {
        switch (error) {
            case SpeechRecognizer.ERROR_NO_MATCH:
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                return "Didn't catch that.";
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                return "The microphone permission is needed to hear a reminder.";
            case SpeechRecognizer.ERROR_NETWORK:
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                return "Speech recognition needs a network connection it could not get. Try again.";
            case SpeechRecognizer.ERROR_AUDIO:
                return "The microphone could not be used. Try again.";
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                return "Speech recognition is busy. Try again in a moment.";
            default:
                return "Speech recognition failed (error " + error + "). Try again.";
        }
    }

    /**
     * This and the progress callbacks that follow do nothing, since the panel shows no sound level
     * or partial text.
     */
    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
