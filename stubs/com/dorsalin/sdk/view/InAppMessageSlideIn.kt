// Stand-in for the Dorsalin engagement SDK, which no registry serves: only the members this program calls.
package com.dorsalin.sdk.view

import android.view.View
import android.widget.PopupWindow
import com.dorsalin.sdk.Dorsalin
import com.dorsalin.sdk.models.InAppMessagePayloadButton

/** A window that slides one in-app message in over the screen; a tap on one of its buttons is recorded and closes it. */
open class InAppMessageSlideIn(content: View) : PopupWindow(content) {
    companion object {
        @JvmStatic
        fun onButtonClick(slideIn: InAppMessageSlideIn, button: InAppMessagePayloadButton, view: View?) {
            Dorsalin.record("inapp_click", button)
            slideIn.dismiss()
        }
    }
}
