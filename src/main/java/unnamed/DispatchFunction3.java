/*
 * A single Function1 that does one of many unrelated jobs, chosen by the kind number fixed at
 * construction: wrapping resources or errors into messages and results, simple predicates and
 * constant mappings, parsing a draft's store id, building a VersionInfo body, clearing two
 * database tables, and registering factory bindings into a BindingRegistry. invoke switches on
 * kind, null-checks its input through getClass, and returns a value, a one-item Observable, or
 * Unit for the side-effect branches. Any Throwable from a branch leaves unchanged through
 * sneakyThrow.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.FeedbackViewModel;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.data.FeedbackScreenRepositoryImpl;
import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute;
import app.metro.digital.leto.metro_android.product_details.ui.content.ProductDetailsContentType;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.koin.core.definition.Kind;

public final class DispatchFunction3 implements Function1 {
    /**
     * Branch selector read by invoke: 0 through 19 each pick a case below, and any other value,
     * negative or larger, falls to the default branch that returns the input list.
     */
    public final int kind;

    public DispatchFunction3(int kind) {
        this.kind = kind;
    }

    /**
     * Builds the kind 1 branch, which only null-checks a Throwable and returns Unit; the
     * interactor argument is not kept in any field.
     */
    public DispatchFunction3(BasketInteractor interactor) {
        kind = 1;
    }

    @Override
    public final Object invoke(Object object) {
        // All branches share one try, so any Throwable, checked or not, leaves through sneakyThrow
        // with its original type.
        try {
            switch (kind) {
                case 0: {
                    Resource2 resource = (Resource2) object;
                    // getClass() on a null reference throws NullPointerException, so this call
                    // rejects null input before it is wrapped; the other branches use the same
                    // pattern.
                    resource.getClass();
                    // Returns an Observable that emits this single Loaded message and then
                    // completes.
                    return Observable.just(new app.metro.digital.leto.metro_android.basket_flow.tea.BasketFlowMessage.Result.Loaded(resource));
                }
                case 1: {
                    ((Throwable) object).getClass();
                    return Unit.INSTANCE;
                }
                case 2: {
                    CreateOrderDraftMutation.Data data = (CreateOrderDraftMutation.Data) object;
                    // Walks data, saveOrderDraft and storeId in turn, returning null as soon as
                    // any of them is null instead of throwing.
                    if (data != null) {
                        CreateOrderDraftMutation.SaveOrderDraft saveOrderDraft = data.saveOrderDraft;
                        if (saveOrderDraft != null) {
                            String storeId = saveOrderDraft.storeId;
                            if (storeId != null) {
                                // toIntOrNull parses a decimal string: "42" gives 42, while "4a"
                                // or a number outside the Int range gives null.
                                return StringsKt.toIntOrNull(storeId);
                            }
                        }
                    }
                    return null;
                }
                case 3: {
                    Resource2 resource = (Resource2) object;
                    resource.getClass();
                    // Same null check as kind 0, but returns a ResourceState wrapper directly
                    // instead of an Observable.
                    return new ResourceState(resource);
                }
                case 4: {
                    String input = (String) object;
                    input.getClass();
                    // Identity mapping that only adds the null check: a non-null string comes back
                    // unchanged.
                    return input;
                }
                case 5: {
                    Optional isSome = (Optional) object;
                    isSome.getClass();
                    // True only for the Some subtype; any other Optional gives false, and null
                    // already threw at the check above.
                    return isSome instanceof Some;
                }
                case 6: {
                    // Module definition: registers a Kind.Factory binding for SessionFactory2
                    // built by DefinitionLambda, then a RubblesApiHolder binding through
                    // DispatchFunction11.registerProvider, both under ScopeRegistry.ROOT_KEY with
                    // an empty secondary-type list.
                    BindingRegistry module = (BindingRegistry) object;
                    module.getClass();
                    DefinitionLambda sessionApiFactory = new DefinitionLambda((byte) 0, 10);
                    ErrorCode qualifier = ScopeRegistry.ROOT_KEY;
                    Kind kind = Kind.Factory;
                    EmptyList empty = EmptyList.INSTANCE;
                    KClassFactory classes = Reflection.factory;
                    BindingKey bindingKey = new BindingKey<>(qualifier, classes.kClass(SessionFactory2.class), null, sessionApiFactory, kind, empty);
                    module.registerBinding(new KoinFactory<>(bindingKey));
                    RubblesApiFactory rubblesApiFactory = new RubblesApiFactory();
                    DispatchFunction11.registerProvider(new BindingKey<>(qualifier, classes.kClass(RubblesApiHolder.class), null, rubblesApiFactory, kind, empty), module);
                    return Unit.INSTANCE;
                }
                case 7: {
                    Throwable error = (Throwable) object;
                    error.getClass();
                    // Wraps the non-null error into Resource.Failure, turning an exception into an
                    // ordinary return value.
                    return new Resource.Failure(error);
                }
                case 8: {
                    // Feedback module definition: registers factories in a fixed order for
                    // GsonHolder, FeedbackScreenRepositoryImpl, FeedbackDependencies,
                    // FeedbackRouter, FeedbackMessage, FeedbackUpdate, FeedbackStore,
                    // FeedbackEffect and finally FeedbackViewModel, all under the root qualifier
                    // as Kind.Factory.
                    BindingRegistry module2 = (BindingRegistry) object;
                    module2.getClass();
                    GsonFactory gsonFactory = new GsonFactory();
                    ErrorCode rootQualifier = ScopeRegistry.ROOT_KEY;
                    Kind kind2 = Kind.Factory;
                    EmptyList empty2 = EmptyList.INSTANCE;
                    KClassFactory classes = Reflection.factory;
                    BindingKey bindingKeyBindingKey2 = new BindingKey<>(rootQualifier, classes.kClass(GsonHolder.class), null, gsonFactory, kind2, empty2);
                    module2.registerBinding(new KoinFactory<>(bindingKeyBindingKey2));
                    FeedbackScreenRepositoryImplFactory feedbackScreenRepositoryImplFactory = new FeedbackScreenRepositoryImplFactory();
                    BindingKey bindingKeyBindingKey3 = new BindingKey<>(rootQualifier, classes.kClass(FeedbackScreenRepositoryImpl.class), null, feedbackScreenRepositoryImplFactory, kind2, empty2);
                    BindingFactory koinFactory3 = new KoinFactory<>(bindingKeyBindingKey3);
                    // The extra type below is added to the definition of this already registered
                    // factory object, so both lookups lead to one KoinFactory.
                    module2.registerBinding(koinFactory3);
                    // Also bind the repository under its API type.
                    KClassRef secondaryType = classes.kClass(ShopFeedbackApi.class);
                    BindingKey definition = koinFactory3.definition;
                    // CollectionsKt.plus returns a new list with ShopFeedbackApi appended, which
                    // is assigned back; the previous list object is left as it was.
                    definition.secondaryTypes = CollectionsKt.plus((Collection) definition.secondaryTypes, secondaryType);
                    BindingQualifier definitionQualifier = definition.qualifier;
                    BindingQualifier scopeQualifier = definition.scopeQualifier;
                    StringBuilder builder = new StringBuilder();
                    KClassNames.appendName(secondaryType, builder, ':');
                    String value;
                    // A null qualifier, or one whose getValue() is null, contributes an empty
                    // middle part to the key.
                    if (definitionQualifier == null || (value = definitionQualifier.getValue()) == null) {
                        value = "";
                    }
                    String mappingKey = StringBuilders.appendAndBuild(builder, value, ':', scopeQualifier);
                    // Stores the repository factory under the key built from ShopFeedbackApi, so a
                    // lookup by that key finds the same factory as FeedbackScreenRepositoryImpl.
                    module2.mappings.put(mappingKey, koinFactory3);
                    FeedbackDependenciesFactory feedbackDependenciesFactory = new FeedbackDependenciesFactory();
                    BindingKey bindingKeyBindingKey4 = new BindingKey<>(rootQualifier,
                            classes.kClass(app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackDependencies.class),
                            null, feedbackDependenciesFactory, kind2, empty2);
                    module2.registerBinding(new KoinFactory<>(bindingKeyBindingKey4));
                    FeedbackRouterFactory feedbackRouterFactory = new FeedbackRouterFactory();
                    BindingKey bindingKeyBindingKey5 = new BindingKey<>(rootQualifier, classes.kClass(FeedbackRouter.class), null, feedbackRouterFactory, kind2, empty2);
                    module2.registerBinding(new KoinFactory<>(bindingKeyBindingKey5));
                    FeedbackMessageFactory feedbackMessageFactory = new FeedbackMessageFactory();
                    BindingKey bindingKeyBindingKey6 = new BindingKey<>(rootQualifier,
                            classes.kClass(app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackMessage.class),
                            null, feedbackMessageFactory, kind2, empty2);
                    module2.registerBinding(new KoinFactory<>(bindingKeyBindingKey6));
                    FeedbackUpdateFactory feedbackUpdateFactory = new FeedbackUpdateFactory();
                    BindingKey bindingKeyBindingKey7 = new BindingKey<>(rootQualifier,
                            classes.kClass(app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackUpdate.class),
                            null, feedbackUpdateFactory, kind2, empty2);
                    module2.registerBinding(new KoinFactory<>(bindingKeyBindingKey7));
                    FeedbackStoreFactory feedbackStoreFactory = new FeedbackStoreFactory();
                    BindingKey bindingKeyBindingKey8 = new BindingKey<>(rootQualifier,
                            classes.kClass(app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackStore.class),
                            null, feedbackStoreFactory, kind2, empty2);
                    module2.registerBinding(new KoinFactory<>(bindingKeyBindingKey8));
                    FeedbackEffectFactory feedbackEffectFactory = new FeedbackEffectFactory();
                    BindingKey bindingKeyBindingKey9 = new BindingKey<>(rootQualifier,
                            classes.kClass(app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackEffect.class),
                            null, feedbackEffectFactory, kind2, empty2);
                    module2.registerBinding(new KoinFactory<>(bindingKeyBindingKey9));
                    FeedbackViewModelFactory feedbackViewModelFactory = new FeedbackViewModelFactory();
                    // The view model, like RubblesApiHolder in kind 6, goes through
                    // DispatchFunction11.registerProvider instead of registerBinding.
                    DispatchFunction11.registerProvider(new BindingKey<>(rootQualifier, classes.kClass(FeedbackViewModel.class), null, feedbackViewModelFactory, kind2, empty2), module2);
                    return Unit.INSTANCE;
                }
                case 9: {
                    ((Long) object).getClass();
                    return NoValue.INSTANCE;
                }
                case 10: {
                    // Builds the VersionInfo from fixed values: three literal strings, three fixed
                    // string lists of two, five and five entries, and an IntervalRestrictionsRo of
                    // 3; only the guest token and anonymous user id come from the pair.
                    Pair pair = (Pair) object;
                    pair.getClass();
                    Optional guestToken = (Optional) pair.getFirst();
                    Optional anonymousUserId = (Optional) pair.getSecond();
                    // Both pair halves must be non-null Optionals; their getValue() results are
                    // cast to String and passed as the guest token and anonymous user id.
                    guestToken.getClass();
                    anonymousUserId.getClass();
                    return new VersionInfo("mobile", "Android", "7.9.0", (String) guestToken.getValue(),
                            ListUtils.toList(new String[]{"sbermarket-cloudpayments", "gazprombank-payguideacquirer"}),
                            ListUtils.toList(new String[]{"card_courier", "card_recurring", "cash_atm", "cash_desk", "cash_courier"}),
                            ListUtils.toList(new String[]{"call_or_replace", "call_or_cancel", "replace", "cancel", "call"}),
                            new IntervalRestrictionsRo(3), (String) anonymousUserId.getValue());
                }
                case 11: {
                    Resource2 resource = (Resource2) object;
                    resource.getClass();
                    // Same shape as kind 0, with ResourceLoadedMessage as the single emitted item.
                    return Observable.just(new ResourceLoadedMessage(resource));
                }
                case 12: {
                    DatabaseConnection connection = (DatabaseConnection) object;
                    connection.getClass();
                    // Clears every row of the MobileServices table; the statement is closed in
                    // finally, so it is released even when execute throws.
                    DbCursor preparedStatement = connection.prepareStatement("DELETE FROM MobileServices");
                    try {
                        preparedStatement.execute();
                    } finally {
                        preparedStatement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    ((Attribute) object).getClass();
                    // Every Attribute maps to the same content type, regardless of its fields.
                    return ProductDetailsContentType.Attribute;
                }
                case 14: {
                    app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage message =
                            (app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage) object;
                    message.getClass();
                    // Predicate: true only for the ShoppingListsSubMessage subtype.
                    return message instanceof app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage.ShoppingListsSubMessage;
                }
                case 15: {
                    app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsMessage message =
                            (app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsMessage) object;
                    message.getClass();
                    // Unconditional cast: only BasketSubMessage inputs are accepted, any other
                    // ReviewsMessage throws ClassCastException; returns the wrapped inner message.
                    return ((app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsMessage.BasketSubMessage) message).message;
                }
                case 16: {
                    ((app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent) object).getClass();
                    // Every ProfileIntent input, whichever subtype, yields the Logout.Confirm
                    // singleton.
                    return app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent.Logout.Confirm.INSTANCE;
                }
                case 17: {
                    DatabaseConnection connection = (DatabaseConnection) object;
                    connection.getClass();
                    // Same pattern as kind 12 for the Shops table: delete all rows, closing the
                    // statement in finally.
                    DbCursor preparedStatement = connection.prepareStatement("DELETE FROM Shops");
                    try {
                        preparedStatement.execute();
                    } finally {
                        preparedStatement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    ((SnackCommand.ShowMsg) object).getClass();
                    // The ShowMsg value is only null-checked; the result is always a one-item
                    // Observable of SetListSharedLoaded.
                    return Observable.just(app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.SettingsMessage.Internal.SetListSharedLoaded.INSTANCE);
                }
                case 19: {
                    ShopDto shop = (ShopDto) object;
                    shop.getClass();
                    // Wraps shop.getData() through toOptional, after checking only the shop itself
                    // for null.
                    return OptionalFunctionsKt.toOptional(shop.getData());
                }
                default: {
                    List list = (List) object;
                    list.getClass();
                    // Default for every kind outside 0 to 19: the list itself is returned as an
                    // Iterable, unchanged and not copied.
                    return (Iterable) list;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets the compiler see
            // that this branch ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown with its own
        // type, checked exceptions included.
        throw (T) thrown;
    }
}
