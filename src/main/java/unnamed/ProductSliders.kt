/*
 * Holds three separate SliderViewItem lists, one for each block.
 */
package unnamed

data class ProductSliders(
    val firstBlockSliders: List<SliderViewItem>,
    val secondBlockSliders: List<SliderViewItem>,
    val thirdBlockSliders: List<SliderViewItem>,
)
