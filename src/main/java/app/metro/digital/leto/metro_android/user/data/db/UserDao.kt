/*
 * Room DAO for the user table, which the reads treat as holding one row by taking LIMIT 1 with no
 * WHERE clause. Flowable queries re-emit when the table changes, getUser reads once, and
 * insertUser replaces on primary-key conflict.
 */
package app.metro.digital.leto.metro_android.user.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: UserEntity): Completable

    @Query("SELECT * FROM user LIMIT 1")
    fun getUserFlowable(): Flowable<UserEntity?>

    @Query("SELECT * FROM user LIMIT 1")
    fun getUser(): Maybe<UserEntity?>

    @Query("SELECT EXISTS (SELECT * FROM user LIMIT 1)")
    fun isUserExists(): Flowable<Boolean>

    @Query("SELECT card_holder_id FROM user LIMIT 1")
    fun getCardHolderId(): Single<String>

    @Query("DELETE FROM user")
    fun deleteUser(): Completable

    /**
     * There is no WHERE clause, so blocking_cd is set on every row in user.
     */
    @Query("UPDATE user SET blocking_cd = :blockingCd")
    fun updateReasonBlockingCd(blockingCd: String): Completable
}
