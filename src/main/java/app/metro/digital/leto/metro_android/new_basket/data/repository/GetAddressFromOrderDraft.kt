/*
 * Builds an Rx flowable for OrderDraftAddressViewQuery from the data source's Apollo client and
 * scheduler. It passes that flowable with Broadcast(3, receiver) to mapFlowableCatching, and
 * invoke returns the result untyped.
 */
package app.metro.digital.leto.metro_android.new_basket.data.repository

import app.metro.digital.leto.metro_android.new_basket.data.datasource.BasketRemoteDataSource
import unnamed.ApolloRxSupport
import unnamed.Broadcast
import unnamed.OrderDraftAddressViewQuery
import unnamed.mapFlowableCatching

class GetAddressFromOrderDraft(private val receiver: BasketRemoteDataSource) : Function0<Any?> {
   override fun invoke(): Any? {
      val apolloClient = this.receiver.apolloClient;
      val query = OrderDraftAddressViewQuery();
      // A new query and flowable are built on every invoke, so each call starts a separate request
      // pipeline.
      return mapFlowableCatching(ApolloRxSupport.rxFlowable(com.apollographql.apollo.a(apolloClient, query), this.receiver.schedulerProvider.scheduler()), Broadcast(3, this.receiver));
   }
}
