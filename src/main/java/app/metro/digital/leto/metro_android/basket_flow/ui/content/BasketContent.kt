/*
 * Draws the basket screen as a Scaffold with a top bar, bottom-bar side effects for delivery-time
 * updates and price-change snackbars, and a pull-to-refresh lazy grid of basket items with an
 * overlay above it. The data comes from uiState and the callbacks from actions. The lazyGridState
 * is shared by the grid and two effects: one scrolls to the recommendation list once it is shown,
 * the other reports when that list becomes visible.
 */
package app.metro.digital.leto.metro_android.basket_flow.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

import app.metro.digital.leto.metro_android.basket_flow.ui.components.CarouselProductPriceChangeSnackbar
import app.metro.digital.leto.metro_android.basket_flow.ui.components.ManualInputState

import basketstate.BasketUiState

import basketui.BasketOverlay
import basketui.BasketTopBar
import basketui.EditDeliveryTimeSideEffect

import extensions.orFalse

import grid.BasketGridCells

import padding.plus

import result.getSuccessOrNull

import scroll.awaitRecommendationListVisible
import scroll.scrollToRecommendationList

import theme.appColors
import theme.appSpacing

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BasketContent(
    uiState: BasketUiState,
    actions: BasketActions,
    manualInputState: ManualInputState,
    lazyGridState: LazyGridState,
) {
    // This flag is used only as an effect key, so the scroll effect restarts each time the list's
    // shown state flips.
    val isDeliveryListLoaded = uiState.recommendationList.getSuccessOrNull()?.isShown.orFalse()

    LaunchedEffect(isDeliveryListLoaded, lazyGridState) {
        // The condition is read again inside the effect, so a change from true to false restarts
        // the effect but does not scroll.
        if (uiState.recommendationList.getSuccessOrNull()?.isShown.orFalse()) {
            lazyGridState.scrollToRecommendationList(actions.recommendationActions.onScrolledToList)
        }
    }

    // The title is null when the list is not loaded successfully or has no title, and then the
    // visibility effect does nothing.
    val recommendationListTitle = uiState.recommendationList.getSuccessOrNull()?.title
        ?.getAsString(LocalContext.current)
    // A new title restarts the wait, so onListVisible gets the current title and not a stale one.
    LaunchedEffect(lazyGridState, recommendationListTitle) {
        recommendationListTitle?.let { title ->
            lazyGridState.awaitRecommendationListVisible {
                actions.recommendationActions.onListVisible(title)
            }
        }
    }

    Scaffold(
        topBar = {
            BasketTopBar(
                uiState.header,
                actions.topBarActions,
                Modifier.fillMaxWidth(),
            )
        },
        bottomBar = {
            val manualInput = remember { manualInputState.currentInput }
            // No delivery time update is passed on while a manual input value is present
            EditDeliveryTimeSideEffect(
                deliveryTimeUpdateState = if (manualInput.value != null) null else uiState.deliveryTimeUpdate,
                snackbarHostState = actions.snackbarHostState,
            )
            CarouselProductPriceChangeSnackbar(manualInputState = manualInputState)
        },
        backgroundColor = appColors.background,
    ) { paddings ->
        val pullRefreshState = rememberPullRefreshState(uiState.isRefreshing, actions.onRefresh)
        // The content padding adds the Scaffold's inner paddings to the item spacing on top and
        // the list bottom padding, so the first and last items clear the bars.
        LazyVerticalGrid(
            columns = BasketGridCells.Columns(0),
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState),
            state = lazyGridState,
            contentPadding = paddings.plus(
                PaddingValues(
                    top = appSpacing.itemSpacing,
                    bottom = appSpacing.listBottomPadding,
                ),
            ),
            verticalArrangement = Arrangement.spacedBy(appSpacing.itemSpacing),
        ) {
            basketItems(uiState, actions)
        }
        // This Box is placed after the grid, so the refresh indicator and the overlay are drawn on
        // top of the items.
        Box(modifier = Modifier.fillMaxSize()) {
            PullRefreshIndicator(
                refreshing = uiState.isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )
            // The overlay comes after the indicator, so it covers the indicator as well.
            BasketOverlay(Modifier.fillMaxSize(), uiState.overlay)
        }
    }
}

/**
 * Returns the theme's section spacing, read from appSpacing in the same way as inside
 * BasketContent.
 */
@Composable
fun getSpacing(): Dp = appSpacing.sectionSpacing
