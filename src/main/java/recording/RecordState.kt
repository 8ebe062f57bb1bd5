package recording

/** What the voice-reminder screen (RecordActivity.uiState) shows. */
sealed interface RecordState

/** Nothing started yet: the permission or the recognizer is on its way. */
object IdleState : RecordState

/** The microphone is open and the recognizer is listening. */
object ListeningState : RecordState

/** The words that were heard, while the reminder is worked out and saved. */
data class TranscriptState(val text: String) : RecordState

/** Something went wrong; [message] says what, in words for the user. */
data class ErrorState(val message: String) : RecordState
