/*
 * Three-way outcome: Success holds a value, Failure a typed failure, Error a thrown exception;
 * Nothing lets each case fit any Result.
 */
package app.metro.digital.leto.metro_android.core.result

sealed class Result<out S, out F> {

    data class Success<S>(val value: S) : Result<S, Nothing>()

    data class Failure<F>(val value: F) : Result<Nothing, F>()

    data class Error(val value: Throwable) : Result<Nothing, Nothing>()
}
