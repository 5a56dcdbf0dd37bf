package app.metro.digital.leto.metro_android.product_details.ui.components

import android.view.View

import unnamed.ConfigProvider
import unnamed.WindowInsetsConfig
import unnamed.mtb

class PassthroughInsetsListener : ConfigProvider{
    /**
     * Built once, so every call returns the same config instance.
     */
    val config = WindowInsetsConfig(0, false, false, 0, 0)

    override fun insetsConfig(): WindowInsetsConfig {
        return config
    }

    /**
     * Returns insets exactly as received; null in gives null out.
     */
    override fun applyInsets(view: View, insets: mtb?): mtb? {
        return insets
    }
}
