package unnamed

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile

/**
 * Hub event: the card profile fetched again from the server and stored, wrapped in Resource.
 */
data class CardProfileUpdate(val cardProfile: Resource<CreditCardProfile>) : ScreenEvent
