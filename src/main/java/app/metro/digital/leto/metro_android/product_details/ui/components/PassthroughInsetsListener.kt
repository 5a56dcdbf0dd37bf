/*
 * Implements ConfigProvider with a fixed WindowInsetsConfig of zeros and false flags, and returns
 * every insets object it is handed without changing or consuming any part of it.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components

import android.view.View

import androidx.core.view.WindowInsetsCompat

import unnamed.ConfigProvider
import unnamed.WindowInsetsConfig

class PassthroughInsetsListener : ConfigProvider{
    /**
     * Built once per listener instance, so every read of sheetConfig returns the same object.
     */
    override val sheetConfig = WindowInsetsConfig(0, false, false, 0, 0)

    /**
     * Returns insets exactly as received.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }
}
