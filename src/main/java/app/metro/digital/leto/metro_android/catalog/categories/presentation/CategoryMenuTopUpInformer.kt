package app.metro.digital.leto.metro_android.catalog.categories.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.category_menu.presentation.ui.categoryQuickMenuItems
import unnamed.CategoryMenuItemUiModel
import unnamed.CategoryMenuUiModel

/**
 * The category menu under the catalogue's search bar: its items in a row, 8 dp apart and 8 dp from
 * the edges; an empty menu draws nothing. (ComposeUiHelpers.LazyItemList is its decompiled copy.)
 */
@Composable
fun CategoryMenuTopUpInformer(
    uiModel: CategoryMenuUiModel,
    onCategoryClick: (CategoryMenuItemUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (uiModel.items.isEmpty()) return
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        categoryQuickMenuItems(uiModel.items, key = { it.id }, onItemClick = onCategoryClick)
    }
}
