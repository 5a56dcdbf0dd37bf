/*
 * Bundles many unrelated one-argument functions into one Function1, choosing the behavior by the
 * branch value fixed at construction. Several branches fill a dependency-injection module: each
 * builds a BindingKey per type at the root scope and registers it through a factory or
 * single-instance wrapper. Other branches map query results, wrap values in Observables or
 * Resource2 data, configure a RecyclerView, or forward an SMS text to a static listener. Each
 * branch casts its input to the type it expects, so pairing a branch with the wrong input throws
 * ClassCastException. Branch values outside 0 to 26 run the web view registration in the default
 * case.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.os.BaseBundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.cookie.CookieMapper;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.CallVerificationViewModel;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.CallVerificationCoordinator;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.CallVerificationDependencies;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.CallVerificationDependencies2;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.CallVerificationProcessor;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.CallVerificationStateReducer;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallReducer;
import app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.MetropoliaRegistrationPresenter;
import app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea.CommandProcessor;
import app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea.Reducer;
import app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea.StoreFactory;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsCommand;
import app.metro.digital.leto.metro_android.recipes_flow.data.data_source.RecipeRemoteDataSource;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage;
import app.metro.digital.leto.metro_android.web_view.tea.WebViewCommandHandler;
import app.metro.digital.leto.metro_android.web_view.tea.WebViewCookieReducer;
import app.metro.digital.leto.metro_android.web_view.tea.WebViewReducer;
import app.metro.digital.leto.metro_android.web_view.view.WebViewPresenter;

import com.google.android.play.core.integrity.IntegrityTokenResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.Kind;

public final class ModuleInitializer2 implements Function1 {
    /**
     * Selects which case of invoke runs. It is final and never changes after construction.
     */
    public final int branch;

    public ModuleInitializer2(int branch) {
        this.branch = branch;
    }

    @Override
    public final Object invoke(Object input) {
        switch (branch) {
            case 0: {
                AlcoguruCardholderStatus status = (AlcoguruCardholderStatus) input;
                // Passes the status's isProgramActive flag to CommonExtensions.just and returns
                // its result.
                return CommonExtensions.just(status.isProgramActive);
            }
            case 1: {
                IntegrityTokenResponse response = (IntegrityTokenResponse) input;
                // Passes the token string from the integrity response to CommonExtensions.just and
                // returns its result.
                return CommonExtensions.just(response.token());
            }
            case 2: {
                BindingRegistry module = (BindingRegistry) input;
                // Registers eight call-verification types at the root scope, all as Kind.Factory
                // with no secondary types. The first seven go through KoinFactory and
                // module.registerBinding, and the last through
                // DispatchFunction11.registerProvider.
                ServiceFactory5 viewModelDefinition = new ServiceFactory5(5);
                ErrorCode rootKey = ScopeRegistry.ROOT_KEY;
                Kind kind = Kind.Factory;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                BindingKey viewModelBinding = new BindingKey<>(rootKey,
                        reflection.classOf(CallVerificationViewModel.class), null, viewModelDefinition, kind,
                        noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(viewModelBinding));
                CallVerificationCoordinatorDefinition coordinatorDefinition = new CallVerificationCoordinatorDefinition();
                BindingKey coordinatorBinding = new BindingKey<>(rootKey,
                        reflection.classOf(CallVerificationCoordinator.class), null, coordinatorDefinition, kind,
                        noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(coordinatorBinding));
                CallVerificationComponentDefinition componentDefinition = new CallVerificationComponentDefinition();
                BindingKey componentBinding = new BindingKey<>(rootKey,
                        reflection.classOf(CallVerificationComponent.class), null, componentDefinition, kind,
                        noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(componentBinding));
                CallVerificationStateReducerDefinition stateReducerDefinition = new CallVerificationStateReducerDefinition();
                BindingKey stateReducerBinding = new BindingKey<>(rootKey,
                        reflection.classOf(CallVerificationStateReducer.class), null, stateReducerDefinition, kind,
                        noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(stateReducerBinding));
                VerifyCallReducerDefinition reducerDefinition = new VerifyCallReducerDefinition();
                BindingKey reducerBinding = new BindingKey<>(rootKey, reflection.classOf(VerifyCallReducer.class),
                        null, reducerDefinition, kind, noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(reducerBinding));
                CallVerificationDependenciesDefinition dependenciesDefinition = new CallVerificationDependenciesDefinition();
                BindingKey dependenciesBinding = new BindingKey<>(rootKey,
                        reflection.classOf(CallVerificationDependencies.class), null, dependenciesDefinition, kind,
                        noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(dependenciesBinding));
                CallVerificationProcessorDefinition processorDefinition = new CallVerificationProcessorDefinition();
                BindingKey processorBinding = new BindingKey<>(rootKey,
                        reflection.classOf(CallVerificationProcessor.class), null, processorDefinition, kind,
                        noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(processorBinding));
                CallVerificationDependencies2Definition secondDependenciesDefinition = new CallVerificationDependencies2Definition();
                DispatchFunction11.registerProvider(new BindingKey<>(rootKey,
                        reflection.classOf(CallVerificationDependencies2.class), null, secondDependenciesDefinition,
                        kind, noSecondaryTypes), module);
                return Unit.INSTANCE;
            }
            case 3: {
                GetCheckoutPaymentDataQuery.Data data = (GetCheckoutPaymentDataQuery.Data) input;
                // Walks data, then orderDraft, then checkoutPaymentDataDTO, and returns null as
                // soon as either link is null.
                Object paymentData = null;
                if (data != null) {
                    GetCheckoutPaymentDataQuery.OrderDraft orderDraft = data.orderDraft;
                    if (orderDraft != null) {
                        paymentData = orderDraft.checkoutPaymentDataDTO;
                    }
                }
                return paymentData;
            }
            case 4: {
                // Ignores the input and always returns the class reference for ChipItem.
                return Reflection.factory.classOf(ChipItem.class);
            }
            case 5: {
                BindingRegistry module = (BindingRegistry) input;
                // Mixes kinds. The cookie mapper and error logger are Kind.Factory bindings
                // wrapped in KoinFactory. The cookie jar, data store and cookie cache are
                // Kind.Singleton bindings wrapped in SingleInstanceFactory, and local cookie
                // storage is a singleton registered through SingletonRegistrar.
                CookieMapperDefinition cookieMapperDefinition = new CookieMapperDefinition();
                ErrorCode rootKey = ScopeRegistry.ROOT_KEY;
                Kind kind = Kind.Factory;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                BindingKey cookieMapperBinding = new BindingKey<>(rootKey, reflection.classOf(CookieMapper.class),
                        null, cookieMapperDefinition, kind, noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(cookieMapperBinding));
                ApiDefinition cookieJarDefinition = new ApiDefinition();
                Kind singletonKind = Kind.Singleton;
                BindingKey cookieJarBinding = new BindingKey<>(rootKey, reflection.classOf(PersistentCookieJar.class),
                        null, cookieJarDefinition, singletonKind, noSecondaryTypes);
                module.registerBinding(new SingleInstanceFactory<>(cookieJarBinding));
                SessionDefinition errorLoggerDefinition = new SessionDefinition();
                BindingKey errorLoggerBinding = new BindingKey<>(rootKey, reflection.classOf(ErrorLogger.class), null,
                        errorLoggerDefinition, kind, noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(errorLoggerBinding));
                // The "cookie_store" qualifier sets this RxDataStore binding apart from any other
                // RxDataStore binding with a different qualifier.
                ErrorCode cookieStoreQualifier = new ErrorCode("cookie_store");
                ServiceFactory5 dataStoreDefinition = new ServiceFactory5(8);
                BindingKey dataStoreBinding = new BindingKey<>(rootKey,
                        reflection.classOf(androidx.datastore.rxjava2.RxDataStore.class), cookieStoreQualifier,
                        dataStoreDefinition, singletonKind, noSecondaryTypes);
                module.registerBinding(new SingleInstanceFactory<>(dataStoreBinding));
                EmptyDefinition cookieCacheDefinition = new EmptyDefinition();
                BindingKey cookieCacheBinding = new BindingKey<>(rootKey, reflection.classOf(CookieCache.class), null,
                        cookieCacheDefinition, singletonKind, noSecondaryTypes);
                module.registerBinding(new SingleInstanceFactory<>(cookieCacheBinding));
                ModuleFactory2 cookieStoreDefinition = new ModuleFactory2(9);
                SingletonRegistrar.registerProvider(new BindingKey<>(rootKey, reflection.classOf(LocalCookieStorage.class),
                        null, cookieStoreDefinition, singletonKind, noSecondaryTypes), module);
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineContext.Element element = (CoroutineContext.Element) input;
                // Acts as a filter: a coroutine context element is returned only when it is a
                // ContinuationDispatcher, and anything else maps to null.
                return element instanceof ContinuationDispatcher ? (ContinuationDispatcher) element : null;
            }
            case 7: {
                Optional optional = (Optional) input;
                // Falls back to a new CouponsState(0) when the Optional is empty. Java evaluates
                // arguments first, so the fallback is constructed on every call, even when a value
                // is present.
                return (CouponsState) CommonExtensions.orElse(optional, new CouponsState(0));
            }
            case 8: {
                Pair pair = (Pair) input;
                // Joins the pair as first=second, so Pair("sid", "abc") gives "sid=abc". A null
                // component appears as the text null, and a non-String component throws
                // ClassCastException.
                return (String) pair.getFirst() + "=" + (String) pair.getSecond();
            }
            case 9: {
                // The error is ignored
                return Unit.INSTANCE;
            }
            case 10: {
                Resource2 resource = (Resource2) input;
                // Wraps the resource in a ProductsCountUpdated message and emits it as a
                // single-item Observable.
                return Observable.just(new ProductsCountUpdated(resource));
            }
            case 11: {
                BindingRegistry module = (BindingRegistry) input;
                // Registers six registration-screen types, all as Kind.Factory at the root scope.
                // The command processor is registered last, through
                // DispatchFunction11.registerProvider.
                ServiceFactory5 presenterDefinition = new ServiceFactory5(15);
                ErrorCode rootKey = ScopeRegistry.ROOT_KEY;
                Kind kind = Kind.Factory;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                BindingKey presenterBinding = new BindingKey<>(rootKey,
                        reflection.classOf(MetropoliaRegistrationPresenter.class), null, presenterDefinition, kind,
                        noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(presenterBinding));
                ModuleFactory2 storeFactoryDefinition = new ModuleFactory2(18);
                BindingKey storeFactoryBinding = new BindingKey<>(rootKey, reflection.classOf(StoreFactory.class),
                        null, storeFactoryDefinition, kind, noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(storeFactoryBinding));
                MetropoliaRegistrationComponentDefinition componentDefinition = new MetropoliaRegistrationComponentDefinition();
                BindingKey componentBinding = new BindingKey<>(rootKey,
                        reflection.classOf(MetropoliaRegistrationComponent.class), null, componentDefinition, kind,
                        noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(componentBinding));
                MetropoliaRegistrationUiStateMapper_Factory uiStateMapperDefinition = new MetropoliaRegistrationUiStateMapper_Factory(
                        (byte) 0, 20);
                BindingKey uiStateMapperBinding = new BindingKey<>(rootKey,
                        reflection.classOf(MetropoliaRegistrationUiStateMapper.class), null, uiStateMapperDefinition,
                        kind, noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(uiStateMapperBinding));
                DefinitionProvider reducerDefinition = new DefinitionProvider(24);
                BindingKey reducerBinding = new BindingKey<>(rootKey, reflection.classOf(Reducer.class), null,
                        reducerDefinition, kind, noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(reducerBinding));
                DefinitionSupplier commandProcessorDefinition = new DefinitionSupplier(18);
                DispatchFunction11.registerProvider(new BindingKey<>(rootKey, reflection.classOf(CommandProcessor.class),
                        null, commandProcessorDefinition, kind, noSecondaryTypes), module);
                return Unit.INSTANCE;
            }
            case 12: {
                RecyclerView view = (RecyclerView) input;
                // Sets two spans, orientation 1 (RecyclerView's vertical value) and no reversed
                // layout.
                view.setLayoutManager(new GridLayoutManager(view.getContext(), 2, 1, false));
                view.setNestedScrollingEnabled(false);
                // A null item animator turns off item change animations for this list.
                view.setItemAnimator(null);
                int dimensionPixelOffset = view.getResources().getDimensionPixelOffset(www.metro.com.R.dimen.size_4);
                int dimensionPixelOffset1 = view.getResources()
                        .getDimensionPixelOffset(www.metro.com.R.dimen.size_4);
                int dimensionPixelOffset2 = view.getResources()
                        .getDimensionPixelOffset(www.metro.com.R.dimen.size_4);
                int dimensionPixelOffset3 = view.getResources()
                        .getDimensionPixelOffset(www.metro.com.R.dimen.size_2);
                // The decoration receives the size_2 offset first, followed by three size_4
                // offsets. Which edge each argument applies to is decided inside
                // GridSpacingDecoration3.
                view.addItemDecoration(new GridSpacingDecoration3(dimensionPixelOffset3, dimensionPixelOffset2,
                        dimensionPixelOffset, dimensionPixelOffset1));
                return Unit.INSTANCE;
            }
            case 13: {
                ProductDetailsCommand command = (ProductDetailsCommand) input;
                // Only a BasketReusableCommand is accepted here. Any other ProductDetailsCommand
                // throws ClassCastException.
                return ((ProductDetailsCommand.BasketReusableCommand) command).command;
            }
            case 14: {
                ConfigResult result = (ConfigResult) input;
                // The result's data is cast to the add-review payload. A null payload yields null
                // instead of reading addReview.
                AddReviewMutation.AddReviewData data = (AddReviewMutation.AddReviewData) result.data;
                return data != null ? data.addReview : null;
            }
            case 15: {
                ShoppingListAction3.ErrorOccurred action = (ShoppingListAction3.ErrorOccurred) input;
                BaseBundle payload = action.payload;
                // Without a payload, nothing is emitted. Otherwise the "article" int is read,
                // which BaseBundle.getInt reports as 0 when the key is absent, and sent with the
                // exception in an OnErrorOccurred event.
                if (payload != null) {
                    int article = payload.getInt("article");
                    return Observable.just(
                            new ShoppingListIntent.ShoppingListEvent.OnErrorOccurred(action.exception, article));
                }
                return Observable.empty();
            }
            case 16: {
                Resource2 resource = (Resource2) input;
                // Only a Loading resource yields false. Any other subtype yields true, and so does
                // null, because instanceof is false for null.
                return !(resource instanceof Resource2.Loading);
            }
            case 17: {
                SearchProductsQuery.Data data = (SearchProductsQuery.Data) input;
                // Returns the search field of the query data, or null when the data itself is
                // null.
                return data != null ? data.search : null;
            }
            case 18: {
                // The error is ignored
                return Unit.INSTANCE;
            }
            case 19: {
                BindingRegistry module = (BindingRegistry) input;
                // Includes five sub-modules by appending them to the module's events list before
                // its own bindings are declared.
                ArrayList includedModules = module.events;
                CollectionUtils2.addAllArray(includedModules, new BindingRegistry[]{RecipesListModule.module});
                CollectionUtils2.addAllArray(includedModules, new BindingRegistry[]{RecipesFilterModule.module});
                CollectionUtils2.addAllArray(includedModules, new BindingRegistry[]{RecipeDetailsModule.module});
                CollectionUtils2.addAllArray(includedModules, new BindingRegistry[]{RecipesSearchModule.module});
                CollectionUtils2.addAllArray(includedModules, new BindingRegistry[]{ServiceModule2.module});
                RecipesServiceDefinition serviceDefinition = new RecipesServiceDefinition();
                ErrorCode rootKey = ScopeRegistry.ROOT_KEY;
                Kind kind = Kind.Factory;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                BindingKey serviceBinding = new BindingKey<>(rootKey, reflection.classOf(RecipesService.class), null,
                        serviceDefinition, kind, noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(serviceBinding));
                RecipeRemoteDataSourceDefinition dataSourceDefinition = new RecipeRemoteDataSourceDefinition();
                BindingKey dataSourceBinding = new BindingKey<>(rootKey,
                        reflection.classOf(RecipeRemoteDataSource.class), null, dataSourceDefinition, kind,
                        noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(dataSourceBinding));
                RecipesRepositoryDefinition repositoryDefinition = new RecipesRepositoryDefinition();
                BindingKey repositoryBinding = new BindingKey<>(rootKey, reflection.classOf(RecipesRepositoryImpl.class),
                        null, repositoryDefinition, kind, noSecondaryTypes);
                Factory repositoryFactory = new KoinFactory<>(repositoryBinding);
                module.registerBinding(repositoryFactory);
                // Also bind the repository under its interface type
                ReflectKClass repositoryType = reflection.classOf(RecipesRepository.class);
                BindingKey binding = repositoryFactory.binding;
                // Adds the interface to the binding's secondary types and keeps any types already
                // listed.
                binding.secondaryTypes = CollectionsKt.plus((Collection) binding.secondaryTypes, repositoryType);
                Qualifier qualifier = binding.qualifier;
                Qualifier scopeQualifier = binding.scopeQualifier;
                StringBuilder builder = new StringBuilder();
                KClassNames.appendRenderedName(repositoryType, builder, ':');
                String value;
                // With no qualifier, or a qualifier whose value is null, the empty string goes
                // into the key.
                if (qualifier == null || (value = qualifier.getValue()) == null) {
                    value = "";
                }
                // The key is built from the rendered interface name and ':', then extended by
                // MultiTypeHandler.appendAll with the qualifier value, ':' and the scope
                // qualifier. The same factory object is then stored under this second key, next to
                // its entry for RecipesRepositoryImpl.
                String key = MultiTypeHandler.appendAll(builder, value, ':', scopeQualifier);
                module.bindings.put(key, repositoryFactory);
                RecipeFilterQueryBuilderDefinition queryBuilderDefinition = new RecipeFilterQueryBuilderDefinition();
                BindingKey queryBuilderBinding = new BindingKey<>(rootKey,
                        reflection.classOf(RecipeFilterQueryBuilder.class), null, queryBuilderDefinition, kind,
                        noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(queryBuilderBinding));
                IngredientQuantityUtilsDefinition quantityUtilsDefinition = new IngredientQuantityUtilsDefinition();
                DispatchFunction11.registerProvider(new BindingKey<>(rootKey,
                        reflection.classOf(IngredientQuantityUtils.class), null, quantityUtilsDefinition, kind,
                        noSecondaryTypes), module);
                return Unit.INSTANCE;
            }
            case 20: {
                // Wraps any input, including null, in a Resource2.Data without checking its type.
                return new Resource2.Data<>(input);
            }
            case 21: {
                // Ignores the input and only returns Unit.
                return Unit.INSTANCE;
            }
            case 22: {
                LoadState2 state = (LoadState2) input;
                // Wraps the load state in an OrderTopUpStatusUpdated result and emits it as a
                // single-item Observable.
                return Observable.just(new ListingMessage.ListingResult.OrderTopUpStatusUpdated(state));
            }
            case 23: {
                String message = (String) input;
                // The static listener is read once into a local, so the null check and the call
                // use the same object. When no listener is set, the message is dropped.
                SmsRetrieverInitializer.Listener listener = SmsRetrieverInitializer.listener;
                if (listener != null) {
                    listener.onSmsReceived(message);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                AdapterDelegateViewBindingViewHolder provider = (AdapterDelegateViewBindingViewHolder) input;
                // Installs the binding callback on the view holder, passing the holder itself to
                // ResourceOrTextMapper along with 0.
                provider.bind(new ResourceOrTextMapper(0, provider));
                return Unit.INSTANCE;
            }
            case 25: {
                Boolean value = (Boolean) input;
                // Returns the input unchanged. A non-Boolean input throws ClassCastException at
                // the cast.
                return value;
            }
            case 26: {
                BindingRegistry module = (BindingRegistry) input;
                // Both marker bindings are Kind.Singleton. The store is registered through
                // SingletonRegistrar instead of registerBinding.
                ServiceFactory5 markerDefinition = new ServiceFactory5(28);
                ErrorCode rootKey = ScopeRegistry.ROOT_KEY;
                Kind kind = Kind.Singleton;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                BindingKey markerBinding = new BindingKey<>(rootKey, reflection.classOf(Markers.Marker2.class), null,
                        markerDefinition, kind, noSecondaryTypes);
                module.registerBinding(new SingleInstanceFactory<>(markerBinding));
                InstanceProvider storeDefinition = new InstanceProvider(2);
                SingletonRegistrar.registerProvider(new BindingKey<>(rootKey, reflection.classOf(MarkerStore.class), null,
                        storeDefinition, kind, noSecondaryTypes), module);
                return Unit.INSTANCE;
            }
            default: {
                BindingRegistry module = (BindingRegistry) input;
                // Only PendingNavigation is a singleton here. The command handler, both reducers,
                // the config and the presenter factory are Kind.Factory, and the last is
                // registered through DispatchFunction11.registerProvider.
                WebViewHelperFactory navigationDefinition = new WebViewHelperFactory();
                ErrorCode rootKey = ScopeRegistry.ROOT_KEY;
                Kind singletonKind = Kind.Singleton;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                BindingKey navigationBinding = new BindingKey<>(rootKey, reflection.classOf(PendingNavigation.class),
                        null, navigationDefinition, singletonKind, noSecondaryTypes);
                module.registerBinding(new SingleInstanceFactory<>(navigationBinding));
                WebViewPresenterFactory commandHandlerDefinition = new WebViewPresenterFactory();
                Kind kind = Kind.Factory;
                BindingKey commandHandlerBinding = new BindingKey<>(rootKey,
                        reflection.classOf(WebViewCommandHandler.class), null, commandHandlerDefinition, kind,
                        noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(commandHandlerBinding));
                ServiceFactory5 cookieReducerDefinition = new ServiceFactory5(29);
                BindingKey cookieReducerBinding = new BindingKey<>(rootKey,
                        reflection.classOf(WebViewCookieReducer.class), null, cookieReducerDefinition, kind,
                        noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(cookieReducerBinding));
                InstanceProvider reducerDefinition = new InstanceProvider(3);
                BindingKey reducerBinding = new BindingKey<>(rootKey, reflection.classOf(WebViewReducer.class), null,
                        reducerDefinition, kind, noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(reducerBinding));
                DependencyFactory9 configDefinition = new DependencyFactory9(6);
                BindingKey configBinding = new BindingKey<>(rootKey, reflection.classOf(WebViewConfig.class), null,
                        configDefinition, kind, noSecondaryTypes);
                module.registerBinding(new KoinFactory<>(configBinding));
                FactoryProvider presenterFactoryDefinition = new FactoryProvider(9);
                DispatchFunction11.registerProvider(new BindingKey<>(rootKey,
                        reflection.classOf(WebViewPresenter.Factory.class), null, presenterFactoryDefinition, kind,
                        noSecondaryTypes), module);
                return Unit.INSTANCE;
            }
        }
    }
}
