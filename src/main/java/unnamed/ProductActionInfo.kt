package unnamed

/**
 * A product slider row of a list (one slider section's products under its header). Its contents
 * (header title, product rows, background, slider type, as SliderSectionMapper builds it) are
 * typed by slider classes the tree does not hold yet, so the row carries none of them here.
 */
class ProductActionInfo : ViewItem2()
