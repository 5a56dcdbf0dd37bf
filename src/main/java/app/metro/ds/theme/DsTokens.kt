/*
 * Fixed design tokens: status colours, icon sizes and two text styles. Each is built once as a
 * private value and returned unchanged by its composable getter, so every call gets the same
 * instance. Only SemanticTokens.textPrimary comes from DsColors; the status colours are literals
 * here.
 */
package app.metro.ds.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Colours by meaning: a light surface and a strong border/tint for each status. */
class SemanticTokens(
    val surfaceInfo: Color,
    val surfaceSuccess: Color,
    val surfaceWarning: Color,
    val surfaceError: Color,
    val surfaceNeutral: Color,
    val borderInfo: Color,
    val borderSuccess: Color,
    val borderWarning: Color,
    val borderError: Color,
    val borderNeutral: Color,
    val textPrimary: Color,
)

class DimensionTokens(val iconSize: Dp, val actionIconSize: Dp)

class TypographyTokens(val labelLarge: TextStyle, val bodySmall: TextStyle)

private val semantic = SemanticTokens(
    surfaceInfo = Color(0xFFE3EBF8),
    surfaceSuccess = Color(0xFFE5F5E7),
    surfaceWarning = Color(0xFFFFF4DB),
    surfaceError = Color(0xFFFDE7E7),
    surfaceNeutral = Color(0xFFF2F2F2),
    borderInfo = Color(0xFF0B3B8C),
    borderSuccess = Color(0xFF2E7D32),
    borderWarning = Color(0xFFB26A00),
    borderError = Color(0xFFD32F2F),
    borderNeutral = Color(0xFF6B6B6B),
    textPrimary = DsColors.textPrimary,
)

/**
 * Both sizes are 24.dp, so an icon and an action icon render at the same size.
 */
private val dimensions = DimensionTokens(iconSize = 24.dp, actionIconSize = 24.dp)

/**
 * labelLarge is medium weight at 15 sp with a 20 sp line height; bodySmall keeps the default
 * weight at 13 sp with an 18 sp line height.
 */
private val typography = TypographyTokens(
    labelLarge = TextStyle(fontSize = 15.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
    bodySmall = TextStyle(fontSize = 13.sp, lineHeight = 18.sp),
)

@Composable
fun semanticTokens(): SemanticTokens = semantic

@Composable
fun dimensionTokens(): DimensionTokens = dimensions

@Composable
fun typographyTokens(): TypographyTokens = typography
