/*
 * A Function1 that dispatches on kind to one of many unrelated small functions. Most cases map a
 * pair, state, event, snapshot, response or wrapper to a value. Cases 3, 8, 9 and 13 fill a Koin
 * module with bean definitions. Each definition is built against the root scope qualifier with an
 * empty secondary-type list, wrapped in a SingletonInstanceFactory or PerCallInstanceFactory to
 * match its kind, and registered. When a definition must also resolve by an interface, that type
 * is appended to its secondaryTypes and the same factory is put into module.mappings under a key
 * built from the type name, qualifier and scope. Any kind without its own case, such as 2 or
 * anything above 17, takes the default branch.
 */
package unnamed;

import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitEvent;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMsg;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsEvent;
import app.metro.digital.leto.metro_android.product_stocks.data.ProductStocksRepositoryImpl;
import app.metro.digital.leto.metro_android.product_stocks.presentation.tea.ProductStocksEffectHandler;
import app.metro.digital.leto.metro_android.product_stocks.presentation.tea.ProductStocksFeature;
import app.metro.digital.leto.metro_android.products_filter.presentation.attributes.AttributeFilterSelectionPresenter;
import app.metro.digital.leto.metro_android.products_filter.presentation.attributes.tea.AttributeFilterFeature;
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.ProductsFilterPresenter;
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterEffectHandler;
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterFeature;
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.AddToBasketPresenterTea;
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea.AddToBasketEffectHandler;
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea.AddToBasketFeature;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListingMsg;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.Kind;

public final class DependencyRegistrar implements Function1 {
    /**
     * Set once in the constructor, this value alone decides which branch invoke runs on every
     * call.
     */
    public final int kind;

