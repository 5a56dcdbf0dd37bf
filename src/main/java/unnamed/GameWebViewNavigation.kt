/*
 * Arguments for opening a game URL in a web view, with its full-screen flags.
 */
package unnamed

internal data class GameWebViewNavigation(
    val url: String,
    val isFullScreenMode: Boolean,
    val isFullScreenWithMainTab: Boolean,
)
