package app.metro.digital.leto.metro_android.catalog.subcategories.presentation

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesCommand
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesContract
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesDependencies
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesNavigation
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesTeaDependencies
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import unnamed.AnalyticsEvent
import unnamed.CatalogSubcategoryEvent
import unnamed.CategoryScreenDependencies
import unnamed.CategoryScreenState
import unnamed.CombinedReducer
import unnamed.EffectFunction
import unnamed.FunctionCallable
import unnamed.InitialValueProvider
import unnamed.Resource
import unnamed.ScannerClickEvent
import unnamed.ScreenStateMapper
import unnamed.SideEffectFunction
import unnamed.SubCategoriesInput
import unnamed.SubCategoriesState
import unnamed.SubCategoryItemEvent
import unnamed.ViewInfo
import unnamed.getValueOrNull

/**
 * Builds the store from the navigation arguments; the screen starts from CategoryScreenState(0)
 * until the first mapped state.
 */
class SubCategoriesViewModel(
    subCategoryType: Int,
    firstLevelCategory: FirstLevelCategory?,
    subCategory: SubCategory?,
    dependencies: SubCategoriesDependencies,
    categoryDependencies: CategoryScreenDependencies,
    teaDependencies: SubCategoriesTeaDependencies
) : BaseViewModel<SubCategoriesState, CategoryScreenState, SubCategoriesContract, SubCategoriesNavigation, SubCategoriesCommand>(
    store = StoreImpl(
        stateMachine = teaStateMachine(
            subCategoryType,
            firstLevelCategory,
            subCategory,
            teaDependencies,
            dependencies
        ),
        effectHandler = teaDependencies.feature
    ),
    screenStateMapper = ScreenStateMapper(categoryDependencies),
    initialScreenState = CategoryScreenState(0)
)

/**
 * The side-effect block only sends tracking and banner-visibility events and never changes state.
 */
private fun teaStateMachine(
    subCategoryType: Int,
    firstLevelCategory: FirstLevelCategory?,
    subCategory: SubCategory?,
    teaDependencies: SubCategoriesTeaDependencies,
    dependencies: SubCategoriesDependencies
) = StateMachine<SubCategoriesState, SubCategoriesContract, SubCategoriesNavigation, SubCategoriesCommand>(
    reducer = CombinedReducer(teaDependencies.reducer, teaDependencies.teaReducer),
    initialState = FunctionCallable(SubCategoriesInput(subCategoryType, firstLevelCategory, subCategory)),
    effectHandler = EffectFunction(InitialValueProvider),
    sideEffectHandler = SideEffectFunction { stateTransition ->

        val command = stateTransition.message
        val state = stateTransition.state
        val router = dependencies.router
        val imageLoader = dependencies.imageLoader
        val analytics = dependencies.analytics

        when (command) {
            is SubCategoriesContract.UiAction.SubCategoryItemClicked -> {
                val subcategory = command.subCategory
                // Type 2 counts as delivery here: virtual subcategories of that type send
                // SubCategoryItemEvent, all others send CatalogSubcategoryEvent.
                val isDeliveryType = state.subCategoryType == 2
                if (isDeliveryType && subcategory.isVirtual) {
                    // Nothing is tracked unless both name and id are non-null, although the id is
                    // not put into the event.
                    subcategory.name?.let { title ->
                        subcategory.id?.let {
                            router.repository.tracker.track(SubCategoryItemEvent(title))
                        }
                    }
                } else {
                    subcategory.name?.let { title ->
                        subcategory.id?.let {
                            // Example: parentName "Drinks", name "Juice" gives "Drinks_Juice"; a
                            // null parentName is rendered by the string template as "null_Juice".
                            val name = "${subcategory.parentName}_${subcategory.name}"
                            router.repository.tracker.track(CatalogSubcategoryEvent(name))
                        }
                    }
                }
            }
            is SubCategoriesContract.UiAction.OpenBarcodeSearchClicked -> {
                router.repository.tracker.track(
                    ScannerClickEvent(
                        feature = "Catalog",
                        authStatus = when ((state.activeCardBonuses as? Resource.Data)?.data?.isCompany) {
                            null -> "no_auth"
                            true -> "b2b"
                            else -> "b2c"
                        }
                    )
                )
            }
            is SubCategoriesContract.Effect.RetailRocketPlacementBannerLoaded -> {
                val resource = command.bannerResource
                // Only a successful banner load removes the placement; loading or failed results
                // leave it.
                if (resource is Resource.Success) {
                    imageLoader.removePlacement(RetailRocketPlacement.SubCategoriesBanner)
                }
            }
            is SubCategoriesContract.UiAction.OnBannerClicked -> {
                val banner: Banner = command.banner
                // contentInfo is keyed by the banner id as a string.
                val contentInfo = state.retailRocketPlacementBanner.getValueOrNull()?.contentInfo
                val value = contentInfo?.get(banner.id.toString())
                // A click is tracked only when the banner has a non-empty content value and a
                // non-empty url.
                if (!value.isNullOrEmpty() && !banner.url.isNullOrEmpty()) {
                    analytics.track(AnalyticsEvent.ContentClickEvent(value))
                }
            }
            is SubCategoriesContract.UiAction.OnBannerHalfVisibilityChanged -> {
                // Unlike clicks, visibility events need only a non-empty content value, with no
                // url check.
                val value =
                    state.retailRocketPlacementBanner.getValueOrNull()?.contentInfo?.get(command.banner.id.toString())
                if (!value.isNullOrEmpty()) {
                    imageLoader.onEvent(ViewInfo(RetailRocketPlacement.SubCategoriesBanner, command.isVisible, value))
                }
            }
            else -> {}
        }
    }
)
