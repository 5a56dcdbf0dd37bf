/*
 * Each SwitchFunction2 is a one-argument function whose behavior is fixed by the caseIndex given
 * at construction, so this one class backs many unrelated callbacks. On every call, invoke casts
 * its argument to the type the chosen case expects and returns that case's value, which is often
 * Unit for callbacks that only check the type. The cases cover Koin module setup (3, 17, 18),
 * clearing a SQL table (6), turning a feedback response into domain topics (11), reading fields
 * out of GraphQL results, and short string checks. A caller that passes the wrong type gets a
 * ClassCastException, and the index must match the argument type callers actually supply.
 */
package unnamed

import android.os.Bundle

import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.core.database.MainDataBase
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain.FeedbackSubTopic
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain.FeedbackTopic
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitSideEffect
import app.metro.digital.leto.metro_android.mobile_service.data.model.MobileServiceEntity
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsEffect
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity

import com.skydoves.balloon.compose.BalloonWindow

import kotlin.jvm.functions.Function1

import org.koin.core.definition.Kind

/**
 * Any caseIndex outside 0..28, including negative values, runs the final else branch instead of
 * failing.
 */
class SwitchFunction2(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Cases 1, 4, 24, 26 and else cast to nullable types, so a null argument gives null or a
     * wrapper of null. Every other case throws on null.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> com.skydoves.balloon.compose.a(p1 as BalloonWindow)
        1 -> {
            // A null QueryData or a null orderDraft still produces a wrapper rather than a bare
            // null, so callers always receive an OptionalWrapper.
            val orderDraft = (p1 as ShortBasketInfoQuery.QueryData?)?.orderDraft
            OptionalWrapper.of(orderDraft)
        }

        // Returns the argument unchanged. It only accepts a non-null Boolean.
        2 -> p1 as Boolean
        3 -> {
            // Adds two definitions to the Koin module under the root scope qualifier, both as
            // Kind.Factory, so Koin builds a new instance on every resolve. The second goes
            // through FactoryRegistrar.register rather than module.add.
            val module = p1 as KoinModule
            val rootQualifier = RootScope.qualifier
            module.add(
                FactoryEntry(
                    DefinitionEntry(rootQualifier, FactoryService::class, null, ModuleLambdaNb(7), Kind.Factory, emptyList()),
                ),
            )
            FactoryRegistrar.register(
                DefinitionEntry(rootQualifier, FactoryHandler::class, null, HandlerFactory(), Kind.Factory, emptyList()),
                module,
            )
            Unit
        }

        // A null IdbData gives null instead of throwing.
        4 -> (p1 as IdbData?)?.saveOrderDraft
        5 -> {
            // Checks only the argument's type and returns Unit, acting as a no-op callback that
            // fails fast when given the wrong type.
            p1 as LkaState
            Unit
        }

        6 -> {
            // Deletes every row of the CreditCard table with a single step. The finally block
            // closes the statement even if step throws, but the connection itself stays open for
            // the caller.
            val connection = p1 as SqlConnection
            val statement = connection.prepare("delete from CreditCard")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }

        7 -> {
            // Same no-op pattern as case 5, with a type check only.
            p1 as JsonWriter3
            Unit
        }

        8 -> {
            // Returns true for every Throwable, so it works as a predicate that accepts any error.
            p1 as Throwable
            true
        }

        // Keeps groups whose items collection is non-empty and preserves their order. The result
        // is a new List even when no group is removed.
        9 ->
            (
                (p1 as QgState).groups() as Iterable<*>
                )
                .filter { group -> ((group as ItemGroup).items() as Collection<*>).isNotEmpty() }

        10 -> {
            val text = p1 as String
            // The check is true only for strings of at least three characters. For example, "" and
            // "ab" give false, while "abc" gives true.
            text.length > 0 && text.length >= 3
        }

        // A null topics list yields an empty result. A topic is dropped when its id is null or its
        // name is null or blank.
        11 ->
            ((p1 as FeedbackQuestionsResponseDto).topics() ?: emptyList())
                .mapNotNull { topic ->
                    val topicId = topic.id() ?: return@mapNotNull null
                    val name = topic.name()?.takeUnless { it.isBlank() } ?: return@mapNotNull null
                    // Presence flags use any, but required comes only from the first attachment of
                    // that type. If two "message" attachments exist and only the second is
                    // required, isMessageRequired is false. A null required value also counts as
                    // false, because of == true.
                    val hasMessage = topic.attachments()?.any { attachment ->
                        attachment.type() == "message"
                    } == true
                    val isMessageRequired =
                        topic.attachments()?.firstOrNull { attachment -> attachment.type() == "message" }
                            ?.required() == true
                    // The "files" flags follow the same first-match rule as "message".
                    val hasFiles = topic.attachments()?.any { attachment -> attachment.type() == "files" } == true
                    val isFilesRequired = topic.attachments()
                        ?.firstOrNull { attachment -> attachment.type() == "files" }
                        ?.required() == true
                    // For "app_info" and "user_info" only presence is recorded. Their required
                    // flag is never read.
                    val hasAppInfo = topic.attachments()
                        ?.any { attachment ->
                            attachment.type() == "app_info"
                        } == true
                    val hasUserInfo = topic.attachments()
                        ?.any { attachment ->
                            attachment.type() == "user_info"
                        } == true
                    // Subtopics use the same drop rules and flag rules as topics. Dropping a
                    // subtopic never drops its parent topic, and a null list becomes empty.
                    val subTopics = (topic.subTopics() ?: emptyList())
                        .mapNotNull { subTopic ->
                            val subTopicId = subTopic.id() ?: return@mapNotNull null
                            val subTopicName =
                                subTopic.name()?.takeUnless { it.isBlank() } ?: return@mapNotNull null
                            val subHasMessage = subTopic.attachments()?.any { attachment ->
                                attachment.type() == "message"
                            } == true
                            val subIsMessageRequired = subTopic.attachments()
                                ?.firstOrNull { attachment -> attachment.type() == "message" }
                                ?.required() == true
                            val subHasFiles = subTopic.attachments()
                                ?.any { attachment -> attachment.type() == "files" } == true
                            val subIsFilesRequired = subTopic.attachments()
                                ?.firstOrNull { attachment -> attachment.type() == "files" }
                                ?.required() == true
                            val subHasAppInfo = subTopic.attachments()
                                ?.any { attachment -> attachment.type() == "app_info" } == true
                            val subHasUserInfo = subTopic.attachments()
                                ?.any { attachment -> attachment.type() == "user_info" } == true
                            // The argument order is id, name, then the message, files, app_info
                            // and user_info flags.
                            FeedbackSubTopic(
                                subTopicId,
                                subTopicName,
                                subHasMessage,
                                subIsMessageRequired,
                                subHasFiles,
                                subIsFilesRequired,
                                subHasAppInfo,
                                subHasUserInfo,
                            )
                        }
                    // Unlike FeedbackSubTopic, subTopics comes before the app_info and user_info
                    // flags here. Keep this order if either constructor changes.
                    FeedbackTopic(
                        topicId,
                        name,
                        hasMessage,
                        isMessageRequired,
                        hasFiles,
                        isFilesRequired,
                        subTopics,
                        hasAppInfo,
                        hasUserInfo,
                    )
                }

        12 -> {
            p1 as Unit
            // Ignores its Unit argument and returns the platform's shared Bundle.EMPTY.
            Bundle.EMPTY
        }

        13 -> {
            // A no-op that checks the type of a SectionModel.
            p1 as SectionModel
            Unit
        }

        14 -> ResourceWrapper((p1 as Resource))
        // Returns true only when the extension finds a selected address in the state.
        15 -> AddressStateExtensions.selectedAddress(p1 as AddressState) != null
        // An empty list gives a wrapper of null. Otherwise it wraps the first element.
        16 -> OptionalWrapper.of((p1 as List<*>).firstOrNull())
        17 -> {
            // Registers seven interval-related definitions in the root scope, all as Kind.Factory.
            // The last one goes through FactoryRegistrar.register rather than module.add.
            val module = p1 as KoinModule
            val rootQualifier = RootScope.qualifier
            module.add(
                FactoryEntry(
                    DefinitionEntry(rootQualifier, IntervalSelectorModel::class, null, IntervalSelectorViewModel(), Kind.Factory, emptyList()),
                ),
            )
            module.add(
                FactoryEntry(
                    DefinitionEntry(rootQualifier, IntervalsRepository::class, null, ModuleLambdaNb(13), Kind.Factory, emptyList()),
                ),
            )
            module.add(
                FactoryEntry(
                    DefinitionEntry(rootQualifier, IntervalsContextBinding::class, null, ContextBindingFactory(), Kind.Factory, emptyList()),
                ),
            )
            module.add(
                FactoryEntry(
                    DefinitionEntry(
                        rootQualifier,
                        app.metro.digital.leto.metro_android.checkout_flow.intervals.tea.IntervalsData::class,
                        null,
                        IntervalsDataFactory(),
                        Kind.Factory,
                        emptyList(),
                    ),
                ),
            )
            module.add(
                FactoryEntry(
                    DefinitionEntry(
                        rootQualifier,
                        app.metro.digital.leto.metro_android.checkout_flow.intervals.tea.IntervalsGateway::class,
                        null,
                        IntervalsGatewayFactory(),
                        Kind.Factory,
                        emptyList(),
                    ),
                ),
            )
            module.add(
                FactoryEntry(
                    DefinitionEntry(
                        rootQualifier,
                        app.metro.digital.leto.metro_android.checkout_flow.intervals.tea.IntervalsUseCase::class,
                        null,
                        IntervalsUseCaseFactory(),
                        Kind.Factory,
                        emptyList(),
                    ),
                ),
            )
            FactoryRegistrar.register(
                DefinitionEntry(
                    rootQualifier,
                    app.metro.digital.leto.metro_android.checkout_flow.intervals.tea.IntervalsInteractor::class,
                    null,
                    IntervalsInteractorFactory(),
                    Kind.Factory,
                    emptyList(),
                ),
                module,
            )
            Unit
        }

        18 -> {
            // Registers eleven definitions in the root scope. GsonAdapter is the only Kind.Factory
            // one. The other ten are Kind.Singleton, so Koin creates each of them once and reuses
            // it. LocalSettings is added through SingletonRegistrar.register instead of
            // module.add.
            val module = p1 as KoinModule
            val rootQualifier = RootScope.qualifier
            module.add(
                SingletonEntry(
                    DefinitionEntry(
                        rootQualifier,
                        app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferenceManager::class,
                        null,
                        ModuleLambdaF8(14),
                        Kind.Singleton,
                        emptyList(),
                    ),
                ),
            )
            module.add(
                FactoryEntry(
                    DefinitionEntry(rootQualifier, GsonAdapter::class, null, ModuleLambdaQ4(0, 11), Kind.Factory, emptyList()),
                ),
            )
            module.add(
                SingletonEntry(
                    DefinitionEntry(rootQualifier, MainDataBase::class, null, ModuleLambdaR4(13), Kind.Singleton, emptyList()),
                ),
            )
            module.add(
                SingletonEntry(
                    DefinitionEntry(rootQualifier, UserRepository3::class, null, ModuleLambdaS4(16), Kind.Singleton, emptyList()),
                ),
            )
            module.add(
                SingletonEntry(
                    DefinitionEntry(rootQualifier, LocalStorage::class, null, ModuleLambdaT4(0, 18), Kind.Singleton, emptyList()),
                ),
            )
            module.add(
                SingletonEntry(
                    DefinitionEntry(rootQualifier, ShopDao::class, null, ModuleLambdaU4(21), Kind.Singleton, emptyList()),
                ),
            )
            module.add(
                SingletonEntry(
                    DefinitionEntry(rootQualifier, LocalCache::class, null, ModuleLambdaGd(15), Kind.Singleton, emptyList()),
                ),
            )
            module.add(
                SingletonEntry(
                    DefinitionEntry(rootQualifier, CreditCardDao::class, null, KoinQualifierFactory(0, 14), Kind.Singleton, emptyList()),
                ),
            )
            module.add(
                SingletonEntry(
                    DefinitionEntry(rootQualifier, MangoticketServiceImpl::class, null, ModuleLambdaNb(15), Kind.Singleton, emptyList()),
                ),
            )
            module.add(
                SingletonEntry(
                    DefinitionEntry(rootQualifier, LocalDataSource::class, null, ModuleLambdaOb(11), Kind.Singleton, emptyList()),
                ),
            )
            SingletonRegistrar.register(
                DefinitionEntry(rootQualifier, LocalSettings::class, null, ModuleLambdaPb(12), Kind.Singleton, emptyList()),
                module,
            )
            Unit
        }

        // True only for sequences of three or more characters, so an empty one gives false.
        19 -> (p1 as CharSequence).length >= 3
        20 -> {
            // A no-op error callback that only checks that its argument is a Throwable.
            p1 as Throwable
            Unit
        }

        21 -> {
            // Both helper calls receive tween specs built with identical arguments, and their
            // results are combined by a third helper call.
            p1 as ContentTransitionScope
            androidx.compose.animation.d(
                androidx.compose.animation.a(AnimationSpecs.tween(200, 6, null), 2),
                androidx.compose.animation.b(AnimationSpecs.tween(200, 6, null), 2),
            )
        }

        // Maps only the entity's content field. Other fields of MobileServiceEntity are not used.
        22 -> EntityMapper.map((p1 as MobileServiceEntity).content)
        // No null handling here, so a null DTO, payment method or code getter failure propagates
        // to the caller.
        23 ->
            (p1 as FinishAuthorizeDto).getPaymentMethod().getCode()

        // Returns the first product of the search, or null when data, search, products or product
        // is null or the list is empty.
        24 ->
            ((p1 as GraphQLResult<*>).data as ProductSearchQuery.Data?)
                ?.search
                ?.products
                ?.product
                ?.firstOrNull()

        // Wraps the age-limit side effect so it can travel as a product-details effect.
        25 -> ProductDetailsEffect.AgeLimitEffect((p1 as AgeLimitSideEffect))
        // Returns null if data, search or products is missing at any level.
        26 -> ((p1 as GraphQLResult<*>).data as CatalogSearchQuery.Data?)
            ?.search?.products

        // Turns any error into a Resource.Empty that carries that error.
        27 -> Resource.Empty((p1 as Throwable))
        28 -> {
            // Builds a new ShoppingListWithProducts that keeps the same products reference. Only
            // the info entity is replaced, via copyWithDefaults with the arguments null, true,
            // false and 247.
            val listWithProducts = p1 as ShoppingListWithProducts
            ShoppingListWithProducts(
                ShoppingListInfoEntity.copyWithDefaults(listWithProducts.shoppingListInfo, null, true, false, 247),
                listWithProducts.products,
            )
        }

        else -> (p1 as StartSharingListMutation.Data?)?.startSharingList
    }
}
