/*
 * Dispatches one single-argument callback to one of many unrelated small jobs: presenter
 * reactions, Rx chains for tokens, device ids and basket calls, database cursor reading, mapping
 * of query results, and coupon filtering. The constructor fixes a branch number and a captured
 * object. Each call to invoke picks the branch by that number, casts the captured object and the
 * argument to the types that branch expects, and returns that branch's result as an Object.
 * Nothing is shared between calls except the two final fields, so an instance can be invoked any
 * number of times. Any throwable from a branch leaves invoke unchanged through rethrow.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import app.metro.digital.leto.metro_android.account.creditcards.db.CreditCardEntity;
import app.metro.digital.leto.metro_android.account.creditcards.db.PromoParticipationTypeConverter;
import app.metro.digital.leto.metro_android.account.creditcards.domain.MetroCardType;
import app.metro.digital.leto.metro_android.addresses.domain.AddressDetails;
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;
import app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity.SelectLegalEntityPresenter;
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;
import app.metro.digital.leto.metro_android.basket_api.type.OrderDraftMergeType;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesPresenter;
import app.metro.digital.leto.metro_android.core.date.DeliveryDateFormat;
import app.metro.digital.leto.metro_android.fasol.presenter.FasolPresenter;
import app.metro.digital.leto.metro_android.fasol.util.ValidationErrors;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubProductType;
import app.metro.digital.leto.metro_android.flow.profile.shopdetails.presenter.ShopDetailsPresenter;
import app.metro.digital.leto.metro_android.integrations.gravity.GravitySDKWrapper;
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;
import app.metro.digital.leto.metro_android.new_basket.data.datasource.BasketRemoteDataSource;
import app.metro.digital.leto.metro_android.new_basket.domain.model.Address;
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType;
import app.metro.digital.leto.metro_android.orders_flow.data.data_source.OrdersRemoteDataSource;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.ShoppingListCommand;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.ShoppingListMessage;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity;
import app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler.ShoppingListProductsInteractionHandler;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListException;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.UnknownShoppingListException;
import app.metro.digital.leto.metro_android.sliders.domain.model.SliderType;
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo;
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import com.skydoves.balloon.compose.BalloonKt;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import moxy.MvpPresenter;

import org.joda.time.DateTime;

/**
 * A raw Function1, so invoke takes and returns Object; callers must cast the result to whatever
 * type the chosen branch produces, such as Unit, a Completable, a Single, a List, a Map or null.
 */
public final class CaseDispatchFunction2 implements Function1 {
    /**
     * Chosen once in the constructor and never changed. Values 0 to 16 and 18 to 25 have their own
     * branches; every other value, including 17 and any negative number, runs the default branch,
     * which expects a UserInteractor.
     */
    public final int caseIndex;
    /**
     * Must have the runtime type that the selected branch casts it to. A mismatch only shows up as
     * a ClassCastException when invoke runs, and the catch block passes it on unchanged.
     */
    public final Object target;

