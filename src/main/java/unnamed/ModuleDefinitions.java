/*
 * Bundles twenty-three unrelated one-argument functions behind a single Function1 and picks the
 * body from the integer fixed at construction. Several bodies fill a KoinModule with dependency
 * bindings. Each binding is a BindingKey made of a type, a definition lambda and a Kind. It is
 * wrapped in KoinFactory for Kind.Factory or in jaa for Kind.Singleton and then registered, and
 * the last key of each module goes to DispatchFunction11.registerProvider instead. The other
 * bodies map one value: they unwrap nested mutation results, classify integrity errors, clear a
 * table, set navigation fields, turn resources into OTP events or reshape matched text. The
 * instance keeps no state other than the selector.
 */
package unnamed;

import android.net.ConnectivityManager;

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses;
import app.metro.digital.leto.metro_android.alcoguru.data.AlcoguruRemoteRepository;
import app.metro.digital.leto.metro_android.alcoguru.tea.AlcoguruFeature;
import app.metro.digital.leto.metro_android.alcoguru.tea.AlcoguruReducer;
import app.metro.digital.leto.metro_android.alcoguru.tea.AlcoguruRouterStoreFactory;
import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo;
import app.metro.digital.leto.metro_android.banners.domain.model.Banner;
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;
import app.metro.digital.leto.metro_android.checkout_flow.address_edit.CheckoutAddressEditViewModel;
import app.metro.digital.leto.metro_android.checkout_flow.address_edit.tea.CheckoutAddressEditStoreFactory;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.CheckoutViewModel;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutActionReducer;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutDependencies;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutPaymentValidator;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutReducer;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutStore;
import app.metro.digital.leto.metro_android.checkout_flow.data.remote.CheckoutRemoteDataSource;
import app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea.EditRecipientProcessor;
import app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea.EditRecipientReducer;
import app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea.EditRecipientStoreFactory;
import app.metro.digital.leto.metro_android.checkout_flow.error_handler.CheckoutErrorMapper;
import app.metro.digital.leto.metro_android.email_confirmation.data.api.UserApi;
import app.metro.digital.leto.metro_android.email_confirmation.data.store.EmailConfirmationStore;
import app.metro.digital.leto.metro_android.email_confirmation.presentation.EmailConfirmationPlaceholder;
import app.metro.digital.leto.metro_android.email_confirmation.presentation.EmailConfirmationPresenter;
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.presenter.MetropolisPresenter;
import app.metro.digital.leto.metro_android.flow.home.metropolia_invite_friends.InviteMetropolisFriendsPresenter;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpEvent;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.presenter.ProfileViewModel;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.AnalyticsEventSender;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileDependencies;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileFeature;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileReducer;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileReducer2;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.ui.ProfileUiStateConverter;
import app.metro.digital.leto.metro_android.flow.profile.router.ProfileRouterPresenter;
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.UnauthorizedProfilePresenter;
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.tea.UnauthorizedProfileFeature;
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.tea.UnauthorizedProfileReducer;
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketEffect;
import app.metro.digital.leto.metro_android.integrations.AppIntegrityManagerGmsImpl;
import app.metro.digital.leto.metro_android.main_activity.MainActivity;
import app.metro.digital.leto.metro_android.payment.addcard.data.datasource.PaymentRemoteDataSourceImpl;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsEffect;
import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter;
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.ProductsSearchDependencies;
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.ProductsSearchSuggestionsFeature;
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchPreviewFactory;
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionReducer;
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsUpdater;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.DeleteShoppingListPresenter;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.Coordinator;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.Dependencies;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.Dispatcher;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.EffectHandler;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.StateInitializer;

import com.google.android.play.core.integrity.IntegrityServiceException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import org.koin.core.definition.Kind;

/**
 * Koin module definitions and small mapping functions, selected by {@link #functionId}.
 */
public final class ModuleDefinitions implements Function1 {
    /**
     * Selector read on every invoke call. Ids 0 through 21 each pick their own body, and any other
     * value, negative ones included, falls to the default branch, which installs a callback on a
     * CallbackHost. The id also fixes the runtime type that obj must have, because each case casts
     * obj first. Pairing an id with the wrong argument therefore fails with a ClassCastException
     * at that cast, before any work is done.
     */
    public final int functionId;

    /**
     * Stores the selector exactly as given, with no range check. An out-of-range id is not
     * rejected here; it quietly routes every later invoke call to the default CallbackHost branch.
     */
    public ModuleDefinitions(int i) {
        this.functionId = i;
    }

    /**
     * Fixes the selector at 3, whose body takes a Throwable and returns Unit. The BasketInteractor
     * argument is neither stored nor read, so its value has no effect on what invoke later does.
     */
    public ModuleDefinitions(BasketInteractor basketInteractor) {
        this.functionId = 3;
    }

