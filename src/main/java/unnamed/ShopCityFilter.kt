package unnamed

import app.metro.digital.leto.metro_android.models.shop.ShopModel

class ShopCityFilter(
    private val shops: ShopDataSources,
    private val storeId: Int
)  : (List<ShopModel>) -> List<ShopModel> {

    // Keeps only the shops located in the same city as the shop with the given store id.
    override fun invoke(shopList: List<ShopModel>): List<ShopModel> {
        // If no shop in the list has storeId, the result is empty rather than the whole list.
        val selectedShop = shopList.find{ it.storeId == storeId } ?: return emptyList()
        // The selected shop passes its own city check, so it stays in the result.
        return shopList.filter { shop -> shop.city == selectedShop.city }
    }

}
