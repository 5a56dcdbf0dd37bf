/*
 * Screen event holding loaded product sliders, whose equality, hash and string form use only
 * slidersResource.
 */
package unnamed

class ProductSlidersLoaded(resource: Resource2<out List<ProductSliders2>>) : ScreenEvent {
    /**
     * The cast only narrows the static type from out List to List. At run time only the Resource2
     * class is checked, since type arguments are erased.
     */
    val slidersResource: Resource2<List<ProductSliders2>> = resource as Resource2<List<ProductSliders2>>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSlidersLoaded) return false

        return slidersResource == other.slidersResource
    }

    override fun hashCode(): Int {
        return slidersResource.hashCode()
    }

    override fun toString(): String {
        return "ProductSlidersLoaded(slidersResource=$slidersResource)"
    }
}
