/*
 * Acts as one Kotlin Function1 that stands in for many unrelated small lambdas, picking its
 * behaviour from the index fixed at construction. Several branches fill a bo6 module with sk0
 * definitions for the add-card, authorization, session cache, edit-cards, delivery-time,
 * replace-product and shipping/shop features, and return Unit. Others are one-step transforms:
 * unwrapping Optional or nullable GraphQL data, wrapping values in Observable, Single or Resource,
 * or testing a value. The rest run side effects: a SQL update, drawing a gradient, and posting an
 * action to a view holder. No state is shared between calls, so an instance can be invoked any
 * number of times.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ai.valdalix.gravity_sdk.network.GravityRepository;

import app.metro.digital.leto.metro_android.account.creditcards.data.CardholderResponse;
import app.metro.digital.leto.metro_android.account.creditcards.domain.UpdateCreditCardError;
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;
import app.metro.digital.leto.metro_android.application.MetroApplication;
import app.metro.digital.leto.metro_android.authorization.domain.AuthorisationInfoFetcher;
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketTea;
import app.metro.digital.leto.metro_android.cache.session_cache.caching_handler.SessionCachingHandler;
import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.AddCreditCardViewModel;
import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.AddCreditCardActor;
import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.AddCreditCardCommandHandler;
import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.AddCreditCardEffectHandler;
import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.AddCreditCardReducer;
import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.AddCreditCardStore;
import app.metro.digital.leto.metro_android.checkout_flow.cards_edit.CheckoutEditCardsViewModel;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.presenter.IndividualCodePresenter;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.presenter.IndividualEmailPresenter;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.presenter.IndividualGenderPresenter;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.presenter.IndividualNameClientPresenter;
import app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.presenter.SignUpSuccessPresenter;
import app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.presenter.SignUpVariantPresenter;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.data.FeedbackScreenRepositoryImpl;
import app.metro.digital.leto.metro_android.flow.profile.shoplist.presenter.ShopListPresenter;
import app.metro.digital.leto.metro_android.flow.profile.shopmap.presenter.ShopMapPresenter;
import app.metro.digital.leto.metro_android.general_store.basket.tea.GeneralStoreBasketState;
import app.metro.digital.leto.metro_android.mobile_service.data.model.MobileServiceEntity;
import app.metro.digital.leto.metro_android.models.AddressDto;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimePresenter;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeActor;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeCommandHandler;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeEffectHandler;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeReducer;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeStore;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage;
import app.metro.digital.leto.metro_android.replace_product.ReplaceProductViewModel;
import app.metro.digital.leto.metro_android.replace_product.data.remote.ReplaceProductApi;
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductActor;
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductCommandHandler;
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductEffectHandler;
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductReducer;
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductStore;
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerPresenter;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea.ShippingMethodPickerCommandHandler;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea.ShippingMethodPickerEffectHandler;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea.ShippingMethodPickerReducer;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea.ShippingMethodPickerStore;
import app.metro.digital.leto.metro_android.shop.data.repository.ShopRepositoryImpl;
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopInteractor;

import io.ktor.client.plugins.logging.LogLevel;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.exceptions.UndeliverableException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.koin.core.definition.Kind;

/**
 * Each instance exposes exactly one of the behaviours below through invoke, so two instances with
 * different indices are unrelated functions that merely share a class.
 */
public final class ProductsCountMapper implements Function1 {
    /**
     * Selects the switch branch on every call; it is never checked, so any value outside 0 to 28,
     * negative ones included, falls through to the shipping and shop registration in the default
     * branch.
     */
    public final int index;

    /**
     * Only stores the index; nothing is computed or registered until invoke is called.
     */
    public ProductsCountMapper(int index) {
        this.index = index;
    }

