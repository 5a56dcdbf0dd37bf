/*
 * Launches the main activity for store 10 with an ACTION_VIEW intent that carries a product web
 * link. A known slug reaches the product details destination, with the slug in its
 * ProductDetailsArguments. An unknown slug shows a dialog whose message reads "Invalid link".
 */
package app.metro.digital.leto.metro_android.main_activity

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetailsArguments
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import www.metro.com.R

/**
 * Job: a product's web link (https://online.shop.example/products/<slug>) opens the product's card,
 * found by its slug in the customer's store; a slug that the store doesn't know says "Invalid link".
 */
@RunWith(RobolectricTestRunner::class)
class ProductLinkJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun aProductsWebLinkOpensItsCard() {
        val activity = open("https://online.shop.example/products/penne-500-g-1005")
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        backend.idleUntil { host.navController.currentDestination?.id == R.id.productDetailsComposeFragment }
        // The arguments are read from the current back stack entry under
        // "productDetailsArguments". Each !! fails the test if the entry, its bundle or the
        // parcelable is missing.
        val arguments = host.navController.currentBackStackEntry!!.arguments!!
            .getParcelable<ProductDetailsArguments>("productDetailsArguments")!!
        assertEquals("penne-500-g-1005", arguments.slug)
    }

    @Test
    fun anUnknownSlugSaysInvalidLink() {
        open("https://online.shop.example/products/no-such-product-9999")
        // ShadowDialog.getLatestDialog gives the most recently created dialog, and the wait ends
        // only once that dialog is showing.
        backend.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Invalid link", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    private fun open(link: String): MainActivity {
        // Setting the store id before the activity is built lets the start use store 10, so the
        // link is looked up in that store.
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        return Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
    }
}
