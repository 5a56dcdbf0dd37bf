package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Turns the category menu's items into what its row shows: the first three items get their own
 * colours (the first two bold), the rest the theme's text colour. (ChartColors.java is the
 * decompiled copy of this class.)
 */
class ChartColors {

    companion object {
        val COLOR_FIRST = Color(4289203212L)
        val COLOR_SECOND = Color(4278237296L)
        val COLOR_THIRD = Color(4278215934L)

        @JvmStatic
        fun buildChartData(list: List<CategoryMenuItem>): CategoryMenuUiModel =
            CategoryMenuUiModel(
                list.mapIndexed { index, item ->
                    val (color, isBold) = when (index) {
                        0 -> COLOR_FIRST to true
                        1 -> COLOR_SECOND to true
                        2 -> COLOR_THIRD to false
                        else -> null to false
                    }
                    CategoryMenuItemUiModel(item.id, item.text, color, isBold, item.url)
                }
            )
    }
}
