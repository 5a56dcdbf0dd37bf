/*
 * Describes one named slider block: its products, its section and a date-visibility flag.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.view

data class SliderViewItem(
    val name: String,
    val sliders: List<SliderViewChild.Slider>,
    val section: SliderViewChild.Section,
    val isDateVisible: Boolean
)
