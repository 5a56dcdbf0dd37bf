/*
 * Builds the object for one dependency-injection definition, picked from 29 numbered bodies plus a
 * fallback. The constructor fixes a definitionId, and each invoke call runs the matching switch
 * case. Most cases resolve collaborators with scope.get by Kotlin class, with no qualifier and no
 * parameters, and pass them to a constructor. Some first pull required runtime values out of the
 * parameters and throw DefinitionParameterException when one is absent. Two cases break the
 * pattern: one emits a Compose icon and returns Unit, another hands back the Optional it was
 * given.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import android.content.Context;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.checkout_flow.address_edit.CheckoutAddressEditViewModel;
import app.metro.digital.leto.metro_android.checkout_flow.address_edit.tea.CheckoutAddressEditStoreFactory;
import app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.DeliveryCommentInputViewModel;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.Address;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutReplacementOption;
import app.metro.digital.leto.metro_android.checkout_flow.replacements.ReplacementsViewModel;
import app.metro.digital.leto.metro_android.checkout_flow.replacements.tea.ReplacementsStoreFactory;
import app.metro.digital.leto.metro_android.core.retrofit.RxErrorHandlingCallAdapterFactory;
import app.metro.digital.leto.metro_android.data.api.MarketplaceApi;
import app.metro.digital.leto.metro_android.email_confirmation.presentation.EmailConfirmationPlaceholder;
import app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea.B2bRegistrationFeature;
import app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea.RegistrationReducer;
import app.metro.digital.leto.metro_android.flow.profile.router.ProfileRouterPresenter;
import app.metro.digital.leto.metro_android.flow.profile.shoplist.presenter.ShopListPresenter;
import app.metro.digital.leto.metro_android.info_banners.ui.InfoBannerBottomSheetPresenter;
import app.metro.digital.leto.metro_android.info_banners.ui.tea.InfoBannerStoreFactory;
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName;
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsArguments;
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsViewModel;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsDependencies;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsStoreDependencies;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsViewDependencies;
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient;
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.ProductsSearchSuggestionsFeature;
import app.metro.digital.leto.metro_android.shop.data.repository.ShopsRepository;
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.StateInitializer;
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Scheduler;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;

import org.koin.core.error.DefinitionParameterException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Koin definition bodies, selected by definitionId.
public final class KoinDefinitionFactory implements Function2 {
    /**
     * Picks the switch branch for every invoke call; ids 0 to 28 have their own case and any other
     * value falls to the default branch.
     */
    public final int definitionId;

    /**
     * The id is final, so one instance always produces the same kind of object; a different
     * definition needs a new instance.
     */
    public KoinDefinitionFactory(int definitionId) {
        this.definitionId = definitionId;
    }

    /**
     * Casts scope and parameters to the types the chosen case expects. Most cases take an
     * InjectionScope and InjectionParameters, but case 8 takes a Composer and an Integer and case
     * 11 a Unit and an Optional. A mismatched pair throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Negative ids and ids above 28 do not fail here; they silently build a ShopListPresenter
        // through the default branch.
        switch (definitionId) {
            case 0:
                {
                    InjectionScope $this$factory = (InjectionScope) scope;
                    InjectionParameters params = (InjectionParameters) parameters;
                    // Calling getClass() on a null reference throws NullPointerException, so this
                    // pair rejects a null scope or null parameters before anything is built; every
                    // case except 8 starts the same way.
                    $this$factory.getClass();
                    params.getClass();
                    // Returns the shared INSTANCE, so every call for this id yields the same
                    // object.
                    return FactoryDefaults.INSTANCE;
                }
            case 1:
                {
                    InjectionScope $this$single = (InjectionScope) scope;
                    InjectionParameters params = (InjectionParameters) parameters;
                    $this$single.getClass();
                    params.getClass();
                    // A new ApplicationSingleton is built on every invoke; this code keeps no
                    // cached copy.
                    return new ApplicationSingleton();
                }
            case 2:
                {
                    OkHttpClient okHttpClient$iv;
                    Retrofit retrofit$iv$iv;
                    InjectionScope $this$single2 = (InjectionScope) scope;
                    InjectionParameters params2 = (InjectionParameters) parameters;
                    $this$single2.getClass();
                    params2.getClass();
                    // The base client comes from ServiceLocator, not from the scope passed in.
                    // newBuilder derives a separate client with the user-agent interceptor added,
                    // so the shared client stays unchanged while the new one shares its connection
                    // pool and dispatcher.
                    okHttpClient$iv = ((OkHttpClient) ServiceLocator.get(OkHttpClient.class)).newBuilder().addInterceptor(new UserAgentInterceptor()).build();
                    // The RxJava2 call adapter lets interface methods return Rx types, and the
                    // Gson converter maps bodies. Setting client makes every request pass the
                    // interceptor. Retrofit rejects a base URL whose path does not end in a slash,
                    // so keep the trailing slash.
                    retrofit$iv$iv = new Retrofit.Builder().baseUrl("https://app.shop.example/api/v3/").addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).client(okHttpClient$iv).build();
                    // A fresh OkHttpClient, Retrofit and service proxy are made on each invoke of
                    // this case.
                    return retrofit$iv$iv.create(AuthRequestInterface.class);
                }
            case 3:
                {
                    InjectionScope $this$single3 = (InjectionScope) scope;
                    InjectionParameters params3 = (InjectionParameters) parameters;
                    $this$single3.getClass();
                    params3.getClass();
                    return new SharedSingleton();
                }
            case 4:
                {
                    InjectionScope $this$viewModel = (InjectionScope) scope;
                    InjectionParameters params4 = (InjectionParameters) parameters;
                    $this$viewModel.getClass();
                    params4.getClass();
                    // Reducer then feature, in this positional order, both resolved from the same
                    // scope the call received.
                    return new B2bRegistrationModel(
                        (RegistrationReducer) $this$viewModel.get(Reflections.factory.kotlinClass(RegistrationReducer.class), null, null),
                        (B2bRegistrationFeature) $this$viewModel.get(Reflections.factory.kotlinClass(B2bRegistrationFeature.class), null, null)
                    );
                }
            case 5:
                {
                    InjectionScope $this$factory2 = (InjectionScope) scope;
                    InjectionParameters params5 = (InjectionParameters) parameters;
                    $this$factory2.getClass();
                    params5.getClass();
                    return new ProductHolder((CardHolderTracker) $this$factory2.get(Reflections.factory.kotlinClass(CardHolderTracker.class), null, null));
                }
            case 6:
                {
                    InjectionScope $this$factory3 = (InjectionScope) scope;
                    InjectionParameters params6 = (InjectionParameters) parameters;
                    $this$factory3.getClass();
                    params6.getClass();
                    return new CatalogSource((CheckoutErrorSource) $this$factory3.get(Reflections.factory.kotlinClass(CheckoutErrorSource.class), null, null));
                }
            case 7:
                {
                    InjectionScope $this$viewModel2 = (InjectionScope) scope;
                    InjectionParameters params7 = (InjectionParameters) parameters;
                    $this$viewModel2.getClass();
                    params7.getClass();
                    // The Address has to be supplied by whoever requests this definition; nothing
                    // in the scope can stand in for it.
                    Object addressValue = params7.getOrNull(Reflections.factory.kotlinClass(Address.class));
                    if (addressValue == null) {
                        // The message joins the fixed prefix, the type rendered through
                        // Reflections.factory and a closing quote, so the error names the missing
                        // type.
                        throw new DefinitionParameterException(ErrorMessages.withTypeName(Reflections.factory, Address.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    // Runtime Address first, then three scope-resolved collaborators; the order
                    // must match the view model constructor.
                    return new CheckoutAddressEditViewModel((Address) addressValue, (CheckoutAddressEditStoreFactory) $this$viewModel2.get(Reflections.factory.kotlinClass(CheckoutAddressEditStoreFactory.class), null, null), (ContactFormMapper) $this$viewModel2.get(Reflections.factory.kotlinClass(ContactFormMapper.class), null, null), (OrderInteractor) $this$viewModel2.get(Reflections.factory.kotlinClass(OrderInteractor.class), null, null));
                }
            case 8:
                {
                    // Here scope is a Composer and parameters an Integer; unboxing a null Integer
                    // throws NullPointerException.
                    Composer composer = (Composer) scope;
                    int intValue = (Integer) parameters;
                    // The first argument is the low bit and the second is true unless bits 0 and 1
                    // equal 2. For example, 2 gives (0, false), 3 gives (1, true) and 0 gives (0,
                    // true).
                    if (composer.n(intValue & 1, (intValue & 3) != 2)) {
                        // Uses the ic_ds_x_24 drawable and the close string resource, with
                        // AppColors.current iconColor for the colour, all read through the same
                        // composer.
                        IconKt.b(PainterResources.painterResource(www.metro.com.R.drawable.ic_ds_x_24, 0, composer), StringResources.stringResource(composer, www.metro.com.R.string.close), null, AppColors.current(composer).iconColor, composer, 0, 4);
                    } else {
                        // When the check above is false nothing is drawn and composer.D() runs
                        // instead.
                        composer.D();
                    }
                    // Returns Unit on both branches.
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    InjectionScope $this$viewModel3 = (InjectionScope) scope;
                    InjectionParameters params8 = (InjectionParameters) parameters;
                    $this$viewModel3.getClass();
                    params8.getClass();
                    return new StateInitializer();
                }
            case 10:
                {
                    InjectionScope $this$viewModel4 = (InjectionScope) scope;
                    InjectionParameters params9 = (InjectionParameters) parameters;
                    $this$viewModel4.getClass();
                    params9.getClass();
                    // The comment text is a required runtime parameter, looked up by String type;
                    // absence throws before any collaborator is resolved.
                    Object commentValue = params9.getOrNull(Reflections.factory.kotlinClass(String.class));
                    if (commentValue == null) {
                        throw new DefinitionParameterException(ErrorMessages.withTypeName(Reflections.factory, String.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    // The comment string comes first, then the feature, mapper and interactor from
                    // the scope.
                    return new DeliveryCommentInputViewModel((String) commentValue, (DeliveryCommentFeature) $this$viewModel4.get(Reflections.factory.kotlinClass(DeliveryCommentFeature.class), null, null), (DeliveryCommentMapper) $this$viewModel4.get(Reflections.factory.kotlinClass(DeliveryCommentMapper.class), null, null), (DeliveryCommentInteractor) $this$viewModel4.get(Reflections.factory.kotlinClass(DeliveryCommentInteractor.class), null, null));
                }
            case 11:
                {
                    Unit unit = (Unit) scope;
                    Optional optional = (Optional) parameters;
                    unit.getClass();
                    optional.getClass();
                    // Returns the Optional it was given unchanged; the Unit argument is only
                    // checked for null.
                    return optional;
                }
            case 12:
                {
                    InjectionScope $this$factory4 = (InjectionScope) scope;
                    InjectionParameters params10 = (InjectionParameters) parameters;
                    $this$factory4.getClass();
                    params10.getClass();
                    // The mapper gets the Context's Resources, not the Context. requireNonNull
                    // throws NullPointerException if getResources returns null.
                    return new EditDeliveryTimeUiMapper(Objects.requireNonNull(((Context) $this$factory4.get(Reflections.factory.kotlinClass(Context.class), null, null)).getResources()));
                }
            case 13:
                {
                    InjectionScope $this$viewModel5 = (InjectionScope) scope;
                    InjectionParameters params11 = (InjectionParameters) parameters;
                    $this$viewModel5.getClass();
                    params11.getClass();
                    return new EmailConfirmationPlaceholder();
                }
            case 14:
                {
                    InjectionScope $this$factory5 = (InjectionScope) scope;
                    InjectionParameters params12 = (InjectionParameters) parameters;
                    $this$factory5.getClass();
                    params12.getClass();
                    // Wraps the NamedValueSource resolved from the scope.
                    return new ItemSourceImpl((NamedValueSource) $this$factory5.get(Reflections.factory.kotlinClass(NamedValueSource.class), null, null));
                }
            case 15:
                {
                    InjectionScope $this$factory6 = (InjectionScope) scope;
                    InjectionParameters params13 = (InjectionParameters) parameters;
                    $this$factory6.getClass();
                    params13.getClass();
                    // The only dependency is the AuthorizationInteractor from the scope.
                    return new ProfileUseCase((AuthorizationInteractor) $this$factory6.get(Reflections.factory.kotlinClass(AuthorizationInteractor.class), null, null));
                }
            case 16:
                {
                    InjectionScope $this$factory7 = (InjectionScope) scope;
                    InjectionParameters params14 = (InjectionParameters) parameters;
                    $this$factory7.getClass();
                    params14.getClass();
                    // Store factory first, then DependencyHolder, both from the scope.
                    return new InfoBannerBottomSheetPresenter((InfoBannerStoreFactory) $this$factory7.get(Reflections.factory.kotlinClass(InfoBannerStoreFactory.class), null, null), (DependencyHolder) $this$factory7.get(Reflections.factory.kotlinClass(DependencyHolder.class), null, null));
                }
            case 17:
                {
                    InjectionScope $this$single4 = (InjectionScope) scope;
                    InjectionParameters params15 = (InjectionParameters) parameters;
                    $this$single4.getClass();
                    params15.getClass();
                    // SchedulerProvider then MarketplaceApi; both must be resolvable from the
                    // scope or this definition fails.
                    return new MarketplaceRepository((SchedulerProvider) $this$single4.get(Reflections.factory.kotlinClass(SchedulerProvider.class), null, null), (MarketplaceApi) $this$single4.get(Reflections.factory.kotlinClass(MarketplaceApi.class), null, null));
                }
            case 18:
                {
                    InjectionScope $this$single5 = (InjectionScope) scope;
                    InjectionParameters params16 = (InjectionParameters) parameters;
                    $this$single5.getClass();
                    params16.getClass();
                    // The application is obtained through NumberUtils.getApplication on the scope
                    // rather than through scope.get.
                    return new DorsalinPushHandler(NumberUtils.getApplication($this$single5));
                }
            case 19:
                {
                    InjectionScope $this$viewModel6 = (InjectionScope) scope;
                    InjectionParameters params17 = (InjectionParameters) parameters;
                    $this$viewModel6.getClass();
                    params17.getClass();
                    // Two runtime parameters are required and checked in order. If both are
                    // missing, the error names OrderDetailsArguments, because that check throws
                    // before TabName is looked up.
                    Object argumentsValue = params17.getOrNull(Reflections.factory.kotlinClass(OrderDetailsArguments.class));
                    if (argumentsValue == null) {
                        throw new DefinitionParameterException(ErrorMessages.withTypeName(Reflections.factory, OrderDetailsArguments.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    OrderDetailsArguments orderDetailsArguments = (OrderDetailsArguments) argumentsValue;
                    Object tabNameValue = params17.getOrNull(Reflections.factory.kotlinClass(TabName.class));
                    if (tabNameValue == null) {
                        throw new DefinitionParameterException(ErrorMessages.withTypeName(Reflections.factory, TabName.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    // Collaborators are resolved as store, view, then general dependencies. The
                    // constructor below takes them as dependencies, view, store, so keep the
                    // positions straight when editing.
                    OrderDetailsStoreDependencies storeDependencies = (OrderDetailsStoreDependencies) $this$viewModel6.get(Reflections.factory.kotlinClass(OrderDetailsStoreDependencies.class), null, null);
                    OrderDetailsViewDependencies viewDependencies = (OrderDetailsViewDependencies) $this$viewModel6.get(Reflections.factory.kotlinClass(OrderDetailsViewDependencies.class), null, null);
                    OrderDetailsDependencies dependencies = (OrderDetailsDependencies) $this$viewModel6.get(Reflections.factory.kotlinClass(OrderDetailsDependencies.class), null, null);
                    // The TabName cast is safe only because the null check above already passed.
                    return new OrderDetailsViewModel(orderDetailsArguments, (TabName) tabNameValue, dependencies, viewDependencies, storeDependencies);
                }
            case 20:
                {
                    InjectionScope $this$single6 = (InjectionScope) scope;
                    InjectionParameters params18 = (InjectionParameters) parameters;
                    $this$single6.getClass();
                    params18.getClass();
                    return new SearchHeaderFactory();
                }
            case 21:
                {
                    InjectionScope $this$single7 = (InjectionScope) scope;
                    InjectionParameters params19 = (InjectionParameters) parameters;
                    $this$single7.getClass();
                    params19.getClass();
                    return new CartTotalsCalculator();
                }
            case 22:
                {
                    InjectionScope $this$single8 = (InjectionScope) scope;
                    InjectionParameters params20 = (InjectionParameters) parameters;
                    $this$single8.getClass();
                    params20.getClass();
                    // Six collaborators are resolved in this order. The constructor takes
                    // userInteractor before featureFlags, which differs from the resolution order,
                    // so match positions rather than line order.
                    ProductsCountInteractor productsCountInteractor = (ProductsCountInteractor) $this$single8.get(Reflections.factory.kotlinClass(ProductsCountInteractor.class), null, null);
                    ConfigProvider configProvider = (ConfigProvider) $this$single8.get(Reflections.factory.kotlinClass(ConfigProvider.class), null, null);
                    FeatureFlags featureFlags = (FeatureFlags) $this$single8.get(Reflections.factory.kotlinClass(FeatureFlags.class), null, null);
                    UserInteractor userInteractor = (UserInteractor) $this$single8.get(Reflections.factory.kotlinClass(UserInteractor.class), null, null);
                    OrderMergeStore orderMergeStore = (OrderMergeStore) $this$single8.get(Reflections.factory.kotlinClass(OrderMergeStore.class), null, null);
                    NotificationPermissionFlows notificationPermissionFlows = (NotificationPermissionFlows) $this$single8.get(Reflections.factory.kotlinClass(NotificationPermissionFlows.class), null, null);
                    return new ProductsSearchSuggestionsFeature(productsCountInteractor, configProvider, userInteractor, featureFlags, orderMergeStore, notificationPermissionFlows);
                }
            case 23:
                {
                    InjectionScope $this$factory8 = (InjectionScope) scope;
                    InjectionParameters params21 = (InjectionParameters) parameters;
                    $this$factory8.getClass();
                    params21.getClass();
                    return new ProfileRouterPresenter((OrderRepository) $this$factory8.get(Reflections.factory.kotlinClass(OrderRepository.class), null, null));
                }
            case 24:
                {
                    InjectionScope $this$single9 = (InjectionScope) scope;
                    InjectionParameters params22 = (InjectionParameters) parameters;
                    $this$single9.getClass();
                    params22.getClass();
                    // Returns the shared CorezoidApiClient.INSTANCE; the scope is only
                    // null-checked, not consulted.
                    return CorezoidApiClient.INSTANCE;
                }
            case 25:
                {
                    InjectionScope $this$single10 = (InjectionScope) scope;
                    InjectionParameters params23 = (InjectionParameters) parameters;
                    $this$single10.getClass();
                    params23.getClass();
                    GsonWrapper gson = (GsonWrapper) $this$single10.get(Reflections.factory.kotlinClass(GsonWrapper.class), null, null);
                    SchedulerProvider schedulerProvider = (SchedulerProvider) $this$single10.get(Reflections.factory.kotlinClass(SchedulerProvider.class), null, null);
                    // Looked up under the ErrorHandler key but cast to ThrowableLogger, so
                    // whatever is bound to ErrorHandler must also implement ThrowableLogger, or
                    // this throws ClassCastException.
                    ThrowableLogger throwableLogger = (ThrowableLogger) $this$single10.get(Reflections.factory.kotlinClass(ErrorHandler.class), null, null);
                    gson.getClass();
                    schedulerProvider.getClass();
                    throwableLogger.getClass();
                    // The scheduler is read once here, and the call adapter factory keeps that
                    // Scheduler for its lifetime.
                    Scheduler scheduler = schedulerProvider.getScheduler();
                    return new RxErrorHandlingCallAdapterFactory(scheduler, throwableLogger, gson);
                }
            case 26:
                {
                    InjectionScope $this$viewModel7 = (InjectionScope) scope;
                    InjectionParameters params24 = (InjectionParameters) parameters;
                    $this$viewModel7.getClass();
                    params24.getClass();
                    // The options must be passed as a CheckoutReplacementOption array, because the
                    // lookup key is the array class.
                    Object optionsValue = params24.getOrNull(Reflections.factory.kotlinClass(CheckoutReplacementOption[].class));
                    if (optionsValue == null) {
                        throw new DefinitionParameterException(ErrorMessages.withTypeName(Reflections.factory, CheckoutReplacementOption[].class, new StringBuilder("No value found for type '"), '\''));
                    }
                    CheckoutReplacementOption[] options = (CheckoutReplacementOption[]) optionsValue;
                    // The selected option is a second, separate required parameter; a missing
                    // array is reported before this lookup runs.
                    Object optionValue = params24.getOrNull(Reflections.factory.kotlinClass(CheckoutReplacementOption.class));
                    if (optionValue == null) {
                        throw new DefinitionParameterException(ErrorMessages.withTypeName(Reflections.factory, CheckoutReplacementOption.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    return new ReplacementsViewModel(options, (CheckoutReplacementOption) optionValue, (ReplacementsInteractor) $this$viewModel7.get(Reflections.factory.kotlinClass(ReplacementsInteractor.class), null, null), (ReplacementsStoreFactory) $this$viewModel7.get(Reflections.factory.kotlinClass(ReplacementsStoreFactory.class), null, null), (ReplacementsRouter) $this$viewModel7.get(Reflections.factory.kotlinClass(ReplacementsRouter.class), null, null));
                }
            case 27:
                {
                    InjectionScope $this$single11 = (InjectionScope) scope;
                    InjectionParameters params25 = (InjectionParameters) parameters;
                    $this$single11.getClass();
                    params25.getClass();
                    ShopsRepository shopsRepository = (ShopsRepository) $this$single11.get(Reflections.factory.kotlinClass(ShopsRepository.class), null, null);
                    PromotionsDataSource promotionsDataSource = (PromotionsDataSource) $this$single11.get(Reflections.factory.kotlinClass(PromotionsDataSource.class), null, null);
                    // Resolved as shops then promotions, but passed as promotions then shops.
                    return new PromotionsRepository(promotionsDataSource, shopsRepository);
                }
            case 28:
                {
                    InjectionScope $this$single12 = (InjectionScope) scope;
                    InjectionParameters params26 = (InjectionParameters) parameters;
                    $this$single12.getClass();
                    params26.getClass();
                    ((CreditCardMappers) $this$single12.get(Reflections.factory.kotlinClass(CreditCardMappers.class), null, null)).getClass();
                    return new CardDataMapper();
                }
            default:
                {
                    InjectionScope $this$viewModel8 = (InjectionScope) scope;
                    InjectionParameters params27 = (InjectionParameters) parameters;
                    $this$viewModel8.getClass();
                    params27.getClass();
                    // Reached for any id without its own case.
                    return new ShopListPresenter((ShopsInteractor) $this$viewModel8.get(Reflections.factory.kotlinClass(ShopsInteractor.class), null, null));
                }
        }
    }
}
