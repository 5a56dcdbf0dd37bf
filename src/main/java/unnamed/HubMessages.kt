package unnamed

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

/** Messages of the hub screen's store: the screen's lifecycle and what the user does on it. */
sealed interface HubMsg

data object ViewCreatedMsg : HubMsg

data object ViewDestroyedMsg : HubMsg

data object SubscribeMsg : HubMsg

data object UnsubscribeMsg : HubMsg

data object ResumeMsg : HubMsg

data class NetworkStateMsg(val isNetworkAvailable: Boolean) : HubMsg

data object RefreshMsg : HubMsg

data object AdventCloseMsg : HubMsg

/** The close mark of the emergency notice with this id was tapped. */
data class EmergencyCloseMsg(val id: Long) : HubMsg

/** The subscribe button of the Black Friday banner was tapped. */
data object BlackFridaySubscribeMsg : HubMsg

/** The hub's stories list started loading its feed. */
data object StoriesLoadingMsg : HubMsg

/** The hub's stories list loaded stories. */
data object StoriesLoadedMsg : HubMsg

/** The hub's stories list failed to load, or its feed holds no stories. */
data class StoriesLoadErrorMsg(val error: Throwable) : HubMsg

/** The special offers of the customer's store (the hub's offers row), as FamilyInteractor.fetchSpecProducts gives them. */
data class SpecProductsReached(val products: app.metro.digital.leto.metro_android.core.rx.Resource<List<ProductModel>>) : HubMsg
