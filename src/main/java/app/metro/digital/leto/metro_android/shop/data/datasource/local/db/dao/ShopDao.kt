package app.metro.digital.leto.metro_android.shop.data.datasource.local.db.dao

import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.ShopEntity
import io.reactivex.Completable
import io.reactivex.Single

interface ShopDao {

    fun getAll(): Single<List<ShopEntity>>

    fun clear(): Completable

    /**
     * The vararg accepts zero or more shops; the Completable reports when the insert ends.
     */
    fun insert(vararg shop: ShopEntity): Completable
}
