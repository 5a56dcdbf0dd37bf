package unnamed

import android.app.Activity
import app.metro.digital.leto.metro_android.products_filter.ui.filter.ProductsFilterFragment

/** The filter screen's keyboard: hidden while a range bound's manual input is open, the input closes. */
class ManualInputKeyboardListener(
    private val fragment: ProductsFilterFragment,
    private val activity: Activity,
) {
    fun onVisibilityChanged(isShown: Boolean) {
        if (!isShown && !activity.isChangingConfigurations) {
            fragment.onKeyboardHidden()
        }
    }
}
