/*
 * Packs twenty-nine small functions and a fallback into one Function1. The final index field is
 * fixed at construction and picks which body invoke runs on its single argument. Several bodies
 * fill a Koin definition registry: each registers one factory or singleton definition per type
 * under the root scope qualifier, and two of them also index one definition under a second type.
 * Two bodies query a local database through a cursor and map the rows to results. The rest
 * convert, wrap or ignore a single value, returning Kotlin Unit where nothing is produced, and
 * every failure leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import android.os.BaseBundle;

import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.ui.SubCategoriesContentType;
import app.metro.digital.leto.metro_android.components.recommendations.ui.RecommendationsContentType;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation.ProfileInfoDetailsPresenter;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.tea.ProfileInfoEffectHandler;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.tea.ProfileInfoReducer;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.tea.ProfileInfoStoreFactory;
import app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea.B2bRegistrationFeature;
import app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea.B2bRegistrationPresenterTea;
import app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea.RegistrationReducer;
import app.metro.digital.leto.metro_android.flow.profile.notification_settings.NotificationSettingsViewModel;
import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.NotificationSettingsEventReducer;
import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.NotificationSettingsFeature;
import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.NotificationSettingsStore;
import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.NotificationSettingsToggleReducer;
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand2;
import app.metro.digital.leto.metro_android.info_banners.data.remote.InfoBannersRemoteDataSource;
import app.metro.digital.leto.metro_android.info_banners.ui.InfoBannerBottomSheetPresenter;
import app.metro.digital.leto.metro_android.info_banners.ui.tea.InfoBannerStoreFactory;
import app.metro.digital.leto.metro_android.locallogger.data.repository.LocalLoggerRepository;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsMessage;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingPresenter;
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ListingEffectHandler;
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ListingReducer;
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ListingStoreFactory;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.tea.RecipesFilterValuesStoreDeps;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.ShoppingListMessage;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.Kind;

/**
 * Holds no state apart from index, so one object can serve repeated calls. The argument type that
 * is expected depends entirely on index, and a mismatch surfaces as a ClassCastException from the
 * cast at the start of the chosen case.
 */
public final class ModuleInstaller implements Function1 {
    /**
     * Selects the case that invoke runs. The values 0 through 28 each have their own body, and
     * every other value, negative ones included, runs the default User-table query.
     */
    public final int index;

    /**
     * Stores the selector as given with no range check, so an out-of-range value shows up only as
     * the default branch running.
     */
    public ModuleInstaller(int index) {
        this.index = index;
    }

