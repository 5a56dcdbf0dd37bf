/*
 * Forwards stories setup unchanged to the local data source, so all work and any DataException
 * come from that source.
 */
package app.metro.digital.leto.metro_android.stories

import com.inappstory.sdk.exceptions.DataException

import io.reactivex.Completable

class StoriesRepository(private val storiesLocalDataSource: StoriesLocalDataSourceApi) {

    @Throws(DataException::class)
    fun initAppStoryManager(tags: List<String>, userId: String): Completable {
        return storiesLocalDataSource.initAppStoryManager(tags, userId)
    }
}
