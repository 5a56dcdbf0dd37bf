/*
 * Implements a single Kotlin Function1 whose behavior is chosen per instance. The constructor
 * stores a case number and a context object, and invoke switches on that number to run one of many
 * unrelated transformations on its argument. The cases map network and database results into app
 * models, turn screen and navigation commands into Rx streams, push values into presenters,
 * subjects and stores, and translate network failures into typed exceptions. Each case casts the
 * context and the argument to the types it expects, so the number and context passed together must
 * match or invoke fails with a ClassCastException. Any Throwable raised inside a case leaves
 * invoke unchanged.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.metro.digital.leto.metro_android.account.creditcards.db.CreditCardEntity;
import app.metro.digital.leto.metro_android.account.creditcards.db.PromoParticipationTypeConverter;
import app.metro.digital.leto.metro_android.account.creditcards.domain.MetroCardType;
import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;
import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerPresenter;
import app.metro.digital.leto.metro_android.basket_api.type.HistoryOrderType;
import app.metro.digital.leto.metro_android.cache.image_cache.domain.caching_handler.ImageCachingHandler;
import app.metro.digital.leto.metro_android.core.retrofit.exception.BadRequestException;
import app.metro.digital.leto.metro_android.core.retrofit.exception.ConflictException;
import app.metro.digital.leto.metro_android.core.retrofit.exception.ForbiddenException;
import app.metro.digital.leto.metro_android.core.retrofit.exception.InternalServerException;
import app.metro.digital.leto.metro_android.core.retrofit.exception.NoConnectionException;
import app.metro.digital.leto.metro_android.core.retrofit.exception.NotAcceptableException;
import app.metro.digital.leto.metro_android.core.retrofit.exception.PreconditionFailedException;
import app.metro.digital.leto.metro_android.core.retrofit.exception.UnauthorizedException;
import app.metro.digital.leto.metro_android.core.rx.RxThrowable;
import app.metro.digital.leto.metro_android.fasol.presenter.FasolPresenter;
import app.metro.digital.leto.metro_android.fasol.util.ValidationErrors;
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation.CashbackDetailPresenter;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.data.StateChoice;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.presenter.MetropolisPresenter;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.tea.ProfileInfoDetailsCommand;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileAction;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent;
import app.metro.digital.leto.metro_android.flow.profile.router.ProfileRouterCommand;
import app.metro.digital.leto.metro_android.flow.profile.router.ProfileRouterPresenter;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem;
import app.metro.digital.leto.metro_android.main_activity.MainActivityPresenter;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.metropolia_new.presentation.directional.MetropoliaDirectionalPresenter;
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingFragment;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListException;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.UnknownShoppingListException;
import app.metro.digital.leto.metro_android.sliders.domain.model.SliderType;

import com.metro.tea.core.store.StoreImpl;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import moxy.MvpPresenter;

import org.joda.time.DateTime;

import retrofit2.HttpException;

/**
 * One function object standing for many small lambdas; {@code $classId} selects the body
 * and {@code $context} is the object the selected body works on.
 */
public final class DispatchingFunction3 implements Function1 {
    /**
     * Chooses the case that invoke runs and is fixed at construction. Any number without a case of
     * its own falls to the default branch.
     */
    public final int $classId;
    /**
     * The object the chosen case casts and works on. Cases 1, 5, 16 and 17 ignore it and use only
     * the argument.
     */
    public final Object $context;

    /**
     * Nothing here ties i to a context type. A mismatch only shows up on the first invoke, as a
     * ClassCastException.
     */
    public DispatchingFunction3(int i, Object context) {
        this.$classId = i;
        this.$context = context;
    }

