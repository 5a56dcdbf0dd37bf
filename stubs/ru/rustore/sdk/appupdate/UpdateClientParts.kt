// Stand-in for the RuStore SDK, which no registry serves: only the members this program calls.
package ru.rustore.sdk.appupdate

import android.content.Context

/** The parts of the update client: its dependencies, its API, its service bundle and the context. */
class UpdateClientParts(
    val dependencies: Any?,
    val api: Any?,
    val serviceBundle: Any?,
    val context: Context,
)
