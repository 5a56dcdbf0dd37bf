/*
 * Writes the user id and tags straight into the InAppStoryManager.
 */
package app.metro.digital.leto.metro_android.stories

import com.inappstory.sdk.InAppStoryManager
import com.inappstory.sdk.exceptions.DataException

import io.reactivex.Completable

class StoriesLocalDataSource constructor(private val appStoryManager: InAppStoryManager) : StoriesLocalDataSourceApi {

    @Throws(DataException::class)
    override fun initAppStoryManager(tags: List<String>, userId: String): Completable {
        appStoryManager.setUserId(userId)
        appStoryManager.setTags(ArrayList(tags))
        // Both setters run when this method is called, not on subscription; the Completable only
        // reports that they already finished.
        return Completable.complete()
    }
}
