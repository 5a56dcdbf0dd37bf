/*
 * Room access to the creditCards table, with each call wrapped in an RxJava type. Each of the
 * active and focused flags is moved in two steps: a clear query drops the flag from every row,
 * then a change query sets it on the rows with the given cardholderId. Callers must run the clear
 * step first, or the flag stays on the old row too. Maybe reads complete empty when no row
 * matches.
 */
package app.metro.digital.leto.metro_android.account.creditcards.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface CreditCardDao {

    /**
     * A row that clashes on the table's primary key or a unique key is overwritten instead of
     * failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCreditCards(vararg creditCards: CreditCardEntity): Completable

    @Query("UPDATE creditCards SET isActive = 0 WHERE isActive = 1")
    fun clearFlagForActiveCreditCards(): Completable

    /**
     * Flags every row with this cardholderId and leaves other rows alone, so on its own it adds an
     * active card instead of moving the flag.
     */
    @Query("UPDATE creditCards SET isActive = 1 WHERE cardholderId = :cardHolderId")
    fun changeActiveCreditCard(cardHolderId: String): Completable

    @Query("UPDATE creditCards SET isFocused = 0 WHERE isFocused = 1")
    fun clearFlagForFocusedCreditCards(): Completable

    @Query("UPDATE creditCards SET isFocused = 1 WHERE cardholderId = :cardHolderId")
    fun changeFocusedCreditCard(cardHolderId: String): Completable

    @Query("SELECT * FROM creditCards WHERE isFocused = 1")
    fun getFocusedCreditCardFlowable(): Flowable<CreditCardEntity>

    @Query("SELECT * FROM creditCards WHERE isFocused = 1")
    fun getFocusedCreditCard(): Maybe<CreditCardEntity>

    @Query("SELECT * FROM creditCards WHERE isActive = 1")
    fun getActiveCreditCardFlowable(): Flowable<CreditCardEntity>

    @Query("SELECT * FROM creditCards WHERE isActive = 1")
    fun getActiveCreditCard(): Maybe<CreditCardEntity>

    @Query("SELECT * FROM creditCards")
    fun getCreditCards(): Single<List<CreditCardEntity>>

    @Query("DELETE FROM creditCards")
    fun deleteCreditCards(): Completable
}
