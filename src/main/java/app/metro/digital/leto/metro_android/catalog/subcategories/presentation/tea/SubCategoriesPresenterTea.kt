/*
 * Drives the subcategories screen with a TEA-style state machine wrapped in a store, rendering its
 * states and forwarding its side effects to a Moxy view state. The store is built in a property
 * initializer: states are converted into SubCategoriesUiState on the UI scheduler, side effects
 * are dispatched by handleSideEffect, and each state transition goes to analytics along with the
 * message that caused it. The init block then binds the store. The converter builds the title, a
 * list with a leading extra entry and the banner items, and the analytics extension picks which
 * event to send for each message.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea

import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement
import banneritems.BannerItem
import banneritems.BannerSkeletonItem
import bannersdata.BannersData
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import datastate.LoadState
import datastate.Resource
import datastate.dataOrNull
import extensions.orFalse
import io.reactivex.rxkotlin.subscribeBy
import retailrocket.RetailRocketBannerEvent
import subcategoriesdomain.SubCategoriesFunctions
import subcategoriesui.SubCategoriesView
import teastore.CommandProviderAdapter
import teastore.StateProviderAdapter
import tracker.TrackerEvent

/**
 * Level, firstLevelCategory and subCategory seed the initial state; the converter reads level 1
 * data from firstLevelCategory and every other level from subCategory.
 */
class SubCategoriesPresenterTea(
    val level: Int,
    val firstLevelCategory: FirstLevelCategory?,
    val subCategory: SubCategory?,
    functions: SubCategoriesFunctions,
    analytics: SubCategoriesAnalytics,
    uiStateConverter: UiStateConverter,
    storeFactory: StoreFactory,
) : BaseMvpPresenter<SubCategoriesView>() {

    /**
     * The fourth argument is a transition listener; its casts assume the machine only carries
     * SubCategoriesMessage and SubCategoriesState values, and any other type throws a
     * ClassCastException inside the listener.
     */
    val store = StateMachine(
        SubCategoriesStateUpdater(storeFactory.stateUpdaterResources, storeFactory.stateUpdaterConfig),
        StateProviderAdapter { SubCategoriesState.initial(level, firstLevelCategory, subCategory) },
        CommandProviderAdapter { SubCategoriesCommand.initial() },
        { stateTransition ->
            analytics.trackStateTransition(
                stateTransition.message as SubCategoriesMessage,
                stateTransition.state as SubCategoriesState,
            )
        },
    ).let { stateMachine ->
        StoreImpl(stateMachine, storeFactory.commandHandler).also {
            // States are subscribed on the io scheduler but observed, converted and delivered on
            // the UI scheduler, so buildUiState runs on the UI thread; errors go to the error
            // reporter handler.
            subscribe(
                stateMachine.states
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui())
                    .map(uiStateConverter::buildUiState)
                    .subscribeBy(
                        onError = RxThrowable.errorHandler(errorReporter),
                        onNext = viewState::onStateChanged,
                    ),
            )

            // Side effects skip conversion and go straight to handleSideEffect on the UI
            // scheduler.
            subscribe(
                stateMachine.sideEffects
                    .observeOn(scheduler.ui())
                    .subscribeBy(
                        onError = RxThrowable.errorHandler(errorReporter),
                        onNext = ::handleSideEffect,
                    ),
            )
        }
    }

    init {
        // Kotlin runs initializers and init blocks in declaration order, so the state and
        // side-effect subscriptions above already exist when bind is called.
        subscribe(store.bind())
    }

    private fun handleSideEffect(sideEffect: SubCategoriesSideEffect) {
        // Maps each side-effect type to one view-state call, passing on only the fields that call
        // needs.
        when (sideEffect) {
            is SubCategoriesSideEffect.OpenSearch ->
                viewState.openSearch(sideEffect.screenName, sideEffect.catalogLevel)

            is SubCategoriesSideEffect.OpenScanner ->
                viewState.openScanner(sideEffect.screenName, sideEffect.catalogLevel)

            is SubCategoriesSideEffect.Close ->
                viewState.close()

            is SubCategoriesSideEffect.SetInjectionNeeded ->
                viewState.setInjectionNeeded(sideEffect.isInjectionNeeded)

            is SubCategoriesSideEffect.ShowRetailRocket ->
                viewState.showRetailRocket(sideEffect.retailRocketPlacement)

            is SubCategoriesSideEffect.ShowMessage ->
                viewState.showMessage(sideEffect.text)

            is SubCategoriesSideEffect.ShowLoading ->
                viewState.showLoading()

            is SubCategoriesSideEffect.OpenUrl ->
                viewState.openUrl(sideEffect.url)

            is SubCategoriesSideEffect.ShowError ->
                viewState.showError()
        }
    }

    /**
     * Bundles the same four dependencies the presenter constructor takes besides its screen
     * arguments.
     */
    class SubCategoriesDependencies(
        val functions: SubCategoriesFunctions,
        val analytics: SubCategoriesAnalytics,
        val storeFactory: StoreFactory,
        val uiStateConverter: UiStateConverter,
    )
}