    /**
     * Dispatches on index, casts arg to the type that case expects and returns the result as
     * Object. The whole switch sits in one try, so any throwable from any case, errors included,
     * is passed to sneakyThrow.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            // each index selects one of the bundled lambda bodies
            switch (index) {
                case 0: {
                    // Case 0 turns an error action into a result message that carries the action's
                    // exception and the shopping list id read from the action's payload.
                    ShoppingListAction3.ErrorOccurred action = (ShoppingListAction3.ErrorOccurred) arg;
                    BaseBundle bundle = action.payload;
                    Observable observable;
                    // A missing payload yields no message at all rather than a message with a
                    // default id, because observable stays null and the return falls through to
                    // Observable.empty().
                    if (bundle == null) {
                        observable = null;
                    } else {
                        // BaseBundle.getInt returns 0 when the key is absent, so a payload without
                        // shoppingListId still emits a message, with id 0.
                        int shoppingListId = bundle.getInt("shoppingListId");
                        observable = Observable.just(new ShoppingListMessage.Result2.OnErrorOccurred(action.exception, shoppingListId));
                    }
                    // The caller always gets a non-null Observable: one item when the payload
                    // exists and none otherwise.
                    return observable == null ? Observable.empty() : observable;
                }
                case 1: {
                    // Case 1 fills a module with the registration definitions. Six are registered
                    // directly and the presenter is declared last through
                    // FactoryDeclarations.declareFactory.
                    BindingRegistry $this$module = (BindingRegistry) arg;
                    // These four locals are shared by every definition below: the root scope
                    // qualifier, the Factory kind and an empty secondary-type list. Under the
                    // Factory kind, each request for one of these types builds a new instance.
                    ErrorCode qualifier = ScopeRegistry.ROOT_KEY;
                    Kind kind = Kind.Factory;
                    EmptyList list = EmptyList.INSTANCE;
                    // Turns Java classes into the reflective class references that BindingKey is
                    // keyed on.
                    ClassReferenceFactory classes = ReflectionAccess.FACTORY;
                    // The third BindingKey argument is the definition's own qualifier. Null here
                    // means each of these types is bound without one.
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(RegistrationStateSource.class), null, new DefinitionFactory4(6), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(StateTransitionHandler.class), null, new DependencyFactory(4), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(RegistrationReducer.class), null, new PlaceholderIconLambda((byte) 0, 2), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(B2bRegistrationFeature.class), null, new B2bRegistrationModule.B2bRegistrationFeatureFactory(), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(B2bRegistrationModel.class), null, new KoinDefinitionFactory(4), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(UiStateMapper.class), null, new PresenterFactory(4), kind, list)));
                    // declareFactory takes the module as its last argument instead of being called
                    // on it. The presenter is still one more Factory definition with the same
                    // scope and an empty secondary-type list.
                    FactoryDeclarations.declareFactory(new BindingKey<>(qualifier, classes.classOf(B2bRegistrationPresenterTea.class), null, new DefinitionFactory2(4), kind, list), $this$module);
                    return Unit.INSTANCE;
                }
                case 2: {
                    final ConfigResult result;
                    // Case 2 returns its argument unchanged after the cast, so it acts as an
                    // identity that only checks the runtime type. A null passes through as null.
                    result = (ConfigResult) arg;
                    return result;
                }
                case 3: {
                    ReflectKClass kClass = (ReflectKClass) arg;
                    // Case 3 delegates to KClassUtils.describe and returns whatever that produces
                    // for the class reference.
                    return KClassUtils.describe(kClass);
                }
                case 4: {
                    // Case 4 unwraps a holder. It returns null both when the holder itself is null
                    // and when the holder's value is null.
                    return ((NullableResultHolder.Holder) arg) == null
                            ? null : ((NullableResultHolder.Holder) arg).value;
                }
                case 5: {
                    ((String) arg).toString();
                    return Unit.INSTANCE;
                }
                case 6: {
                    final Object t;
                    // Case 6 wraps any argument, null included, in a Resource.Success without
                    // inspecting it.
                    t = arg;
                    return new Resource.Success<>(t);
                }
                case 7: {
                    // Case 7 casts to Integer and ignores the value. It therefore rejects
                    // non-Integer input but accepts null, since casting null never fails.
                    Integer num = (Integer) arg;
                    return Unit.INSTANCE;
                }
                case 8: {
                    // Case 8 builds the info-banner module. It registers the API, repository,
                    // remote data source, bottom-sheet presenter and store factory, then three
                    // definitions backed by InfoBannersModule factories, the last of them declared
                    // through declareFactory; all are unqualified Factory definitions.
                    BindingRegistry $this$module = (BindingRegistry) arg;
                    ErrorCode qualifier = ScopeRegistry.ROOT_KEY;
                    Kind kind = Kind.Factory;
                    EmptyList list = EmptyList.INSTANCE;
                    ClassReferenceFactory classes = ReflectionAccess.FACTORY;
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(InfoBannersApi.class), null, new DefinitionFactory4(20), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(InfoBannersRepository.class), null, new DependencyFactory(14), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(InfoBannersRemoteDataSource.class), null, new PlaceholderIconLambda((byte) 0, 13), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(InfoBannerBottomSheetPresenter.class), null, new KoinDefinitionFactory(16), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(InfoBannerStoreFactory.class), null, new PresenterFactory(16), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ProviderFactory.class), null, new InfoBannersModule.ApiClientFactory(), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ProductsListingReducer.class), null, new InfoBannersModule.InteractorDefinition(), kind, list)));
                    FactoryDeclarations.declareFactory(new BindingKey<>(qualifier, classes.classOf(InfoBannerUiMapper.class), null, new InfoBannersModule.UiMapperDefinition(), kind, list), $this$module);
                    return Unit.INSTANCE;
                }
                case 9: {
                    // Case 9 describes a JSON element type as five named elements, one per JSON
                    // value kind, added in the order shown.
                    DescriptorBuilder $this$null = (DescriptorBuilder) arg;
                    // Each element receives a DeferredDescriptor that wraps a factory object, not
                    // a descriptor constructed inline.
                    DescriptorBuilder.addElement($this$null, "JsonPrimitive", new DeferredDescriptor(new PrimitiveFactory(1)));
                    DescriptorBuilder.addElement($this$null, "JsonNull", new DeferredDescriptor(new ServiceFactory(6)));
                    DescriptorBuilder.addElement($this$null, "JsonLiteral", new DeferredDescriptor(new LocalDefault(7)));
                    DescriptorBuilder.addElement($this$null, "JsonObject", new DeferredDescriptor(new DescriptorLambdas(5)));
                    DescriptorBuilder.addElement($this$null, "JsonArray", new DeferredDescriptor(new SwitchingSupplier(2)));
                    return Unit.INSTANCE;
                }
                case 10: {
                    // Case 10 builds the local-logger module. Besides plain Factory definitions,
                    // it binds one definition under a second type, adds one Singleton and declares
                    // an ErrorReporter qualified by the ErrorHandler class.
                    BindingRegistry $this$module = (BindingRegistry) arg;
                    ErrorCode qualifier = ScopeRegistry.ROOT_KEY;
                    Kind kind = Kind.Factory;
                    EmptyList list = EmptyList.INSTANCE;
                    ClassReferenceFactory classes = ReflectionAccess.FACTORY;
                    // Kept in a local so that the same KoinFactory object can be registered and
                    // then stored again under the ThrowableLogger key below.
                    InstanceProvider factory = new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(NoOpLogger.class), null,
                            new LocalLoggerModule.DefaultProvider(), kind, list));
                    $this$module.register(factory);
                    // also index the definition under ThrowableLogger
                    ReflectKClass loggerType = classes.classOf(ThrowableLogger.class);
                    BindingKey bindingKey = factory.bindingKey;
                    // Appending the type to the key's list makes the BindingKey itself record both
                    // types. The list starts as the empty list passed above, so it holds one
                    // element after this line.
                    bindingKey.secondaryTypes = CollectionsKt.plus((Collection) bindingKey.secondaryTypes, loggerType);
                    QualifierName qual = bindingKey.qualifier;
                    QualifierName primary = bindingKey.primaryName;
                    // The lookup key is assembled by hand. The type's rendered name and a ':' go
                    // into the builder first, then appendAll receives the qualifier value, another
                    // ':' and the primary name.
                    StringBuilder name = new StringBuilder();
                    MixedUtilities.appendRenderedName(loggerType, name, ':');
                    String value = qual != null ? qual.getValue() : null;
                    // A null qualifier value contributes an empty string, so the key keeps the
                    // same shape with its separators still in place.
                    if (value == null) {
                        value = "";
                    }
                    String key = MultiTypeHandler.appendAll(name, value, ':', primary);
                    // Writing to bindings directly maps the second key to the same factory object,
                    // so lookups by ThrowableLogger and by NoOpLogger reach one definition.
                    $this$module.bindings.put(key, factory);
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ErrorHandler.class), null,
                            new LocalLoggerModule.WrapperFactory(), kind, list)));
                    // LocalLoggerComponents is the only Singleton in this module. It is wrapped in
                    // SingleInstanceFactory instead of KoinFactory, so one instance is shared
                    // across lookups.
                    Kind kind2 = Kind.Singleton;
                    $this$module.register(new SingleInstanceFactory<>(new BindingKey<>(qualifier, classes.classOf(LocalLoggerComponents.class), null,
                            new DefinitionFactory4(22), kind2, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(LocalLoggerRepository.class), null,
                            new LocalLoggerModule.LocalLoggerRepositoryFactory(), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(IsoDateFormat.class), null,
                            new LocalLoggerModule.IsoDateFormatFactory(), kind, list)));
                    // Qualifying ErrorReporter by the ErrorHandler class gives it a key distinct
                    // from that of an unqualified ErrorReporter binding.
                    ClassQualifier errorHandlerQualifier = new ClassQualifier(classes.classOf(ErrorHandler.class));
                    FactoryDeclarations.declareFactory(new BindingKey<>(qualifier, classes.classOf(ErrorReporter.class), errorHandlerQualifier,
                            new DependencyFactory(16), kind, list), $this$module);
                    return Unit.INSTANCE;
                }
                case 11: {
                    // Case 11 counts the rows of MobileServices. It returns the count as an
                    // Integer, or null when the query yields no row or a NULL first column.
                    DatabaseConnection receiver$0 = (DatabaseConnection) arg;
                    Integer result = null;
                    DbCursor _cursor_ = receiver$0.prepareStatement("SELECT COUNT(*) FROM MobileServices");
                    try {
                        // step moves to the single result row. If it reports no row, or the value
                        // is NULL, result stays null.
                        if (_cursor_.step() && !_cursor_.isNull(0)) {
                            // The long count is narrowed to int, so a count above
                            // Integer.MAX_VALUE would wrap around. A table of 5 rows returns 5.
                            result = Integer.valueOf((int) _cursor_.getLong(0));
                        }
                        return result;
                    } finally {
                        _cursor_.close();
                    }
                }
                case 12: {
                    // Case 12 builds the notification-settings module. The view model, router,
                    // wizard state source, both reducers and the store are registered as Factory
                    // definitions, and the feature is declared last through declareFactory.
                    BindingRegistry $this$module = (BindingRegistry) arg;
                    ErrorCode qualifier = ScopeRegistry.ROOT_KEY;
                    Kind kind = Kind.Factory;
                    EmptyList list = EmptyList.INSTANCE;
                    ClassReferenceFactory classes = ReflectionAccess.FACTORY;
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(NotificationSettingsViewModel.class), null,
                            new NotificationSettingsModule.NotificationSettingsViewModelFactory(), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(NotificationSettingsRouter.class), null, new NotificationSettingsModule.NotificationSettingsFirstFactory(), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(WizardStateSource.class), null, new NotificationSettingsModule.WizardStateFactory(), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(NotificationSettingsEventReducer.class), null, new NotificationSettingsModule.EventReducerFactory(), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(NotificationSettingsToggleReducer.class), null, new NotificationSettingsModule.ToggleReducerFactory(), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(NotificationSettingsStore.class), null, new NotificationSettingsModule.StoreFactory(), kind, list)));
                    FactoryDeclarations.declareFactory(new BindingKey<>(qualifier, classes.classOf(NotificationSettingsFeature.class), null, new NotificationSettingsModule.FeatureFactory(), kind, list), $this$module);
                    return Unit.INSTANCE;
                }
                case 13: {
                    // Case 13 wraps a basket command in a reviews BasketSubMessage without
                    // inspecting it.
                    BasketCommand2 command = (BasketCommand2) arg;
                    return new ReviewsMessage.BasketSubMessage(command);
                }
                case 14: {
                    // Case 14 adds to the container a ContainerAction that holds that same
                    // container and the integer 0. Case 25 does the same with 1.
                    AbstractContainer container = (AbstractContainer) arg;
                    container.add(new ContainerAction(container, 0));
                    return Unit.INSTANCE;
                }
                case 15: {
                    // Case 15 builds the products-listing module with sixteen Factory definitions,
                    // all unqualified under the root scope. Fifteen are registered directly and
                    // the router is declared last through declareFactory.
                    BindingRegistry $this$module = (BindingRegistry) arg;
                    ErrorCode qualifier = ScopeRegistry.ROOT_KEY;
                    Kind kind = Kind.Factory;
                    EmptyList list = EmptyList.INSTANCE;
                    ClassReferenceFactory classes = ReflectionAccess.FACTORY;
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(QuickFilterHelper.class), null,
                            new ProviderFactory3(19), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier,
                            classes.classOf(ListingReducer.class), null, new DefinitionLambdas(15), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier,
                            classes.classOf(ListingEffectHandler.class), null, new DefinitionLambdas2(18), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ListingStoreFactory.class), null, new DefinitionFactory4(26), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ProductsScreenDependencies.class), null, new DependencyFactory(21), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ViewMeasurer.class), null, new PlaceholderIconLambda((byte) 0, 20), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(SearchHeaderFactory.class), null, new KoinDefinitionFactory(20), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(QuickFilterFactory.class), null, new PresenterFactory(25), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ListingSearchHelper.class), null, new DefinitionFactory2(22), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ListingHeaderMapper.class), null, new DependencyFactory3(17), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ListingItemMapper.class), null, new ServiceDefinitionFactory2(16), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ListingDependencies.class), null, new ServiceDefinition((byte) 0, 23), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ProfileStub.class), null, new DependencyFactory7(27), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(BannerMapper.class), null, new ServiceDefinitions((byte) 0, 29), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ProductsListingPresenter.Factory.class), null, new DefinitionFactory5(27), kind, list)));
                    FactoryDeclarations.declareFactory(new BindingKey<>(qualifier, classes.classOf(ProductsListingRouter.class), null, new DefinitionFactory6(21), kind, list), $this$module);
                    return Unit.INSTANCE;
                }
                case 16: {
                    // Case 16 maps a breadcrumb to its name. It gives an empty string both for a
                    // null breadcrumb and for a null name, so the result is never null.
                    ProductsByCategoryQuery.Breadcrumb2 element = (ProductsByCategoryQuery.Breadcrumb2) arg;
                    String name = element != null ? element.name : null;
                    if (name == null)
                        name = "";
                    return name;
                }
                case 17: {
                    // Case 17 builds the recipes-filter module. It registers four definitions from
                    // RecipesFilterModule and declares the effects last through declareFactory.
                    BindingRegistry $this$module = (BindingRegistry) arg;
                    ErrorCode qualifier = ScopeRegistry.ROOT_KEY;
                    Kind kind = Kind.Factory;
                    EmptyList list = EmptyList.INSTANCE;
                    ClassReferenceFactory classes = ReflectionAccess.FACTORY;
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(RecipesFilterStore.class), null,
                            new RecipesFilterModule.RecipesFilterStoreFactory(), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(RecipeFilterReducer.class), null, new RecipesFilterModule.RecipesFilterReducerFactory(), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(EventBusSubject.class), null, new RecipesFilterModule.EventBusSubjectFactory(), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(RecipesFilterValuesStoreDeps.class), null, new RecipesFilterModule.RecipesFilterValuesStoreDepsFactory(), kind, list)));
                    FactoryDeclarations.declareFactory(new BindingKey<>(qualifier, classes.classOf(RecipesFilterEffects.class), null, new DefinitionFactory4(29), kind, list), $this$module);
                    return Unit.INSTANCE;
                }
                case 18: {
                    // Case 18 ignores the product and always reports the Row content type. The
                    // cast still rejects an argument that is not a ProductUi.
                    ProductUi it = (ProductUi) arg;

                    return RecommendationsContentType.Row;
                }
                case 19: {
                    // Case 19 accepts a Throwable, discards it and returns Unit, so a failure
                    // passed here has no further effect in this body.
                    Throwable it = (Throwable) arg;
                    return Unit.INSTANCE;
                }
                case 20: {
                    ((Integer) arg).intValue();
                    // Case 20 returns a Boolean that is true for zero and negative numbers: 0 and
                    // -2 give true, while 1 gives false. A null argument throws on unboxing.
                    return ((Integer) arg).intValue() <= 0;
                }
                case 21: {
                    // Case 21 builds the integration module. It mixes Factory and Singleton
                    // definitions and uses qualifiers to keep bindings of the same type apart.
                    BindingRegistry $this$module = (BindingRegistry) arg;
                    ErrorCode qualifier = ScopeRegistry.ROOT_KEY;
                    Kind kind = Kind.Factory;
                    EmptyList list = EmptyList.INSTANCE;
                    ClassReferenceFactory classes = ReflectionAccess.FACTORY;
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ClientIdHeaderInterceptor.class), null,
                            new IntegrationModule.DefaultCacheDefinition(), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(SessionCacheInterceptor.class), null, new IntegrationModule.CachingHandlerDefinition(), kind, list)));
                    Kind kind2 = Kind.Singleton;
                    // Both Interceptor3 singletons share one type, so each is keyed by a class
                    // qualifier that names its interceptor. Without distinct qualifiers, the
                    // second registration would build the same key as the first.
                    ClassQualifier sessionQualifier = new ClassQualifier(classes.classOf(SessionCacheInterceptor.class));
                    $this$module.register(new SingleInstanceFactory<>(new BindingKey<>(qualifier, classes.classOf(Interceptor3.class), sessionQualifier, new SessionConfigFactory(2), kind2, list)));
                    ClassQualifier clientIdQualifier = new ClassQualifier(classes.classOf(ClientIdHeaderInterceptor.class));
                    $this$module.register(new SingleInstanceFactory<>(new BindingKey<>(qualifier, classes.classOf(Interceptor3.class), clientIdQualifier, new DependencyFactory(26), kind2, list)));
                    // A string qualifier names the ApiFactory singleton, so a lookup must ask for
                    // that name to get it.
                    ErrorCode qual2 = new ErrorCode("integration_api_client_name");
                    $this$module.register(new SingleInstanceFactory<>(new BindingKey<>(qualifier, classes.classOf(ApiFactory.class), qual2, new PlaceholderIconLambda((byte) 0, 27), kind2, list)));
                    // Registered and then indexed under ApiClientContract exactly like the logger
                    // in case 10, so both types resolve to this one factory object.
                    InstanceProvider factory = new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ApiClientDefinition.class), null, new IntegrationModule.SessionDefinition(), kind, list));
                    $this$module.register(factory);
                    // also index the definition under ApiClientContract
                    ReflectKClass contractType = classes.classOf(ApiClientContract.class);
                    BindingKey bindingKey = factory.bindingKey;
                    bindingKey.secondaryTypes = CollectionsKt.plus((Collection) bindingKey.secondaryTypes, contractType);
                    QualifierName qual = bindingKey.qualifier;
                    QualifierName primary = bindingKey.primaryName;
                    StringBuilder name = new StringBuilder();
                    MixedUtilities.appendRenderedName(contractType, name, ':');
                    String value = qual != null ? qual.getValue() : null;
                    if (value == null) {
                        value = "";
                    }
                    String key = MultiTypeHandler.appendAll(name, value, ':', primary);
                    $this$module.bindings.put(key, factory);
                    // Clock is a Singleton while TimeProvider stays a Factory. Every request
                    // therefore gets a new TimeProvider but the same Clock.
                    $this$module.register(new SingleInstanceFactory<>(new BindingKey<>(qualifier, classes.classOf(Clock.class), null, new KoinDefinitionFactory(27), kind2, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(TimeProvider.class), null, new TimeFactory(1), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(RetailRocketContext.class), null, new IntegrationModule.RetailRocketContextDefinition(), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ProductSliderBindings.class), null, new IntegrationModule.ProductSliderBindingsDefinition(), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(BannersProvider.class), null, new IntegrationModule.BannersDefinition(), kind, list)));
                    FactoryDeclarations.declareFactory(new BindingKey<>(qualifier, classes.classOf(RetailRocketPlacementKeys.class), null, new IntegrationModule.PlacementKeysDefinition(), kind, list), $this$module);
                    return Unit.INSTANCE;
                }
                case 22: {
                    Unit unit = (Unit) arg;
                    return Unit.INSTANCE;
                }
                case 23: {
                    // Case 23 builds the profile-info module with twelve definitions. All are
                    // Factory kind except ProfileStore, which is a Singleton, and
                    // ProfileInfoSource is declared last through declareFactory.
                    BindingRegistry $this$module = (BindingRegistry) arg;
                    ErrorCode qualifier = ScopeRegistry.ROOT_KEY;
                    Kind kind = Kind.Factory;
                    EmptyList list = EmptyList.INSTANCE;
                    ClassReferenceFactory classes = ReflectionAccess.FACTORY;
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ProfileContentFactory.class), null,
                            new PlaceholderIconLambda((byte) 0, 28), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ProfileSectionFactory.class), null, new TimeFactory(3), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ProfileSource.class), null, new ServiceDefinitionFactory(2), kind, list)));
                    $this$module.register(new SingleInstanceFactory<>(new BindingKey<>(qualifier, classes.classOf(ProfileStore.class), null, new DependencyFactory3(26), Kind.Singleton, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ProfileRepository.class), null, new ServiceFactory4(26), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ProfileAddressSource.class), null, new ProviderFactory3(24), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ProfileInfoDetailsPresenter.class), null, new ServiceDefinitionFactory2(22), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ProfileCardSource.class), null, new ServiceDefinition((byte) 0, 29), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ProfileInfoReducer.class), null, new SessionConfigFactory(3), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ProfileInfoEffectHandler.class), null, new DependencyFactory(27), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(ProfileInfoStoreFactory.class), null, new ProfileInfoModule.ProfileInfoFactory(), kind, list)));
                    FactoryDeclarations.declareFactory(new BindingKey<>(qualifier, classes.classOf(ProfileInfoSource.class), null, new KoinDefinitionFactory(28), kind, list), $this$module);
                    return Unit.INSTANCE;
                }
                case 24: {
                    // Case 24 emits exactly one AddressUpdated listing result for the given
                    // address state.
                    AddressState it = (AddressState) arg;
                    return Observable.just(new ListingMessage.ListingResult.AddressUpdated(it));
                }
                case 25: {
                    AbstractContainer container = (AbstractContainer) arg;
                    container.add(new ContainerAction(container, 1));
                    return Unit.INSTANCE;
                }
                case 26: {
                    // Case 26 returns the list itself, typed as Iterable. No copy is made, so
                    // later changes to the list show through.
                    List it = (List) arg;
                    return (Iterable) it;
                }
                case 27: {
                    // Case 27 builds the orders module with three Factory definitions and
                    // OrdersService as a Singleton.
                    BindingRegistry $this$module = (BindingRegistry) arg;
                    ErrorCode qualifier = ScopeRegistry.ROOT_KEY;
                    Kind kind = Kind.Factory;
                    EmptyList list = EmptyList.INSTANCE;
                    ClassReferenceFactory classes = ReflectionAccess.FACTORY;
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(OrdersRepository.class), null,
                            new SessionConfigFactory(7), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(RequestHolder.class), null, new StoriesFactory(2), kind, list)));
                    $this$module.register(new KoinFactory<>(new BindingKey<>(qualifier, classes.classOf(CompletableFactory2.class), null, new ModuleFactory(3), kind, list)));
                    Kind kind2 = Kind.Singleton;
                    // Unlike in the other modules, the last declaration here goes through
                    // SingleDeclarations.declareSingle with Kind.Singleton. It uses the same
                    // argument shape as declareFactory.
                    SingleDeclarations.declareSingle(new BindingKey<>(qualifier, classes.classOf(OrdersService.class), null, new OrdersModule.OrdersServiceDefinition(), kind2, list), $this$module);
                    return Unit.INSTANCE;
                }
                case 28: {
                    // Case 28 ignores the resource, whatever its state, and always answers with
                    // the RRBanner content type.
                    Resource<Object> it = (Resource<Object>) arg;

                    return SubCategoriesContentType.RRBanner;
                }
                default: {
                    // The default branch, reached for every index outside 0 to 28, reads the whole
                    // User table into a list of UserEntity, one entry per row in cursor order.
                    DatabaseConnection database = (DatabaseConnection) arg;
                    DbCursor _cursor_ = database.prepareStatement("SELECT * FROM User");
                    List list = null;
                    try {
                        // Column positions are resolved by name once, before the loop, so each row
                        // is then read by index.
                        int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor_, "id");
                        int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor_, "phone");
                        int _cursorIndexOfFirstname = CursorUtil.getColumnIndex(_cursor_, "firstName");
                        int _cursorIndexOfLastname = CursorUtil.getColumnIndex(_cursor_, "lastName");
                        int _cursorIndexOfBirthday = CursorUtil.getColumnIndex(_cursor_, "birthday");
                        int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor_, "email");
                        int _cursorIndexOfCard = CursorUtil.getColumnIndex(_cursor_, "card");
                        int _cursorIndexOfCardHolderId = CursorUtil.getColumnIndex(_cursor_, "cardHolderId");
                        int _cursorIndexOfBranchId = CursorUtil.getColumnIndex(_cursor_, "branchId");
                        int _cursorIndexOfCustNo = CursorUtil.getColumnIndex(_cursor_, "custNo");
                        int _cursorIndexOfIsCompany = CursorUtil.getColumnIndex(_cursor_, "isCompany");
                        int _cursorIndexOfCustomerBlockingReasonCd = CursorUtil.getColumnIndex(_cursor_, "customerBlockingReasonCd");
                        int _cursorIndexOfUserType = CursorUtil.getColumnIndex(_cursor_, "userType");
                        // Stays empty when the table has no rows, so an empty table returns an
                        // empty list, not null.
                        List _result = new ArrayList();
                        while (_cursor_.step()) {
                            int _tmpId;
                            // id is read without a null check and narrowed from long to int.
                            _tmpId = (int)_cursor_.getLong(_cursorIndexOfId);
                            String _tmpPhone;
                            // phone is also read without a null check, unlike the other text
                            // columns below it.
                            _tmpPhone = _cursor_.getText(_cursorIndexOfPhone);
                            String _tmpFirstname;
                            // Each nullable column is tested with isNull first, so SQL NULL
                            // becomes Java null instead of being read as text.
                            if (_cursor_.isNull(_cursorIndexOfFirstname)) {
                                _tmpFirstname = null;
                            } else {
                                _tmpFirstname = _cursor_.getText(_cursorIndexOfFirstname);
                            }
                            String _tmpLastname;
                            if (_cursor_.isNull(_cursorIndexOfLastname)) {
                                _tmpLastname = null;
                            } else {
                                _tmpLastname = _cursor_.getText(_cursorIndexOfLastname);
                            }
                            String _tmpBirthday;
                            if (_cursor_.isNull(_cursorIndexOfBirthday)) {
                                _tmpBirthday = null;
                            } else {
                                _tmpBirthday = _cursor_.getText(_cursorIndexOfBirthday);
                            }
                            String _tmpEmail;
                            if (_cursor_.isNull(_cursorIndexOfEmail)) {
                                _tmpEmail = null;
                            } else {
                                _tmpEmail = _cursor_.getText(_cursorIndexOfEmail);
                            }
                            String _tmpCard;
                            if (_cursor_.isNull(_cursorIndexOfCard)) {
                                _tmpCard = null;
                            } else {
                                _tmpCard = _cursor_.getText(_cursorIndexOfCard);
                            }
                            String _tmpCardHolderId;
                            if (_cursor_.isNull(_cursorIndexOfCardHolderId)) {
                                _tmpCardHolderId = null;
                            } else {
                                _tmpCardHolderId = _cursor_.getText(_cursorIndexOfCardHolderId);
                            }
                            Integer _tmpBranchId;
                            if (_cursor_.isNull(_cursorIndexOfBranchId)) {
                                _tmpBranchId = null;
                            } else {
                                // A NULL branchId stays a null Integer; otherwise the long is
                                // narrowed to int.
                                _tmpBranchId = (int) _cursor_.getLong(_cursorIndexOfBranchId);
                            }
                            String _tmpCustNo;
                            if (_cursor_.isNull(_cursorIndexOfCustNo)) {
                                _tmpCustNo = null;
                            } else {
                                _tmpCustNo = _cursor_.getText(_cursorIndexOfCustNo);
                            }
                            final boolean _tmpIsCompany;
                            // isCompany is stored as an integer, and any nonzero value becomes
                            // true: 1 gives true and 0 gives false.
                            _tmpIsCompany = (int) _cursor_.getLong(_cursorIndexOfIsCompany) != 0;
                            String _tmpCustomerBlockingReasonCd;
                            if (_cursor_.isNull(_cursorIndexOfCustomerBlockingReasonCd)) {
                                _tmpCustomerBlockingReasonCd = null;
                            } else {
                                _tmpCustomerBlockingReasonCd = _cursor_.getText(_cursorIndexOfCustomerBlockingReasonCd);
                            }
                            String _tmpUserType;
                            if (_cursor_.isNull(_cursorIndexOfUserType)) {
                                _tmpUserType = null;
                            } else {
                                _tmpUserType = _cursor_.getText(_cursorIndexOfUserType);
                            }
                            // Values are passed positionally in the same order the columns were
                            // read.
                            UserEntity element = new UserEntity(_tmpId, _tmpPhone, _tmpFirstname, _tmpLastname, _tmpBirthday, _tmpEmail, _tmpCard, _tmpCardHolderId, _tmpBranchId, _tmpCustNo, _tmpIsCompany, _tmpCustomerBlockingReasonCd, _tmpUserType);
                            _result.add(element);
                        }
                        // list is assigned only once every row has been read. If reading throws,
                        // the exception leaves through the finally and the outer catch, so the
                        // return below never yields null.
                        list = _result;
                    } finally {
                        // Closing the cursor in finally releases it on both the normal path and
                        // the failing path.
                        _cursor_.close();
                    }
                    return list;
                }
            }
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged, so callers see its real type, such as a
            // ClassCastException from a wrong argument, instead of a wrapper.
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception pass the compiler's throws check. At
        // runtime the cast is erased, so the throwable propagates as it is and the declared
        // RuntimeException result is never produced.
        throw (T) thrown;
    }
}
