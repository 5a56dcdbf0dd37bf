package app.metro.digital.leto.metro_android.galvenor.model

/**
 * Both fields default to null, so GalveNorIds() with no arguments is valid.
 */
data class GalveNorIds(
    val galvenorId: Int? = null,
    val website: String? = null
)
