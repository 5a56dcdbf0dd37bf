package app.metro.digital.leto.metro_android.basket.data.model.response.family

/**
 * This is the bound on FamilyRo's data type. Every parsed payload must expose userHash and type.
 */
interface FamilyUserHashHolder {
    val userHash: String
    val type: String
}
