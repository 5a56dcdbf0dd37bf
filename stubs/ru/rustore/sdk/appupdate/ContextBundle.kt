// Stand-in for the RuStore SDK, which no registry serves: only the members this program calls.
package ru.rustore.sdk.appupdate

import android.content.Context

/** The context that the update services are bound with. */
class ContextBundle(val context: Context)
