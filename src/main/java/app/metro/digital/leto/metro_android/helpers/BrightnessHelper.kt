/*
 * Changes and restores an Activity window's screen brightness through its layout attributes. The
 * saved level is a single static value shared by all activities. The intended order is
 * reSaveBrightness, then setBrightness with MAX_BRIGHTNESS, then returnSaveBrightness. Restoring
 * happens only while the window is still at MAX_BRIGHTNESS and a value was saved. A null activity
 * or window turns each call into a no-op.
 */
package app.metro.digital.leto.metro_android.helpers

import android.app.Activity

class BrightnessHelper {

    companion object {
        private var saveBrightness: Float? = null
        const val MAX_BRIGHTNESS = 0.8f

        fun setBrightness(brightness: Float, activity: Activity?) {
            // Changes the attributes object and then assigns it back to the window, because the
            // assignment is what makes the window apply the new brightness.
            val layoutParams = activity?.window?.attributes?.apply {
                screenBrightness = brightness
            }
            activity?.window?.attributes = layoutParams
        }

        fun reSaveBrightness(activity: Activity?) {
            saveBrightness = getBrightness(activity)
        }

        fun returnSaveBrightness(activity: Activity?) {
            // Only restores when the current level equals MAX_BRIGHTNESS, so a brightness changed
            // elsewhere in the meantime is left alone.
            if (getBrightness(activity) == MAX_BRIGHTNESS) saveBrightness?.let {
                setBrightness(
                    it, activity
                )
            }
        }

        private fun getBrightness(activity: Activity?): Float? {
            return activity?.window?.attributes?.screenBrightness
        }


    }
}
