/*
 * Binds one product card at a time with the delegate from createProductDelegate, through a
 * ListDelegationAdapter. It checks which action the card's first basket control shows and which
 * callback a click on that action reports. The product helper varies only the id and three flags,
 * so each case shows how those flags choose the action.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.ds.button.BasketControlsCompact
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import www.metro.com.R

// A plain Application: the card is bound by its delegate as a listing adapter binds it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductsListingAdapterDelegateTest {

    /**
     * Every other ProductInfo field is fixed. The id also serves as the ProductModel's article, so
     * each case's product is a distinct item in the recorded click.
     */
    private fun product(id: Int, isAgeLimit: Boolean = false, isSoldOut: Boolean = false, isNew: Boolean = false): ProductViewItem {
        val price = ProductViewItem.PriceItem(89.9, null, false, 0, arrayListOf())
        return ProductViewItem.Product(
            id, "milk-$id",
            ProductViewItem.ProductInfo(
                "Milk", "", id, ProductViewItem.Icons(null, emptyList(), null), 0, isSoldOut, isNew, false, false,
                false, false, true, false, isAgeLimit, 0.0, ProductViewItem.Price(true, price, price),
                ProductViewItem.Packing(1.0, "pc"), emptyList(), false, false, emptyList(), ProductModel(article = id), "",
                null, 0, 0, null,
            ),
        )
    }

    @Test
    fun cardActionFollowsTheProductsStateAndReportsItsItem() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val clicks = mutableListOf<Pair<String, Any?>>()
        // Only the four callbacks for add, arrival, soon and age record into clicks, each tagged
        // with a name. The remaining lambdas do nothing, and the { false } one always returns
        // false.
        val delegate = ProductsListingAdapterDelegateKt.createProductDelegate(
            { _, _ -> }, { item, _ -> clicks += "add" to item }, { _, _ -> }, { clicks += "arrival" to it },
            { clicks += "soon" to it }, { clicks += "age" to it }, {}, {}, { false }, {}, null, null, { _, _ -> }, 0,
        )
        val adapter = ListDelegationAdapter<List<Any>>(delegate)

        // Age limit goes first, then sold out and new (coming soon), then sold out alone, else adding.
        listOf(
            Triple(product(1, isAgeLimit = true, isSoldOut = true), R.string.age_limit_button, "age"),
            Triple(product(2, isSoldOut = true, isNew = true), R.string.notify_about_arrival, "soon"),
            Triple(product(3, isSoldOut = true), R.string.notify_about_arrival, "arrival"),
            Triple(product(4), R.string.to_basket, "add"),
        ).forEach { (item, text, click) ->
            adapter.items = listOf(item)
            // Each case gets a fresh holder parented to a FrameLayout, so no view state carries
            // over from the previous case.
            val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))
            adapter.bindViewHolder(holder, 0)
            // The action is taken to be the first child of the card's BasketControlsCompact.
            val action = holder.itemView.findViewById<BasketControlsCompact>(R.id.basketControls).getChildAt(0) as TextView

            // startsWith allows extra text after the resource's text. The label itself is the
            // assertion's message if it fails.
            assertTrue(action.text.toString(), action.text.startsWith(context.getString(text)))
            action.performClick()
            // The last click must pair the expected tag with this case's item, which shows both
            // which callback fired and for which product.
            assertEquals(click to item, clicks.last())
        }
    }
}
