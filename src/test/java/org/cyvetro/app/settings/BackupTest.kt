/*
 * Checks the settings screen's backup features end to end under Robolectric: JSON and Markdown
 * export, JSON import, choosing a backup folder, and the backup worker. Each test saves reminders
 * through ReminderRescheduler and drives the real settings screen with the Compose rule. Picked
 * documents are content URIs whose streams the test registers on the shadow content resolver. What
 * the app writes is read back from those buffers and compared with the database rows. The database
 * singleton and the process-wide settings store are reset after each test, so every test starts
 * empty.
 */
package org.cyvetro.app.settings

import android.content.Context
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.chime.SettingsEditor
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.SetBackupFolderAction
import app.reminder.scheduler.SettingsStore
import app.ui.transform.BackupManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.cyvetro.app.backup.BackupWorker
import org.cyvetro.app.data.ChktDatabase
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.time.LocalDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** A phone's storage as the folder picker offers it: it makes the documents the app asks for. */
class FolderDocumentsProvider : DocumentsProvider() {
    override fun onCreate() = true
    /**
     * Roots and documents are answered with empty cursors that carry the requested columns, or one
     * default column when no projection is given.
     */
    override fun queryRoots(projection: Array<String>?) = MatrixCursor(projection ?: arrayOf("root_id"))
    override fun queryDocument(documentId: String, projection: Array<String>?) = MatrixCursor(projection ?: arrayOf("document_id"))
    override fun queryChildDocuments(parentDocumentId: String, projection: Array<String>?, sortOrder: String?) =
        MatrixCursor(projection ?: arrayOf("document_id"))
    /**
     * The new document's id is its display name, so the test can predict a created document's URI
     * from the folder's tree URI and the file name alone.
     */
    override fun createDocument(parentDocumentId: String, mimeType: String, displayName: String) = displayName
    /**
     * Never returns a stream, so document contents come only from the streams the tests register
     * on the shadow resolver.
     */
    override fun openDocument(documentId: String, mode: String, signal: CancellationSignal?): ParcelFileDescriptor =
        throw FileNotFoundException("the test registers the document's stream")

    companion object {
        /** Registers the provider and gives the tree URI of its one folder, as the folder picker returns it. */
        fun register(context: Context): Uri {
            // DocumentsProvider refuses to attach unless the provider is exported, grants URI
            // permissions and is guarded by MANAGE_DOCUMENTS for both reading and writing, so all
            // four are set.
            val info = ProviderInfo().apply {
                authority = "org.cyvetro.test.documents"
                exported = true
                grantUriPermissions = true
                readPermission = android.Manifest.permission.MANAGE_DOCUMENTS
                writePermission = android.Manifest.permission.MANAGE_DOCUMENTS
            }
            Robolectric.buildContentProvider(FolderDocumentsProvider::class.java).create(info)
            // The tree URI names the folder "backups" under the provider's authority, the same
            // form the folder picker hands back.
            return DocumentsContract.buildTreeDocumentUri(info.authority, "backups")
        }
    }
}

/**
 * Each test runs on Robolectric and opens the settings screen itself, so the compose rule starts
 * with no activity.
 */
