package app.metro.digital.leto.metro_android.address

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.shipping.ShippingNavigation
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import backend.BackendRule
import com.yandex.mapkit.mapview.MapView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import www.metro.com.R

/**
 * An address picked on the map: in the map picker (the courier tab's "Add address"), the user moves
 * the map so that its marker stands on another house; once the map stops, the picker looks the
 * point up and shows that house's address, which is then saved as the delivery address.
 */
@RunWith(RobolectricTestRunner::class)
class MapPickJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private fun idle(seconds: Int = 1) = repeat(seconds * 4) {
        Thread.sleep(100)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    }

    /** The innermost shown dialog. */
    private fun topDialog(activity: MainActivity): DialogFragment {
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager).filterIsInstance<DialogFragment>().last { it.isVisible }
    }

    /** A finger put on [view], moved by ([dx], [dy]) pixels in ten steps and lifted. */
    private fun drag(view: View, dx: Float, dy: Float) {
        val time = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..10) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 16, MotionEvent.ACTION_MOVE, x + dx * step / 10, y + dy * step / 10, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
    }

    @Test
    fun anAddressIsPickedByMovingTheMapAndSaved() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // A new user's start opens the store picker first.
        backend.idleUntil { host.navController.currentDestination?.id == R.id.new_shippingMethodPickerFragment }
        idle(2)
        host.navController.navigate(R.id.shipping_graph, bundleOf("navigation" to ShippingNavigation.MethodPicker(0, true, "BY_COURIER", 6, true, null)))
        // Its add button takes a tap once the picker has shown its (empty) address list: until then its loader is up.
        fun add() = host.childFragmentManager.primaryNavigationFragment?.view
            ?.takeIf { !it.findViewById<View>(R.id.loader).isShown && it.findViewById<View>(R.id.layout_empty_addresses).isShown }
            ?.findViewById<View>(R.id.buttonAction)?.takeIf { it.isShown }
        backend.idleUntil { add() != null }
        add()!!.performClick()
        backend.idleUntil { runCatching { topDialog(activity).requireView().findViewById<View>(R.id.editAddress) }.getOrNull() != null }
        val sheet = topDialog(activity).requireView()
        val address = sheet.findViewById<TextView>(R.id.textAddress)

        // First a typed address, taken from the suggestions: the map shows it under the marker.
        sheet.findViewById<EditText>(R.id.editAddress).setText("Tverskaya 7")
        val suggestions = sheet.findViewById<RecyclerView>(R.id.recycleViewAddress)
        backend.idleUntil { suggestions.isShown && (suggestions.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val adapter = suggestions.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = adapter.createViewHolder(suggestions, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        row.itemView.performClick()
        backend.idleUntil { address.text.toString() == "Russia, Moscow, Tverskaya Street, 7" }

        // Then the map moved by hand toward Tverskaya Street, 12 (55.7614, 37.6090), north-west of it.
        val map = sheet.findViewById<MapView>(R.id.mapView)
        val camera = map.map.cameraPosition
        val degreesPerPixel = 360.0 / (256.0 * Math.pow(2.0, camera.zoom.toDouble()))
        val dx = (camera.target.longitude - 37.6090) / degreesPerPixel
        val dy = (55.7614 - camera.target.latitude) / (degreesPerPixel * Math.cos(Math.toRadians(camera.target.latitude)))
        drag(map, dx.toFloat(), dy.toFloat())
        backend.idleUntil { address.text.toString() == "Russia, Moscow, Tverskaya Street, 12" }
        assertEquals("Russia, Moscow, Tverskaya Street, 12", address.text.toString())

        // Saved: it becomes the delivery address.
        sheet.findViewById<View>(R.id.buttonSaveAddress).performClick()
        fun find(v: View): View? = if (v is TextView && v.text.toString() == activity.getString(R.string.change)) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun change() = runCatching { find(topDialog(activity).requireDialog().window!!.decorView) }.getOrNull()
        backend.idleUntil { change() != null }
        change()!!.performClick()
        val shipping = GlobalContext.get().get<UserInteractor>()
        backend.idleUntil { shipping.getCurrentShippingInfo().blockingGet().fullAddress != null }
        assertEquals("Russia, Moscow, Tverskaya Street, 12", shipping.getCurrentShippingInfo().blockingGet().fullAddress)
    }
}
