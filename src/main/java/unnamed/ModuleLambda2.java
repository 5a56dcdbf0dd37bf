/*
 * Implements one Kotlin Function1 whose behaviour is fixed by the integer given to the
 * constructor: each switchId value runs its own body on the single argument, and the bodies are
 * unrelated to each other. Branches 1, 3, 9, 13, 16 and 18 fill a BindingRegistry with dependency
 * bindings in the root scope, mostly of Koin's Factory kind with a few Singletons, and several of
 * them also index one factory under an extra type. The remaining branches are small mappers: they
 * unwrap nullable query results, wrap a value in a one-item Observable of an action, event or
 * intent, negate or measure a value, or set up a RecyclerView. Each body casts its argument to the
 * type it expects, so pairing an instance with the wrong input fails with a ClassCastException.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.b2b.data.api.B2bTokenApi;
import app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity.SelectLegalEntityPresenter;
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketAction;
import app.metro.digital.leto.metro_android.flow.prelogin.entity.info.presenter.ConsigneeAddressPresenter;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpEvent;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent;
import app.metro.digital.leto.metro_android.integrations.gravity.GravitySDKWrapper;
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;
import app.metro.digital.leto.metro_android.new_basket.data.datasource.BasketDataSource;
import app.metro.digital.leto.metro_android.new_basket.data.repository.BasketRepositoryImpl;
import app.metro.digital.leto.metro_android.orders_flow.data.data_source.OrdersRemoteDataSource;
import app.metro.digital.leto.metro_android.orders_flow.error_handler.GraphQLErrorHandler;
import app.metro.digital.leto.metro_android.product_details.messages.AgeLimitSubMessage;
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.CreateReviewPresenter;
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewCommandHandler;
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewEffectHandler;
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewReducer;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.DeleteShoppingListMessage;

import com.google.android.flexbox.FlexboxLayoutManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import okhttp3.OkHttpClient;

import org.koin.core.definition.Kind;

/**
 * Groups several unrelated single-argument lambdas; {@link #switchId} selects which one runs.
 */
public final class ModuleLambda2 implements Function1 {
    /**
     * Read on every invoke call to pick the branch. Values 0 to 28 each have a branch of their
     * own; any other value, negative ones included, reaches the default branch, which expects a
     * Sequence.
     */
    public final int switchId;

    public ModuleLambda2(int switchId) {
        this.switchId = switchId;
    }

