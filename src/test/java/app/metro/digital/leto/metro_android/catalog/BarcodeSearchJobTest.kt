package app.metro.digital.leto.metro_android.catalog

import android.graphics.Point
import android.util.SparseArray
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetailsArguments
import app.metro.digital.leto.metro_android.vision.BarcodeSearchFragment
import backend.BackendRule
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import www.metro.com.R

/**
 * Search by barcode: the catalogue's scan button opens the scanner; a code that the camera reads
 * inside the frame's cutout (handed to the scanner's result listener as the camera's detector
 * does) is looked up in the customer's store, and the product found opens on its card.
 */
@RunWith(RobolectricTestRunner::class)
class BarcodeSearchJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun scannedBarcodeOpensTheProductsCard() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = R.id.catalog_graph
        idle()
        activity.findViewById<View>(R.id.imageScan).performClick()
        idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        val scanner = host.childFragmentManager.primaryNavigationFragment as BarcodeSearchFragment
        val mask = scanner.requireView().findViewById<View>(R.id.mask)
        mask.layout(0, 0, 1000, 2000)
        // The code read in the middle of the cutout, as the camera's detector reports it.
        val barcode = Barcode().apply {
            displayValue = "4607001010018"
            rawValue = displayValue
            cornerPoints = arrayOf(Point(400, 900), Point(600, 900), Point(600, 1000), Point(400, 1000))
        }
        scanner.BarcodeResultListener().receiveDetections(
            Detector.Detections(SparseArray<Barcode>().apply { put(0, barcode) }, Frame.Metadata(), true)
        )

        backend.idleUntil { host.navController.currentDestination?.id == R.id.productDetailsComposeFragment }
        assertEquals(R.id.productDetailsComposeFragment, host.navController.currentDestination?.id)
        val arguments = host.navController.currentBackStackEntry!!.arguments!!
            .getParcelable<ProductDetailsArguments>("productDetailsArguments")!!
        assertEquals("milk-3-2-1-l-1001", arguments.slug)
    }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
}
