/*
 * A single function object whose behavior is picked by m: it wraps a shopping-list state in a
 * success result, pulls the item out of an item with articles, registers two groups of Koin
 * factory definitions into a module, wraps a user's card-holder id, or turns a result response
 * into a Completable. The input is cast to the type the chosen case expects, so passing another
 * type throws ClassCastException. Any m other than 0 to 4 runs the response branch.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.exceptions.CorezoidException
import app.metro.digital.leto.metro_android.core.exceptions.UnsuccessfulResponseException
import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.presenter.ReplaceOldNumberInputPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.presenter.SignUpErrorPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLinePresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.presenter.IndividualCardPresenter
import app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler.ShoppingListProductsInteractionHandler
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import io.reactivex.Completable

import org.koin.core.definition.Kind

class SwitchFunction4(val m: Int) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? =
        when (m) {
            0 -> {
                val state = input as ShoppingListState
                ShoppingListProductsInteractionHandler.InteractionResult.SuccessResult<ShoppingListState>(state)
            }
            1 -> {
                val articles = input as ShoppingListItemWithArticles
                articles.shoppingListItem
            }
            2 -> {
                // Factory definitions of the prelogin screens
                val module = input as KoinModule
                // Every definition in this group uses the root scope qualifier, no name qualifier,
                // the Factory kind and no secondary types, so each lookup creates a new instance;
                // the last one is registered through the helper rather than module.register.
                val rootQualifier = KoinScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<Nothing>()
                module.register(KoinFactoryInstance(KoinBeanDefinition(rootQualifier, PreloginPresenter::class, null, ModuleDefinitions(27), kind, secondaryTypes)))
                module.register(KoinFactoryInstance(KoinBeanDefinition(rootQualifier, SignUpErrorPresenter::class, null, PresenterDefinitions(0), kind, secondaryTypes)))
                module.register(KoinFactoryInstance(KoinBeanDefinition(rootQualifier, ReplaceOldNumberInputPresenter::class, null, MergedDefinitions(0.toByte(), 28), kind, secondaryTypes)))
                module.register(KoinFactoryInstance(KoinBeanDefinition(rootQualifier, IndividualCardPresenter::class, null, CardDefinitions(27), kind, secondaryTypes)))
                KoinDefinitionHelper.registerFactory(KoinBeanDefinition(rootQualifier, HotLinePresenter.Dependencies::class, null, HotLineDefinitions(0), kind, secondaryTypes), module)
                Unit
            }
            3 -> {
                val module = input as KoinModule
                // Same pattern for the shop loaders: three factory definitions on the root scope,
                // the last again through the helper.
                val rootQualifier = KoinScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<Nothing>()
                module.register(KoinFactoryInstance(KoinBeanDefinition(rootQualifier, ShopLoader::class, null, ModuleDefinitions(28), kind, secondaryTypes)))
                module.register(KoinFactoryInstance(KoinBeanDefinition(rootQualifier, ShopDetailsLoader::class, null, PresenterDefinitions(1), kind, secondaryTypes)))
                KoinDefinitionHelper.registerFactory(KoinBeanDefinition(rootQualifier, ShopListLoader::class, null, ShopDefinitions(1), kind, secondaryTypes), module)
                Unit
            }
            4 -> {
                val entity = input as UserEntity
                CommonExtensions.wrap(entity.cardHolderId)
            }
            else -> {
                // Reached for m = 5 and for any other value outside 0 to 4, such as -1.
                val response = input as CorezoidResultBaseModel
                // Only an exact, case-sensitive "success" result completes normally; otherwise the
                // nested error message, when every link of the chain is present, becomes the
                // exception text, and a generic unsuccessful-response error is used when any link
                // is null.
                if (response.result == "success") {
                    EmptyCompletable.INSTANCE
                } else if (response.errorDetails?.description?.message != null) {
                    Completable.error(CorezoidException(response.errorDetails!!.description!!.message!!))
                } else {
                    Completable.error(UnsuccessfulResponseException())
                }
            }
        }
}
