package app.calendar

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.calendar.sync.CalendarSync
import app.calendar.sync.DeviceCalendarSync
import app.calendar.sync.request
import app.chime.SettingsEditor
import app.reminder.scheduler.CalendarConfig
import app.reminder.scheduler.DavConfig
import app.reminder.scheduler.Reminder
import app.reminder.scheduler.ReminderRescheduler
import app.reminder.scheduler.ClearDavSettingsAction
import app.reminder.scheduler.SaveDavSettingsAction
import app.reminder.scheduler.SettingsStore
import app.reminder.scheduler.saveCalendarConfig
import app.reminder.ui.ConnectCalendarJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.cyvetro.app.data.ChktDatabase
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/** The calendar server jobs against radicale over TLS on 127.0.0.1, started here. */
@RunWith(RobolectricTestRunner::class)
class CalendarServerTest {
    /**
     * One server per test class: the tests share its port, user and calendars.
     */
    companion object {
        private const val USER = "ann"
        private const val PASSWORD = "secret"
        private lateinit var server: Process
        private lateinit var url: String

        @JvmStatic
        @BeforeClass
        fun startRadicale() {
            // The working folder is wiped first, so calendars and files from an earlier run cannot
            // change the event counts.
            val dir = File("target/radicale").apply { deleteRecursively(); mkdirs() }
            val cert = File(dir, "cert.pem")
            val key = File(dir, "key.pem")
            ProcessBuilder("openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "2", "-subj", "/CN=127.0.0.1",
                "-addext", "subjectAltName=IP:127.0.0.1", "-keyout", key.path, "-out", cert.path)
                .redirectErrorStream(true).redirectOutput(File(dir, "openssl.log")).start().waitFor()
            // An in-memory PKCS12 store holding only the server certificate.
            val trust = KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setCertificateEntry("radicale", cert.inputStream().use { CertificateFactory.getInstance("X.509").generateCertificate(it) })
            }
            val trustFile = File(dir, "trust.p12")
            trustFile.outputStream().use { trust.store(it, "changeit".toCharArray()) }
            // These properties cover TLS contexts created later from the system defaults.
            System.setProperty("javax.net.ssl.trustStore", trustFile.absolutePath)
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            // Also when an earlier test of this JVM already made the default TLS context.
            val trusting = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trust) }
            // The new default context trusts only the radicale certificate.
            SSLContext.setDefault(SSLContext.getInstance("TLS").apply { init(null, trusting.trustManagers, null) })

            // Plain htpasswd line in the form "user:password", matching htpasswd_encryption =
            // plain below.
            File(dir, "users").writeText("$USER:$PASSWORD\n")
            // Binds port 0 to get a free port from the OS, then closes the socket so radicale can
            // bind that port.
            val port = ServerSocket(0).use { it.localPort }
            File(dir, "config").writeText(
                """
                [server]
                hosts = 127.0.0.1:$port
                ssl = True
                certificate = ${cert.absolutePath}
                key = ${key.absolutePath}
                [auth]
                type = htpasswd
                htpasswd_filename = ${File(dir, "users").absolutePath}
                htpasswd_encryption = plain
                [storage]
                filesystem_folder = ${File(dir, "data").absolutePath}
                """.trimIndent(),
            )
            server = ProcessBuilder("radicale", "--config", File(dir, "config").absolutePath)
                .redirectErrorStream(true).redirectOutput(File(dir, "radicale.log")).start()
            // Polls every 100 ms for up to 20 s until a TCP connect works; it fails early when the
            // process has exited.
            val deadline = System.currentTimeMillis() + 20_000
            while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
                check(server.isAlive && System.currentTimeMillis() < deadline) { "radicale did not start" }
                Thread.sleep(100)
            }
            // Collection path is /ann/work/ with a trailing slash, and event files are added
            // beneath it.
            url = "https://127.0.0.1:$port/$USER/work/"
            // MKCALENDAR answers 201 Created only when the collection is new, which the folder
            // wipe above guarantees.
            check(request(url, "MKCALENDAR", USER, PASSWORD).status == 201)
            for (uid in listOf("a", "b")) {
                // Events a and b run 10:00 to 11:00 UTC on 5 Jan 2030, with the CRLF line ends
                // that iCalendar uses.
                val ics = "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//test//EN\r\nBEGIN:VEVENT\r\nUID:$uid\r\nDTSTAMP:20300101T000000Z\r\n" +
                    "SUMMARY:Event $uid\r\nDTSTART:20300105T100000Z\r\nDTEND:20300105T110000Z\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n"
                check(request(url + "$uid.ics", "PUT", USER, PASSWORD, ics, "text/calendar").status in 200..299)
            }
        }

        @JvmStatic
        @AfterClass
        fun stopRadicale() {
            server.destroy()
            // Waits for the process to end, so the next test class can reuse the folder.
            server.waitFor()
        }
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use builds a new ReminderRescheduler on the current database.
     */
    private val reminders get() = ReminderRescheduler(context)

    @After
    fun closeDatabase() {
        // Closing and clearing the singleton makes the next test open the database again from
        // scratch.
        ChktDatabase.instance?.close()
        ChktDatabase.instance = null
    }

    /** Connect as the server card does it; returns the message it shows. */
    private fun connect(password: String, calendar: String = url): String = runBlocking {
        SettingsEditor.edit(SettingsStore.getStore(context), ClearDavSettingsAction(2, null))
        val message = mutableStateOf("")
        ConnectCalendarJob(reminders, context, mutableStateOf(calendar), mutableStateOf(USER), mutableStateOf(password),
            message, mutableStateOf(false), mutableStateOf<DavConfig?>(null))()
        message.value
    }

    @Test
    fun connectCountsEventsPublishesAndDeletesAndDisconnectClears() = runBlocking {
        // Phone-calendar reading is off, so only the server's events become reminders.
        reminders.store.saveCalendarConfig(CalendarConfig(false, emptySet<Long>(), null, false, ""))
        assertEquals("Connected. 2 events found.", connect(PASSWORD))
        // The saved config keeps the url, user and password, and its flag reads true.
        assertEquals(DavConfig(url, USER, PASSWORD, true), reminders.store.davConfig.first())
        assertEquals(setOf("Event a", "Event b"), reminders.database.reminderDao().getAll().map { it.title }.toSet())

        // A reminder due one hour from now, which the next sync uploads.
        reminders.save(Reminder(id = "p1", title = "Publish me", dueAt = System.currentTimeMillis() + 3_600_000))
        CalendarSync(reminders)(this)
        // Published reminders are stored as chkt-<reminder id>.ics.
        assertEquals(200, request(url + "chkt-p1.ics", "GET", USER, PASSWORD).status)
        reminders.delete("p1")
        CalendarSync(reminders)(this)
        // After the local delete, the next sync removes the file from the server, so GET gives
        // 404.
        assertEquals(404, request(url + "chkt-p1.ics", "GET", USER, PASSWORD).status)

        SettingsEditor.edit(SettingsStore.getStore(context), ClearDavSettingsAction(2, null))
        // Clearing empties the url, user and password; the flag stays true.
        assertEquals(DavConfig("", "", "", true), reminders.store.davConfig.first())
    }

    @Test
    fun serverRemindersStayWhenPhoneCalendarsAreReadToo() = runBlocking {
        // Grants the permission, so the device sync below really runs instead of stopping at the
        // permission check.
        shadowOf(context as android.app.Application).grantPermissions("android.permission.READ_CALENDAR")
        assertEquals("Connected. 2 events found.", connect(PASSWORD))
        // Reading is turned on only for this one device sync and turned off again before the
        // check.
        reminders.store.saveCalendarConfig(CalendarConfig(true, emptySet<Long>(), null, false, ""))
        DeviceCalendarSync.syncAndReport(context)
        reminders.store.saveCalendarConfig(CalendarConfig(false, emptySet<Long>(), null, false, ""))
        // The device sync must not remove reminders that came from the server.
        assertEquals(setOf("Event a", "Event b"), reminders.database.reminderDao().getAll().map { it.title }.toSet())
    }

    @Test
    fun alarmInsideAnEventIsNotTheEventAndACancelledEventEndsItsReminder() = runBlocking {
        // A separate "home" calendar keeps this event apart from a and b in "work".
        val home = url.replace("/work/", "/home/")
        assertEquals(201, request(home, "MKCALENDAR", USER, PASSWORD).status)
        // Writes event c with a VALARM. The extra text goes just before the alarm, so the same
        // event can be sent again with more properties.
        fun put(extra: String) = request(home + "c.ics", "PUT", USER, PASSWORD,
            "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//test//EN\r\nBEGIN:VEVENT\r\nUID:c\r\nDTSTAMP:20300101T000000Z\r\n" +
                "SUMMARY:Call\r\nDTSTART:20300105T100000Z\r\nDTEND:20300105T110000Z\r\n${extra}BEGIN:VALARM\r\nACTION:DISPLAY\r\n" +
                "DESCRIPTION:Alarm text\r\nTRIGGER:-PT5M\r\nDURATION:PT5M\r\nREPEAT:1\r\nEND:VALARM\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n",
            "text/calendar")
        put("")
        assertEquals("Connected. 1 event found.", connect(PASSWORD, home))
        val call = reminders.database.reminderDao().getAll().single()
        // The alarm's DESCRIPTION does not become notes, and the duration comes from the event:
        // 10:00 to 11:00 gives 60 minutes.
        assertEquals(listOf("", 60), listOf(call.notes, call.durationMinutes))

        // Sending the event again as CANCELLED; the next sync must end its reminder.
        put("STATUS:CANCELLED\r\n")
        CalendarSync(reminders)(this)
        SettingsEditor.edit(SettingsStore.getStore(context), ClearDavSettingsAction(2, null))
        // Ending means a soft delete: the row stays but deletedAt is set.
        assertTrue(reminders.database.reminderDao().getById(call.id)!!.deletedAt != null)
    }

    @Test
    fun wrongPasswordShowsTheFailure() = runBlocking {
        assertEquals("The calendar refused that username or password.", connect("wrong"))
        // A failed connect saves nothing, so the url stays empty.
        assertEquals("", reminders.store.davConfig.first().url)
    }
}
