package unnamed

import app.metro.digital.leto.metro_android.core.optional.Some

import www.metro.com.R

/**
 * The message that tells the user why a request failed: the network error for a failed connection,
 * the HTTP status's message, else the unknown error.
 */
fun Throwable.toErrorMessageId(): Int =
    (NetworkErrorMapper.toUiText(this) as? Some<Int>)?.value ?: R.string.unknown_error
