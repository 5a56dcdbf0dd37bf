package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Payload of CategoryMenuResponseDto: the menu's items. The fetcher that read it is lost, so the
 * JSON names are taken from the item's own fields (CategoryMenuItem: id, text, url).
 */
class CategoryMenuData(
    @SerializedName("items")
    val items: List<Item>?,
) {
    class Item(
        @SerializedName("id")
        val id: Long,
        @SerializedName("text")
        val text: String,
        @SerializedName("url")
        val url: String,
    )
}
