/*
 * Screen event bundling a product model with its hub product type, item list name and slider type
 * for an add-product click.
 */
package unnamed

import app.metro.digital.leto.metro_android.flow.home.hub.view.HubProductType
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.sliders.domain.model.SliderType

public data class OnAddProductClicked(
    public val product: ProductModel,
    public val productType: HubProductType,
    public val itemListName: String,
    public val sliderType: SliderType,
) : ScreenEvent
