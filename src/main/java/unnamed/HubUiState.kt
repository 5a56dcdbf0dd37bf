package unnamed

import app.metro.digital.leto.metro_android.black_friday.domain.BlackFridayBannerConfig

/**
 * The defaults describe the first frame: loading, advent shown, no items yet.
 */
data class HubUiState constructor(
    val isLoading: Boolean = true,
    /** Whether the customer is signed in; null until the hub has asked. */
    val isAuthorised: Boolean? = null,
    /** The Black Friday settings of the customer's card; null until loaded. */
    val blackFridayConfig: BlackFridayBannerConfig? = null,
    val isAdventVisible: Boolean = true,
    val isOrderTopUpActive: Boolean = false,
    val viewItems: List<ViewItem2> = emptyList()
)
