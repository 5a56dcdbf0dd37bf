/*
 * Describes one slider block for display: title, products, optional section info and background,
 * with the date hidden and the Default type unless set.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.sliders.domain.model.SliderType

data class SliderViewItem(
    val name: Text,
    val sliders: List<SliderContent.SectionProduct>,
    val section: SliderContent.SectionInfo?,
    val isDateVisible: Boolean = false,
    val backgroundConfig: BackgroundConfig? = null,
    val type: SliderType = SliderType.Default
)
