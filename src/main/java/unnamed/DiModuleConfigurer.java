/*
 * Builds dependency-injection bindings, or does small value conversions, through a single
 * Function1 whose constructor index picks the branch. Indices 0, 1 and every value other than 0 to
 * 3 register bindings into a BindingRegistry. Each binding pairs the root scope qualifier and a
 * Kotlin class with a freshly created provider object and a Kind. Indices 2 and 3 instead unwrap a
 * ResultHolder.Entry or pass a List through as an Iterable. Every registering branch returns Unit.
 * Its last binding goes through DispatchFunction11.registerProvider, while the others use
 * module.register directly.
 */
package unnamed;

import app.metro.digital.leto.metro_android.error_screen.ErrorPresenterTea;
import app.metro.digital.leto.metro_android.error_screen.ErrorScreenCommandMapper;
import app.metro.digital.leto.metro_android.shopping_list.create_new.tea.CreateNewShoppingListPresenter;
import app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler.ShoppingListHandler;
import app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler.ShoppingListProductsInteractionHandler;
import app.metro.digital.leto.metro_android.shopping_list.items.presentation.ShoppingListPresenter;
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListDependencies;
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListRuntime;
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListStoreBuilder;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsPresenter;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ArticleIds;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListAnalytics;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListListingEffectHandler;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListListingUpdate;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListProductsFeature;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListReducer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.Kind;

public final class DiModuleConfigurer implements Function1 {

    /**
     * Fixed at construction and read on every invoke call. It decides the meaning of the argument,
     * so a caller must pass the type that this index casts to.
     */
    public final int moduleIndex;


    public DiModuleConfigurer(int i) {
        this.moduleIndex = i;
    }

