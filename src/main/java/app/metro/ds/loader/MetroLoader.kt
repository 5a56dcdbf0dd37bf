package app.metro.ds.loader

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.metro.ds.theme.DsColors

object MetroLoader {
    /** LIGHT is drawn on dark backgrounds, DARK on light ones. */
    enum class Style { LIGHT, DARK }
}

/** The design system's spinning loader. */
@Composable
fun MetroLoader(modifier: Modifier = Modifier, style: MetroLoader.Style = MetroLoader.Style.DARK) {
    CircularProgressIndicator(
        modifier = modifier.size(24.dp),
        color = if (style == MetroLoader.Style.LIGHT) Color.White else DsColors.accent,
        strokeWidth = 2.dp,
    )
}
