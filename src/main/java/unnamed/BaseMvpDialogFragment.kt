/*
 * Provides a base Moxy dialog fragment that manages window insets and landscape sizing, plus
 * helpers for posting fragment results. On construction it computes a default sheet configuration
 * and starts observing the view lifecycle owner so the content view is resolved once one exists.
 * In onStart it installs inset handling on the dialog before the superclass starts. It then caps
 * the window width in landscape. onApplyWindowInsets pads the container for system bars and the
 * keyboard and consumes the insets.
 */
package unnamed

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner
import moxy.MvpAppCompatDialogFragment
import kotlin.math.min

abstract class BaseMvpDialogFragment : MvpAppCompatDialogFragment(), ConfigProvider {
    /**
     * NONE mode skips synchronization, and requireView throws if no view exists yet, so it must be
     * first read while a view is present.
     */
    val lazyContent: Lazy<View> = lazy(LazyThreadSafetyMode.NONE) { requireView() }

    /**
     * Passing null as configure yields the default configuration.
     */
    override val sheetConfig: WindowInsetsConfig = createSheetConfig(this, null)

    val fullscreenLandscape: Boolean = true

    /**
     * Subclasses override this to keep the dialog's own width in landscape.
     */
    open fun isFullscreenLandscape(): Boolean {
        return fullscreenLandscape
    }

    init {
        // Resolves the content as soon as a view lifecycle owner is available.
        viewLifecycleOwnerLiveData.observeForever { owner ->
            if (owner != null) {
                // The first read caches the view, and later emissions return that cached value
                // without calling requireView again.
                lazyContent.value
            }
        }
    }

    companion object {
        /**
         * Hands [value] to the listeners of [result] under [tag] on the activity's result owner,
         * where the screens' result listeners wait.
         */
        @JvmStatic
        fun <Value> BaseMvpDialogFragment.showFragmentWithTag(result: FragmentResult<Value>, value: Value, tag: String = result.defaultKey) {
            FragmentResultController.setResult(result, getActivityFragmentResultOwner(), tag, value)
        }

        @JvmStatic
        fun BaseMvpDialogFragment.showFragmentNoArgs(result: FragmentResult<Unit>) = this.showFragmentWithTag(result, Unit)
    }

    fun createSheetConfig(provider: ConfigProvider, configure: ((WindowInsetsConfig.Builder) -> Unit)?): WindowInsetsConfig {
        val defaultConfig = WindowInsetsConfig(60, false)
        if (configure == null) {
            return defaultConfig
        }
        // A custom configuration switches to the translucent dark scrim.
        val scrimColor = Color.argb(128, 27, 27, 27)
        // Only the scrim colour differs from the default, and the remaining fields are copied from
        // it.
        return WindowInsetsConfig(
            scrimColor,
            defaultConfig.isLightStatusBar,
            defaultConfig.isLightNavigationBar,
            defaultConfig.navigationBarLightScrim,
            defaultConfig.navigationBarDarkScrim
        )
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Combining system bars with the IME makes the bottom padding grow when the keyboard
        // opens.
        val systemInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
        // Pads the parent container when there is one.
        (view.parent as? View ?: view).also {
            it.setPadding(it.paddingLeft, systemInsets.top, it.paddingRight, systemInsets.bottom)
        }

        // Consuming stops descendants from applying the same insets again.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onStart() {
        val requiredDialog: Dialog = requireDialog()
        // Insets are installed before super.onStart.
        InsetsInstaller.install(requiredDialog, this)
        super.onStart()
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && isFullscreenLandscape()) {
            val window: Window? = dialog?.window
            val params: WindowManager.LayoutParams? = window?.attributes
            if (window != null && params != null) {
                val shortestSide = min(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
                val width = params.width
                // With a 2400x1080 display the cap is 1080, so MATCH_PARENT or 1200 becomes 1080,
                // while 800 stays and the height is unchanged.
                if (width == WindowManager.LayoutParams.MATCH_PARENT || width > shortestSide) {
                    window.setLayout(shortestSide, params.height)
                }
            }
        }
    }
}
