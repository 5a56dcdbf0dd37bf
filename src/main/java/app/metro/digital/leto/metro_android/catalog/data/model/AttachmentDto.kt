/*
 * A named attachment with a list of catalog strings; both fields may be null.
 */
package app.metro.digital.leto.metro_android.catalog.data.model

data class AttachmentDto(
    val name: String?,
    val catalogs: List<String>?
)
