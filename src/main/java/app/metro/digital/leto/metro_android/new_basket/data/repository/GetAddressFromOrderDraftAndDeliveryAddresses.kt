/*
 * Builds an Rx flowable for GetOrderDraftAddressAndDeliveryAddressQuery from the data source's
 * Apollo client and scheduler. It hands that flowable with BroadcastTransMacro(4, receiver) to
 * mapFlowableCatching, and invoke returns the result untyped.
 */
package app.metro.digital.leto.metro_android.new_basket.data.repository

import app.metro.digital.leto.metro_android.new_basket.data.datasource.BasketRemoteDataSource
import unnamed.ApolloRxSupport
import unnamed.BroadcastTransMacro
import unnamed.GetOrderDraftAddressAndDeliveryAddressQuery
import unnamed.mapFlowableCatching

class GetAddressFromOrderDraftAndDeliveryAddresses(private val receiver: BasketRemoteDataSource) : Function0<Any?> {
   override fun invoke(): Any? {
      val apolloClient = this.receiver.apolloClient;
      val query = GetOrderDraftAddressAndDeliveryAddressQuery();
      // The query and flowable are created fresh on each invoke rather than shared.
      return mapFlowableCatching(ApolloRxSupport.rxFlowable(com.apollographql.apollo.a(apolloClient, query), this.receiver.schedulerProvider.scheduler()), BroadcastTransMacro(4, this.receiver));
   }
}
