/*
 * Accepts http and https Uri data and turns it into an OkHttp HttpUrl through its string form.
 */
package unnamed

import android.net.Uri

import freeze.coil.fetch.a

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/** Fetcher for http and https [Uri] data. */
internal class HttpUrlFetcher(
    options: FetcherOptions
) : a<Uri>(options) {

    /**
     * The match is case-sensitive, and a Uri without a scheme is rejected.
     */
    override fun a(data: Uri): Boolean {
        return data.scheme == "http" || data.scheme == "https"
    }

    override fun c(data: Uri): String {
        return data.toString()
    }

    /**
     * toHttpUrl throws IllegalArgumentException if the string is not a well-formed URL.
     */
    override fun e(data: Uri): HttpUrl {
        return data.toString().toHttpUrl()
    }
}
