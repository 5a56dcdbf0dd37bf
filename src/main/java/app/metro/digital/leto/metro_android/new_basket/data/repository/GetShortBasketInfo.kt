/*
 * Exposes the data source's getShortBasketInfo as a no-argument function, calling it afresh on
 * each invoke.
 */
package app.metro.digital.leto.metro_android.new_basket.data.repository

import app.metro.digital.leto.metro_android.new_basket.data.datasource.BasketRemoteDataSource

class GetShortBasketInfo(private val receiver: BasketRemoteDataSource) : Function0<Any?> {
   override fun invoke(): Any? {
      return this.receiver.getShortBasketInfo();
   }
}
