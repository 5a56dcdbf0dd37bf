/*
 * Fixed Compose colours shared by the design system: the tooltip composables choose tooltipPrimary
 * or tooltipSecondary by style, and SemanticTokens reuses textPrimary.
 */
package app.metro.ds.theme

import androidx.compose.ui.graphics.Color

/** The design system's palette, shared by its Compose components. */
internal object DsColors {
    val accent = Color(0xFF0B3B8C)
    val onAccent = Color.White
    val accentLight = Color(0xFFE3EBF8)
    val warning = Color(0xFFD32F2F)
    val disabled = Color(0xFFE0E0E0)
    val onDisabled = Color(0xFF9E9E9E)
    val textPrimary = Color(0xFF1A1A1A)
    val textSecondary = Color(0xFF6B6B6B)
    val surface = Color.White
    val tooltipPrimary = Color.White
    val tooltipSecondary = Color(0xFF2B2B2B)
}
