/*
 * Exception that carries only an HTTP status code, with no message.
 */
package app.metro.digital.leto.metro_android.domain.exception

class HttpException(val httpCode: Int) : Exception()
