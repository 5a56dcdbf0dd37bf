package app.metro.digital.leto.metro_android.flow.favorites

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment
import app.metro.digital.leto.metro_android.galvenor.model.GalveNorOperation
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.FavoritesFragment
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor.FavoritesInteractor
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.sharedfavorites.SharedFavoritesFragment
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import backend.BackendRule
import cloud.galvenor.mobile_sdk.Galvenor
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import www.metro.com.R

/**
 * Favourites: the product card's heart (FavoritesInteractor.onFavoriteIconClick) marks a product,
 * the profile menu's favourites open the favourites screen, which lists it; the heart again unmarks
 * it and the reopened screen is empty. The screen's plus puts a product in the basket, also on two
 * rows tapped at once. The catalogue's favourites action opens the same screen. A shared
 * favourites link (`share/lists?items=`) opens the shared list with the products it names, where a
 * basket change the server took sends the cart to GalveNor; a link whose products the shop lacks
 * shows the opening error.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun productIsMarkedShownAndUnmarked() {
        val (activity, profile) = SignedInCustomer.openProfileTab()
        val favorites = GlobalContext.get().get<FavoritesInteractor>()
        val milk = ProductModel(id = "101", name = "Milk 3.2% 1 l", article = 1001)

        assertTrue(tap(favorites, milk).isFavoriteProductCheck)
        SignedInCustomer.tapRow(profile.requireView().findViewById(R.id.rv_menu), activity.getString(R.string.favorites_title))
        val screen = SignedInCustomer.currentScreen(activity) as FavoritesFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.favoritesRV)
        SignedInCustomer.await { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        // The screen's back arrow (its layout's image) and title.
        val back = screen.requireView().findViewById<android.widget.ImageView>(R.id.backBtn)
        assertTrue(back.isShown && back.drawable != null)
        assertEquals(activity.getString(R.string.favorites_title), screen.requireView().findViewById<TextView>(R.id.title).text.toString())
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.texts().contains("Milk 3.2% 1 l"))

        assertFalse(tap(favorites, milk).isFavoriteProductCheck)
        screen.requireView().findViewById<View>(R.id.backBtn).performClick()
        SignedInCustomer.idle()
        val profileAgain = SignedInCustomer.currentScreen(activity) as ProfileFragment
        SignedInCustomer.tapRow(profileAgain.requireView().findViewById(R.id.rv_menu), activity.getString(R.string.favorites_title))
        val reopened = SignedInCustomer.currentScreen(activity) as FavoritesFragment
        val empty = reopened.requireView().findViewById<TextView>(R.id.emptyListWarningText)
        SignedInCustomer.await { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
    }

    @Test
    fun plusOnTwoFavouritesInARowPutsBothInTheBasket() {
        val (activity, profile) = SignedInCustomer.openProfileTab()
        val favorites = GlobalContext.get().get<FavoritesInteractor>()
        val spaghetti = tap(favorites, ProductModel(id = "104", name = "Spaghetti 500 g", article = 1004))
        val penne = tap(favorites, ProductModel(id = "105", name = "Penne 500 g", article = 1005))
        SignedInCustomer.tapRow(profile.requireView().findViewById(R.id.rv_menu), activity.getString(R.string.favorites_title))
        val list = SignedInCustomer.currentScreen(activity).requireView().findViewById<RecyclerView>(R.id.favoritesRV)
        SignedInCustomer.await { (list.adapter?.itemCount ?: 0) >= 2 }

        // Plus on one row and at once on the other: each product goes to the basket.
        (0..1).forEach {
            list.scrollToPosition(it)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.buttonToBasket).performClick()
        }
        val basket = GlobalContext.get().get<BasketInteractor>()
        fun count(article: Int) = basket.fetchBasket().subscribeOn(Schedulers.io()).blockingGet().articles
            .singleOrNull { it.product?.article == article }?.count ?: 0
        SignedInCustomer.await { count(1004) == 1 && count(1005) == 1 }
        assertEquals(listOf(1, 1), listOf(count(1004), count(1005)))
        // The other cases start from an empty favourites list.
        tap(favorites, spaghetti)
        tap(favorites, penne)
    }

    @Test
    fun catalogueFavouritesActionOpensTheFavouritesScreen() {
        SignedInCustomer.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInCustomer.idle()
        activity.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = R.id.catalog_graph
        SignedInCustomer.idle()
        // The catalogue's toolbar action: tapped again while the catalogue screen still stands (under
        // load the tab's screen may not have taken the first tap yet).
        SignedInCustomer.await {
            if (SignedInCustomer.currentScreen(activity) !is FavoritesFragment) activity.findViewById<View>(R.id.action_favorites)?.performClick()
            SignedInCustomer.currentScreen(activity) is FavoritesFragment
        }
        assertTrue(SignedInCustomer.currentScreen(activity) is FavoritesFragment)
    }

    @Test
    fun sharedFavouritesLinkOpensTheSharedProducts() {
        SignedInCustomer.signIn()
        // A returning customer: an earlier start stored the basket (the shared screen reads the
        // stored basket for its counts and shows nothing before it is there).
        GlobalContext.get().get<BasketInteractor>().fetchBasket().subscribeOn(Schedulers.io()).blockingGet()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/share/lists?items=1001,1003"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        SignedInCustomer.await { SignedInCustomer.currentScreen(activity) is SharedFavoritesFragment }
        val list = SignedInCustomer.currentScreen(activity).requireView().findViewById<RecyclerView>(R.id.favoritesRV)
        SignedInCustomer.await { (list.adapter?.itemCount ?: 0) >= 2 }
        val names = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.texts() }.flatten()
        assertTrue(names.toString(), "Milk 3.2% 1 l" in names)

        // Milk's basket button: once the server took the change, the cart goes to GalveNor.
        val carts = { Galvenor.recorded.count { it.name == GalveNorOperation.SET_CART.getValue() } }
        val before = carts()
        val milk = (0 until list.adapter!!.itemCount).first { "Milk 3.2% 1 l" in list.findViewHolderForAdapterPosition(it)?.itemView?.texts().orEmpty() }
        list.findViewHolderForAdapterPosition(milk)!!.itemView.findViewById<View>(R.id.buttonToBasket).performClick()
        SignedInCustomer.await { carts() > before }
        assertTrue("no SetCartMobileOPV after the basket took Milk", carts() > before)
    }

    @Test
    fun sharedLinkOfUnknownProductsShowsTheOpeningError() {
        SignedInCustomer.signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/share/lists?items=99999"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val error = activity.getString(R.string.shared_favorites_list_opening_error)
        val message = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        SignedInCustomer.await { message() == error }
        assertEquals(error, message())
        assertFalse(SignedInCustomer.currentScreen(activity) is SharedFavoritesFragment)
    }

    /** The heart's tap: its answer comes through the main looper, which the wait runs. */
    private fun tap(favorites: FavoritesInteractor, product: ProductModel): ProductModel {
        val result = favorites.onFavoriteIconClick(product).test()
        SignedInCustomer.await { result.valueCount() > 0 || result.errorCount() > 0 }
        return result.assertNoErrors().values().single()
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
