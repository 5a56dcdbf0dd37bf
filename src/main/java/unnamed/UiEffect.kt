/*
 * Sealed UI outcomes: proceed with data, loading, or an error message id.
 */
package unnamed

sealed class UiEffect<out T> {
    data class Proceed<T>(val data: T) : UiEffect<T>()

    class Loading<T> : UiEffect<T>()

    data class ShowErrorMessage<T>(val messageRes: Int) : UiEffect<T>()

}
