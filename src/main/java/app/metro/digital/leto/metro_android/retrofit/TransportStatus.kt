package app.metro.digital.leto.metro_android.retrofit

/**
 * Outcome of a request as the product manager's callbacks report it: a 2xx answer is a success,
 * any other answer or a transport failure an error.
 */
enum class TransportStatus {
    StatusSuccess,
    StatusError;

    companion object {
        @JvmStatic
        fun getStatus(code: Int): TransportStatus = if (code in 200..299) StatusSuccess else StatusError

        @JvmStatic
        fun getStatus(throwable: Throwable): TransportStatus = StatusError
    }
}
