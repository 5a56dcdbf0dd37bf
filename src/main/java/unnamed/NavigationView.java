package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.metro.digital.leto.metro_android.alcoguru.AlcoguruRouterParams;
import app.metro.digital.leto.metro_android.core.Text;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisActiveTab;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkSource;
import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType;
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrderListParams;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType;
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.RecipeDetailsParams;
import app.metro.digital.leto.metro_android.stories.StoryType;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * Moxy view contract for screen navigation and transient UI such as toasts, snackbars and
 * progress; the class-level AddToEndSingle is the default, and most methods override it with
 * OneExecution so they reach the attached view once and are not replayed after recreation.
 */
@AddToEndSingle
public interface NavigationView extends MvpView {
   @OneExecution
   void closeScreen();

   @OneExecution
   void finishFlow();

   @OneExecution
   void hideKeyboard();

   /**
    * AddToEndSingle keeps only the last call per method name and replays it, so hideProgress and
    * showProgress each keep one entry; whichever was called last sits later in the queue and wins
    * on replay, e.g. show then hide ends hidden.
    */
   @AddToEndSingle
   void hideProgress();

   @OneExecution
   void openAlcoguru(AlcoguruRouterParams params);

   @OneExecution
   void openCategory(InfoBanner banner);

   @OneExecution
   void openDeeplink(Uri uri);

   @OneExecution
   void openListing(ListingType listingType, DeeplinkSource source, AnalyticsProductSource productSource, boolean fromDeeplink);

   @OneExecution
   void openOrderList(OrderListParams params);

   @OneExecution
   void openProductScreen(FlagsProvider product);

   @OneExecution
   void openRecipe(RecipeDetailsParams params);

   @OneExecution
   void openSearchResults(Integer categoryId, String query, AnalyticsProductSource productSource, boolean fromDeeplink);

   @OneExecution
   void openStory(StoryType storyType, String storyId);

   @OneExecution
   void openUri(Uri uri);

   @OneExecution
   void openWebLink(String url, String title);

   @OneExecution
   void refreshBadge();

   /**
    * Only the most recent bundle and key pair is kept and replayed to a new view instance.
    */
   @AddToEndSingle
   void restoreState(Bundle state, String key);

   /**
    * Unlike showProgress and hideProgress this is OneExecution, so a view attached after the call
    * does not receive it.
    */
   @OneExecution
   void setProgressVisible(boolean visible);

   @OneExecution
   void shareUri(Uri uri);

   @OneExecution
   void showAccount();

   @OneExecution
   void showActiveTab(MetropolisActiveTab tab);

   @OneExecution
   void showCart();

   @OneExecution
   void showCartEmpty();

   @OneExecution
   void showCheckout();

   @OneExecution
   void showEmptyState();

   @OneExecution
   void showFavorites();

   @OneExecution
   void showFilters();

   @OneExecution
   void showLocation();

   @OneExecution
   void showLogin();

   @OneExecution
   void showMain();

   /**
    * Replayed on every attach, with a single entry however often it is called.
    */
   @AddToEndSingle
   void showMenu();

   @OneExecution
   void showMessage(ShoppingListInteractionInfo info);

   @OneExecution
   void showNotifications();

   @OneExecution
   void showOffer(String offerId, boolean first, boolean second, Integer position);

   @OneExecution
   void showOnboarding();

   @OneExecution
   void showOrders();

   /**
    * Replays only the latest progress and total, so earlier updates sent while detached are
    * dropped.
    */
   @AddToEndSingle
   void showProgress(double progress, int total);

   @OneExecution
   void showProductDetails(FlagsProvider product);

   @OneExecution
   void showProductPreview(FlagsProvider product);

   @OneExecution
   void showPermissionRequest(PrePermissionType type);

   @OneExecution
   void showPermissions();

   @OneExecution
   void showPromo(boolean enabled, String promoId, Integer position);

   @OneExecution
   void showProfile();

   @OneExecution
   void showRating();

   @OneExecution
   void showRecipes();

   @OneExecution
   void showRetry();

   @OneExecution
   void showSearch();

   @OneExecution
   void showSettings();

   @OneExecution
   void showSnackbar(Text text);

   @OneExecution
   void showSplash();

   @OneExecution
   void showStories();

   @OneExecution
   void showTabs();

   @OneExecution
   void showTitle(String title);

   @OneExecution
   void showToast(String message);

   @OneExecution
   void showWelcome();

   /**
    * Runs once, so an intent is not started a second time when the view is reattached.
    */
   @OneExecution
   void startActivityIntent(Intent intent);
}
