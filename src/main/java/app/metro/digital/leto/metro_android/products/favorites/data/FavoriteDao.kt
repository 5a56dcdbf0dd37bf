/*
 * Room data-access interface for the favorite_products table. Reads come back as RxJava Single and
 * writes as Completable, so nothing touches the database until a caller subscribes.
 */
package app.metro.digital.leto.metro_android.products.favorites.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface FavoriteDao {

    @Query("SELECT * FROM favorite_products")
    fun getAll(): Single<List<FavoriteProductEntity>>

    @Query("SELECT * FROM favorite_products WHERE article=:article")
    fun findByArticle(article: Int): Single<FavoriteProductEntity>

    /**
     * REPLACE acts on conflicts of the primary key id, so inserting an entity whose id already
     * exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg favoriteProduct: FavoriteProductEntity): Completable

    @Query("DELETE FROM favorite_products WHERE article=:article")
    fun deleteByArticle(article: Int): Completable

    @Query("DELETE FROM favorite_products")
    fun clear(): Completable
}
