// Stand-in for the Dorsalin engagement SDK, which no registry serves: only the members this program calls.
package com.dorsalin.sdk.view

import android.app.Dialog
import android.content.Context
import android.view.View
import com.dorsalin.sdk.Dorsalin
import com.dorsalin.sdk.models.InAppMessagePayloadButton

/** A dialog that shows one in-app message; a tap on its close button or on one of its buttons is recorded and closes it. */
open class InAppMessageDialog(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic
        fun onCloseClick(dialog: InAppMessageDialog, view: View?) {
            Dorsalin.record("inapp_close", null)
            dialog.dismiss()
        }

        @JvmStatic
        fun onButtonClick(dialog: InAppMessageDialog, button: InAppMessagePayloadButton, view: View?) {
            Dorsalin.record("inapp_click", button)
            dialog.dismiss()
        }
    }
}
