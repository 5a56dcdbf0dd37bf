/*
 * Builds the hub screen's list adapter. When invoked, it reads the fragment's presenter, resources
 * and scroll attacher, creates one adapter delegate per hub row type, and wires each delegate's
 * user and visibility callbacks to a presenter method. The delegates array goes to
 * DiffListFactory, which returns the AsyncListDifferDelegationAdapter. Nothing is cached here:
 * each invoke call builds a fresh adapter with fresh delegates, so keeping one adapter means
 * calling it once and holding the result.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.view;

import android.content.res.Resources;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.metro.digital.leto.metro_android.banners.domain.model.Banner;
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo;
import app.metro.digital.leto.metro_android.flow.home.hub.presenter.HubPresenter;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.BannersAdapterDelegates;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.BlackFridayBannerAdapterDelegate;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.EmergencyInfoAdapterDelegates;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.HubAdapterDelegates;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.InviteFriendAdapterDelegate;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.NotificationBannerAdapterDelegate;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.OrderInfoAdapterDelegates;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.CarouselDelegates;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.PreviouslyPurchasedProductsAdapterDelegate;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.SkeletonAdapterDelegateKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.StoriesAdapterDelegateKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.TextAdapterDelegateKt;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.DiffListFactory;

// Anonymous function provider for contentAdapter lazy delegate
public final class HubContentAdapterProvider implements Function0<AsyncListDifferDelegationAdapter<Object>> {

    /**
     * The constructor only stores this reference, so the fragment must have its presenter,
     * resources and scroll attacher available by the time invoke runs.
     */
    public final HubFragment fragment;

    public HubContentAdapterProvider(HubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final AsyncListDifferDelegationAdapter<Object> invoke() {
        // Each presenter callback below uses the presenter read once, at build time. If the
        // fragment later swaps its presenter, this adapter keeps calling the old one until it is
        // rebuilt.
        HubFragment f = this.fragment;
        HubPresenter p = f.getPresenter();
        // Resources feed only the carousel cell width below: the screen width minus one size_32
        // and two size_8 dimensions, split three ways with integer division. For a 1080 px screen
        // where those dimensions resolve to 96 px and 24 px, (1080 - 96 - 48) / 3 = 312 px per
        // cell. The width is fixed when the adapter is built, so a later width change needs a new
        // adapter.
        Resources resources = f.getResources();

        // The program's adapter also had the user info bar, shipping info, product
        // slider, recipes and spacer rows; their delegate factories exist nowhere yet (nor do the
        // product slider, recipes and spacer view items), and the hub's store builds none of
        // those rows. Several presenter methods are bound more than once: onShowOrderAction in
        // orderInfoProgress and orderInfoRepeat, changeTopUpStatus in two callbacks of
        // orderInfoProgress.
        AdapterDelegate[] delegates = {
                SkeletonAdapterDelegateKt.skeletons(),
                TextAdapterDelegateKt.texts(),
                EmergencyInfoAdapterDelegates.emergencyInfoWidgetAdapterDelegate(id -> {
                    // Kotlin function types must return Unit, so every callback ends with
                    // Unit.INSTANCE. The delegate's id argument is passed through unchanged.
                    p.onCloseEmergencyNotificationWidget(id);
                    return Unit.INSTANCE;
                }),
                StoriesAdapterDelegateKt.hubStories(
                        () -> {
                            p.onStoriesLoadingStart();
                            return Unit.INSTANCE;
                        },
                        error -> {
                            // The error object is forwarded as is. The stories delegate reports
                            // loading start, failure and completion separately from clicks.
                            p.onStoriesLoadError(error);
                            return Unit.INSTANCE;
                        },
                        () -> {
                            p.onStoriesLoaded();
                            return Unit.INSTANCE;
                        },
                        title -> {
                            p.onStoryClick(title);
                            return Unit.INSTANCE;
                        }),
                PreviouslyPurchasedProductsAdapterDelegate.previouslyPurchasedProductsWidget(
                        () -> {
                            p.onPreviouslyPurchasedProductsWidgetClicked();
                            return Unit.INSTANCE;
                        },
                        isVisible -> {
                            // Callback parameters arrive as Object, so each cast here throws
                            // ClassCastException if a delegate ever passes a different type.
                            p.onPreviouslyPurchasedVisibilityChanged((Boolean) isVisible);
                            return Unit.INSTANCE;
                        }),
                OrderInfoAdapterDelegates.orderInfoProgress(
                        orderId -> {
                            // The first slot of orderInfoProgress receives the order id as a
                            // String.
                            p.onShowOrderAction((String) orderId);
                            return Unit.INSTANCE;
                        },
                        isActive -> {
                            p.changeTopUpStatus((Boolean) isActive);
                            return Unit.INSTANCE;
                        },
                        isActive -> {
                            p.changeTopUpStatus((Boolean) isActive);
                            return Unit.INSTANCE;
                        }),
                OrderInfoAdapterDelegates.orderInfoRepeat(orderId -> {
                    p.onShowOrderAction((String) orderId);
                    return Unit.INSTANCE;
                }),
                // A tap on the section opens the bring-a-friend code for the user's phone.
                InviteFriendAdapterDelegate.inviteFriendSection(user -> {
                    // Only the phone is passed on, not the whole user object. A null user would
                    // throw NullPointerException at getPhone.
                    p.onInviteFriendClick(((UserEntity) user).getPhone());
                    return Unit.INSTANCE;
                }),
                NotificationBannerAdapterDelegate.enableNotificationsBanner(
                        () -> {
                            // The factory maps its three slots by position to enable, close and
                            // viewed, so swapping the lambdas would swap the presenter actions.
                            p.onEnableNotificationsFromBanner();
                            return Unit.INSTANCE;
                        },
                        () -> {
                            p.onCloseNotificationsBanner();
                            return Unit.INSTANCE;
                        },
                        () -> {
                            p.onNotificationBannerViewed();
                            return Unit.INSTANCE;
                        }),
                BlackFridayBannerAdapterDelegate.blackFridayBanner(() -> {
                    p.onBlackFridaySubscribeBtnClicked();
                    return Unit.INSTANCE;
                }),
                // Category carousel delegate
                CarouselDelegates.createCarouselDelegate(
                        (resources.getDisplayMetrics().widthPixels
                                - resources.getDimensionPixelSize(www.metro.com.R.dimen.size_32)
                                - resources.getDimensionPixelSize(www.metro.com.R.dimen.size_8) * 2) / 3,
                        item -> {
                            // The carousel item is forwarded without a cast, so its type is
                            // whatever the carousel delegate emits.
                            p.onOpenCatalogCategory(item);
                            return Unit.INSTANCE;
                        },
                        token -> {
                            p.onCopyRknTokenClicked(token);
                            return Unit.INSTANCE;
                        }),
                // Spec products delegate. The image and footer callbacks were lost and the hub has
                // no basket code for add and remove, so those four do nothing.
                HubAdapterDelegates.specProducts(
                        (product, position) -> Unit.INSTANCE,
                        product -> {
                            // The product is opened with a fixed section label string as the
                            // second argument.
                            p.openProduct((ProductModel) product, "Спецпредложения");
                            return Unit.INSTANCE;
                        },
                        product -> {
                            p.onAgeLimitClicked((ProductModel) product);
                            return Unit.INSTANCE;
                        },
                        product -> Unit.INSTANCE,
                        product -> Unit.INSTANCE,
                        section -> Unit.INSTANCE),
                // Banners delegate
                BannersAdapterDelegates.bannersCarousel(
                        (banner, tag, isVisible) -> {
                            // Full and half visibility arrive through separate callbacks, each
                            // forwarding the banner with its Boolean flag. Visibility and
                            // selection also carry a String tag.
                            p.onBannerVisibilityChanged((Banner) banner, (String) tag, (Boolean) isVisible);
                            return Unit.INSTANCE;
                        },
                        (banner, tag) -> {
                            p.onBannerSelectAction((Banner) banner, (String) tag);
                            return Unit.INSTANCE;
                        },
                        rknInfo -> {
                            p.onRknBadgeClicked((RknInfo) rknInfo);
                            return Unit.INSTANCE;
                        },
                        (banner, isHalfVisible) -> {
                            p.onBannerHalfVisibilityChanged((Banner) banner, (Boolean) isHalfVisible);
                            return Unit.INSTANCE;
                        },
                        f.getScrollAttacher())
        };
        // The scroll attacher handed to the banner carousel was also read from the fragment at
        // this build time.
        return DiffListFactory.create(delegates);
    }
}
