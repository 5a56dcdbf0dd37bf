/*
 * Checks what initAppStoryManager hands the stories SDK manager for a store id paired with either
 * a signed-in user or none. The manager is shared between the interactor chain and the assertions,
 * so its tags and userId are read straight after each call. The second call shows that the earlier
 * user's tags and id are replaced, not added to.
 */
package app.metro.digital.leto.metro_android.stories

import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import com.inappstory.sdk.InAppStoryManager
import org.junit.Assert.assertEquals
import org.junit.Test

/** The stories tags and user that the hub hands the SDK: a company customer's type, a guest. */
class StoriesInteractorTest {

    /**
     * Built once, so the guest call runs on a manager that already holds the company user's state.
     */
    private val manager = InAppStoryManager.Builder().userId("").create()
    private val interactor = StoriesInteractor(StoriesRepository(StoriesLocalDataSource(manager)))

    @Test
    fun aCompanyCustomerIsTaggedB2bWithItsTypeAndAGuestByTheStoreAlone() {
        // The expected tags show that this entity's true flag gives "b2b" and its last field gives
        // its own tag "horeca"; "ch-2" becomes the manager's userId.
        val company = UserEntity(2, "79990000002", null, null, null, null, null, "ch-2", null, null, true, null, "horeca")
        // blockingAwait lets the completable finish before the manager is read; store 20 becomes
        // the tag "tradecenter_20".
        interactor.initAppStoryManager(Some(company) to 20).blockingAwait()
        assertEquals(listOf("tradecenter_20", "b2b", "horeca"), manager.tags)
        assertEquals("ch-2", manager.userId)

        // A guest gets the store tag alone, and the user id goes back to the value the builder was
        // given.
        interactor.initAppStoryManager(None to 10).blockingAwait()
        assertEquals(listOf("tradecenter_10"), manager.tags)
        assertEquals("", manager.userId)
    }
}