    @Override
    public final Object invoke(Object t) {
        // Any index outside 0 to 3, including negative ones, falls through to the default branch.
        // A wrong argument type fails with ClassCastException at the cast.
        switch (moduleIndex) {
            case 0:
                BindingRegistry module = (BindingRegistry) t;
                // Throws NullPointerException for a null registry before anything is registered.
                module.getClass();
                // Provider objects are created anew on each invoke call, so running the same
                // module twice builds new providers.
                ModuleDefinitions presenterProvider = new ModuleDefinitions((byte) 0, 4);
                // These four values are read once and shared by all five bindings of this branch.
                // Only the bound class and the provider change from one binding to the next.
                ErrorCode rootQualifier = ScopeRegistry.rootScopeQualifier;
                Kind kind = Kind.Factory;
                EmptyList secondaryTypes = EmptyList.INSTANCE;
                TypeQualifierFactory reflection = Reflection.factory;
                // Every binding in this method passes null as its third argument and the empty
                // list as its secondary types.
                BindingKey presenterBinding = new BindingKey<>(rootQualifier, reflection.kotlinClassOf(ErrorPresenterTea.class), null, presenterProvider, kind, secondaryTypes);
                // Wrapped in KoinFactory, the wrapper this method uses for every Kind.Factory
                // binding it registers directly.
                module.register(new KoinFactory(presenterBinding));
                DefinitionProviders routerProvider = new DefinitionProviders(5);
                BindingKey routerBinding = new BindingKey<>(rootQualifier, reflection.kotlinClassOf(ErrorScreenRouter.class), null, routerProvider, kind, secondaryTypes);
                module.register(new KoinFactory(routerBinding));
                FactoryDefinitions mapperProvider = new FactoryDefinitions(2);
                BindingKey mapperBinding = new BindingKey<>(rootQualifier, reflection.kotlinClassOf(ErrorScreenCommandMapper.class), null, mapperProvider, kind, secondaryTypes);
                module.register(new KoinFactory(mapperBinding));
                DefinitionFactory3 stateProvider = new DefinitionFactory3(27);
                BindingKey stateBinding = new BindingKey<>(rootQualifier, reflection.kotlinClassOf(ErrorScreenState.class), null, stateProvider, kind, secondaryTypes);
                module.register(new KoinFactory(stateBinding));
                InstanceProviders argsProvider = new InstanceProviders(21);
                BindingKey argsBinding = new BindingKey<>(rootQualifier, reflection.kotlinClassOf(ScreenArgs.class), null, argsProvider, kind, secondaryTypes);
                // Only this fifth binding is handed to DispatchFunction11.registerProvider
                // together with the module. The first four are registered directly.
                DispatchFunction11.registerProvider(argsBinding, module);
                // Returns Unit to satisfy Function1's Object return type, because registration has
                // no result of its own.
                return Unit.INSTANCE;
            case 1:
                BindingRegistry module2 = (BindingRegistry) t;
                // Throws NullPointerException for a null registry.
                module2.getClass();
                // Provider classes recur with different integer arguments: DependencyFactory9
                // takes 1 here and 2 for ShoppingListItemActions, and ModuleDefinitions appears
                // with 4, 7, 6 and 12 across branches. A provider is therefore identified by its
                // class and argument together.
                DependencyFactory9 apiProvider = new DependencyFactory9(1);
                ErrorCode rootQualifier2 = ScopeRegistry.rootScopeQualifier;
                // Kind.Singleton covers the first ten bindings of this branch, from
                // ShoppingListApi through DeleteListRepository. Each of them is wrapped in
                // SingleInstanceFactory.
                Kind kind2 = Kind.Singleton;
                EmptyList secondaryTypes2 = EmptyList.INSTANCE;
                TypeQualifierFactory reflection2 = Reflection.factory;
                BindingKey apiBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListApi.class), null, apiProvider, kind2, secondaryTypes2);
                // Singleton bindings use SingleInstanceFactory rather than KoinFactory, and the
                // wrapper matches the Kind given in the BindingKey.
                module2.register(new SingleInstanceFactory(apiBinding));
                FactoryDefinitions storageProvider = new FactoryDefinitions(4);
                BindingKey storageBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListStorage.class), null, storageProvider, kind2, secondaryTypes2);
                module2.register(new SingleInstanceFactory(storageBinding));
                ModuleProvider ownerProvider = new ModuleProvider(0);
                BindingKey ownerBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ObservableOwnerB.class), null, ownerProvider, kind2, secondaryTypes2);
                module2.register(new SingleInstanceFactory(ownerBinding));
                ProviderFactory3 holderProvider = new ProviderFactory3(27);
                BindingKey holderBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ListRepositoryHolder.class), null, holderProvider, kind2, secondaryTypes2);
                module2.register(new SingleInstanceFactory(holderBinding));
                ServiceDefinitionFactory cacheProvider = new ServiceDefinitionFactory(24);
                BindingKey cacheBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListCache.class), null, cacheProvider, kind2, secondaryTypes2);
                module2.register(new SingleInstanceFactory(cacheBinding));
                ModuleDefinitions syncProvider = new ModuleDefinitions((byte) 0, 7);
                BindingKey syncBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListSyncManager.class), null, syncProvider, kind2, secondaryTypes2);
                module2.register(new SingleInstanceFactory(syncBinding));
                DefinitionProviders itemsStoreProvider = new DefinitionProviders(8);
                BindingKey itemsStoreBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListItemsStore.class), null, itemsStoreProvider, kind2, secondaryTypes2);
                module2.register(new SingleInstanceFactory(itemsStoreBinding));
                FactoryDefinitions interactionHandlerProvider = new FactoryDefinitions(5);
                BindingKey interactionHandlerBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListProductsInteractionHandler.class), null, interactionHandlerProvider, kind2, secondaryTypes2);
                module2.register(new SingleInstanceFactory(interactionHandlerBinding));
                DefinitionFactory3 handlerProvider = new DefinitionFactory3(29);
                BindingKey handlerBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListHandler.class), null, handlerProvider, kind2, secondaryTypes2);
                module2.register(new SingleInstanceFactory(handlerBinding));
                InstanceProviders deleteProvider = new InstanceProviders(23);
                BindingKey deleteBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(DeleteListRepository.class), null, deleteProvider, kind2, secondaryTypes2);
                module2.register(new SingleInstanceFactory(deleteBinding));
                // The singleton block ends here. All 24 bindings that follow use Kind.Factory and
                // the same root qualifier and empty secondary types.
                ItemsTeaProviders dependenciesProvider = new ItemsTeaProviders(0);
                // From here on a separate Kind local holds Factory, while the qualifier, secondary
                // types and reflection factory are still the ones read at the top of this branch.
                Kind kind3 = Kind.Factory;
                BindingKey dependenciesBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListDependencies.class), null, dependenciesProvider, kind3, secondaryTypes2);
                // KoinFactory wraps each of the next 23 bindings. Only the final status-resolver
                // binding takes the registerProvider path.
                module2.register(new KoinFactory(dependenciesBinding));
                DependencyFactory6 runtimeProvider = new DependencyFactory6((byte) 0, 27);
                BindingKey runtimeBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListRuntime.class), null, runtimeProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(runtimeBinding));
                ServiceFactory5 itemMapperProvider = new ServiceFactory5(26);
                BindingKey itemMapperBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListItemMapper.class), null, itemMapperProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(itemMapperBinding));
                ModuleFactory2 itemReducerProvider = new ModuleFactory2(29);
                BindingKey itemReducerBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(TeaItemReducer.class), null, itemReducerProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(itemReducerBinding));
                DependencyFactory9 itemActionsProvider = new DependencyFactory9(2);
                BindingKey itemActionsBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListItemActions.class), null, itemActionsProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(itemActionsBinding));
                PresenterProviders formatterProvider = new PresenterProviders(6);
                BindingKey formatterBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListItemFormatter.class), null, formatterProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(formatterBinding));
                ItemsStoreProviders storeBuilderProvider = new ItemsStoreProviders(0);
                BindingKey storeBuilderBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListStoreBuilder.class), null, storeBuilderProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(storeBuilderBinding));
                ModuleFactory presenterFactoryProvider = new ModuleFactory(1);
                // The nested Factory type of ShoppingListPresenter is bound, not the presenter
                // itself, and it is bound as a Factory kind.
                BindingKey presenterFactoryBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListPresenter.Factory.class), null, presenterFactoryProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(presenterFactoryBinding));
                ModuleDefinitions analyticsProvider = new ModuleDefinitions((byte) 0, 6);
                BindingKey analyticsBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListAnalytics.class), null, analyticsProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(analyticsBinding));
                DefinitionProviders featureProvider = new DefinitionProviders(7);
                BindingKey featureBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListProductsFeature.class), null, featureProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(featureBinding));
                DefinitionFactory3 articleIdsProvider = new DefinitionFactory3(28);
                BindingKey articleIdsBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ArticleIds.class), null, articleIdsProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(articleIdsBinding));
                InstanceProviders reducerProvider = new InstanceProviders(22);
                BindingKey reducerBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListReducer.class), null, reducerProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(reducerBinding));
                ListingProviders updateProvider = new ListingProviders(26);
                BindingKey updateBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListListingUpdate.class), null, updateProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(updateBinding));
                RepositoryProviders listingMapperProvider = new RepositoryProviders(29);
                BindingKey listingMapperBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListListingMapper.class), null, listingMapperProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(listingMapperBinding));
                DependencyFactory6 delegatingProvider = new DependencyFactory6((byte) 0, 26);
                BindingKey delegatingBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(DelegatingHolder.class), null, delegatingProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(delegatingBinding));
                ServiceFactory5 effectHandlerProvider = new ServiceFactory5(25);
                BindingKey effectHandlerBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListListingEffectHandler.class), null, effectHandlerProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(effectHandlerBinding));
                ModuleFactory2 productsPresenterProvider = new ModuleFactory2(28);
                // As with the items presenter, the nested Factory type of
                // ShoppingListProductsPresenter is what gets bound.
                BindingKey productsPresenterBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListProductsPresenter.Factory.class), null, productsPresenterProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(productsPresenterBinding));
                PresenterProviders createPresenterProvider = new PresenterProviders(5);
                BindingKey createPresenterBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(CreateNewShoppingListPresenter.class), null, createPresenterProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(createPresenterBinding));
                DependencyFactory createFeatureProvider = new DependencyFactory(29);
                BindingKey createFeatureBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(CreateListFeature.class), null, createFeatureProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(createFeatureBinding));
                ModuleFactory pairProvider = new ModuleFactory(0);
                BindingKey pairBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(DependencyPair3.class), null, pairProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(pairBinding));
                UseCaseProviders createReducerProvider = new UseCaseProviders(6);
                BindingKey createReducerBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(CreateListReducer.class), null, createReducerProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(createReducerBinding));
                ProfileProviders profileProvider = new ProfileProviders(5);
                BindingKey profileBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ProfileUseCase2.class), null, profileProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(profileBinding));
                DependencyFactory3 basketProvider = new DependencyFactory3(29);
                BindingKey basketBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(BasketRepository.class), null, basketProvider, kind3, secondaryTypes2);
                module2.register(new KoinFactory(basketBinding));
                ServiceFactory4 statusProvider = new ServiceFactory4(29);
                BindingKey statusBinding = new BindingKey<>(rootQualifier2, reflection2.kotlinClassOf(ShoppingListStatusResolver.class), null, statusProvider, kind3, secondaryTypes2);
                // The last of the 24 factory bindings goes through
                // DispatchFunction11.registerProvider with the module, like the final binding of
                // the other registering branches.
                DispatchFunction11.registerProvider(statusBinding, module2);
                return Unit.INSTANCE;
            case 2:
                // A null entry gives null instead of throwing. A non-null entry returns its value
                // field, which may itself be null.
                ResultHolder.Entry entry = (ResultHolder.Entry) t;
                return entry != null ? entry.value : null;
            case 3:
                List list = (List) t;
                // Throws NullPointerException for a null list. Otherwise the same list object
                // comes back typed as Iterable, since the cast does not copy it.
                list.getClass();
                return (Iterable) list;
            default:
                // Reached for every index other than 0 to 3. It registers three factory bindings
                // in the same pattern as index 0.
                BindingRegistry module3 = (BindingRegistry) t;
                // Throws NullPointerException for a null registry.
                module3.getClass();
                // ConfigProvider and ConfigHolder8 are registered directly. ConfigWrapper, the
                // third binding, is handed to registerProvider.
                ModuleDefinitions configProvider = new ModuleDefinitions((byte) 0, 12);
                ErrorCode rootQualifier3 = ScopeRegistry.rootScopeQualifier;
                Kind kind4 = Kind.Factory;
                EmptyList secondaryTypes3 = EmptyList.INSTANCE;
                TypeQualifierFactory reflection3 = Reflection.factory;
                BindingKey configBinding = new BindingKey<>(rootQualifier3, reflection3.kotlinClassOf(ConfigProvider.class), null, configProvider, kind4, secondaryTypes3);
                module3.register(new KoinFactory(configBinding));
                DefinitionProviders configHolderProvider = new DefinitionProviders(12);
                BindingKey configHolderBinding = new BindingKey<>(rootQualifier3, reflection3.kotlinClassOf(ConfigHolder8.class), null, configHolderProvider, kind4, secondaryTypes3);
                module3.register(new KoinFactory(configHolderBinding));
                FactoryDefinitions configWrapperProvider = new FactoryDefinitions(9);
                BindingKey configWrapperBinding = new BindingKey<>(rootQualifier3, reflection3.kotlinClassOf(ConfigWrapper.class), null, configWrapperProvider, kind4, secondaryTypes3);
                // As in the other registering branches, only the final binding takes this path.
                DispatchFunction11.registerProvider(configWrapperBinding, module3);
                return Unit.INSTANCE;
        }
    }

}
