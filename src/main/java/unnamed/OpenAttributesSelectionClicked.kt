/*
 * Filter action that carries the ProductAttributesFilterTitleItem for opening attribute selection.
 */
package unnamed

internal data class OpenAttributesSelectionClicked(
    val attrsItem: ProductAttributesFilterTitleItem
) : FilterAction
