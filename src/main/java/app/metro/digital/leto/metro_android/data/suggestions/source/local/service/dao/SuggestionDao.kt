/*
 * Room access to stored suggestions: one query streams rows newest first, while writes and deletes
 * return RxJava Completables that run only when subscribed.
 */
package app.metro.digital.leto.metro_android.data.suggestions.source.local.service.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.metro.digital.leto.metro_android.data.suggestions.source.local.service.entity.SuggestionEntity
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface SuggestionDao {

  @Query("DELETE FROM Suggestions")
  fun clear(): Completable

  /**
   * The Flowable emits the full list again whenever the Suggestions table changes, sorted by
   * created in descending order.
   */
  @get:Query("SELECT * FROM Suggestions ORDER BY created DESC")
  val all: Flowable<List<SuggestionEntity>>

  /**
   * REPLACE overwrites a row with the same primary key, so inserting an existing suggestion again
   * refreshes it instead of failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(vararg entities: SuggestionEntity): Completable
}
