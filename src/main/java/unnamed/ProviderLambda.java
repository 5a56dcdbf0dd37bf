/*
 * Dispatches on caseId, fixed at construction, to one of many unrelated one-argument functions:
 * invoke casts its argument to the type its case expects, then either maps it to a new value or,
 * when given a BindingRegistry, registers a group of definitions with it. The registration cases
 * share a pattern: each builds a DefinitionSpec from the root scope qualifier, the class resolved
 * through ReflectionHolder.factory, a factory lambda, a Kind and an empty list of secondary types,
 * wraps it in the provider that matches the Kind and registers it, with the last spec of each
 * group passed to ModuleHelpers.registerFactory instead. Any throwable from a case leaves invoke
 * unchanged through rethrow.
 */
package unnamed;

import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo;
import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.BarcodeSearchViewModel;
import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea.BarcodeSearchActor;
import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea.BarcodeSearchEffectHandler;
import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea.BarcodeSearchReducer;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallMessage;
import app.metro.digital.leto.metro_android.flow.profile.faq.domain.FaqInteractor;
import app.metro.digital.leto.metro_android.flow.profile.faq.presentation.details.FaqDetailPresenter;
import app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main.FaqsPresenter;
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketEffect;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage;
import app.metro.digital.leto.metro_android.product_reviews.presentation.images_viewer.ReviewsImagesViewerPresenter;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsMessage;
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceLoggerDatabase;
import app.metro.digital.leto.metro_android.servicelogger.data.mapper.ServiceLoggerMapper;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.DefaultTransformKt;
import io.reactivex.Single;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.Kind;