    /**
     * Casts obj to the type the selected case expects. It returns Unit for the side-effecting
     * bodies, a Boolean for the predicates, or a mapped value that may be null. No case catches a
     * failure of its initial cast, so a mismatched argument propagates to the caller. The module
     * cases change the KoinModule passed in rather than building a new one, so their effect is
     * visible through the caller's reference.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.functionId;
        // Scratch string for the alternate-qualifier segment of the binding-map keys built in
        // cases 0 and 5. Starting it empty means that, when a binding has no alternate qualifier,
        // nothing is added between the two separators.
        String str = "";
        // Fallback results for the lookup chains below. otpMethodInfo stays null when case 13
        // finds no success value. data stays null when a wrapper in case 4 or 6 is missing. num
        // stays null when case 21 gets no banner, so those cases return null or an optional built
        // from null instead of throwing.
        OtpMethodInfo otpMethodInfo = null;
        Object data = null;
        Integer num = null;
        // Every case ends in a return, so none falls through into the next one, and the locals
        // declared above are used only by the cases that need them.
        switch (i) {
            // Registers the Alcoguru feature graph: shop data source and repository, remote
            // repository (also reachable as AlcoguruCache), TempBasketFlow, router store factory,
            // reducer, feature and view model. Every entry except TempBasketFlow is Kind.Factory,
            // so each resolution builds a fresh object, while TempBasketFlow is the one
            // Kind.Singleton binding here.
            case 0:
                KoinModule it = (KoinModule) obj;
                AlcoguruModule.ShopDataSourceDefinition teaFactory = new AlcoguruModule.ShopDataSourceDefinition();
                Kind kind = Kind.Factory;
                // Every key in this class uses rl9.c as its first argument and null as its third,
                // except the ErrorMapper key in case 5. Each binding is therefore told apart by
                // its bound type.
                qna typeQualifier = rl9.c;
                // The arguments run in this order: type qualifier, bound type, optional qualifier,
                // definition lambda, kind and secondary types. The secondary types start as
                // EmptyList.INSTANCE and are widened only for the two or three bindings in this
                // class that must also answer to another type.
                BindingKey bindingKey = new BindingKey(typeQualifier, o49.a.b(ShopDataSource.class), (QualifierName) null, teaFactory, kind, EmptyList.INSTANCE);
                KoinFactory koinFactory = new KoinFactory(bindingKey);
                it.registerBinding(koinFactory);
                DependencyFactory8 dependencyFactory8 = new DependencyFactory8((byte) 0, 2);
                BindingKey bindingKey2 = new BindingKey(typeQualifier, o49.a.b(ShopRepository2.class), (QualifierName) null, dependencyFactory8, kind, EmptyList.INSTANCE);
                KoinFactory koinFactory2 = new KoinFactory(bindingKey2);
                it.registerBinding(koinFactory2);
                AlcoguruModule.RemoteRepositoryDefinition remoteRepositoryDefinition = new AlcoguruModule.RemoteRepositoryDefinition();
                BindingKey bindingKey3 = new BindingKey(typeQualifier, o49.a.b(AlcoguruRemoteRepository.class), (QualifierName) null, remoteRepositoryDefinition, kind, EmptyList.INSTANCE);
                // Declared as ScopedBinding so that its bindingKey field can be read back right
                // after registration. The object is still a KoinFactory, so
                // AlcoguruRemoteRepository stays one-per-resolution, and lookups through
                // AlcoguruCache reach this same factory object.
                ScopedBinding scopedBinding = new KoinFactory(bindingKey3);
                it.registerBinding(scopedBinding);
                // Adds the secondary type and indexes the definition under its key
                BindingKey bindingKey4 = scopedBinding.bindingKey;
                // CollectionsKt.plus returns a new list instead of adding to the shared read-only
                // EmptyList.INSTANCE. Assigning the result back widens only this key's secondary
                // types and leaves the empty list that the other keys share untouched.
                bindingKey4.secondaryTypes = CollectionsKt.plus((Collection) bindingKey4.secondaryTypes, o49.a.b(AlcoguruCache.class));
                QualifierName alternateQualifier = bindingKey4.alternateQualifier;
                QualifierName qualifier = bindingKey4.qualifier;
                // Builds the map key in this form: the text that TypeExtKt.toStringBuilder writes
                // for AlcoguruCache (given ':'), then the alternate-qualifier value, a colon and
                // the qualifier. StringBuilder.append writes a null object as "null". So with no
                // alternate qualifier and a null qualifier, this code appends an empty segment, a
                // colon and "null" after the type text.
                StringBuilder sb = new StringBuilder();
                TypeExtKt.toStringBuilder(o49.a.b(AlcoguruCache.class), sb, ':');
                // Gives the same result as the "== null ||" form used in case 5. With no alternate
                // qualifier the test short-circuits and str keeps its initial value. With one
                // whose getValue() returns null, str is reset to the empty string. Otherwise str
                // takes the qualifier's value.
                if (alternateQualifier != null && (str = alternateQualifier.getValue()) == null) {
                    str = "";
                }
                sb.append(str);
                sb.append(':');
                sb.append(qualifier);
                String sb2 = sb.toString();
                // Puts the already registered KoinFactory into the module's bindings map a second
                // time, under the AlcoguruCache key. A lookup by either type then reaches the one
                // RemoteRepositoryDefinition.
                it.bindings.put(sb2, scopedBinding);
                DefinitionFactory4 definitionFactory4 = new DefinitionFactory4(2);
                // The only Kind.Singleton binding in this module. It is wrapped in jaa rather than
                // KoinFactory, which matches how every singleton key in this class is registered.
                BindingKey bindingKey5 = new BindingKey(typeQualifier, o49.a.b(TempBasketFlow.class), (QualifierName) null, definitionFactory4, Kind.Singleton, EmptyList.INSTANCE);
                jaa singleInstanceFactory = new jaa(bindingKey5);
                it.registerBinding(singleInstanceFactory);
                AlcoguruModule.RouterStoreFactoryDefinition routerStoreFactoryDefinition = new AlcoguruModule.RouterStoreFactoryDefinition();
                BindingKey bindingKey6 = new BindingKey(typeQualifier, o49.a.b(AlcoguruRouterStoreFactory.class), (QualifierName) null, routerStoreFactoryDefinition, kind, EmptyList.INSTANCE);
                KoinFactory koinFactory3 = new KoinFactory(bindingKey6);
                it.registerBinding(koinFactory3);
                AlcoguruModule.ReducerDefinition reducerDefinition = new AlcoguruModule.ReducerDefinition();
                BindingKey bindingKey7 = new BindingKey(typeQualifier, o49.a.b(AlcoguruReducer.class), (QualifierName) null, reducerDefinition, kind, EmptyList.INSTANCE);
                KoinFactory koinFactory4 = new KoinFactory(bindingKey7);
                it.registerBinding(koinFactory4);
                AlcoguruModule.FeatureDefinition featureDefinition = new AlcoguruModule.FeatureDefinition();
                BindingKey bindingKey8 = new BindingKey(typeQualifier, o49.a.b(AlcoguruFeature.class), (QualifierName) null, featureDefinition, kind, EmptyList.INSTANCE);
                KoinFactory koinFactory5 = new KoinFactory(bindingKey8);
                it.registerBinding(koinFactory5);
                DependencyFactory dependencyFactory = new DependencyFactory(1);
                BindingKey bindingKey9 = new BindingKey(typeQualifier, o49.a.b(AlcoGuruViewModel.class), (QualifierName) null, dependencyFactory, kind, EmptyList.INSTANCE);
                // The last binding of the module goes to DispatchFunction11.registerProvider
                // together with the module, instead of being wrapped and passed to registerBinding
                // here. Every module case in this class ends this way, so a binding added after
                // this call would need the same handling as the ones above it.
                DispatchFunction11.registerProvider(bindingKey9, it);
                return Unit.INSTANCE;
            // Decides whether an integrity check failure counts as transient. The result is TRUE
            // only for an IntegrityServiceException whose status code, obtained from its field a
            // via getStatusCode(), appears in AppIntegrityManagerGmsImpl.transientErrorCodes.
            // Every other Throwable gives FALSE. A null argument passes the cast, fails
            // instanceof, and so also gives FALSE.
            case 1:
                Throwable it2 = (Throwable) obj;
                // The instanceof test comes first and short-circuits, so the cast to
                // IntegrityServiceException can never fail. The status code is boxed with
                // Integer.valueOf so that contains compares it by value with the collection's
                // Integer elements.
                if (!(it2 instanceof IntegrityServiceException) || !AppIntegrityManagerGmsImpl.transientErrorCodes.contains(Integer.valueOf(((IntegrityServiceException) it2).a.getStatusCode()))) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            // No binding in this module gets a secondary type, so each bound type is reachable
            // only under its own key.
            case 2:
                KoinModule it3 = (KoinModule) obj;
                // Networking and authorization module. NetworkAvailability and BasketInteractor are
                // singletons shared by every resolution; CookieStore, ConnectivityManager,
                // NetworkChecker and AuthorizationApi are built anew for each resolution.
                DependencyFactory8 dependencyFactory82 = new DependencyFactory8((byte) 0, 5);
                Kind kind2 = Kind.Factory;
                qna typeQualifier2 = rl9.c;
                BindingKey<Object> bindingKey10 = new BindingKey<>(typeQualifier2, o49.a.b(CookieStore.class), null, dependencyFactory82, kind2, EmptyList.INSTANCE);
                KoinFactory koinFactory7 = new KoinFactory(bindingKey10);
                it3.registerBinding(koinFactory7);
                // Unlike the keys around it, this definition is paired with Kind.Singleton through
                // kind3. Swapping kind3 for kind2 would make NetworkAvailability per-resolution.
                DefinitionFactory4 definitionFactory42 = new DefinitionFactory4(5);
                Kind kind3 = Kind.Singleton;
                BindingKey bindingKey11 = new BindingKey(typeQualifier2, o49.a.b(NetworkAvailability.class), (QualifierName) null, definitionFactory42, kind3, EmptyList.INSTANCE);
                jaa singleInstanceFactory2 = new jaa(bindingKey11);
                it3.registerBinding(singleInstanceFactory2);
                DependencyFactory dependencyFactory2 = new DependencyFactory(3);
                BindingKey bindingKey12 = new BindingKey(typeQualifier2, o49.a.b(ConnectivityManager.class), (QualifierName) null, dependencyFactory2, kind2, EmptyList.INSTANCE);
                KoinFactory koinFactory8 = new KoinFactory(bindingKey12);
                it3.registerBinding(koinFactory8);
                PlaceholderIconLambda placeholderIconLambda = new PlaceholderIconLambda((byte) 0, 1);
                BindingKey bindingKey13 = new BindingKey(typeQualifier2, o49.a.b(BasketInteractor.class), (QualifierName) null, placeholderIconLambda, kind3, EmptyList.INSTANCE);
                jaa singleInstanceFactory3 = new jaa(bindingKey13);
                it3.registerBinding(singleInstanceFactory3);
                KoinDefinitionFactory koinDefinitionFactory = new KoinDefinitionFactory(3);
                BindingKey bindingKey14 = new BindingKey(typeQualifier2, o49.a.b(NetworkChecker.class), (QualifierName) null, koinDefinitionFactory, kind2, EmptyList.INSTANCE);
                KoinFactory koinFactory9 = new KoinFactory(bindingKey14);
                it3.registerBinding(koinFactory9);
                PresenterFactory presenterFactory = new PresenterFactory(3);
                BindingKey bindingKey15 = new BindingKey(typeQualifier2, o49.a.b(AuthorizationApi.class), (QualifierName) null, presenterFactory, kind2, EmptyList.INSTANCE);
                // AuthorizationApi closes the module through DispatchFunction11.registerProvider,
                // in the same way as the last key of every module case.
                DispatchFunction11.registerProvider(bindingKey15, it3);
                return Unit.INSTANCE;
            // Error consumer that ignores its Throwable and returns Unit. This is the body chosen
            // by the BasketInteractor constructor, so that constructor always yields an instance
            // that swallows errors without inspecting them.
            case 3:
                Throwable it4 = (Throwable) obj;
                return Unit.INSTANCE;
            // Pulls the data of a merge-baskets result out of ConfigResult.content. It returns
            // null when the content, its payload or the data is missing. Only the nested links are
            // checked: a null config throws NullPointerException when content is read, and content
            // of another class throws ClassCastException at the cast.
            case 4:
                ConfigResult config = (ConfigResult) obj;
                MergeBasketsMutation.ResultWrapper resultWrapper = (MergeBasketsMutation.ResultWrapper) config.content;
                if (resultWrapper != null) {
                    MergeBasketsMutation.ResultPayload resultPayload = resultWrapper.payload;
                    if (resultPayload != null) {
                        data = resultPayload.data;
                    }
                }
                return data;
            // Assembles the checkout module. First it appends six included modules to it5.events,
            // then it registers thirty-seven bindings covering checkout view models, store,
            // reducers, mappers, payment validation, address and recipient editing, repositories
            // and a deep-link router. All of them use kind4, which is Kind.Factory, so no checkout
            // object is shared between resolutions. ProductRemote and CardStore also answer to a
            // second type.
            case 5:
                KoinModule it5 = (KoinModule) obj;
                // Local alias for it5.bindings. The two extra keys for secondary types below are
                // written through it, which has the same effect as the direct it.bindings.put in
                // case 0.
                Map bindings = it5.bindings;
                KoinModule[] modules = {AppDependencies.module};
                ArrayList events = it5.events;
                // The ArrayList it5.events receives the included KoinModule objects in call order:
                // AppDependencies, then CartModule and CheckoutModule, then DeliveryCommentModule,
                // NetworkModule and DependencyModules. The split into several addAllArray calls
                // does not change that order.
                CollectionUtils2.addAllArray(events, modules);
                CollectionUtils2.addAllArray(events, new KoinModule[]{CartModule.module, CheckoutModule.module});
                CollectionUtils2.addAllArray(events, new KoinModule[]{DeliveryCommentModule.module});
                CollectionUtils2.addAllArray(events, new KoinModule[]{NetworkModule.module});
                CollectionUtils2.addAllArray(events, new KoinModule[]{DependencyModules.module});
                // Most definitions in this module come from named CheckoutDefinitions nested
                // classes. The rest reuse shared definition classes built with an integer, and
                // those integers are interpreted inside their classes, not by invoke.
                CheckoutDefinitions.CheckoutViewModelDefinition checkoutViewModelDefinition = new CheckoutDefinitions.CheckoutViewModelDefinition();
                Kind kind4 = Kind.Factory;
                qna typeQualifier3 = rl9.c;
                BindingKey bindingKey16 = new BindingKey(typeQualifier3, o49.a.b(CheckoutViewModel.class), (QualifierName) null, checkoutViewModelDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory11 = new KoinFactory(bindingKey16);
                it5.registerBinding(koinFactory11);
                CheckoutDefinitions.PaymentCardsRepositoryDefinition paymentCardsRepositoryDefinition = new CheckoutDefinitions.PaymentCardsRepositoryDefinition();
                BindingKey bindingKey17 = new BindingKey(typeQualifier3, o49.a.b(PaymentCardsRepository.class), (QualifierName) null, paymentCardsRepositoryDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory12 = new KoinFactory(bindingKey17);
                it5.registerBinding(koinFactory12);
                CheckoutDefinitions.PaymentRemoteDataSourceDefinition paymentRemoteDataSourceDefinition = new CheckoutDefinitions.PaymentRemoteDataSourceDefinition();
                BindingKey bindingKey18 = new BindingKey(typeQualifier3, o49.a.b(PaymentRemoteDataSourceImpl.class), (QualifierName) null, paymentRemoteDataSourceDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory13 = new KoinFactory(bindingKey18);
                it5.registerBinding(koinFactory13);
                DependencyFactory8 dependencyFactory83 = new DependencyFactory8((byte) 0, 9);
                BindingKey bindingKey19 = new BindingKey(typeQualifier3, o49.a.b(CheckoutMapper.class), (QualifierName) null, dependencyFactory83, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory14 = new KoinFactory(bindingKey19);
                it5.registerBinding(koinFactory14);
                CheckoutDefinitions.CheckoutStoreDefinition checkoutStoreDefinition = new CheckoutDefinitions.CheckoutStoreDefinition();
                BindingKey bindingKey20 = new BindingKey(typeQualifier3, o49.a.b(CheckoutStore.class), (QualifierName) null, checkoutStoreDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory15 = new KoinFactory(bindingKey20);
                it5.registerBinding(koinFactory15);
                CheckoutDefinitions.CheckoutTeaMapperDefinition checkoutTeaMapperDefinition = new CheckoutDefinitions.CheckoutTeaMapperDefinition();
                BindingKey bindingKey21 = new BindingKey(typeQualifier3, o49.a.b(CheckoutTeaMapper.class), (QualifierName) null, checkoutTeaMapperDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory16 = new KoinFactory(bindingKey21);
                it5.registerBinding(koinFactory16);
                CheckoutDefinitions.CheckoutActionReducerDefinition checkoutActionReducerDefinition = new CheckoutDefinitions.CheckoutActionReducerDefinition();
                BindingKey bindingKey22 = new BindingKey(typeQualifier3, o49.a.b(CheckoutActionReducer.class), (QualifierName) null, checkoutActionReducerDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory17 = new KoinFactory(bindingKey22);
                it5.registerBinding(koinFactory17);
                CheckoutDefinitions.CheckoutReducerDefinition checkoutReducerDefinition = new CheckoutDefinitions.CheckoutReducerDefinition();
                BindingKey bindingKey23 = new BindingKey(typeQualifier3, o49.a.b(CheckoutReducer.class), (QualifierName) null, checkoutReducerDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory18 = new KoinFactory(bindingKey23);
                it5.registerBinding(koinFactory18);
                CheckoutDefinitions.CheckoutDependenciesDefinition checkoutDependenciesDefinition = new CheckoutDefinitions.CheckoutDependenciesDefinition();
                BindingKey bindingKey24 = new BindingKey(typeQualifier3, o49.a.b(CheckoutDependencies.class), (QualifierName) null, checkoutDependenciesDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory19 = new KoinFactory(bindingKey24);
                it5.registerBinding(koinFactory19);
                DefinitionFactory4 definitionFactory43 = new DefinitionFactory4(11);
                BindingKey bindingKey25 = new BindingKey(typeQualifier3, o49.a.b(RubleAmountFormatter.class), (QualifierName) null, definitionFactory43, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory20 = new KoinFactory(bindingKey25);
                it5.registerBinding(koinFactory20);
                DependencyFactory dependencyFactory3 = new DependencyFactory(7);
                BindingKey bindingKey26 = new BindingKey(typeQualifier3, o49.a.b(OrderKeyResolver.class), (QualifierName) null, dependencyFactory3, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory21 = new KoinFactory(bindingKey26);
                it5.registerBinding(koinFactory21);
                CheckoutDefinitions.CheckoutPaymentValidatorDefinition checkoutPaymentValidatorDefinition = new CheckoutDefinitions.CheckoutPaymentValidatorDefinition();
                BindingKey bindingKey27 = new BindingKey(typeQualifier3, o49.a.b(CheckoutPaymentValidator.class), (QualifierName) null, checkoutPaymentValidatorDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory22 = new KoinFactory(bindingKey27);
                it5.registerBinding(koinFactory22);
                CheckoutDefinitions.CheckoutPaymentStateMapperDefinition checkoutPaymentStateMapperDefinition = new CheckoutDefinitions.CheckoutPaymentStateMapperDefinition();
                BindingKey bindingKey28 = new BindingKey(typeQualifier3, o49.a.b(CheckoutPaymentStateMapper.class), (QualifierName) null, checkoutPaymentStateMapperDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory23 = new KoinFactory(bindingKey28);
                it5.registerBinding(koinFactory23);
                PlaceholderIconLambda placeholderIconLambda2 = new PlaceholderIconLambda((byte) 0, 5);
                BindingKey bindingKey29 = new BindingKey(typeQualifier3, o49.a.b(ResourceTextProvider.class), (QualifierName) null, placeholderIconLambda2, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory24 = new KoinFactory(bindingKey29);
                it5.registerBinding(koinFactory24);
                CheckoutDefinitions.OrderFlowDependenciesDefinition orderFlowDependenciesDefinition = new CheckoutDefinitions.OrderFlowDependenciesDefinition();
                BindingKey bindingKey30 = new BindingKey(typeQualifier3, o49.a.b(OrderFlowDependencies.class), (QualifierName) null, orderFlowDependenciesDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory25 = new KoinFactory(bindingKey30);
                it5.registerBinding(koinFactory25);
                KoinDefinitionFactory koinDefinitionFactory2 = new KoinDefinitionFactory(7);
                BindingKey bindingKey31 = new BindingKey(typeQualifier3, o49.a.b(CheckoutAddressEditViewModel.class), (QualifierName) null, koinDefinitionFactory2, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory26 = new KoinFactory(bindingKey31);
                it5.registerBinding(koinFactory26);
                CheckoutDefinitions.AddressEditStateRelayDefinition addressEditStateRelayDefinition = new CheckoutDefinitions.AddressEditStateRelayDefinition();
                BindingKey bindingKey32 = new BindingKey(typeQualifier3, o49.a.b(AddressEditStateRelay.class), (QualifierName) null, addressEditStateRelayDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory27 = new KoinFactory(bindingKey32);
                it5.registerBinding(koinFactory27);
                CheckoutDefinitions.AddressEditReducerDefinition addressEditReducerDefinition = new CheckoutDefinitions.AddressEditReducerDefinition();
                BindingKey bindingKey33 = new BindingKey(typeQualifier3, o49.a.b(AddressEditReducer.class), (QualifierName) null, addressEditReducerDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory28 = new KoinFactory(bindingKey33);
                it5.registerBinding(koinFactory28);
                CheckoutDefinitions.AddressEditStoreFactoryDefinition addressEditStoreFactoryDefinition = new CheckoutDefinitions.AddressEditStoreFactoryDefinition();
                BindingKey bindingKey34 = new BindingKey(typeQualifier3, o49.a.b(CheckoutAddressEditStoreFactory.class), (QualifierName) null, addressEditStoreFactoryDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory29 = new KoinFactory(bindingKey34);
                it5.registerBinding(koinFactory29);
                CheckoutDefinitions.ContactFormMapperDefinition contactFormMapperDefinition = new CheckoutDefinitions.ContactFormMapperDefinition();
                BindingKey bindingKey35 = new BindingKey(typeQualifier3, o49.a.b(ContactFormMapper.class), (QualifierName) null, contactFormMapperDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory30 = new KoinFactory(bindingKey35);
                it5.registerBinding(koinFactory30);
                CheckoutDefinitions.OrderInteractorDefinition orderInteractorDefinition = new CheckoutDefinitions.OrderInteractorDefinition();
                BindingKey bindingKey36 = new BindingKey(typeQualifier3, o49.a.b(OrderInteractor.class), (QualifierName) null, orderInteractorDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory31 = new KoinFactory(bindingKey36);
                it5.registerBinding(koinFactory31);
                CheckoutDefinitions.RecipientStoreDefinition recipientStoreDefinition = new CheckoutDefinitions.RecipientStoreDefinition();
                BindingKey bindingKey37 = new BindingKey(typeQualifier3, o49.a.b(RecipientStore.class), (QualifierName) null, recipientStoreDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory32 = new KoinFactory(bindingKey37);
                it5.registerBinding(koinFactory32);
                CheckoutDefinitions.EditRecipientProcessorDefinition editRecipientProcessorDefinition = new CheckoutDefinitions.EditRecipientProcessorDefinition();
                BindingKey bindingKey38 = new BindingKey(typeQualifier3, o49.a.b(EditRecipientProcessor.class), (QualifierName) null, editRecipientProcessorDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory33 = new KoinFactory(bindingKey38);
                it5.registerBinding(koinFactory33);
                CheckoutDefinitions.EditRecipientReducerDefinition editRecipientReducerDefinition = new CheckoutDefinitions.EditRecipientReducerDefinition();
                BindingKey bindingKey39 = new BindingKey(typeQualifier3, o49.a.b(EditRecipientReducer.class), (QualifierName) null, editRecipientReducerDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory34 = new KoinFactory(bindingKey39);
                it5.registerBinding(koinFactory34);
                CheckoutDefinitions.RecipientEventsDefinition recipientEventsDefinition = new CheckoutDefinitions.RecipientEventsDefinition();
                BindingKey bindingKey40 = new BindingKey(typeQualifier3, o49.a.b(RecipientEvents.class), (QualifierName) null, recipientEventsDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory35 = new KoinFactory(bindingKey40);
                it5.registerBinding(koinFactory35);
                CheckoutDefinitions.EditRecipientStoreFactoryDefinition editRecipientStoreFactoryDefinition = new CheckoutDefinitions.EditRecipientStoreFactoryDefinition();
                BindingKey bindingKey41 = new BindingKey(typeQualifier3, o49.a.b(EditRecipientStoreFactory.class), (QualifierName) null, editRecipientStoreFactoryDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory36 = new KoinFactory(bindingKey41);
                it5.registerBinding(koinFactory36);
                CheckoutDefinitions.RecipientStateDefinition recipientStateDefinition = new CheckoutDefinitions.RecipientStateDefinition();
                BindingKey bindingKey42 = new BindingKey(typeQualifier3, o49.a.b(RecipientState.class), (QualifierName) null, recipientStateDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory37 = new KoinFactory(bindingKey42);
                it5.registerBinding(koinFactory37);
                CheckoutDefinitions.RecipientRepositoryDefinition recipientRepositoryDefinition = new CheckoutDefinitions.RecipientRepositoryDefinition();
                BindingKey bindingKey43 = new BindingKey(typeQualifier3, o49.a.b(RecipientRepository.class), (QualifierName) null, recipientRepositoryDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory38 = new KoinFactory(bindingKey43);
                it5.registerBinding(koinFactory38);
                CheckoutDefinitions.CheckoutIntervalMapperDefinition checkoutIntervalMapperDefinition = new CheckoutDefinitions.CheckoutIntervalMapperDefinition();
                BindingKey bindingKey44 = new BindingKey(typeQualifier3, o49.a.b(CheckoutIntervalMapper.class), (QualifierName) null, checkoutIntervalMapperDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory39 = new KoinFactory(bindingKey44);
                it5.registerBinding(koinFactory39);
                CheckoutDefinitions.ValueHolderDefinition valueHolderDefinition = new CheckoutDefinitions.ValueHolderDefinition();
                BindingKey bindingKey45 = new BindingKey(typeQualifier3, o49.a.b(ValueHolder5.class), (QualifierName) null, valueHolderDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory40 = new KoinFactory(bindingKey45);
                it5.registerBinding(koinFactory40);
                CheckoutDefinitions.CartStateDefinition cartStateDefinition = new CheckoutDefinitions.CartStateDefinition();
                BindingKey bindingKey46 = new BindingKey(typeQualifier3, o49.a.b(CartState.class), (QualifierName) null, cartStateDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory41 = new KoinFactory(bindingKey46);
                it5.registerBinding(koinFactory41);
                PresenterFactory presenterFactory2 = new PresenterFactory(7);
                BindingKey bindingKey47 = new BindingKey(typeQualifier3, o49.a.b(CheckoutRemoteDataSource.class), (QualifierName) null, presenterFactory2, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory42 = new KoinFactory(bindingKey47);
                it5.registerBinding(koinFactory42);
                // ErrorMapper is the only key in this class with a non-null third argument: a
                // ValueHolder3 that wraps the CheckoutErrorMapper type. This definition is thus
                // kept apart from any other ErrorMapper binding by that argument as well as by the
                // bound type.
                ValueHolder3 valueHolder3 = new ValueHolder3(o49.a.b(CheckoutErrorMapper.class));
                DefinitionFactory2 definitionFactory2 = new DefinitionFactory2(7);
                BindingKey bindingKey48 = new BindingKey(typeQualifier3, o49.a.b(ErrorMapper.class), valueHolder3, definitionFactory2, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory43 = new KoinFactory(bindingKey48);
                it5.registerBinding(koinFactory43);
                CheckoutDefinitions.ProductRemoteDefinition productRemoteDefinition = new CheckoutDefinitions.ProductRemoteDefinition();
                BindingKey bindingKey49 = new BindingKey(typeQualifier3, o49.a.b(ProductRemote.class), (QualifierName) null, productRemoteDefinition, kind4, EmptyList.INSTANCE);
                // ProductRemote is registered as a KoinFactory through a ScopedBinding reference
                // so that its key can be widened with CheckoutRepository. This is the same
                // readback, plus and extra-key step as in case 0.
                ScopedBinding scopedBinding2 = new KoinFactory(bindingKey49);
                it5.registerBinding(scopedBinding2);
                BindingKey bindingKey50 = scopedBinding2.bindingKey;
                bindingKey50.secondaryTypes = CollectionsKt.plus((Collection) bindingKey50.secondaryTypes, o49.a.b(CheckoutRepository.class));
                QualifierName alternateQualifier2 = bindingKey50.alternateQualifier;
                QualifierName qualifier2 = bindingKey50.qualifier;
                StringBuilder sb3 = new StringBuilder();
                TypeExtKt.toStringBuilder(o49.a.b(CheckoutRepository.class), sb3, ':');
                // Here the usual "== null ||" form is used: with no alternate qualifier, or one
                // whose value is null, str becomes empty. Because str may still hold a value from
                // this key, the CardStore key below resets it the same way, rather than reusing
                // what this key left behind.
                if (alternateQualifier2 == null || (str = alternateQualifier2.getValue()) == null) {
                    str = "";
                }
                sb3.append(str);
                sb3.append(':');
                sb3.append(qualifier2);
                String sb4 = sb3.toString();
                // A CheckoutRepository lookup now reaches the ProductRemoteDefinition factory, so
                // each resolution of either type builds a new object from that one definition.
                bindings.put(sb4, scopedBinding2);
                CheckoutDefinitions.CardStoreDefinition cardStoreDefinition = new CheckoutDefinitions.CardStoreDefinition();
                BindingKey bindingKey51 = new BindingKey(typeQualifier3, o49.a.b(CardStore.class), (QualifierName) null, cardStoreDefinition, kind4, EmptyList.INSTANCE);
                // CardStore also answers to SingleSupplier through the same extra-key step, with
                // the key built as in case 0. Because the binding is a KoinFactory, each
                // SingleSupplier lookup gets a newly built CardStoreDefinition result.
                ScopedBinding scopedBinding3 = new KoinFactory(bindingKey51);
                it5.registerBinding(scopedBinding3);
                BindingKey bindingKey52 = scopedBinding3.bindingKey;
                bindingKey52.secondaryTypes = CollectionsKt.plus((Collection) bindingKey52.secondaryTypes, o49.a.b(SingleSupplier.class));
                QualifierName alternateQualifier3 = bindingKey52.alternateQualifier;
                QualifierName qualifier3 = bindingKey52.qualifier;
                StringBuilder sb5 = new StringBuilder();
                TypeExtKt.toStringBuilder(o49.a.b(SingleSupplier.class), sb5, ':');
                if (alternateQualifier3 == null || (str = alternateQualifier3.getValue()) == null) {
                    str = "";
                }
                sb5.append(str);
                sb5.append(':');
                sb5.append(qualifier3);
                String sb6 = sb5.toString();
                bindings.put(sb6, scopedBinding3);
                CheckoutDefinitions.CardLocalDataDefinition cardLocalDataDefinition = new CheckoutDefinitions.CardLocalDataDefinition();
                BindingKey bindingKey53 = new BindingKey(typeQualifier3, o49.a.b(CardLocalData.class), (QualifierName) null, cardLocalDataDefinition, kind4, EmptyList.INSTANCE);
                KoinFactory koinFactory44 = new KoinFactory(bindingKey53);
                it5.registerBinding(koinFactory44);
                CheckoutDefinitions.DeepLinkRouterDefinition deepLinkRouterDefinition = new CheckoutDefinitions.DeepLinkRouterDefinition();
                BindingKey bindingKey54 = new BindingKey(typeQualifier3, o49.a.b(DeepLinkRouter.class), (QualifierName) null, deepLinkRouterDefinition, kind4, EmptyList.INSTANCE);
                DispatchFunction11.registerProvider(bindingKey54, it5);
                return Unit.INSTANCE;
            // Unwraps a payment-method selection result into its innermost payload, checking each
            // level for null. A null outer result, a null inner result or a null payload all give
            // null. Unlike case 4, the argument itself may be null here without throwing.
            case 6:
                SelectCheckoutPaymentMethodMutation.OuterResult outerResult = (SelectCheckoutPaymentMethodMutation.OuterResult) obj;
                if (outerResult != null) {
                    SelectCheckoutPaymentMethodMutation.InnerResult innerResult = outerResult.inner;
                    if (innerResult != null) {
                        data = innerResult.innerPayload;
                    }
                }
                return data;
            // Projects CreditCardBonuses to the result of getCard(). A null argument throws
            // NullPointerException on that call, since no null check is made.
            case 7:
                CreditCardBonuses it6 = (CreditCardBonuses) obj;
                return it6.getCard();
            // Registers the delete-shopping-list screen: coordinator, presenter factory,
            // dependencies, shopping list repository, state initializer, effect handler and
            // dispatcher. All seven use kind5, which is Kind.Factory, so each resolution builds
            // its own set, and the dispatcher goes through DispatchFunction11.registerProvider as
            // the module's last key.
            case 8:
                KoinModule it7 = (KoinModule) obj;
                DependencyFactory8 dependencyFactory84 = new DependencyFactory8((byte) 0, 12);
                Kind kind5 = Kind.Factory;
                qna typeQualifier4 = rl9.c;
                BindingKey bindingKey55 = new BindingKey(typeQualifier4, o49.a.b(Coordinator.class), (QualifierName) null, dependencyFactory84, kind5, EmptyList.INSTANCE);
                KoinFactory koinFactory46 = new KoinFactory(bindingKey55);
                it7.registerBinding(koinFactory46);
                DefinitionFactory4 definitionFactory44 = new DefinitionFactory4(13);
                // The bound type is DeleteShoppingListPresenter.Factory, not the presenter, so
                // consumers of this binding receive a factory from which presenters are made.
                BindingKey bindingKey56 = new BindingKey(typeQualifier4, o49.a.b(DeleteShoppingListPresenter.Factory.class), (QualifierName) null, definitionFactory44, kind5, EmptyList.INSTANCE);
                KoinFactory koinFactory47 = new KoinFactory(bindingKey56);
                it7.registerBinding(koinFactory47);
                DependencyFactory dependencyFactory4 = new DependencyFactory(9);
                BindingKey bindingKey57 = new BindingKey(typeQualifier4, o49.a.b(Dependencies.class), (QualifierName) null, dependencyFactory4, kind5, EmptyList.INSTANCE);
                KoinFactory koinFactory48 = new KoinFactory(bindingKey57);
                it7.registerBinding(koinFactory48);
                PlaceholderIconLambda placeholderIconLambda3 = new PlaceholderIconLambda((byte) 0, 7);
                BindingKey bindingKey58 = new BindingKey(typeQualifier4, o49.a.b(ShoppingListRepository.class), (QualifierName) null, placeholderIconLambda3, kind5, EmptyList.INSTANCE);
                KoinFactory koinFactory49 = new KoinFactory(bindingKey58);
                it7.registerBinding(koinFactory49);
                KoinDefinitionFactory koinDefinitionFactory3 = new KoinDefinitionFactory(9);
                BindingKey bindingKey59 = new BindingKey(typeQualifier4, o49.a.b(StateInitializer.class), (QualifierName) null, koinDefinitionFactory3, kind5, EmptyList.INSTANCE);
                KoinFactory koinFactory50 = new KoinFactory(bindingKey59);
                it7.registerBinding(koinFactory50);
                PresenterFactory presenterFactory3 = new PresenterFactory(11);
                BindingKey bindingKey60 = new BindingKey(typeQualifier4, o49.a.b(EffectHandler.class), (QualifierName) null, presenterFactory3, kind5, EmptyList.INSTANCE);
                KoinFactory koinFactory51 = new KoinFactory(bindingKey60);
                it7.registerBinding(koinFactory51);
                DefinitionFactory2 definitionFactory22 = new DefinitionFactory2(11);
                BindingKey bindingKey61 = new BindingKey(typeQualifier4, o49.a.b(Dispatcher.class), (QualifierName) null, definitionFactory22, kind5, EmptyList.INSTANCE);
                DispatchFunction11.registerProvider(bindingKey61, it7);
                return Unit.INSTANCE;
            // Email confirmation module. ValueHolder9 and EmailConfirmationStore use kind6, which
            // is Kind.Singleton, so one instance of each is shared through jaa. UserApi, the
            // interactor, the placeholder and the presenter factory use kind7, which is
            // Kind.Factory, and are rebuilt on each resolution. The order matters: the two
            // singleton keys are created before kind7 exists.
            case 9:
                KoinModule it8 = (KoinModule) obj;
                DependencyFactory8 dependencyFactory85 = new DependencyFactory8((byte) 0, 14);
                qna typeQualifier5 = rl9.c;
                Kind kind6 = Kind.Singleton;
                BindingKey bindingKey62 = new BindingKey(typeQualifier5, o49.a.b(ValueHolder9.class), (QualifierName) null, dependencyFactory85, kind6, EmptyList.INSTANCE);
                jaa singleInstanceFactory4 = new jaa(bindingKey62);
                it8.registerBinding(singleInstanceFactory4);
                DefinitionFactory4 definitionFactory45 = new DefinitionFactory4(15);
                BindingKey bindingKey63 = new BindingKey(typeQualifier5, o49.a.b(EmailConfirmationStore.class), (QualifierName) null, definitionFactory45, kind6, EmptyList.INSTANCE);
                jaa singleInstanceFactory5 = new jaa(bindingKey63);
                it8.registerBinding(singleInstanceFactory5);
                DependencyFactory dependencyFactory5 = new DependencyFactory(11);
                Kind kind7 = Kind.Factory;
                BindingKey bindingKey64 = new BindingKey(typeQualifier5, o49.a.b(UserApi.class), (QualifierName) null, dependencyFactory5, kind7, EmptyList.INSTANCE);
                KoinFactory koinFactory53 = new KoinFactory(bindingKey64);
                it8.registerBinding(koinFactory53);
                PlaceholderIconLambda placeholderIconLambda4 = new PlaceholderIconLambda((byte) 0, 9);
                BindingKey bindingKey65 = new BindingKey(typeQualifier5, o49.a.b(EmailConfirmationInteractor.class), (QualifierName) null, placeholderIconLambda4, kind7, EmptyList.INSTANCE);
                KoinFactory koinFactory54 = new KoinFactory(bindingKey65);
                it8.registerBinding(koinFactory54);
                KoinDefinitionFactory koinDefinitionFactory4 = new KoinDefinitionFactory(13);
                BindingKey bindingKey66 = new BindingKey(typeQualifier5, o49.a.b(EmailConfirmationPlaceholder.class), (QualifierName) null, koinDefinitionFactory4, kind7, EmptyList.INSTANCE);
                KoinFactory koinFactory55 = new KoinFactory(bindingKey66);
                it8.registerBinding(koinFactory55);
                PresenterFactory presenterFactory4 = new PresenterFactory(13);
                BindingKey bindingKey67 = new BindingKey(typeQualifier5, o49.a.b(EmailConfirmationPresenter.EmailConfirmationPresenterFactory.class), (QualifierName) null, presenterFactory4, kind7, EmptyList.INSTANCE);
                DispatchFunction11.registerProvider(bindingKey67, it8);
                return Unit.INSTANCE;
            // Empties the Faq table with one DELETE statement that has no WHERE clause, so every
            // row is removed. The statement is prepared on the given connection and stepped once.
            // close() sits in a finally block, so the statement is released even when step()
            // throws, and the exception still reaches the caller.
            case 10:
                DatabaseConnection connection = (DatabaseConnection) obj;
                SqlStatement statement = connection.prepare("DELETE FROM Faq");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            // Returns the first element of the pair as a Boolean and ignores the second. The
            // unboxing through booleanValue() makes a null first element throw
            // NullPointerException, and a first element that is not a Boolean throws
            // ClassCastException.
            case 11:
                Pair pair = (Pair) obj;
                return Boolean.valueOf(((Boolean) pair.getFirst()).booleanValue());
            // Sets fields on the androidx.navigation.h argument. Field d receives the
            // catalog_graph resource id, e finishes as true, and f receives the b field of a new
            // au7 after that au7's a has been set to true. Returns Unit.
            case 12:
                androidx.navigation.h navOptions = (androidx.navigation.h) obj;
                fg5<Object>[] kPropertyArr = MainActivity.propertyDelegates;
                navOptions.d = www.metro.com.R.id.catalog_graph;
                navOptions.e = false;
                au7 savedState = new au7();
                savedState.a = true;
                Unit unit = Unit.INSTANCE;
                navOptions.e = true;
                navOptions.f = savedState.b;
                return Unit.INSTANCE;
            // Turns a Resource whose payload is a pair of UI effect and OTP method into an
            // OtpEvent.Internal.Loaded. Loading and Error resources pass through unchanged as the
            // event's first argument. For Data, the payload's first element is rewrapped as a Data
            // with the same timestamp, and the OTP method is looked up separately from the
            // original resource.
            case 13:
                Resource it9 = (Resource) obj;
                Resource mapped = it9;
                if (!(it9 instanceof Resource.Loading)) {
                    if (it9 instanceof Resource.Data) {
                        try {
                            Resource.Data data2 = (Resource.Data) it9;
                            // Example: Data(t, Pair(effect, info)) becomes Data(t, effect), with
                            // timestamp t kept. The casts to Pair and UiEffect are checked only
                            // here at runtime, so a payload of another shape is caught just below.
                            mapped = new Resource.Data(data2.timestamp, (UiEffect) ((Pair) data2.data).getFirst());
                        } catch (Throwable th) {
                            mapped = new Resource.Error(((Resource.Data) it9).timestamp, th);
                        }
                    } else if (!(it9 instanceof Resource.Error)) {
                        // Reached only for a Resource that is none of Loading, Data and Error.
                        // MultiAdapter2.throwNoWhenBranch is called, and if it returns, invoke
                        // returns null instead of building an event.
                        MultiAdapter2.throwNoWhenBranch();
                        return null;
                    }
                }
                // The OTP method is read from it9, the original resource, not from mapped, through
                // ResultMappers.getSuccessValue. Whenever that call yields null, the event carries
                // a null OtpMethodInfo. When it yields Pair(effect, info), the second argument is
                // info.
                Pair pair2 = (Pair) ResultMappers.getSuccessValue(it9);
                if (pair2 != null) {
                    otpMethodInfo = (OtpMethodInfo) pair2.getSecond();
                }
                return new OtpEvent.Internal.Loaded(mapped, otpMethodInfo);
            // Wraps a basket effect in ProductDetailsEffect.BasketEffectWrapper without changing
            // it, so product-details code can receive it alongside its own effects.
            case 14:
                BasketEffect basketEffect = (BasketEffect) obj;
                return new ProductDetailsEffect.BasketEffectWrapper(basketEffect);
            // Search-suggestions module. It registers SubscribeOnFactory, ReceiptRepository,
            // ReceiptRouter and ConfigProvider alongside the search preview factory, presenter
            // factory, dependencies, item mapper, reducer, updater and feature. Every key uses
            // kind8, which is Kind.Factory, so nothing here is shared, and the feature is passed
            // to DispatchFunction11.registerProvider last.
            case 15:
                KoinModule it10 = (KoinModule) obj;
                PlaceholderIconLambda placeholderIconLambda5 = new PlaceholderIconLambda((byte) 0, 22);
                qna typeQualifier6 = rl9.c;
                Kind kind8 = Kind.Factory;
                BindingKey bindingKey68 = new BindingKey(typeQualifier6, o49.a.b(SubscribeOnFactory.class), (QualifierName) null, placeholderIconLambda5, kind8, EmptyList.INSTANCE);
                KoinFactory koinFactory57 = new KoinFactory(bindingKey68);
                it10.registerBinding(koinFactory57);
                PresenterFactory presenterFactory5 = new PresenterFactory(27);
                BindingKey bindingKey69 = new BindingKey(typeQualifier6, o49.a.b(ReceiptRepository.class), (QualifierName) null, presenterFactory5, kind8, EmptyList.INSTANCE);
                KoinFactory koinFactory58 = new KoinFactory(bindingKey69);
                it10.registerBinding(koinFactory58);
                DefinitionFactory2 definitionFactory23 = new DefinitionFactory2(24);
                BindingKey bindingKey70 = new BindingKey(typeQualifier6, o49.a.b(ReceiptRouter.class), (QualifierName) null, definitionFactory23, kind8, EmptyList.INSTANCE);
                KoinFactory koinFactory59 = new KoinFactory(bindingKey70);
                it10.registerBinding(koinFactory59);
                DependencyFactory3 dependencyFactory32 = new DependencyFactory3(19);
                BindingKey bindingKey71 = new BindingKey(typeQualifier6, o49.a.b(ConfigProvider.class), (QualifierName) null, dependencyFactory32, kind8, EmptyList.INSTANCE);
                KoinFactory koinFactory60 = new KoinFactory(bindingKey71);
                it10.registerBinding(koinFactory60);
                ServiceFactory4 serviceFactory4 = new ServiceFactory4(21);
                BindingKey bindingKey72 = new BindingKey(typeQualifier6, o49.a.b(SearchPreviewFactory.class), (QualifierName) null, serviceFactory4, kind8, EmptyList.INSTANCE);
                KoinFactory koinFactory61 = new KoinFactory(bindingKey72);
                it10.registerBinding(koinFactory61);
                ProviderFactory3 providerFactory3 = new ProviderFactory3(21);
                // The bound type is ProductsSearchSuggestionsPresenter.PresenterFactory rather
                // than the presenter itself, so resolution yields a factory.
                BindingKey bindingKey73 = new BindingKey(typeQualifier6, o49.a.b(ProductsSearchSuggestionsPresenter.PresenterFactory.class), (QualifierName) null, providerFactory3, kind8, EmptyList.INSTANCE);
                KoinFactory koinFactory62 = new KoinFactory(bindingKey73);
                it10.registerBinding(koinFactory62);
                ServiceDefinitionFactory2 serviceDefinitionFactory2 = new ServiceDefinitionFactory2(18);
                BindingKey bindingKey74 = new BindingKey(typeQualifier6, o49.a.b(ProductsSearchDependencies.class), (QualifierName) null, serviceDefinitionFactory2, kind8, EmptyList.INSTANCE);
                KoinFactory koinFactory63 = new KoinFactory(bindingKey74);
                it10.registerBinding(koinFactory63);
                ServiceDefinition serviceDefinition = new ServiceDefinition((byte) 0, 25);
                BindingKey bindingKey75 = new BindingKey(typeQualifier6, o49.a.b(ItemMapper.class), (QualifierName) null, serviceDefinition, kind8, EmptyList.INSTANCE);
                KoinFactory koinFactory64 = new KoinFactory(bindingKey75);
                it10.registerBinding(koinFactory64);
                DependencyFactory8 dependencyFactory86 = new DependencyFactory8((byte) 0, 24);
                BindingKey bindingKey76 = new BindingKey(typeQualifier6, o49.a.b(SearchSuggestionReducer.class), (QualifierName) null, dependencyFactory86, kind8, EmptyList.INSTANCE);
                KoinFactory koinFactory65 = new KoinFactory(bindingKey76);
                it10.registerBinding(koinFactory65);
                DefinitionFactory4 definitionFactory46 = new DefinitionFactory4(27);
                BindingKey bindingKey77 = new BindingKey(typeQualifier6, o49.a.b(SearchSuggestionsUpdater.class), (QualifierName) null, definitionFactory46, kind8, EmptyList.INSTANCE);
                KoinFactory koinFactory66 = new KoinFactory(bindingKey77);
                it10.registerBinding(koinFactory66);
                KoinDefinitionFactory koinDefinitionFactory5 = new KoinDefinitionFactory(22);
                BindingKey bindingKey78 = new BindingKey(typeQualifier6, o49.a.b(ProductsSearchSuggestionsFeature.class), (QualifierName) null, koinDefinitionFactory5, kind8, EmptyList.INSTANCE);
                DispatchFunction11.registerProvider(bindingKey78, it10);
                return Unit.INSTANCE;
            // Profile module: image loader, image URL source, profile data store, choice mapper,
            // router presenter, both profile reducers, feature, UI state converter, dependencies,
            // view model, the unauthorized-profile reducer, feature, pair and presenter, the
            // Metropolis interactor and presenters, and an analytics sender. ItemsHolder and
            // MetropolisInteractor are the only Kind.Singleton bindings, and every other key uses
            // kind9, which is Kind.Factory.
            case 16:
                KoinModule it11 = (KoinModule) obj;
                ServiceDefinitionFactory2 serviceDefinitionFactory22 = new ServiceDefinitionFactory2(19);
                qna typeQualifier7 = rl9.c;
                Kind kind9 = Kind.Factory;
                BindingKey bindingKey79 = new BindingKey(typeQualifier7, o49.a.b(ImageLoader.class), (QualifierName) null, serviceDefinitionFactory22, kind9, EmptyList.INSTANCE);
                KoinFactory koinFactory68 = new KoinFactory(bindingKey79);
                it11.registerBinding(koinFactory68);
                DependencyFactory8 dependencyFactory87 = new DependencyFactory8((byte) 0, 25);
                // kind10 is declared here and reused later for MetropolisInteractor, so changing
                // it changes the sharing of both ItemsHolder and MetropolisInteractor.
                Kind kind10 = Kind.Singleton;
                BindingKey bindingKey80 = new BindingKey(typeQualifier7, o49.a.b(ItemsHolder.class), (QualifierName) null, dependencyFactory87, kind10, EmptyList.INSTANCE);
                jaa singleInstanceFactory6 = new jaa(bindingKey80);
                it11.registerBinding(singleInstanceFactory6);
                DefinitionFactory4 definitionFactory47 = new DefinitionFactory4(28);
                BindingKey bindingKey81 = new BindingKey(typeQualifier7, o49.a.b(ImageUrlSource.class), (QualifierName) null, definitionFactory47, kind9, EmptyList.INSTANCE);
                KoinFactory koinFactory69 = new KoinFactory(bindingKey81);
                it11.registerBinding(koinFactory69);
                DependencyFactory dependencyFactory6 = new DependencyFactory(23);
                BindingKey bindingKey82 = new BindingKey(typeQualifier7, o49.a.b(ProfileDataStore.class), (QualifierName) null, dependencyFactory6, kind9, EmptyList.INSTANCE);
                KoinFactory koinFactory70 = new KoinFactory(bindingKey82);
                it11.registerBinding(koinFactory70);
                PlaceholderIconLambda placeholderIconLambda6 = new PlaceholderIconLambda((byte) 0, 23);
                BindingKey bindingKey83 = new BindingKey(typeQualifier7, o49.a.b(ChoiceMapper.class), (QualifierName) null, placeholderIconLambda6, kind9, EmptyList.INSTANCE);
                KoinFactory koinFactory71 = new KoinFactory(bindingKey83);
                it11.registerBinding(koinFactory71);
                KoinDefinitionFactory koinDefinitionFactory6 = new KoinDefinitionFactory(23);
                BindingKey bindingKey84 = new BindingKey(typeQualifier7, o49.a.b(ProfileRouterPresenter.class), (QualifierName) null, koinDefinitionFactory6, kind9, EmptyList.INSTANCE);
                KoinFactory koinFactory72 = new KoinFactory(bindingKey84);
                it11.registerBinding(koinFactory72);
                PresenterFactory presenterFactory6 = new PresenterFactory(28);
                BindingKey bindingKey85 = new BindingKey(typeQualifier7, o49.a.b(ProfileReducer2.class), (QualifierName) null, presenterFactory6, kind9, EmptyList.INSTANCE);
                KoinFactory koinFactory73 = new KoinFactory(bindingKey85);
                it11.registerBinding(koinFactory73);
                DefinitionFactory2 definitionFactory24 = new DefinitionFactory2(25);
                BindingKey bindingKey86 = new BindingKey(typeQualifier7, o49.a.b(ProfileReducer.class), (QualifierName) null, definitionFactory24, kind9, EmptyList.INSTANCE);
                KoinFactory koinFactory74 = new KoinFactory(bindingKey86);
                it11.registerBinding(koinFactory74);
                DependencyFactory3 dependencyFactory33 = new DependencyFactory3(20);
                BindingKey bindingKey87 = new BindingKey(typeQualifier7, o49.a.b(ProfileFeature.class), (QualifierName) null, dependencyFactory33, kind9, EmptyList.INSTANCE);
                KoinFactory koinFactory75 = new KoinFactory(bindingKey87);
                it11.registerBinding(koinFactory75);
                ProfileDefinitions.UiStateConverterDefinition uiStateConverterDefinition = new ProfileDefinitions.UiStateConverterDefinition();
                BindingKey bindingKey88 = new BindingKey(typeQualifier7, o49.a.b(ProfileUiStateConverter.class), (QualifierName) null, uiStateConverterDefinition, kind9, EmptyList.INSTANCE);
                KoinFactory koinFactory76 = new KoinFactory(bindingKey88);
                it11.registerBinding(koinFactory76);
                ServiceFactory4 serviceFactory42 = new ServiceFactory4(22);
                BindingKey bindingKey89 = new BindingKey(typeQualifier7, o49.a.b(ProfileDependencies.class), (QualifierName) null, serviceFactory42, kind9, EmptyList.INSTANCE);
                KoinFactory koinFactory77 = new KoinFactory(bindingKey89);
                it11.registerBinding(koinFactory77);
                // ProfileViewModel gets its own named definition class, as does
                // ProfileUiStateConverter above. The other profile keys use shared definition
                // classes whose integer arguments are read inside those classes.
                ProfileDefinitions.ViewModelDefinition profileViewModelDefinition = new ProfileDefinitions.ViewModelDefinition();
                BindingKey bindingKey90 = new BindingKey(typeQualifier7, o49.a.b(ProfileViewModel.class), (QualifierName) null, profileViewModelDefinition, kind9, EmptyList.INSTANCE);
                KoinFactory koinFactory78 = new KoinFactory(bindingKey90);
                it11.registerBinding(koinFactory78);
                ServiceDefinition serviceDefinition2 = new ServiceDefinition((byte) 0, 26);
                BindingKey bindingKey91 = new BindingKey(typeQualifier7, o49.a.b(UnauthorizedProfileReducer.class), (QualifierName) null, serviceDefinition2, kind9, EmptyList.INSTANCE);
                KoinFactory koinFactory79 = new KoinFactory(bindingKey91);
                it11.registerBinding(koinFactory79);
                DependencyFactory7 dependencyFactory7 = new DependencyFactory7(29);
                BindingKey bindingKey92 = new BindingKey(typeQualifier7, o49.a.b(UnauthorizedProfileFeature.class), (QualifierName) null, dependencyFactory7, kind9, EmptyList.INSTANCE);
                KoinFactory koinFactory80 = new KoinFactory(bindingKey92);
                it11.registerBinding(koinFactory80);
                SwitchingDefinitionFactory switchingDefinitionFactory = new SwitchingDefinitionFactory(1);
                BindingKey bindingKey93 = new BindingKey(typeQualifier7, o49.a.b(UnauthorizedProfilePair.class), (QualifierName) null, switchingDefinitionFactory, kind9, EmptyList.INSTANCE);
                KoinFactory koinFactory81 = new KoinFactory(bindingKey93);
                it11.registerBinding(koinFactory81);
                DependencyFactory4 dependencyFactory41 = new DependencyFactory4(28);
                BindingKey bindingKey94 = new BindingKey(typeQualifier7, o49.a.b(UnauthorizedProfilePresenter.class), (QualifierName) null, dependencyFactory41, kind9, EmptyList.INSTANCE);
                KoinFactory koinFactory82 = new KoinFactory(bindingKey94);
                it11.registerBinding(koinFactory82);
                DefinitionFactory3 definitionFactory3 = new DefinitionFactory3(23);
                // MetropolisInteractor is wrapped in jaa with kind10, so every presenter that
                // resolves it shares one instance. The presenters registered after it remain
                // factories.
                BindingKey bindingKey95 = new BindingKey(typeQualifier7, o49.a.b(MetropolisInteractor.class), (QualifierName) null, definitionFactory3, kind10, EmptyList.INSTANCE);
                jaa singleInstanceFactory7 = new jaa(bindingKey95);
                it11.registerBinding(singleInstanceFactory7);
                IndexedProviderFactory indexedProviderFactory = new IndexedProviderFactory(17);
                BindingKey bindingKey96 = new BindingKey(typeQualifier7, o49.a.b(MetropolisPresenter.Factory.class), (QualifierName) null, indexedProviderFactory, kind9, EmptyList.INSTANCE);
                KoinFactory koinFactory83 = new KoinFactory(bindingKey96);
                it11.registerBinding(koinFactory83);
                DefinitionFactory definitionFactory = new DefinitionFactory(20);
                BindingKey bindingKey97 = new BindingKey(typeQualifier7, o49.a.b(InviteMetropolisFriendsPresenter.class), (QualifierName) null, definitionFactory, kind9, EmptyList.INSTANCE);
                KoinFactory koinFactory84 = new KoinFactory(bindingKey97);
                it11.registerBinding(koinFactory84);
                IndexedServiceFactory indexedServiceFactory = new IndexedServiceFactory(21);
                BindingKey bindingKey98 = new BindingKey(typeQualifier7, o49.a.b(AnalyticsEventSender.class), (QualifierName) null, indexedServiceFactory, kind9, EmptyList.INSTANCE);
                DispatchFunction11.registerProvider(bindingKey98, it11);
                return Unit.INSTANCE;
            // Returns the event field of a CheckoutEventHolder as it is. A null holder throws
            // NullPointerException when the field is read.
            case 17:
                CheckoutEventHolder it12 = (CheckoutEventHolder) obj;
                return it12.event;
            // Same behaviour as case 3: the Throwable is discarded and Unit is returned, so
            // callers get a handler with no effect.
            case 18:
                Throwable it14 = (Throwable) obj;
                return Unit.INSTANCE;
            // Rebuilds a shopping list together with its products. The info entity is replaced by
            // the result of ShoppingListInfoEntity.copy$default, called with null, false, false
            // and the mask 247. The products list is handed to the new object as the same
            // reference, not copied, so only the info part differs from the input.
            case 19:
                ShoppingListWithProducts entityWithProducts = (ShoppingListWithProducts) obj;
                ShoppingListInfoEntity entity = ShoppingListInfoEntity.copy$default(entityWithProducts.shoppingListInfo, null, false, false, 247);
                List<ShoppingListEntryEntity> entries = entityWithProducts.products;
                return new ShoppingListWithProducts(entity, entries);
            // Reshapes the text of a regex match. The text goes through kotlin.text.c.q with "_",
            // "" and false, and the result is then upper-cased with Locale.ROOT. That keeps the
            // output the same on every device language; the Turkish locale, for example, would map
            // i to a dotted capital. If q returns "abc", the case returns "ABC".
            case 20:
                MatchResult it13 = (MatchResult) obj;
                String value = it13.getValue();
                String value2 = kotlin.text.c.q(value, "_", "", false);
                Locale ROOT = Locale.ROOT;
                String upperCase = value2.toUpperCase(ROOT);
                return upperCase;
            // Maps a banner outcome to an optional id. OutcomeMapper.getValueOrNull yields the
            // Banner or null, num keeps its null default when there is no banner, and
            // NumberUtils.toOptional receives either banner.getId() or null.
            case 21:
                Outcome successValue = (Outcome) obj;
                Banner banner = (Banner) OutcomeMapper.getValueOrNull(successValue);
                if (banner != null) {
                    num = banner.getId();
                }
                return NumberUtils.toOptional(num);
            // Any selector outside 0 to 21 lands here. The argument is cast to CallbackHost and
            // given a new HostCallback built from 2 and the host itself, so the callback keeps a
            // reference back to the host it is installed on. Calling this again replaces the
            // callback with a fresh one built the same way.
            default:
                CallbackHost host = (CallbackHost) obj;
                host.setCallback(new HostCallback(2, host));
                return Unit.INSTANCE;
        }
    }
}
