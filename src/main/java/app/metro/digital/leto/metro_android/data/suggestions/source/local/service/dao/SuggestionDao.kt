package app.metro.digital.leto.metro_android.data.suggestions.source.local.service.dao

import app.metro.digital.leto.metro_android.data.suggestions.source.local.service.entity.SuggestionEntity
import io.reactivex.Completable
import io.reactivex.Flowable

interface SuggestionDao {

  fun clear(): Completable

  /**
   * Emits the whole suggestion list each time, not single entries.
   */
  val all: Flowable<List<SuggestionEntity>>

  /**
   * Accepts any number of entities, even none, in one call.
   */
  fun insert(vararg entities: SuggestionEntity): Completable
}
