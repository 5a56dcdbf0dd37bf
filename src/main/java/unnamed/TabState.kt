/*
 * Holds a tab's basket state together with an optional orderTop address. publicPart is built from
 * tabName, basketProductsInfo and isOrderTopActive only, so two TabStates that differ just in
 * orderTop compare equal and hash alike.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName

class TabState(
    override val tabName: TabName = TabName.Unknown,
    override val basketProductsInfo: Resource<Optional<BasketResponse>> = Resource.Loading(),
    val orderTop: AddressState? = null,
    override val isOrderTopActive: Boolean = false,
) : CommonBasketState {

    /**
     * Computed once per instance; because every field is a val, it cannot drift from them.
     */
    val publicPart = PublicPart(
        tabName = tabName,
        basketProductsInfo = basketProductsInfo,
        isOrderTopActive = isOrderTopActive
    )

    /**
     * tabName cannot be changed through copy; it is always carried over from this instance.
     */
    fun copy(
        basketProductsInfo: Resource<Optional<BasketResponse>> = this.basketProductsInfo,
        isOrderTopActive: Boolean = this.isOrderTopActive,
        orderTop: AddressState? = this.orderTop,
    ): TabState = TabState(tabName, basketProductsInfo, orderTop, isOrderTopActive)

    // Only the public part takes part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabState) return false
        return publicPart == other.publicPart
    }

    override fun hashCode(): Int = publicPart.hashCode()

    data class PublicPart(
        val tabName: TabName,
        val basketProductsInfo: Resource<Optional<BasketResponse>>,
        val isOrderTopActive: Boolean
    )
}
