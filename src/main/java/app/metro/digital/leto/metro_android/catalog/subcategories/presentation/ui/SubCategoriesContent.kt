/*
 * Draws the subcategories screen from a CategoryScreenState and forwards every tap to the
 * SubCategoriesActions it is given, holding no state of its own. SubCategoriesContent puts
 * SubCategoriesTopBar in the Scaffold's top slot and fills the body with one scrolling column: all
 * category rows first, then all banners, each in the state's order. Back, search and barcode taps
 * become calls on the actions, while banner clicks, badge taps and visibility changes go to its
 * bannersActions.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import unnamed.AppColors
import unnamed.BannerItem
import unnamed.CategoryRow
import unnamed.CategoryScreenState
import unnamed.MaterialThemeProvider
import www.metro.com.R

@Composable
internal fun SubCategoriesContent(
    state: CategoryScreenState,
    actions: SubCategoriesActions,
) {
    // Scaffold supplies body padding that keeps the list below the top bar. It is applied before
    // the 16 dp side padding, so the two insets add up.
    Scaffold(
        topBar = {
            SubCategoriesTopBar(state.name, actions)
        },
        content = { padding ->
            // The rows start at the screen's edge padding (CategoryRow has no start padding of its own).
            LazyColumn(modifier = Modifier.padding(padding).padding(horizontal = 16.dp)) {
                // No key is given, so items are identified by position. Categories and banners
                // share one index range, with categories first.
                items(state.categories) { category ->
                    CategoryRow(category, actions.onActionCarsClicked)
                }
                // The Box carries animateItem, which animates this banner's placement when the
                // list around it changes. Apart from the empty argument, the callbacks pass their
                // arguments through unchanged.
                items(state.banners) { banner ->
                    Box(
                        modifier = Modifier.animateItem(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The second argument of the click is always an empty string.
                        BannerItem(
                            state = banner,
                            onBannerClick = { clicked -> actions.bannersActions.onBannerClick(clicked, "") },
                            onRknClick = { rknInfo -> actions.bannersActions.onRknBadgeClick(rknInfo) },
                            onBannerVisible = { shown, isVisible -> actions.bannersActions.onBannerVisibilityChanged(shown, isVisible) },
                        )
                    }
                }
            }
        },
    )
}

/** The screen's bar: back, the category's name, search and the barcode scanner. */
@Composable
private fun SubCategoriesTopBar(title: String, actions: SubCategoriesActions) {
    // Vertical centring lines the icons up with the single-line title.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // clickable comes before padding, so the 8 dp around the icon is part of the touch area.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
            modifier = Modifier.clickable { actions.onBackClicked.invoke() }.padding(8.dp),
            tint = AppColors.current.content,
        )
        // Weight 1f gives the title all the width the icons leave, which keeps back at the start
        // and search and barcode at the end. Long names are cut to one line with an ellipsis.
        Text(
            text = title,
            modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
            color = AppColors.current.content,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialThemeProvider.current.title,
        )
        // Search and barcode use the primary tint and call into searchBarActions rather than the
        // screen's own callbacks.
        Icon(
            painter = painterResource(R.drawable.search_icon_blue),
            contentDescription = null,
            modifier = Modifier.clickable { actions.searchBarActions.onSearchClicked.invoke() }.padding(8.dp),
            tint = AppColors.current.primary,
        )
        Icon(
            painter = painterResource(R.drawable.ic_barcode_blue),
            contentDescription = null,
            modifier = Modifier.clickable { actions.searchBarActions.openBarcodeSearch.invoke() }.padding(8.dp),
            tint = AppColors.current.primary,
        )
    }
}
