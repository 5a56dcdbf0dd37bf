package unnamed

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile

/**
 * Hub event: the active card's profile, loaded or refreshed with its bonuses, wrapped in Resource.
 */
data class ActiveCardProfile(val cardProfile: Resource<CreditCardProfile>) : ScreenEvent
