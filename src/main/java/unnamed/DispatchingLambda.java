/*
 * Packs fourteen unrelated callbacks into one Function1: the kind chosen at construction picks a
 * branch of invoke, first and second carry that branch's captured values, and the call argument is
 * cast to whatever the branch expects. Branches cover a tracking completable, a text callback,
 * several database inserts, a geocoder reply turned into a delivery address and sent, list-row
 * click and bind handlers, and Compose lazy-list content for order details and replacements. Most
 * branches return Unit, while kind 0, kind 5, kind 8 and the default return the value they build
 * or delegate to.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;

import app.metro.digital.leto.metro_android.analytics.domain.UserType;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutReplacementOption;
import app.metro.digital.leto.metro_android.checkout_flow.replacements.ui.content.ReplacementsContentKt$ReplacementsContent$lambda$1$0$0$$inlined$items$default$1;
import app.metro.digital.leto.metro_android.checkout_flow.replacements.ui.content.ReplacementsContentKt$ReplacementsContent$lambda$1$0$0$$inlined$items$default$3;
import app.metro.digital.leto.metro_android.checkout_flow.replacements.ui.content.ReplacementsContentKt$ReplacementsContent$lambda$1$0$0$$inlined$items$default$4;
import app.metro.digital.leto.metro_android.core.Selectable;
import app.metro.digital.leto.metro_android.core.content.compose.ContentType;
import app.metro.digital.leto.metro_android.fasol.presenter.FasolPresenter;
import app.metro.digital.leto.metro_android.fasol.util.ValidationErrors;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState;
import app.metro.digital.leto.metro_android.orders_flow.order_details.ui.content.OrderDetailsContentKt$orderProducts$$inlined$itemsIndexed$default$1;
import app.metro.digital.leto.metro_android.orders_flow.order_details.ui.content.OrderDetailsContentKt$orderProducts$$inlined$itemsIndexed$default$2;
import app.metro.digital.leto.metro_android.orders_flow.order_details.ui.content.OrderDetailsContentKt$orderProducts$$inlined$itemsIndexed$default$3;
import app.metro.digital.leto.metro_android.orders_flow.order_details.ui.content.OrderDetailsContentType;
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Which casts are valid is decided solely by kind, so first, second and the invoke argument must
 * match the types that branch casts to, or invoke throws ClassCastException.
 */
