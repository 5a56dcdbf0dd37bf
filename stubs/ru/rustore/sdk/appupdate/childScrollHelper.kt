// Stand-in for the RuStore SDK, which no registry serves: only the members this program calls.
// (The class name is the one that the program's update code gives this SDK class.)
package ru.rustore.sdk.appupdate

import android.content.Context

/** The parts of the update client: its dependencies, its API, its service bundle and the context. */
class childScrollHelper(
    val dependencies: Any?,
    val api: Any?,
    val serviceBundle: Any?,
    val context: Context,
)
