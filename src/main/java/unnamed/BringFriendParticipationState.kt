package unnamed

import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ResultParticipationBring

/**
 * Hub event: whether the user takes part in bring-a-friend, wrapped in Resource.
 */
data class BringFriendParticipationState(val participation: Resource<ResultParticipationBring>) : ScreenEvent
