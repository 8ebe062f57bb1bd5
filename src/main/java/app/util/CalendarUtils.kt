/*
 * Talks to a calendar server over WebDAV-style HTTP, and holds two small Android helpers.
 * fetchCalendarHrefs lists the ".ics" resources in a collection with their etags.
 * putCalendarEvent, fetchEventBody and deleteCalendarEvent then act on one of those hrefs, each
 * first passing it through resolveUrl against the calendar URL. Every network call goes through
 * request with the caller's username and password. The helpers open this app's settings screen and
 * tell reminder widgets that their list data changed.
 */
package app.util

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Xml
import app.calendar.sync.RemoteEvent
import app.calendar.sync.CalendarServerException
import app.calendar.sync.request
import java.io.IOException
import java.io.StringReader
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.Collections
import org.cyvetro.app.widget.ReminderWidgetProvider
import org.xmlpull.v1.XmlPullParser

abstract class CalendarUtils {
    companion object {

        @Throws(CalendarServerException::class)
        @JvmStatic
        fun fetchCalendarHrefs(url: String, username: String, password: String): ArrayList<RemoteEvent> {
            val xml = """<?xml version="1.0" encoding="utf-8"?>
            <D:propfind xmlns:D="DAV:"><D:prop><D:getetag/><D:resourcetype/></D:prop></D:propfind>"""
            // Depth 1 asks for the collection and its direct children, each answered as a separate
            // response element carrying an etag and a resource type.
            val response = request(url, "PROPFIND", username, password, xml, depth = "1")
            if (response.status == 401 || response.status == 403) {
                // Rejected credentials pass 0 as a second argument, which the generic failure
                // below does not.
                throw CalendarServerException("The calendar refused that username or password.", 0)
            }
            if (response.status !in 200..299) {
                throw CalendarServerException("The calendar answered with HTTP ${response.status}.")
            }
            val events = ArrayList<RemoteEvent>()
            val parser = android.util.Xml.newPullParser()
            // With namespaces processed, parser.name is the local name, so "response" matches
            // whatever prefix the server uses, such as "D:".
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
            parser.setInput(java.io.StringReader(response.body))
            var depth = 0
            var href: String? = null
            var etag: String? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> when (parser.name) {
                        "response" -> {
                            // depth counts open response elements, so an href or getetag outside
                            // any response is ignored.
                            depth++
                            href = null
                            etag = null
                        }
                        "getetag" -> if (depth > 0) etag = parser.nextText().trim()
                        "href" -> if (depth > 0) href = parser.nextText().trim()
                    }
                    XmlPullParser.END_TAG -> if (parser.name == "response") {
                        depth--
                        val h = href
                        // The collection's own entry, whose href usually ends in "/", is dropped.
                        // For example, a response with href "/cal/a.ics" and etag "x" yields
                        // RemoteEvent("/cal/a.ics", "x"), and a missing etag becomes an empty
                        // string.
                        if (h != null && h.endsWith(".ics")) {
                            events.add(RemoteEvent(h, etag ?: ""))
                        }
                        // Cleared so that values from one response never carry into the next.
                        href = null
                        etag = null
                    }
                }
                event = parser.next()
            }
            return events
        }

        @JvmStatic
        fun singletonListOf(value: Any?): List<Any?> {
            return Collections.singletonList(value)
        }

        @JvmStatic
        fun Context.openAppSettings(action: String?) {
            // The "package:" URI points the settings action at this app's own page.
            startActivity(Intent(action).setData(Uri.parse("package:" + packageName)))
        }

        @Throws(IOException::class, URISyntaxException::class, CalendarServerException::class)
        fun putCalendarEvent(url: String, href: String, ics: String, username: String, password: String): Boolean {
            val location = resolveUrl(url, href)
            val response = request(location, "PUT", username, password, ics, "text/calendar; charset=utf-8")
            // Any non-2xx status is reported as false rather than thrown.
            return response.status in 200..299
        }

        @Throws(IOException::class, URISyntaxException::class, CalendarServerException::class)
        fun fetchEventBody(url: String, href: String, username: String, password: String): String {
            val location = resolveUrl(url, href)
            val response = request(location, "GET", username, password)
            if (response.status !in 200..299) {
                throw CalendarServerException("Couldn't read an event (HTTP ${response.status}).")
            }
            return response.body
        }

        @Throws(IOException::class, URISyntaxException::class, CalendarServerException::class)
        fun deleteCalendarEvent(url: String, href: String, username: String, password: String): Boolean {
            val location = resolveUrl(url, href)
            val response = request(location, "DELETE", username, password)
            // A 404 counts as success because the event is already gone.
            return response.status in 200..299 || response.status == 404
        }

        @Throws(URISyntaxException::class)
        private fun resolveUrl(url: String, href: String): String {
            val base = URI(url)
            val absolute = href.startsWith("http")
            val resolved = if (absolute) URI(href) else base.resolve(href)
            if (!resolved.scheme.equals(base.scheme, ignoreCase = true) ||
                !resolved.host.equals(base.host, ignoreCase = true) ||
                effectivePort(resolved) != effectivePort(base)
            ) {
                throw URISyntaxException(href, "Event location is not on the calendar's server")
            }
            // Absolute hrefs are returned exactly as given, and relative ones in resolved form.
            return if (absolute) href else resolved.toString()
        }

        private fun effectivePort(uri: URI): Int {
            // A port of -1 means the URI named none, so the scheme's default is used. Unknown
            // schemes give -1 on both sides.
            if (uri.port != -1) return uri.port
            return when (uri.scheme?.lowercase()) {
                "https" -> 443
                "http" -> 80
                else -> -1
            }
        }

        fun refreshReminderWidgets(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            val ids = manager.getAppWidgetIds(ComponentName(context, ReminderWidgetProvider::class.java))
            // When no widget is placed, no notification is sent.
            if (ids.isNotEmpty()) {
                manager.notifyAppWidgetViewDataChanged(ids, 2131230831)
            }
        }
    }
}

