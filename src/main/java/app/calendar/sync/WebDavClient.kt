/*
 * A small HTTP/1.1 client over a raw TLS socket. request writes the request line and headers by
 * hand, reads the status line and headers through readLine, and passes the rest of the stream to
 * readBody. Each call opens one connection, sends Connection: close, and closes the socket when it
 * returns. A redirect recurses with one less in its budget, so the default of 3 allows up to four
 * connections in all.
 */
package app.calendar.sync

import android.util.Base64
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.net.URI
import java.util.Locale
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/** Sends one HTTPS request over a TLS socket and reads the reply; redirects
 *  are followed while [followRedirects] is above zero. */
fun request(
    url: String,
    method: String,
    username: String,
    password: String,
    body: String? = null,
    contentType: String = "application/xml; charset=utf-8",
    depth: String? = null,
    followRedirects: Int = 3
): Response {
    val target = URI(url)
    if (!target.scheme.equals("https", ignoreCase = true))
        throw CalendarServerException("The address must start with https://")
    val host = target.host ?: throw CalendarServerException("The address has no host name.")
    // URI reports a missing port as -1, so 443 is used then.
    val port = if (target.port > 0) target.port else 443
    val path = target.rawPath?.takeIf { it.isNotBlank() } ?: "/"
    val query = target.rawQuery?.let { "?$it" }.orEmpty()
    val factory = SSLSocketFactory.getDefault() as SSLSocketFactory

    val tls = factory.createSocket(host, port) as SSLSocket
    // Without this, SSLSocket does not check the certificate against the host name.
    tls.sslParameters = tls.sslParameters.apply { endpointIdentificationAlgorithm = "HTTPS" }
    // A read that waits 20 s throws SocketTimeoutException, which is not caught here.
    tls.soTimeout = 20_000
    tls.startHandshake()
    // use closes the socket on every exit, including a redirect return or a throw.
    return tls.use {
        val out = StringBuilder()
            .append("$method $path$query HTTP/1.1\r\n")
            .append("Host: $host\r\n")
        // Cross-origin redirects pass empty credentials, so no Authorization header is sent to
        // them.
        if (username.isNotEmpty() || password.isNotEmpty())
            out.append("Authorization: Basic ${Base64.encodeToString("$username:$password".toByteArray(), Base64.NO_WRAP)}\r\n")
        out.append("User-Agent: CHKT\r\nAccept: */*\r\nConnection: close\r\n")
        depth?.let { out.append("Depth: $it\r\n") }
        // Content-Length counts UTF-8 bytes, not characters.
        val bytes = body?.toByteArray()
        if (bytes != null) {
            out.append("Content-Type: $contentType\r\n")
            out.append("Content-Length: ${bytes.size}\r\n")
        }
        out.append("\r\n")
        tls.outputStream.run {
            write(out.toString().toByteArray())
            if (bytes != null) write(bytes)
            flush()
        }
        val input = BufferedInputStream(tls.inputStream)
        val statusLine = readLine(input) ?: throw CalendarServerException("The server closed the connection.")
        // Takes the second space-separated token, so "HTTP/1.1 207 Multi-Status" gives 207.
        val status = statusLine.split(" ").getOrNull(1)?.toIntOrNull()
            ?: throw CalendarServerException("The server sent something that isn't HTTP.")
        val headers = linkedMapOf<String, String>()
        while (true) {
            val line = readLine(input) ?: break
            if (line.isBlank()) break
            // Names are lowercased so lookups like "location" match any casing, and a repeated
            // header keeps only its last value.
            val name = line.substringBefore(':').trim().lowercase(Locale.ROOT)
            if (name.isNotEmpty()) headers[name] = line.substringAfter(':').trim()
        }
        val location = headers["location"]
        // Any other 3xx, or one with no budget left, is returned as a normal response with its
        // body.
        if (status in 301..308 && location != null && followRedirects > 0) {
            // Relative Location values are resolved against the current URL.
            val next = target.resolve(location)
            val nextPort = if (next.port > 0) next.port else 443
            val sameOrigin = next.scheme.equals("https", ignoreCase = true) &&
                next.host.equals(host, ignoreCase = true) && nextPort == port
            // The method and body are resent unchanged for every redirect code in the range.
            return@use if (sameOrigin)
                request(next.toString(), method, username, password, body, contentType, depth, followRedirects - 1)
            else
                request(next.toString(), method, "", "", body, contentType, depth, followRedirects - 1)
        }
        Response(status, String(readBody(input, headers), Charsets.UTF_8), headers)
    }
}

/**
 * Reads bytes up to LF and drops one trailing CR. At end of stream it returns the partial line, or
 * null if nothing was read.
 */
fun readLine(input: BufferedInputStream): String? {
    val line = ByteArrayOutputStream()
    while (true) {
        val byte = input.read()
        if (byte < 0) return line.takeIf { it.size() > 0 }?.toString(Charsets.UTF_8.name())
        if (byte == '\n'.code) return line.toString(Charsets.UTF_8.name()).removeSuffix("\r")
        line.write(byte)
    }
}

fun readBody(input: BufferedInputStream, headers: LinkedHashMap<String, String>): ByteArray {
    val bytes = ByteArrayOutputStream()
    val transfer = headers["transfer-encoding"]
    // Each chunk starts with a hex size line whose extensions after ';' are ignored. The loop
    // stops on size 0, on an unreadable size, or once the output passes the cap. The cap is
    // checked only before each chunk, so the body can exceed it.
    if (transfer?.contains("chunked", ignoreCase = true) == true) {
        while (bytes.size() <= 8_388_608) {
            val size = readLine(input)?.substringBefore(';')?.trim()?.toIntOrNull(radix = 16) ?: break
            if (size == 0) break
            val buffer = ByteArray(16_384)
            var remaining = size
            while (remaining > 0) {
                val read = input.read(buffer, 0, minOf(buffer.size, remaining))
                // A short read leaves this inner loop, and the next size read then gets null at
                // end of stream and stops.
                if (read < 0) break
                bytes.write(buffer, 0, read)
                remaining -= read
            }
            // Consumes the CRLF that follows the chunk data.
            readLine(input)
        }
        return bytes.toByteArray()
    }
    headers["content-length"]?.trim()?.toIntOrNull()?.let { limit ->
        var remaining = minOf(limit, 8_388_608)
        val buffer = ByteArray(16_384)
        while (remaining > 0) {
            val read = input.read(buffer, 0, minOf(buffer.size, remaining))
            if (read < 0) break
            bytes.write(buffer, 0, read)
            remaining -= read
        }
        return bytes.toByteArray()
    }
    val buffer = ByteArray(16_384)
    // With no length given, the body runs until the server closes the connection, which
    // Connection: close asks for.
    while (bytes.size() < 8_388_608) {
        val read = input.read(buffer)
        if (read < 0) break
        bytes.write(buffer, 0, read)
    }
    return bytes.toByteArray()
}