@RunWith(RobolectricTestRunner::class)
class BackupTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * One hour in milliseconds (60 × 60 × 1000), used to place due times in the future.
     */
    private val hour = 3_600_000L

    /**
     * Robolectric's alarm manager reports exact alarms as allowed in every test of this class.
     */
    @Before
    fun allowExactAlarms() = ShadowAlarmManager.setCanScheduleExactAlarms(true)

    @After
    fun closeDatabase() {
        // Closing and dropping the singleton makes the next ReminderRescheduler open the database
        // afresh; the import test relies on this after deleting the file mid-test.
        ChktDatabase.instance?.close()
        ChktDatabase.instance = null
    }

    /** The settings store is process-wide: later tests find its defaults again. */
    @After
    fun forgetSettings() = runBlocking<Unit> {
        // The cast lets edit clear every key of the preferences store.
        @Suppress("UNCHECKED_CAST")
        (SettingsStore.getStore(context) as DataStore<Preferences>).edit { it.clear() }
    }

    private fun reminders() = runBlocking { ReminderRescheduler(context).database.reminderDao().getAll() }

    /**
     * Two reminders due 3 and 27 hours ahead: one repeats daily and has a tag, the other has notes
     * and a 30-minute heads-up, so exports must carry all of these fields. The rows are returned
     * as the database holds them, including the fields that save fills in.
     */
    private fun saveTwo(): List<Reminder> = runBlocking {
        val repository = ReminderRescheduler(context)
        val start = System.currentTimeMillis() + 3 * hour
        repository.save(Reminder(id = "b1", tags = "home", title = "Water plants", dueAt = start, repeatRule = "DAILY"))
        repository.save(Reminder(id = "b2", title = "Dentist", notes = "bring card", dueAt = start + 24 * hour, aheadMinutes = 30))
        reminders()
    }

    /**
     * A getter, so each use reads the shadow of the current content resolver.
     */
    private val resolver get() = shadowOf(context.contentResolver)

    /** Presses [button] in the settings' backup section and answers its document picker with [document]. */
    private fun pick(button: String, document: Uri, status: String) {
        // use closes the activity scenario once the status text has shown.
        compose.openSettings(context).use { scenario ->
            compose.click(button)
            // Answers the picker the button opened with the document URI as its result data.
            scenario.answerPicker(Intent().setData(document))
            compose.waitForText(status)
        }
    }

    /** The picked document: what the app writes to it lands in the returned stream. */
    private fun document(name: String) = Uri.parse("content://org.cyvetro.test.documents/document/$name")

    /**
     * Must be called before the app writes, so that what it writes for this URI collects in the
     * returned buffer.
     */
    private fun written(document: Uri) = ByteArrayOutputStream().also { resolver.registerOutputStream(document, it) }

    /**
     * WorkManager as the app gets it, on an in-memory database of its own (what work-testing's init
     * helper does; work-testing is not served in the version of work-runtime, and the factory is
     * internal to Kotlin, hence the reflection).
     */
    private fun workManager(): WorkManager {
        val configuration = Configuration.Builder().build()
        val create = Class.forName("androidx.work.impl.WorkManagerImplExtKt")
            .getMethod("createTestWorkManager", Context::class.java, Configuration::class.java, TaskExecutor::class.java)
        // setDelegate makes WorkManager.getInstance return this instance, so work that the app
        // enqueues lands in the test's in-memory database.
        return (create.invoke(null, context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)) as WorkManagerImpl)
            .also { WorkManagerImpl.setDelegate(it) }
    }

    @Test
    fun exportedRemindersImportIntoAnEmptyDatabaseAsTheyWere() {
        val saved = saveTwo()
        val export = written(document("export.json"))
        pick("Export JSON", document("export.json"), "Exported.")

        // Closes the database and deletes its file, so the import below starts from an empty
        // database.
        closeDatabase()
        context.deleteDatabase("chkt.db")
        assertEquals(emptyList<Reminder>(), reminders())
        // The bytes just exported become the content of a second document, which is then picked
        // for import.
        resolver.registerInputStream(document("import.json"), ByteArrayInputStream(export.toByteArray()))
        pick("Import JSON", document("import.json"), "Imported 2 reminders.")
        // The import saves each reminder again, so only the time of its last change is new.
        assertEquals(saved.map { it.copy(updatedAt = 0) }, reminders().map { it.copy(updatedAt = 0) })
    }

    @Test
    fun importingAFileThatIsNotAnExportFailsAndChangesNothing() {
        val saved = saveTwo()
        // Valid JSON, but not in the export's form, so the import must reject it and leave the two
        // saved rows untouched.
        resolver.registerInputStream(document("notes.json"), ByteArrayInputStream("""{"title": "not an export"}""".toByteArray()))
        pick("Import JSON", document("notes.json"), "Import failed, is it a CHKT JSON export?")
        assertEquals(saved, reminders())
    }

    @Test
    fun markdownExportListsEachReminderWithItsTime() {
        val saved = saveTwo()
        val export = written(document("export.md"))
        pick("Export Markdown", document("export.md"), "Exported.")
        val text = export.toString(Charsets.UTF_8)
        // The expected line is the due time in the default locale, then " — ", then the title; a
        // reminder due at 09:05 titled "Dentist" must appear as that day's date followed by "09:05
        // — Dentist".
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        for (reminder in saved) {
            // The whole export text is the failure message, so a mismatch shows what was written.
            assertTrue(text, text.contains(format.format(Date(reminder.dueAt!!)) + " — " + reminder.title))
        }
    }

    @Test
    fun pickingABackupFolderSavesItAndEnqueuesTheDailyBackup() {
        val folder = FolderDocumentsProvider.register(context)
        // Installed before the screen opens, so the daily backup the screen enqueues is recorded
        // here.
        val workManager = workManager()
        compose.openSettings(context).use { scenario ->
            compose.click("Choose backup folder")
            scenario.answerPicker(Intent().setData(folder))
            compose.waitForText("Daily backup is on.")
        }
        assertEquals(folder.toString(), runBlocking { ReminderRescheduler(context).store.backupFolder.first() })
        // The app must have taken a persistable permission on exactly the picked folder.
        assertEquals(listOf(folder), context.contentResolver.persistedUriPermissions.map { it.uri })
        val work = workManager.getWorkInfosForUniqueWork("chkt-daily-backup").get().single()
        // A repeat interval of one day, 86 400 000 ms.
        assertEquals(TimeUnit.DAYS.toMillis(1), work.periodicityInfo!!.repeatIntervalMillis)
    }

    @Test
    fun backupWorkerWritesABackupIntoTheChosenFolder() {
        val saved = saveTwo()
        val folder = FolderDocumentsProvider.register(context)
        runBlocking { SettingsEditor.edit(SettingsStore.getStore(context), SetBackupFolderAction(folder.toString(), null)) }
        // Registered before the work runs, under the name the worker gives today's backup, built
        // with the tree URI the same way createDocument's id allows.
        val backup = written(DocumentsContract.buildDocumentUriUsingTree(folder, "chkt-backup-${LocalDate.now()}.json"))
        val workManager = workManager()
        val request = OneTimeWorkRequest.from(BackupWorker::class.java)
        workManager.enqueue(request)
        // Waits at most 200 × 20 ms, about 4 s, idling the main looper so the work can progress;
        // once the work has finished, the remaining rounds do nothing.
        repeat(200) {
            if (workManager.getWorkInfoById(request.id).get()?.state?.isFinished != true) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.id).get()!!.state)
        // The backup must parse back into exactly the saved rows.
        assertEquals(saved, BackupManager.fromJson(JSONObject(backup.toString(Charsets.UTF_8))))
    }
}
