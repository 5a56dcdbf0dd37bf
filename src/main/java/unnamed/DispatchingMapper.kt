/*
 * Acts as one function object whose behaviour is fixed by the integer selector given at
 * construction. invoke casts its untyped argument to the type that branch expects and returns that
 * branch's result. Branches include field extractors and wrappers (negation, single-item
 * Observables, Optional mapping), a catalog tree conversion that returns a Flowable,
 * pre-permission dialog sequencing, a shake keyframe setup and blocks that fill a BindingRegistry
 * with definitions. Branches keep no state between calls, so each result depends only on the
 * selector and the argument. An argument of the wrong type for the selector makes the cast throw,
 * and an unknown selector returns the argument unchanged.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import android.util.Log

import androidx.datastore.core.CorruptionException

import app.metro.digital.leto.metro_android.basket_flow.domain.model.UnavailableProduct
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.domain.model.Links
import app.metro.digital.leto.metro_android.catalog.domain.model.SecondLevelCategory
import app.metro.digital.leto.metro_android.catalog.domain.model.ThirdLevelCategory
import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.checkout_flow.promocode.PromoCodeInputViewModel
import app.metro.digital.leto.metro_android.checkout_flow.promocode.tea.PromoCodeFeature
import app.metro.digital.leto.metro_android.checkout_flow.promocode.tea.PromoCodeReducer
import app.metro.digital.leto.metro_android.dialog_manager.DialogState
import app.metro.digital.leto.metro_android.email_confirmation.presentation.model.EmailConfirmationStatus
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation.CashbackDetailPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.data.OtpVerificationRemote
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpResendHandler
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpVerificationActor
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpVerificationEffectHandler
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpVerificationFeature
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpVerificationReducer
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpVerificationUiStateMapper
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.OtpVerificationViewModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.mobile_service.data.model.MobileServiceEntity
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.ordertopup.data.datasource.OrderTopUpDataSource
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.OrderTopUpPresenter
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.OrderTopUpFeature
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.OrderTopUpReducer
import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsCommand
import app.metro.digital.leto.metro_android.promotions.presentation.main.PromotionsPresenter
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromoProductUpdates
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromotionsEffects
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromotionsReducer
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromotionsSliderConverter
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromotionsSliderHandler
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromotionsStateReducer
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromotionsUiStateConverter
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesMsg

import io.reactivex.Flowable
import io.reactivex.Observable

import kotlin.reflect.KClass

import org.koin.core.definition.Kind

/**
 * Several small functions merged into one; [selector] picks the one that runs.
 */
class DispatchingMapper(val selector: Int) : (Any?) -> Any? {
    /**
     * Always builds the mapper with selector 8, the dialog-sequencing branch; the argument takes
     * no part in any branch.
     */
    constructor(formatter: PrePermissionDialogStore) : this(8)

