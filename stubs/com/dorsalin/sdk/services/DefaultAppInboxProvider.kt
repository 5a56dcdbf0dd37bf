// Stand-in for the Dorsalin engagement SDK, which no registry serves: only the members this program calls.
package com.dorsalin.sdk.services

import android.content.Context
import android.view.View
import com.dorsalin.sdk.Dorsalin

/** The app inbox's entry points. This stand-in holds no inbox messages: opening the inbox is only recorded. */
object DefaultAppInboxProvider {
    @JvmStatic
    fun onAppInboxButtonClick(context: Context, view: View?) {
        Dorsalin.record("app_inbox_open", null)
    }
}
