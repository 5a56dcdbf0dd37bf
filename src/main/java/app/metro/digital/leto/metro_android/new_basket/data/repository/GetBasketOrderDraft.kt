/*
 * Builds an Rx flowable for BasketOrderDraftQuery from the data source's Apollo client and
 * scheduler. It passes that flowable with ActionDispatcher(2, receiver) to mapFlowableCatching,
 * and invoke returns the result untyped.
 */
package app.metro.digital.leto.metro_android.new_basket.data.repository

import app.metro.digital.leto.metro_android.new_basket.data.datasource.BasketRemoteDataSource
import unnamed.ActionDispatcher
import unnamed.ApolloRxSupport
import unnamed.BasketOrderDraftQuery
import unnamed.mapFlowableCatching

class GetBasketOrderDraft(private val receiver: BasketRemoteDataSource) : Function0<Any?> {
   override fun invoke(): Any? {
      val apolloClient = this.receiver.apolloClient;
      val query = BasketOrderDraftQuery();
      // Each invoke creates its own query and flowable, so repeated calls build separate
      // pipelines.
      return mapFlowableCatching(ApolloRxSupport.rxFlowable(com.apollographql.apollo.a(apolloClient, query), this.receiver.schedulerProvider.scheduler()), ActionDispatcher(2, this.receiver));
   }
}
