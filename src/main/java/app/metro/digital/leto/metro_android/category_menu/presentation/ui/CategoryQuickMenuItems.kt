/*
 * Adds one lazy-list item per menu entry, keyed by the caller's function, and draws each entry as
 * a CategoryQuickMenuItem that reports that entry when clicked.
 */
package app.metro.digital.leto.metro_android.category_menu.presentation.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import unnamed.CategoryMenuItemUiModel
import unnamed.CategoryQuickMenuItem

internal fun LazyListScope.categoryQuickMenuItems(
    menuItems: List<CategoryMenuItemUiModel>,
    key: (CategoryMenuItemUiModel) -> Any,
    onItemClick: (CategoryMenuItemUiModel) -> Unit,
) {
    // Compose requires keys to be unique within the whole lazy list and throws on duplicates.
    items(menuItems, key = key) { item ->
        CategoryQuickMenuItem(item, { onItemClick(item) }, null)
    }
}
