/*
 * Lists the list-deletion modes with their raw string values and a fallback constant. The
 * companion names only the two known raw values under the type name.
 */
package app.metro.digital.leto.metro_android.shopping_lists_api.type

import unnamed.NamedStringList

/**
 * Delete list type
 */
enum class DeleteType(val rawValue: String) {
    all("all"),
    productList("productList"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: NamedStringList = NamedStringList(
                "DeleteType",
                listOf(
                        "all",
                        "productList"
                )
        )
    }
}
