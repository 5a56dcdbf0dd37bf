/*
 * Packs many unrelated two-argument callbacks into one Function2. The id chosen at construction
 * selects the branch, and f$0 carries the one captured object that branch casts. Branches render
 * Compose content, forward product taps and fragment results to presenter stores or view models,
 * release a lifecycle binding on destroy, relay visibility changes, and build a navigation intent
 * for a shop. An id paired with an object of the wrong type fails with a ClassCastException when
 * invoked.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.net.Uri;
import android.view.View;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;

import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode;
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultFragment;
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultPresenterTea;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubProductType;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.FeedbackViewModel;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackMessage;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.ui.FeedbackFragment;
import app.metro.digital.leto.metro_android.general.fragment.BaseComposeFragment;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem;
import app.metro.digital.leto.metro_android.main_activity.MainActivity;
import app.metro.digital.leto.metro_android.main_activity.MainActivityPresenter;
import app.metro.digital.leto.metro_android.managers.gps.GPSModel;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.map.ShopDetailsFragment;
import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;
import app.metro.digital.leto.metro_android.pre_permission.domain.model.PrePermissionDialogResult;
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.FavoriteProductsPresenter;
import app.metro.digital.leto.metro_android.shopping_list.favorites.ui.FavoriteProductsFragment;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsPresenter;

import com.metro.tea.core.store.StoreImpl;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import moxy.MvpPresenter;
import moxy.MvpView;

public final class ScreenLambda2 implements Function2 {
    /**
     * Values 0 to 10 have their own branches; every other value, including negatives, runs the
     * default shopping-list branch.
     */
    public final int $r8$classId;
    public final Object f$0;

    /**
     * The caller must pair each id with an object of the exact type that branch casts f$0 to.
     */
    public ScreenLambda2(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    /**
     * Always selects branch 8; the int argument is ignored.
     */
    public ScreenLambda2(androidx.compose.ui.c cVar, int i) {
        this.$r8$classId = 8;
        this.f$0 = cVar;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                MapCallbackHolder mapCallbackHolder = (MapCallbackHolder) this.f$0;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The flag test passes (intValue & 3) != 2, so for intValue 2 it is false, and
                // when the call returns false the branch calls D instead of rendering.
                if (composer2.n(intValue & 1, (intValue & 3) != 2)) {
                    // The captured holder reaches the top bar only through the ContentLambda built
                    // with id 0.
                    AppTopBar.render(null, ComposableLambdas2.composableLambda(-1547717850, new ContentLambda(0, mapCallbackHolder), composer2), StringResources.emptyLambda, null, false, androidx.compose.foundation.layout.p.a.c(composer2).f, composer2, 25008, 9);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) this.f$0;
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.n(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Same flag gating as branch 0; the captured string is passed alongside the
                    // chevron painter.
                    IconKt.b(PainterResources.painterResource(www.metro.com.R.drawable.ic_ds_chevron_right_16, 0, composer3), str, null, AppColors.current(composer3).iconTint, composer3, 0, 4);
                } else {
                    composer3.D();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                EmptySearchResultFragment fragment = (EmptySearchResultFragment) this.f$0;
                ProductModel model = (ProductModel) obj;
                ProductActionInfo actionInfo = (ProductActionInfo) obj2;
                EmptySearchResultPresenterTea ps = fragment.getPresenter();
                ProductInfo buildProductInfoFromModel = ProductInfoBuilder.buildProductInfoFromModel(model, false);
                // No event is dispatched when the model cannot be turned into product info.
                if (buildProductInfoFromModel != null) {
                    StoreImpl store = ps.store;
                    Event.UiAction.OnChangeProductCountClicked value = new Event.UiAction.OnChangeProductCountClicked(buildProductInfoFromModel);
                    store.dispatch(value);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FavoriteProductsFragment fragment = (FavoriteProductsFragment) this.f$0;
                ProductViewItem item = (ProductViewItem) obj;
                ((Integer) obj2).intValue();
                FavoriteProductsPresenter presenter = fragment.getPresenter();
                // Unlike branch 2, the built info is dispatched without a null check.
                ProductInfo productInfo = ProductInfoBuilder.buildProductInfoFromItem(item, true);
                StoreImpl store = presenter.store;
                Event.UiAction.OnProductAction value = new Event.UiAction.OnProductAction(productInfo);
                store.dispatch(value);
                return Unit.INSTANCE;
            }
            case 4: {
                BaseComposeFragment fragment = (FeedbackFragment) this.f$0;
                FragmentResultRegistry.ListeningOptions resultSink = (FragmentResultRegistry.ListeningOptions) obj;
                ShopModel shopModel = (ShopModel) obj2;
                // The result sink is unused; only the chosen shop goes to the view model,
                // dispatched with false.
                BaseViewModel viewModel = (FeedbackViewModel) fragment.getViewModel();
                viewModel.dispatch(new FeedbackMessage.Action.ShopSelected(shopModel), false);
                return Unit.INSTANCE;
            }
            case 5: {
                HubFragment fragment = (HubFragment) this.f$0;
                ProductModel model2 = (ProductModel) obj;
                ProductActionInfo actionInfo2 = (ProductActionInfo) obj2;
                // The product type is fixed to SLIDER, while the haptic flag and analytics source
                // come from the action info.
                fragment.getPresenter().onProductClick(model2, HubProductType.SLIDER, false, actionInfo2.haptic, actionInfo2.sourceAnalytics);
                return Unit.INSTANCE;
            }
            case 6: {
                LifecycleBinding binding = (LifecycleBinding) this.f$0;
                LifecycleSource source = (LifecycleSource) obj;
                Lifecycle.Event event = (Lifecycle.Event) obj2;
                // Only ON_DESTROY acts, and clearing isActive makes a repeated ON_DESTROY skip the
                // release so it runs at most once per binding.
                if (event == Lifecycle.Event.ON_DESTROY && binding.isActive) {
                    binding.releaser.release(false);
                    binding.isActive = false;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                MainActivity activity = (MainActivity) this.f$0;
                FragmentResultRegistry.ListeningOptions resultSink2 = (FragmentResultRegistry.ListeningOptions) obj;
                PrePermissionDialogResult result = (PrePermissionDialogResult) obj2;
                MainActivityPresenter presenter = activity.getPresenter();
                StoreImpl store = presenter.store;
                // The dialog result is wrapped unchanged and sent to the activity presenter's
                // store.
                OnPrePermissionResult value2 = new OnPrePermissionResult(result);
                store.dispatch(value2);
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.ui.c cVar = (androidx.compose.ui.c) this.f$0;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The ignored change flags are replaced with a fixed updateChangedFlags(1).
                ProductDetailSectionsKt.AgeLimitDisclaimer(cVar, composer4, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 onVisibilityChange = (Function1) this.f$0;
                View ourView = (View) obj;
                Boolean isVisible = (Boolean) obj2;
                // The view argument is ignored; only the visibility flag reaches the callback.
                onVisibilityChange.invoke(isVisible);
                return Unit.INSTANCE;
            }
            case 10: {
                ShopDetailsFragment shopDetailsFragment = (ShopDetailsFragment) this.f$0;
                FragmentResultRegistry.ListeningOptions eff = (FragmentResultRegistry.ListeningOptions) obj;
                // Mode 0 builds a web directions URL, 1 a route intent with coordinate extras, 2 a
                // geo URI; any other mode leaves intent null and nothing is started.
                int mode = ((Integer) obj2).intValue();
                // A detached fragment has no activity, so packageManager stays null, resolveApps
                // becomes null and the store fallback below is taken.
                Context context = shopDetailsFragment.getActivity();
                PackageManager packageManager = context == null ? null : context.getPackageManager();
                MvpPresenter presenter = shopDetailsFragment.getPresenter();
                ShopModel shop = shopDetailsFragment.getNavArgs().shop;
                GPSModel gps = shopDetailsFragment.getNavArgs().gps;
                Intent intent = null;
                if (mode == 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("https://maps.google.com/maps?saddr=");
                    Location location = gps == null ? null : gps.getMLastKnownLocation();
                    // A missing location or shop appends the text null, e.g. no fix and a shop at
                    // 55.7,37.6 gives saddr=null,null&daddr=55.7,37.6.
                    sb.append(location == null ? null : location.getLatitude());
                    sb.append(',');
                    Location location2 = gps == null ? null : gps.getMLastKnownLocation();
                    sb.append(location2 == null ? null : location2.getLongitude());
                    sb.append("&daddr=");
                    CoordinatesShopModel coordinates = shop == null ? null : shop.getCoordinates();
                    sb.append(coordinates == null ? null : coordinates.latitude);
                    sb.append(',');
                    CoordinatesShopModel coordinates2 = shop == null ? null : shop.getCoordinates();
                    sb.append(coordinates2 == null ? null : coordinates2.longitude);
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(sb.toString()));
                    intent.setPackage("com.google.android.apps.maps");
                } else if (mode == 1) {
                    Intent intent2 = new Intent("ru.yandex.yandexmaps.action.BUILD_ROUTE_ON_MAP");
                    intent2.setPackage("ru.yandex.yandexmaps");
                    Location location = gps == null ? null : gps.getMLastKnownLocation();
                    // The conditional yields a boxed Double, so the extras are stored as
                    // Serializable values and are null when a coordinate is missing.
                    intent2.putExtra("lat_from", location == null ? null : location.getLatitude());
                    Location location2 = gps == null ? null : gps.getMLastKnownLocation();
                    intent2.putExtra("lon_from", location2 == null ? null : location2.getLongitude());
                    CoordinatesShopModel coordinates3 = shop == null ? null : shop.getCoordinates();
                    intent2.putExtra("lat_to", coordinates3 == null ? null : coordinates3.latitude);
                    CoordinatesShopModel coordinates4 = shop == null ? null : shop.getCoordinates();
                    intent2.putExtra("lon_to", coordinates4 == null ? null : coordinates4.longitude);
                    intent = intent2;
                } else if (mode == 2) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("geo:");
                    CoordinatesShopModel coordinates5 = shop == null ? null : shop.getCoordinates();
                    sb2.append(coordinates5 == null ? null : coordinates5.latitude);
                    sb2.append(',');
                    CoordinatesShopModel coordinates6 = shop == null ? null : shop.getCoordinates();
                    sb2.append(coordinates6 == null ? null : coordinates6.longitude);
                    // No package is set, so any installed app that handles geo URIs can resolve
                    // it.
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(sb2.toString()));
                }
                List<ResolveInfo> resolveApps = (intent == null || packageManager == null) ? null : packageManager.queryIntentActivities(intent, 0);
                // No app can handle the intent: send the user to the store page of the target package
                if (resolveApps == null || resolveApps.size() == 0) {
                    // For mode 2 the intent has no package, so pkg is null and no intent is
                    // started.
                    String pkg = intent == null ? null : intent.getPackage();
                    // The original intent is discarded in this path, replaced by a store-page
                    // intent only when its package is known.
                    intent = pkg == null ? null : new Intent("android.intent.action.VIEW");
                    String format = String.format("market://details?id=%s", Arrays.copyOf(new Object[]{pkg}, 1));
                    if (intent != null) {
                        intent.setData(Uri.parse(format));
                    }
                }
                // Either the resolvable maps intent or the store-page fallback is started through
                // the presenter's view state, which must be a ShopDetailsView.
                if (intent != null) {
                    MvpView viewState = presenter.getViewState();
                    ((ShopDetailsView) viewState).startIntent(intent);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every id without its own case; the result sink is unused.
                ShoppingListProductsFragment fragment = (ShoppingListProductsFragment) this.f$0;
                FragmentResultRegistry.ListeningOptions resultSink3 = (FragmentResultRegistry.ListeningOptions) obj;
                ResultCode result2 = (ResultCode) obj2;
                ShoppingListProductsPresenter presenter = fragment.getPresenter();
                // Dispatches to productsStore, not a field named store as in the other presenter
                // branches.
                StoreImpl store = presenter.productsStore;
                ResultEvent value3 = new ResultEvent(result2);
                store.dispatch(value3);
                return Unit.INSTANCE;
            }
        }
    }
}
