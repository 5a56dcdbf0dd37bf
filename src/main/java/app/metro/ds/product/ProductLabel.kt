/*
 * Two composables draw bold text on a background with 4dp rounded corners. renderLabel uses solid
 * colours at 13sp, and renderSmallLabel uses brushes at 11sp with tighter padding.
 */
package app.metro.ds.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The small coloured labels of product cards (discounts, badges). */
object ProductLabel {

    @Composable
    fun renderLabel(text: String, textColor: Color, backgroundColor: Color, modifier: Modifier = Modifier) {
        // background comes before padding, so the fill covers the padding around the text.
        Text(
            text = text,
            modifier = modifier
                .background(backgroundColor, RoundedCornerShape(4.dp))
                .padding(horizontal = 6.dp, vertical = 2.dp),
            color = textColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    /** A smaller label whose text and background are painted with brushes (e.g. a gradient). */
    @Composable
    fun renderSmallLabel(text: String, textColor: Brush, gradient: Brush, modifier: Modifier = Modifier) {
        // The text brush goes in through TextStyle, since Text's color parameter takes only a
        // solid Color.
        Text(
            text = text,
            modifier = modifier
                .background(gradient, RoundedCornerShape(4.dp))
                .padding(horizontal = 4.dp, vertical = 1.dp),
            style = TextStyle(brush = textColor, fontSize = 11.sp, fontWeight = FontWeight.Bold),
        )
    }
}
