/*
 * Implements one Function1 whose behaviour is picked by the kind value given at construction:
 * payload holds the object captured for that behaviour, and obj is the argument of each call. Each
 * case casts payload and obj to the types it expects and then builds, forwards or dispatches
 * something from them. Calls to getClass() on an argument serve only as null checks, since they
 * throw NullPointerException on null. There are no cases for kinds 11 and 12, so those kinds, and
 * any other value without a case, take the default WebViewFragment branch. Any throwable raised
 * inside, including a ClassCastException from a wrong payload or argument type, goes through
 * sneakyThrow and reaches the caller unchanged.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.webkit.WebView;

import androidx.compose.foundation.layout.o;
import androidx.media3.exoplayer.ExoPlayer;

import app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity.SelectLegalEntityPresenter;
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.SubCategoriesFragment;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.SubCategoriesViewModel;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesContract;
import app.metro.digital.leto.metro_android.cache.caching_source.repository.CachingRepository;
import app.metro.digital.leto.metro_android.cache.image_cache.domain.caching_handler.ImageCachingHandler;
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.BaseAuthorisedProfilePresenter;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.CallVerificationProcessor;
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;
import app.metro.digital.leto.metro_android.new_basket.data.datasource.BasketRemoteDataSource;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;
import app.metro.digital.leto.metro_android.web_view.view.WebViewFragment;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.flowable.FlowableTake;
import io.reactivex.processors.BehaviorProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker2 implements Function1 {

    /**
     * Chooses the switch branch in invoke; it is fixed for the object's lifetime.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen kind casts it to, or invoke fails with
     * ClassCastException.
     */
    public final Object payload;

    public ActionInvoker2(int i, Object r32) {
        this.kind = i;
        this.payload = r32;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (kind) {

                case 0 -> {
                    // The Map argument is passed on with Boolean.FALSE as the first callback
                    // argument; the call always yields Unit.
                    MapCallbackHolder mapCallbackHolder = (MapCallbackHolder) payload;
                    Map map = (Map) obj;
                    map.getClass();
                    mapCallbackHolder.callback.invoke(Boolean.FALSE, map);
                    return Unit.INSTANCE;
                }


                case 1 -> {
                    BaseAuthorisedProfilePresenter baseAuthorisedProfilePresenter = (BaseAuthorisedProfilePresenter) payload;
                    Resource2 resource2 = (Resource2) obj;
                    resource2.getClass();
                    // Nothing runs here; the user Single is wrapped with an adapter that holds the
                    // incoming resource, so the resource is used only once the returned object is
                    // subscribed.
                    Single userSingle = baseAuthorisedProfilePresenter.userInteractor.getUser();
                    DispatchFunction13 dispatchFunction13 = new DispatchFunction13(1, resource2);
                    RxFunctionAdapter2 rxFunctionAdapter2 = new RxFunctionAdapter2(1, dispatchFunction13);
                    return new io.reactivex.internal.operators.single.a(userSingle, rxFunctionAdapter2);
                }


                case 2 -> {
                    Cardholder cardholder = (Cardholder) payload;
                    LkStatusResult lkStatusResult = (LkStatusResult) obj;
                    lkStatusResult.getClass();
                    // Pairs the captured cardholder with the status result, cardholder first.
                    return new Pair(cardholder, lkStatusResult);
                }


                case 3 -> {
                    BasketRemoteDataSource basketRemoteDataSource = (BasketRemoteDataSource) payload;
                    ConfigResult configResult = (ConfigResult) obj;
                    configResult.getClass();
                    // A null data payload makes this function return null rather than an empty
                    // ProductImage.
                    OrderDraftProductImagesQuery.Data data = (OrderDraftProductImagesQuery.Data) configResult.data;
                    if (data != null) {
                        basketRemoteDataSource.basketMapper.getClass();
                        OrderDraftProductImagesQuery.OrderDraft orderDraft = data.orderDraft;
                        List<OrderDraftProductImagesQuery.Product2> products = orderDraft != null ? orderDraft.products : null;
                        // A missing order draft or product list is treated as an empty list, which
                        // yields a ProductImage with no URLs.
                        Iterable iterable = (Iterable) (products == null ? EmptyList.INSTANCE : products);
                        ArrayList arrayList = new ArrayList();
                        for (OrderDraftProductImagesQuery.Product2 product : (Iterable<OrderDraftProductImagesQuery.Product2>) iterable) {
                            List<String> list;
                            // Takes only the first image of each product and skips null products,
                            // null image lists and empty lists; for example, products [A with
                            // images [x, y], null, B with []] give the list [x].
                            String firstOrNull = (product == null || (list = product.images) == null) ? null : CollectionsKt.firstOrNull(list);
                            if (firstOrNull != null) {
                                arrayList.add(firstOrNull);
                            }
                        }
                        return new ProductImage(arrayList);
                    }
                    return null;
                }


                case 4 -> {
                    CallVerificationProcessor callVerificationProcessor = (CallVerificationProcessor) payload;
                    ((Long) obj).getClass();
                    BehaviorProcessor processor = callVerificationProcessor.navigator.getProcessor();
                    processor.getClass();
                    FlowableTake flowableTake = new FlowableTake(processor);
                    return new f37(flowableTake);
                }


                case 5 -> {
                    // Sends the non-null code string through the shared CorezoidApiClient with the
                    // captured API.
                    CorezoidApi corezoidApi = (CorezoidApi) payload;
                    String str = (String) obj;
                    str.getClass();
                    return CorezoidApiClient.INSTANCE.sendCode(corezoidApi, str);
                }


                case 6 -> {
                    PreferenceKey preferenceKey = (PreferenceKey) payload;
                    PreferenceStore actionDispatcher5 = (PreferenceStore) obj;
                    actionDispatcher5.getClass();
                    // The key comes from the captured payload and the store from the call
                    // argument, the reverse of case 10, where the store comes from the payload.
                    return actionDispatcher5.completeOnNull(preferenceKey);
                }


                case 7 -> {
                    Single single = (Single) payload;
                    UserEntity userEntity = (UserEntity) obj;
                    userEntity.getClass();
                    DispatchFunction8 dispatchFunction8 = new DispatchFunction8(6, userEntity);
                    FlatMapAdapter flatMapAdapter = new FlatMapAdapter(21, dispatchFunction8);
                    single.getClass();
                    return new io.reactivex.internal.operators.single.a(single, flatMapAdapter);
                }


                case 8 -> {
                    ScreenState screenState = (ScreenState) payload;
                    LkStatusResult lkStatusResult2 = (LkStatusResult) obj;
                    lkStatusResult2.getClass();
                    return new Pair(screenState, lkStatusResult2);
                }


                case 9 -> {
                    WebView webView = (WebView) payload;
                    ((DisposeScope) obj).getClass();
                    return new WebViewDisposable(webView);
                }


                case 10 -> {
                    ItemsHolder itemsHolder = (ItemsHolder) payload;
                    y87 optional = (y87) obj;
                    optional.getClass();
                    PromoBannersQuery.PromoBanners promoBanners = (PromoBannersQuery.PromoBanners) optional.getValue();
                    Completable completable;
                    if (promoBanners == null) {
                        // When the banners are null, the result is a failing Completable rather
                        // than a thrown exception, so the error reaches the subscriber.
                        completable = Completable.error(new IllegalStateException("Banners are null"));
                    } else {
                        List<PromoBannersQuery.PromoBannerTop> topBanners = promoBanners.promoBannersTop;
                        PreferenceStore actionDispatcher = itemsHolder.actionDispatcher;
                        PreferenceKey.TopBannerUrlKey urlKey = PreferenceKey.TopBannerUrlKey.INSTANCE;
                        PromoBannersQuery.PromoBannerTop promoBannerTop;
                        // Only the first top banner is used; a null list, an empty list or a null
                        // first entry stores a null URL under TopBannerUrlKey.
                        String topBannerUrl = (topBanners == null || (promoBannerTop = CollectionsKt.firstOrNull(topBanners)) == null) ? null : promoBannerTop.url;
                        Completable saveUrl = actionDispatcher.dispatch(urlKey, topBannerUrl);
                        ImageCachingHandler imageCachingHandler = itemsHolder.imageCachingHandler;
                        itemsHolder.cachingImageFactory.getClass();
                        PromoBannersQuery.PromoBannerTop promoBannerTop2;
                        String topImage = (topBanners == null || (promoBannerTop2 = CollectionsKt.firstOrNull(topBanners)) == null) ? null : promoBannerTop2.mobileImage;
                        // Each image is built with a fixed name ("banner_top",
                        // "banner_invite_friend", "sticker_virtual", "sticker_physical") and the
                        // first banner's mobileImage of that type, which may be null.
                        CachingImage bannerTop = CachingImageFactory.invoke("banner_top", topImage);
                        List<PromoBannersQuery.PromoBannerInviteFriend> inviteFriendBanners = promoBanners.promoBannersInviteFriend;
                        PromoBannersQuery.PromoBannerInviteFriend promoBannerInviteFriend;
                        String inviteFriendImage = (inviteFriendBanners == null || (promoBannerInviteFriend = CollectionsKt.firstOrNull(inviteFriendBanners)) == null) ? null : promoBannerInviteFriend.mobileImage;
                        CachingImage bannerInviteFriend = CachingImageFactory.invoke("banner_invite_friend", inviteFriendImage);
                        List<PromoBannersQuery.PromoBannerStickerOnline> stickerOnlineBanners = promoBanners.promoBannersStickerOnline;
                        PromoBannersQuery.PromoBannerStickerOnline promoBannerStickerOnline;
                        String stickerOnlineImage = (stickerOnlineBanners == null || (promoBannerStickerOnline = CollectionsKt.firstOrNull(stickerOnlineBanners)) == null) ? null : promoBannerStickerOnline.mobileImage;
                        CachingImage stickerVirtual = CachingImageFactory.invoke("sticker_virtual", stickerOnlineImage);
                        List<PromoBannersQuery.PromoBannerStickerOffline> stickerOfflineBanners = promoBanners.promoBannersStickerOffline;
                        PromoBannersQuery.PromoBannerStickerOffline promoBannerStickerOffline;
                        String stickerOfflineImage = (stickerOfflineBanners == null || (promoBannerStickerOffline = CollectionsKt.firstOrNull(stickerOfflineBanners)) == null) ? null : promoBannerStickerOffline.mobileImage;
                        // The URL-saving Completable and the Completable from getCachedImages for
                        // all four images are joined through d; the image list always has four
                        // entries, whether or not their URLs are null.
                        completable = saveUrl.d(imageCachingHandler.getCachedImages(ListFactory.listOf(new CachingImage[]{bannerTop, bannerInviteFriend, stickerVirtual, CachingImageFactory.invoke("sticker_physical", stickerOfflineImage)})));
                    }
                    return completable;
                }


                case 13 -> {
                    ExoPlayer exoPlayer = (ExoPlayer) payload;
                    ((DisposeScope) obj).getClass();
                    // Ties the player to the dispose scope through a ReleasableDisposable of kind
                    // 0.
                    return new ReleasableDisposable(0, exoPlayer);
                }


                case 14 -> {
                    Function1 function1 = (Function1) payload;
                    AdapterDelegateViewBindingViewHolder bindingProvider = (AdapterDelegateViewBindingViewHolder) obj;
                    bindingProvider.getClass();
                    ((TextViewHolder) bindingProvider.holder).textView.setOnClickListener(new CouponClickListener(2, function1, bindingProvider));
                    // Binding is done by a CaseLambda2 of kind 15 that holds the same holder.
                    bindingProvider.bind(new CaseLambda2(15, bindingProvider));
                    return Unit.INSTANCE;
                }


                case 15 -> {
                    Double d = (Double) payload;
                    androidx.compose.ui.c modifier = (androidx.compose.ui.c) obj;
                    modifier.getClass();
                    // The payload is checked for null only after the modifier; the double is
                    // narrowed to float before it is passed with the modifier to o.c.
                    d.getClass();
                    return o.c(modifier, (float) d.doubleValue());
                }


                case 16 -> {
                    SelectLegalEntityPresenter selectLegalEntityPresenter = (SelectLegalEntityPresenter) payload;
                    Unit unit = (Unit) obj;
                    ((SelectLegalEntityView) selectLegalEntityPresenter.getViewState()).onSignal();
                    return Unit.INSTANCE;
                }


                case 17 -> {
                    ShoppingListDaoImpl shoppingListDaoImpl = (ShoppingListDaoImpl) payload;
                    DatabaseConnection databaseConnection = (DatabaseConnection) obj;
                    databaseConnection.getClass();
                    // Only lists flagged as master or shared are read, in sortOrder order, and
                    // they are read in two passes over the same statement.
                    DbCursor prepareStatement = databaseConnection.prepareStatement("SELECT * FROM ShoppingLists WHERE isMaster='1' or isShared='1' order by sortOrder");
                    try {
                        int columnIndex = ComposeNodeHelper.getColumnIndex(prepareStatement, "id");
                        int columnIndex2 = ComposeNodeHelper.getColumnIndex(prepareStatement, "hash");
                        int columnIndex3 = ComposeNodeHelper.getColumnIndex(prepareStatement, "name");
                        int columnIndex4 = ComposeNodeHelper.getColumnIndex(prepareStatement, "isActive");
                        int columnIndex5 = ComposeNodeHelper.getColumnIndex(prepareStatement, "isDefault");
                        int columnIndex6 = ComposeNodeHelper.getColumnIndex(prepareStatement, "isMaster");
                        int columnIndex7 = ComposeNodeHelper.getColumnIndex(prepareStatement, "isShared");
                        int columnIndex8 = ComposeNodeHelper.getColumnIndex(prepareStatement, "sortOrder");
                        // The first pass stores one empty list per distinct id; for example, rows
                        // with ids 3, 7 and 3 give the keys 3 and 7, each with an empty list.
                        LongSparseMap<List<ShoppingListEntryEntity>> longSparseMapInvoke = new LongSparseMap<>(null);
                        while (prepareStatement.step()) {
                            long j = prepareStatement.getLong(columnIndex);
                            if (!longSparseMapInvoke.containsKey(j)) {
                                longSparseMapInvoke.put(j, new ArrayList<>());
                            }
                        }
                        // The statement is reset so that the second loop reads the same rows again
                        // from the start, after fillEntriesByListIds has filled the lists for the
                        // collected ids.
                        prepareStatement.reset();
                        shoppingListDaoImpl.fillEntriesByListIds(databaseConnection, longSparseMapInvoke);
                        ArrayList arrayList = new ArrayList();
                        while (prepareStatement.step()) {
                            // Ids and sortOrder are read as long and narrowed to int; the four
                            // flag columns are true for any non-zero value.
                            ShoppingListInfoEntity shoppingListInfoEntity = new ShoppingListInfoEntity((int) prepareStatement.getLong(columnIndex), prepareStatement.getText(columnIndex2), prepareStatement.getText(columnIndex3), ((int) prepareStatement.getLong(columnIndex4)) != 0, ((int) prepareStatement.getLong(columnIndex5)) != 0, ((int) prepareStatement.getLong(columnIndex6)) != 0, ((int) prepareStatement.getLong(columnIndex7)) != 0, (int) prepareStatement.getLong(columnIndex8));
                            Object obj2 = longSparseMapInvoke.get(prepareStatement.getLong(columnIndex));
                            // Every id was put into the map in the first pass, so a missing entry
                            // here means the rows changed between the passes.
                            if (obj2 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            arrayList.add(new ShoppingListWithProducts(shoppingListInfoEntity, (List) obj2));
                        }
                        return arrayList;
                    } finally {
                        // The statement is closed even when reading, filling or the null check
                        // throws.
                        prepareStatement.close();
                    }
                }


                case 18 -> {
                    CachingRepository cachingRepository = (CachingRepository) payload;
                    Throwable th = (Throwable) obj;
                    // The throwable is ignored; any error only emits Unit on updateSignal.
                    cachingRepository.updateSignal.onNext(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }


                case 19 -> {
                    SubCategoriesFragment subCategoriesFragment = (SubCategoriesFragment) payload;
                    // Arguments that are not a SubCategory, including null, are ignored and give
                    // Unit.
                    SubCategory subCategory3 = obj instanceof SubCategory ? (SubCategory) obj : null;
                    if (subCategory3 == null) {
                        return Unit.INSTANCE;
                    }
                    SubCategoriesViewModel subCategoriesViewModel = (SubCategoriesViewModel) subCategoriesFragment.getViewModel();
                    subCategoriesViewModel.getClass();
                    // Dispatches the click action with false as the second argument.
                    subCategoriesViewModel.dispatch(new SubCategoriesContract.UiAction.SubCategoryItemClicked(subCategory3), false);
                    return Unit.INSTANCE;
                }


                default -> {
                    WebViewFragment webViewFragment = (WebViewFragment) payload;
                    BackPressCallback backPressCallback = (BackPressCallback) obj;

                    fg5<Object>[] properties = WebViewFragment.delegatedProperties;
                    backPressCallback.getClass();
                    // The callback is disabled before onBackPressed2 runs, so it is already off
                    // when the fragment handles the back press.
                    backPressCallback.setEnabled(false);
                    webViewFragment.onBackPressed2();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // The throwable is rethrown as is, without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