public final class ProviderLambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        try {
            int id = this.caseId;
            // These start null and only cases 3, 5, 13 and 22 use them; cases 5 and 22 return
            // result still null when their chain of fields is broken.
            String email = null;
            OtpMethodInfo info = null;
            Object result = null;
            // Ids 0 to 23 have their own case; any other value, negative ones included, takes the
            // default branch.
            switch (id) {
                case 0: {
                    // Pairs a success wrapping the response data with the response's method info:
                    // first a DataResult, second an OtpMethodInfo, the same shape case 3 reads
                    // back from a Success value.
                    OtpMethodResponse response = (OtpMethodResponse) o;
                    DataResult.Success success = new DataResult.Success<>(response.data);
                    OtpMethodInfo methodInfo = response.methodInfo;
                    return new Pair<>(success, methodInfo);
                }
                case 1: {
                    // Registers the barcode search types under Kind.Factory, so the container
                    // builds a new instance on every lookup: view model, repository, reducer,
                    // actor, effect handler, interactor and router, in that order.
                    BindingRegistry registry = (BindingRegistry) o;
                    BarcodeSearchModule.ViewModelDefinition viewModelFactory = new BarcodeSearchModule.ViewModelDefinition();
                    ScopeQualifier qualifier = RootScope.qualifier;
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    ClassResolver resolver = ReflectionHolder.factory;
                    DefinitionSpec viewModelDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(BarcodeSearchViewModel.class), null, viewModelFactory, kind, secondaryTypes);
                    // Each spec gets its own newly built factory object, and specs are registered
                    // in statement order.
                    registry.register(new FactoryProvider<>(viewModelDefinition));
                    BarcodeSearchModule.RepositoryDefinition repositoryFactory = new BarcodeSearchModule.RepositoryDefinition();
                    DefinitionSpec repositoryDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(BarcodeSearchRepository.class), null, repositoryFactory, kind, secondaryTypes);
                    registry.register(new FactoryProvider<>(repositoryDefinition));
                    BarcodeSearchModule.ReducerDefinition reducerFactory = new BarcodeSearchModule.ReducerDefinition();
                    DefinitionSpec reducerDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(BarcodeSearchReducer.class), null, reducerFactory, kind, secondaryTypes);
                    registry.register(new FactoryProvider<>(reducerDefinition));
                    BarcodeSearchModule.ActorDefinition actorFactory = new BarcodeSearchModule.ActorDefinition();
                    DefinitionSpec actorDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(BarcodeSearchActor.class), null, actorFactory, kind, secondaryTypes);
                    registry.register(new FactoryProvider<>(actorDefinition));
                    BarcodeSearchModule.EffectHandlerDefinition effectHandlerFactory = new BarcodeSearchModule.EffectHandlerDefinition();
                    DefinitionSpec effectHandlerDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(BarcodeSearchEffectHandler.class), null, effectHandlerFactory, kind, secondaryTypes);
                    registry.register(new FactoryProvider<>(effectHandlerDefinition));
                    BarcodeSearchModule.InteractorDefinition interactorFactory = new BarcodeSearchModule.InteractorDefinition();
                    DefinitionSpec interactorDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(BarcodeSearchInteractor.class), null, interactorFactory, kind, secondaryTypes);
                    registry.register(new FactoryProvider<>(interactorDefinition));
                    BarcodeSearchModule.RouterDefinition routerFactory = new BarcodeSearchModule.RouterDefinition();
                    ModuleHelpers.registerFactory(new DefinitionSpec<>(qualifier, resolver.classOf(BarcodeSearchRouter.class), null, routerFactory, kind, secondaryTypes), registry);
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Takes a throwable and returns Unit with no other action, so the error goes
                    // no further than this call.
                    Throwable error = (Throwable) o;
                    return Unit.INSTANCE;
                }
                case 3: {
                    // Narrows a Success holding a pair to a Success of the pair's first half,
                    // keeping its timestamp; Pending and Failure states pass through unchanged.
                    MviState state = (MviState) o;
                    MviState mapped;
                    if (!(state instanceof MviState.Pending)) {
                        if (state instanceof MviState.Success) {
                            // If the value isn't a Pair whose first half is a DataResult, the cast
                            // throws and the state becomes a Failure carrying that error and the
                            // original timestamp, so a bad value doesn't escape invoke as an
                            // exception.
                            try {
                                DataResult value = (DataResult) ((Pair) ((MviState.Success) state).value).getFirst();
                                long timestamp = ((MviState.Success) state).timestamp;
                                mapped = new MviState.Success<>(timestamp, value);
                            } catch (Throwable e) {
                                mapped = new MviState.Failure(((MviState.Success) state).timestamp, e);
                            }
                        } else {
                            // A subtype that is none of the three goes to NoBranch.fail(); the
                            // return after it runs only if that call returns, and then yields
                            // null.
                            if (!(state instanceof MviState.Failure)) {
                                NoBranch.fail();
                                return result;
                            }
                            mapped = state;
                        }
                    } else {
                        mapped = state;
                    }
                    // The info comes from the original state, not the mapped one: the pair
                    // valueOrNull gives supplies its second half, and when it gives null the
                    // message carries a null info.
                    Pair pair = (Pair) MviStates.valueOrNull(state);
                    if (pair != null) {
                        info = (OtpMethodInfo) pair.getSecond();
                        result = info;
                    }
                    result = new VerifyCallMessage.Internal.OtpStateChanged(mapped, info);
                    return result;
                }
                case 4: {
                    // Returns the same Boolean; the cast is the only check, so a non-Boolean
                    // throws ClassCastException and a null passes through.
                    Boolean value = (Boolean) o;
                    return value;
                }
                case 5: {
                    UpdateCheckoutContactMutation.Data data = (UpdateCheckoutContactMutation.Data) o;
                    // Walks data.payload.value null-safely: a null data or payload yields null
                    // rather than throwing.
                    if (data != null) {
                        UpdateCheckoutContactMutation.Payload payload = data.payload;
                        if (payload != null) {
                            result = payload.value;
                        }
                    }
                    return result;
                }
                case 6: {
                    Pair pair = (Pair) o;
                    // Spreads the pair into the two arguments of a lambda built with (0, 12) and
                    // casts what it returns to CombinedValue, which throws ClassCastException for
                    // any other result type.
                    ModulePairLambda combiner = new ModulePairLambda((byte) 0, 12);
                    Object first = pair.getFirst();
                    Object second = pair.getSecond();
                    return (CombinedValue) combiner.invoke(first, second);
                }
                case 7: {
                    // Registers six Faq types as factories, from the repository and remote data
                    // source through to FaqDetailPresenter.Factory; each comes from a different
                    // lambda class built with its own numeric argument.
                    BindingRegistry registry = (BindingRegistry) o;
                    ModuleFactoryLambda repositoryFactory = new ModuleFactoryLambda(7);
                    ScopeQualifier qualifier = RootScope.qualifier;
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    ClassResolver resolver = ReflectionHolder.factory;
                    DefinitionSpec repositoryDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(FaqRepository.class), null, repositoryFactory, kind, secondaryTypes);
                    registry.register(new FactoryProvider<>(repositoryDefinition));
                    ModuleProviderLambda remoteFactory = new ModuleProviderLambda(10);
                    DefinitionSpec remoteDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(FaqRemoteDataSource.class), null, remoteFactory, kind, secondaryTypes);
                    registry.register(new FactoryProvider<>(remoteDefinition));
                    ModuleCreatorLambda mapperFactory = new ModuleCreatorLambda(7);
                    DefinitionSpec mapperDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(FaqMapper.class), null, mapperFactory, kind, secondaryTypes);
                    registry.register(new FactoryProvider<>(mapperDefinition));
                    ModuleBuilderLambda interactorFactory = new ModuleBuilderLambda(7);
                    DefinitionSpec interactorDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(FaqInteractor.class), null, interactorFactory, kind, secondaryTypes);
                    registry.register(new FactoryProvider<>(interactorDefinition));
                    ModulePairLambda presenterFactory = new ModulePairLambda((byte) 0, 14);
                    DefinitionSpec presenterDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(FaqsPresenter.class), null, presenterFactory, kind, secondaryTypes);
                    registry.register(new FactoryProvider<>(presenterDefinition));
                    ModuleSupplierLambda detailFactory = new ModuleSupplierLambda(16);
                    ModuleHelpers.registerFactory(new DefinitionSpec<>(qualifier, resolver.classOf(FaqDetailPresenter.Factory.class), null, detailFactory, kind, secondaryTypes), registry);
                    return Unit.INSTANCE;
                }
                case 8: {
                    HttpClient client = (HttpClient) o;
                    // Installs ktor's default transformers on the given client and returns Unit.
                    DefaultTransformKt.defaultTransformers(client);
                    return Unit.INSTANCE;
                }
                case 9:
                    // Returns the same object; a wrong type fails the cast with
                    // ClassCastException, while a null passes through.
                    return (GetSpecialPriceBannerQuery.Data) o;
                case 10: {
                    Float value = (Float) o;
                    // Unboxing makes a null Float throw NullPointerException here; any other value
                    // is returned as the same boxed object.
                    value.floatValue();
                    return value;
                }
                case 11: {
                    // Registers WebPayViewModel and WebPayInteractor as factories, each built by
                    // its own lambda.
                    BindingRegistry registry = (BindingRegistry) o;
                    ModuleFactoryLambda viewModelFactory = new ModuleFactoryLambda(9);
                    ScopeQualifier qualifier = RootScope.qualifier;
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    ClassResolver resolver = ReflectionHolder.factory;
                    DefinitionSpec viewModelDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(WebPayViewModel.class), null, viewModelFactory, kind, secondaryTypes);
                    registry.register(new FactoryProvider<>(viewModelDefinition));
                    ModuleProviderLambda interactorFactory = new ModuleProviderLambda(12);
                    ModuleHelpers.registerFactory(new DefinitionSpec<>(qualifier, resolver.classOf(WebPayInteractor.class), null, interactorFactory, kind, secondaryTypes), registry);
                    return Unit.INSTANCE;
                }
                case 12: {
                    BindingRegistry registry = (BindingRegistry) o;
                    ModuleFactoryLambda managerFactory = new ModuleFactoryLambda(12);
                    ScopeQualifier qualifier = RootScope.qualifier;
                    // Mixes kinds: BarcodeScannerManager is a singleton, so the container builds
                    // it once and shares it, while the view model, interactor and presenter below
                    // are factories.
                    Kind kind = Kind.Singleton;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    ClassResolver resolver = ReflectionHolder.factory;
                    DefinitionSpec managerDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(BarcodeScannerManager.class), null, managerFactory, kind, secondaryTypes);
                    // SingletonProvider here and FactoryProvider below: the wrapper follows the
                    // Kind each spec was built with.
                    registry.register(new SingletonProvider<>(managerDefinition));
                    ModuleProviderLambda viewModelFactory = new ModuleProviderLambda(16);
                    Kind factoryKind = Kind.Factory;
                    DefinitionSpec viewModelDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(BarcodeScannerViewModel.class), null, viewModelFactory, factoryKind, secondaryTypes);
                    registry.register(new FactoryProvider<>(viewModelDefinition));
                    ModuleCreatorLambda interactorFactory = new ModuleCreatorLambda(12);
                    DefinitionSpec interactorDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(BarcodeScannerInteractor.class), null, interactorFactory, factoryKind, secondaryTypes);
                    registry.register(new FactoryProvider<>(interactorDefinition));
                    ModuleBuilderLambda presenterFactory = new ModuleBuilderLambda(12);
                    ModuleHelpers.registerFactory(new DefinitionSpec<>(qualifier, resolver.classOf(BarcodeScannerPresenter.class), null, presenterFactory, factoryKind, secondaryTypes), registry);
                    return Unit.INSTANCE;
                }
                case 13: {
                    Optional optional = (Optional) o;
                    // Maps an optional user to an optional email: an absent user passes null to
                    // OptionalFactory.ofNullable, just as a user with a null email does.
                    UserEntity entity = (UserEntity) optional.getValue();
                    if (entity != null) {
                        email = entity.getEmail();
                        result = email;
                    }
                    return OptionalFactory.ofNullable(email);
                }
                case 14: {
                    LoadState state = (LoadState) o;
                    // True only for an Inactive state; null gives false, since instanceof rejects
                    // null.
                    return state instanceof LoadState.Inactive;
                }
                case 15: {
                    androidx.compose.ui.text.m textValue = (androidx.compose.ui.text.m) o;
                    // Casts its argument and returns Unit; the cast is its only work, so a wrong
                    // type throws ClassCastException.
                    return Unit.INSTANCE;
                }
                case 16: {
                    ProductUi product = (ProductUi) o;
                    // Returns the product's id; a null product throws NullPointerException.
                    return product.id;
                }
                case 17: {
                    ProductDetailsMessage message = (ProductDetailsMessage) o;
                    // Assumes an External message: any other ProductDetailsMessage subtype throws
                    // ClassCastException here.
                    return ((ProductDetailsMessage.External) message).value;
                }
                case 18: {
                    BasketEffect effect = (BasketEffect) o;
                    // Wraps the basket effect in a ReviewsDetailsMessage.BasketEffectReceived.
                    return new ReviewsDetailsMessage.BasketEffectReceived(effect);
                }
                case 19: {
                    List list = (List) o;
                    list.size();
                    // An empty batch skips the delegate and succeeds at once with Unit; a
                    // non-empty one emits Unit only after process completes, and an error from
                    // process fails the Single instead.
                    return list.isEmpty() ? Single.just(Unit.INSTANCE) : LogBatchProcessor.delegate.process(list).andThen(Single.just(Unit.INSTANCE));
                }
                case 20: {
                    BindingRegistry registry = (BindingRegistry) o;
                    ModuleFactoryLambda presenterFactory = new ModuleFactoryLambda(24);
                    ScopeQualifier qualifier = RootScope.qualifier;
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    // Registers ReviewsImagesViewerPresenter as the group's single factory.
                    ModuleHelpers.registerFactory(new DefinitionSpec<>(qualifier, ReflectionHolder.factory.classOf(ReviewsImagesViewerPresenter.class), null, presenterFactory, kind, secondaryTypes), registry);
                    return Unit.INSTANCE;
                }
                case 21: {
                    // Registers six service logger types as singletons, built once and shared:
                    // config, repository, database, DAO, sender and dispatcher; the interactor and
                    // mapper after them are factories.
                    BindingRegistry registry = (BindingRegistry) o;
                    ModuleFactoryLambda configFactory = new ModuleFactoryLambda(25);
                    ScopeQualifier qualifier = RootScope.qualifier;
                    Kind kind = Kind.Singleton;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    ClassResolver resolver = ReflectionHolder.factory;
                    DefinitionSpec configDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(ServiceLoggerConfig.class), null, configFactory, kind, secondaryTypes);
                    registry.register(new SingletonProvider<>(configDefinition));
                    ModuleProviderLambda repositoryFactory = new ModuleProviderLambda(25);
                    DefinitionSpec repositoryDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(ServiceLoggerRepository.class), null, repositoryFactory, kind, secondaryTypes);
                    registry.register(new SingletonProvider<>(repositoryDefinition));
                    ModuleCreatorLambda databaseFactory = new ModuleCreatorLambda(23);
                    DefinitionSpec databaseDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(ServiceLoggerDatabase.class), null, databaseFactory, kind, secondaryTypes);
                    registry.register(new SingletonProvider<>(databaseDefinition));
                    ModuleBuilderLambda daoFactory = new ModuleBuilderLambda(21);
                    DefinitionSpec daoDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(ServiceLoggerDao.class), null, daoFactory, kind, secondaryTypes);
                    registry.register(new SingletonProvider<>(daoDefinition));
                    ModulePairLambda senderFactory = new ModulePairLambda((byte) 0, 28);
                    DefinitionSpec senderDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(ServiceLoggerSender.class), null, senderFactory, kind, secondaryTypes);
                    registry.register(new SingletonProvider<>(senderDefinition));
                    LoggerSingletonLambda dispatcherFactory = new LoggerSingletonLambda((byte) 0, 5);
                    DefinitionSpec dispatcherDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(ServiceLoggerDispatcher.class), null, dispatcherFactory, kind, secondaryTypes);
                    registry.register(new SingletonProvider<>(dispatcherDefinition));
                    LoggerFactoryLambda interactorFactory = new LoggerFactoryLambda(6);
                    // Kind switches to Factory for the last two specs, and their provider wrapper
                    // switches with it.
                    Kind factoryKind = Kind.Factory;
                    DefinitionSpec interactorDefinition = new DefinitionSpec<>(qualifier, resolver.classOf(ServiceLoggerInteractor.class), null, interactorFactory, factoryKind, secondaryTypes);
                    registry.register(new FactoryProvider<>(interactorDefinition));
                    MapperFactoryLambda mapperFactory = new MapperFactoryLambda(3);
                    ModuleHelpers.registerFactory(new DefinitionSpec<>(qualifier, resolver.classOf(ServiceLoggerMapper.class), null, mapperFactory, factoryKind, secondaryTypes), registry);
                    return Unit.INSTANCE;
                }
                case 22: {
                    CreateListMutation.Data data = (CreateListMutation.Data) o;
                    // Walks to the created list's id: a null data or createList yields null, but a
                    // null list inside createList throws NullPointerException.
                    if (data != null) {
                        CreateListMutation.CreateList createList = data.createList;
                        if (createList != null) {
                            result = createList.list.id;
                        }
                    }
                    return result;
                }
                case 23: {
                    DatabaseConnection connection = (DatabaseConnection) o;
                    // Deletes every row of User in one step; the finally closes the statement even
                    // when step throws.
                    CursorStatement statement = connection.prepare("DELETE FROM User");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Casts its argument and returns Unit.
                    androidx.compose.ui.layout.s.a scope = (androidx.compose.ui.layout.s.a) o;
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow without wrapping, so callers
            // see the original exception type.
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given throwable as is: the generic cast is unchecked and erased at runtime, so
     * checked exceptions pass through invoke, which declares none; the return type lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Chooses the case invoke runs and never changes after construction.
     */
    public final int caseId;

    public ProviderLambda(int i) {
        this.caseId = i;
    }
}
