/*
 * Turns raw error content into an instance of the requested class; the result may be null, and
 * IOException may be thrown.
 */
package app.metro.digital.leto.metro_android.core.retrofit

import java.io.IOException

interface ApiErrorConverter {

    @Throws(IOException::class)
    fun <T> convert(content: String?, clazz: Class<T>): T?
}
