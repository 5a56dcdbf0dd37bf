/*
 * A single Function2 whose index field picks one of thirty branches in invoke. Most branches take
 * a pl9 scope and a zl7 value, null-check both, and build a component from arguments obtained
 * through scope.a, each keyed by a class token from o49.a.b and sometimes by a qna qualifier
 * string. The other branches do unrelated work: reading a character at an index, composable
 * content, merging two Determinate states, and keeping only the digits of a string. The index is
 * fixed at construction, so each instance always runs the same branch.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.b2b.data.api.B2bTokenApi;
import app.metro.digital.leto.metro_android.data.api.MarketplaceApi;
import app.metro.digital.leto.metro_android.emergency_notification.data.api.EmergencyInfoApi;
import app.metro.digital.leto.metro_android.emergency_notification.data.data_source.EmergencyNotificationInfoLoader;
import app.metro.digital.leto.metro_android.flow.home.notificationslider.tea.NotificationReducer;
import app.metro.digital.leto.metro_android.flow.home.notificationslider.tea.NotificationSliderFeature;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.tea.ProfileInfoDetailsFeature;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.tea.ProfileInfoReducer;
import app.metro.digital.leto.metro_android.flow.profile.faq.domain.FaqFetchUseCase;
import app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main.FaqsPresenter;
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.tea.UnauthorizedProfileReducer;
import app.metro.digital.leto.metro_android.integrations.AppIntegrityManagerGmsImpl;
import app.metro.digital.leto.metro_android.integrations.rubbles.data.api.RubblesApi;
import app.metro.digital.leto.metro_android.main_activity.tea.MainCommandHandler2;
import app.metro.digital.leto.metro_android.main_activity.tea.ReducerEffects;
import app.metro.digital.leto.metro_android.orders_flow.data.data_source.OrdersRemoteDataSource;
import app.metro.digital.leto.metro_android.orders_flow.error_handler.GraphQLErrorHandler;
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.CheckIconKt;
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.CreateReviewPresenter;
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewStoreFactory;
import app.metro.digital.leto.metro_android.splash.presentation.tea.SplashReducer;
import app.metro.ds.inlinenotification.compose.InlineNotification;

import com.appsflyer.AppsFlyerLib;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceDefinition implements Function2 {
    /**
     * Nothing checks the range: any value other than 0 to 28, negative ones included, falls to the
     * default branch and builds a ProfileInfoStore.
     */
    public final int index;

    /**
     * The byte parameter is never read; it only tells this constructor apart from the int one.
     */
    public ServiceDefinition(byte ignored, int i) {
        this.index = i;
    }

    /**
     * The argument is ignored, so every instance built this way runs case 22.
     */
    public ServiceDefinition(int i) {
        this.index = 22;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            // The getClass() calls throw NullPointerException if either argument is null; the new
            // StoreRepository does not use them. The other scope-based branches follow the same
            // pattern.
            case 0:
                pl9 scope = (pl9) obj;
                zl7 it = (zl7) obj2;
                scope.getClass();
                it.getClass();
                return new StoreRepository();
            case 1:
                pl9 scope2 = (pl9) obj;
                zl7 it2 = (zl7) obj2;
                scope2.getClass();
                it2.getClass();
                // The dispatcher is looked up before the other four arguments even though it is
                // passed fourth. The ot1 argument is the only one fetched with the "GLOBAL"
                // qualifier.
                AnalyticsDispatcher analyticsDispatcher = (AnalyticsDispatcher) scope2.a(o49.a.b(AnalyticsDispatcher.class), null, null);
                return new ProductAnalyticsTracker((PriceFormatter) scope2.a(o49.a.b(PriceFormatter.class), null, null), (ProductAnalyticsHelper) scope2.a(o49.a.b(ProductAnalyticsHelper.class), null, null), (ot1) scope2.a(o49.a.b(ot1.class), null, new qna("GLOBAL")), analyticsDispatcher, (ShopStateRepository) scope2.a(o49.a.b(ShopStateRepository.class), null, null));
            case 2:
                pl9 scope3 = (pl9) obj;
                zl7 it3 = (zl7) obj2;
                scope3.getClass();
                it3.getClass();
                // The Context comes from k15.k applied to the scope, and the tracker also gets
                // AppsFlyer's shared instance from getInstance.
                Context context = k15.k(scope3);
                AppsFlyerLib sharedInstance = AppsFlyerLib.getInstance();
                sharedInstance.getClass();
                return new AppsFlyerTracker(context, sharedInstance);
            // Returns the boxed character at the given index; for example, ("abc", 1) gives 'b'.
            // An index outside 0 to length−1 throws IndexOutOfBoundsException under the
            // CharSequence.charAt contract.
            case 3:
                CharSequence charSequence = (CharSequence) obj;
                int intValue = ((Number) obj2).intValue();
                charSequence.getClass();
                return Character.valueOf(charSequence.charAt(intValue));
            case 4:
                pl9 scope4 = (pl9) obj;
                zl7 it4 = (zl7) obj2;
                scope4.getClass();
                it4.getClass();
                // Returns the existing SmsRetrieverInitializer.INSTANCE, so every call yields the
                // same object.
                return SmsRetrieverInitializer.INSTANCE;
            case 5:
                pl9 scope5 = (pl9) obj;
                zl7 it5 = (zl7) obj2;
                scope5.getClass();
                it5.getClass();
                return new B2bTokenDataSource((B2bTokenApi) scope5.a(o49.a.b(B2bTokenApi.class), null, null));
            case 6:
                pl9 scope6 = (pl9) obj;
                zl7 it6 = (zl7) obj2;
                scope6.getClass();
                it6.getClass();
                return new BasketErrorMapper();
            case 7:
                pl9 scope7 = (pl9) obj;
                zl7 it7 = (zl7) obj2;
                scope7.getClass();
                it7.getClass();
                return new DualStorePair((OrderCancelledStoreConfig) scope7.a(o49.a.b(OrderCancelledStoreConfig.class), null, null), (OrderCancellationSuccessFeature) scope7.a(o49.a.b(OrderCancellationSuccessFeature.class), null, null));
            case 8:
                // Works like case 3, but reads the characters from holder.text.
                CharSequenceHolder holder = (CharSequenceHolder) obj;
                int idx = ((Number) obj2).intValue();
                holder.getClass();
                return Character.valueOf(holder.text.charAt(idx));
            case 9:
                Composer composer = (Composer) obj;
                int changed9 = ((Number) obj2).intValue();
                // The first argument to n is bit 0 of changed. The second is false only when the
                // low two bits equal 2: changed = 2 gives n(0, false), and changed = 3 gives n(1,
                // true). D is called only when n returns false.
                if (!composer.n(1 & changed9, (changed9 & 3) != 2)) {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer2 = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Uses the same test as case 9, but when n returns true it emits
                // InlineNotification content with the arguments 48 and 1 instead of doing nothing.
                if (composer2.n(1 & changed, (3 & changed) != 2)) {
                    InlineNotification.INSTANCE.Content(48, 1, composer2, null);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            case 11:
                pl9 scope8 = (pl9) obj;
                zl7 it8 = (zl7) obj2;
                scope8.getClass();
                it8.getClass();
                return new CreateReviewPresenter((CreateReviewStoreFactory) scope8.a(o49.a.b(CreateReviewStoreFactory.class), null, null), (ResourceProvider) scope8.a(o49.a.b(ResourceProvider.class), null, null));
            case 12: {
                Determinate a = (Determinate) obj;
                Determinate b = (Determinate) obj2;
                a.getClass();
                b.getClass();
                Determinate result = null;
                // picks the resulting state from the combined flags of both states
                int x = a.flags | b.flags;
                if ((x & 4) == 4) {
                    // Both states, together with ErrorEvent.class, go to ar9.g. Whatever it yields
                    // is copied into a list, the list is ordered by ul1.r with
                    // RefreshEventOrder(0), and the first element becomes the result.
                    vm3 errors = ar9.g(CollectionsKt.F((Iterable) ql1.h(new Determinate[]{a, b})), Determinate.ErrorEvent.class);
                    RefreshEventOrder order = new RefreshEventOrder(0);
                    ArrayList list = new ArrayList<>();
                    Iterator iterator = errors.iterator();
                    while (true) {
                        vm3$a filtered = (vm3$a) iterator;
                        if (!filtered.hasNext()) {
                            break;
                        }
                        list.add(filtered.next());
                    }
                    ul1.r(list, order);
                    Iterator sorted = list.iterator();
                    if (sorted.hasNext()) {
                        return (Determinate) sorted.next();
                    }
                    // When nothing came through, fk.m is called with the message, and result,
                    // which is still null, is returned.
                    fk.m("Sequence is empty.");
                    return result;
                }
                if ((x & 1) == 1) {
                    // This mirrors the path above, but with ClearEvent.class and ClearEventOrder.
                    vm3 clears = ar9.g(CollectionsKt.F((Iterable) ql1.h(new Determinate[]{a, b})), Determinate.ClearEvent.class);
                    ClearEventOrder order = new ClearEventOrder();
                    ArrayList list = new ArrayList<>();
                    Iterator iterator = clears.iterator();
                    while (true) {
                        vm3$a filtered = (vm3$a) iterator;
                        if (!filtered.hasNext()) {
                            break;
                        }
                        list.add(filtered.next());
                    }
                    ul1.r(list, order);
                    Iterator sorted = list.iterator();
                    if (sorted.hasNext()) {
                        return (Determinate) sorted.next();
                    }
                    fk.m("Sequence is empty.");
                    return result;
                }
                // Only x exactly equal to 2 yields a refresh. Any other combination without the 4
                // or 1 bit reaches ck.m, 0 and 8 included, and leaves result null.
                if (x == 2) {
                    result = new Determinate.RefreshEvent();
                } else {
                    ck.m(u6.f(x, "Unexpected determinate state = "));
                }
                return result;
            }
            case 13:
                pl9 scope9 = (pl9) obj;
                zl7 it9 = (zl7) obj2;
                scope9.getClass();
                it9.getClass();
                // The loader gets three arguments looked up by class alone, with no qualifiers.
                return new EmergencyNotificationInfoLoader((EmergencyInfoApi) scope9.a(o49.a.b(EmergencyInfoApi.class), null, null), (SchedulerProvider) scope9.a(o49.a.b(SchedulerProvider.class), null, null), (NotificationCreator) scope9.a(o49.a.b(NotificationCreator.class), null, null));
            case 14:
                pl9 scope10 = (pl9) obj;
                zl7 it10 = (zl7) obj2;
                scope10.getClass();
                it10.getClass();
                return new FaqsPresenter((FaqFetchUseCase) scope10.a(o49.a.b(FaqFetchUseCase.class), null, null));
            case 15:
                pl9 scope11 = (pl9) obj;
                zl7 it11 = (zl7) obj2;
                scope11.getClass();
                it11.getClass();
                // The Context comes from k15.k, as in case 2, and is passed after the
                // AppMetaProvider.
                Context appContext = k15.k(scope11);
                return new AppMetaStore((AppMetaProvider) scope11.a(o49.a.b(AppMetaProvider.class), null, null), appContext);
            case 16:
                pl9 scope12 = (pl9) obj;
                zl7 it12 = (zl7) obj2;
                scope12.getClass();
                it12.getClass();
                // reading the static field makes sure the class is initialised first
                Object set = AppIntegrityManagerGmsImpl.transientErrorCodes;
                // The int argument is looked up as an Integer with the qualifier "google play
                // services state" and then unboxed. A null result would therefore throw
                // NullPointerException here.
                return new AppIntegrityManagerGmsImpl((IntegrityManager) scope12.a(o49.a.b(IntegrityManager.class), null, null), ((Number) scope12.a(o49.a.b(Integer.class), null, new qna("google play services state"))).intValue(), (SchedulerProvider) scope12.a(o49.a.b(SchedulerProvider.class), null, null));
            case 17:
                pl9 scope13 = (pl9) obj;
                zl7 it13 = (zl7) obj2;
                scope13.getClass();
                it13.getClass();
                return new SplashReducer();
            case 18:
                pl9 scope14 = (pl9) obj;
                zl7 it14 = (zl7) obj2;
                scope14.getClass();
                it14.getClass();
                // Pairs the ReducerEffects and MainCommandHandler2 looked up from the scope.
                return new MainActivityBundle((ReducerEffects) scope14.a(o49.a.b(ReducerEffects.class), null, null), (MainCommandHandler2) scope14.a(o49.a.b(MainCommandHandler2.class), null, null));
            case 19:
                pl9 scope15 = (pl9) obj;
                zl7 it15 = (zl7) obj2;
                scope15.getClass();
                it15.getClass();
                return new NotificationSliderStore((NotificationReducer) scope15.a(o49.a.b(NotificationReducer.class), null, null), (NotificationSliderFeature) scope15.a(o49.a.b(NotificationSliderFeature.class), null, null));
            case 20:
                pl9 scope16 = (pl9) obj;
                zl7 it16 = (zl7) obj2;
                scope16.getClass();
                it16.getClass();
                // Of the six arguments, only ApiFactory carries a qualifier,
                // "basket-api-graph-ql".
                return new OrdersRemoteDataSource((MarketplaceApi) scope16.a(o49.a.b(MarketplaceApi.class), null, null), (ApiFactory) scope16.a(o49.a.b(ApiFactory.class), null, new qna("basket-api-graph-ql")), (SchedulerProvider) scope16.a(o49.a.b(SchedulerProvider.class), null, null), (EnumMapper) scope16.a(o49.a.b(EnumMapper.class), null, null), (OrdersCache) scope16.a(o49.a.b(OrdersCache.class), null, null), (GraphQLErrorHandler) scope16.a(o49.a.b(GraphQLErrorHandler.class), null, null));
            case 21:
                // The first string is null-checked but never read; the result depends only on the
                // second.
                CharSequence oldString = (CharSequence) obj;
                CharSequence newPhone = (CharSequence) obj2;
                oldString.getClass();
                newPhone.getClass();
                StringBuilder appendable = new StringBuilder();
                // Keeps only the characters for which Character.isDigit is true, including
                // non-ASCII digits. For example, "+7 (912) 345" gives "7912345". The StringBuilder
                // itself is returned, not a String.
                for (int i = 0; i < newPhone.length(); i++) {
                    char charAt = newPhone.charAt(i);
                    if (Character.isDigit(charAt)) {
                        appendable.append(charAt);
                    }
                }
                return appendable;
            case 22:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                CheckIconKt.CheckIcon(composer3, k15.f0(1));
                return Unit.INSTANCE;
            case 23:
                pl9 scope17 = (pl9) obj;
                zl7 it17 = (zl7) obj2;
                scope17.getClass();
                it17.getClass();
                // Eleven arguments are looked up by class alone, in the order the constructor
                // takes them.
                return new ListingDependencies((QuickFilterFactory) scope17.a(o49.a.b(QuickFilterFactory.class), null, null), (PromotionsProvider) scope17.a(o49.a.b(PromotionsProvider.class), null, null), (ListingHeaderMapper) scope17.a(o49.a.b(ListingHeaderMapper.class), null, null), (ProfileStub) scope17.a(o49.a.b(ProfileStub.class), null, null), (BannerMapper) scope17.a(o49.a.b(BannerMapper.class), null, null), (SearchHeaderFactory) scope17.a(o49.a.b(SearchHeaderFactory.class), null, null), (ProductViewItemMapper) scope17.a(o49.a.b(ProductViewItemMapper.class), null, null), (ConfigHolder5) scope17.a(o49.a.b(ConfigHolder5.class), null, null), (SliderBuilder) scope17.a(o49.a.b(SliderBuilder.class), null, null), (SliderSectionMapper) scope17.a(o49.a.b(SliderSectionMapper.class), null, null), (ShoppingListStatusResolver) scope17.a(o49.a.b(ShoppingListStatusResolver.class), null, null));
            case 24:
                pl9 scope18 = (pl9) obj;
                zl7 it18 = (zl7) obj2;
                scope18.getClass();
                it18.getClass();
                return new UserProfileMapper((UserProfileUseCase) scope18.a(o49.a.b(UserProfileUseCase.class), null, null));
            case 25:
                pl9 scope19 = (pl9) obj;
                zl7 it19 = (zl7) obj2;
                scope19.getClass();
                it19.getClass();
                // Resources are read from the Context once, when the mapper is built.
                return new ItemMapper((ProductViewItemMapper) scope19.a(o49.a.b(ProductViewItemMapper.class), null, null), ((Context) scope19.a(o49.a.b(Context.class), null, null)).getResources());
            case 26:
                pl9 scope20 = (pl9) obj;
                zl7 it20 = (zl7) obj2;
                scope20.getClass();
                it20.getClass();
                return new UnauthorizedProfileReducer();
            case 27:
                pl9 scope21 = (pl9) obj;
                zl7 it21 = (zl7) obj2;
                scope21.getClass();
                it21.getClass();
                // The network config is needed only for its callAdapterFactory.
                NetworkConfig2 networkConfig2 = (NetworkConfig2) scope21.a(o49.a.b(NetworkConfig2.class), null, null);
                networkConfig2.getClass();
                // A new Gson, and a new Retrofit instance below, are built on every call, so
                // nothing is shared between calls. Field k of the builder is set to true before
                // a() builds the Gson.
                sh4 gsonBuilder = new sh4();
                gsonBuilder.k = true;
                Gson gson2 = gsonBuilder.a();
                // The OkHttpClient comes from z87.q rather than from the scope. The base URL ends
                // in "/", which Retrofit requires.
                Object create = new Retrofit.Builder().baseUrl("https://service.example/api/").client((OkHttpClient) z87.q(OkHttpClient.class)).addConverterFactory(GsonConverterFactory.create(gson2)).addCallAdapterFactory(networkConfig2.callAdapterFactory).build().create(RubblesApi.class);
                // create is null-checked before the cast to RubblesApi.
                create.getClass();
                return (RubblesApi) create;
            case 28:
                pl9 scope22 = (pl9) obj;
                zl7 it22 = (zl7) obj2;
                scope22.getClass();
                it22.getClass();
                // The repository wraps the ServiceErrorLogDao taken from the scope.
                return new ServiceErrorLogRepository((ServiceErrorLogDao) scope22.a(o49.a.b(ServiceErrorLogDao.class), null, null));
            default:
                // Indexes 29 and above, and any negative index, land here.
                pl9 scope23 = (pl9) obj;
                zl7 it23 = (zl7) obj2;
                scope23.getClass();
                it23.getClass();
                return new ProfileInfoStore((ProfileInfoReducer) scope23.a(o49.a.b(ProfileInfoReducer.class), null, null), (ProfileInfoDetailsFeature) scope23.a(o49.a.b(ProfileInfoDetailsFeature.class), null, null));
        }
    }
}
