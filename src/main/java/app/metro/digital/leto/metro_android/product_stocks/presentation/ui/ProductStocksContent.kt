/*
 * Draws the stock list content for the bottom sheet. ProductStocksScreen renders only when
 * availabilityInfo is a Resource.Success, passing its data and the resolved title to
 * ProductStocks. ProductStocks lays out one StockItem per entry in a lazy column, with dividers
 * between entries. Any other Resource state draws nothing.
 */
package app.metro.digital.leto.metro_android.product_stocks.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import unnamed.ProductStockItem
import unnamed.ProductStocksUiState
import unnamed.Resource
import unnamed.StockLevelColors

@Composable
fun ProductStocks(onBack: () -> Unit, items: List<ProductStockItem>, title: String) {

    // The nested scroll interop connection lets this list's scrolling work with the view-based
    // bottom sheet's drag handling.
    LazyColumn(
        modifier = Modifier.fillMaxWidth().nestedScroll(rememberNestedScrollInteropConnection()),
        contentPadding = PaddingValues(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each item is its own key, so the list must not hold two equal items, since lazy lists
        // reject duplicate keys. Every row has the same layout, so one content type is enough.
        itemsIndexed(
            items = items,
            key = { _, item -> item },
            contentType = { _, _ -> "AvailabilityInfo" }
        ) { index, item ->
            StockItem(
                modifier = Modifier.padding(horizontal = 16.dp),
                item = item
            )

            // Dividers appear only between rows. With three items, indices 0 and 1 get a divider
            // and index 2 does not; a single item gets none.
            if (index != items.lastIndex) {
                Divider(
                    modifier = Modifier.padding(
                        top = 8.dp, start = 16.dp, end = 16.dp
                    ),
                    color = Color.LightGray
                )
            }
        }
    }
}

@Composable
fun ProductStocksScreen(
    state: ProductStocksUiState,
    onBack: () -> Unit
) {
    val availabilityInfo = state.availabilityInfo
    // Non-success states, such as loading or failure, leave the sheet empty.
    when (availabilityInfo) {
        is Resource.Success -> {
            ProductStocks(
                onBack = onBack,
                items = availabilityInfo.data,
                title = state.title.getAsString(LocalContext.current)
            )
        }

        else -> {
        }
    }
}

@Composable
fun StockItem(modifier: Modifier, item: ProductStockItem) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The value is recomputed only when the store name changes. Only the first character is
        // title-cased: "berlin mitte" becomes "Berlin mitte", and an empty name stays empty.
        val storeName = remember(item.storeName) {
            val locale = Locale.current.platformLocale
            item.storeName.replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase(locale) else char.toString()
            }
        }

        Text(
            text = storeName,
            style = MaterialTheme.typography.subtitle1
        )

        Text(
            text = item.storeInfo,
            style = MaterialTheme.typography.body2,
            color = Color.Gray
        )

        // The colour comes from a resource id that StockLevelColors picks for the item's stock
        // level.
        Text(
            text = item.availability,
            style = MaterialTheme.typography.body2,
            color = colorResource(StockLevelColors.getStockLevelColor(item.stockLevel))
        )
    }
}