    public DependencyRegistrar(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        int selector = this.kind;
        // This key part is shared by the Koin cases. It changes only when a bound definition has a
        // qualifier with a non-null value.
        String qualifierValue = "";
        // Holds null and is returned by cases 1, 11 and 16 when they have nothing to give back.
        // Case 16 may assign it before returning.
        Object result = null;
        // Every case returns directly, so no case falls through into the next.
        switch (selector) {
            case 0:
                // Returns the first element of a Pair, cast to String, so a first element of
                // another type throws ClassCastException.
                return (String) ((Pair) argument).getFirst();
            case 1:
                {
                    ValueState.Present present = (ValueState.Present) argument;
                    // A null Present yields null instead of throwing; otherwise its stored value
                    // is returned.
                    return present != null ? present.value : result;
                }
            case 3:
                {
                    // The module must be non-null; getClass throws before any definition is
                    // registered.
                    KoinModule module = (KoinModule) argument;
                    module.getClass();
                    // Case 3 registers four singletons: an unqualified SharedComponent, a second
                    // SharedComponent qualified by the ComponentOwner class, a GlobalScopeHolder
                    // named GLOBAL, and a DefaultStateProvider that is also bound to
                    // StateProvider.
                    SharedComponentDefinitions sharedDefinition = new SharedComponentDefinitions(9);
                    // Every definition in this case shares this scope, the singleton kind and the
                    // empty secondary-type list; only the type, the qualifier and the definition
                    // object vary.
                    NamedQualifier scopeQualifier = ScopeRegistry.rootScopeQualifier;
                    Kind definitionKind = Kind.Singleton;
                    EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                    ReflectionFactory reflection = ReflectionHolder.factory;
                    BeanDefinitionData definition = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(SharedComponent.class), null, sharedDefinition,
                            definitionKind, noSecondaryTypes);
                    module.register(new SingletonInstanceFactory<>(definition));
                    // The class qualifier separates this second SharedComponent definition from
                    // the unqualified one registered just above it.
                    ClassQualifier ownerQualifier = new ClassQualifier(reflection.getOrCreateKotlinClass(ComponentOwner.class));
                    OwnedComponentDefinitions ownedDefinition = new OwnedComponentDefinitions(10);
                    BeanDefinitionData ownedComponent = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(SharedComponent.class), ownerQualifier, ownedDefinition,
                            definitionKind, noSecondaryTypes);
                    module.register(new SingletonInstanceFactory<>(ownedComponent));
                    // This GlobalScopeHolder definition is identified by the GLOBAL named
                    // qualifier, not by type alone.
                    NamedQualifier globalQualifier = new NamedQualifier("GLOBAL");
                    GlobalHolderDefinitions globalDefinition = new GlobalHolderDefinitions(6);
                    BeanDefinitionData globalHolder = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(GlobalScopeHolder.class), globalQualifier, globalDefinition,
                            definitionKind, noSecondaryTypes);
                    module.register(new SingletonInstanceFactory<>(globalHolder));
                    StateProviderDefinitions stateDefinition = new StateProviderDefinitions(7);
                    BeanDefinitionData stateProvider = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(DefaultStateProvider.class), null, stateDefinition,
                            definitionKind, noSecondaryTypes);
                    // The factory is kept in a local because the binding step below changes its
                    // bean definition and maps it under an extra key.
                    InstanceFactoryBase stateFactory = new SingletonInstanceFactory<>(stateProvider);
                    module.register(stateFactory);
                    // Binds the definition to an additional type and indexes it under that type's key.
                    KotlinClass boundType = reflection.getOrCreateKotlinClass(StateProvider.class);
                    // The definition is read back from the factory that is already registered, so
                    // the changes below reach the object the module holds.
                    BeanDefinitionData boundDefinition = stateFactory.beanDefinition;
                    // CollectionsKt.plus returns a new list, so the field is reassigned instead of
                    // changed in place. DefaultStateProvider stays the primary type and
                    // StateProvider is added as a secondary one.
                    boundDefinition.secondaryTypes = CollectionsKt.plus((Collection) boundDefinition.secondaryTypes, boundType);
                    // The qualifier and scope of the bound definition feed the mapping key
                    // together with the type name.
                    DefinitionQualifier qualifier = boundDefinition.qualifier;
                    DefinitionQualifier definitionScope = boundDefinition.scopeQualifier;
                    StringBuilder builder = new StringBuilder();
                    TypeNames.appendTypeName(boundType, builder, ':');
                    // A null qualifier, or one whose value is null, leaves qualifierValue
                    // unchanged. That is the case here, because the definition was built with a
                    // null qualifier.
                    if (qualifier != null) {
                        String value = qualifier.getValue();
                        if (value != null) {
                            qualifierValue = value;
                        }
                    }
                    // The key is the bound type name followed by ':', then finished by
                    // KeyFormat.finishKey with the qualifier value, ':' and the scope qualifier.
                    String mappingKey = KeyFormat.finishKey(builder, qualifierValue, ':', definitionScope);
                    // Putting the same factory under the StateProvider key lets a lookup by that
                    // interface reach the factory registered for DefaultStateProvider.
                    module.mappings.put(mappingKey, stateFactory);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    argument.getClass();
                    // Wraps any non-null argument in Outcome.Success; a null argument throws at
                    // getClass first.
                    return new Outcome.Success<>(argument);
                }
            case 5:
                {
                    ConfigurationBuilder builder = (ConfigurationBuilder) argument;
                    builder.getClass();
                    // The added ConfigurationStep holds a reference back to the same builder it is
                    // added to.
                    builder.add(new ConfigurationStep(builder, 0));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    AgeLimitEvent event = (AgeLimitEvent) argument;
                    event.getClass();
                    // Wraps a non-null age-limit event as a ProductDetailsMsg.AgeLimit message.
                    return new ProductDetailsMsg.AgeLimit(event);
                }
            case 7:
                {
                    ReviewsDetailsEvent event = (ReviewsDetailsEvent) argument;
                    event.getClass();
                    // The cast expects only Selected events here; any other ReviewsDetailsEvent
                    // subtype throws ClassCastException instead of returning.
                    return ((ReviewsDetailsEvent.Selected) event).payload;
                }
            case 8:
                {
                    // Product stocks definitions.
                    KoinModule module = (KoinModule) argument;
                    module.getClass();
                    // Case 8 registers the product stocks types as per-call factory definitions.
                    // The repository implementation is also bound to ProductStocksRepository, and
                    // the formatter comes last through ModuleRegistration.addFactory.
                    ProductStocksFeatureDefinition featureDefinition = new ProductStocksFeatureDefinition();
                    NamedQualifier scopeQualifier = ScopeRegistry.rootScopeQualifier;
                    Kind definitionKind = Kind.Factory;
                    EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                    ReflectionFactory reflection = ReflectionHolder.factory;
                    BeanDefinitionData feature = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(ProductStocksFeature.class),
                            null, featureDefinition, definitionKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(feature));
                    ProductStocksMapperDefinition mapperDefinition = new ProductStocksMapperDefinition();
                    BeanDefinitionData mapper = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(ProductStocksMapper.class), null, mapperDefinition,
                            definitionKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(mapper));
                    ProductStocksRepositoryDefinition repositoryDefinition = new ProductStocksRepositoryDefinition();
                    BeanDefinitionData repository = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(ProductStocksRepositoryImpl.class),
                            null, repositoryDefinition, definitionKind, noSecondaryTypes);
                    // Kept in a local so that the binding below can add ProductStocksRepository as
                    // a secondary type to this registered factory.
                    InstanceFactoryBase repositoryFactory = new PerCallInstanceFactory<>(repository);
                    module.register(repositoryFactory);
                    // Binds the repository to its interface and indexes it under that type's key.
                    KotlinClass boundType = reflection.getOrCreateKotlinClass(ProductStocksRepository.class);
                    BeanDefinitionData boundDefinition = repositoryFactory.beanDefinition;
                    // ProductStocksRepositoryImpl stays the primary type; the interface is
                    // appended as a new secondary-type list.
                    boundDefinition.secondaryTypes = CollectionsKt.plus((Collection) boundDefinition.secondaryTypes, boundType);
                    DefinitionQualifier qualifier = boundDefinition.qualifier;
                    DefinitionQualifier definitionScope = boundDefinition.scopeQualifier;
                    StringBuilder builder = new StringBuilder();
                    TypeNames.appendTypeName(boundType, builder, ':');
                    // The repository definition has a null qualifier, so qualifierValue is not
                    // changed, and the key is built from the interface name and the root scope
                    // qualifier.
                    if (qualifier != null) {
                        String value = qualifier.getValue();
                        if (value != null) {
                            qualifierValue = value;
                        }
                    }
                    String mappingKey = KeyFormat.finishKey(builder, qualifierValue, ':', definitionScope);
                    // After this, a lookup by ProductStocksRepository reaches the same per-call
                    // factory as ProductStocksRepositoryImpl.
                    module.mappings.put(mappingKey, repositoryFactory);
                    // SharedComponentDefinitions appears in cases 3, 8 and 9, each time with a
                    // different constructor argument.
                    SharedComponentDefinitions dataSourceDefinition = new SharedComponentDefinitions(23);
                    BeanDefinitionData dataSource = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(ProductStocksDataSource.class), null, dataSourceDefinition,
                            definitionKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(dataSource));
                    ProductStocksEffectHandlerDefinition effectDefinition = new ProductStocksEffectHandlerDefinition();
                    BeanDefinitionData effectHandler = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(ProductStocksEffectHandler.class), null,
                            effectDefinition, definitionKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(effectHandler));
                    ProductStocksInteractorDefinition interactorDefinition = new ProductStocksInteractorDefinition();
                    BeanDefinitionData interactor = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(ProductStocksInteractor.class), null, interactorDefinition,
                            definitionKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(interactor));
                    ProductStocksTrackerDefinition trackerDefinition = new ProductStocksTrackerDefinition();
                    BeanDefinitionData tracker = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(ProductStocksTracker.class), null, trackerDefinition,
                            definitionKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(tracker));
                    OwnedComponentDefinitions formatterDefinition = new OwnedComponentDefinitions(20);
                    // The formatter is registered through ModuleRegistration.addFactory with the
                    // module, not through a direct register call.
                    ModuleRegistration.addFactory(new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(ProductStocksFormatter.class), null, formatterDefinition,
                            definitionKind, noSecondaryTypes), module);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Products filter definitions.
                    KoinModule module = (KoinModule) argument;
                    module.getClass();
                    // In case 9, ProductsFilterStateHolder is the only singleton. The interactor,
                    // mapper, tracker, presenter factory, repository, formatter, data source,
                    // feature, effect handler, attribute-filter types and navigator are all
                    // per-call factories.
                    FilterStateDefinitions stateDefinition = new FilterStateDefinitions(26);
                    NamedQualifier scopeQualifier = ScopeRegistry.rootScopeQualifier;
                    Kind singletonKind = Kind.Singleton;
                    EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                    ReflectionFactory reflection = ReflectionHolder.factory;
                    BeanDefinitionData stateHolder = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(ProductsFilterStateHolder.class), null, stateDefinition,
                            singletonKind, noSecondaryTypes);
                    module.register(new SingletonInstanceFactory<>(stateHolder));
                    FilterInteractorDefinitions interactorDefinition = new FilterInteractorDefinitions(19);
                    // This case mixes kinds, so the singleton and factory kinds are held in
                    // separate locals.
                    Kind factoryKind = Kind.Factory;
                    BeanDefinitionData interactor = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(ProductsFilterInteractor.class), null, interactorDefinition,
                            factoryKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(interactor));
                    // FilterMapperDefinitions and, further down, AttributeSelectionDefinitions
                    // take a byte argument before the int.
                    FilterMapperDefinitions mapperDefinition = new FilterMapperDefinitions((byte) 0, 18);
                    BeanDefinitionData mapper = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(ProductsFilterMapper.class), null, mapperDefinition,
                            factoryKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(mapper));
                    FilterTrackerDefinitions trackerDefinition = new FilterTrackerDefinitions(18);
                    BeanDefinitionData tracker = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(ProductsFilterTracker.class), null, trackerDefinition,
                            factoryKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(tracker));
                    SharedComponentDefinitions presenterFactoryDefinition = new SharedComponentDefinitions(24);
                    BeanDefinitionData presenterFactory = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(ProductsFilterPresenter.Factory.class), null,
                            presenterFactoryDefinition, factoryKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(presenterFactory));
                    OwnedComponentDefinitions repositoryDefinition = new OwnedComponentDefinitions(21);
                    BeanDefinitionData repository = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(ProductsFilterRepository.class), null, repositoryDefinition,
                            factoryKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(repository));
                    // GlobalHolderDefinitions is also used in cases 3 and 13, each time with a
                    // different constructor argument.
                    GlobalHolderDefinitions formatterDefinition = new GlobalHolderDefinitions(16);
                    BeanDefinitionData formatter = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(FilterValueFormatter.class), null, formatterDefinition,
                            factoryKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(formatter));
                    StateProviderDefinitions dataSourceDefinition = new StateProviderDefinitions(19);
                    BeanDefinitionData dataSource = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(ProductsFilterDataSource.class), null, dataSourceDefinition,
                            factoryKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(dataSource));
                    FilterFeatureDefinitions featureDefinition = new FilterFeatureDefinitions(18);
                    BeanDefinitionData feature = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(ProductsFilterFeature.class),
                            null, featureDefinition, factoryKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(feature));
                    FilterEffectDefinitions effectDefinition = new FilterEffectDefinitions(15);
                    BeanDefinitionData effectHandler = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(ProductsFilterEffectHandler.class),
                            null, effectDefinition, factoryKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(effectHandler));
                    AttributeSelectionDefinitions selectionDefinition = new AttributeSelectionDefinitions((byte) 0, 28);
                    BeanDefinitionData selectionPresenter = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(AttributeFilterSelectionPresenter.class), null,
                            selectionDefinition, factoryKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(selectionPresenter));
                    AttributeFeatureDefinitions attributeFeatureDefinition = new AttributeFeatureDefinitions(26);
                    BeanDefinitionData attributeFeature = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(AttributeFilterFeature.class),
                            null, attributeFeatureDefinition, factoryKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(attributeFeature));
                    AttributeInteractorDefinitions attributeInteractorDefinition = new AttributeInteractorDefinitions(20);
                    BeanDefinitionData attributeInteractor = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(AttributeFilterInteractor.class), null,
                            attributeInteractorDefinition, factoryKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(attributeInteractor));
                    AttributeMapperDefinitions attributeMapperDefinition = new AttributeMapperDefinitions(14);
                    BeanDefinitionData attributeMapper = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(AttributeFilterMapper.class), null,
                            attributeMapperDefinition, factoryKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(attributeMapper));
                    AttributeFormatterDefinitions attributeFormatterDefinition = new AttributeFormatterDefinitions(17);
                    BeanDefinitionData attributeFormatter = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(AttributeValueFormatter.class), null,
                            attributeFormatterDefinition, factoryKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(attributeFormatter));
                    ProductsFilterNavigatorDefinition navigatorDefinition = new ProductsFilterNavigatorDefinition();
                    // The navigator is registered last, through ModuleRegistration.addFactory.
                    ModuleRegistration.addFactory(new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(ProductsFilterNavigator.class), null, navigatorDefinition,
                            factoryKind, noSecondaryTypes), module);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ((Throwable) argument).getClass();
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Looks up a serializer for the class, falling back to a polymorphic one for interfaces.
                    KotlinClass type = (KotlinClass) argument;
                    type.getClass();
                    // A serializer already known for the class is tried first.
                    TypeSerializer serializer = SerializerLookup.serializerOrNull(type);
                    if (serializer == null) {
                        // An interface without a known serializer gets a
                        // PolymorphicTypeSerializer; any other class without one yields null.
                        if (ClassMapping.javaClassOf(type).isInterface()) {
                            serializer = new PolymorphicTypeSerializer<>(type);
                        } else {
                            serializer = null;
                        }
                    }
                    // A found serializer is wrapped by NullableSerializers.nullable; if none was
                    // found, null is returned.
                    return serializer != null ? NullableSerializers.nullable(serializer) : result;
                }
            case 12:
                {
                    List list = (List) argument;
                    list.getClass();
                    // Returns true for a non-empty list; a null list throws at getClass.
                    return !((Collection) list).isEmpty();
                }
            case 13:
                {
                    // Add-to-basket definitions.
                    KoinModule module = (KoinModule) argument;
                    module.getClass();
                    // Case 13 registers the add-to-basket feature, interactor, effect handler,
                    // mapper, tracker and presenter, all as per-call factories, with the presenter
                    // last through addFactory.
                    BasketFeatureDefinitions featureDefinition = new BasketFeatureDefinitions(5);
                    NamedQualifier scopeQualifier = ScopeRegistry.rootScopeQualifier;
                    Kind definitionKind = Kind.Factory;
                    EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                    ReflectionFactory reflection = ReflectionHolder.factory;
                    BeanDefinitionData feature = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(AddToBasketFeature.class),
                            null, featureDefinition, definitionKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(feature));
                    BasketInteractorDefinitions interactorDefinition = new BasketInteractorDefinitions(4);
                    BeanDefinitionData interactor = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(AddToBasketInteractor.class), null, interactorDefinition,
                            definitionKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(interactor));
                    GlobalHolderDefinitions effectDefinition = new GlobalHolderDefinitions(28);
                    BeanDefinitionData effectHandler = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(AddToBasketEffectHandler.class),
                            null, effectDefinition, definitionKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(effectHandler));
                    StateProviderDefinitions mapperDefinition = new StateProviderDefinitions(28);
                    BeanDefinitionData mapper = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(AddToBasketMapper.class), null, mapperDefinition,
                            definitionKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(mapper));
                    FilterFeatureDefinitions trackerDefinition = new FilterFeatureDefinitions(25);
                    BeanDefinitionData tracker = new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(AddToBasketTracker.class), null, trackerDefinition,
                            definitionKind, noSecondaryTypes);
                    module.register(new PerCallInstanceFactory<>(tracker));
                    FilterEffectDefinitions presenterDefinition = new FilterEffectDefinitions(23);
                    ModuleRegistration.addFactory(new BeanDefinitionData<>(scopeQualifier,
                            reflection.getOrCreateKotlinClass(AddToBasketPresenterTea.class), null, presenterDefinition,
                            definitionKind, noSecondaryTypes), module);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ShoppingListSnapshot snapshot = (ShoppingListSnapshot) argument;
                    snapshot.getClass();
                    // Emits one ItemsLoaded message carrying the loaded snapshot.
                    return Observable.just(new ShoppingListingMsg.Internal.ItemsLoaded(snapshot));
                }
            case 15:
                {
                    ShoppingListItemWithArticles articles = (ShoppingListItemWithArticles) argument;
                    articles.getClass();
                    // Maps a non-null shopping list item with articles to the id of its shopping
                    // list item.
                    return articles.getShoppingListItem().getId();
                }
            case 16:
                {
                    ProductPayload.Response response = (ProductPayload.Response) argument;
                    // A null response or null data returns null; otherwise data.entry.value is
                    // returned.
                    if (response != null) {
                        ProductPayload.Data data = response.data;
                        if (data != null) {
                            result = data.entry.value;
                        }
                    }
                    return result;
                }
            case 17:
                {
                    WrappedValue wrapped = (WrappedValue) argument;
                    wrapped.getClass();
                    // Unwraps the value and passes it through CommonHelpers.convert.
                    return CommonHelpers.convert(wrapped.getValue());
                }
            default:
                {
                    // Default branch: returns a non-null Boolean unchanged; a null argument
                    // throws.
                    Boolean flag = (Boolean) argument;
                    flag.getClass();
                    return flag;
                }
        }
    }
}
