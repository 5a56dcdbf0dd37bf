package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.BannerItem
import unnamed.CategoryRow
import unnamed.CategoryScreenState
import unnamed.getValueOrNull

@Composable
internal fun SubCategoriesContent(
    state: CategoryScreenState,
    actions: SubCategoriesActions,
) {
    // searchBarActions runs with actions as its receiver to build the top bar.
    Scaffold(
        topBar = {
            with(actions) { searchBarActions() }
        },
        content = {
            LazyColumn {
                items(state.categories) { category ->
                    CategoryRow(category, actions.onActionCarsClicked)
                }
                // Banners come after all categories in the same scrolling list, so they appear
                // only once the categories are scrolled past.
                items(state.banners) { banner ->
                    Box(
                        modifier = Modifier.animateItem(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // A click does nothing while the banner holds no loaded value; otherwise
                        // the second argument is always an empty string.
                        BannerItem(
                            resource = banner,
                            // The clicked banner is taken from the loaded resource, not from the callback argument
                            onClick = { _ ->
                                banner.getValueOrNull()?.let { clicked ->
                                    actions.bannersActions.onBannerClick(clicked, "")
                                }
                            },
                            onRknBadgeClick = actions.bannersActions.onRknBadgeClick,
                            onBannerVisibilityChanged = actions.bannersActions.onBannerVisibilityChanged,
                        )
                    }
                }
            }
        },
    )
}
