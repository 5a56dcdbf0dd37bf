/*
 * Serves the caching handler's reads, its fill check and its writes from ShoppingListDao, wrapping
 * the blocking writes in Completables that run on subscription.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The lists' local store for the caching handler: a refresh replaces every stored list.
 */
class ShoppingListDataSource(@JvmField val dao: ShoppingListDao) :
    CacheReader<Int, ShoppingListWithProductsDataModel>,
    CacheWriter<Int, ShoppingListWithProductsDataModel>,
    CacheClearer {

    override fun get(key: Int): Maybe<ShoppingListWithProductsDataModel> = dao.findShoppingList(key)

    /**
     * True once any list is stored; an empty table, with a count of 0, means nothing is cached.
     */
    override fun state(): Single<Boolean> = dao.countLists().map { it > 0 }

    override fun updateCache(entities: List<ShoppingListWithProductsDataModel>): Completable =
        Completable.fromAction { dao.replaceAll(entities) }

    override fun clearCache(): Completable = Completable.fromAction { dao.deleteAll() }
}
