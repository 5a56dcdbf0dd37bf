/*
 * Wraps the data source's getBasketAddressWithProducts as a no-argument function, calling it again
 * on every invoke and returning its result untyped.
 */
package app.metro.digital.leto.metro_android.new_basket.data.repository

import app.metro.digital.leto.metro_android.new_basket.data.datasource.BasketRemoteDataSource

class GetBasketAddressWithProducts(private val receiver: BasketRemoteDataSource) : Function0<Any?> {
   override fun invoke(): Any? {
      return this.receiver.getBasketAddressWithProducts();
   }
}
