/*
 * Assembles a curl command from an OkHttp request in a fixed order: the configured flags, -X with
 * the method, the headers, the body as -d data and then the quoted URL, all joined by single
 * spaces.
 */
package app.metro.digital.leto.metro_android.core.network.ok2curl

import okhttp3.Request
import okio.Buffer

/**
 * Turns an OkHttp request into the curl command that repeats it.
 */
class CurlCommandGenerator(private val configuration: Configuration) {

    fun generate(request: Request): String {
        val parts = mutableListOf("curl")
        parts += configuration.flags
        parts += "-X ${request.method}"
        for (index in 0 until request.headers.size) {
            // A modifier that answers null drops this header from the command.
            val header = modify(Header(request.headers.name(index), request.headers.value(index))) ?: continue
            parts += "-H \"${header.name}: ${header.value.replace("\\", "\\\\").replace("\"", "\\\"")}\""
        }
        val body = request.body
        if (body != null) {
            val contentType = body.contentType()
            if (contentType != null && request.header("Content-Type") == null) {
                parts += "-H \"Content-Type: $contentType\""
            }
            val buffer = Buffer()
            body.writeTo(buffer)
            val text = buffer.readUtf8(minOf(buffer.size, configuration.limit))
            // Each ' becomes '\'' to close the quote, add an escaped quote and reopen it, so the
            // body stays one shell argument.
            parts += "-d '${text.replace("'", "'\\''")}'"
        }
        parts += "\"${request.url}\""
        return parts.joinToString(" ")
    }

    private fun modify(header: Header): Header? {
        // Only the first matching modifier applies; with none, the header passes unchanged.
        val modifier = configuration.headerModifiers.firstOrNull { it.matches(header) } ?: return header
        return modifier.modify(header)
    }
}
