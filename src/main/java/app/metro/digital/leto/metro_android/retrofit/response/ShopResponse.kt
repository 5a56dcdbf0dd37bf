/*
 * Holds a nullable success flag, a shop list and an untyped error list.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import app.metro.digital.leto.metro_android.models.shop.ShopModel

data class ShopResponse (
        @JvmField val success : Boolean? = null,
        @JvmField val data : List<ShopModel>? = null,
        val errors : List<Any>? = null
)