    /**
     * Dispatches through an if chain for ids 0 to 17 and then through a switch expression for 18
     * to 28 and the default. Every branch returns a value; registration and side-effect branches
     * return Unit.INSTANCE, so callers can treat the result like that of a Kotlin lambda returning
     * Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        int switchId = this.switchId;
        if (switchId == 0) {
            return ((CharSequence) obj).length();
        }

        // Registers five bindings: the B2B module service, the token API, the consignee address
        // presenter, the legal entity presenter and the B2B module component.
        if (switchId == 1) {
            BindingRegistry registry = (BindingRegistry) obj;
            ServiceDefinition serviceDefinition = new ServiceDefinition((byte) 0, 5);
            // Every binding in this branch shares the root scope key, a null qualifier, the
            // Factory kind and an empty secondary-type list; only the class reference and the
            // creator object change from one binding to the next.
            ErrorCode root = ScopeRegistry.ROOT_KEY;
            Kind kind = Kind.Factory;
            EmptyList emptyList = EmptyList.INSTANCE;
            TypeQualifierFactory factory = Reflection.INSTANCE;
            BindingKey<B2bModuleService> serviceBindingKey = new BindingKey<>(root, factory.classRef(B2bModuleService.class), null, serviceDefinition, kind, emptyList);
            registry.registerBinding(new KoinFactory<>(serviceBindingKey));
            DependencyFactory7 apiDependency = new DependencyFactory7(4);
            BindingKey<B2bTokenApi> apiBindingKey = new BindingKey<>(root, factory.classRef(B2bTokenApi.class), null, apiDependency, kind, emptyList);
            registry.registerBinding(new KoinFactory<>(apiBindingKey));
            ServiceDefinitions addressDefinition = new ServiceDefinitions((byte) 0, 2);
            BindingKey<ConsigneeAddressPresenter> addressBindingKey = new BindingKey<>(root, factory.classRef(ConsigneeAddressPresenter.class), null, addressDefinition, kind, emptyList);
            registry.registerBinding(new KoinFactory<>(addressBindingKey));
            DependencySupplier legalEntitySupplier = new DependencySupplier(4);
            BindingKey<SelectLegalEntityPresenter> legalEntityBindingKey = new BindingKey<>(root, factory.classRef(SelectLegalEntityPresenter.class), null, legalEntitySupplier, kind, emptyList);
            registry.registerBinding(new KoinFactory<>(legalEntityBindingKey));
            DependencyCreator componentCreator = new DependencyCreator(2);
            BindingKey<B2bModuleComponent> componentBindingKey = new BindingKey<>(root, factory.classRef(B2bModuleComponent.class), null, componentCreator, kind, emptyList);
            // Unlike the four before it, the component binding is not wrapped in a KoinFactory
            // here; the key and the registry are passed together to
            // DispatchFunction11.registerProvider.
            DispatchFunction11.registerProvider(componentBindingKey, registry);
            return Unit.INSTANCE;
        }

        // Turns the Determinate argument into a Load.Requested basket action and emits it as the
        // only item of an Observable.
        if (switchId == 2) {
            Determinate determinate = (Determinate) obj;
            return Observable.just(new BasketAction.Load.Requested(determinate));
        }

        // Registers the basket bindings: the component, a dedicated HTTP client, a GraphQL client,
        // the data source, and the repository implementation, which is also indexed under its
        // interface.
        if (switchId == 3) {
            BindingRegistry registry = (BindingRegistry) obj;
            ServiceDefinition componentDefinition = new ServiceDefinition((byte) 0, 6);
            ErrorCode root = ScopeRegistry.ROOT_KEY;
            Kind kind = Kind.Factory;
            EmptyList emptyList = EmptyList.INSTANCE;
            TypeQualifierFactory factory = Reflection.INSTANCE;
            BindingKey<BasketComponent> componentBinding = new BindingKey<>(root, factory.classRef(BasketComponent.class), null, componentDefinition, kind, emptyList);
            registry.registerBinding(new KoinFactory<>(componentBinding));
            // The string qualifier is stored on this key, so this OkHttpClient binding has a
            // different key from any OkHttpClient binding registered without a qualifier or with
            // another one.
            ErrorCode clientQualifier = new ErrorCode("basket-okhttp-client");
            DependencyFactory7 clientDependency = new DependencyFactory7(5);
            // The HTTP client and the GraphQL client use the Singleton kind and a
            // SingleInstanceFactory, unlike the Factory-kind bindings around them.
            Kind singletonKind = Kind.Singleton;
            BindingKey<OkHttpClient> clientBinding = new BindingKey<>(root, factory.classRef(OkHttpClient.class), clientQualifier, clientDependency, singletonKind, emptyList);
            registry.registerBinding(new SingleInstanceFactory<>(clientBinding));
            // A second string qualifier, used the same way for the GraphQL client binding.
            ErrorCode graphQlQualifier = new ErrorCode("basket-api-graph-ql");
            ServiceDefinitions graphQlDefinition = new ServiceDefinitions((byte) 0, 3);
            BindingKey<GraphQlClient> graphQlBinding = new BindingKey<>(root, factory.classRef(GraphQlClient.class), graphQlQualifier, graphQlDefinition, singletonKind, emptyList);
            registry.registerBinding(new SingleInstanceFactory<>(graphQlBinding));
            DependencySupplier dataSourceSupplier = new DependencySupplier(6);
            BindingKey<BasketDataSource> dataSourceBinding = new BindingKey<>(root, factory.classRef(BasketDataSource.class), null, dataSourceSupplier, kind, emptyList);
            registry.registerBinding(new KoinFactory<>(dataSourceBinding));
            BasketRepositoryCreator repositoryCreator = new BasketRepositoryCreator();
            BindingKey<BasketRepositoryImpl> repositoryBinding = new BindingKey<>(root, factory.classRef(BasketRepositoryImpl.class), null, repositoryCreator, kind, emptyList);
            // The factory is kept in a local variable because the steps below reuse its key after
            // registration.
            ScopedBinding<BasketRepositoryImpl> repositoryFactory = new KoinFactory<>(repositoryBinding);
            registry.registerBinding(repositoryFactory);
            // Also bind the implementation under its interface, indexed by type, qualifier and scope
            ClassRef repositoryType = factory.classRef(BasketRepository.class);
            // Appending BasketRepository to key.types changes the types list held on the key
            // object that the registered factory also holds.
            BindingKey key = repositoryFactory.key;
            key.types = CollectionsKt.plus(key.types, repositoryType);
            QualifierName name = key.name;
            QualifierName qualifier = key.qualifier;
            // Builds the lookup string from the interface's rendered name, the key's name value
            // and its qualifier, joined with ':' by appendRenderedName and appendAll.
            StringBuilder builder = new StringBuilder();
            MixedUtilities.appendRenderedName(repositoryType, builder, ':');
            // If name is null, or its value is null, the empty string is used, so the string key
            // is still built with its separators in place.
            String namespaceName = name != null ? name.getValue() : null;
            if (namespaceName == null) {
                namespaceName = "";
            }
            String registeredKey = MultiTypeHandler.appendAll(builder, namespaceName, ':', qualifier);
            // The same factory object is stored a second time in the bindings map under the
            // interface's key, so a lookup by BasketRepository reaches the factory that was
            // registered for BasketRepositoryImpl.
            registry.bindings.put(registeredKey, repositoryFactory);
            return Unit.INSTANCE;
        }

        // Null-safe unwrap: a null Value gives null instead of throwing; otherwise its content
        // field is returned unchanged.
        if (switchId == 4) {
            ResultWrapper.Value value = (ResultWrapper.Value) obj;
            return value != null ? value.content : null;
        }

        // Rebuilds the entry as a MutableMapEntry that holds the CaseInsensitiveKey's value field
        // as the key and the original entry value; a key of any other type throws
        // ClassCastException.
        if (switchId == 5) {
            Map.Entry entry = (Map.Entry) obj;
            return new MutableMapEntry(((CaseInsensitiveKey) entry.getKey()).value, entry.getValue());
        }

        // Walks data, then pdfCategories, then categories. If data or pdfCategories is null, the
        // branch returns null; otherwise the categories list is passed to CollectionsKt.J and that
        // result is returned.
        if (switchId == 6) {
            ConfigResult configResult = (ConfigResult) obj;
            Object entries = null;
            PdfCatalogsQuery.PdfCatalogsData pdfCatalogsData = (PdfCatalogsQuery.PdfCatalogsData) configResult.data;
            if (pdfCatalogsData != null) {
                PdfCatalogsQuery.PdfCategories pdfCategories = pdfCatalogsData.pdfCategories;
                if (pdfCategories != null) {
                    entries = CollectionsKt.J(pdfCategories.categories);
                }
            }
            return entries;
        }

        if (switchId == 7) {
            // Returns the negation of the Boolean argument; a null argument throws
            // NullPointerException when it is unboxed.
            return Boolean.valueOf(!((Boolean) obj).booleanValue());
        }

        if (switchId == 8) {
            TextHolder textHolder = (TextHolder) obj;
            // Returns the length of the holder's text as an Integer, for example 5 when the text
            // is "hello".
            return Integer.valueOf(textHolder.text.length());
        }

        // Registers the create-review bindings: presenter, command handler, resource provider,
        // reducer, effect handler and tracker.
        if (switchId == 9) {
            BindingRegistry registry = (BindingRegistry) obj;
            ServiceDefinition presenterDefinition = new ServiceDefinition((byte) 0, 11);
            ErrorCode root = ScopeRegistry.ROOT_KEY;
            Kind kind = Kind.Factory;
            EmptyList emptyList = EmptyList.INSTANCE;
            TypeQualifierFactory factory = Reflection.INSTANCE;
            BindingKey<CreateReviewPresenter> presenterBindingKey = new BindingKey<>(root, factory.classRef(CreateReviewPresenter.class), null, presenterDefinition, kind, emptyList);
            registry.registerBinding(new KoinFactory<>(presenterBindingKey));
            DependencyFactory7 commandDependency = new DependencyFactory7(13);
            BindingKey<CreateReviewCommandHandler> commandBindingKey = new BindingKey<>(root, factory.classRef(CreateReviewCommandHandler.class), null, commandDependency, kind, emptyList);
            registry.registerBinding(new KoinFactory<>(commandBindingKey));
            // The resource provider is bound with the Factory kind like the other bindings in this
            // branch.
            ServiceDefinitions resourceDefinition = new ServiceDefinitions((byte) 0, 10);
            BindingKey<ResourceProvider> resourceBindingKey = new BindingKey<>(root, factory.classRef(ResourceProvider.class), null, resourceDefinition, kind, emptyList);
            registry.registerBinding(new KoinFactory<>(resourceBindingKey));
            DependencySupplier reducerSupplier = new DependencySupplier(13);
            BindingKey<CreateReviewReducer> reducerBindingKey = new BindingKey<>(root, factory.classRef(CreateReviewReducer.class), null, reducerSupplier, kind, emptyList);
            registry.registerBinding(new KoinFactory<>(reducerBindingKey));
            CreateReviewEffectFactory effectFactory = new CreateReviewEffectFactory();
            BindingKey<CreateReviewEffectHandler> effectBindingKey = new BindingKey<>(root, factory.classRef(CreateReviewEffectHandler.class), null, effectFactory, kind, emptyList);
            registry.registerBinding(new KoinFactory<>(effectBindingKey));
            DependencyCreator trackerCreator = new DependencyCreator(9);
            BindingKey<CreateReviewTracker> trackerBindingKey = new BindingKey<>(root, factory.classRef(CreateReviewTracker.class), null, trackerCreator, kind, emptyList);
            // As in the B2B branch, the last binding goes through
            // DispatchFunction11.registerProvider with the registry instead of a direct
            // registerBinding call.
            DispatchFunction11.registerProvider(trackerBindingKey, registry);
            return Unit.INSTANCE;
        }

        if (switchId == 10) {
            // The DeleteList argument is only cast. Every input gets the same DeleteInfoReached
            // INSTANCE, emitted as the only item of an Observable.
            ShoppingListAction3.DeleteList deleteList = (ShoppingListAction3.DeleteList) obj;
            return Observable.just(DeleteShoppingListMessage.ReachedMessage.DeleteInfoReached.INSTANCE);
        }

        if (switchId == 11) {
            ErrorQuery.Data data = (ErrorQuery.Data) obj;
            // Null-safe read: null data gives null; otherwise the saveOrderChanges field is
            // returned.
            return data != null ? data.saveOrderChanges : null;
        }

        if (switchId == 12) {
            FasolState state = (FasolState) obj;
            // Returns the state's isActive field unchanged.
            return state.isActive;
        }

        // Registers the event factory and the recommendations source as factories, the interactor
        // as a singleton, and hands the SDK wrapper binding on for registration.
        if (switchId == 13) {
            BindingRegistry registry = (BindingRegistry) obj;
            GravityEventCreator factoryCreator = new GravityEventCreator();
            ErrorCode root = ScopeRegistry.ROOT_KEY;
            Kind kind = Kind.Factory;
            EmptyList emptyList = EmptyList.INSTANCE;
            TypeQualifierFactory factory = Reflection.INSTANCE;
            BindingKey<GravityEventFactory> eventFactory = new BindingKey<>(root, factory.classRef(GravityEventFactory.class), null, factoryCreator, kind, emptyList);
            registry.registerBinding(new KoinFactory<>(eventFactory));
            RecommendationSourceCreator sourceCreator = new RecommendationSourceCreator();
            BindingKey<GravityRecommendationsSource> sourceBinding = new BindingKey<>(root, factory.classRef(GravityRecommendationsSource.class), null, sourceCreator, kind, emptyList);
            // Kept in a local variable because its key is extended after registration, the same
            // way as the basket repository.
            ScopedBinding<GravityRecommendationsSource> sourceFactory = new KoinFactory<>(sourceBinding);
            registry.registerBinding(sourceFactory);
            // The recommendations source factory gets a second map entry under SingleFactory,
            // built with the same ':'-joined string key as the other indexed bindings.
            ClassRef sourceType = factory.classRef(SingleFactory.class);
            BindingKey key = sourceFactory.key;
            key.types = CollectionsKt.plus(key.types, sourceType);
            QualifierName name = key.name;
            QualifierName qualifier = key.qualifier;
            StringBuilder builder = new StringBuilder();
            MixedUtilities.appendRenderedName(sourceType, builder, ':');
            String namespaceName = name != null ? name.getValue() : null;
            // A missing name or name value becomes the empty string here too, so the separators
            // still appear in the key.
            if (namespaceName == null) {
                namespaceName = "";
            }
            String registeredKey = MultiTypeHandler.appendAll(builder, namespaceName, ':', qualifier);
            registry.bindings.put(registeredKey, sourceFactory);
            GravityInteractorCreator interactorCreator = new GravityInteractorCreator();
            // The interactor uses the Singleton kind and a SingleInstanceFactory, so it differs
            // from the Factory-kind bindings above.
            BindingKey<GravityInteractor> interactorBinding = new BindingKey<>(root, factory.classRef(GravityInteractor.class), null, interactorCreator, Kind.Singleton, emptyList);
            registry.registerBinding(new SingleInstanceFactory<>(interactorBinding));
            GravitySdkCreator sdkCreator = new GravitySdkCreator();
            BindingKey<GravitySDKWrapper> sdkBinding = new BindingKey<>(root, factory.classRef(GravitySDKWrapper.class), null, sdkCreator, Kind.Singleton, emptyList);
            // The SDK wrapper binding, also of Singleton kind, is passed with the registry to
            // MultiPurposeHelper.dispatchResult instead of being registered directly in this
            // branch.
            MultiPurposeHelper.dispatchResult(sdkBinding, registry);
            return Unit.INSTANCE;
        }

        if (switchId == 14) {
            // Ignores its argument and returns Unit.
            return Unit.INSTANCE;
        }

        if (switchId == 15) {
            Throwable error = (Throwable) obj;
            return Unit.INSTANCE;
        }

        // Registers the largest group of bindings. Six of the factories also get a second map
        // entry under an extra type: PushTokenInitializer under DorsalinInitializer,
        // MessagingService under MetricsSink, ComponentHandler under StatusListener,
        // ActivityHandlerService under ActivityHandler, CallbackSource under SourceCallback and
        // ClientService under ServiceClient.
        if (switchId == 16) {
            BindingRegistry registry = (BindingRegistry) obj;
            // defs is the registry's bindings map. It is read once here and reused for every
            // secondary-type entry below.
            Map defs = registry.bindings;
            CoreFactory coreFactory = new CoreFactory();
            ErrorCode root = ScopeRegistry.ROOT_KEY;
            Kind kind = Kind.Factory;
            EmptyList emptyList = EmptyList.INSTANCE;
            TypeQualifierFactory factory = Reflection.INSTANCE;
            BindingKey<PushTokenInitializer> pushBinding = new BindingKey<>(root, factory.classRef(PushTokenInitializer.class), null, coreFactory, kind, emptyList);
            ScopedBinding<PushTokenInitializer> pushFactory = new KoinFactory<>(pushBinding);
            registry.registerBinding(pushFactory);
            ClassRef secondType = factory.classRef(DorsalinInitializer.class);
            BindingKey key = pushFactory.key;
            // Each indexed binding below follows the same order: registerBinding first, then
            // append the extra type to key.types, then build the string key and put the same
            // factory into defs.
            key.types = CollectionsKt.plus(key.types, secondType);
            QualifierName name = key.name;
            QualifierName qualifier = key.qualifier;
            StringBuilder builder = new StringBuilder();
            MixedUtilities.appendRenderedName(secondType, builder, ':');
            String namespaceName = name != null ? name.getValue() : null;
            // A null name, or a null name value, becomes the empty string so the key keeps its ':'
            // separators.
            if (namespaceName == null) {
                namespaceName = "";
            }
            String registeredKey = MultiTypeHandler.appendAll(builder, namespaceName, ':', qualifier);
            defs.put(registeredKey, pushFactory);
            MessagingServiceFactory messagingCreator = new MessagingServiceFactory();
            BindingKey<MessagingService> messagingBinding = new BindingKey<>(root, factory.classRef(MessagingService.class), null, messagingCreator, kind, emptyList);
            ScopedBinding<MessagingService> messagingFactory = new KoinFactory<>(messagingBinding);
            registry.registerBinding(messagingFactory);
            ClassRef thirdType = factory.classRef(MetricsSink.class);
            BindingKey key2 = messagingFactory.key;
            // MessagingService now lists MetricsSink as an extra type, using the same steps as the
            // binding above.
            key2.types = CollectionsKt.plus(key2.types, thirdType);
            QualifierName name2 = key2.name;
            QualifierName qualifier2 = key2.qualifier;
            StringBuilder builder2 = new StringBuilder();
            MixedUtilities.appendRenderedName(thirdType, builder2, ':');
            String namespaceName2 = name2 != null ? name2.getValue() : null;
            if (namespaceName2 == null) {
                namespaceName2 = "";
            }
            String serviceKey = MultiTypeHandler.appendAll(builder2, namespaceName2, ':', qualifier2);
            defs.put(serviceKey, messagingFactory);
            // SearchSource2 is registered as a plain factory with no extra type and no second map
            // entry.
            ServiceDefinition analyticsDefinition = new ServiceDefinition((byte) 0, 16);
            BindingKey<SearchSource2> analyticsBinding = new BindingKey<>(root, factory.classRef(SearchSource2.class), null, analyticsDefinition, kind, emptyList);
            registry.registerBinding(new KoinFactory<>(analyticsBinding));
            ComponentFactory componentFactory = new ComponentFactory();
            BindingKey<ComponentHandler> componentBinding = new BindingKey<>(root, factory.classRef(ComponentHandler.class), null, componentFactory, kind, emptyList);
            ScopedBinding<ComponentHandler> componentFactoryImpl = new KoinFactory<>(componentBinding);
            registry.registerBinding(componentFactoryImpl);
            ClassRef firstType = factory.classRef(StatusListener.class);
            BindingKey key3 = componentFactoryImpl.key;
            // ComponentHandler is also indexed under StatusListener.
            key3.types = CollectionsKt.plus(key3.types, firstType);
            QualifierName name3 = key3.name;
            QualifierName qualifier3 = key3.qualifier;
            StringBuilder builder3 = new StringBuilder();
            MixedUtilities.appendRenderedName(firstType, builder3, ':');
            String namespaceName3 = name3 != null ? name3.getValue() : null;
            if (namespaceName3 == null) {
                namespaceName3 = "";
            }
            String componentKey = MultiTypeHandler.appendAll(builder3, namespaceName3, ':', qualifier3);
            defs.put(componentKey, componentFactoryImpl);
            DependencyFactory7 configDependency = new DependencyFactory7(18);
            BindingKey<UpdateConfig> configBinding = new BindingKey<>(root, factory.classRef(UpdateConfig.class), null, configDependency, kind, emptyList);
            registry.registerBinding(new KoinFactory<>(configBinding));
            // InAppUpdateSource is the only binding in this branch with a string qualifier, so its
            // key differs from an unqualified InAppUpdateSource key.
            ErrorCode inAppUpdateQualifier = new ErrorCode("inappupdate_native");
            ServiceDefinitions updateDefinition = new ServiceDefinitions((byte) 0, 17);
            BindingKey<InAppUpdateSource> updateBinding = new BindingKey<>(root, factory.classRef(InAppUpdateSource.class), inAppUpdateQualifier, updateDefinition, kind, emptyList);
            registry.registerBinding(new KoinFactory<>(updateBinding));
            // The TimeProvider binding has no extra type.
            DependencySupplier timeSupplier = new DependencySupplier(18);
            BindingKey<TimeProvider> timeBinding = new BindingKey<>(root, factory.classRef(TimeProvider.class), null, timeSupplier, kind, emptyList);
            registry.registerBinding(new KoinFactory<>(timeBinding));
            ActivityHandlerFactory activityHandlerFactory = new ActivityHandlerFactory();
            BindingKey<ActivityHandlerService> activityHandlerBinding = new BindingKey<>(root, factory.classRef(ActivityHandlerService.class), null, activityHandlerFactory, kind, emptyList);
            ScopedBinding<ActivityHandlerService> activityHandlerFactoryImpl = new KoinFactory<>(activityHandlerBinding);
            registry.registerBinding(activityHandlerFactoryImpl);
            ClassRef fourthType = factory.classRef(ActivityHandler.class);
            BindingKey key4 = activityHandlerFactoryImpl.key;
            // ActivityHandlerService is also indexed under ActivityHandler.
            key4.types = CollectionsKt.plus(key4.types, fourthType);
            QualifierName name4 = key4.name;
            QualifierName qualifier4 = key4.qualifier;
            StringBuilder builder4 = new StringBuilder();
            MixedUtilities.appendRenderedName(fourthType, builder4, ':');
            String namespaceName4 = name4 != null ? name4.getValue() : null;
            if (namespaceName4 == null) {
                namespaceName4 = "";
            }
            String activityHandlerKey = MultiTypeHandler.appendAll(builder4, namespaceName4, ':', qualifier4);
            defs.put(activityHandlerKey, activityHandlerFactoryImpl);
            CallbackSourceFactory callbackSourceCreator = new CallbackSourceFactory();
            BindingKey<CallbackSource> callbackSourceBinding = new BindingKey<>(root, factory.classRef(CallbackSource.class), null, callbackSourceCreator, kind, emptyList);
            ScopedBinding<CallbackSource> callbackSourceFactory = new KoinFactory<>(callbackSourceBinding);
            registry.registerBinding(callbackSourceFactory);
            ClassRef sixthType = factory.classRef(SourceCallback.class);
            BindingKey key5 = callbackSourceFactory.key;
            // CallbackSource is also indexed under SourceCallback.
            key5.types = CollectionsKt.plus(key5.types, sixthType);
            QualifierName name5 = key5.name;
            QualifierName qualifier5 = key5.qualifier;
            StringBuilder builder5 = new StringBuilder();
            MixedUtilities.appendRenderedName(sixthType, builder5, ':');
            String namespaceName5 = name5 != null ? name5.getValue() : null;
            if (namespaceName5 == null) {
                namespaceName5 = "";
            }
            String callbackSourceKey = MultiTypeHandler.appendAll(builder5, namespaceName5, ':', qualifier5);
            defs.put(callbackSourceKey, callbackSourceFactory);
            ClientServiceFactory clientServiceCreator = new ClientServiceFactory();
            BindingKey<ClientService> clientServiceBinding = new BindingKey<>(root, factory.classRef(ClientService.class), null, clientServiceCreator, kind, emptyList);
            ScopedBinding<ClientService> clientServiceFactory = new KoinFactory<>(clientServiceBinding);
            registry.registerBinding(clientServiceFactory);
            ClassRef secondTypeRef = factory.classRef(ServiceClient.class);
            BindingKey key6 = clientServiceFactory.key;
            // ClientService is also indexed under ServiceClient.
            key6.types = CollectionsKt.plus(key6.types, secondTypeRef);
            QualifierName name6 = key6.name;
            QualifierName qualifier6 = key6.qualifier;
            StringBuilder builder6 = new StringBuilder();
            MixedUtilities.appendRenderedName(secondTypeRef, builder6, ':');
            String namespaceName6 = name6 != null ? name6.getValue() : null;
            if (namespaceName6 == null) {
                namespaceName6 = "";
            }
            String clientServiceKey = MultiTypeHandler.appendAll(builder6, namespaceName6, ':', qualifier6);
            defs.put(clientServiceKey, clientServiceFactory);
            DependencyCreator providerCreator = new DependencyCreator(12);
            BindingKey<ProviderInitializer> providerBinding = new BindingKey<>(root, factory.classRef(ProviderInitializer.class), null, providerCreator, kind, emptyList);
            // The ProviderInitializer binding goes through DispatchFunction11.registerProvider,
            // like the last binding of the B2B and review branches.
            DispatchFunction11.registerProvider(providerBinding, registry);
            return Unit.INSTANCE;
        }

        // Only unboxes the argument, so a null Boolean throws NullPointerException; the value
        // itself is not used and Unit is returned.
        if (switchId == 17) {
            ((Boolean) obj).booleanValue();
            return Unit.INSTANCE;
        }

        // The switch case labels are not in numeric order (19, 20, 21, then 18), but each label is
        // matched by value, so the order does not change which body runs.
        return switch (switchId) {
            case 19 -> {
                AddressState stateOnOtpSubmit = (AddressState) obj;
                // Wraps the AddressState in an OTP Submitted event and emits it as the only item
                // of an Observable.
                yield Observable.just(new OtpEvent.Submit.Submitted(stateOnOtpSubmit));
            }
            // True for any character that Character.isDigit rejects: 'a' gives true and '7' gives
            // false. Unicode digits from other scripts also count as digits, so they give false.
            case 20 -> !Character.isDigit(((Character) obj).charValue());
            case 21 -> {
                FractionHolder fractionHolder = (FractionHolder) obj;
                // Sets the holder's fraction to 0.25 and returns Unit.
                fractionHolder.setFraction(0.25F);
                yield Unit.INSTANCE;
            }
            // Declares the orders bindings after first adding two other registries to this one.
            case 18 -> {
                BindingRegistry registry = (BindingRegistry) obj;
                BindingRegistry[] modules = {ClientModule.INSTANCE, OrderDetailsTeaModule.INSTANCE};
                // ClientModule and OrderDetailsTeaModule are appended to this registry's events
                // collection before its own bindings are declared.
                CollectionsAddAllHelper.addAllArray(registry.events, modules);
                EnumMapperCreator mapperCreator = new EnumMapperCreator();
                ErrorCode root = ScopeRegistry.ROOT_KEY;
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                TypeQualifierFactory builder = Reflection.INSTANCE;
                BindingKey<EnumMapper> mapperBinding = new BindingKey<>(root, builder.classRef(EnumMapper.class), null, mapperCreator, kind, emptyList);
                registry.registerBinding(new KoinFactory<>(mapperBinding));
                // The remote data source, the order API and the enum mapper all use the Factory
                // kind with no qualifier.
                ServiceDefinition remoteDefinition = new ServiceDefinition((byte) 0, 20);
                BindingKey<OrdersRemoteDataSource> remoteBinding = new BindingKey<>(root, builder.classRef(OrdersRemoteDataSource.class), null, remoteDefinition, kind, emptyList);
                registry.registerBinding(new KoinFactory<>(remoteBinding));
                DependencyFactory7 gqlDependency = new DependencyFactory7(22);
                BindingKey<OrderApi> gqlBinding = new BindingKey<>(root, builder.classRef(OrderApi.class), null, gqlDependency, kind, emptyList);
                registry.registerBinding(new KoinFactory<>(gqlBinding));
                ErrorHandlerFactory handlerFactory = new ErrorHandlerFactory();
                BindingKey<GraphQLErrorHandler> handlerBinding = new BindingKey<>(root, builder.classRef(GraphQLErrorHandler.class), null, handlerFactory, kind, emptyList);
                // The GraphQL error handler binding goes through
                // DispatchFunction11.registerProvider with the registry.
                DispatchFunction11.registerProvider(handlerBinding, registry);
                yield Unit.INSTANCE;
            }
            // Returns the message field of the Shown message.
            case 22 -> ((AgeLimitSubMessage.Shown) obj).message;
            case 23 -> {
                RecyclerView recyclerView = (RecyclerView) obj;
                // The Flexbox layout manager is built from the RecyclerView's own context and must
                // be created before it is attached below.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                layoutManager.v(0);
                recyclerView.setLayoutManager(layoutManager);
                // With nested scrolling off, the list does not take part in nested scrolling with
                // its parent.
                recyclerView.setNestedScrollingEnabled(false);
                // A null item animator turns off RecyclerView's item change animations.
                recyclerView.setItemAnimator(null);
                yield Unit.INSTANCE;
            }
            case 24 -> {
                // Returns the first product of the search result. A null at any step (data,
                // search, products or the product list) gives null, and so does an empty list,
                // through firstOrNull.
                ConfigResult configResult = (ConfigResult) obj;
                Object product = null;
                GetProductSlugByArticleQuery.Data searchData = (GetProductSlugByArticleQuery.Data) configResult.data;
                if (searchData != null) {
                    GetProductSlugByArticleQuery.Search searchContainer = searchData.search;
                    if (searchContainer != null) {
                        GetProductSlugByArticleQuery.Products2 products2 = searchContainer.products;
                        if (products2 != null) {
                            List<GetProductSlugByArticleQuery.Product2> results = products2.product;
                            if (results != null) {
                                product = (GetProductSlugByArticleQuery.Product2) CollectionsKt.firstOrNull(results);
                            }
                        }
                    }
                }
                yield product;
            }
            // Wraps the AddressState in a profile Loaded intent and emits it as the only item of
            // an Observable.
            case 25 -> Observable.just(new ProfileIntent.Load.Loaded((AddressState) obj));
            case 26 -> {
                CharSequence sequence = (CharSequence) obj;
                String lowercase = sequence.toString().toLowerCase(Locale.ROOT);
                yield lowercase;
            }
            case 27 -> {
                PathRefHolder filterRef = (PathRefHolder) obj;
                FilePath root = ClassLoaderFileSystem.ROOT;
                // The result is whatever isNotClassFile returns for the holder's path.
                yield ClassLoaderFileSystem.Companion.isNotClassFile(filterRef.path);
            }
            // Wraps the argument, whatever its type, in a Resource2.Data.
            case 28 -> new Resource2.Data<>(obj);
            // Reached by any switchId that has no branch of its own. The argument must be a Kotlin
            // Sequence, and its iterator is returned.
            default -> {
                Sequence sequence = (Sequence) obj;
                yield sequence.iterator();
            }
        };
    }
}
