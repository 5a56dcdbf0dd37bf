/*
 * Contract for pushing a user id and targeting tags into the stories SDK.
 */
package app.metro.digital.leto.metro_android.stories

import com.inappstory.sdk.exceptions.DataException

import io.reactivex.Completable

interface StoriesLocalDataSourceApi {
    @Throws(DataException::class)
    fun initAppStoryManager(tags: List<String>, userId: String): Completable
}