/**
 * Missing data degrades to an empty title, a list holding only the leading entry, or no banners.
 */
private fun UiStateConverter.buildUiState(state: SubCategoriesState): SubCategoriesUiState {
    // A missing category or subcategory, or a null name, gives the title "".
    val title = (if (state.level == 1) {
        state.firstLevelCategory.valueOrNull()?.name
    } else {
        state.subCategory.valueOrNull()?.name
    }) ?: ""

    val items: List<SubCategory>?
    val parentName: String?
    val isVirtual: Boolean
    // At level 1 each second-level category becomes a SubCategory row whose nested items are its
    // third-level children, with the second-level name as their parentName.
    if (state.level == 1) {
        val secondLevelCategories = state.firstLevelCategory.valueOrNull()?.secondLevelCategories
        if (secondLevelCategories != null) {
            // These hold values from the last mapped category, so after the loop isVirtual is the
            // last second-level category's flag and parentName the first-level name; an empty list
            // leaves false and null.
            var lastIsVirtual = false
            var lastParentName: String? = null
            items = secondLevelCategories.map { category ->
                lastIsVirtual = category.isVirtual
                lastParentName = state.firstLevelCategory.valueOrNull()?.name
                SubCategory(
                    category.id,
                    category.type,
                    category.parentId,
                    lastParentName,
                    category.name,
                    category.slug,
                    category.thirdLevelCategories?.map { thirdLevelCategory ->
                        SubCategory(
                            thirdLevelCategory.id,
                            thirdLevelCategory.type,
                            thirdLevelCategory.parentId,
                            category.name,
                            thirdLevelCategory.name,
                            thirdLevelCategory.slug,
                            null,
                            thirdLevelCategory.isVirtual,
                            thirdLevelCategory.links,
                        )
                    },
                    category.isVirtual,
                    category.links,
                )
            }
            isVirtual = lastIsVirtual
            parentName = lastParentName
        } else {
            items = null
            parentName = null
            isVirtual = false
        }
    } else {
        // orFalse turns a missing subcategory or flag into false.
        isVirtual = state.subCategory.valueOrNull()?.isVirtual.orFalse()
        parentName = state.subCategory.valueOrNull()?.name
        items = state.subCategory.valueOrNull()?.items
    }

    // Copied into a mutable list so the extra entry can be inserted at index 0; for example three
    // items become four, with the entry of id "-1" first.
    val subCategories = (items ?: emptyList()).toMutableList()
    // Leading "show all" entry
    subCategories.add(
        0,
        SubCategory(
            "-1",
            null,
            null,
            parentName,
            "\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u0432\u0441\u0435",
            null,
            emptyList(),
            isVirtual,
            null,
        ),
    )

    // Loading shows one skeleton item, success shows only the first banner, and idle, error or an
    // empty banner list show none.
    val banners = when (val bannersState = state.banners) {
        is LoadState.Loading -> listOf(BannerSkeletonItem(2131558939))
        is LoadState.Success -> {
            // The cast assumes a successful banner load always holds BannersData.
            val banner = (bannersState.data as BannersData).banners.firstOrNull()
            if (banner != null) listOf(BannerItem(2132018792, banner)) else emptyList()
        }
        is LoadState.Idle, is LoadState.Error -> emptyList()
    }

    return SubCategoriesUiState(title, subCategories, banners, state.isLoading)
}

