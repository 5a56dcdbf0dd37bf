/*
 * Builds the tag list that targets stories to a shop and a user: a trade-center tag first, then,
 * for a known user, a B2B or B2C tag and the user type when it is not blank.
 */
package app.metro.digital.leto.metro_android.stories

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

object StoriesFactory {

    private fun createTags(tradeCenter: String, userInfo: UserEntity): List<String> {
        val typeClient = if (userInfo.isCompany) StoriesTags.B2B else StoriesTags.B2C
        val userType = userInfo.userType
        return if (userType.isNullOrBlank()) {
            listOf(tradeCenter, typeClient.value)
        } else {
            listOf(tradeCenter, typeClient.value, userType)
        }
    }

    fun createTags(shopId: Int, userInfo: Optional<UserEntity>): List<String> {
        // The shop id is appended to the TRADECENTER prefix, so shop 12 gives that prefix followed
        // by 12; with no user this is the only tag.
        val tradeCenter = StoriesTags.TRADECENTER.value + shopId
        return when(userInfo) {
            is Some -> {
                createTags(tradeCenter, userInfo.value)
            }
            else -> {
                listOf(tradeCenter)
            }
        }
    }
}
