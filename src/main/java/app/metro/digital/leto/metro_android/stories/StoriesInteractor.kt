/*
 * Turns an optional user and a shop id into SDK tags and a user id, then hands both to the
 * repository.
 */
package app.metro.digital.leto.metro_android.stories

import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.orElse
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import com.inappstory.sdk.exceptions.DataException

import io.reactivex.Completable

class StoriesInteractor(private val storiesRepository: StoriesRepository) {

    @Throws(DataException::class)
    fun initAppStoryManager(userInfo: Pair<Optional<UserEntity>, Int>): Completable {
        // The pair's second element is the shop id and its first the optional user.
        val tags = StoriesFactory.createTags(userInfo.second, userInfo.first)
        // The card holder id is used only when a user is present and its optional is Some;
        // otherwise DEFAULT_STORIES_ID is sent as the user id.
        val userId = when(val user = userInfo.first) {
            is Some -> user.value.cardHolderId.toOptional()
            is None -> None
        }.orElse(DEFAULT_STORIES_ID)
        return storiesRepository.initAppStoryManager(tags, userId)
    }

    companion object {
        const val DEFAULT_STORIES_ID = ""
    }
}
