// Stand-in for the Dorsalin engagement SDK, which no registry serves: only the members this program calls.
package com.dorsalin.sdk.view

import android.app.Dialog
import android.content.Context
import android.view.View
import com.dorsalin.sdk.Dorsalin

/** A dialog that shows one rich-style in-app message; a tap on its close button is recorded and closes it. */
open class InAppMessageRichstyleDialog(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic
        fun onCloseClick(dialog: InAppMessageRichstyleDialog, view: View?) {
            Dorsalin.record("inapp_close", null)
            dialog.dismiss()
        }
    }
}
