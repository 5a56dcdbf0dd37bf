/*
 * Holds what a web view screen needs: URL, optional title, display flags.
 */
package unnamed

public data class WebViewNavigation public constructor(
    public val url: String,
    public val title: String?,
    public val showSearch: Boolean,
    public val isFullScreenWithMainTab: Boolean,
)
