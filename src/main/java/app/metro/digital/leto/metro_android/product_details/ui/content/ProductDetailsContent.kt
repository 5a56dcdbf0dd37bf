/*
 * Renders the product details screen as a Scaffold with shopping-list controls in the top bar and,
 * in the body, a weighted lazy grid above a sliding footer, plus a loading overlay while
 * recommendations load. Two launched effects attach scroll listeners to the shared grid state. One
 * asks the section callback for more recommendations when the end is reached, while more can load.
 * The other reports the formatted recommendation title on scroll. A saveable flag serves as the
 * top bar's enabled state, and the grid items receive the state holder itself.
 */
package app.metro.digital.leto.metro_android.product_details.ui.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.product_details.domain.model.RecommendationListUi
import app.metro.digital.leto.metro_android.product_details.tea.ProductDetailsUiState
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import grid.ProductGridCells
import progress.LoadingOverlay
import resource.dataOrNull
import scroll.onEndReached
import scroll.onScrolled
import theme.dimensions
import util.orFalse
import widgets.ShoppingListBar

@Composable
public fun ProductDetailsContent(uiState: ProductDetailsUiState, actions: ProductDetailsContentProvider) {
  // Saveable, so the flag outlives recreation; it starts false, which leaves the top bar disabled
  // until something sets it.
  val showShoppingListItemSection = rememberSaveable { mutableStateOf(false) }
  val lazyGridState: LazyGridState = rememberLazyGridState()
  val recommendationList: RecommendationListUi? = uiState.recommendations.dataOrNull()
  // Missing recommendation data counts as false here, and this value keys the effect below, so the
  // effect restarts when paging becomes possible.
  val canLoadMore: Boolean = recommendationList?.canLoadMore.orFalse()
  LaunchedEffect(canLoadMore, lazyGridState) {
    // When this is false, no end listener is attached, so no further pages are requested.
    if (uiState.recommendations.dataOrNull()?.canLoadMore.orFalse()) {
      lazyGridState.onEndReached(actions.section.callback)
    }
  }

  val recommendationTitle: Text? = uiState.recommendations.dataOrNull()?.title
  // Resolving the text needs a Context; the resolved string keys the next effect, so a changed
  // title re-registers the listener.
  val formattedTitle: String? = recommendationTitle?.getAsString(LocalContext.current)
  LaunchedEffect(lazyGridState, formattedTitle) {
    if (formattedTitle != null) {
      lazyGridState.onScrolled { actions.section.onTitleShown(formattedTitle) }
    }
  }

  Scaffold(
      modifier = Modifier.fillMaxSize(),
      topBar = {
        val offer = uiState.offer
        ShoppingListControls(
            uiState.summary,
            actions.shoppingList,
            offer?.inStock,
            offer?.price,
            uiState.shoppingListStatus,
            showShoppingListItemSection.value,
        )
      },
  ) { paddingValues ->
    Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
      val itemSpacing = dimensions().itemSpacing
      // weight(1f) gives the grid only the height left over after the footer, which keeps the
      // footer on screen.
      LazyVerticalGrid(
          columns = ProductGridCells.Columns(0),
          modifier = Modifier.fillMaxWidth().weight(1f),
          state = lazyGridState,
          contentPadding = PaddingValues(bottom = dimensions().bottomPadding),
          verticalArrangement = Arrangement.spacedBy(dimensions().sectionSpacing),
      ) {
        productDetailsItems(uiState, actions, itemSpacing, showShoppingListItemSection)
      }
      // Each slide offset equals the footer's full height, so the footer enters from below and
      // leaves downward.
      AnimatedVisibility(
          visible = uiState.footer != null,
          enter = slideInVertically { it },
          exit = slideOutVertically { it },
      ) {
        FooterContent(uiState, actions)
      }
    }
    // Emitted after the column, so the overlay draws over both the grid and the footer while
    // loading.
    if (uiState.recommendations.dataOrNull()?.isLoading.orFalse()) {
      LoadingOverlay(Modifier.fillMaxSize())
    }
  }
}

@Composable
public fun ShoppingListControls(
  summary: ProductDetailsUiState.Summary,
  shoppingListProvider: ProductDetailsContentProvider.ShoppingListProvider,
  inStock: Int?,
  price: Double?,
  shoppingListStatus: ProductShoppingListStatus,
  enabled: Boolean,
) {
  val onClick: () -> Unit = shoppingListProvider.onClick
  ShoppingListBar(
      summary = summary,
      enabled = enabled,
      onClick = onClick,
      onSuccessClick = shoppingListProvider.onShoppingListClick,
      onError = { shoppingListProvider.shoppingListToggle(inStock, price, shoppingListStatus) },
  )
}
