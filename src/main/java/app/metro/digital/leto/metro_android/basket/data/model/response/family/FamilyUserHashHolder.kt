package app.metro.digital.leto.metro_android.basket.data.model.response.family

/**
 * This is the bound on FamilyRo's data type. Every parsed payload exposes its type and, where the server sends one, the user hash.
 */
interface FamilyUserHashHolder {
    val userHash: String?
    val type: String
}
