/*
 * Turns a spoken sentence into a saved reminder. On creation it checks that some speech
 * recognition exists and that audio permission is granted. It then listens either through an
 * in-process recognizer or by launching the system recognition activity. Text handed to
 * parseReminderText is shown as a transcript, parsed by the static parseReminder against the
 * current time, and saved on the activity's coroutine scope. Progress and failures are published
 * through uiState, and the widget's running flag is set while listening and cleared on failure or
 * destroy.
 */
package org.cyvetro.app.widget;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import activity.ComponentActivity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import composables.ComposableLambda;

import compose.ComposeKt;

import contexts.ScopeFactory;

import contracts.ActivityContract;

import coroutines.Coroutines;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;

import kotlin.collections.SetsKt;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;
import recording.ContentFactory;
import recording.ErrorState;
import recording.IdleState;
import recording.ListeningState;
import recording.RecognitionListener;
import recording.ReminderSaver;
import recording.ResultHandler;
import recording.TranscriptState;

import reminders.DailyRepeat;
import reminders.Reminder;
import reminders.Repeat;
import reminders.RepeatRules;
import reminders.WeeklyRepeat;

import state.SnapshotStateKt;
import state.StateDefaults;

import text.Regex;
import text.StringEquality;

import util.TextUtils;

import widgets.WidgetUpdater;

/** Speech-to-reminder activity.
 *
 *  Listens through an in-process {@link SpeechRecognizer} when one is
 *  available, otherwise falls back to the system speech recognition
 *  activity. The recognised text is parsed into a {@link Reminder} and
 *  saved. */
public final class RecordActivity extends ComponentActivity {

  /**
   * Main-thread scope for background work such as saving; it is cancelled in onDestroy, so a save
   * still pending when the activity dies is cancelled too.
   */
  public final ContextScope scope = new ContextScope(ScopeFactory.combine(Coroutines.createJob(), Dispatchers.getMain()));
  /**
   * Starts idle and moves through listening, transcript and error states as the steps below run.
   */
  public final MutableState uiState = SnapshotStateKt.mutableStateOf(IdleState.INSTANCE, StateDefaults.equalityPolicy);
  /**
   * At most one live recognizer is kept; it is replaced on each startListening and destroyed in
   * onDestroy.
   */
  public SpeechRecognizer recognizer;

