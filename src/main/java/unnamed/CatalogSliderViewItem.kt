/*
 * Diffable view item holding a single mutable image URL string.
 */
package unnamed

data class CatalogSliderViewItem(
    var imageUrl: String,
) : DiffableItem() {
}
