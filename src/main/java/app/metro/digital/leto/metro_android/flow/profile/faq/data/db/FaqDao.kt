/*
 * Room access to the Faq table through Rx types: a Single read of all rows, a Completable delete
 * of all rows and a Completable bulk insert.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity
import io.reactivex.Completable
import io.reactivex.Single

/** The stored FAQ sections, replaced as a whole by FaqLocalDataSource. */
@Dao
interface FaqDao {

    @Query("SELECT * FROM Faq")
    fun getFaqs(): Single<List<FaqEntity>>

    @Query("DELETE FROM Faq")
    fun clearFaqs(): Completable

    /**
     * REPLACE overwrites a row whose primary key is already stored instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFaqs(faqs: List<FaqEntity>): Completable
}
