/*
 * Builds the sub-categories screen's view model from a state machine that is wrapped in a store
 * together with the feature, plus a mapper from SubCategoriesState to the screen state. The state
 * machine takes its first state from the constructor arguments, starts two subscriptions straight
 * away, and sends every message through SubCategoriesReducer. After each transition, a side-effect
 * block reads the message and the state and sends analytics: either a sub-category click event, or
 * a barcode scanner click event that carries the user's account kind. The scanner event reads
 * activeCardBonuses, which the reducer fills only with Data results.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation

import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesCommand
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesContract
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesFeature
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesNavigation
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesReducer
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import java.util.concurrent.Callable
import unnamed.CardHolderTracker
import unnamed.CatalogSubcategoryEvent
import unnamed.CategoryScreenState
import unnamed.Resource
import unnamed.Resource2
import unnamed.ScannerClickEvent
import unnamed.SubCategoriesState
import unnamed.SubCategoryItemEvent

/**
 * Only the constructor does any work: BaseViewModel gets the store, SubCategoriesStateMapper to
 * turn SubCategoriesState into CategoryScreenState, and a default CategoryScreenState() as the
 * first view state.
 */
class SubCategoriesViewModel(
    subCategoryType: Int,
    firstLevelCategory: FirstLevelCategory?,
    subCategory: SubCategory?,
    tracker: CardHolderTracker,
    reducer: SubCategoriesReducer,
    feature: SubCategoriesFeature
) : BaseViewModel<SubCategoriesState, CategoryScreenState, SubCategoriesContract, SubCategoriesNavigation, SubCategoriesCommand>(
    StoreImpl(
        teaStateMachine(
            subCategoryType,
            firstLevelCategory,
            subCategory,
            reducer,
            tracker
        ),
        feature
    ),
    SubCategoriesStateMapper(),
    CategoryScreenState()
)

/**
 * The side-effect block only sends tracking events and never changes state. (The Retail Rocket
 * banner analytics, loaded/clicked/seen, wait for their helpers, PlacementSubscriptionManager and
 * UserProfileUseCase, which are not in the build.)
 */
private fun teaStateMachine(
    subCategoryType: Int,
    firstLevelCategory: FirstLevelCategory?,
    subCategory: SubCategory?,
    reducer: SubCategoriesReducer,
    tracker: CardHolderTracker
) = StateMachine<SubCategoriesState, SubCategoriesContract, SubCategoriesNavigation, SubCategoriesCommand>(
    reducer,
    Callable {
        /**
         * The Callable builds the first state when the state machine calls it, so the three
         * Loading timestamps are taken at that moment. Address starts null, so the reducer treats
         * the first address it gets as new, and the banner starts Idle.
         */
        SubCategoriesState(
            firstLevelCategory = firstLevelCategory.toOptional(),
            subCategory = subCategory.toOptional(),
            subCategoryType = subCategoryType,
            isAuthorised = Resource2.Loading(System.currentTimeMillis()),
            activeCardBonuses = Resource2.Loading(System.currentTimeMillis()),
            address = null,
            categoryInfo = Resource2.Loading(System.currentTimeMillis()),
            retailRocketPlacementBanner = Resource.Idle(),
            isOrderTopUp = false
        )
    },
    // The screen starts by following the active card and the order top-up status.
    { listOf(SubCategoriesCommand.GetActiveCardWithBonusesUpdates, SubCategoriesCommand.ObserveOrderTopUpStatus) },
    { stateTransition ->

        val command = stateTransition.message
        val state = stateTransition.state

        when (command) {
            is SubCategoriesContract.UiAction.SubCategoryItemClicked -> {
                val subcategory = command.subCategory
                // Type 2 with a virtual item sends SubCategoryItemEvent with the bare name; any
                // other click sends CatalogSubcategoryEvent. In both cases nothing is sent when
                // name or id is null, and the id value itself is not used.
                val isDeliveryType = state.subCategoryType == 2
                if (isDeliveryType && subcategory.isVirtual) {
                    subcategory.name?.let { title ->
                        subcategory.id?.let {
                            tracker.track(SubCategoryItemEvent(title))
                        }
                    }
                } else {
                    subcategory.name?.let { title ->
                        subcategory.id?.let {
                            // For parentName Drinks and name Tea, the event name is Drinks_Tea.
                            val name = "${subcategory.parentName}_${subcategory.name}"
                            tracker.track(CatalogSubcategoryEvent(name))
                        }
                    }
                }
            }
            is SubCategoriesContract.UiAction.OpenBarcodeSearchClicked -> {
                // Anything other than Data, or a null card or isCompany, gives no_auth; true gives
                // b2b and false gives b2c. Because the reducer stores only Data, no_auth holds
                // until the first card result arrives.
                val authStatus = when ((state.activeCardBonuses as? Resource2.Data)?.data?.isCompany) {
                    null -> "no_auth"
                    true -> "b2b"
                    else -> "b2c"
                }
                tracker.track(ScannerClickEvent(null, "Catalog", authStatus, 1))
            }
            else -> {}
        }
    }
)