public final class DispatchingLambda implements Function1 {
    /**
     * Fixed for the object's life, so one instance always runs the same branch; values 0 to 12
     * select a named case and every other value, negative ones included, runs the default.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Only kind 3 assigns this, and there it stays null when the geocoder returns no feature
        // member.
        ActionInfo actionInfo = null;
        Object second = this.second;
        Object first = this.first;
        // Each case returns directly, so no branch falls through into the next.
        switch (kind) {
            case 0:
                CardHolderTracker tracker = (CardHolderTracker) first;
                Bundle params = (Bundle) second;
                UserType userType = (UserType) arg;
                // getClass here and in the other branches is only a null check that throws
                // NullPointerException before any side effect.
                userType.getClass();
                // The completable is only built and returned; nothing here subscribes to it.
                return new TrackingCompletable(new TrackerAction(tracker, userType, params));
            case 1:
                MapCallbackHolder.CardFormState formState = (MapCallbackHolder.CardFormState) first;
                FlagStore flagStore = (FlagStore) second;
                String query = (String) arg;
                query.getClass();
                // Every query reaches the form callback, whatever its length.
                formState.callback.invoke(query);
                if (query.length() >= 18) {
                    flagStore.isFlagSet(1);
                }
                return Unit.INSTANCE;
            case 2:
                ServiceErrorLogDaoImpl errorLogDao = (ServiceErrorLogDaoImpl) first;
                ServiceErrorLogEntity entity = (ServiceErrorLogEntity) second;
                DatabaseConnection db = (DatabaseConnection) arg;
                db.getClass();
                // The insert runs on the connection passed in as the argument, not on one held by
                // the DAO.
                errorLogDao.insertAdapter.insert(db, entity);
                return Unit.INSTANCE;
            case 3:
                FasolPresenter presenter = (FasolPresenter) first;
                ActionInfo form = (ActionInfo) second;
                // The argument must be a YandexLocationDetail geocoder reply; the form held in
                // second receives the parsed values.
                YandexLocationDetail geoResponse = (YandexLocationDetail) arg;
                geoResponse.getClass();
                String code = "", message = "";
                boolean show = false;
                // Only the first feature member's address is used; with no members, actionInfo
                // stays null and the validation error path below runs.
                if (!((Collection) geoResponse.getResponse().getCollection().getFeatureMembers()).isEmpty()) {
                    // Street, house and entrance go into one address line; locality is kept apart
                    for (Component component : ((FeatureMember) geoResponse.getResponse().getCollection().getFeatureMembers().get(0)).getGeoObject().getMetaDataProperty().getGeocoderMetaData().getAddress().getComponents()) {
                        // Names join code in the order the geocoder lists the components, not in a
                        // fixed street, house, entrance order, and any other kind is ignored.
                        switch (component.getKind()) {
                            case "entrance":
                                code = StringBuilders.of(code, ", ").append(component.getName()).toString();
                                break;
                            case "street":
                                code = StringBuilders.of(code, ", ").append(component.getName()).toString();
                                break;
                            case "house":
                                code = StringBuilders.of(code, ", ").append(component.getName()).toString();
                                // Only a house component enables writing code into the label, so a
                                // result without a house keeps the form's previous label.
                                show = true;
                                break;
                            case "locality":
                                // A later locality overwrites an earlier one.
                                message = component.getName();
                                break;
                            default:
                                break;
                        }
                    }
                    // If no locality came back, message still holds its initial value and that is
                    // what gets stored in errorMessage.
                    message.getClass();
                    form.errorMessage = message;
                    if (show) {
                        form.label = code;
                    }
                    // The form is mutated in place, and that same object is what gets sent.
                    actionInfo = form;
                }
                if (actionInfo != null) {
                    AddressRepository addressRepository = presenter.addressRepository;
                    addressRepository.getClass();
                    FasolDataSource dataSource = addressRepository.dataSource;
                    dataSource.getClass();
                    FasolApi api = dataSource.api;
                    dataSource.session.getClass();
                    // The request takes its six DeliveryAddress values from the mutated form in
                    // the order name, description, code, errorMessage, label, count; the
                    // schedulers given to o and k come from presenter.getSchedulers.
                    Completable completable = api.sendFasolForm(new GraphQlRequest(new GraphQlRequest.DeliveryAddress(actionInfo.name, actionInfo.description, actionInfo.code, actionInfo.errorMessage, actionInfo.label, actionInfo.count))).o(presenter.getSchedulers().background()).k(presenter.getSchedulers().main());
                    PresenterCallback presenterCallback = new PresenterCallback(0, presenter);
                    ActionDispatcher actionDispatcher = new ActionDispatcher(8, presenter);
                    // A ConsumerWrapper around an ActionDispatcher and the PresenterCallback are
                    // the two handlers given to m, and its return value is stored in
                    // presenter.context.
                    presenter.context.add(completable.m(new ConsumerWrapper(1, actionDispatcher), presenterCallback));
                } else {
                    ((AccountView) presenter.getViewState()).showValidationErrors(ValidationErrors.INVALID_ADDRESS);
                    ((AccountView) presenter.getViewState()).showContent();
                }
                return Unit.INSTANCE;
            case 4:
                Function1 onItemClick = (Function1) first;
                AdapterDelegateViewBindingViewHolder headerProvider = (AdapterDelegateViewBindingViewHolder) second;
                ((View) arg).getClass();
                // The View argument is only null-checked; the click reports the data of the
                // holder's current item, which must be a SectionHeaderItem.
                onItemClick.invoke(((SliderRowModel.SectionHeaderItem) headerProvider.getItem()).data);
                return Unit.INSTANCE;
            case 5:
                // Delegates to ShoppingListWriter and returns whatever it returns.
                return ShoppingListWriter.write$lambda$13((ShoppingListWriter) first, (List) second, (DatabaseConnection) arg);
            case 6:
                OrderDetailsUiState uiState = (OrderDetailsUiState) first;
                OrderDetailsActions actions = (OrderDetailsActions) second;
                // ContentBlock is the LazyListScope the rows are added to; nothing is composed
                // here, the content lambdas are only registered.
                LazyListScope ContentBlock = (LazyListScope) arg;
                ContentBlock.getClass();
                // Blocks are added top to bottom in this order, and each optional one appears only
                // when its state is non-null.
                OrderDetailsUiState.YangoTracking yangoTracking = uiState.yangoTracking;
                if (yangoTracking != null) {
                    // The banner gets a fixed key and, unlike the blocks after it, no trailing
                    // spacer.
                    ContentBlock.item("yango_tracking_banner", OrderDetailsContentType.YangoTrackingBanner, new ComposableLambdaImpl(67134534, new YangoTrackingLambda(1, yangoTracking), true));
                }
                OrderDetailsUiState.OrderIdInfo orderIdInfo = uiState.orderIdInfo;
                if (orderIdInfo != null) {
                    // Each content block from here on is followed by a spacer from
                    // ComposeNodeHelper.addSpacer.
                    OrderDetailsScreenKt.addContentItem(ContentBlock, OrderDetailsContentType.OrderIdBlock, new ComposableLambdaImpl(1803506965, new ComposableLambda3(3, orderIdInfo, actions), true));
                    ComposeNodeHelper.addSpacer(ContentBlock);
                }
                OrderDetailsUiState.OrderReceivingInfo orderReceivingInfo = uiState.receivingInfo;
                if (orderReceivingInfo != null) {
                    OrderDetailsScreenKt.addContentItem(ContentBlock, OrderDetailsContentType.OrderReceivingInfoBlock, new ComposableLambdaImpl(484906319, new ComposeContentLambda11(1, orderReceivingInfo, actions), true));
                    ComposeNodeHelper.addSpacer(ContentBlock);
                }
                OrderDetailsUiState.TopUpInfo topUpInfo = uiState.topUpInfo;
                if (topUpInfo != null) {
                    OrderDetailsScreenKt.addContentItem(ContentBlock, OrderDetailsContentType.OrderTopUpBlock, new ComposableLambdaImpl(1014674063, new TopUpLambda(1, topUpInfo, actions), true));
                    ComposeNodeHelper.addSpacer(ContentBlock);
                }
                // A true orderSource shows the three price rows for product, delivery and total;
                // otherwise only the offline order block can appear, so the two never show
                // together.
                if (NumberUtils.toBoolean(uiState.orderSource)) {
                    OrderDetailsScreenKt.addContentItem(ContentBlock, OrderDetailsContentType.OrderInfoProductPrice, new ComposableLambdaImpl(-334674323, new ProductPriceLambda(2, uiState, actions), true));
                    ComposeNodeHelper.addSpacer(ContentBlock);
                    OrderDetailsScreenKt.addContentItem(ContentBlock, OrderDetailsContentType.OrderInfoDeliveryPrice, new ComposableLambdaImpl(-648174108, new DeliveryPriceLambda(0, uiState, actions), true));
                    ComposeNodeHelper.addSpacer(ContentBlock);
                    OrderDetailsScreenKt.addContentItem(ContentBlock, OrderDetailsContentType.OrderInfoTotalPrice, new ComposableLambdaImpl(-1688465947, new ComposeTextFunction(0, uiState), true));
                    ComposeNodeHelper.addSpacer(ContentBlock);
                } else {
                    OrderDetailsUiState.OfflineOrderInfo offlineOrderInfo = uiState.offlineOrderInfo;
                    if (offlineOrderInfo != null) {
                        OrderDetailsScreenKt.addContentItem(ContentBlock, OrderDetailsContentType.OfflineOrderInfoBlock, new ComposableLambdaImpl(-1868975079, new ComposableLambda4(3, offlineOrderInfo, actions), true));
                        ComposeNodeHelper.addSpacer(ContentBlock);
                    }
                }
                // The products header is added with no spacer before the product rows.
                OrderDetailsUiState.ProductsBlock productsBlock = uiState.productsBlock;
                if (productsBlock != null) {
                    OrderDetailsScreenKt.addContentItem(ContentBlock, OrderDetailsContentType.OrderProductsHeader, new ComposableLambdaImpl(-2069986859, new StatefulComposable(0, productsBlock), true));
                    // The number of rows is fixed from list.size() when this branch runs; the same
                    // list is handed to the key, content-type and item-content lambdas.
                    ArrayList list = productsBlock.products;
                    PlaceholderIconLambda keyFactory = new PlaceholderIconLambda((byte) 0, 18);
                    OrderDetailsContentKt$orderProducts$$inlined$itemsIndexed$default$1 key = new OrderDetailsContentKt$orderProducts$$inlined$itemsIndexed$default$1(keyFactory, list);
                    int size = list.size();
                    ComposableLambdaImpl itemContent = new ComposableLambdaImpl(-1091073711, new OrderDetailsContentKt$orderProducts$$inlined$itemsIndexed$default$3(list, list, actions), true);
                    OrderDetailsContentKt$orderProducts$$inlined$itemsIndexed$default$2 contentType = new OrderDetailsContentKt$orderProducts$$inlined$itemsIndexed$default$2(list);
                    // Registers size rows at once, each row's content built by the lambda holding
                    // the list and the actions.
                    ContentBlock.items(size, key, contentType, itemContent);
                }
                boolean canCancel = uiState.canCancel;
                boolean showCancelButton = uiState.showCancelButton;
                // The cancel button needs both flags, and it is preceded by a SpacerX6 item rather
                // than the usual spacer.
                if (canCancel && showCancelButton) {
                    ComposeNodeHelper.addItem(ContentBlock, ContentType.SpacerX6, null, SpacerContent.CONTENT);
                    OrderDetailsScreenKt.addContentItem(ContentBlock, OrderDetailsContentType.CancelButton, new ComposableLambdaImpl(-1215509029, new IconSlotLambda(0, actions), true));
                }
                return Unit.INSTANCE;
            case 7:
                ReplaceProductActions replaceActions = (ReplaceProductActions) first;
                ProductUi product = (ProductUi) second;
                ((ProductUi) arg).getClass();
                // The captured product, not the argument, is passed on; the argument is only
                // null-checked.
                replaceActions.productsActions.onProductClick.invoke(product);
                return Unit.INSTANCE;
            case 8:
                ListingDependencies dependencies = (ListingDependencies) first;
                ProductState state = (ProductState) second;
                Integer minimalEstimateCommission = (Integer) arg;
                // listingSource is only null-checked; the result comes from
                // ShoppingListStatusResolver with the state and the integer argument.
                dependencies.listingSource.getClass();
                return ShoppingListStatusResolver.resolve(state, minimalEstimateCommission);
            case 9:
                ReplacementsUiState replacementsState = (ReplacementsUiState) first;
                ReplacementsActions replacementsActions = (ReplacementsActions) second;
                LazyListScope ContentBlock2 = (LazyListScope) arg;
                ContentBlock2.getClass();
                // Layout: a fixed block, a spacer, one row per replacement option, a spacer, a
                // second fixed block, a spacer, and a final block built from the state and
                // actions.
                ComposeNodeHelper.addBlock(ContentBlock2, null, ResourceUtils.composableLambda2, 3);
                ComposeNodeHelper.addSpacer(ContentBlock2);
                // The options list is captured by both the content-type and the row lambdas.
                List<Selectable<CheckoutReplacementOption>> replacementOptions = replacementsState.replacementOptions;
                ReplacementsContentKt$ReplacementsContent$lambda$1$0$0$$inlined$items$default$1 key2 = ReplacementsContentKt$ReplacementsContent$lambda$1$0$0$$inlined$items$default$1.INSTANCE;
                int size2 = replacementOptions.size();
                ReplacementsContentKt$ReplacementsContent$lambda$1$0$0$$inlined$items$default$3 contentType2 = new ReplacementsContentKt$ReplacementsContent$lambda$1$0$0$$inlined$items$default$3(key2, replacementOptions);
                ComposableLambdaImpl itemContent2 = new ComposableLambdaImpl(-632812321, new ReplacementsContentKt$ReplacementsContent$lambda$1$0$0$$inlined$items$default$4(replacementOptions, replacementsActions), true);
                // Rows are passed no key, so the lazy list identifies them by position only.
                ContentBlock2.items(size2, null, contentType2, itemContent2);
                ComposeNodeHelper.addSpacer(ContentBlock2);
                ComposeNodeHelper.addBlock(ContentBlock2, null, ResourceUtils.composableLambda3, 3);
                ComposeNodeHelper.addSpacer(ContentBlock2);
                DispatchComposable dispatchComposable = new DispatchComposable(1, replacementsState, replacementsActions);
                ComposeNodeHelper.addBlock(ContentBlock2, null, new ComposableLambdaImpl(1322713306, dispatchComposable, true), 3);
                return Unit.INSTANCE;
            case 10:
                AdapterDelegateViewBindingViewHolder suggestionProvider = (AdapterDelegateViewBindingViewHolder) first;
                Function2 onItemClicked = (Function2) second;
                ((List) arg).getClass();
                // The list argument is only null-checked, so every bind sets the text and a new
                // click listener from the current item.
                AppCompatTextView textView = ((TextViewRootHolder) suggestionProvider.holder).textView;
                // The item must be a SearchSuggestionViewItem; its value becomes the text.
                textView.setText(((SearchSuggestionViewItem) suggestionProvider.getItem()).value);
                textView.setOnClickListener(new ClickDispatcher8(4, onItemClicked, suggestionProvider));
                return Unit.INSTANCE;
            case 11:
                AdapterDelegateViewBindingViewHolder composeProvider = (AdapterDelegateViewBindingViewHolder) first;
                ExpandDismissAction dismissAction = (ExpandDismissAction) second;
                ((List) arg).getClass();
                ComposeView composeView = ((ComposeRootHolder) composeProvider.holder).composeView;
                // Each bind replaces the ComposeView content with a lambda capturing this holder
                // and the dismiss action.
                composeView.setContent(new ComposableLambdaImpl(-1165664645, new ComposeContentLambda4(9, composeProvider, dismissAction), true));
                return Unit.INSTANCE;
            case 12:
                ShoppingListDaoImpl shoppingListDao = (ShoppingListDaoImpl) first;
                ShoppingListInfoEntity infoEntity = (ShoppingListInfoEntity) second;
                DatabaseConnection connection = (DatabaseConnection) arg;
                connection.getClass();
                // Same pattern as kind 2: the entity is inserted on the connection given as the
                // argument.
                shoppingListDao.infoInsertAdapter.insert(connection, infoEntity);
                return Unit.INSTANCE;
            default:
                // Any kind not listed above, negative or above 12, ends here and inserts a user on
                // the argument connection.
                return UserEntityWriter.insertUser((UserEntityWriter) first, (UserEntity) second, (DatabaseConnection) arg);
        }
    }
}
