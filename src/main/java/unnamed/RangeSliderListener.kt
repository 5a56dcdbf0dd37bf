/*
 * Reports range-slider changes only when the user releases the thumb. It rounds the stored bounds
 * and selection outward to whole numbers and compares the slider's two values with them. It then
 * calls onValuesChanged with the item id and title, passing only the ends that changed.
 */
package unnamed

import com.google.android.material.slider.RangeSlider
import kotlin.math.ceil
import kotlin.math.floor

class RangeSliderListener(
    private val store: BindingProvider<ProductRangeFilterItem, RangeFilterChange>,
    private val onValuesChanged: QuadFunction<String, String, Double?, Double?, Unit>,
) : RangeSlider.OnSliderTouchListener {

    override fun onStartTrackingTouch(slider: RangeSlider) {
        // Nothing to do until the user releases the thumb.
    }

    override fun onStopTrackingTouch(slider: RangeSlider) {
        val minValue = slider.values.getOrNull(0)
        val maxValue = slider.values.getOrNull(1)

        val minBoundInt = floor(store.item.minValue).toFloat()
        val maxBoundInt = ceil(store.item.maxValue).toFloat()

        // For bounds 10.4–99.2 the bounds become 10–100. A selection of 12.7–50.1 then becomes
        // 12–51, and the max is clamped so it never falls below the min.
        val selectedMinInt = floor(store.item.selectedMin).toFloat().coerceIn(minBoundInt, maxBoundInt)
        val selectedMaxInt = ceil(store.item.selectedMax).toFloat().coerceIn(selectedMinInt, maxBoundInt)

        // A missing slider value counts as unchanged. An unchanged end is passed as null, and if
        // neither end changed no callback is made.
        val hasMinChanged = minValue != null && minValue != selectedMinInt
        val hasMaxChanged = maxValue != null && maxValue != selectedMaxInt

        if (!hasMinChanged && !hasMaxChanged) return

        onValuesChanged.invoke(
            store.item.itemId,
            store.item.title,
            if (hasMinChanged) minValue?.toDouble() else null,
            if (hasMaxChanged) maxValue?.toDouble() else null
        )
    }
}