    /**
     * Stores both values without checking that they fit together, so a wrong pairing fails on the
     * first call, not here.
     */
    public CaseDispatchFunction2(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * The argument p must match the branch's cast too. Several branches call getClass on p or on a
     * field only to force a NullPointerException early when that value is null.
     */
    @Override
    public final Object invoke(Object p) {
        try {
            int caseIndex = this.caseIndex;
            // Shared declarations for several branches. That result starts as null matters: case
            // 16 returns null when any link of the query data is missing, case 10 uses it as a
            // flag, case 8 emits nothing while it stays null, and the default branch returns it
            // unset when no customer id exists.
            OfflineOrderDetails.PaymentOption paymentOption = null;
            String storeId = null;
            ValidationErrors errors = null;
            Object result = null;
            Object target = this.target;
            switch (caseIndex) {
                case 25:
                    {
                        LazyElements elements = (LazyElements) target;
                        DescriptorBuilder builder = (DescriptorBuilder) p;
                        // getClass on a null reference throws NullPointerException, so this line
                        // only rejects a null builder before anything is appended.
                        builder.getClass();
                        // Appends the entries in the fixed order first, second, third. Each
                        // describe call runs at this moment, so the output shows the elements'
                        // state when invoke is called.
                        DescriptorBuilder.append(builder, "first", elements.firstElement.describe());
                        DescriptorBuilder.append(builder, "second", elements.secondElement.describe());
                        DescriptorBuilder.append(builder, "third", elements.thirdElement.describe());
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        ErrorLogger logger = (ErrorLogger) target;
                        Optional optionalToken = (Optional) p;
                        optionalToken.getClass();
                        // The null check below treats a null from get as "no token".
                        String token = (String) optionalToken.get();
                        Completable completable;
                        if (token != null) {
                            // With a token, the token work is wrapped in an ActionCompletable, so
                            // it runs on subscription. andThen subscribes to the source that
                            // preferences.get returns for the refresh-token key only after that
                            // action completes. Without a token, EmptyCompletable.INSTANCE is
                            // returned instead.
                            TokenActionRunner action = new TokenActionRunner(5, logger, token);
                            completable = new ActionCompletable(action)
                                    .andThen(logger.preferences.get(PreferenceKey.RefreshTokenKey.INSTANCE));
                        } else {
                            completable = EmptyCompletable.INSTANCE;
                            completable.getClass();
                        }
                        return completable;
                    }
                case 23:
                    {
                        ShoppingListProductsInteractionHandler.ProductAction action = (ShoppingListProductsInteractionHandler.ProductAction) target;
                        Throwable error = (Throwable) p;
                        error.getClass();
                        // Pairs the error with the action captured in target, so the result names
                        // which product action failed.
                        return new ShoppingListProductsInteractionHandler.InteractionResult.ErrorResult(error, action);
                    }
                case 22:
                    {
                        ShoppingListDaoImpl dao = (ShoppingListDaoImpl) target;
                        DatabaseConnection connection = (DatabaseConnection) p;
                        connection.getClass();
                        // One row per (entry, list) pair from the inner join, with the entry's
                        // product article aliased as "article" next to all list columns.
                        DbCursor _cursor = connection.prepareStatement("SELECT SLE.productArticle as article, SL.* FROM ShoppingListEntries SLE INNER JOIN ShoppingLists SL ON SLE.shoppingListId = SL.id");
                        Map<Integer, List<ShoppingListWithProducts>> _result;
                        try {
                            int _cursorIndexOfProductArticle = ComposeNodeHelper.getColumnIndex(_cursor, "article");
                            int _cursorIndexOfId = ComposeNodeHelper.getColumnIndex(_cursor, "id");
                            int _cursorIndexOfHash = ComposeNodeHelper.getColumnIndex(_cursor, "hash");
                            int _cursorIndexOfName = ComposeNodeHelper.getColumnIndex(_cursor, "name");
                            int _cursorIndexOfIsActive = ComposeNodeHelper.getColumnIndex(_cursor, "isActive");
                            int _cursorIndexOfIsDefault = ComposeNodeHelper.getColumnIndex(_cursor, "isDefault");
                            int _cursorIndexOfIsMaster = ComposeNodeHelper.getColumnIndex(_cursor, "isMaster");
                            int _cursorIndexOfIsShared = ComposeNodeHelper.getColumnIndex(_cursor, "isShared");
                            int _cursorIndexOfSortOrder = ComposeNodeHelper.getColumnIndex(_cursor, "sortOrder");
                            // First pass over the cursor: records each distinct list id once, each
                            // with an empty list ready for its entries. Repeated ids across rows
                            // hit containsKey and are not overwritten.
                            LongSparseMap<List<ShoppingListEntryEntity>> _collectionShoppingList = new LongSparseMap<>(null);
                            while (_cursor.moveToNext()) {
                                long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                if (!_collectionShoppingList.containsKey(_tmpKey)) {
                                    _collectionShoppingList.put(_tmpKey, new ArrayList<>());
                                }
                            }
                            // The cursor must be rewound before the second pass. Between the
                            // passes the DAO fills the per-id lists in one batch, so each row
                            // below only looks up entries that are already loaded.
                            _cursor.reset();
                            dao.fillEntriesByListIds(connection, _collectionShoppingList);
                            // LinkedHashMap keeps articles in the order they first appear in the
                            // cursor.
                            _result = new LinkedHashMap<>();
                            while (_cursor.moveToNext()) {
                                int _tmpProductArticle = (int) _cursor.getLong(_cursorIndexOfProductArticle);
                                List _item;
                                // Groups lists by article. Example: rows (article 7, list 1),
                                // (article 7, list 2), (article 9, list 1) give {7: [list 1, list
                                // 2], 9: [list 1]}. Both entries for list 1 hold the same products
                                // List object taken from the id map.
                                if (_result.containsKey(_tmpProductArticle)) {
                                    _item = (List) kotlin.collections.a.d(_tmpProductArticle, _result);
                                } else {
                                    _item = new ArrayList<>();
                                    _result.put(_tmpProductArticle, _item);
                                }
                                // The article key is created before this check, so a row whose
                                // list columns are all null still leaves that article mapped to an
                                // empty or partial list. It just adds no list to it.
                                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfHash)
                                        && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsActive)
                                        && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfIsMaster)
                                        && _cursor.isNull(_cursorIndexOfIsShared) && _cursor.isNull(_cursorIndexOfSortOrder)) {
                                    continue;
                                }
                                int _tmpId = (int) _cursor.getLong(_cursorIndexOfId);
                                String _tmpHash = _cursor.getString(_cursorIndexOfHash);
                                String _tmpName = _cursor.getString(_cursorIndexOfName);
                                // SQLite has no boolean type; any nonzero integer reads as true,
                                // zero as false.
                                boolean _tmpIsActive = (int) _cursor.getLong(_cursorIndexOfIsActive) != 0;
                                boolean _tmpIsDefault = (int) _cursor.getLong(_cursorIndexOfIsDefault) != 0;
                                boolean _tmpIsMaster = (int) _cursor.getLong(_cursorIndexOfIsMaster) != 0;
                                boolean _tmpIsShared = (int) _cursor.getLong(_cursorIndexOfIsShared) != 0;
                                int _tmpSortOrder = (int) _cursor.getLong(_cursorIndexOfSortOrder);
                                ShoppingListInfoEntity _tmpRelation = new ShoppingListInfoEntity(_tmpId, _tmpHash, _tmpName,
                                        _tmpIsActive, _tmpIsDefault, _tmpIsMaster, _tmpIsShared, _tmpSortOrder);
                                // Lists are looked up by the id read again from the row; an id
                                // that the first pass did not register would end the whole query
                                // with IllegalStateException.
                                Object _tmpProducts = _collectionShoppingList.get(_cursor.getLong(_cursorIndexOfId));
                                if (_tmpProducts == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                List products = (List) _tmpProducts;
                                _item.add(new ShoppingListWithProducts(_tmpRelation, products));
                            }
                        } finally {
                            _cursor.close();
                        }
                        return _result;
                    }
                case 21:
                    {
                        MvpPresenter presenter = (ShopDetailsPresenter) target;
                        Boolean value = (Boolean) p;
                        ((ShopDetailsView) presenter.getViewState()).showEmptyState();
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        RequestSource source = (RequestSource) target;
                        RequestParams params = (RequestParams) p;
                        params.getClass();
                        // The two halves of params become the fetch arguments in order, and the
                        // resulting Completable is passed through
                        // CompletableFallbacks.withFallback before being returned.
                        return CompletableFallbacks.withFallback(source.dataSource.fetch(params.first, params.second));
                    }
                case 19:
                    {
                        MvpPresenter presenter = (SelectLegalEntityPresenter) target;
                        Throwable error = (Throwable) p;
                        ((SelectLegalEntityView) presenter.getViewState()).setLoading(false);
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        SliderState sliderState = (SliderState) target;
                        OffsetHolder offsetHolder = (OffsetHolder) p;
                        // Toggles the state: reads isOpen and writes its negation. The offset
                        // holder argument plays no part.
                        boolean open = !sliderState.isOpen();
                        sliderState.openState.setValue(open);
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        OrdersRemoteDataSource dataSource = (OrdersRemoteDataSource) target;
                        GetOfflineOrderDetailsQuery.GetOfflineOrderDetailsData data = (GetOfflineOrderDetailsQuery.GetOfflineOrderDetailsData) p;
                        // Only a null check on the cache; the cache is not used further here.
                        dataSource.cache.getClass();
                        if (data != null) {
                            GetOfflineOrderDetailsQuery.OfflineOrderHistory history = data.offlineOrderHistory;
                            if (history != null) {
                                List<GetOfflineOrderDetailsQuery.Item> items = history.items;
                                if (items != null) {
                                    // Only the first item of the history is mapped; later items
                                    // are ignored, and an empty list returns null.
                                    GetOfflineOrderDetailsQuery.Item item = CollectionsKt.firstOrNull(items);
                                    if (item != null) {
                                        Object parsedTime;
                                        try {
                                            Result.Companion companion = Result.Companion;
                                            // Runs DateTime.parse inside a Result-style capture: a
                                            // parse failure becomes a Result.Failure, which the
                                            // next line turns into a null time. The order details
                                            // are still built.
                                            parsedTime = DateTime.parse(item.createdAtLocalTz);
                                        } catch (Throwable parseError) {
                                            Result.Companion companion = Result.Companion;
                                            parsedTime = new Result.Failure(parseError);
                                        }
                                        DateTime time = (DateTime) (parsedTime instanceof Result.Failure ? null : parsedTime);
                                        // invoiceId has no null check, so a missing invoice id
                                        // throws NullPointerException here.
                                        String invoiceId = item.invoiceId.toString();
                                        String orderStoreId = item.storeId;
                                        GetOfflineOrderDetailsQuery.PickupLocation pickupLocation = item.pickupLocation;
                                        GetOfflineOrderDetailsQuery.PickupPoint point;
                                        OfflineOrderDetails.PickupLocation correctPickupLocation;
                                        // A pickup location is kept only when both the location
                                        // and its point exist; otherwise the details carry null.
                                        if (pickupLocation != null && (point = pickupLocation.point) != null) {
                                            correctPickupLocation = new OfflineOrderDetails.PickupLocation(point.id, point.name,
                                                    point.address);
                                        } else {
                                            correctPickupLocation = null;
                                        }
                                        List<GetOfflineOrderDetailsQuery.Product2> products = item.products;
                                        // A null product list is treated as empty, giving an empty
                                        // product list rather than null.
                                        Iterable productItems = (Iterable) (products == null ? EmptyList.INSTANCE : products);
                                        ArrayList correctProducts = new ArrayList<>();
                                        for (GetOfflineOrderDetailsQuery.Product2 product : (Iterable<GetOfflineOrderDetailsQuery.Product2>) productItems) {
                                            String article;
                                            OfflineOrderDetails.Product2 correctProduct;
                                            // Products that are null or have no article are
                                            // dropped. A missing name becomes an empty string; the
                                            // other fields, such as price, quantity and images,
                                            // are copied as they are, with null images replaced by
                                            // an empty list.
                                            if (product != null && (article = product.article) != null) {
                                                List images = product.images;
                                                if (images == null) {
                                                    images = EmptyList.INSTANCE;
                                                }
                                                BigDecimal lineAmount = product.lineAmount;
                                                String name = product.name;
                                                if (name == null) {
                                                    name = "";
                                                }
                                                BigDecimal price = product.price;
                                                BigDecimal quantity = product.quantity;
                                                BigDecimal unitSize = product.unitSize;
                                                String unitType = product.unitType;
                                                correctProduct = new OfflineOrderDetails.Product2(article, images, lineAmount, name,
                                                        price, quantity, unitSize, unitType);
                                            } else {
                                                correctProduct = null;
                                            }
                                            if (correctProduct != null) {
                                                correctProducts.add(correctProduct);
                                            }
                                        }
                                        GetOfflineOrderDetailsQuery.Totals2 totals = item.totals;
                                        // Totals stay null when the query has none; productsCount
                                        // is turned into an int by NumberUtils.toIntValue, the
                                        // other amounts are passed through.
                                        OfflineOrderDetails.Totals2 correctTotals = totals != null
                                                ? new OfflineOrderDetails.Totals2(totals.totalAmount, totals.finalDiscountAmount,
                                                        NumberUtils.toIntValue(totals.productsCount), totals.totalProducts)
                                                : null;
                                        GetOfflineOrderDetailsQuery.PaymentOption itemPaymentOption = item.paymentOption;
                                        if (itemPaymentOption != null) {
                                            paymentOption = new OfflineOrderDetails.PaymentOption(itemPaymentOption.id,
                                                    itemPaymentOption.name);
                                            result = paymentOption;
                                        }
                                        // paymentOption is still null here when the item had no
                                        // payment option.
                                        result = new OfflineOrderDetails(invoiceId, time, orderStoreId, correctPickupLocation,
                                                correctProducts, correctTotals, paymentOption);
                                    }
                                }
                            }
                        }
                        // Null unless data, offlineOrderHistory, items and a first item were all
                        // present.
                        return result;
                    }
                case 15:
                    {
                        PrePermissionInteractorImpl interactor = (PrePermissionInteractorImpl) target;
                        Boolean granted = (Boolean) p;
                        granted.getClass();
                        PermissionFlags flags;
                        boolean shouldShow;
                        // True only when permission was not granted and the flags are neither
                        // enabled nor visible. Example: granted false, isEnabled false, isVisible
                        // false gives true; with granted true the flags are not read and the
                        // result is false.
                        if (!granted && !(flags = interactor.permissionFlags).isEnabled && !flags.isVisible) {
                            shouldShow = true;
                        } else {
                            shouldShow = false;
                        }
                        return shouldShow;
                    }
                case 14:
                    // The value holder's step does all the work; the Integer argument is unboxed,
                    // so a null throws NullPointerException.
                    return ((ValueHolder.IntegerStep) target).process((Integer) p);
                case 13:
                    {
                        Cardholder cardholder = (Cardholder) target;
                        LkStatusResult status = (LkStatusResult) p;
                        status.getClass();
                        // Pairs the captured cardholder with the status so both travel to the next
                        // step together.
                        return new Pair<>(cardholder, status);
                    }
                case 12:
                    {
                        HubFragment fragment = (HubFragment) target;
                        ProductModel product = (ProductModel) p;
                        PropertyReference<Object>[] properties = HubFragment.presenterProperties;
                        product.getClass();
                        // The product type, the screen title, the false flag and the slider type
                        // are fixed, so this callback only serves the special-offers slider on the
                        // hub screen.
                        fragment.getPresenter()
                                .onProductClick(product, HubProductType.SPECIAL_PRODUCT, false,
                                "Спецпредложения",
                                SliderType.Default);
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        GravityInteractor interactor = (GravityInteractor) target;
                        Pair pair = (Pair) p;
                        pair.getClass();
                        ListingPage page = (ListingPage) pair.getFirst();
                        AddressState addressState = (AddressState) pair.getSecond();
                        GravityRepository gravityRepository = interactor.gravityRepository;
                        page.getClass();
                        addressState.getClass();
                        // storeId stays null when the address state yields no store, and the page
                        // context below is then created with a null store id.
                        Integer selectedStoreId = IntegerResultMapper.toInteger(addressState);
                        if (selectedStoreId != null) {
                            storeId = String.valueOf(selectedStoreId.intValue());
                            result = storeId;
                        }
                        gravityRepository.getClass();
                        Activity activity = gravityRepository.activityProvider.getActivity();
                        Completable completable;
                        // Without a current activity there is nothing to send the page event from,
                        // so EmptyCompletable.INSTANCE is used instead of the SDK call.
                        if (activity == null) {
                            completable = EmptyCompletable.INSTANCE;
                            completable.getClass();
                        } else {
                            GravitySDKWrapper sdkWrapper = gravityRepository.sdkWrapper;
                            ai.valdalix.gravity_sdk.models.RequestContext pageContext = gravityRepository.pageContextFactory.create(page, storeId);
                            sdkWrapper.getClass();
                            // andThen waits for completionSubject to finish before subscribing to
                            // the work that whenSdkReady returns. That work carries the page
                            // context and activity, both captured now, not at subscription time.
                            completable = sdkWrapper.completionSubject
                                    .andThen(sdkWrapper.whenSdkReady(new ActionRunner(0, pageContext, activity)));
                        }
                        // The result is wrapped in CouponsCompletableSingle before being returned.
                        return new CouponsCompletableSingle(completable);
                    }
                case 10:
                    {
                        MvpPresenter presenter = (FasolPresenter) target;
                        // An empty label is the only check made here. It sets errors and marks
                        // result non-null, which the next test uses to decide whether errors are
                        // shown.
                        if (((ActionInfo) p).label.length() == 0) {
                            errors = ValidationErrors.EMPTY_ADDRESS;
                            result = errors;
                        }
                        if (result != null) {
                            ((FasolView) presenter.getViewState()).showValidationErrors(errors);
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        CreateOrFetchAdventIdInfoUseCase useCase = (CreateOrFetchAdventIdInfoUseCase) target;
                        Optional storedId = (Optional) p;
                        storedId.getClass();
                        String deviceId = (String) storedId.get();
                        if (deviceId == null) {
                            // A missing stored id is replaced by a fresh random UUID string.
                            deviceId = UUID.randomUUID().toString();
                            deviceId.getClass();
                        }
                        Completable completable;
                        // A missing id is generated and saved before it is returned
                        if (storedId instanceof NoneOption) {
                            // The save is chosen by the Optional's type, NoneOption, not by the
                            // null check above, so an Optional that holds a value is never written
                            // back.
                            completable = useCase.preferences.put(PreferenceKey.DeviceIdKey.INSTANCE, deviceId);
                        } else {
                            completable = EmptyCompletable.INSTANCE;
                            completable.getClass();
                        }
                        // The id is emitted only after the save completes; if the save fails, the
                        // Single fails and no id is emitted.
                        return completable.andThen(Single.just(deviceId));
                    }
                case 8:
                    {
                        PublishSubject subject = (PublishSubject) target;
                        CompletableEvent event = (CompletableEvent) p;
                        // Completed becomes Success; Failed becomes an Error; Started leaves
                        // result null, so nothing is emitted for it. Any other event type goes to
                        // WhenUtils.throwNoBranchMatched.
                        if (event instanceof CompletableEvent.Completed) {
                            result = ShoppingListResult.Success.INSTANCE;
                        } else if (event instanceof CompletableEvent.Failed) {
                            Throwable error = ((CompletableEvent.Failed) event).error;
                            error.getClass();
                            ShoppingListException exception;
                            // An error that is already a ShoppingListException is passed on as it
                            // is; any other throwable is replaced by a new
                            // UnknownShoppingListException, so the original error is not kept in
                            // the result.
                            result = new ShoppingListResult.Error((exception = error instanceof ShoppingListException
                                    ? (ShoppingListException) error : null)
                                    == null ? new UnknownShoppingListException() : exception, null);
                        } else if (!(event instanceof CompletableEvent.Started)) {
                            WhenUtils.throwNoBranchMatched();
                            return result;
                        }
                        if (result != null) {
                            subject.onNext(result);
                        }
                        // Every handled event returns Unit, whether or not something was emitted.
                        result = Unit.INSTANCE;
                        return result;
                    }
                case 7:
                    {
                        CreditCardDaoImpl dao = (CreditCardDaoImpl) target;
                        DatabaseConnection connection = (DatabaseConnection) p;
                        connection.getClass();
                        // Reads every stored card with no filter or ORDER BY, so the list follows
                        // the order the database returns.
                        DbCursor _cursor = connection.prepareStatement("select * from CreditCard");
                        ArrayList _result;
                        try {
                            int _cursorIndexOfId = ComposeNodeHelper.getColumnIndex(_cursor, "credit_card_id");
                            int _cursorIndexOfIsActive = ComposeNodeHelper.getColumnIndex(_cursor, "isActive");
                            int _cursorIndexOfCardholderId = ComposeNodeHelper.getColumnIndex(_cursor, "cardholder_id");
                            int _cursorIndexOfLastName = ComposeNodeHelper.getColumnIndex(_cursor, "authPersonLastName");
                            int _cursorIndexOfFirstName = ComposeNodeHelper.getColumnIndex(_cursor, "authPersonFirstName");
                            int _cursorIndexOfPhoneNumber = ComposeNodeHelper.getColumnIndex(_cursor, "mobilePhoneNo");
                            int _cursorIndexOfEmail = ComposeNodeHelper.getColumnIndex(_cursor, "emailAddress");
                            int _cursorIndexOfBarcode = ComposeNodeHelper.getColumnIndex(_cursor, "barcode");
                            int _cursorIndexOfCustFirstName = ComposeNodeHelper.getColumnIndex(_cursor, "custFirstName");
                            int _cursorIndexOfCustLastName = ComposeNodeHelper.getColumnIndex(_cursor, "custLastName");
                            int _cursorIndexOfTotalCashback = ComposeNodeHelper.getColumnIndex(_cursor, "totalCashback");
                            int _cursorIndexOfTotalCoupons = ComposeNodeHelper.getColumnIndex(_cursor, "total\u0421oupons");
                            int _cursorIndexOfIsCompany = ComposeNodeHelper.getColumnIndex(_cursor, "isCompany");
                            int _cursorIndexOfPromoParticipation = ComposeNodeHelper.getColumnIndex(_cursor, "promoParticipation");
                            int _cursorIndexOfIsDeletable = ComposeNodeHelper.getColumnIndex(_cursor, "isDeletable");
                            int _cursorIndexOfIsFocused = ComposeNodeHelper.getColumnIndex(_cursor, "isFocused");
                            int _cursorIndexOfCardTypeCd = ComposeNodeHelper.getColumnIndex(_cursor, "cardTypeCd");
                            int _cursorIndexOfCardType = ComposeNodeHelper.getColumnIndex(_cursor, "cardTypeDesc");
                            // One CreditCardEntity per row, added in cursor order; an empty table
                            // gives an empty list, not null.
                            _result = new ArrayList<>();
                            while (_cursor.moveToNext()) {
                                int _tmpId = (int) _cursor.getLong(_cursorIndexOfId);
                                // Integer columns stored as 0 or 1 become booleans: nonzero is
                                // true.
                                boolean _tmpIsActive = (int) _cursor.getLong(_cursorIndexOfIsActive) != 0;
                                String _tmpCardholderId = _cursor.getString(_cursorIndexOfCardholderId);
                                String _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                                String _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                                String _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                                String _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                                String _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                                String _tmpCustFirstName = _cursor.getString(_cursorIndexOfCustFirstName);
                                String _tmpCustLastName = _cursor.getString(_cursorIndexOfCustLastName);
                                double _tmpTotalCashback = _cursor.getDouble(_cursorIndexOfTotalCashback);
                                int _tmpTotalCoupons = (int) _cursor.getLong(_cursorIndexOfTotalCoupons);
                                boolean _tmpIsCompany = (int) _cursor.getLong(_cursorIndexOfIsCompany) != 0;
                                String _tmpPromoParticipation = _cursor.getString(_cursorIndexOfPromoParticipation);
                                dao.promoConverter.getClass();
                                // The promo participation column holds JSON text that
                                // PromoParticipationTypeConverter.fromJson turns into a list for
                                // each row.
                                List _data = PromoParticipationTypeConverter.fromJson(_tmpPromoParticipation);
                                boolean _tmpIsDeletable = (int) _cursor.getLong(_cursorIndexOfIsDeletable) != 0;
                                boolean _tmpIsFocused = (int) _cursor.getLong(_cursorIndexOfIsFocused) != 0;
                                // Only the two card-type columns are checked for SQL NULL, and
                                // only they can come out null; the code type goes through
                                // toMetroCardType, the description stays a plain string.
                                MetroCardType _tmpCardTypeCd = _cursor.isNull(_cursorIndexOfCardTypeCd) ? null
                                        : CreditCardDaoImpl.toMetroCardType(_cursor.getString(_cursorIndexOfCardTypeCd));
                                String _tmpCardType = _cursor.isNull(_cursorIndexOfCardType) ? null
                                        : _cursor.getString(_cursorIndexOfCardType);
                                _result.add(new CreditCardEntity(_tmpId, _tmpIsActive, _tmpCardholderId, _tmpLastName,
                                        _tmpFirstName, _tmpPhoneNumber, _tmpEmail, _tmpBarcode, _tmpCustFirstName,
                                        _tmpCustLastName, _tmpTotalCashback, _tmpTotalCoupons, _tmpIsCompany, _data,
                                        _tmpIsDeletable, _tmpIsFocused, _tmpCardTypeCd, _tmpCardType));
                            }
                        } finally {
                            _cursor.close();
                        }
                        return _result;
                    }
                case 6:
                    {
                        CreditCardCouponsUseCase useCase = (CreditCardCouponsUseCase) target;
                        List coupons = (List) p;
                        coupons.getClass();
                        useCase.bonusSource.getClass();
                        Iterable couponItems = (Iterable) coupons;
                        ArrayList correctCoupons = new ArrayList<>();
                        // Keeps the order of the input list; only expired coupons are removed.
                        for (Object coupon : couponItems) {
                            String endDate = ((CouponInfo) coupon).getEndDate();
                            if (endDate != null) {
                                Calendar localCalendar = Calendar.getInstance();
                                // A date that does not match the yyyy-MM-dd pattern makes parse
                                // throw, which ends the whole filtering call rather than skipping
                                // that coupon.
                                Date couponDate = new SimpleDateFormat(DeliveryDateFormat.YYYY_MM_DD.getFormat(),
                                        Locale.getDefault()).parse(endDate);
                                couponDate.getClass();
                                localCalendar.setTime(couponDate);
                                // A coupon stays valid through the whole day after its end date
                                localCalendar.add(6, 1);
                                // Calendar field 6 is DAY_OF_YEAR, so one day is added to the
                                // parsed midnight. A coupon ending on day D is dropped only once
                                // now is strictly after midnight at the start of day D+1, that is,
                                // after day D is over.
                                if (localCalendar.getTime().compareTo(Calendar.getInstance().getTime()) < 0) {
                                    continue;
                                }
                            }
                            // Coupons with no end date are always kept.
                            correctCoupons.add(coupon);
                        }
                        return correctCoupons;
                    }
                case 5:
                    {
                        CategoriesPresenter presenter = (CategoriesPresenter) target;
                        ((Unit) p).getClass();
                        // The Unit argument is only null-checked; the result is the repository's
                        // authorisation stream.
                        return presenter.authInteractor.repository.observeAuthorisation();
                    }
                case 4:
                    {
                        BasketRemoteDataSource dataSource = (BasketRemoteDataSource) target;
                        ConfigResult response = (ConfigResult) p;
                        response.getClass();
                        // The raw data of the response is cast to the draft-address query data; it
                        // may be null, and every use below checks for that.
                        GetOrderDraftAddressAndDeliveryAddressQuery.QueryData queryData = (GetOrderDraftAddressAndDeliveryAddressQuery.QueryData) response.data;
                        GetOrderDraftAddressAndDeliveryAddressQuery.OrderDraft orderDraft;
                        OrderDraftAddress orderDraftAddress;
                        if (queryData != null && (orderDraft = queryData.orderDraft) != null) {
                            SelectedAddressInfo selectedAddressInfo = orderDraft.selectedAddressInfo;
                            dataSource.basketMapper.getClass();
                            // The draft's selected address is mapped only when both the query data
                            // and the order draft exist.
                            orderDraftAddress = OrderDraftAddressMapper.fromSelectedAddress(selectedAddressInfo);
                        } else {
                            orderDraftAddress = null;
                        }
                        List<GetOrderDraftAddressAndDeliveryAddressQuery.AddressWithCoordinates> addresses;
                        ArrayList deliveryAddresses;
                        if (queryData != null && (addresses = queryData.address) != null) {
                            dataSource.basketMapper.getClass();
                            Iterable<GetOrderDraftAddressAndDeliveryAddressQuery.AddressWithCoordinates> addressItems = (Iterable) addresses;
                            // The list is presized from the source size, or from 10 when the size
                            // can't be read; there is one output address per source item.
                            deliveryAddresses = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(addressItems, 10));
                            for (GetOrderDraftAddressAndDeliveryAddressQuery.AddressWithCoordinates item : addressItems) {
                                GetOrderDraftAddressAndDeliveryAddressQuery.Address address;
                                GetOrderDraftAddressAndDeliveryAddressQuery.Coordinates coordinates;
                                int addressId;
                                // A null item or an item without an address gives id 0 and null
                                // text fields; coordinates are read separately, so an address can
                                // come with null latitude and longitude.
                                if (item != null && (address = item.address) != null) {
                                    addressId = address.id;
                                } else {
                                    addressId = 0;
                                }
                                Double latitude;
                                if (item != null && (coordinates = item.coordinates) != null) {
                                    latitude = coordinates.latitude;
                                } else {
                                    latitude = null;
                                }
                                Double longitude;
                                if (item != null && (coordinates = item.coordinates) != null) {
                                    longitude = coordinates.longitude;
                                } else {
                                    longitude = null;
                                }
                                String fullAddress;
                                if (item != null && (address = item.address) != null) {
                                    fullAddress = address.fullAddress;
                                } else {
                                    fullAddress = null;
                                }
                                String floor;
                                if (item != null && (address = item.address) != null) {
                                    floor = address.floor;
                                } else {
                                    floor = null;
                                }
                                String flatNumber;
                                if (item != null && (address = item.address) != null) {
                                    flatNumber = address.flatNumber;
                                } else {
                                    flatNumber = null;
                                }
                                String street;
                                if (item != null && (address = item.address) != null) {
                                    street = address.street;
                                } else {
                                    street = null;
                                }
                                String city;
                                if (item != null && (address = item.address) != null) {
                                    city = address.city;
                                } else {
                                    city = null;
                                }
                                String building;
                                if (item != null && (address = item.address) != null) {
                                    building = address.building;
                                } else {
                                    building = null;
                                }
                                String entrance;
                                if (item != null && (address = item.address) != null) {
                                    entrance = address.entrance;
                                } else {
                                    entrance = null;
                                }
                                String intercom;
                                if (item != null && (address = item.address) != null) {
                                    intercom = address.intercom;
                                } else {
                                    intercom = null;
                                }
                                String comment;
                                if (item != null && (address = item.address) != null) {
                                    comment = address.comment;
                                } else {
                                    comment = null;
                                }
                                // The two empty strings and the trailing false, 16384, null are
                                // fixed arguments; only the fields read above vary per address.
                                deliveryAddresses.add(new DeliveryAddress(addressId, latitude, longitude, fullAddress, city, "",
                                        street, building, "", entrance, intercom, floor, flatNumber, comment,
                                        false, 16384, null));
                            }
                        } else {
                            deliveryAddresses = null;
                        }
                        GetOrderDraftAddressAndDeliveryAddressQuery.LogisticOrderType logisticOrderType;
                        DeliveryInfoResponse.Logistics logistics;
                        // Logistics are built only when the draft has a logistic order type; null
                        // id lists become empty ones before CollectionsKt.J is applied.
                        if (queryData != null && (orderDraft = queryData.orderDraft) != null
                                && (logisticOrderType = orderDraft.logisticOrderType) != null) {
                            dataSource.basketMapper.getClass();
                            List<String> courierIds;
                            List<String> pickupIds;
                            logistics = new DeliveryInfoResponse.Logistics(
                                    CollectionsKt.J((Iterable) ((courierIds = logisticOrderType.courierLogisticsIds) == null
                                            ? EmptyList.INSTANCE : courierIds)),
                                    CollectionsKt.J((Iterable) ((pickupIds = logisticOrderType.pickupLogisticsIds) == null
                                            ? EmptyList.INSTANCE : pickupIds)));
                        } else {
                            logistics = null;
                        }
                        // Returns NoneOption only when both the draft address and the address list
                        // are missing; otherwise a response is wrapped even if one part or the
                        // logistics is null.
                        return orderDraftAddress == null && deliveryAddresses == null ? NoneOption.INSTANCE
                                : OptionalValues.of(new DeliveryInfoResponse(orderDraftAddress, deliveryAddresses, logistics));
                    }
                case 3:
                    {
                        BasketInteractor interactor = (BasketInteractor) target;
                        ((Unit) p).getClass();
                        // The Unit argument is only null-checked; each call asks the basket
                        // repository to merge the order draft in MERGE mode, with
                        // CompletableFallbacks.withFallback applied.
                        return CompletableFallbacks.withFallback(interactor.basketRepository.mergeOrderDraft(OrderDraftMergeType.MERGE));
                    }
                case 2:
                    return BalloonKt.g((ComposeView) target, (Context) p);
                case 1:
                    {
                        ShopRepository repository = (ShopRepository) target;
                        Triple input = (Triple) p;
                        input.getClass();
                        Optional orderDraftOptional = (Optional) input.getFirst();
                        String shopLabel = (String) input.getSecond();
                        Integer allowedWeight = (Integer) input.getThird();
                        // The draft is null when the Optional is empty; every read below checks
                        // for that.
                        OrderDraftAddress orderDraft = (OrderDraftAddress) orderDraftOptional.get();
                        ShopStorage shopStorage = repository.shopStorage;
                        // Courier shipping only when a draft exists and its order type is
                        // DELIVERY; no draft or any other type means pickup.
                        ShippingMethod method = (orderDraft != null ? orderDraft.getOrderType() : null) == OrderType.DELIVERY
                                ? ShippingMethod.BY_COURIER : ShippingMethod.PICKUP;
                        Address address;
                        if (orderDraft != null) {
                            address = orderDraft.getAddress();
                        } else {
                            address = null;
                        }
                        allowedWeight.getClass();
                        // Unboxing a null allowed weight would fail; the getClass call above
                        // rejects null first with a NullPointerException.
                        int weight = allowedWeight;
                        shopStorage.getClass();
                        method.getClass();
                        // Both names default to the address's full address, or null without an
                        // address; the switch below may replace them with the shop label.
                        String shopName = address != null ? address.getFullAddress() : null;
                        String shopAddress = address != null ? address.getFullAddress() : null;
                        int[] switchMap = ShopStorage.WhenMappings.$SwitchMap$app$metro$digital$leto$metro_android$user$data$model$ShippingMethod;
                        // The first mapped branch sets the shop name to the label and has no
                        // break, so it falls into the second branch's block. There the same
                        // mapping is checked again to decide the shop address.
                        switch (switchMap[method.ordinal()]) {
                            case 1:
                                shopName = shopLabel;
                            case 2:
                                {
                                    // Same mapping again: in the first branch the shop address
                                    // becomes the label too, in the second both keep the full
                                    // address of the draft.
                                    switch (switchMap[method.ordinal()]) {
                                        case 1:
                                            shopAddress = shopLabel;
                                            break;
                                        case 2:
                                            break;
                                        default:
                                            WhenUtils.throwNoBranchMatched();
                                            return null;
                                    }
                                    // Each detail is null when there is no address, so a pickup
                                    // without a draft gets an AddressDetails filled with nulls.
                                    AddressDetails addressDetails = new AddressDetails(address != null
                                            ? address.getFlatNumber() : null,
                                            address != null ? address.getEntrance() : null,
                                            address != null ? address.getIntercom() : null,
                                            address != null ? address.getFloor() : null,
                                            address != null ? address.getComment() : null);
                                    // The label is always passed as its own argument as well,
                                    // whichever branch ran, along with the unboxed weight.
                                    return new ShippingInfo(method, address, shopName, shopLabel, shopAddress, addressDetails,
                                            weight, false, 128, null);
                                }
                            default:
                                WhenUtils.throwNoBranchMatched();
                                break;
                        }
                        return null;
                    }
                case 0:
                    {
                        ShoppingListCommand.AddToShoppingList command = (ShoppingListCommand.AddToShoppingList) target;
                        ((ShoppingListResult.Added) p).getClass();
                        // Only the list id from the captured command goes into the message; the
                        // Added result is only null-checked.
                        return new ShoppingListMessage.Internal.OnAddToShoppingListLoaded(command.shoppingListId);
                    }
                default:
                    {
                        UserInteractor interactor = (UserInteractor) target;
                        ((Optional) p).getClass();
                        // The customer id is read synchronously when invoke runs, not when the
                        // returned Single is subscribed.
                        String customerId = interactor.cardholderRepository.getCustomerId();
                        if (customerId != null) {
                            result = Single.just(customerId);
                        } else {
                            // Without a customer id, ValueChecks.failMissing is called and result
                            // stays null.
                            ValueChecks.failMissing();
                        }
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable leaves invoke as it is, checked or not, without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Because of type erasure the cast to T is not checked at run time, so this method throws the
     * original throwable. The compiler then accepts checked exceptions that invoke does not
     * declare; the RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
