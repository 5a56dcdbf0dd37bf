/*
 * Fetches products by barcode for the shop stored in preferences and reports through a
 * BarcodeProductCallback. With no stored shop it reports an error at once. Otherwise it makes an
 * asynchronous Retrofit call and maps the HTTP code or failure to a TransportStatus. A successful
 * response stamps each returned product with the fetch time.
 */
package app.metro.digital.leto.metro_android.managers.productmanager

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.retrofit.RequestInterface
import app.metro.digital.leto.metro_android.retrofit.TransportStatus
import app.metro.digital.leto.metro_android.retrofit.response.ProductResponse
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductManager(private val sharedPreferencesManager: SharedPreferencesManager, private val requestInterface: RequestInterface) {
    fun fetchProductsBarCode(ean: String?, callback: BarcodeProductCallback) {

        val shopId = sharedPreferencesManager.getFamilyShopId()
        val shopName = sharedPreferencesManager.getShopName() ?: ""
        // A shop id of 0 means no shop is chosen. The error is reported synchronously with an
        // empty shop name, and no request is made.
        if(shopId == 0) {
            callback.onError(TransportStatus.StatusError, "")
            return
        }
        // enqueue returns immediately. Exactly one of onResponse or onFailure later calls the
        // callback.
        requestInterface.fetchProductsBarcode(shopId, ean).enqueue(object : Callback<ProductResponse> {
            override fun onResponse(call: Call<ProductResponse>, response: Response<ProductResponse>) {
                val status = TransportStatus.getStatus(response.code())

                if (status === TransportStatus.StatusSuccess) {
                    // A null body or null data still counts as success and delivers an empty list.
                    // The category list is always empty.
                    response.body().also { parsedData->
                        val list : MutableList<ProductModel> = mutableListOf()
                        parsedData?.data?.forEach{
                            val fork = it
                            // The product objects from the response are modified in place, each
                            // getting the current time.
                            fork.infoDateGetData = Calendar.getInstance().time
                            list.add(fork)
                        }
                        callback.onSuccess(list, arrayListOf(), shopName)
                        
                    }
                } else {
                    callback.onError(status, shopName)
                }
            }

            // Transport failures such as no network never reach onResponse. They are mapped to a
            // status from the throwable.
            override fun onFailure(call: Call<ProductResponse>, t: Throwable) {
                callback.onError(TransportStatus.getStatus(t), shopName)
            }
        })
    }

    private companion object {
        @Deprecated("")
        internal const val SEARCH_PATH = "/search"
        @Deprecated("")
        internal const val PRODUCTS_PATH = "/products"
        @Deprecated("")
        internal const val EMPTY_SHOP_NAME = ""
    }
}