  /**
   * Both launchers are registered as field initializers because registerForActivityResult must be
   * called before the activity is started.
   */
  public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
    new ActivityContract(3),
    new ResultHandler(this, 0)
  );

  public final ActivityResultLauncher speechLauncher = registerForActivityResult(
    new ActivityContract(4),
    new ResultHandler(this, 1)
  );

  public final void startListening() {
    // The listening state and widget flag are set before choosing a path, so the fallback path has
    // to clear the flag itself if it fails.
    uiState.setValue(ListeningState.INSTANCE);
    WidgetUpdater.setRunning(this, true);

    if (!SpeechRecognizer.isRecognitionAvailable(this)) {
      launchRecognizerIntent();
      return;
    }

    // The previous recognizer is destroyed first so that two recognizers never listen at once when
    // listening restarts.
    if (recognizer != null) recognizer.destroy();
    SpeechRecognizer created = SpeechRecognizer.createSpeechRecognizer(this);
    created.setRecognitionListener(new RecognitionListener(this));
    created.startListening(createSpeechIntent());
    recognizer = created;
  }

  // ── speech intent ──────────────────────────────────────────────────────

  /** Builds a speech recognition intent tuned for entering reminders.
   *  LANGUAGE_MODEL_FREE_FORM: accepts arbitrary sentences ("remind me at
   *  6pm to feed the cat").
   *  PARTIAL_RESULTS disabled: we only act on the final result. */
  public static Intent createSpeechIntent() {
    return new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
      .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
      .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, false);
  }

  public final void launchRecognizerIntent() {
    Intent intent = createSpeechIntent();
    // No activity resolves the intent, so the running flag set in startListening is cleared and
    // the error is shown instead of launching.
    if (intent.resolveActivity(getPackageManager()) == null) {
      WidgetUpdater.setRunning(this, false);
      uiState.setValue(new ErrorState("No working speech recognition service on this phone. Install one (e.g. FUTO Voice Input from F-Droid) and try again, or add reminders by hand in the app."));
      return;
    }
    speechLauncher.launch(intent);
  }

  // ── natural-language parsing ───────────────────────────────────────────

  public final void parseReminderText(String utterance) {
    // Null, empty or whitespace-only results all end here without any parsing.
    if (utterance == null || isBlank(utterance)) {
      uiState.setValue(new ErrorState("Didn't catch that."));
      return;
    }

    // The transcript is shown before parsing, so the user sees what was heard even if no time can
    // be extracted.
    uiState.setValue(new TranscriptState(utterance));

    Reminder reminder = parseReminder(ZonedDateTime.now(), utterance);

    if (reminder == null) {
      uiState.setValue(new ErrorState("Heard \"" + utterance + "\" but couldn't work out "
        + "a time. Try the shape: \"remind me at 2pm to feed the cat\"."));
    } else {
      // Saving runs on the activity scope rather than blocking the UI thread.
      Coroutines.launch(scope, null, 0, new ReminderSaver(this, reminder, null), 3);
    }
  }

  // ── Activity lifecycle ─────────────────────────────────────────────────

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ComposeKt.setContent(this, new ComposableLambda(1035139265, new ContentFactory(this, 1), true));
    // Listening starts as soon as the UI is set, without any user action inside the activity.
    checkPermissionAndListen();
  }

  @Override
  public final void onDestroy() {
    if (recognizer != null) recognizer.destroy();
    // Cancelling after destroying the recognizer stops any in-flight save coroutines as well.
    CoroutineScopeKt.cancel(scope, null);
    WidgetUpdater.setRunning(this, false);
    super.onDestroy();
  }

  // ── permission check ───────────────────────────────────────────────────

  public final void checkPermissionAndListen() {
    // There must be SOMETHING on this device we can drive — preferably a
    // SpeechRecognizer service, as a fallback a RecognizerIntent activity.
    // If neither exists, refuse before touching the mic.
    boolean canRecognize = SpeechRecognizer.isRecognitionAvailable(this);
    // This mirrors the check in launchRecognizerIntent, so the fallback is known to resolve before
    // the microphone permission is requested.
    boolean canTransientIntent = createSpeechIntent().resolveActivity(getPackageManager()) != null;
    if (!canRecognize && !canTransientIntent) {
      uiState.setValue(new ErrorState("No working speech recognition service on this phone. "
        + "Install one (e.g. FUTO Voice Input from F-Droid) and try again, or add reminders by hand "
        + "in the app."));
      return;
    }

    if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
      // When permission is missing, listening is left to the permission result handler instead of
      // starting here.
      permissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
    } else {
      startListening();
    }
  }

  private static boolean isBlank(String value) {
    return value == null || StringsKt.isBlank(value);
  }

  static Reminder parseReminder(ZonedDateTime now, String utterance) {
    // Lower-casing with the ROOT locale keeps the phrase matching independent of the device
    // language.
    String input = StringsKt.trim(utterance).toString().toLowerCase(Locale.ROOT);

    // Strip the leading command phrase
    input = StringsKt.trim(StringsKt.removePrefix(input, "remind me")).toString();
    // "remind me" alone leaves nothing to parse, so it yields no reminder.
    if (StringsKt.isBlank(input)) return null;

    // Each phrase is matched only at the start and then cut away, so the order of these steps
    // defines the accepted word order: repeat, then day, then "in …" or "at …", then a trailing
    // day.
    MatchResult repeatMatch = Regex.find(new Regex("^every (day|morning|evening|week)\\b"), input);
    Repeat repeatRule = RepeatRules.INSTANCE;
    if (repeatMatch != null) {
      String pulse = repeatMatch.getGroupValues().get(1);
      if ("week".equals(pulse)) {
        // Weekly repeats fall on the weekday of now. For example, "every week at 9am …" said on a
        // Tuesday repeats on Tuesdays.
        repeatRule = new WeeklyRepeat(SetsKt.setOf(now.getDayOfWeek()));
      } else {
        repeatRule = DailyRepeat.INSTANCE;
      }
      input = StringsKt.trim(StringsKt.removeRange(input, repeatMatch.getRange()).toString()).toString();
    }

    LocalDate dayRef = null;
    String dayNames = "monday|tuesday|wednesday|thursday|friday|saturday|sunday";

    MatchResult tomorrowMatch = Regex.find(new Regex("^tomorrow\\b"), input);
    if (tomorrowMatch != null) {
      dayRef = now.toLocalDate().plusDays(1);
      input = StringsKt.trim(StringsKt.removeRange(input, tomorrowMatch.getRange()).toString()).toString();
    }

    MatchResult onDayMatch = Regex.find(new Regex("^on (" + dayNames + ")\\b"), input);
    if (onDayMatch != null) {
      String dayStr = onDayMatch.getGroupValues().get(1).toUpperCase(Locale.ROOT);
      DayOfWeek targetDow = DayOfWeek.valueOf(dayStr);
      // next() is strictly after today. For example, "on friday" said on a Friday means the
      // following Friday.
      dayRef = now.toLocalDate().with(TemporalAdjusters.next(targetDow));
      input = StringsKt.trim(StringsKt.removeRange(input, onDayMatch.getRange()).toString()).toString();
    }

    // A relative offset wins over any clock time or day already parsed. The rest of the text
    // becomes the note, and the method returns without looking for "at".
    MatchResult inMatch = Regex.find(new Regex("^in (\\d+) (minute|minutes|hour|hours|day|days)\\b"), input);
    if (inMatch != null) {
      long magnitude = Long.parseLong(inMatch.getGroupValues().get(1));
      ZonedDateTime futureAnchor;
      if (StringEquality.sameWord(inMatch.getGroupValues().get(2), "minute")) futureAnchor = now.plusMinutes(magnitude);
      else if (StringEquality.sameWord(inMatch.getGroupValues().get(2), "hour")) futureAnchor = now.plusHours(magnitude);
      else futureAnchor = now.plusDays(magnitude);

      input = StringsKt.trim(StringsKt.removeRange(input, inMatch.getRange()).toString()).toString();
      String note = TextUtils.nullIfBlank(input);
      // Seconds are dropped. For example, "in 10 minutes to stretch" at 14:03:27 gives 14:13:00
      // with the note "to stretch".
      return note == null ? null : new Reminder(note, futureAnchor.withSecond(0).withNano(0), repeatRule);
    }

    // This matches "at 7", "at 7:30", "at 7pm" and "at 7 o'clock". The minutes group is optional,
    // and an absent group reads as an empty string, hence the blank check below.
    String timePattern = "^at (\\d{1,2})(?::(\\d{2}))?\\s*(am|pm|o'?clock)?\\b";
    MatchResult timeMatch = Regex.find(new Regex(timePattern), input);
    LocalTime clockTime = null;
    boolean inferredHalf = false;

    if (timeMatch != null) {
      int rawHour = Integer.parseInt(timeMatch.getGroupValues().get(1));
      String minutePart = timeMatch.getGroupValues().get(2);
      int parsedMinute = Integer.parseInt(StringsKt.isBlank(minutePart) ? "0" : minutePart);
      String designation = timeMatch.getGroupValues().get(3);

      int basicHour = rawHour;
      // For example, "at 2pm" becomes 14 and "at 12pm" stays 12. "at 12am" becomes 0.
      if ("pm".equals(designation)) {
        if (basicHour < 12) basicHour += 12;
      } else if ("am".equals(designation)) {
        if (basicHour == 12) basicHour = 0;
      } else {
        // Heuristic for bare numbers like "at 2" (2 AM or 2 PM?)
        if (basicHour >= 1 && basicHour < 13) {
          inferredHalf = true;
        }
      }

      // Out-of-range values such as "at 25" or "at 7:75" give no reminder rather than an exception
      // from LocalTime.of.
      if (basicHour < 0 || basicHour >= 24 || parsedMinute < 0 || parsedMinute >= 60) {
        return null;
      }
      clockTime = LocalTime.of(basicHour % 24, parsedMinute);
      input = StringsKt.trim(StringsKt.removeRange(input, timeMatch.getRange()).toString()).toString();
    }

    // Also look for day context after the time (e.g. "on friday")
    MatchResult trailingDayMatch = Regex.find(new Regex("^on (" + dayNames + ")\\b"), input);
    if (trailingDayMatch != null) {
      String dayStr = trailingDayMatch.getGroupValues().get(1).toUpperCase(Locale.ROOT);
      dayRef = now.toLocalDate().with(TemporalAdjusters.next(DayOfWeek.valueOf(dayStr)));
      input = StringsKt.trim(StringsKt.removeRange(input, trailingDayMatch.getRange()).toString()).toString();
    }

    MatchResult trailingTomorrowMatch = Regex.find(new Regex("^tomorrow\\b"), input);
    if (trailingTomorrowMatch != null) {
      dayRef = now.toLocalDate().plusDays(1);
      input = StringsKt.trim(StringsKt.removeRange(input, trailingTomorrowMatch.getRange()).toString()).toString();
    }

    String note = TextUtils.nullIfBlank(input);
    // Both a note and a clock time are required. The text left after removing the time, such as
    // "to feed the cat", is the note.
    if (note == null || clockTime == null) return null;

    if (inferredHalf && dayRef == null) {
      // "at 2" without a day: take the soonest of 2:00 / 14:00, today or tomorrow.
      int targetHour = clockTime.getHour();
      // This tries today and then tomorrow, with the morning hour before the evening one. For
      // example, "at 2" at 15:00 skips 02:00 and 14:00 today and returns 02:00 tomorrow.
      for (long i = 0; i < 2; i++) {
        java.util.List<Integer> candidates = new java.util.ArrayList<>();
        candidates.add(targetHour % 12);
        candidates.add(targetHour % 12 + 12);
        for (int h : candidates) {
          ZonedDateTime zdt = now.toLocalDate().plusDays(i).atTime(LocalTime.of(h % 24, clockTime.getMinute()))
            .atZone(now.getZone());
          if (zdt.isAfter(now)) return new Reminder(note, zdt, repeatRule);
        }
      }
      return null;
    }

    LocalDate targetDate = dayRef != null ? dayRef : now.toLocalDate();
    ZonedDateTime target = targetDate.atTime(clockTime).atZone(now.getZone());

    // A time already passed today rolls to tomorrow (for example, "at 9am" at 15:00), but an
    // explicit day that is not in the future gives no reminder.
    if (!target.isAfter(now)) {
      if (dayRef != null) return null; // Past anchor
      target = target.plusDays(1);
    }

    return new Reminder(note, target, repeatRule);
  }

}
