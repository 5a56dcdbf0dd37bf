package app.metro.digital.leto.metro_android.galvenor.model

/**
 * Pairs each identifier type with a fixed string returned by getValue; the strings' casing varies,
 * so match them exactly.
 */
enum class GalveNorTypeIds(private val value: String) {
    EXTERNAL_ID("externalId"),
    NUMBER("number"),
    USER_MOBILE_APP_ID("usermobileappid"),
    WEBSITE("website"),
    EXTERNAL_IDENTITY_METRO("ExternalIdentityMetro");

    fun getValue() = this.value
}