    /**
     * The argument's runtime type must match what the selected branch casts it to, or the cast
     * throws ClassCastException before any work is done; branches that only cause side effects
     * return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        // Branches do not fall through: every case either returns inside its own block or is a
        // single return statement.
        switch (this.index) {
            case 0:
                {
                    // Add-card feature registration: every definition in this block uses
                    // Kind.Factory and is registered under the same scope value rl9.c, with no
                    // third constructor argument, so each type is told apart by its class alone.
                    bo6 module = (bo6) obj;
                    CheckoutDefinitions viewModelDefinition = new CheckoutDefinitions(0);
                    qna rootScope = rl9.c;
                    // In Koin, Kind.Factory means a fresh instance is built on each request rather
                    // than one being cached and shared.
                    Kind kind = Kind.Factory;
                    // Passing EmptyList here gives each definition no extra bound types; the
                    // replace-product block shows how one is added afterwards.
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    p49 reflection = o49.a;
                    // The first sk0 argument is the shared scope value, the second the class
                    // obtained through reflection.b, and the fourth the code that builds the
                    // instance.
                    sk0 viewModel = new sk0<>(rootScope, reflection.b(AddCreditCardViewModel.class), null,
                            viewModelDefinition, kind, secondaryTypes);
                    // In every block each Factory definition is wrapped in cf3 before module.a,
                    // and each Singleton one in jaa, so changing the kind argument also means
                    // changing the wrapper to keep that pairing.
                    module.a(new cf3<>(viewModel));
                    AddCreditCardModule.CheckoutPresenterFactory reducerFactory = new AddCreditCardModule.CheckoutPresenterFactory();
                    sk0 reducer = new sk0<>(rootScope, reflection.b(AddCreditCardReducer.class), null,
                            reducerFactory, kind, secondaryTypes);
                    module.a(new cf3<>(reducer));
                    AddCreditCardModule.ProcessorFactory storeFactory = new AddCreditCardModule.ProcessorFactory();
                    sk0 store = new sk0<>(rootScope, reflection.b(AddCreditCardStore.class), null,
                            storeFactory, kind, secondaryTypes);
                    module.a(new cf3<>(store));
                    AddCreditCardModule.EffectFactory effectFactory = new AddCreditCardModule.EffectFactory();
                    sk0 effectHandler = new sk0<>(rootScope, reflection.b(AddCreditCardEffectHandler.class), null,
                            effectFactory, kind, secondaryTypes);
                    module.a(new cf3<>(effectHandler));
                    AddCreditCardModule.CompositeFactory compositeFactory = new AddCreditCardModule.CompositeFactory();
                    sk0 commandHandler = new sk0<>(rootScope, reflection.b(AddCreditCardCommandHandler.class), null,
                            compositeFactory, kind, secondaryTypes);
                    module.a(new cf3<>(commandHandler));
                    AddCreditCardModule.ActionFactory actionFactory = new AddCreditCardModule.ActionFactory();
                    sk0 actor = new sk0<>(rootScope, reflection.b(AddCreditCardActor.class), null,
                            actionFactory, kind, secondaryTypes);
                    module.a(new cf3<>(actor));
                    AddCreditCardModule.RepositoryFactory repositoryFactory = new AddCreditCardModule.RepositoryFactory();
                    sk0 repository = new sk0<>(rootScope, reflection.b(AddCreditCardRepository.class), null,
                            repositoryFactory, kind, secondaryTypes);
                    module.a(new cf3<>(repository));
                    AddCreditCardModule.ServiceFactory serviceFactory = new AddCreditCardModule.ServiceFactory();
                    sk0 interactor = new sk0<>(rootScope, reflection.b(AddCreditCardInteractor.class), null,
                            serviceFactory, kind, secondaryTypes);
                    module.a(new cf3<>(interactor));
                    AddCreditCardModule.StoreFactory validatorFactory = new AddCreditCardModule.StoreFactory();
                    // The last definition of the block goes through
                    // DefinitionRegistrar.registerFactory with the module instead of a direct
                    // module.a call, the same closing pattern every registration branch uses.
                    DefinitionRegistrar.registerFactory(new sk0<>(rootScope, reflection.b(CreditCardValidator.class), null,
                            validatorFactory, kind, secondaryTypes), module);
                    // Registration branches return Unit so the caller treats this function as a
                    // module body with no result.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Optional optional = (Optional) obj;
                    // Optional.get here yields the stored value or null rather than throwing,
                    // which the next line relies on.
                    UserPreferences preferences = (UserPreferences) optional.get();
                    // An empty Optional, or one holding null, maps to UserPreferences.DEFAULT, so
                    // callers never receive null from this branch.
                    return preferences == null ? UserPreferences.DEFAULT : preferences;
                }
            case 2:
                {
                    // Authorization and sign-up registration; unlike the add-card block it mixes
                    // Factory and Singleton kinds, so the wrapper and kind must be read per
                    // definition.
                    bo6 module = (bo6) obj;
                    AuthorizationModule.IndividualCodePresenterFactory codePresenterFactory = new AuthorizationModule.IndividualCodePresenterFactory();
                    qna rootScope = rl9.c;
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    p49 reflection = o49.a;
                    sk0 codePresenter = new sk0<>(rootScope, reflection.b(IndividualCodePresenter.class), null,
                            codePresenterFactory, kind, secondaryTypes);
                    module.a(new cf3<>(codePresenter));
                    ServiceDefinitions authRequestDefinition = new ServiceDefinitions(2);
                    // Definitions built with this Singleton kind are created once and then reused
                    // for every request, so their state outlives any single screen.
                    Kind singleton = Kind.Singleton;
                    sk0 authRequest = new sk0<>(rootScope, reflection.b(AuthRequestInterface.class), null,
                            authRequestDefinition, singleton, secondaryTypes);
                    // Singleton definitions are wrapped in jaa, matching the kind chosen just
                    // above.
                    module.a(new jaa<>(authRequest));
                    ValidatorDefinitions dataSourceDefinition = new ValidatorDefinitions(3);
                    sk0 dataSource = new sk0<>(rootScope, reflection.b(AuthDataSource.class), null,
                            dataSourceDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(dataSource));
                    AuthorizationModule.SignUpRepositoryFactory signUpRepositoryFactory = new AuthorizationModule.SignUpRepositoryFactory();
                    sk0 signUpRepository = new sk0<>(rootScope, reflection.b(SignUpRepository.class), null,
                            signUpRepositoryFactory, kind, secondaryTypes);
                    module.a(new cf3<>(signUpRepository));
                    CheckoutDefinitions authRepositoryDefinition = new CheckoutDefinitions(3);
                    sk0 authRepository = new sk0<>(rootScope, reflection.b(AuthRepository.class), null,
                            authRepositoryDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(authRepository));
                    RepositoryDefinitions authInteractorDefinition = new RepositoryDefinitions(2);
                    sk0 authInteractor = new sk0<>(rootScope, reflection.b(AuthInteractor.class), null,
                            authInteractorDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(authInteractor));
                    // AuthorizationInteractor is a Singleton while AuthInteractor above is a
                    // Factory, so only the former keeps one instance across the app.
                    InteractorDefinitions authorizationInteractorDefinition = new InteractorDefinitions((byte) 0, 3);
                    sk0 authorizationInteractor = new sk0<>(rootScope, reflection.b(AuthorizationInteractor.class), null,
                            authorizationInteractorDefinition, singleton, secondaryTypes);
                    module.a(new jaa<>(authorizationInteractor));
                    AuthorizationModule.TokenStorageFactory tokenStorageFactory = new AuthorizationModule.TokenStorageFactory();
                    sk0 tokenStorage = new sk0<>(rootScope, reflection.b(TokenStorage.class), null,
                            tokenStorageFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(tokenStorage));
                    UseCaseDefinitions consentDefinition = new UseCaseDefinitions(2);
                    sk0 consentRepository = new sk0<>(rootScope, reflection.b(ConsentRepository.class), null,
                            consentDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(consentRepository));
                    AuthorizationModule.SmsCodeRepositoryFactory smsCodeRepositoryFactory = new AuthorizationModule.SmsCodeRepositoryFactory();
                    sk0 smsCodeRepository = new sk0<>(rootScope, reflection.b(SmsCodeRepository.class), null,
                            smsCodeRepositoryFactory, kind, secondaryTypes);
                    module.a(new cf3<>(smsCodeRepository));
                    MapperDefinitions authMapperDefinition = new MapperDefinitions(3);
                    sk0 authMapper = new sk0<>(rootScope, reflection.b(AuthMapper.class), null,
                            authMapperDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(authMapper));
                    ProfileDefinitions profileDefinition = new ProfileDefinitions((byte) 0, 4);
                    sk0 profileRepository = new sk0<>(rootScope, reflection.b(UserProfileRepository.class), null,
                            profileDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(profileRepository));
                    PresenterDefinitions namePresenterDefinition = new PresenterDefinitions(4);
                    sk0 namePresenter = new sk0<>(rootScope, reflection.b(IndividualNameClientPresenter.class), null,
                            namePresenterDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(namePresenter));
                    ScreenDefinitions emailPresenterDefinition = new ScreenDefinitions(2);
                    sk0 emailPresenter = new sk0<>(rootScope, reflection.b(IndividualEmailPresenter.class), null,
                            emailPresenterDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(emailPresenter));
                    FormDefinitions genderPresenterDefinition = new FormDefinitions(2);
                    sk0 genderPresenter = new sk0<>(rootScope, reflection.b(IndividualGenderPresenter.class), null,
                            genderPresenterDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(genderPresenter));
                    // CorezoidApi is registered twice; the two definitions differ only in this
                    // third argument and their builder, so the strings AUTHORIZED and UNAUTHORIZED
                    // are what keep the two from sharing one key, and a consumer has to ask with
                    // the matching one.
                    qna authorizedQualifier = new qna("AUTHORIZED");
                    ApiDefinitions authorizedApiDefinition = new ApiDefinitions(3);
                    sk0 authorizedApi = new sk0<>(rootScope, reflection.b(CorezoidApi.class), authorizedQualifier,
                            authorizedApiDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(authorizedApi));
                    // Must stay distinct from the AUTHORIZED string above, otherwise both
                    // CorezoidApi definitions would end up with the same type and third argument.
                    qna unauthorizedQualifier = new qna("UNAUTHORIZED");
                    ClientDefinitions unauthorizedApiDefinition = new ClientDefinitions(3);
                    sk0 unauthorizedApi = new sk0<>(rootScope, reflection.b(CorezoidApi.class), unauthorizedQualifier,
                            unauthorizedApiDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(unauthorizedApi));
                    NavigationDefinitions successPresenterDefinition = new NavigationDefinitions(2);
                    sk0 successPresenterFactory = new sk0<>(rootScope, reflection.b(SignUpSuccessPresenter.Factory.class), null,
                            successPresenterDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(successPresenterFactory));
                    FlowDefinitions variantPresenterDefinition = new FlowDefinitions(2);
                    sk0 variantPresenter = new sk0<>(rootScope, reflection.b(SignUpVariantPresenter.class), null,
                            variantPresenterDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(variantPresenter));
                    SessionDefinitions infoFetcherDefinition = new SessionDefinitions(3);
                    sk0 infoFetcher = new sk0<>(rootScope, reflection.b(AuthorisationInfoFetcher.class), null,
                            infoFetcherDefinition, singleton, secondaryTypes);
                    module.a(new jaa<>(infoFetcher));
                    AuthorizationModule.AuthAnalyticsFactory analyticsFactory = new AuthorizationModule.AuthAnalyticsFactory();
                    sk0 analytics = new sk0<>(rootScope, reflection.b(AuthAnalytics.class), null,
                            analyticsFactory, kind, secondaryTypes);
                    module.a(new cf3<>(analytics));
                    StorageDefinitions sessionManagerDefinition = new StorageDefinitions((byte) 0, 4);
                    // Closes the authorization block the same way as the others, through
                    // DefinitionRegistrar.registerFactory with a Factory kind.
                    DefinitionRegistrar.registerFactory(new sk0<>(rootScope, reflection.b(SessionManager.class), null,
                            sessionManagerDefinition, kind, secondaryTypes), module);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    BasketData basket = (BasketData) obj;
                    // Observable.just emits this single DataLoaded message and then completes, so
                    // a stream that flat-maps basket data turns each item into exactly one
                    // message.
                    return Observable.just(new BasketTea.Message.DataLoaded(basket));
                }
            case 4:
                {
                    bo6 module = (bo6) obj;
                    qna rootScope = rl9.c;
                    // In this block the variable named kind holds Singleton, unlike most blocks
                    // where it holds Factory; reusing it for a new definition makes that
                    // definition a singleton.
                    Kind kind = Kind.Singleton;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    p49 reflection = o49.a;
                    sk0 cachingHandler = new sk0<>(rootScope, reflection.b(SessionCachingHandler.class), null,
                            SessionCacheModule.CachingHandlerFactory.INSTANCE, kind, secondaryTypes);
                    // The caching handler is shared across requests because it is a Singleton
                    // wrapped in jaa.
                    module.a(new jaa<>(cachingHandler));
                    CheckoutDefinitions cleanerDefinition = new CheckoutDefinitions(5);
                    // The cleaner is the only Factory in this block, so each request gets its own
                    // cleaner while they all reach the one caching handler.
                    Kind factoryKind = Kind.Factory;
                    DefinitionRegistrar.registerFactory(new sk0<>(rootScope, reflection.b(SessionCacheCleaner.class), null,
                            cleanerDefinition, factoryKind, secondaryTypes), module);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    bo6 module = (bo6) obj;
                    // Edit-cards registration: all six definitions are Factory definitions in the
                    // shared scope, none with a third argument.
                    CheckoutDefinitions viewModelDefinition = new CheckoutDefinitions(7);
                    qna rootScope = rl9.c;
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    p49 reflection = o49.a;
                    sk0 viewModel = new sk0<>(rootScope, reflection.b(CheckoutEditCardsViewModel.class), null,
                            viewModelDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(viewModel));
                    CheckoutEditCardsModule.ReducerFactory reducerFactory = new CheckoutEditCardsModule.ReducerFactory();
                    sk0 reducer = new sk0<>(rootScope, reflection.b(EditCardsReducer.class), null,
                            reducerFactory, kind, secondaryTypes);
                    module.a(new cf3<>(reducer));
                    CheckoutEditCardsModule.EffectHandlerFactory effectHandlerFactory = new CheckoutEditCardsModule.EffectHandlerFactory();
                    sk0 effectHandler = new sk0<>(rootScope, reflection.b(EditCardsEffectHandler.class), null,
                            effectHandlerFactory, kind, secondaryTypes);
                    module.a(new cf3<>(effectHandler));
                    CheckoutEditCardsModule.CommandHandlerFactory commandHandlerFactory = new CheckoutEditCardsModule.CommandHandlerFactory();
                    sk0 commandHandler = new sk0<>(rootScope, reflection.b(EditCardsCommandHandler.class), null,
                            commandHandlerFactory, kind, secondaryTypes);
                    module.a(new cf3<>(commandHandler));
                    CheckoutEditCardsModule.StoreFactory storeFactory = new CheckoutEditCardsModule.StoreFactory();
                    sk0 store = new sk0<>(rootScope, reflection.b(EditCardsStore.class), null,
                            storeFactory, kind, secondaryTypes);
                    module.a(new cf3<>(store));
                    CheckoutEditCardsModule.MapperFactory mapperFactory = new CheckoutEditCardsModule.MapperFactory();
                    // The mapper is the last definition and is registered through
                    // DefinitionRegistrar.registerFactory like the other blocks' final entries.
                    DefinitionRegistrar.registerFactory(new sk0<>(rootScope, reflection.b(EditCardsMapper.class), null,
                            mapperFactory, kind, secondaryTypes), module);
                    return Unit.INSTANCE;
                }
            // Does nothing with its argument and returns Unit; a caller that needs a no-op
            // callback of this shape can use this index.
            case 6:
                return Unit.INSTANCE;
            case 7:
                {
                    sh9 connection = (sh9) obj;
                    // The SQL has no WHERE clause, so every row of CreditCard gets isFocused set
                    // to the text '0', not only a previously focused card.
                    bi9 statement = connection.q1("update CreditCard set isFocused = '0'");
                    // The try block holds only the n1 call so that the finally block runs whether
                    // or not it throws.
                    try {
                        statement.n1();
                    } finally {
                        // Closing in finally releases the statement even when n1 throws; without
                        // it a failed update would leave the statement open.
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Throwable error = (Throwable) obj;
                    // The original throwable is passed into UpdateCreditCardError, so the Single
                    // fails at once with the wrapped error and a subscriber can still reach the
                    // original cause.
                    return Single.error(new UpdateCreditCardError(error));
                }
            case 9:
                {
                    Triple triple = (Triple) obj;
                    // The first element of the triple is ignored; only the second, cast to
                    // AddressDto and converted, and the third are used.
                    DeliveryAddress address = AddressMappers.toDeliveryAddress((AddressDto) triple.getSecond());
                    // The third element must be an Optional; its get may yield null, which is then
                    // carried into the pair unchanged.
                    Object value = ((Optional) triple.getThird()).get();
                    // The pair holds the converted address first and the unwrapped value second.
                    return new Pair<>(address, value);
                }
            case 10:
                {
                    bo6 module = (bo6) obj;
                    UseCaseDefinitions repositoryDefinition = new UseCaseDefinitions(9);
                    qna rootScope = rl9.c;
                    // Delivery-time registration: as in the session cache block, kind here is
                    // Singleton, so the first three definitions are shared singletons wrapped in
                    // jaa.
                    Kind kind = Kind.Singleton;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    p49 reflection = o49.a;
                    sk0 repository = new sk0<>(rootScope, reflection.b(DeliveryTimeRepository.class), null,
                            repositoryDefinition, kind, secondaryTypes);
                    // The repository, interactor and data source are each one instance for the
                    // whole app, so any state they keep survives between screens.
                    module.a(new jaa<>(repository));
                    ProfileDefinitions interactorDefinition = new ProfileDefinitions((byte) 0, 13);
                    sk0 interactor = new sk0<>(rootScope, reflection.b(DeliveryTimeInteractor.class), null,
                            interactorDefinition, kind, secondaryTypes);
                    module.a(new jaa<>(interactor));
                    PresenterDefinitions dataSourceDefinition = new PresenterDefinitions(14);
                    sk0 dataSource = new sk0<>(rootScope, reflection.b(DeliveryTimeDataSource.class), null,
                            dataSourceDefinition, kind, secondaryTypes);
                    module.a(new jaa<>(dataSource));
                    ScreenDefinitions presenterDefinition = new ScreenDefinitions(10);
                    // From here on every definition uses factoryKind and cf3, so presenter
                    // factory, reducer, mapper, effect handler, formatter, store, command handler
                    // and actor are rebuilt for each request.
                    Kind factoryKind = Kind.Factory;
                    sk0 presenterFactory = new sk0<>(rootScope, reflection.b(EditDeliveryTimePresenter.Factory.class), null,
                            presenterDefinition, factoryKind, secondaryTypes);
                    module.a(new cf3<>(presenterFactory));
                    DeliveryDefinitions reducerDefinition = new DeliveryDefinitions((byte) 0, 8);
                    sk0 reducer = new sk0<>(rootScope, reflection.b(EditDeliveryTimeReducer.class), null,
                            reducerDefinition, factoryKind, secondaryTypes);
                    module.a(new cf3<>(reducer));
                    ServiceDefinitions mapperDefinition = new ServiceDefinitions(12);
                    sk0 mapper = new sk0<>(rootScope, reflection.b(DeliveryTimeMapper.class), null,
                            mapperDefinition, factoryKind, secondaryTypes);
                    module.a(new cf3<>(mapper));
                    FormDefinitions effectHandlerDefinition = new FormDefinitions(12);
                    sk0 effectHandler = new sk0<>(rootScope, reflection.b(EditDeliveryTimeEffectHandler.class), null,
                            effectHandlerDefinition, factoryKind, secondaryTypes);
                    module.a(new cf3<>(effectHandler));
                    ApiDefinitions formatterDefinition = new ApiDefinitions(12);
                    sk0 formatter = new sk0<>(rootScope, reflection.b(DeliverySlotFormatter.class), null,
                            formatterDefinition, factoryKind, secondaryTypes);
                    module.a(new cf3<>(formatter));
                    CheckoutDefinitions storeDefinition = new CheckoutDefinitions(12);
                    sk0 store = new sk0<>(rootScope, reflection.b(EditDeliveryTimeStore.class), null,
                            storeDefinition, factoryKind, secondaryTypes);
                    module.a(new cf3<>(store));
                    RepositoryDefinitions commandHandlerDefinition = new RepositoryDefinitions(8);
                    sk0 commandHandler = new sk0<>(rootScope, reflection.b(EditDeliveryTimeCommandHandler.class), null,
                            commandHandlerDefinition, factoryKind, secondaryTypes);
                    module.a(new cf3<>(commandHandler));
                    MapperDefinitions actorDefinition = new MapperDefinitions(10);
                    DefinitionRegistrar.registerFactory(new sk0<>(rootScope, reflection.b(EditDeliveryTimeActor.class), null,
                            actorDefinition, factoryKind, secondaryTypes), module);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    CardholderResponse response = (CardholderResponse) obj;
                    // A response without a cardholder cannot yield contact data, so the null check
                    // decides between building ContactData and calling failWith.
                    CardholderResponse.Cardholder cardholder = response.cardholder;
                    Object contactData = null;
                    if (cardholder != null) {
                        String firstName = cardholder.firstName;
                        // Each missing text field becomes an empty string before use, so the
                        // ContactData constructor never receives null from this branch.
                        String first = firstName == null ? "" : firstName;
                        String lastName = cardholder.lastName;
                        // Trimming removes the joining space when a name part is missing: first
                        // "Alex" with a null last name gives "Alex " and then "Alex", and both
                        // null gives " " and then an empty name.
                        String fullName = StringsKt.trim(first + " " + (lastName == null ? "" : lastName)).toString();
                        String phone = cardholder.phone;
                        // A null phone becomes empty, so the digit loop below runs zero times and
                        // the stored phone is empty.
                        if (phone == null) {
                            phone = "";
                        }
                        // keep only the digits of the phone number
                        StringBuilder builder = new StringBuilder();
                        int length = phone.length();
                        // Only characters for which Character.isDigit is true are kept, so "+38
                        // (050) 123-45-67" becomes "380501234567" and a phone with no digits
                        // yields an empty string.
                        for (int i = 0; i < length; i++) {
                            char charAt = phone.charAt(i);
                            if (Character.isDigit(charAt)) {
                                builder.append(charAt);
                            }
                        }
                        String digits = builder.toString();
                        String email = cardholder.email;
                        String emailValue = email == null ? "" : email;
                        String cardNumber = response.cardNumber;
                        // The card number comes from the response itself rather than from the
                        // cardholder, but it is read only when a cardholder exists.
                        String cardNumberValue = cardNumber != null ? cardNumber : "";
                        // Field order in the constructor call is full name, digit-only phone,
                        // email, then card number.
                        contactData = new FeedbackScreenRepositoryImpl.ContactData(fullName, digits, emailValue, cardNumberValue);
                    } else {
                        // If failWith returns rather than throwing, contactData is still null and
                        // null is what this branch returns.
                        SharedHelpers.failWith("Cardholder is null");
                    }
                    // Either the ContactData built above, or null when the cardholder was missing
                    // and failWith returned.
                    return contactData;
                }
            case 12:
                {
                    jz5 config = (jz5) obj;
                    // A fresh GravityRepository.a instance is assigned to field c on each call, so
                    // configuring twice replaces the earlier one.
                    config.c = new GravityRepository.a();
                    LogLevel level = LogLevel.ALL;
                    // Ktor's LogLevel.ALL logs everything the client sends and receives, headers
                    // and bodies included, for every request made with this config.
                    config.e = level;
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Resource resource = (Resource) obj;
                    // Wraps the resource in a ResourceEvent and emits it as a single-item
                    // Observable that then completes.
                    return Observable.just(new ResourceEvent(resource));
                }
            case 14:
                {
                    Throwable error = (Throwable) obj;
                    ArrayList listeners = MetroApplication.listeners;
                    Unit result;
                    // An InterruptedException is handled first and needs no further checks.
                    if (error instanceof InterruptedException) {
                        result = Unit.INSTANCE;
                    } else {
                        // An UndeliverableException is examined through its cause, since the
                        // exception itself only carries the error that could not be delivered.
                        if (error instanceof UndeliverableException) {
                            Throwable undeliverable = (UndeliverableException) error;
                            // A cause that is an IOException or an InterruptedException returns
                            // right away; a null cause matches neither check and goes on.
                            if (undeliverable.getCause() instanceof IOException
                                    || undeliverable.getCause() instanceof InterruptedException) {
                                return Unit.INSTANCE;
                            }
                        }
                        // Every branch here ends in Unit.INSTANCE, so no throwable passed to this
                        // branch is rethrown from it.
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
            case 15:
                {
                    MobileServiceEntity entity = (MobileServiceEntity) obj;
                    // Passes the entity's raw value text to NumberUtils.parse and returns whatever
                    // that yields.
                    return NumberUtils.parse(entity.value);
                }
            case 16:
                {
                    PlacementsQuery.Data data = (PlacementsQuery.Data) obj;
                    Object placement = null;
                    // Each level of the query result may be null; the nested checks stop at the
                    // first null and leave placement as null.
                    if (data != null) {
                        PlacementsQuery.Content content = data.content;
                        if (content != null) {
                            PlacementsQuery.Section section = content.section;
                            if (section != null) {
                                List<PlacementsQuery.Placement> placements = section.placements;
                                if (placements != null) {
                                    // firstOrNull returns null for an empty list, so no placements
                                    // and missing data give the same null result.
                                    placement = CollectionsKt.firstOrNull(placements);
                                }
                            }
                        }
                    }
                    // Either the first placement of the section or null; placements after the
                    // first are ignored.
                    return placement;
                }
            case 17:
                {
                    BeginAuthorizeForProviderDto dto = (BeginAuthorizeForProviderDto) obj;
                    // Reads the nested authorisation info directly, with no null checks on the
                    // result.
                    return dto.getResult().getAuthorisationInfo();
                }
            case 18:
                {
                    ProfileQuery.Data data = (ProfileQuery.Data) obj;
                    // Null query data maps to a null profile instead of throwing.
                    return data != null ? data.profile : null;
                }
            case 19:
                {
                    ConfigResult result = (ConfigResult) obj;
                    // The config result's data is cast to BannersQuery.Data before the null-safe
                    // walk; a null data value skips the walk and yields null.
                    BannersQuery.Data data = (BannersQuery.Data) result.data;
                    Object banner = null;
                    if (data != null) {
                        BannersQuery.Banners banners = data.banners;
                        if (banners != null) {
                            BannersQuery.Result bannersResult = banners.result;
                            if (bannersResult != null) {
                                List<BannersQuery.Banner> items = bannersResult.items;
                                if (items != null) {
                                    // Only the first banner is returned; an empty or missing list
                                    // gives null.
                                    banner = CollectionsKt.firstOrNull(items);
                                }
                            }
                        }
                    }
                    return banner;
                }
            case 20:
                {
                    ProductDetailsMessage message = (ProductDetailsMessage) obj;
                    // Acts as a filter: true only for BasketUpdated messages, false for every
                    // other message type and for null.
                    return message instanceof ProductDetailsMessage.BasketUpdated;
                }
            case 21:
                {
                    GeneralStoreBasketState state = (GeneralStoreBasketState) obj;
                    // Wraps the basket state in a BasketUpdated message, the same type the filter
                    // branch above tests for.
                    return new ProductDetailsMessage.BasketUpdated(state);
                }
            case 22:
                {
                    Boolean authorized = (Boolean) obj;
                    // Unboxes the Boolean and emits one AuthorizationStatusChanged event carrying
                    // it, then completes.
                    return Observable.just(new ShoppingListTea.ShoppingListEvent.AuthorizationStatusChanged(authorized.booleanValue()));
                }
            case 23:
                {
                    ClientQuery.Data data = (ClientQuery.Data) obj;
                    // Null query data maps to a null client, matching the profile branch.
                    return data != null ? data.client : null;
                }
            case 24:
                {
                    ww1 scope = (ww1) obj;
                    // The long from l packs two floats: the low 32 bits are read as height and the
                    // high 32 bits, after the shift, as width; the mask keeps only the low bits
                    // before narrowing to int.
                    float height = Float.intBitsToFloat((int) (scope.l() & 0xffffffffL));
                    // The arithmetic shift moves the high 32 bits down and the int cast drops the
                    // rest, so a size packed from width 300f and height 120f reads back as 300f
                    // here.
                    float width = Float.intBitsToFloat((int) (scope.l() >> 32));
                    f01.b drawContext = scope.w1();
                    // The value from d is saved before the try block so the finally block can hand
                    // it back to restoreTransform.
                    long previousSize = drawContext.d();
                    drawContext.a().o();
                    // The try block covers only the call on drawContext.a and O1, so the restore
                    // in finally runs whether or not they throw.
                    try {
                        drawContext.a.b(0.0F, 0.0F, width, height, 1);
                        scope.O1();
                    } finally {
                        // Restores using the saved value even when drawing fails; without it a
                        // failure would leave the draw context in the state set up inside the try
                        // block.
                        SharedHelpers.restoreTransform(drawContext, previousSize);
                    }
                    // Two colors are listed: the first is derived from dm1.c with the factor 0.6F
                    // and the second is dm1.c itself.
                    dm1[] colors = new dm1[2];
                    long baseColor = dm1.c;
                    // The 0.6F factor applies only to the first color, so the two ends of the
                    // gradient differ.
                    long fadedColor = dm1.b(baseColor, 0.6F);
                    colors[0] = new dm1(fadedColor);
                    colors[1] = new dm1(baseColor);
                    List colorList = ListHelpers.listOf(colors);
                    // The height is read again from the packed size instead of reusing the earlier
                    // value; both reads decode the same low 32 bits.
                    float gradientHeight = Float.intBitsToFloat((int) (scope.l() & 0xffffffffL));
                    // vertical gradient from the top edge to the bottom edge
                    long gradientEnd = (long) Float.floatToRawIntBits(0.0F) << 32
                            | Float.floatToRawIntBits(gradientHeight) & 0xffffffffL;
                    // The start argument 0L decodes as the point 0f, 0f, because the raw bits of
                    // 0.0F are zero; the end packs 0f as x and the height as y, so a 120f-tall
                    // area runs from 0, 0 to 0, 120, a vertical gradient.
                    ft5 gradient = new ft5(colorList, null, 0L, gradientEnd);
                    float rectWidth = Float.intBitsToFloat((int) (scope.l() >> 32));
                    float rectHeight = Float.intBitsToFloat((int) (scope.l() & 0xffffffffL));
                    // The rectangle size is packed the same way as the gradient end: width in the
                    // high 32 bits and height masked into the low 32, since an unmasked int would
                    // sign-extend and spoil the high half whenever its sign bit is set.
                    yw2.k0(scope, gradient, 0L,
                            (long) Float.floatToRawIntBits(rectWidth) << 32
                            | Float.floatToRawIntBits(rectHeight) & 0xffffffffL, 0.0F, null, 122);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    bo6 module = (bo6) obj;
                    // Replace-product registration: every definition is a Factory in the shared
                    // scope, and the repository alone gets a second type binding after it is
                    // added.
                    ReplaceProductModule.ReducerFactory reducerFactory = new ReplaceProductModule.ReducerFactory();
                    qna rootScope = rl9.c;
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    p49 reflection = o49.a;
                    sk0 reducer = new sk0<>(rootScope, reflection.b(ReplaceProductReducer.class), null,
                            reducerFactory, kind, secondaryTypes);
                    module.a(new cf3<>(reducer));
                    ReplaceProductModule.StoreFactory storeFactory = new ReplaceProductModule.StoreFactory();
                    sk0 store = new sk0<>(rootScope, reflection.b(ReplaceProductStore.class), null,
                            storeFactory, kind, secondaryTypes);
                    module.a(new cf3<>(store));
                    ReplaceProductModule.EffectHandlerFactory effectHandlerFactory = new ReplaceProductModule.EffectHandlerFactory();
                    sk0 effectHandler = new sk0<>(rootScope, reflection.b(ReplaceProductEffectHandler.class), null,
                            effectHandlerFactory, kind, secondaryTypes);
                    module.a(new cf3<>(effectHandler));
                    ReplaceProductModule.CommandHandlerFactory commandHandlerFactory = new ReplaceProductModule.CommandHandlerFactory();
                    sk0 commandHandler = new sk0<>(rootScope, reflection.b(ReplaceProductCommandHandler.class), null,
                            commandHandlerFactory, kind, secondaryTypes);
                    module.a(new cf3<>(commandHandler));
                    ReplaceProductModule.MapperFactory mapperFactory = new ReplaceProductModule.MapperFactory();
                    sk0 mapper = new sk0<>(rootScope, reflection.b(ReplaceProductMapper.class), null,
                            mapperFactory, kind, secondaryTypes);
                    module.a(new cf3<>(mapper));
                    ReplaceProductModule.ActorFactory actorFactory = new ReplaceProductModule.ActorFactory();
                    sk0 actor = new sk0<>(rootScope, reflection.b(ReplaceProductActor.class), null,
                            actorFactory, kind, secondaryTypes);
                    module.a(new cf3<>(actor));
                    // The view model is registered after the reducer, store, effect handler,
                    // command handler, mapper and actor, together with the API and repository
                    // definitions of the same feature.
                    CheckoutDefinitions viewModelDefinition = new CheckoutDefinitions(24);
                    sk0 viewModel = new sk0<>(rootScope, reflection.b(ReplaceProductViewModel.class), null,
                            viewModelDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(viewModel));
                    RepositoryDefinitions apiDefinition = new RepositoryDefinitions(26);
                    sk0 api = new sk0<>(rootScope, reflection.b(ReplaceProductApi.class), null,
                            apiDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(api));
                    ReplaceProductModule.RepositoryFactory repositoryFactory = new ReplaceProductModule.RepositoryFactory();
                    sk0 repository = new sk0<>(rootScope, reflection.b(ReplaceProductRepositoryImpl.class), null,
                            repositoryFactory, kind, secondaryTypes);
                    // The wrapper is kept in a variable because the steps below change its
                    // definition and store it under a second key.
                    e35 repositoryInstance = new cf3<>(repository);
                    module.a(repositoryInstance);
                    // also bind the implementation to its interface type
                    hf5 boundType = reflection.b(ReplaceProductRepository.class);
                    // The definition read back from the wrapper is the one just registered, so
                    // changes to it affect that registration.
                    sk0 definition = repositoryInstance.a;
                    // CollectionsKt.plus returns a new list with ReplaceProductRepository
                    // appended, which replaces the empty list given at construction.
                    definition.f = CollectionsKt.plus((Collection) definition.f, boundType);
                    dt8 qualifier = definition.c;
                    dt8 scopeQualifier = definition.a;
                    StringBuilder keyBuilder = new StringBuilder();
                    TypeNames.append(boundType, keyBuilder, ':');
                    // Falls back to an empty string when either the definition has no qualifier or
                    // its qualifier has no value.
                    String qualifierValue = "";
                    if (qualifier != null) {
                        String value = qualifier.getValue();
                        if (value != null) {
                            qualifierValue = value;
                        }
                    }
                    // The key is built from the interface's type name, the qualifier text and the
                    // scope qualifier, joined with ':' separators.
                    String key = DefinitionKeys.build(keyBuilder, qualifierValue, ':', scopeQualifier);
                    // Storing the same wrapper under the interface key lets a request for
                    // ReplaceProductRepository resolve to the definition registered for
                    // ReplaceProductRepositoryImpl.
                    module.c.put(key, repositoryInstance);
                    return Unit.INSTANCE;
                }
            case 26:
                // Wraps any argument, null included, in Resource.Success without inspecting it.
                return new Resource.Success<>(obj);
            case 27:
                {
                    AdapterDelegateViewBindingViewHolder wrapper = (AdapterDelegateViewBindingViewHolder) obj;
                    // Does not run the action itself; it passes a ViewHolderActions built with
                    // this holder and 0 to the holder's post.
                    wrapper.post(new ViewHolderActions(wrapper, 0));
                    return Unit.INSTANCE;
                }
            case 28:
                // A predicate that is true only for null input.
                return obj == null;
            default:
                {
                    // Shipping-method and shop registration, reached for every index not handled
                    // above; all definitions here are Factory kind in the shared scope.
                    bo6 module = (bo6) obj;
                    // ShippingMethodRepository is a Factory definition here, unlike the
                    // delivery-time repository, which is a Singleton.
                    ShopDefinitions repositoryDefinition = new ShopDefinitions(0);
                    qna rootScope = rl9.c;
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    p49 reflection = o49.a;
                    sk0 methodRepository = new sk0<>(rootScope, reflection.b(ShippingMethodRepository.class), null,
                            repositoryDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(methodRepository));
                    ShopScreenDefinitions interactorDefinition = new ShopScreenDefinitions(4);
                    sk0 methodInteractor = new sk0<>(rootScope, reflection.b(ShippingMethodInteractor.class), null,
                            interactorDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(methodInteractor));
                    ShopDataDefinitions mapperDefinition = new ShopDataDefinitions(3);
                    sk0 methodMapper = new sk0<>(rootScope, reflection.b(ShippingMethodMapper.class), null,
                            mapperDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(methodMapper));
                    ClientDefinitions shopRepositoryDefinition = new ClientDefinitions(27);
                    sk0 shopRepository = new sk0<>(rootScope, reflection.b(ShopRepositoryImpl.class), null,
                            shopRepositoryDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(shopRepository));
                    NavigationDefinitions shopInteractorDefinition = new NavigationDefinitions(27);
                    sk0 shopInteractor = new sk0<>(rootScope, reflection.b(ShopInteractor.class), null,
                            shopInteractorDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(shopInteractor));
                    CheckoutDefinitions shopMapperDefinition = new CheckoutDefinitions(25);
                    sk0 shopMapper = new sk0<>(rootScope, reflection.b(ShopMapper.class), null,
                            shopMapperDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(shopMapper));
                    RepositoryDefinitions reducerDefinition = new RepositoryDefinitions(28);
                    sk0 reducer = new sk0<>(rootScope, reflection.b(ShippingMethodPickerReducer.class), null,
                            reducerDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(reducer));
                    InteractorDefinitions storeDefinition = new InteractorDefinitions((byte) 0, 25);
                    sk0 store = new sk0<>(rootScope, reflection.b(ShippingMethodPickerStore.class), null,
                            storeDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(store));
                    UseCaseDefinitions commandHandlerDefinition = new UseCaseDefinitions(24);
                    sk0 commandHandler = new sk0<>(rootScope, reflection.b(ShippingMethodPickerCommandHandler.class), null,
                            commandHandlerDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(commandHandler));
                    MapperDefinitions formatterDefinition = new MapperDefinitions(27);
                    sk0 formatter = new sk0<>(rootScope, reflection.b(ShippingMethodFormatter.class), null,
                            formatterDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(formatter));
                    ShippingDefinitions effectHandlerDefinition = new ShippingDefinitions(4);
                    sk0 effectHandler = new sk0<>(rootScope, reflection.b(ShippingMethodPickerEffectHandler.class), null,
                            effectHandlerDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(effectHandler));
                    ScreenDefinitions presenterDefinition = new ScreenDefinitions(28);
                    sk0 presenterFactory = new sk0<>(rootScope, reflection.b(NewShippingMethodPickerPresenter.Factory.class), null,
                            presenterDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(presenterFactory));
                    DeliveryDefinitions mapPresenterDefinition = new DeliveryDefinitions((byte) 0, 29);
                    sk0 mapPresenter = new sk0<>(rootScope, reflection.b(ShopMapPresenter.class), null,
                            mapPresenterDefinition, kind, secondaryTypes);
                    module.a(new cf3<>(mapPresenter));
                    ServiceDefinitions listPresenterDefinition = new ServiceDefinitions(29);
                    // The shop list presenter closes the block through
                    // DefinitionRegistrar.registerFactory, as the final definition does in every
                    // registration branch.
                    DefinitionRegistrar.registerFactory(new sk0<>(rootScope, reflection.b(ShopListPresenter.class), null,
                            listPresenterDefinition, kind, secondaryTypes), module);
                    return Unit.INSTANCE;
                }
        }
    }
}
