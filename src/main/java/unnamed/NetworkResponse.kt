package unnamed

import coil3.network.NetworkHeaders

/** A network response. */
data class NetworkResponse(
    val code: Int = 200,
    val requestMillis: Long = 0,
    val responseMillis: Long = 0,
    val headers: NetworkHeaders = NetworkHeaders.EMPTY,
    val body: bfa? = null,
    val delegate: Any? = null,
)
