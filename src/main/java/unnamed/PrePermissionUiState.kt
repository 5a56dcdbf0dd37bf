/*
 * Holds three optional Int values for a screen, each null when omitted.
 */
package unnamed

data class PrePermissionUiState(
    val titleText: Int? = null,
    val subtitleText: Int? = null,
    val iconRes: Int? = null
)
