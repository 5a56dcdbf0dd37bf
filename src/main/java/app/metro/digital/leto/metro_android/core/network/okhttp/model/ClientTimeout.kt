/*
 * Holds a timeout amount with its unit, passed straight to OkHttp's builder.
 */
package app.metro.digital.leto.metro_android.core.network.okhttp.model

import java.util.concurrent.TimeUnit

data class ClientTimeout(val timeout: Long, val unit: TimeUnit) {
    enum class Type {
        DEFAULT,
        OPV,
    }

}
