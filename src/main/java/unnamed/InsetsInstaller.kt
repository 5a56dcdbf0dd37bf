/*
 * Makes a dialog's window draw behind the system bars. The window stops fitting the system bars,
 * both bars get the config's scrim colours and light or dark icons, and every insets pass on the
 * decor view goes to the provider, which then places the content itself.
 */
package unnamed

import android.app.Dialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Lays a dialog's window out behind the system bars, as the provider's config sets them. */
object InsetsInstaller {

    @JvmStatic
    fun install(dialog: Dialog, provider: ConfigProvider) {
        // A dialog that has no window yet is left as it is.
        val window = dialog.window ?: return
        val config = provider.sheetConfig
        WindowCompat.setDecorFitsSystemWindows(window, false)
        @Suppress("DEPRECATION")
        window.statusBarColor = config.statusBarDarkScrim
        @Suppress("DEPRECATION")
        window.navigationBarColor =
            if (config.isLightNavigationBar) config.navigationBarLightScrim else config.navigationBarDarkScrim
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = config.isLightStatusBar
            isAppearanceLightNavigationBars = config.isLightNavigationBar
        }
        // The provider's result takes the place of the decor view's own insets handling.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            provider.onApplyWindowInsets(view, insets)
        }
    }
}
