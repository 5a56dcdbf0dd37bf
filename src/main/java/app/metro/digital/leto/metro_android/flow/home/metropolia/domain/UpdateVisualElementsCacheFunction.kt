/*
 * Builds a Completable that loads visual elements for the given int through an Apollo query and
 * passes the mapped response to a cache writer, unless the store already holds a value. On that
 * path the holder's element subject is checked first. Only when that check fails is a query Single
 * built on the background scheduler. Its response then goes through a mapper and into a
 * flatMapCompletable that writes the cache.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.domain

import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.util.NotificationLite
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ApolloSingles
import unnamed.EmptyCompletable
import unnamed.ItemsHolder
import unnamed.RxSingles
import unnamed.TaggedLambda
import unnamed.TaggedMapper
import unnamed.TaggedRxFunction
import unnamed.VisualElementsQuery

internal class UpdateVisualElementsCacheFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Int, Any?>
{
     override fun invoke(p1: Int): Any?
    {
        // The bound receiver must be an ItemsHolder, or this cast throws ClassCastException.
        val holder = receiver as ItemsHolder
        // The cache is checked when invoke is called, not when the returned Completable is
        // subscribed, so a value cached in between is not seen.
        val cachedValue = holder.visualElementsStore.elementsSubject.value.get()
        // Elements are already cached: nothing to load
        if (cachedValue != null && !NotificationLite.t(cachedValue) && !NotificationLite.u(cachedValue)) {
            return EmptyCompletable.INSTANCE
        }
        val api = holder.api
        val apolloClient = api.apolloClient
        val query = VisualElementsQuery(p1)
        val response = RxSingles.flatMapResponse(
            ApolloSingles.toSingle(com.apollographql.apollo.a(apolloClient, query), api.schedulers.background()),
            TaggedMapper(13)
        )
        val cacheWriter = TaggedLambda(10, holder)
        val cacheWriterFunction = TaggedRxFunction(19, cacheWriter)
        // Nothing is sent until the caller subscribes to this Completable.
        return SingleFlatMapCompletable(response, cacheWriterFunction)
    }
}
