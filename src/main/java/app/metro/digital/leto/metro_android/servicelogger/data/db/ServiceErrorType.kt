/*
 * Kinds of logged error; typeName is the label sent in uploads.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.db

enum class ServiceErrorType(val typeName: String) {
    FATAL("Fatal"),
    NON_FATAL("NonFatal")
}
