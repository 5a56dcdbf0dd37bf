package app.metro.digital.leto.metro_android.shopping_list

import app.metro.digital.leto.metro_android.cache.caching_source.repository.ReactiveMutableCachingHandler
import app.metro.digital.leto.metro_android.core.database.MainDataBase
import app.metro.digital.leto.metro_android.shopping_list.data.ShoppingListRepositoryImpl
import app.metro.digital.leto.metro_android.shopping_list.data.datasource.ShoppingListsApolloDataSource
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.ApiFactory
import unnamed.ErrorMapper
import unnamed.ShoppingListDataSource
import unnamed.ShoppingListErrorMapper
import unnamed.ShoppingListMapper
import unnamed.ShoppingListRepository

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
}
