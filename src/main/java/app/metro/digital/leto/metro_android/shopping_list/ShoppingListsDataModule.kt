package app.metro.digital.leto.metro_android.shopping_list

import app.metro.digital.leto.metro_android.cache.caching_source.repository.ReactiveMutableCachingHandler
import app.metro.digital.leto.metro_android.core.database.MainDataBase
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.AddToBasketParams
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.AddToBasketPresenterTea
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea.AddToBasketConnectable
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea.AddToBasketTeaHolder
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.AddToShoppingListParams
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.AddToShoppingListPresenter
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.AddToShoppingListConnectable
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.AddToShoppingListDependencies
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.AddToShoppingListEventReducer
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.AddToShoppingListItemsReducer
import app.metro.digital.leto.metro_android.shopping_list.create_new.NewShoppingListParams
import app.metro.digital.leto.metro_android.shopping_list.delete_list.DeleteShoppingListParams
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.DeleteShoppingListPresenter
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.Dependencies
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.Dispatcher
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.EffectHandler
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.StateInitializer
import app.metro.digital.leto.metro_android.shopping_list.create_new.tea.CreateNewShoppingListPresenter
import app.metro.digital.leto.metro_android.shopping_list.data.ShoppingListRepositoryImpl
import app.metro.digital.leto.metro_android.shopping_list.items.presentation.ShoppingListPresenter
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListRuntime
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListStoreBuilder
import app.metro.digital.leto.metro_android.shopping_list.data.datasource.ShoppingListsApolloDataSource
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.ShoppingListSettingsPresenter
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsActionUpdate
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsComponents
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsLoadingUpdate
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsLoop
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.shopping_list.listing.not_found.tea.NotFoundFeature
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsPresenter
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ArticleIds
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListListingUpdate
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListProductsFeature
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListReducer as ShoppingListProductsReducer
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.AddToBasketReducer
import unnamed.AddToShoppingListUiMapper
import unnamed.ApiFactory
import unnamed.CreateListFeature
import unnamed.CreateListReducer
import unnamed.CreateNewShoppingListDependencies
import unnamed.ErrorMapper
import unnamed.ShoppingListDataSource
import unnamed.ShoppingListErrorMapper
import unnamed.ShoppingListInitializer
import unnamed.ShoppingListMapper
import unnamed.ShoppingListReducer
import unnamed.ShoppingListRepository
import unnamed.BmplStateCalculator
import unnamed.MnProductStateMapper
import unnamed.ProductViewItemMapper
import unnamed.ShoppingListProductsFragmentArgs
import unnamed.ShoppingListStatusResolver

/**
 * The shopping lists' data: the GraphQL data source with its client and error mapper under the
 * qualifiers it is asked for, the lists' Room tables and the repository over both. The lists API's
 * own address is lost: its client is the products API's GraphQL client (a guess).
 */
val shoppingListsDataModule = module {
    factory(named("shopping-lists-api-graph-ql")) { get<ApiFactory>(named("products-api-graph-ql")) }
    factory<ErrorMapper>(named("shopping-lists-error-handler")) { ShoppingListErrorMapper(get()) }
    factory { ShoppingListMapper() }
    factory {
        ShoppingListsApolloDataSource(
            get(named("shopping-lists-api-graph-ql")), get(), get(named("shopping-lists-error-handler")), get(),
        )
    }
    single { ShoppingListDataSource(get<MainDataBase>().shoppingListDao()) }
    single<ShoppingListRepository> {
        val remote = get<ShoppingListsApolloDataSource>()
        ShoppingListRepositoryImpl(remote, get(), get(), ReactiveMutableCachingHandler(remote, get<ShoppingListDataSource>(), get<ShoppingListMapper>()))
    }
    // The list name dialog (a new list, a new name, a copy): its presenter takes the dialog's params.
    factory { (params: NewShoppingListParams) ->
        CreateNewShoppingListPresenter(CreateNewShoppingListDependencies(CreateListReducer(), CreateListFeature(get())), params)
    }
    // The delete (or clear) list dialog: its presenter takes the dialog's params.
    factory { (params: DeleteShoppingListParams) ->
        DeleteShoppingListPresenter(Dependencies(StateInitializer(), EffectHandler(), Dispatcher(get())), params)
    }
    // A list's settings sheet: its presenter takes the list's id.
    factory { (shoppingListId: Int) ->
        ShoppingListSettingsPresenter(
            ShoppingListSettingsComponents(
                ShoppingListSettingsActionUpdate(androidContext().resources), ShoppingListSettingsLoadingUpdate(), ShoppingListSettingsLoop(get()),
            ),
            shoppingListId,
        )
    }
    // The add-to-basket question (a list's products into a basket that holds products): its presenter takes the products.
    factory { (params: AddToBasketParams) ->
        AddToBasketPresenterTea(AddToBasketReducer(AddToBasketTeaHolder()), AddToBasketConnectable(get(), get()), params)
    }
    // The add-to-list sheet: its presenter takes the product (and the list just made for it, if any).
    factory { (params: AddToShoppingListParams) ->
        AddToShoppingListPresenter(
            AddToShoppingListDependencies(AddToShoppingListEventReducer(), AddToShoppingListItemsReducer(), AddToShoppingListConnectable(get())),
            AddToShoppingListUiMapper(androidContext()),
            params,
        )
    }
    // The shopping lists screen: its presenter takes a shared list's hash (or null).
    factory { (hash: String?) ->
        ShoppingListPresenter(hash, ShoppingListStoreBuilder(ShoppingListReducer(), ShoppingListInitializer(), ShoppingListRuntime(get())))
    }
    // The not-found screen's command side (a list that no longer exists leaves the stored lists).
    factory { NotFoundFeature(get()) }
    // One list's products screen: its presenter takes the screen's arguments (the list's id). The
    // list's tab is the profile's (GUESS: the lists are reached from the profile and the card).
    factory { (args: ShoppingListProductsFragmentArgs) ->
        ShoppingListProductsPresenter(
            ShoppingListListingUpdate(ArticleIds()),
            ShoppingListProductsReducer(ArticleIds()),
            ShoppingListProductsFeature(get(), get(), get(), get()),
            get(),
            ProductViewItemMapper(
                BmplStateCalculator,
                ShoppingListStatusResolver,
                MnProductStateMapper(AmountFormat.AmountFormatFactory(androidContext())),
            ),
            TabName.Profile,
            args.shoppingListId,
        )
    }
}