/**
 * Called for every transition with the message and the resulting state; messages not matched here
 * send nothing.
 */
private fun SubCategoriesAnalytics.trackStateTransition(message: SubCategoriesMessage, state: SubCategoriesState) {
    when (message) {
        is SubCategoriesMessage.Ui.ViewCreated -> {
            // The flag keeps the category view to one send per analytics instance; it is set only
            // after a send, so a ViewCreated without an id leaves it false and a later one can
            // still track. Level 3, for example, always gives a null id.
            if (!isCategoryViewTracked) {
                val subCategoryId = state.subCategory.valueOrNull()?.id
                val firstLevelCategoryId = state.firstLevelCategory.valueOrNull()?.id
                val categoryId = when (state.level) {
                    1 -> firstLevelCategoryId
                    2 -> subCategoryId
                    else -> null
                }
                if (categoryId != null) {
                    categoryTracker.trackCategoryView(categoryId)
                    isCategoryViewTracked = true
                }
            }
        }

        is SubCategoriesMessage.Ui.SubCategoryClicked -> {
            val subCategory = message.subCategory
            val id = subCategory.id
            val name = subCategory.name
            // Rows lacking an id or name are not reported. Virtual rows clicked at level 2 are
            // sent as promo events and all others as subcategory events, both labelled
            // parentName_name, so parent "Milk" and name "Cheese" give "Milk_Cheese".
            if (id != null && name != null) {
                if (state.level == 2 && subCategory.isVirtual) {
                    analyticsInteractor.sendEvent(
                        "promo_sub3",
                        hitIdGenerator.createEventParams(id, "${subCategory.parentName}_$name", "promo_name"),
                    )
                } else {
                    analyticsInteractor.sendEvent(
                        "catalog_subcategory",
                        hitIdGenerator.createEventParams(id, "${subCategory.parentName}_$name", "subcategory_name"),
                    )
                }
            }
        }

        is SubCategoriesMessage.Ui.ScannerClicked -> {
            val creditCardBonuses = state.creditCardBonuses
            // isCompany is known only when credit-card bonuses loaded successfully; otherwise null
            // is passed on.
            val isCompany = if (creditCardBonuses is Resource.Success) creditCardBonuses.data?.isCompany else null
            analyticsInteractor.sendEvent(
                "scanner_click",
                hitIdGenerator.createScannerClickParams(isCompany, OwoxScreenName.Catalog),
            )
        }

        is SubCategoriesMessage.Ui.BannerClicked -> {
            // Tracking ids are keyed by the banner id as a string; a click is tracked only when
            // both the tracking id and the banner url are non-empty.
            val trackingId = state.banners.dataOrNull()?.trackingIds?.get(message.banner.id.toString())
            if (!trackingId.isNullOrEmpty()) {
                val url = message.banner.url
                if (!url.isNullOrEmpty()) {
                    eventTracker.track(TrackerEvent.BannerClick(trackingId))
                }
            }
        }

        is SubCategoriesMessage.Internal.BannersLoaded -> {
            // Only a successful banner load counts as the placement having loaded.
            if (message.bannersState is LoadState.Success) {
                retailRocketTracker.trackPlacementLoaded(RetailRocketPlacement.SubCategoriesBanner)
            }
        }

        is SubCategoriesMessage.Ui.BannerShown -> {
            // Views carry the item's position and need a non-empty tracking id, like clicks but
            // without the url check.
            val trackingId = state.banners.dataOrNull()?.trackingIds?.get(message.item.banner.id.toString())
            if (!trackingId.isNullOrEmpty()) {
                retailRocketTracker.trackBannerView(
                    RetailRocketBannerEvent(RetailRocketPlacement.SubCategoriesBanner, message.position, trackingId),
                )
            }
        }

        else -> Unit
    }
}
