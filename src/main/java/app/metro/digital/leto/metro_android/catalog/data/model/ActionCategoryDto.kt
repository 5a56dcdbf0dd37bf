/*
 * An action category holding child entries and attachments. All fields are nullable, so a missing
 * list is distinct from an empty one.
 */
package app.metro.digital.leto.metro_android.catalog.data.model

data class ActionCategoryDto(
    val id: Int?,
    val parentId: Int?,
    val name: String?,
    val categoryType: String?,
    val image: String?,
    val slug: String?,
    val landing: List<Int>?,
    val categoryValue: List<ActionCategoryChildDto>?,
    val attachments: List<AttachmentDto>?
)