    /**
     * The generic casts of maps, entries and lists below cannot be checked at runtime, so a
     * wrongly typed element only fails later, where it is first used as that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? {
        // Each branch casts event itself, so a null event fails every branch whose cast target is
        // non-nullable; only selectors 5, 24 and 26 accept null.
        return when (selector) {
            // Takes the AddressState's orderId, passes it through TextHelpers.trimmed and returns
            // the result as a String.
            0 -> TextHelpers.trimmed((event as AddressState).orderId).toString()
            // Returns the article of the unavailable product unchanged.
            1 -> (event as UnavailableProduct).article
            // Destructures the entry through component1/component2 and keeps the value as is; only
            // the key is wrapped, in CaseInsensitiveKey.
            2 -> (event as Map.Entry<String, Any?>).let { (key, value) ->
                EntryPair(CaseInsensitiveKey(key), value)
            }
            // Registers four root-scope factory definitions with no qualifier and no secondary
            // types; under Koin's Kind.Factory a new instance is built on each resolution.
            3 -> {
                val registry = event as BindingRegistry
                val scope = ScopeRegistryKeys.rootScope
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // The lambda objects built with a number choose which creation code the definition
                // runs; that number is passed through as given.
                registry.register(FactoryProvider(ComponentDefinition(scope, CashbackDetailPresenter::class, null, FactoryLambdas(7), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, CashbackSource::class, null, ProviderLambdas(0.toByte(), 6), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, CashbackDelegateHolder::class, null, BuilderLambdas(8), kind, secondaryTypes)))
                // The last definition goes through DefinitionHelpers.registerFactory instead of
                // registry.register, so whatever that helper adds applies to it alone.
                DefinitionHelpers.registerFactory(ComponentDefinition(scope, RequestHandler::class, null, CreatorLambdas(5), kind, secondaryTypes), registry)
                Unit
            }
            // Converts the first-level category DTOs into domain categories, keeping list order at
            // every level.
            4 -> (event as List<FirstLevelCategoryDto>).let { data ->
                if (data.isNotEmpty()) {
                    // Null child lists stay null, while null elements inside a non-null list are
                    // dropped by filterNotNull before mapping, so a list [a, null, b] becomes two
                    // categories.
                    val categories = data.map { category ->
                        FirstLevelCategory(
                            id = category.id,
                            parentId = category.parentId,
                            type = category.type,
                            name = category.name,
                            image = category.image,
                            slug = category.slug,
                            secondLevelCategory = category.secondLevelCategory?.filterNotNull()?.map {
                                // Second- and third-level categories copy their fields one to one;
                                // links, when present, turn the DTO's pair into Links(first,
                                // second), and a null pair stays null.
                                SecondLevelCategory(
                                    id = it.id,
                                    type = it.type,
                                    parentId = it.parentId,
                                    name = it.name,
                                    slug = it.slug,
                                    thirdLevelCategory = it.thirdLevelCategory?.filterNotNull()?.map { thirdLevelCategory ->
                                        ThirdLevelCategory(
                                            id = thirdLevelCategory.id,
                                            type = thirdLevelCategory.type,
                                            parentId = thirdLevelCategory.parentId,
                                            name = thirdLevelCategory.name,
                                            slug = thirdLevelCategory.slug,
                                            isVirtual = thirdLevelCategory.isVirtual,
                                            links = thirdLevelCategory.links?.let { links ->
                                                Links(links.first, links.second)
                                            }
                                        )
                                    },
                                    isVirtual = it.isVirtual,
                                    links = it.links?.let { links ->
                                        Links(links.first, links.second)
                                    }
                                )
                            },
                            rknToken = category.rknToken,
                            links = category.links?.let { links ->
                                Links(links.first, links.second)
                            }
                        )
                    }
                    // Emits the whole converted list as one item and then completes.
                    Flowable.just(categories)
                } else {
                    // An empty input list is not passed on as an empty result: subscribers get
                    // onError with an IllegalArgumentException whose message is "empty data".
                    Flowable.error(IllegalArgumentException("empty data"))
                }
            }
            // Follows the nullable chain, so a null Data, a null saveOrderDraft or a null DTO each
            // yield null.
            5 -> (event as ChangeB2BOrderDraftMutation.Data?)?.saveOrderDraft?.checkoutPaymentDataDTO
            // Returns the opposite Boolean; a null event fails the cast.
            6 -> !(event as Boolean)
            // Returns the string form of the argument's a field.
            7 -> (event as io.ktor.client.plugins.contentnegotiation.a.a_2).a.toString()
            // Walks PrePermissionTypes.items in order and returns the action that may show now,
            // paired with its state; the first decisive entry ends the walk through return@let.
            8 -> (event as Map<DialogAction, DialogState>).let { actionsStates ->
                PrePermissionTypes.items.forEach { action ->
                    when (actionsStates[action]) {
                        // A closed dialog lets the walk move on to the next action.
                        DialogState.CLOSED -> { /* next dialog */
                        }
                        // An undefined or missing state stops the walk at once with None to
                        // UNDEFINED, so later dialogs are not examined until this one is known.
                        DialogState.UNDEFINED, null -> return@let DialogAction.None to DialogState.UNDEFINED
                        // A dialog that is not needed is skipped like a closed one.
                        DialogState.NOT_NEEDED -> { /* dialog is not needed */
                        }
                        // Any state not handled by name falls to the else branch and is passed
                        // over, yet it still counts as pending for the check of earlier dialogs
                        // made here.
                        DialogState.AWAITING_SHOW -> {
                            // The sublist holds every action that comes before this one in items;
                            // for the first action it is empty, so that action may show at once.
                            val previousDialogs = PrePermissionTypes.items.subList(
                                0,
                                PrePermissionTypes.items.indexOf(action)
                            )
                            // An earlier dialog is pending when its state is anything but CLOSED
                            // or NOT_NEEDED. With items [A, B] and states {A: CLOSED, B:
                            // AWAITING_SHOW} the result is B to AWAITING_SHOW.
                            val anyAwaitingPreviousDialogs = previousDialogs.isNotEmpty()
                                    && previousDialogs.any { actionsStates[it] != DialogState.CLOSED && actionsStates[it] != DialogState.NOT_NEEDED }

                            // When A's state falls to the else branch instead, B is returned as
                            // NOT_NEEDED, which holds it back without examining later actions.
                            if (!anyAwaitingPreviousDialogs) return@let action to DialogState.AWAITING_SHOW
                            // an earlier dialog is still pending
                            return@let action to DialogState.NOT_NEEDED
                        }
                        else -> { /* next dialog */
                        }
                    }
                }

                // Reached only when no action stopped the walk, including when items is empty:
                // nothing is waiting and nothing is undefined.
                DialogAction.None to DialogState.NOT_NEEDED
            }
            // Derives the confirmation status from the response.
            9 -> (event as EmailConfirmationResponse).let { response ->
                when {
                    // The status text is checked before isSuccess, so a response marked
                    // already_confirmed maps to AlreadyConfirmed even when isSuccess is also true.
                    response.status == "already_confirmed" -> EmailConfirmationStatus.AlreadyConfirmed
                    response.isSuccess -> EmailConfirmationStatus.Success
                    else -> EmailConfirmationStatus.Failed
                }
            }
            // Wraps the Boolean in a one-item Observable carrying the top-up status message; it
            // emits once and completes.
            10 -> Observable.just(FavoritesMsg.DataUpdate.OrderTopUpStatusUpdated(isActive = event as Boolean))
            // Logs the DataStore corruption as a warning together with its stack trace, then
            // returns an empty fallback instead of rethrowing, so the caller gets a value rather
            // than the exception.
            11 -> (event as CorruptionException).let { exception ->
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)

                SessionConfigsFallback.EMPTY
            }
            // Emits a single AddressInfoUpdated message carrying the whole AddressState.
            12 -> Observable.just(AddressInfoUpdated(addressState = event as AddressState))
            // Emits a single BasketMerged message with the Determinate value as header detail.
            13 -> Observable.just(BasketMerged(headerDetail = event as Determinate))
            // A present value is cast to Payload and wrapped in PayloadWrapper; an absent value
            // stays Absent.
            14 -> when (val optional = event as Optional<*>) {
                is Present<*> -> OptionalValues.of(PayloadWrapper(optional.value as Payload))
                is Absent -> Absent
            }
            // Builds a key-value fragment: the key as written by appendQuoted, then ':', then the
            // value's string form, with no spaces between them.
            15 -> (event as Map.Entry<String, JsonValue>).let {
                val builder = StringBuilder()
                builder.appendQuoted(it.key)
                builder
                    .append(':')
                    .append(it.value)
                    .toString()
            }
            // A present basket becomes the list of its products' articles in basket order; an
            // empty product list gives an empty list inside the Optional, not Absent.
            16 -> when (val optional = event as Optional<*>) {
                is Present<*> -> OptionalValues.of((optional.value as BasketResponse).products.map(ProductCountInfo::article))
                is Absent -> Absent
            }
            // Casts the argument to ProductModel and returns Unit whatever the product holds.
            17 -> (event as ProductModel).let {
                Unit
            }
            // Passes the entity's isActive value to TextHelpers.toBoolean and returns that result.
            18 -> TextHelpers.toBoolean((event as MobileServiceEntity).isActive)
            // Registers the top-up definitions in the root scope, all without qualifier or
            // secondary types.
            19 -> {
                val registry = event as BindingRegistry
                val scope = ScopeRegistryKeys.rootScope
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                registry.register(FactoryProvider(ComponentDefinition(scope, OrderTopUpDataSource::class, null, ProviderLambdas(0.toByte(), 22), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, ProductRepository::class, null, BuilderLambdas(24), kind, secondaryTypes)))
                // The state holder is the only singleton in this block, so every resolution shares
                // one instance, while the other types are built anew each time.
                val singletonKind = Kind.Singleton
                registry.register(SingletonProvider(ComponentDefinition(scope, OrderTopUpStateHolder::class, null, CreatorLambdas(19), singletonKind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, OrderTopUpDialogDependencies::class, null, OrderTopUpModule.DialogDependenciesDefinition(), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, OrderTopUpInteractor::class, null, SupplierLambdas(13), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, OrderTopUpPresenter.Factory::class, null, AssemblerLambdas(16), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, OrderTopUpUiMapper::class, null, ConstructorLambdas(15), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, OrderTopUpRepository::class, null, InitializerLambdas(0.toByte(), 15), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, OrderTopUpFeature::class, null, MakerLambdas(16), kind, secondaryTypes)))
                // As in the other registration blocks, the last definition is added through
                // DefinitionHelpers.registerFactory.
                DefinitionHelpers.registerFactory(ComponentDefinition(scope, OrderTopUpReducer::class, null, ProducerLambdas(19), kind, secondaryTypes), registry)
                Unit
            }
            // Sets up a 500-unit shake on the builder: the value swings to -10, 10, -10 and 10,
            // then narrows to -5 and 5 before settling back at 0.
            20 -> (event as Keyframes.Builder).let { builder ->
                builder.duration = 500
                // Every keyframe takes linear easing, so motion between two points is even and the
                // shake gets no smoothing.
                val interpolator = Interpolators.LINEAR
                // Keyframe times must rise and stay within the duration; the last one at 500 ends
                // the animation exactly at rest.
                builder.addKeyframe(0, 0f).easing = interpolator
                builder.addKeyframe(62, -10f).easing = interpolator
                builder.addKeyframe(187, 10f).easing = interpolator
                builder.addKeyframe(312, -10f).easing = interpolator
                builder.addKeyframe(375, 10f).easing = interpolator
                builder.addKeyframe(437, -5f).easing = interpolator
                builder.addKeyframe(469, 5f).easing = interpolator
                builder.addKeyframe(500, 0f).easing = interpolator
                Unit
            }
            // Registers the OTP verification definitions in the root scope, mostly as factories.
            21 -> {
                val registry = event as BindingRegistry
                val scope = ScopeRegistryKeys.rootScope
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                registry.register(FactoryProvider(ComponentDefinition(scope, OtpVerificationFeature::class, null, OtpVerificationModule.FeatureDefinition(), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, OtpVerificationStore::class, null, OtpVerificationModule.StoreDefinition(), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, OtpVerificationReducer::class, null, OtpVerificationModule.ReducerDefinition(), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, OtpVerificationEffectHandler::class, null, OtpVerificationModule.EffectHandlerDefinition(), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, OtpVerificationUiStateMapper::class, null, OtpVerificationModule.UiStateMapperDefinition(), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, OtpResendHandler::class, null, OtpVerificationModule.ResendHandlerDefinition(), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, OtpVerificationActor::class, null, OtpVerificationModule.ActorDefinition(), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, GetOtpRetryPolicyUseCase::class, null, OtpVerificationModule.RetryPolicyDefinition(), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, GetOtpCodeSourceUseCase::class, null, OtpVerificationModule.CodeSourceDefinition(), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, GetOtpVerificationStateUseCase::class, null, OtpVerificationModule.VerificationStateDefinition(), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, OtpErrorMapper::class, null, OtpVerificationModule.ErrorMapperDefinition(), kind, secondaryTypes)))
                val singletonKind = Kind.Singleton
                // The timer controller is the only singleton here, so each resolution shares one
                // timer instance.
                registry.register(SingletonProvider(ComponentDefinition(scope, TimerController::class, null, OtpVerificationModule.TimerControllerDefinition(), singletonKind, secondaryTypes)))
                // The provider is kept in a variable because, after registration, the same
                // provider must also be indexed under the repository interface.
                val repositoryProvider = FactoryProvider(ComponentDefinition(scope, OtpVerificationRepositoryImpl::class, null, OtpVerificationModule.RepositoryDefinition(), kind, secondaryTypes))
                registry.register(repositoryProvider)
                // also index the definition under its bound secondary type
                val boundType = OtpVerificationRepository::class
                val boundDefinition = repositoryProvider.definition
                // Adds the interface to the definition's secondary types, which is the type the
                // extra key below is built from.
                boundDefinition.secondaryTypes = boundDefinition.secondaryTypes + boundType
                val qualifier = boundDefinition.qualifier
                val scopeQualifier = boundDefinition.scopeQualifier
                val builder = StringBuilder()
                KeyPrefixes.appendType(boundType, builder, ':')
                // A definition without a qualifier uses "" as the qualifier part of the key.
                val qualifierValue = qualifier?.value ?: ""
                // The key is built from the bound type, the qualifier text and the scope
                // qualifier, joined with ':' as the separator.
                val key = KeyFormatter.complete(builder, qualifierValue, ':', scopeQualifier)
                // Stores the same provider under that key, so resolving OtpVerificationRepository
                // goes to the OtpVerificationRepositoryImpl definition.
                registry.mappings.put(key, repositoryProvider)
                registry.register(FactoryProvider(ComponentDefinition(scope, OtpVerificationRemote::class, null, FactoryLambdas(23), kind, secondaryTypes)))
                DefinitionHelpers.registerFactory(ComponentDefinition(scope, OtpVerificationViewModel::class, null, ProviderLambdas(0.toByte(), 23), kind, secondaryTypes), registry)
                Unit
            }

            // Returns a label made of "Attribute#" and the attribute id, for example Attribute#42
            // for id 42.
            22 -> (event as Attribute).let { "Attribute#${it.id}" }
            // True only for the age-limit reusable command, and false for every other
            // ProductDetailsCommand.
            23 -> (event as ProductDetailsCommand).let {
                it is ProductDetailsCommand.AgeLimitReusableCommand
            }
            // Null-safe chain: a null Data, search or products level gives null.
            24 -> (event as ProductAvailabilityInStoresQuery.Data?)?.let {
                it.search?.products?.products
            }
            // Casts the argument to SectionModel and returns Unit.
            25 -> (event as SectionModel).let {
                Unit
            }
            // Returns the category of the query data, or null when the data is null.
            26 -> (event as ProductsByCategoryQuery.Data?).let {
                it?.category
            }
            // Registers the promo code definitions in the root scope as factories; the repository
            // is added last, through DefinitionHelpers.registerFactory.
            27 -> {
                val registry = event as BindingRegistry
                val scope = ScopeRegistryKeys.rootScope
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                registry.register(FactoryProvider(ComponentDefinition(scope, PromoCodeInputViewModel::class, null, GeneratorLambdas(0.toByte(), 0), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, PromoCodeStore::class, null, PromoCodeModule.StoreDefinition(), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, PromoCodeFeature::class, null, PromoCodeModule.FeatureDefinition(), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, PromoCodeReducer::class, null, PromoCodeModule.ReducerDefinition(), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, PromoCodeEffects::class, null, PromoCodeModule.EffectsDefinition(), kind, secondaryTypes)))
                DefinitionHelpers.registerFactory(ComponentDefinition(scope, PromoCodeRepository::class, null, PromoCodeModule.RepositoryDefinition(), kind, secondaryTypes), registry)
                Unit
            }

            // Registers the promotions definitions in the root scope, all as factories.
            28 -> {
                val registry = event as BindingRegistry
                val scope = ScopeRegistryKeys.rootScope
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                registry.register(FactoryProvider(ComponentDefinition(scope, PromotionsSliderHandler::class, null, PromotionsModule.SliderHandlerDefinition(), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, PromotionsPresenter::class, null, GeneratorLambdas(0.toByte(), 1), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, PromotionsSliderConverter::class, null, FabricatorLambdas(2), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, PromotionsUiStateConverter::class, null, BuilderLambdas(29), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, PromoProductUpdates::class, null, CreatorLambdas(24), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, PromotionsStateReducer::class, null, SupplierLambdas(18), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, PromotionsReducer::class, null, AssemblerLambdas(21), kind, secondaryTypes)))
                registry.register(FactoryProvider(ComponentDefinition(scope, PromoCodesSource::class, null, ConstructorLambdas(22), kind, secondaryTypes)))
                // The store provider is kept so it can also be indexed under PromoRepository, as
                // the OTP repository is in selector 21.
                val storeProvider = FactoryProvider(ComponentDefinition(scope, PromotionsStore::class, null, PromotionsModule.StoreDefinition(), kind, secondaryTypes))
                registry.register(storeProvider)
                // also index the definition under its bound secondary type
                val boundType = PromoRepository::class
                val boundDefinition = storeProvider.definition
                boundDefinition.secondaryTypes = boundDefinition.secondaryTypes + boundType
                val qualifier = boundDefinition.qualifier
                val scopeQualifier = boundDefinition.scopeQualifier
                val builder = StringBuilder()
                KeyPrefixes.appendType(boundType, builder, ':')
                val qualifierValue = qualifier?.value ?: ""
                val key = KeyFormatter.complete(builder, qualifierValue, ':', scopeQualifier)
                // After this put, a lookup for PromoRepository reaches the PromotionsStore
                // definition, building a new store each time because it is a factory.
                registry.mappings.put(key, storeProvider)
                // The effects definition is added last, through DefinitionHelpers.registerFactory.
                DefinitionHelpers.registerFactory(ComponentDefinition(scope, PromotionsEffects::class, null, InitializerLambdas(0.toByte(), 20), kind, secondaryTypes), registry)
                Unit
            }
            else -> event
        }
    }

}
