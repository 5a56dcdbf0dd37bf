/*
 * Identifies an app installation by id, device model and vendor.
 */
package app.metro.digital.leto.metro_android.galvenor.model

data class MobileApplicationInstallation(
    val id: String,
    val model: String,
    val vendor: String
)
