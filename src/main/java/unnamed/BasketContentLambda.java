/*
 * Backs several Kotlin lambdas with one Function1 whose caseIndex picks the body that invoke runs;
 * each body reads its two captured values from firstArg and secondArg. Case 0 fills a lazy grid
 * with the basket screen's sections in a fixed order, and case 2 fills a lazy list with checkout
 * cards. Case 3 and the default case insert rows through DAOs, and case 4 turns a response into an
 * RxJava Single; the others forward clicks or selections. The creator must pair each index with
 * arguments matching that case's casts, or invoke fails with ClassCastException.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketProductsListType;
import app.metro.digital.leto.metro_android.basket_flow.ui.model.BasketContentType;
import app.metro.digital.leto.metro_android.checkout_flow.cards_edit.ui.CheckoutEditCardsDialogContentKt$CheckoutEditCardsDialogContent$lambda$1$0$0$$inlined$items$1;
import app.metro.digital.leto.metro_android.checkout_flow.cards_edit.ui.CheckoutEditCardsDialogContentKt$CheckoutEditCardsDialogContent$lambda$1$0$0$$inlined$items$2;
import app.metro.digital.leto.metro_android.checkout_flow.cards_edit.ui.CheckoutEditCardsDialogContentKt$CheckoutEditCardsDialogContent$lambda$1$0$0$$inlined$items$3;
import app.metro.digital.leto.metro_android.data.suggestions.source.local.service.entity.SuggestionEntity;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;

import com.apollographql.apollo.exception.ApolloException;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasketContentLambda implements Function1 {

    /**
     * Selects the branch of invoke. Values 0 to 6 have their own cases, and every other value runs
     * the default insert of suggestion entities.
     */
    public final int caseIndex;
    /**
     * First captured value; its expected type depends on caseIndex, for example BasketUiState in
     * case 0 and a DAO in the default case.
     */
    public final Object firstArg;
    /**
     * Second captured value, cast per case like firstArg. In case 0 it is the BasketScreenActions
     * whose handlers each section item receives.
     */
    public final Object secondArg;

    public BasketContentLambda(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Casts input to the type the chosen case expects. It returns Unit for the UI and click cases,
     * the DAO result for case 3 and a Single for case 4.
     */
    @Override
    public final Object invoke(Object input) {
        switch (this.caseIndex) {
            // Builds the basket in this order: empty placeholder, top-up info, promo, shipping
            // method, progress bar, notifications, product lists, recommendations. Each optional
            // section is added only when its flag is true or its state is non-null, and each is
            // preceded by addSectionSpacer. A state with every flag false, null sections and empty
            // lists therefore adds nothing.
            case 0: {
                BasketUiState state = (BasketUiState) this.firstArg;
                BasketScreenActions contentState = (BasketScreenActions) this.secondArg;
                androidx.compose.foundation.lazy.grid.f scope = (androidx.compose.foundation.lazy.grid.f) input;
                CustomerRef shippingMethod;
                if (state.isShowEmptyBasketPlaceholder) {
                    // getClass throws NullPointerException for a null grid scope before any item
                    // is added.
                    scope.getClass();
                    IndividualNameClientDirections.addSectionSpacer(scope);
                    IndividualNameClientDirections.addItem(scope, BasketContentType.EmptyCart, false, new ComposableLambdaImpl(4173442, new ComposeContentLambda12(0, contentState), true), 6);
                }

                BasketUiState.OrderTopUp orderTopUp = state.orderTopUp;
                if (orderTopUp != null) {
                    scope.getClass();
                    IndividualNameClientDirections.addSectionSpacer(scope);
                    IndividualNameClientDirections.addItem(scope, BasketContentType.TopUpInfo, false, new ComposableLambdaImpl(-1429114686, new ComposableLambdaImpl2(0, orderTopUp, contentState), true), 6);
                }

                if (state.isPromo1Rub) {
                    scope.getClass();
                    IndividualNameClientDirections.addSectionSpacer(scope);
                    IndividualNameClientDirections.addItem(scope, BasketContentType.Promo1Rub, false, BasketComposableSingletons.promo1RubItem, 6);
                }

                shippingMethod = state.shippingMethod;
                if (shippingMethod != null) {
                    scope.getClass();
                    IndividualNameClientDirections.addSectionSpacer(scope);
                    IndividualNameClientDirections.addItem(scope, BasketContentType.ShippingMethod, false, new ComposableLambdaImpl(-2144098718, new ComposeContentLambda11(0, shippingMethod, contentState), true), 6);
                }

                BasketUiState.ProgressBarInfo progressBar = state.progressBar;
                if (progressBar != null) {
                    scope.getClass();
                    IndividualNameClientDirections.addSectionSpacer(scope);
                    IndividualNameClientDirections.addItem(scope, BasketContentType.ProgressBar, false, new ComposableLambdaImpl(494609272, new ComposeLambda5(0, contentState, progressBar), true), 6);
                }

                // Adds one item per notification, keyed by its messageResId so the grid can tell
                // notifications apart across recompositions.
                Iterator notificationIterator = state.notifications.iterator();

                while (notificationIterator.hasNext()) {
                    BasketUiState.BasketNotification basketNotification = (BasketUiState.BasketNotification) notificationIterator.next();
                    scope.getClass();
                    IndividualNameClientDirections.addSectionSpacer(scope);
                    IndividualNameClientDirections.addKeyedItem(scope, BasketContentType.BasketNotification, false, basketNotification.messageResId, new ComposableLambdaImpl(612092839, new ComposeContentLambda8(0, basketNotification), true));
                }

                // Each product list always contributes a spacer and a header. Its notification,
                // products and footer follow only while the header is expanded, so a collapsed
                // list is a single header row.
                Iterator productListIterator = state.products.iterator();

                while (productListIterator.hasNext()) {
                    BasketUiState.ProductList productList = (BasketUiState.ProductList) productListIterator.next();
                    // The handler is read from contentState once per list and shared by the
                    // header, every product and the footer.
                    BasketScreenActions.ProductListActions handler = contentState.productListActions;
                    scope.getClass();
                    IndividualNameClientDirections.addSectionSpacer(scope);
                    BasketUiState.ProductsListHeader header = productList.header;
                    BasketProductsListType type = header.type;
                    // The header key joins ProductListHeader and the list type with an underscore,
                    // so each list type gets a distinct header key.
                    IndividualNameClientDirections.addKeyedItem(scope, BasketContentType.ProductListHeader, false, BasketContentType.ProductListHeader + "_" + type, new ComposableLambdaImpl(1923429703, new ComposeLambda3(0, header, handler), true));
                    if (header.isExpanded) {
                        BasketUiState.BasketNotification notification = productList.notification;
                        if (notification != null) {
                            IndividualNameClientDirections.addItem(scope, BasketContentType.ProductListNotification, true, new ComposableLambdaImpl(480035888, new ComposeLambdaDispatcher(0, notification), true), 4);
                        }

                        // Zero-based position of the product within this list, passed to
                        // CartProductItemContent.
                        int index = 0;
                        Iterator productIterator = productList.products.iterator();

                        while (productIterator.hasNext()) {
                            Object item = productIterator.next();
                            int nextIndex = index + 1;
                            // index turns negative only after int overflow past Integer.MAX_VALUE
                            // products; throwIndexOverflow then ends the loop with an exception.
                            if (index < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }

                            BasketProductItem product = (BasketProductItem) item;
                            // A divider precedes every product, the first included, so a list of
                            // three products adds three dividers and three product items.
                            IndividualNameClientDirections.addItem(scope, BasketContentType.CartProductDivider, false, BasketComposableSingletons.productDividerItem, 4);
                            BasketContentType productType = BasketContentType.CartProduct;
                            // The product key joins CartProduct, the list type and product.id with
                            // underscores. The same product id in two list types therefore still
                            // yields two different keys.
                            IndividualNameClientDirections.addKeyedItem(scope, productType, false, (BasketContentType.CartProduct + "_" + type) + "_" + product.id, new ComposableLambdaImpl(-1823453307, new CartProductItemContent(productList, index, product, handler), true));
                            index = nextIndex;
                        }

                        // The footer button is the last row of an expanded list and is skipped
                        // when footer is null.
                        BasketUiState.ProductListFooter footer = productList.footer;
                        if (footer != null) {
                            IndividualNameClientDirections.addItem(scope, BasketContentType.ProductListButton, false, new ComposableLambdaImpl(-1835985913, new ProductListButtonContent(0, footer, handler), true), 6);
                        }
                    }
                }

                // Recommendations come last and receive the literal "basket_screen" together with
                // the recommendation actions.
                if (state.areRecommendationsVisible) {
                    RecommendationsSection.Recommendations(scope, state.recommendations, contentState.recommendationActions, "basket_screen");
                }

                return Unit.INSTANCE;
            }
            // The input must be a non-null List but is otherwise ignored. The effect is to set
            // selectedState to the model of the view holder's current CategoryMenuViewItem.
            case 1: {
                MutableBooleanState selectedState = (MutableBooleanState) this.firstArg;
                AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) this.secondArg;
                ((List) input).getClass();
                selectedState.setValue(((CategoryMenuViewItem) holder.getItem()).model);
                return Unit.INSTANCE;
            }
            // Adds cards.size() items to the lazy list. The three inlined items helpers each
            // receive the same cards list, and only the content helper also gets onProcessClick.
            case 2: {
                CheckoutEditCardsUiState uiState = (CheckoutEditCardsUiState) this.firstArg;
                Function1 onProcessClick = (Function1) this.secondArg;
                androidx.compose.foundation.lazy.f scope = (androidx.compose.foundation.lazy.f) input;
                scope.getClass();
                List cards = uiState.cards;
                scope.a(cards.size(), new CheckoutEditCardsDialogContentKt$CheckoutEditCardsDialogContent$lambda$1$0$0$$inlined$items$1(new ModuleLambda(7), cards), new CheckoutEditCardsDialogContentKt$CheckoutEditCardsDialogContent$lambda$1$0$0$$inlined$items$2(new MultiStepMapper(9), cards), new ComposableLambdaImpl(-632812321, new CheckoutEditCardsDialogContentKt$CheckoutEditCardsDialogContent$lambda$1$0$0$$inlined$items$3(cards, onProcessClick), true));
                return Unit.INSTANCE;
            }
            case 3:
                // Delegates to CreditCardDaoImpl.insertAll with the captured DAO, the captured
                // list and the input connection, and returns whatever that call returns.
                return CreditCardDaoImpl.insertAll((CreditCardDaoImpl) this.firstArg, (ArrayList) this.secondArg, (DatabaseConnection) input);
            // Maps a ConfigResult to a Single by precedence. A non-null exception wins; otherwise
            // success needs mapped data and no errors; otherwise the first GraphQL error decides.
            case 4: {
                Function1 mapper = (Function1) this.firstArg;
                ErrorMapper errorMapper = (ErrorMapper) this.secondArg;
                ConfigResult response = (ConfigResult) input;
                response.getClass();
                // mapper runs on response.data before any check, so it is called even when the
                // response carries an exception.
                Object mapped = mapper.invoke(response.data);
                List errors = response.errors;
                ApolloException networkException = response.exception;
                Single single = null;
                if (networkException != null) {
                    return Single.error(errorMapper.mapException(networkException));
                }

                // Success needs both a non-null mapped value and a null or empty error list. For
                // example, mapped data with one error still becomes an error Single.
                if (mapped != null) {
                    Collection errorCollection = (Collection) errors;
                    if (errorCollection == null || errorCollection.isEmpty()) {
                        single = Single.just(mapped);
                        return single;
                    }
                }

                // Only the first error is parsed: for errors [e1, e2] the Single fails with the
                // mapping of e1. With a null or empty list, mapError receives null.
                ErrorMapper.ErrorDetails errorDetails = null;
                if (errors != null) {
                    GraphQLError firstError = (GraphQLError) CollectionsKt.firstOrNull(errors);
                    if (firstError != null) {
                        errorDetails = RxChainsKt.parseGraphQlError(firstError);
                    }
                }

                single = Single.error(errorMapper.mapError(errorDetails));
                return single;
            }
            // The input is only null-checked. The click reports the captured ProductUi from
            // secondArg, not the input, through onProductClick of the captured SettingsStore2.
            case 5: {
                SettingsStore2 onRecommendationClick = (SettingsStore2) this.firstArg;
                ProductUi onLoyaltyClick = (ProductUi) this.secondArg;
                ProductUi safe = (ProductUi) input;
                safe.getClass();
                onRecommendationClick.onProductClick.invoke(onLoyaltyClick);
                return Unit.INSTANCE;
            }
            // Passes the clicked ProductModel and then the view holder's current item to
            // onBannerClick.
            case 6:
                Function2 onBannerClick = (Function2) this.firstArg;
                AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) this.secondArg;
                ProductModel model = (ProductModel) input;
                model.getClass();
                onBannerClick.invoke(model, holder.getItem());
                return Unit.INSTANCE;
            // Reached by any caseIndex other than 0 to 6. The captured SuggestionEntity array is
            // inserted through the DAO's insertAdapter on the input connection.
            default:
                DatabaseDaoImpl dao = (DatabaseDaoImpl) this.firstArg;
                SuggestionEntity[] entities = (SuggestionEntity[]) this.secondArg;
                DatabaseConnection connection = (DatabaseConnection) input;
                connection.getClass();
                dao.insertAdapter.insert(connection, entities);
                return Unit.INSTANCE;
        }
    }
}
