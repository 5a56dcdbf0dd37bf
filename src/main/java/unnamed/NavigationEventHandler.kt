/*
 * Turns state transitions into analytics calls and recommendation updates. handleEvent matches the
 * message and reads the state before it, or for login info the state after it. It then logs screen
 * views, push permission answers, session ends and store entries, and sets user ids once they
 * change. Navigation runs in two stages that both skip flow screens: first a ListingPage for
 * gravityInteractor, then a screen-view log.
 */
package unnamed

import com.metro.tea.core.state_transition.StateTransition

import android.os.Build

import app.metro.digital.leto.metro_android.analytics.domain.model.SessionEndReason
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.events.ecom.ShowScreenAnalyticsEvent
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType

import www.metro.com.R

class NavigationEventHandler(
    analyticsHelper: ProductAnalyticsHelper,
    private val gravityInteractor: GravityInteractor,
    private val analyticsTracker: AppsFlyerTracker,
    private val eventLogger: CardHolderTracker,
    private val userIdentifier: AnalyticsManager,
    private val eventChannel: AnalyticsEvent1
) {

    /**
     * transition.state is the state before the message and transition.updatedState is the state
     * after it; messages without a branch are ignored.
     */
    fun handleEvent(transition: StateTransition<ScreenState, AppEvent>) {
        val event = transition.message
        val oldState = transition.state
        val state = oldState // State before change

        when (event) {
            is ClosedEvent -> {
                // For example, the basket_graph item gives "Cart", and any id outside these five
                // graphs gives "no menu main".
                val screenType = when (event.menuItem.itemId) {
                    R.id.catalog_graph -> "Catalog"
                    R.id.home_graph -> "Main"
                    R.id.basket_graph -> "Cart"
                    R.id.promotions_graph -> "Promo"
                    R.id.profile_graph -> "Profile"
                    else -> "no menu main"
                }

                // isCompany is set only when companyFlag is loaded as true and bonuses are loaded.
                // So a true flag with bonuses.isCompany false gives "b2c", while a false or
                // unloaded flag gives "no_auth".
                var isCompany: Boolean? = null
                if ((state.companyFlag as? Resource.Data)?.value == true) {
                    val bonuses = (state.bonusesResource as? Resource.Data)?.value
                    if (bonuses != null) {
                        isCompany = bonuses.isCompany
                    }
                }

                val userType = when (isCompany) {
                    true -> "b2b"
                    false -> "b2c"
                    null -> "no_auth"
                }
                eventLogger.repository.analytics.logEvent(ScreenEvent(screenType, userType))
            }

            is OnDestinationChanged -> {


                val destinationName = event.destination.d.toString()

                // --- ПРОВЕРКА, ЕСЛИ НАЗНАЧЕНИЕ - ЭТО ЭКРАН ПОТОКА (FLOW) ---
                val isFlowScreen = destinationName.isFlowScreen()

                // 1. ИДЕНТИФИКАЦИЯ ТЕКУЩЕЙ ЛОКАЦИИ ПОЛЬЗОВАТЕЛЯ
                if (!isFlowScreen) {
                    // A null result, as for product details or a listing that is not a search,
                    // leaves gravityInteractor without an update for this navigation.
                    val currentListing = when (destinationName) {
                        "HubFragment" -> ListingPage.HomePage
                        "ProductsListingFragment" -> {
                            // The typed getParcelable overload needs API 33; older versions use
                            // the untyped form.
                            val listingType = if (Build.VERSION.SDK_INT >= 33) {
                                event.arguments?.getParcelable("listingType", ListingType::class.java)
                            } else {
                                event.arguments?.getParcelable<ListingType>("listingType")
                            }
                            when (listingType) {
                                is ListingType.Search -> ListingPage.Search(listingType.query)
                                else -> null
                            }
                        }
                        "ProductDetailsFragment", "ProductDetailsComposeFragment" -> {
                            null
                        }
                        "BasketFragment" -> {
                            // An unloaded basket still sends a cart page, with an empty article
                            // list.
                            val basketProducts = state.basketResource.loadedValue()?.products
                                ?.map { it.article.toString() } ?: emptyList()
                            ListingPage.Cart(basketProducts)
                        }
                        "EmptySearchResultFragment" -> {
                            val query = event.arguments?.getString("query") ?: ""
                            ListingPage.Search(query)
                        }
                        else -> ListingPage.Other(destinationName)
                    }

                    if (currentListing != null) {
                        gravityInteractor.updateSubject.onNext(currentListing)
                    }
                }

                // Используем handleNonFlowDestination для стандартной логики назначений
                handleNonFlowDestination(destinationName)
            }

            is OnNotificationPermissionChecked -> {
                // Only answers from the system dialog are logged: a grant as PushActivateEvent
                // with type popup, a denial as PushDecline.
                if (event.isFromSystemDialog) {
                    if (event.isGranted) {
                        eventLogger.repository.analytics.logEvent(
                            PushActivateEvent(type = "popup")
                        )
                    } else {
                        eventLogger.track(AnalyticsEvent.PushDecline)
                    }
                }
            }

            is SessionEnded -> {
                // The store id comes from the state before the message and is null when no address
                // is set.
                val address = oldState.address?.toStoreId()
                eventChannel.loadProfile(
                    AnalyticsEvent.SessionEndEvent(
                        reason = SessionEndReason.AppClosed,
                        storeId = address
                    )
                )
            }

            is ActiveCardInfoReached -> {
                val newCardInfo = event.activeCard.successValue()
                val newCardholderId = newCardInfo?.cardholderId
                val oldCardholderId = oldState.bonusesResource.successValue()?.cardholderId

                // Ids are set only on a change. With an old null and a new "123", all three
                // trackers are updated; "123" again does nothing, and so does a null new id.
                if (newCardholderId != null && oldCardholderId != newCardholderId) {
                    // Установка ID для AppsFlyer
                    analyticsTracker.appsFlyer.setCustomerUserId(newCardholderId)
                    userIdentifier.onFailure(newCardholderId)
                    eventChannel.setUserId(newCardholderId)
                }
            }

            is UserEvent -> {
                // Логируем Cardholder ID
                val cardholderId = event.cardHolderId.successValue()
                // Same change check against oldState.cardHolderId, so a repeated id is not sent
                // again.
                if (cardholderId != null && oldState.cardHolderId != cardholderId) {
                    eventLogger.updateCardHolderId(cardholderId)
                }
            }

            is MigrationStatus -> {
                eventLogger.repository.analytics.logEvent(MigrationCheckEvent(event.isMigrated))
            }

            is OnUserAuthorisedInfoReached, is OnUserInfoReached -> {
                val detailsState = state

                // If the previous state already had companyFlag loaded and a store id, nothing is
                // sent. Otherwise EnterEvent goes out when the updated state has companyFlag true
                // and a store id, for example when a first address arrives for a company user.
                val isUserBoolB2b = (detailsState.companyFlag is Resource.Data) && detailsState.address
                    ?.toStoreId() != null

                if (!isUserBoolB2b) {
                    val userB2B = transition.updatedState.companyFlag.successValue() == true
                    val storeId = transition.updatedState.address?.toStoreId()

                    if (userB2B && storeId != null) {
                        eventChannel.loadProfile(AnalyticsEvent.EnterEvent(storeId))
                    }
                }
            }

            else -> {
                // Игнорируем
            }
        }
    }

    /**
     * This is called for every destination, so the flow check is repeated here. Product, shopping
     * list, favourites, basket and empty-search screens are left out of the screen-view log.
     */
    private fun handleNonFlowDestination(destinationName: String) {

        // 2. ЛОГИРОВАНИЕ ПЕРЕХОДА НА ВКЛАДКИ/ОБЫЧНЫЕ ЭКРАНЫ
        if (destinationName !in listOf(
                "ProductsListingFragment", "ProductDetailsComposeFragment", "ProductDetailsFragment",
                "ShoppingListFragment", "ShoppingListProductsFragment", "FavoriteProductsFragment",
                "BasketFragment", "EmptySearchResultFragment"
            ) && !destinationName.isFlowScreen()
        ) {

            // Unknown names are reported as "(other) " plus the name, for example "(other)
            // SettingsFragment".
            val screenTypeCurrent = when (destinationName) {
                "HubFragment" -> "Main"
                "PromotionsFragment", "StocksFragment" -> "Promo"
                "CategoriesFragment" -> "Catalog"
                "ProfileFragment" -> "Profile"
                else -> "(other) $destinationName" // Fallback
            }

            eventLogger.restoreCardHolder(
                xt0.a(
                    Pair("screen_type_current", screenTypeCurrent),
                    Pair("SCREEN_TYPE", ShowScreenAnalyticsEvent.Type.Common)
                )
            )
        }
    }

    companion object {
        /**
         * Case-insensitive substring test: "CheckoutFlowFragment" and "AppRouterFragment" match,
         * while "HubFragment" does not. JvmStatic makes it a static method for Java callers.
         */
        @JvmStatic
        fun String.isFlowScreen(): Boolean {
            return listOf("flow", "router", "directional")
                .any { contains(it, ignoreCase = true) }
        }
    }

}
