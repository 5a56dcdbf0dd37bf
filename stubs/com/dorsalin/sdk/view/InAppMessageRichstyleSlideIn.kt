// Stand-in for the Dorsalin engagement SDK, which no registry serves: only the members this program calls.
package com.dorsalin.sdk.view

import android.view.View
import android.widget.PopupWindow
import com.dorsalin.sdk.Dorsalin
import com.dorsalin.sdk.models.ButtonUiPayload

/** A window that slides one rich-style in-app message in; a tap on its close button or one of its buttons is recorded and closes it. */
open class InAppMessageRichstyleSlideIn(content: View) : PopupWindow(content) {
    companion object {
        @JvmStatic
        fun onCloseClick(slideIn: InAppMessageRichstyleSlideIn, view: View?) {
            Dorsalin.record("inapp_close", null)
            slideIn.dismiss()
        }

        @JvmStatic
        fun onButtonClick(slideIn: InAppMessageRichstyleSlideIn, button: ButtonUiPayload, view: View?) {
            Dorsalin.record("inapp_click", button)
            slideIn.dismiss()
        }
    }
}