    /**
     * The return type depends on the case. It is Unit for side-effect cases, or a stream, a model,
     * an index, or null on some fallback paths, so callers must know which case they hold.
     */
    @Override
    public final Object invoke(Object p0) {
        // The try wraps every case so that checked exceptions from called code can leave invoke,
        // whose Function1 signature declares none.
        try {
            switch (this.$classId) {
                case 0:
                    // Returns a fixed marker when the element is the context collection itself, so
                    // a collection that contains itself does not print through its own string
                    // form. Every other element goes through String.valueOf, which gives "null"
                    // for null.
                    return p0 == (BaseCollection) this.$context ? "(this Collection)" : String.valueOf(p0);
                case 1: {
                    ConfigResult result = (ConfigResult) p0;
                    SaveShippingStoreIdInBasketMutation.Data data = (SaveShippingStoreIdInBasketMutation.Data) result.data;
                    SaveShippingStoreIdInBasketMutation.SaveOrderDraft saveOrderDraft;
                    ShippingAddress address;
                    // The assignments inside the condition walk data and then saveOrderDraft. If
                    // either is null, the address stays null instead of throwing.
                    if (data != null && (saveOrderDraft = data.saveOrderDraft) != null) {
                        SelectedAddressInfo selectedAddressInfo = saveOrderDraft.selectedAddressInfoDTO;
                        address = BasketMapper.mapAddressInfo(selectedAddressInfo);
                    } else {
                        address = null;
                    }
                    // A missing draft still yields a return value, because toOptional receives
                    // null instead of an address.
                    return OptionalFunctionsKt.toOptional(address);
                }
                case 2: {
                    CardEffectHandler handler = (CardEffectHandler) this.$context;
                    CardQrCommand cardAction = (CardQrCommand) p0;
                    Observable observable;
                    // Each command subtype maps to its own stream. The Observable is only built
                    // and returned here; nothing in this case subscribes to it.
                    if (cardAction instanceof CardQrCommand.LoadCardBanners) {
                        // Banners come from the store's Single and are flat-mapped through a
                        // mapping that captures the handler. They are then converted with
                        // singleToRetryableIoNoDelay and mapped into the result type.
                        Single single = handler.store.loadBanners();
                        BannerMappingFunction bannerMapping = new BannerMappingFunction(3, handler);
                        FlatMapFunctionAdapter flatMapAdapter = new FlatMapFunctionAdapter(4, bannerMapping);
                        Observable bannersObservable = ObservableSchedulers.singleToRetryableIoNoDelay(
                                new SingleFlatMap<>(single, flatMapAdapter).l(5L, TimeUnit.SECONDS));
                        BannersMatchFunction matchFunction = new BannersMatchFunction(3);
                        observable = bannersObservable.map(new MapFunctionAdapter(4, matchFunction));
                    } else if (cardAction instanceof CardQrCommand.GenerateBarcode) {
                        CardQrCommand.GenerateBarcode generateBarcode = (CardQrCommand.GenerateBarcode) cardAction;
                        // The barcode is produced by a CallableSingle wrapping the command, and
                        // its stream is then mapped to a result the same way as the banners.
                        BarcodeGenerator barcodeGenerator = new BarcodeGenerator(generateBarcode);
                        Observable barcodeObservable = ObservableSchedulers.singleToRetryableIoNoDelay(
                                new CallableSingle<>(barcodeGenerator).k(AppSchedulers.computation));
                        BarcodeResultFunction resultFunction = new BarcodeResultFunction(3);
                        observable = barcodeObservable.map(new BarcodeMapAdapter(6, resultFunction));
                    } else if (cardAction instanceof CardQrCommand.HandleDeepLink) {
                        CardQrCommand.HandleDeepLink handleDeepLink = (CardQrCommand.HandleDeepLink) cardAction;
                        // Opening the deep link is converted to an Observable so that every branch
                        // of this case returns the same type.
                        observable = ObservableSchedulers.completableToObservableIo(DeeplinkIntentHandler.openDeeplink(
                                handler.deeplinkRouter, handleDeepLink.url, null, false, 6));
                    } else {
                        // An unknown command subtype reaches noBranchMatched. If that call
                        // returns, the case returns null.
                        WhenChecks.noBranchMatched();
                        observable = null;
                    }
                    return observable;
                }
                case 3: {
                    CashbackDetailPresenter presenter = (CashbackDetailPresenter) this.$context;
                    FilterState filterState = (FilterState) p0;
                    // A disabled filter sends an empty query instead of its leftover text. For
                    // example, isEnabled false with text "milk" emits "", while isEnabled true
                    // emits "milk".
                    String query = filterState.isEnabled ? filterState.text : "";
                    presenter.searchQuery.onNext(query);
                    return Unit.INSTANCE;
                }
                case 4: {
                    PublishSubject subject = (PublishSubject) this.$context;
                    Resource2 resource = (Resource2) p0;
                    Object action;
                    // Data emits only Created. Error emits Created first and then ErrorOccurred,
                    // so listeners see the resource before the error. Loading emits nothing.
                    if (resource instanceof Resource2.Data) {
                        action = new ShoppingListAction3.Created(resource);
                    } else if (resource instanceof Resource2.Error) {
                        subject.onNext(new ShoppingListAction3.Created(resource));
                        Throwable error = ((Resource2.Error) resource).error;
                        // A null error or one that is not a ShoppingListException is replaced by
                        // UnknownShoppingListException, so ErrorOccurred always carries a
                        // ShoppingListException.
                        ShoppingListException shoppingListException =
                                error instanceof ShoppingListException ? (ShoppingListException) error : null;
                        action = new ShoppingListAction3.ErrorOccurred(shoppingListException == null
                                ? new UnknownShoppingListException() : shoppingListException, null);
                    } else {
                        if (!(resource instanceof Resource2.Loading)) {
                            WhenChecks.noBranchMatched();
                            return null;
                        }
                        action = null;
                    }
                    if (action != null) {
                        subject.onNext(action);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    // Reads straight from the connection passed as the argument. The context is
                    // not used.
                    DatabaseConnection connection = (DatabaseConnection) p0;
                    // Only the first row of active cards is read. Any further rows are ignored,
                    // and an empty result gives null.
                    DbCursor prepareStatement = connection.prepareStatement("select * from CreditCard where isActive = '1'");
                    CreditCardEntity entity;
                    try {
                        // Column indexes are looked up by name once, before the cursor moves, so
                        // the reads below do not depend on the column order in the table.
                        int t = ComposeNodeHelper.getColumnIndexOrThrow(prepareStatement, "credit_card_id");
                        int t2 = ComposeNodeHelper.getColumnIndexOrThrow(prepareStatement, "isActive");
                        int t3 = ComposeNodeHelper.getColumnIndexOrThrow(prepareStatement, "cardholder_id");
                        int t4 = ComposeNodeHelper.getColumnIndexOrThrow(prepareStatement, "authPersonLastName");
                        int t5 = ComposeNodeHelper.getColumnIndexOrThrow(prepareStatement, "authPersonFirstName");
                        int t6 = ComposeNodeHelper.getColumnIndexOrThrow(prepareStatement, "mobilePhoneNo");
                        int t7 = ComposeNodeHelper.getColumnIndexOrThrow(prepareStatement, "emailAddress");
                        int t8 = ComposeNodeHelper.getColumnIndexOrThrow(prepareStatement, "barcode");
                        int t9 = ComposeNodeHelper.getColumnIndexOrThrow(prepareStatement, "custFirstName");
                        int t10 = ComposeNodeHelper.getColumnIndexOrThrow(prepareStatement, "custLastName");
                        int t11 = ComposeNodeHelper.getColumnIndexOrThrow(prepareStatement, "totalCashback");
                        int t12 = ComposeNodeHelper.getColumnIndexOrThrow(prepareStatement, "total\u0421oupons");
                        int t13 = ComposeNodeHelper.getColumnIndexOrThrow(prepareStatement, "isCompany");
                        int t14 = ComposeNodeHelper.getColumnIndexOrThrow(prepareStatement, "promoParticipation");
                        int t15 = ComposeNodeHelper.getColumnIndexOrThrow(prepareStatement, "isDeletable");
                        int t16 = ComposeNodeHelper.getColumnIndexOrThrow(prepareStatement, "isFocused");
                        int t17 = ComposeNodeHelper.getColumnIndexOrThrow(prepareStatement, "cardTypeCd");
                        int t18 = ComposeNodeHelper.getColumnIndexOrThrow(prepareStatement, "cardTypeDesc");
                        // When moveToFirst returns false there is no active card, and the case
                        // returns a null entity.
                        if (prepareStatement.moveToFirst()) {
                            int i2 = (int) prepareStatement.getLong(t);
                            // Boolean columns are stored as integers, and any nonzero value counts
                            // as true: 1 or 2 give true, and 0 gives false.
                            boolean z = ((int) prepareStatement.getLong(t2)) != 0;
                            String string = prepareStatement.getString(t3);
                            String string2 = prepareStatement.getString(t4);
                            String string3 = prepareStatement.getString(t5);
                            String string4 = prepareStatement.getString(t6);
                            String string5 = prepareStatement.getString(t7);
                            String string6 = prepareStatement.getString(t8);
                            String string7 = prepareStatement.getString(t9);
                            String string8 = prepareStatement.getString(t10);
                            double d = prepareStatement.getDouble(t11);
                            int i3 = (int) prepareStatement.getLong(t12);
                            boolean z2 = ((int) prepareStatement.getLong(t13)) != 0;
                            String string9 = prepareStatement.getString(t14);
                            // The stored promoParticipation text is turned into a list by the type
                            // converter before the entity is built.
                            List promoParticipation = PromoParticipationTypeConverter.fromJson(string9);
                            boolean z3 = ((int) prepareStatement.getLong(t15)) != 0;
                            boolean z4 = ((int) prepareStatement.getLong(t16)) != 0;
                            // Only these last two columns are checked with isNull before reading.
                            // The card type text is converted to an enum by the DAO helper, and a
                            // NULL stays null.
                            MetroCardType cardType = prepareStatement.isNull(t17) ? null
                                    : CreditCardDaoImpl.toMetroCardType(prepareStatement.getString(t17));
                            String cardTypeDesc = prepareStatement.isNull(t18) ? null : prepareStatement.getString(t18);
                            entity = new CreditCardEntity(i2, z, string, string2, string3, string4, string5, string6,
                                    string7, string8, d, i3, z2, promoParticipation, z3, z4, cardType, cardTypeDesc);
                        } else {
                            entity = null;
                        }
                    } finally {
                        // The finally block closes the cursor whether the reads succeed or a
                        // lookup or read throws.
                        prepareStatement.close();
                    }
                    return entity;
                }
                case 6: {
                    MvpPresenter fasolPresenter = (FasolPresenter) this.$context;
                    Integer it3 = (Integer) p0;
                    ValidationErrors errors;
                    // Only -1 maps to a validation error; any other value leaves the view
                    // untouched. For example, -1 shows EMPTY_I_WANT, while 0 or 5 show nothing. A
                    // null argument throws when unboxed.
                    if (it3.intValue() == -1) {
                        errors = ValidationErrors.EMPTY_I_WANT;
                    } else {
                        errors = null;
                    }
                    if (errors != null) {
                        ((FasolView) fasolPresenter.getViewState()).showValidationErrors(errors);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    ErrorMapper errorMapper = (ErrorMapper) this.$context;
                    Throwable error = (Throwable) p0;
                    // The error is not rethrown here. It first passes through the mapper, and the
                    // mapper's result goes to Single.e, whose return value is this case's result.
                    return Single.e(errorMapper.onError(error));
                }
                case 8: {
                    HubFragment hubFragment = (HubFragment) this.$context;
                    ProductModel it4 = (ProductModel) p0;
                    // Product clicks from this hub section are reported with a fixed section label
                    // and the default slider type.
                    hubFragment.getPresenter7()
                            .onProductClicked(it4,
                                    "\u0421\u043f\u0435\u0446\u043f\u0440\u0435\u0434\u043b\u043e\u0436\u0435\u043d\u0438\u044f",
                                    SliderType.Default);
                    return Unit.INSTANCE;
                }
                case 9: {
                    ImageCachingHandler cachingHandler = (ImageCachingHandler) this.$context;
                    // Pushes a bare Unit to updateSignal, which carries the event and no data. The
                    // same Unit instance is also the return value.
                    StateSubject<Unit> updateSignal = cachingHandler.updateSignal;
                    Unit unit = Unit.INSTANCE;
                    updateSignal.onNext(unit);
                    return unit;
                }
                case 10:
                    // Pairs the captured cardholder with each incoming status result, so later
                    // steps receive both together.
                    return new Pair<>((Cardholder) this.$context, (LkStatusResult) p0);
                case 11: {
                    DeeplinkActions deeplinkActions = (DeeplinkActions) this.$context;
                    NavigationAction navigationAction = (NavigationAction) p0;
                    Observable lkStatusResultOut;
                    // HandleDeepLink forwards both the link and its source to openDeeplink.
                    // UpdateDialogState asks the dialog handler to show the given dialog type in
                    // the given state.
                    if (navigationAction instanceof NavigationAction.HandleDeepLink) {
                        NavigationAction.HandleDeepLink handleDeepLink = (NavigationAction.HandleDeepLink) navigationAction;
                        lkStatusResultOut = DeeplinkIntentHandler.openDeeplink(deeplinkActions.router,
                                handleDeepLink.deepLink, handleDeepLink.source, false, 4).o(AppSchedulers.mainThread).q();
                    } else if (navigationAction instanceof NavigationAction.UpdateDialogState) {
                        NavigationAction.UpdateDialogState updateDialogState = (NavigationAction.UpdateDialogState) navigationAction;
                        lkStatusResultOut = ObservableSchedulers.completableToObservableIo(
                                deeplinkActions.dialogHandler.showDialog(updateDialogState.dialogType, updateDialogState.state));
                    } else {
                        // Unknown action subtypes are handled as in case 2: noBranchMatched is
                        // called, then the case returns null.
                        WhenChecks.noBranchMatched();
                        lkStatusResultOut = null;
                    }
                    return lkStatusResultOut;
                }
                case 12: {
                    MainActivityPresenter presenter = (MainActivityPresenter) this.$context;
                    Throwable error = (Throwable) p0;
                    // The error is logged through the presenter's logger before the view is told
                    // to close the screen.
                    ThrowableLogger e = presenter.getThrowableLogger();
                    RxThrowable.createFor(e).invoke(error);
                    ((MainActivityView) presenter.getViewState()).closeScreen();
                    return Unit.INSTANCE;
                }
                case 13: {
                    MapAddressPickerDialogFragment fragment = (MapAddressPickerDialogFragment) this.$context;
                    Boolean it5 = (Boolean) p0;
                    MapAddressPickerPresenter presenter3 = fragment.getPresenter3();
                    // A null argument throws here, on unboxing.
                    boolean booleanValue = it5;
                    // GPS state is read from the fragment at the moment the callback runs, then
                    // combined with the boolean argument into one LocationState.
                    boolean gpsEnabled = DeliveryUiUtils.isGpsEnabled(fragment);
                    LocationState locationState = new LocationState(booleanValue, gpsEnabled);
                    StoreImpl storeImpl = presenter3.storeImpl;
                    OnFetchUserLocation intent = new OnFetchUserLocation(locationState);
                    // The intent is delivered by calling onNext directly on the store machine's
                    // intents subject.
                    storeImpl.machine.intents.onNext(intent);
                    return Unit.INSTANCE;
                }
                case 14: {
                    MetropoliaDirectionalPresenter metropoliaDirectionalPresenter = (MetropoliaDirectionalPresenter) this.$context;
                    MetropoliaState state = (MetropoliaState) p0;
                    MappedSingle result;
                    // Only an active state builds the zipped authorization-and-data request. An
                    // inactive one calls Failures.illegalState with a message and, if that
                    // returns, the case returns null.
                    if (state.active) {
                        Single<Boolean> authorized = metropoliaDirectionalPresenter.authInteractor.authRepository.isAuthorized();
                        Single metropolia = metropoliaDirectionalPresenter.homeMetropoliaInteractor.getMetropolia().o();
                        // PairCombiner3 joins the authorization flag with the loaded data.
                        // DirectionalResultFunction, which captures the presenter, then maps the
                        // combined value.
                        Single zipped = Single.p(authorized, metropolia, PairCombiner3.INSTANCE);
                        DirectionalResultFunction resultFunction = new DirectionalResultFunction(14, metropoliaDirectionalPresenter);
                        ZipFunctionAdapter adapter = new ZipFunctionAdapter(1, resultFunction);
                        result = new MappedSingle<>(zipped, adapter);
                    } else {
                        Failures.illegalState("Metropolis is not available");
                        result = null;
                    }
                    return result;
                }
                case 15: {
                    MetropolisPresenter metropolisPresenter = (MetropolisPresenter) this.$context;
                    Resource2 it6 = (Resource2) p0;
                    StateSubject<Resource2<MetropoliaSticker>> stateSubject = metropolisPresenter.catalogState;
                    Resource2 mapped;
                    // Loading and Error resources go to the state subject unchanged. Only Data is
                    // narrowed down to its sticker.
                    if (!(it6 instanceof Resource2.Loading)) {
                        if (it6 instanceof Resource2.Data) {
                            try {
                                MetropoliaSticker sticker =
                                        ((MetropoliaVisualElements) ((Resource2.Data) it6).data).virtualSticker;
                                // a missing sticker ends up as an error resource
                                sticker.getClass();
                                long timestamp = ((Resource2.Data) it6).timestamp;
                                mapped = new Resource2.Data<>(timestamp, sticker);
                            } catch (Throwable e) {
                                // The replacement Error keeps the timestamp of the Data resource
                                // it stands in for.
                                mapped = new Resource2.Error(((Resource2.Data) it6).timestamp, e);
                            }
                        } else {
                            if (!(it6 instanceof Resource2.Error)) {
                                WhenChecks.noBranchMatched();
                                return null;
                            }
                            mapped = it6;
                        }
                    } else {
                        mapped = it6;
                    }
                    // The state subject receives the mapped sticker resource, while the view on
                    // the next line is shown the original, unmapped resource.
                    stateSubject.onNext(mapped);
                    ((MetropolisView) metropolisPresenter.getViewState()).showState(it6);
                    return Unit.INSTANCE;
                }
                case 16: {
                    MetropolisCatalogDto catalogDto = (MetropolisCatalogDto) p0;
                    // Each null text field in the catalog and its groups and items becomes an
                    // empty string. Numbers and flags go through the NumberUtils helpers instead
                    // of being copied as they are.
                    String d2 = catalogDto.getTitle();
                    if (d2 == null) {
                        d2 = "";
                    }
                    String b = catalogDto.getDescription();
                    if (b == null) {
                        b = "";
                    }
                    int balance = NumberUtils.orZero(catalogDto.getBalance());
                    boolean enabled = NumberUtils.orFalse(catalogDto.getEnabled());
                    String f = catalogDto.getImageUrl();
                    if (f == null) {
                        f = "";
                    }
                    boolean visible = NumberUtils.orFalse(catalogDto.getVisible());
                    Iterable<CatalogItemsDto> groups = (Iterable) catalogDto.getItems();
                    // The list is presized from the number of groups through sizeOrDefault, with
                    // 10 as the fallback capacity.
                    ArrayList arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(groups, 10));
                    // Every group, and every item inside it, is converted in source order; nothing
                    // is filtered out.
                    for (CatalogItemsDto catalogItemsDto : groups) {
                        String e2 = catalogItemsDto.getTitle();
                        if (e2 == null) {
                            e2 = "";
                        }
                        String d3 = catalogItemsDto.getDescription();
                        if (d3 == null) {
                            d3 = "";
                        }
                        String a = catalogItemsDto.getImageUrl();
                        if (a == null) {
                            a = "";
                        }
                        int position = NumberUtils.orZero(catalogItemsDto.getPosition());
                        boolean active = NumberUtils.isTrue(catalogItemsDto.getActive());
                        Iterable<CatalogItemDto> itemDtos = (Iterable) catalogItemsDto.getItems();
                        ArrayList<CatalogItem> arrayList3 = new ArrayList<>(CollectionUtils.sizeOrDefault(itemDtos, 10));
                        for (CatalogItemDto catalogItemDto : itemDtos) {
                            String a2 = catalogItemDto.getName();
                            String str2 = a2 != null ? a2 : "";
                            arrayList3.add(new CatalogItem(str2, NumberUtils.orZero(catalogItemDto.getPrice()),
                                    NumberUtils.orZero(catalogItemDto.getQuantity()), StateChoice.ITEM_INVISIBLE,
                                    NumberUtils.isTrue(catalogItemDto.getActive())));
                        }
                        int sortOrder = NumberUtils.orZero(catalogItemsDto.getSortOrder());
                        arrayList2.add(new CatalogItems(e2, d3, a, position, active, arrayList3, false, "", sortOrder));
                    }
                    return new MetropolisCatalog(d2, b, balance, enabled, f, visible, arrayList2);
                }
                case 17: {
                    GetAllOrdersListQuery.Data data3 = (GetAllOrdersListQuery.Data) p0;
                    GetAllOrdersListQuery.AllOrdersHistory allOrdersHistory;
                    List<GetAllOrdersListQuery.Item> list;
                    // The chain guards data, allOrdersHistory and items. If any of them is null,
                    // IllegalStates.raise is called and, if it returns, the case returns null.
                    if (data3 != null && (allOrdersHistory = data3.allOrdersHistory) != null
                            && (list = allOrdersHistory.items) != null) {
                        ArrayList orders = CollectionsKt.J((Iterable) list);
                        ArrayList arrayList4 = new ArrayList<>();
                        for (GetAllOrdersListQuery.Item item : (ArrayList<GetAllOrdersListQuery.Item>) orders) {
                            HistoryOrderType historyOrderType = item.historyOrderType;
                            GetAllOrdersListQuery.State state2 = item.state;
                            GetAllOrdersListQuery.Totals totals = item.totals;
                            // productsCount may be null and is passed through orZero in both order
                            // types.
                            Integer productsCount = totals.productsCount;
                            BigDecimal totalAmount = totals.totalAmount;
                            Object order;
                            // ONLINE orders need their order id and OFFLINE orders need an
                            // invoiceId. An order missing its id, or of any other type, becomes
                            // null and is skipped below.
                            switch (historyOrderType) {
                                case ONLINE: {
                                    String metroOrderId = item.metroOrderId;
                                    if (metroOrderId == null) {
                                        order = null;
                                        break;
                                    }
                                    // longValue drops the fraction, so a total of 149.90 becomes
                                    // 149. The same applies to offline totals.
                                    long longValue = totalAmount.longValue();
                                    order = new OnlineOrder(metroOrderId, new DateTime(item.createdAt), null,
                                            OrderStatusMapper.toOrderStatus(state2 != null ? state2.status : null),
                                            OrderStatusMapper.toDeliveryStatus(state2 != null ? state2.deliveryStatus : null),
                                            longValue, NumberUtils.orZero(productsCount), null);
                                    break;
                                }
                                case OFFLINE: {
                                    Object invoiceId = item.invoiceId;
                                    if (invoiceId == null) {
                                        order = null;
                                        break;
                                    }
                                    long longValue2 = totalAmount.longValue();
                                    Object createdAt;
                                    try {
                                        // If reading createdAtLocalTz throws, the failure is
                                        // caught and replaced by a null date. One bad timestamp
                                        // therefore neither drops the order nor fails the whole
                                        // list.
                                        createdAt = DateTime.v(item.createdAtLocalTz);
                                    } catch (Throwable th) {
                                        createdAt = new Result.Failure(th);
                                    }
                                    if (createdAt instanceof Result.Failure) {
                                        createdAt = null;
                                    }
                                    // invoiceId can be any object, and its toString result becomes
                                    // the stored id.
                                    order = new OfflineOrder(invoiceId.toString(), (DateTime) createdAt, longValue2,
                                            NumberUtils.orZero(productsCount));
                                    break;
                                }
                                default:
                                    order = null;
                                    break;
                            }
                            if (order != null) {
                                arrayList4.add(order);
                            }
                        }
                        // An empty result is returned as null, not as an empty list. Callers get
                        // null both when no items arrived and when every item was skipped.
                        if (!arrayList4.isEmpty()) {
                            return arrayList4;
                        }
                    } else {
                        IllegalStates.raise();
                    }
                    return null;
                }
                case 22: {
                    ProductsListingFragment productsListingFragment = (ProductsListingFragment) this.$context;
                    // Reads the items the adapter currently shows, as held by its differ.
                    List items = ((BannersAdapter) productsListingFragment.contentAdapter.getValue()).differ.currentItems;
                    int index = -1;
                    int position = 0;
                    // Returns the position of the first ProductViewItem, or -1 if there is none.
                    // For items [banner, header, product, product] the result is 2.
                    for (ViewItem2 viewItem : (List<ViewItem2>) items) {
                        if (viewItem instanceof ProductViewItem) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                    return index;
                }
                case 23: {
                    ProfileAction.CardFlowAction.CardFlowStart cardFlowStart =
                            (ProfileAction.CardFlowAction.CardFlowStart) this.$context;
                    Resource2 resource = (Resource2) p0;
                    // The card captured from the start action is attached to each incoming
                    // resource, so the loaded intent names the card it belongs to.
                    return new ProfileIntent.CardFlow.Loaded(cardFlowStart.card, resource);
                }
                case 24: {
                    ProfileInfoDetailsCommand.UpdateEmail updateEmail = (ProfileInfoDetailsCommand.UpdateEmail) this.$context;
                    Resource2 resource = (Resource2) p0;
                    // Pairs each incoming resource with the email taken from the captured update
                    // command.
                    return new UpdateEmailResult(resource, updateEmail.email);
                }
                case 25: {
                    MvpPresenter profileRouterPresenter = (ProfileRouterPresenter) this.$context;
                    // true opens the authorized profile screen and false the unauthorized one. A
                    // null argument throws when unboxed.
                    ProfileRouterCommand command = ((Boolean) p0).booleanValue()
                            ? ProfileRouterCommand.OpenAuthorizedProfileScreen.INSTANCE
                            : ProfileRouterCommand.OpenUnauthorizedProfileScreen.INSTANCE;
                    ((ProfileRouterView) profileRouterPresenter.getViewState()).openScreen(command);
                    return Unit.INSTANCE;
                }
                case 26: {
                    TimerController timerController = (TimerController) this.$context;
                    Integer it13 = (Integer) p0;
                    // Only stores the latest value in the controller's field; no event is emitted.
                    timerController.currentValue = it13;
                    return Unit.INSTANCE;
                }
                case 27: {
                    ResourceProvider resourceProvider = (ResourceProvider) this.$context;
                    Throwable t19 = (Throwable) p0;
                    Observable observable;
                    // Socket timeouts, unknown hosts and socket errors all become
                    // NoConnectionException, so callers see these three as one no-connection case.
                    if (!(t19 instanceof SocketTimeoutException) && !(t19 instanceof UnknownHostException)
                            && !(t19 instanceof SocketException)) {
                        // Statuses 400, 401, 403, 406, 409, 412 and 500 each get their own
                        // exception type. Any other status, such as 404 or 503, and any non-HTTP
                        // error are emitted unchanged on the next error line.
                        if (t19 instanceof HttpException) {
                            HttpException httpException = (HttpException) t19;
                            int code = httpException.code();
                            if (code == 400) {
                                // 400 keeps the parsed error body, and the resource provider is
                                // also passed to the exception.
                                return Observable.error(new BadRequestException(ApiErrorParser.readErrorBody(httpException),
                                        httpException.response(), resourceProvider));
                            }
                            if (code == 401) {
                                return Observable.error(new UnauthorizedException(httpException.response(),
                                        ApiErrorParser.readErrorBody(httpException)));
                            }
                            if (code == 403) {
                                return Observable.error(new ForbiddenException(httpException.response(),
                                        ApiErrorParser.readErrorBody(httpException)));
                            }
                            if (code == 406) {
                                // 406 is the only status whose error body is first turned into
                                // localized text through the resource provider.
                                return Observable.error(new NotAcceptableException(httpException.response(),
                                        ApiErrorParser.getLocalizedErrorText(resourceProvider,
                                                ApiErrorParser.readErrorBody(httpException))));
                            }
                            if (code == 409) {
                                // 409 and 500 carry a description of the failed request instead of
                                // the response body.
                                return Observable.error(new ConflictException(httpException.response(),
                                        ApiErrorParser.describeRequest(httpException)));
                            }
                            if (code == 412) {
                                return Observable.error(new PreconditionFailedException(httpException.response(),
                                        ApiErrorParser.readErrorBody(httpException)));
                            }
                            if (code == 500) {
                                return Observable.error(new InternalServerException(httpException.response(),
                                        ApiErrorParser.describeRequest(httpException)));
                            }
                        }
                        observable = Observable.error(t19);
                    } else {
                        // Every path in this case returns an error Observable instead of throwing,
                        // so the mapped failure travels through the stream.
                        observable = Observable.error(new NoConnectionException());
                    }
                    return observable;
                }
                case 28: {
                    SessionCacheStore sessionCacheStore = (SessionCacheStore) this.$context;
                    Map visibleAnswers = (Map) p0;
                    // Builds an action from the answers map and the session cache store, and
                    // returns it wrapped in ActionCompletable.
                    CompositeAction2 action = new CompositeAction2(1, visibleAnswers, sessionCacheStore);
                    return new ActionCompletable(action);
                }
                default: {
                    // Any $classId without a case of its own lands here, so its context must be an
                    // ExpandDismissAction and its argument a view-binding holder, or the casts
                    // throw.
                    ExpandDismissAction expandDismissAction = (ExpandDismissAction) this.$context;
                    AdapterDelegateViewBindingViewHolder bindingProvider = (AdapterDelegateViewBindingViewHolder) p0;
                    // Registers a binding that captures both this holder and the action, so each
                    // holder passed in gets its own binding.
                    bindingProvider.register(new ExpandDismissBinding(11, bindingProvider, expandDismissAction));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached. It only lets
            // the compiler see that the catch block cannot complete normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is, with
        // its type and stack trace. At the call site the compiler infers T as RuntimeException, so
        // invoke needs no throws clause.
        throw (T) thrown;
    }
}
