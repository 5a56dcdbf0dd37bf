/*
 * Keeps a range filter's from and to text fields in step with a RangeSlider while the user drags
 * it; changes made in code are ignored. On each user change it reads the two thumb values and
 * rounds the bound ProductRangeFilterItem's limits and selection outward with floor and ceil. It
 * then writes a formatted value for each thumb into the binding's from and to fields.
 */
package unnamed

import app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter.formatDecimal

import com.google.android.material.slider.BaseSlider
import com.google.android.material.slider.RangeSlider

import kotlin.math.ceil
import kotlin.math.floor

internal class PriceRangeSliderListener(
    private val stateHolder: ViewHolderWrapper,
) : SliderChangeListener {

    override fun onValueChange(
        slider: BaseSlider<*, *, *>,
        fromUser: Boolean,
    ) {
        // This listener must only be attached to a RangeSlider, because any other slider fails
        // this cast.
        slider as RangeSlider
        if (fromUser) {
            val minSliderValue = slider.values.getOrNull(0)
            val maxSliderValue = slider.values.getOrNull(1)

            with(stateHolder.binding as RangeFilterBinding) {
                val clampMinValue = floor(
                    (stateHolder.item as ProductRangeFilterItem).minValue
                ).toFloat()

                val clampMaxValue = ceil(
                    (stateHolder.item as ProductRangeFilterItem).maxValue
                ).toFloat()

                val clampSelectedMin = floor(
                    (stateHolder.item as ProductRangeFilterItem).selectedMin
                ).toFloat().coerceIn(clampMinValue, clampMaxValue)

                // The rounded maximum is coerced from clampSelectedMin upward, so it never falls
                // below the rounded selected minimum.
                val clampSelectedMax = ceil(
                    (stateHolder.item as ProductRangeFilterItem).selectedMax
                ).toFloat().coerceIn(clampSelectedMin, clampMaxValue)

                // A thumb sitting exactly on the rounded selected bound, or a missing thumb, shows
                // the item's unrounded selection instead. For example, selectedMin 12.4 floors to
                // 12, so a thumb at 12 displays 12.4 while a thumb at 15 displays 15.
                val validMinValue = minSliderValue?.let {
                    if (it == clampSelectedMin) null else it
                }?.toDouble() ?: (stateHolder.item as ProductRangeFilterItem).selectedMin
                val validMaxValue = maxSliderValue?.let {
                    if (it == clampSelectedMax) null else it
                }?.toDouble() ?: (stateHolder.item as ProductRangeFilterItem).selectedMax

                from.setText(validMinValue.formatDecimal())
                to.setText(validMaxValue.formatDecimal())
            }
        }
    }
}
