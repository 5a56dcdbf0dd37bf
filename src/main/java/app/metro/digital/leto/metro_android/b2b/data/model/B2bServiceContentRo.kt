/*
 * Gson model of service content, holding the Android version restrictions.
 */
package app.metro.digital.leto.metro_android.b2b.data.model

data class B2bServiceContentRo(
    val android: B2bServiceContentOsVersionsRo,
)
