/*
 * Room access object for the locally cached basket and its product rows. One-off reads return
 * Maybe or Single. Flowable reads re-emit whenever the queried table changes. Writes return
 * Completable. Inserts use REPLACE, so a row whose primary key already exists is overwritten
 * instead of failing. Basket and product rows are cleared by separate calls.
 */
package app.metro.digital.leto.metro_android.basket.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface BasketDao {

    /**
     * Both basket queries select every basket row but map to a single BasketWithProducts. If more
     * than one row is stored, Room returns only the first one.
     */
    @Transaction
    @Query("SELECT * FROM basketEntity")
    fun getBasketWithProducts(): Maybe<BasketWithProducts>

    @Transaction
    @Query("SELECT * FROM basketEntity")
    fun getBasketWithProductsFlowable(): Flowable<BasketWithProducts>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProducts(products: List<ProductEntity>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun changeProduct(product: ProductEntity): Completable

    @Transaction
    @Query("DELETE FROM productEntity WHERE eshopProductId = :id")
    fun deleteProduct(id: Int): Completable

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createOrReplaceBasket(basket: BasketEntity): Completable

    @Transaction
    @Query("DELETE FROM basketEntity")
    fun clearBasket(): Completable

    @Transaction
    @Query("DELETE FROM productEntity")
    fun clearProducts(): Completable

    @Transaction
    @Query("SELECT count FROM productEntity where productEntity.article == :article ")
    fun getProductCount(article: Int): Flowable<Int>

    /**
     * Unlike the Flowable variant, this Single errors when no product has the given article.
     */
    @Query("SELECT count FROM productEntity where productEntity.article == :article ")
    fun getProductCountSingle(article: Int): Single<Int>

    @Query("SELECT eshopProductId FROM productEntity where productEntity.article == :article ")
    fun getEshopProductId(article: Int): Maybe<Int>

    @Transaction
    @Query("SELECT * FROM productEntity where productEntity.article == :article ")
    fun getProduct(article: Int): Flowable<ProductEntity>

    @Transaction
    @Query("SELECT count(*) > 0 FROM productEntity where productEntity.article == :article ")
    fun isProductExist(article: Int): Single<Boolean>
}
