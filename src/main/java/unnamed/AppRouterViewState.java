/*
 * Records the navigation and message calls aimed at a NavigationView as Moxy view commands, so
 * that calls made while no view is attached are kept for later. Every NavigationView method here
 * does the same four things. It builds a command object holding its arguments, hands that command
 * to the inherited viewCommands queue through beforeApply, forwards the call to each view in the
 * inherited views collection when at least one is attached, and then calls afterApply. The nested
 * command classes carry the arguments, and their apply calls back the same NavigationView method,
 * which is how a queued call reaches a view that attaches later. The strategy class given to each
 * command decides whether it is kept until delivered once, replaced by a newer one, or not stored
 * at all.
 */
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

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implementing NavigationView lets this object stand in for the view: it offers the view's own
 * methods, and the generic parameter fixes the element type of the inherited views collection and
 * of the stored commands.
 */
public final class AppRouterViewState extends MvpViewState<NavigationView> implements NavigationView {

	/**
	 * Wraps the tab in an OpenMetropolisScreenCommand tagged openMetropolisScreen, which uses
	 * OneExecutionStateStrategy.
	 */
	@Override
	public final void showActiveTab(MetropolisActiveTab tab) {
		OpenMetropolisScreenCommand command = new OpenMetropolisScreenCommand(tab);

		// beforeApply runs before the view check so the strategy can store the command even when
		// nothing is attached. Moving it below the early return would silently lose calls made
		// while the screen is detached.
		viewCommands.beforeApply(command);

		// With no attached view the method stops here, so afterApply is skipped and the stored
		// command stays queued for the next view that attaches.
		if (hasNotView()) {
			return;
		}

		// Live delivery calls the view method with the original argument; the command object is
		// not used on this path, only kept for replay.
		for (NavigationView view : views) {
			view.showActiveTab(tab);
		}

		// afterApply gives the strategy its after-delivery step; for OneExecutionStateStrategy
		// this removes the command, so a view attached afterwards does not get the same call
		// again.
		viewCommands.afterApply(command);
	}

	/**
	 * Stores the Uri in a RedirectToOtherAppCommand tagged redirectToOtherApp; under
	 * OneExecutionStateStrategy a call made while detached is delivered once, when a view next
	 * attaches, and is then removed.
	 */
	@Override
	public final void openUri(Uri arg1) {
		RedirectToOtherAppCommand command = new RedirectToOtherAppCommand(arg1);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.openUri(arg1);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Builds a ShowInAppUpdateDialogCommand tagged showInAppUpdateDialog; its apply calls
	 * openProductScreen with the stored FlagsProvider, so replay ends in this same view method.
	 */
	@Override
	public final void openProductScreen(FlagsProvider arg1) {
		ShowInAppUpdateDialogCommand command = new ShowInAppUpdateDialogCommand(arg1);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.openProductScreen(arg1);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Restores the Bundle and String through a ShowGameBubbleCommand tagged showGameBubble, which
	 * uses AddToEndSingleStrategy and so is kept after delivery rather than removed.
	 */
	@Override
	public final void restoreState(Bundle arg1, String arg2) {
		// The constructor takes the String first and the Bundle second, so the arguments are
		// passed swapped here; apply swaps them back, making replay call restoreState(bundle,
		// string) exactly as the live path does.
		ShowGameBubbleCommand command = new ShowGameBubbleCommand(arg2, arg1);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.restoreState(arg1, arg2);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Uses ShowBasketInfoCommand under AddToEndSingleStrategy: a newer command of the same class
	 * replaces the stored one. For example, calls with (12.5, 3) and then (20.0, 4) leave only
	 * (20.0, 4) to replay, while views already attached receive both.
	 */
	@Override
	public final void showProgress(double arg1, int arg2) {
		ShowBasketInfoCommand command = new ShowBasketInfoCommand(arg1, arg2);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showProgress(arg1, arg2);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Wraps the Uri in a RedirectToBrowserCommand tagged redirectToBrowser, whose apply calls
	 * shareUri; it is delivered once and then removed.
	 */
	@Override
	public final void shareUri(Uri arg1) {
		RedirectToBrowserCommand command = new RedirectToBrowserCommand(arg1);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.shareUri(arg1);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Keeps the StoryType and String in their original order in an OpenInAppStoryCommand tagged
	 * openInAppStory.
	 */
	@Override
	public final void openStory(StoryType arg1, String arg2) {
		OpenInAppStoryCommand command = new OpenInAppStoryCommand(arg1, arg2);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.openStory(arg1, arg2);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * The four arguments go into OpenProductDetailsScreenCommand in call order; the Integer is
	 * boxed, so a null id is stored and passed on unchanged rather than failing here.
	 */
	@Override
	public final void openSearchResults(Integer arg1, String arg2, AnalyticsProductSource arg3, boolean arg4) {
		OpenProductDetailsScreenCommand command = new OpenProductDetailsScreenCommand(arg1, arg2, arg3, arg4);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.openSearchResults(arg1, arg2, arg3, arg4);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * ShoppingListInteractionInfo is held in a ShowShoppingListSnackBarCommand tagged
	 * openShoppingListSnackBar and delivered once through showMessage.
	 */
	@Override
	public final void showMessage(ShoppingListInteractionInfo arg1) {
		ShowShoppingListSnackBarCommand command = new ShowShoppingListSnackBarCommand(arg1);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showMessage(arg1);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * The listing type, deeplink source, analytics source and flag are stored in
	 * OpenProductsScreenCommand in call order, tagged openProductsScreen.
	 */
	@Override
	public final void openListing(ListingType arg1, DeeplinkSource arg2, AnalyticsProductSource arg3, boolean arg4) {
		OpenProductsScreenCommand command = new OpenProductsScreenCommand(arg1, arg2, arg3, arg4);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.openListing(arg1, arg2, arg3, arg4);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Argument-less methods like this one pass the tag and the strategy into the command
	 * constructor themselves, because those command classes carry no data of their own.
	 */
	@Override
	public final void showNotifications() {
		// Tag openPromotionScreen with OneExecutionStateStrategy; the command replays
		// showNotifications.
		OpenPromotionScreenCommand command = new OpenPromotionScreenCommand("openPromotionScreen", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showNotifications();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * One of only two argument-less methods that choose AddToEndSingleStrategy, so the
	 * hideGameBubble command stays stored after delivery and is replayed to later views.
	 */
	@Override
	public final void showMenu() {
		HideGameBubbleCommand command = new HideGameBubbleCommand("hideGameBubble", AddToEndSingleStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showMenu();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * RecipeDetailsParams travels in an OpenRecipeScreenCommand tagged openRecipeScreen, applied
	 * once.
	 */
	@Override
	public final void openRecipe(RecipeDetailsParams arg1) {
		OpenRecipeScreenCommand command = new OpenRecipeScreenCommand(arg1);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.openRecipe(arg1);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * AlcoguruRouterParams travels in an OpenAlcoguruCommand tagged openAlcoguru, applied once.
	 */
	@Override
	public final void openAlcoguru(AlcoguruRouterParams arg1) {
		OpenAlcoguruCommand command = new OpenAlcoguruCommand(arg1);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.openAlcoguru(arg1);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * ShowMessageByIdCommand uses SkipStrategy, which stores nothing: when no view is attached the
	 * early return drops the call for good, and no later view receives it.
	 */
	@Override
	public final void showMessageById(int arg1) {
		ShowMessageByIdCommand command = new ShowMessageByIdCommand(arg1);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showMessageById(arg1);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * The boolean goes into OpenEmailConfirmationResultScreenCommand tagged
	 * openEmailConfirmationResultScreen, whose apply calls setProgressVisible.
	 */
	@Override
	public final void setProgressVisible(boolean arg1) {
		OpenEmailConfirmationResultScreenCommand command = new OpenEmailConfirmationResultScreenCommand(arg1);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.setProgressVisible(arg1);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * The String is kept by an OpenBrowserCommand tagged openBrowser; replay calls showTitle with
	 * it.
	 */
	@Override
	public final void showTitle(String arg1) {
		OpenBrowserCommand command = new OpenBrowserCommand(arg1);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showTitle(arg1);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag openHomeScreenWithBlackFridaySubscription with OneExecutionStateStrategy; the command
	 * replays showStories.
	 */
	@Override
	public final void showStories() {
		OpenHomeScreenWithBlackFridaySubscriptionCommand command = new OpenHomeScreenWithBlackFridaySubscriptionCommand("openHomeScreenWithBlackFridaySubscription", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showStories();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Shares the showMessage tag and SkipStrategy with showMessageById, so the text reaches only
	 * views attached at the moment of the call.
	 */
	@Override
	public final void showMessageText(String arg1) {
		ShowMessageTextCommand command = new ShowMessageTextCommand(arg1);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showMessageText(arg1);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * The Intent is held by a HandleOneLinkCommand tagged handleOneLink; delivery is once, either
	 * now or when a view next attaches.
	 */
	@Override
	public final void startActivityIntent(Intent arg1) {
		HandleOneLinkCommand command = new HandleOneLinkCommand(arg1);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.startActivityIntent(arg1);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * OpenGameWebViewCommand keeps the String, both booleans and the Integer in call order and
	 * replays showOffer with them.
	 */
	@Override
	public final void showOffer(String arg1, boolean arg2, boolean arg3, Integer arg4) {
		OpenGameWebViewCommand command = new OpenGameWebViewCommand(arg1, arg2, arg3, arg4);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showOffer(arg1, arg2, arg3, arg4);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag openFaqScreen with OneExecutionStateStrategy; the command replays showCheckout.
	 */
	@Override
	public final void showCheckout() {
		OpenFaqScreenCommand command = new OpenFaqScreenCommand("openFaqScreen", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showCheckout();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag openHomeScreen with OneExecutionStateStrategy; the command replays showLogin.
	 */
	@Override
	public final void showLogin() {
		OpenHomeScreenCommand command = new OpenHomeScreenCommand("openHomeScreen", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showLogin();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag openProfileFavoritesScreen with OneExecutionStateStrategy; the command replays
	 * showEmptyState.
	 */
	@Override
	public final void showEmptyState() {
		OpenProfileFavoritesScreenCommand command = new OpenProfileFavoritesScreenCommand("openProfileFavoritesScreen", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showEmptyState();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag showBlackFridayDialog with OneExecutionStateStrategy; the command replays showSettings.
	 */
	@Override
	public final void showSettings() {
		ShowBlackFridayDialogCommand command = new ShowBlackFridayDialogCommand("showBlackFridayDialog", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showSettings();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag showSingleStoryErrorDialog with OneExecutionStateStrategy; the command replays
	 * showRating.
	 */
	@Override
	public final void showRating() {
		ShowSingleStoryErrorDialogCommand command = new ShowSingleStoryErrorDialogCommand("showSingleStoryErrorDialog", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showRating();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag restartNavigation with OneExecutionStateStrategy; the command replays refreshBadge.
	 */
	@Override
	public final void refreshBadge() {
		RestartNavigationCommand command = new RestartNavigationCommand("restartNavigation", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.refreshBadge();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * PrePermissionType is stored in a ShowNotificationPrePermissionCommand tagged
	 * showNotificationPrePermission and applied once.
	 */
	@Override
	public final void showPermissionRequest(PrePermissionType arg1) {
		ShowNotificationPrePermissionCommand command = new ShowNotificationPrePermissionCommand(arg1);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showPermissionRequest(arg1);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * The Text value goes into ShowToastFromTextCommand tagged showToastFromText, whose apply
	 * calls showSnackbar.
	 */
	@Override
	public final void showSnackbar(Text arg1) {
		ShowToastFromTextCommand command = new ShowToastFromTextCommand(arg1);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showSnackbar(arg1);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag openProfileScreen with OneExecutionStateStrategy; the command replays showFilters.
	 */
	@Override
	public final void showFilters() {
		OpenProfileScreenCommand command = new OpenProfileScreenCommand("openProfileScreen", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showFilters();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * The Uri is kept by a ShowNeedAuthDialogCommand tagged showNeedAuthDialog, and replay calls
	 * openDeeplink with it.
	 */
	@Override
	public final void openDeeplink(Uri arg1) {
		ShowNeedAuthDialogCommand command = new ShowNeedAuthDialogCommand(arg1);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.openDeeplink(arg1);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag openAddressScreen with OneExecutionStateStrategy; the command replays showSplash.
	 */
	@Override
	public final void showSplash() {
		OpenAddressScreenCommand command = new OpenAddressScreenCommand("openAddressScreen", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showSplash();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag showInAppUpdateConfirmationDialog with OneExecutionStateStrategy; the command replays
	 * showMain.
	 */
	@Override
	public final void showMain() {
		ShowInAppUpdateConfirmationDialogCommand command = new ShowInAppUpdateConfirmationDialogCommand("showInAppUpdateConfirmationDialog", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showMain();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * The InfoBanner2 argument is held by OpenInfoBannerCommand tagged openInfoBanner and replayed
	 * through openCategory.
	 */
	@Override
	public final void openCategory(InfoBanner2 arg1) {
		OpenInfoBannerCommand command = new OpenInfoBannerCommand(arg1);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.openCategory(arg1);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Of the three methods taking a FlagsProvider, each builds its own command class with its own
	 * tag; this one uses showCriticalUpdateConsent.
	 */
	@Override
	public final void showProductDetails(FlagsProvider arg1) {
		ShowCriticalUpdateConsentCommand command = new ShowCriticalUpdateConsentCommand(arg1);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showProductDetails(arg1);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag openMallsMapScreen with OneExecutionStateStrategy; the command replays showWelcome.
	 */
	@Override
	public final void showWelcome() {
		OpenMallsMapScreenCommand command = new OpenMallsMapScreenCommand("openMallsMapScreen", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showWelcome();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * The String is stored by OpenShoppingListsCommand tagged openShoppingLists, and replay calls
	 * showToast with it.
	 */
	@Override
	public final void showToast(String arg1) {
		OpenShoppingListsCommand command = new OpenShoppingListsCommand(arg1);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showToast(arg1);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag clearApplicationData with OneExecutionStateStrategy; the command replays showFavorites.
	 */
	@Override
	public final void showFavorites() {
		ClearApplicationDataCommand command = new ClearApplicationDataCommand("clearApplicationData", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showFavorites();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * The third FlagsProvider method, tagged showCriticalInAppUpdateDialog, replays
	 * showProductPreview.
	 */
	@Override
	public final void showProductPreview(FlagsProvider arg1) {
		ShowCriticalInAppUpdateDialogCommand command = new ShowCriticalInAppUpdateDialogCommand(arg1);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showProductPreview(arg1);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag openCatalogScreen with OneExecutionStateStrategy; the command replays showCartEmpty.
	 */
	@Override
	public final void showCartEmpty() {
		OpenCatalogScreenCommand command = new OpenCatalogScreenCommand("openCatalogScreen", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showCartEmpty();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag openMyDataScreen with OneExecutionStateStrategy; the command replays showRecipes.
	 */
	@Override
	public final void showRecipes() {
		OpenMyDataScreenCommand command = new OpenMyDataScreenCommand("openMyDataScreen", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showRecipes();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag closeApp with OneExecutionStateStrategy; the command replays showTabs.
	 */
	@Override
	public final void showTabs() {
		CloseAppCommand command = new CloseAppCommand("closeApp", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showTabs();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag openBasketScreen with OneExecutionStateStrategy; the command replays hideProgress.
	 */
	@Override
	public final void hideProgress() {
		OpenBasketScreenCommand command = new OpenBasketScreenCommand("openBasketScreen", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.hideProgress();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * OrderListParams is held in an OpenOrdersScreenCommand tagged openOrdersScreen and applied
	 * once.
	 */
	@Override
	public final void openOrderList(OrderListParams arg1) {
		OpenOrdersScreenCommand command = new OpenOrdersScreenCommand(arg1);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.openOrderList(arg1);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag openRecipesScreen with OneExecutionStateStrategy; the command replays showCart.
	 */
	@Override
	public final void showCart() {
		OpenRecipesScreenCommand command = new OpenRecipesScreenCommand("openRecipesScreen", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showCart();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag openFavorites with OneExecutionStateStrategy; the command replays showOrders.
	 */
	@Override
	public final void showOrders() {
		OpenFavoritesCommand command = new OpenFavoritesCommand("openFavorites", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showOrders();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag openNotificationSettingsSideEffect with OneExecutionStateStrategy; the command replays
	 * finishFlow.
	 */
	@Override
	public final void finishFlow() {
		OpenNotificationSettingsCommand command = new OpenNotificationSettingsCommand("openNotificationSettingsSideEffect", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.finishFlow();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag onLogout with OneExecutionStateStrategy; the command replays closeScreen.
	 */
	@Override
	public final void closeScreen() {
		LogoutCommand command = new LogoutCommand("onLogout", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.closeScreen();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * The second argument-less method using AddToEndSingleStrategy: the showEmptyBasket command
	 * stays stored after delivery, so every later attach replays showAccount.
	 */
	@Override
	public final void showAccount() {
		ShowEmptyBasketCommand command = new ShowEmptyBasketCommand("showEmptyBasket", AddToEndSingleStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showAccount();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * The arguments go to OpenWebCabinetCommand in call order, but its constructor declares them
	 * as (arg3, arg1, arg2). For example, showPromo(true, "s", 7) stores arg3=true, arg1="s",
	 * arg2=7, and apply calls showPromo(arg3, arg1, arg2), which restores (true, "s", 7).
	 */
	@Override
	public final void showPromo(boolean arg1, String arg2, Integer arg3) {
		OpenWebCabinetCommand command = new OpenWebCabinetCommand(arg1, arg2, arg3);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showPromo(arg1, arg2, arg3);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag requestNotificationPermission with OneExecutionStateStrategy; the command replays
	 * showRetry.
	 */
	@Override
	public final void showRetry() {
		RequestNotificationPermissionCommand command = new RequestNotificationPermissionCommand("requestNotificationPermission", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showRetry();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag startServiceLogger with OneExecutionStateStrategy; the command replays showLocation.
	 */
	@Override
	public final void showLocation() {
		StartServiceLoggerCommand command = new StartServiceLoggerCommand("startServiceLogger", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showLocation();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag showAuthorisationScreen with OneExecutionStateStrategy; the command replays
	 * hideKeyboard.
	 */
	@Override
	public final void hideKeyboard() {
		ShowAuthorisationScreenCommand command = new ShowAuthorisationScreenCommand("showAuthorisationScreen", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.hideKeyboard();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag openAllBonusesScreen with OneExecutionStateStrategy; the command replays showProfile.
	 */
	@Override
	public final void showProfile() {
		OpenAllBonusesScreenCommand command = new OpenAllBonusesScreenCommand("openAllBonusesScreen", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showProfile();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag openSettingsScreen with OneExecutionStateStrategy; the command replays showSearch.
	 */
	@Override
	public final void showSearch() {
		OpenSettingsScreenCommand command = new OpenSettingsScreenCommand("openSettingsScreen", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showSearch();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag openAllCouponsScreen with OneExecutionStateStrategy; the command replays showOnboarding.
	 */
	@Override
	public final void showOnboarding() {
		OpenAllCouponsScreenCommand command = new OpenAllCouponsScreenCommand("openAllCouponsScreen", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showOnboarding();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Both Strings are kept in order by OpenEmailConfirmationScreenCommand tagged
	 * openEmailConfirmationScreen and replayed through openWebLink.
	 */
	@Override
	public final void openWebLink(String arg1, String arg2) {
		OpenEmailConfirmationScreenCommand command = new OpenEmailConfirmationScreenCommand(arg1, arg2);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.openWebLink(arg1, arg2);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Tag openPurchasedProductsScreen with OneExecutionStateStrategy; the command replays
	 * showPermissions.
	 */
	@Override
	public final void showPermissions() {
		OpenPurchasedProductsScreenCommand command = new OpenPurchasedProductsScreenCommand("openPurchasedProductsScreen", OneExecutionStateStrategy.class);

		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (NavigationView view : views) {
			view.showPermissions();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Command classes that take a tag and strategy in their constructor store no arguments; the
	 * caller in this class decides the strategy, and apply only invokes the matching view method.
	 */
	public final class OpenPurchasedProductsScreenCommand extends ViewCommand<NavigationView> {
		/**
		 * Passes tag and strategy unchanged to ViewCommand, where the queue's strategies read
		 * them.
		 */
		public OpenPurchasedProductsScreenCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showPermissions();
		}
	}

	/**
	 * Built with AddToEndSingleStrategy by showAccount, so instances of this class replace one
	 * another in the queue.
	 */
	public final class ShowEmptyBasketCommand extends ViewCommand<NavigationView> {
		public ShowEmptyBasketCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showAccount();
		}
	}

	/**
	 * Replays showMain; constructed only by showMain in this class.
	 */
	public final class ShowInAppUpdateConfirmationDialogCommand extends ViewCommand<NavigationView> {
		public ShowInAppUpdateConfirmationDialogCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showMain();
		}
	}

	/**
	 * Replays showLocation; constructed only by showLocation in this class.
	 */
	public final class StartServiceLoggerCommand extends ViewCommand<NavigationView> {
		public StartServiceLoggerCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showLocation();
		}
	}

	/**
	 * Replays showSettings; constructed only by showSettings in this class.
	 */
	public final class ShowBlackFridayDialogCommand extends ViewCommand<NavigationView> {
		public ShowBlackFridayDialogCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showSettings();
		}
	}

	/**
	 * Inner, non-static class: each instance also holds a reference to the enclosing view state.
	 * The public final field keeps the argument exactly as given at call time.
	 */
	public final class ShowMessageTextCommand extends ViewCommand<NavigationView> {
		public final String arg1;

		public ShowMessageTextCommand(String arg1) {
			// SkipStrategy leaves the queue untouched before and after delivery, so this command
			// object is never replayed.
			super("showMessage", SkipStrategy.class);
			this.arg1 = arg1;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showMessageText(arg1);
		}
	}

	/**
	 * Carries the PrePermissionType for a single delivery through showPermissionRequest.
	 */
	public final class ShowNotificationPrePermissionCommand extends ViewCommand<NavigationView> {
		public final PrePermissionType arg1;

		public ShowNotificationPrePermissionCommand(PrePermissionType arg1) {
			super("showNotificationPrePermission", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showPermissionRequest(arg1);
		}
	}

	/**
	 * The int is stored as a primitive, so unlike the boxed Integer fields elsewhere it can never
	 * be null.
	 */
	public final class ShowMessageByIdCommand extends ViewCommand<NavigationView> {
		public final int arg1;

		public ShowMessageByIdCommand(int arg1) {
			// The showMessage tag is also used by ShowMessageTextCommand; with SkipStrategy,
			// neither is stored.
			super("showMessage", SkipStrategy.class);
			this.arg1 = arg1;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showMessageById(arg1);
		}
	}

	/**
	 * Replays showTabs; its strategy comes from the caller, which passes
	 * OneExecutionStateStrategy.
	 */
	public final class CloseAppCommand extends ViewCommand<NavigationView> {
		public CloseAppCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showTabs();
		}
	}

	/**
	 * Fixes its own tag and strategy in the constructor rather than taking them from the caller.
	 */
	public final class OpenShoppingListsCommand extends ViewCommand<NavigationView> {
		public final String arg1;

		public OpenShoppingListsCommand(String arg1) {
			super("openShoppingLists", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showToast(arg1);
		}
	}

	/**
	 * Replays showSearch; constructed only by showSearch in this class.
	 */
	public final class OpenSettingsScreenCommand extends ViewCommand<NavigationView> {
		public OpenSettingsScreenCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showSearch();
		}
	}

	/**
	 * Replays showCartEmpty; constructed only by showCartEmpty in this class.
	 */
	public final class OpenCatalogScreenCommand extends ViewCommand<NavigationView> {
		public OpenCatalogScreenCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showCartEmpty();
		}
	}

	/**
	 * Holds the two Strings in the order openWebLink receives them.
	 */
	public final class OpenEmailConfirmationScreenCommand extends ViewCommand<NavigationView> {
		public final String arg1;
		public final String arg2;

		public OpenEmailConfirmationScreenCommand(String arg1, String arg2) {
			super("openEmailConfirmationScreen", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
			this.arg2 = arg2;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.openWebLink(arg1, arg2);
		}
	}

	/**
	 * Single-delivery carrier for the ShoppingListInteractionInfo passed to showMessage.
	 */
	public final class ShowShoppingListSnackBarCommand extends ViewCommand<NavigationView> {
		public final ShoppingListInteractionInfo arg1;

		public ShowShoppingListSnackBarCommand(ShoppingListInteractionInfo arg1) {
			super("openShoppingListSnackBar", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showMessage(arg1);
		}
	}

	/**
	 * Given AddToEndSingleStrategy by showMenu, so it survives delivery and is replayed on later
	 * attaches.
	 */
	public final class HideGameBubbleCommand extends ViewCommand<NavigationView> {
		public HideGameBubbleCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showMenu();
		}
	}

	/**
	 * Replays showRating; constructed only by showRating in this class.
	 */
	public final class ShowSingleStoryErrorDialogCommand extends ViewCommand<NavigationView> {
		public ShowSingleStoryErrorDialogCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showRating();
		}
	}

	/**
	 * Replays showFilters; constructed only by showFilters in this class.
	 */
	public final class OpenProfileScreenCommand extends ViewCommand<NavigationView> {
		public OpenProfileScreenCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showFilters();
		}
	}

	/**
	 * Replays showWelcome; constructed only by showWelcome in this class.
	 */
	public final class OpenMallsMapScreenCommand extends ViewCommand<NavigationView> {
		public OpenMallsMapScreenCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showWelcome();
		}
	}

	/**
	 * Replays showSplash; constructed only by showSplash in this class.
	 */
	public final class OpenAddressScreenCommand extends ViewCommand<NavigationView> {
		public OpenAddressScreenCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showSplash();
		}
	}

	/**
	 * Holds the Text value for one delivery through showSnackbar.
	 */
	public final class ShowToastFromTextCommand extends ViewCommand<NavigationView> {
		public final Text arg1;

		public ShowToastFromTextCommand(Text arg1) {
			super("showToastFromText", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showSnackbar(arg1);
		}
	}

	/**
	 * Replays showNotifications; constructed only by showNotifications in this class.
	 */
	public final class OpenPromotionScreenCommand extends ViewCommand<NavigationView> {
		public OpenPromotionScreenCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showNotifications();
		}
	}

	/**
	 * Fields mirror openListing's parameters one for one, so apply passes them back in the same
	 * order.
	 */
	public final class OpenProductsScreenCommand extends ViewCommand<NavigationView> {
		public final ListingType arg1;
		public final DeeplinkSource arg2;
		public final AnalyticsProductSource arg3;
		public final boolean arg4;

		public OpenProductsScreenCommand(ListingType arg1, DeeplinkSource arg2, AnalyticsProductSource arg3, boolean arg4) {
			super("openProductsScreen", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
			this.arg2 = arg2;
			this.arg3 = arg3;
			this.arg4 = arg4;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.openListing(arg1, arg2, arg3, arg4);
		}
	}

	/**
	 * Holds a FlagsProvider for openProductScreen; the other two FlagsProvider carriers use
	 * different tags and call different view methods.
	 */
	public final class ShowInAppUpdateDialogCommand extends ViewCommand<NavigationView> {
		public final FlagsProvider arg1;

		public ShowInAppUpdateDialogCommand(FlagsProvider arg1) {
			super("showInAppUpdateDialog", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.openProductScreen(arg1);
		}
	}

	/**
	 * Replays showRetry; constructed only by showRetry in this class.
	 */
	public final class RequestNotificationPermissionCommand extends ViewCommand<NavigationView> {
		public RequestNotificationPermissionCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showRetry();
		}
	}

	/**
	 * Stores the boxed Integer as given, so a null value reaches openSearchResults on replay just
	 * as it does on the live path.
	 */
	public final class OpenProductDetailsScreenCommand extends ViewCommand<NavigationView> {
		public final Integer arg1;
		public final String arg2;
		public final AnalyticsProductSource arg3;
		public final boolean arg4;

		public OpenProductDetailsScreenCommand(Integer arg1, String arg2, AnalyticsProductSource arg3, boolean arg4) {
			super("openProductDetailsScreen", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
			this.arg2 = arg2;
			this.arg3 = arg3;
			this.arg4 = arg4;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.openSearchResults(arg1, arg2, arg3, arg4);
		}
	}

	/**
	 * Field order is String then Bundle, the reverse of restoreState's parameters; apply reverses
	 * it again. The Bundle field holds the caller's object itself, so changes made to that Bundle
	 * before replay are seen at replay.
	 */
	public final class ShowGameBubbleCommand extends ViewCommand<NavigationView> {
		public final String arg1;
		public final Bundle arg2;

		public ShowGameBubbleCommand(String arg1, Bundle arg2) {
			// AddToEndSingleStrategy replaces an earlier stored command of this class and keeps
			// the new one after delivery.
			super("showGameBubble", AddToEndSingleStrategy.class);
			this.arg1 = arg1;
			this.arg2 = arg2;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.restoreState(arg2, arg1);
		}
	}

	/**
	 * Keeps the last double and int pair under AddToEndSingleStrategy for replay to views that
	 * attach later.
	 */
	public final class ShowBasketInfoCommand extends ViewCommand<NavigationView> {
		public final double arg1;
		public final int arg2;

		public ShowBasketInfoCommand(double arg1, int arg2) {
			super("showBasketInfo", AddToEndSingleStrategy.class);
			this.arg1 = arg1;
			this.arg2 = arg2;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showProgress(arg1, arg2);
		}
	}

	/**
	 * Replays showFavorites; constructed only by showFavorites in this class.
	 */
	public final class ClearApplicationDataCommand extends ViewCommand<NavigationView> {
		public ClearApplicationDataCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showFavorites();
		}
	}

	/**
	 * Holds the StoryType and String in openStory's parameter order.
	 */
	public final class OpenInAppStoryCommand extends ViewCommand<NavigationView> {
		public final StoryType arg1;
		public final String arg2;

		public OpenInAppStoryCommand(StoryType arg1, String arg2) {
			super("openInAppStory", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
			this.arg2 = arg2;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.openStory(arg1, arg2);
		}
	}

	/**
	 * Replays showRecipes; constructed only by showRecipes in this class.
	 */
	public final class OpenMyDataScreenCommand extends ViewCommand<NavigationView> {
		public OpenMyDataScreenCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showRecipes();
		}
	}

	/**
	 * Replays showEmptyState; constructed only by showEmptyState in this class.
	 */
	public final class OpenProfileFavoritesScreenCommand extends ViewCommand<NavigationView> {
		public OpenProfileFavoritesScreenCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showEmptyState();
		}
	}

	/**
	 * Replays showStories; constructed only by showStories in this class.
	 */
	public final class OpenHomeScreenWithBlackFridaySubscriptionCommand extends ViewCommand<NavigationView> {
		public OpenHomeScreenWithBlackFridaySubscriptionCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showStories();
		}
	}

	/**
	 * Holds one String for showTitle, delivered once.
	 */
	public final class OpenBrowserCommand extends ViewCommand<NavigationView> {
		public final String arg1;

		public OpenBrowserCommand(String arg1) {
			super("openBrowser", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showTitle(arg1);
		}
	}

	/**
	 * Replays refreshBadge; constructed only by refreshBadge in this class.
	 */
	public final class RestartNavigationCommand extends ViewCommand<NavigationView> {
		public RestartNavigationCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.refreshBadge();
		}
	}

	/**
	 * FlagsProvider carrier for showProductPreview, tagged showCriticalInAppUpdateDialog.
	 */
	public final class ShowCriticalInAppUpdateDialogCommand extends ViewCommand<NavigationView> {
		public final FlagsProvider arg1;

		public ShowCriticalInAppUpdateDialogCommand(FlagsProvider arg1) {
			super("showCriticalInAppUpdateDialog", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showProductPreview(arg1);
		}
	}

	/**
	 * Fields match showOffer's parameters in order; the Integer field may be null.
	 */
	public final class OpenGameWebViewCommand extends ViewCommand<NavigationView> {
		public final String arg1;
		public final boolean arg2;
		public final boolean arg3;
		public final Integer arg4;

		public OpenGameWebViewCommand(String arg1, boolean arg2, boolean arg3, Integer arg4) {
			super("openGameWebView", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
			this.arg2 = arg2;
			this.arg3 = arg3;
			this.arg4 = arg4;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showOffer(arg1, arg2, arg3, arg4);
		}
	}

	/**
	 * Replays finishFlow; constructed only by finishFlow in this class.
	 */
	public final class OpenNotificationSettingsCommand extends ViewCommand<NavigationView> {
		public OpenNotificationSettingsCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.finishFlow();
		}
	}

	/**
	 * OrderListParams carrier for one delivery through openOrderList.
	 */
	public final class OpenOrdersScreenCommand extends ViewCommand<NavigationView> {
		public final OrderListParams arg1;

		public OpenOrdersScreenCommand(OrderListParams arg1) {
			super("openOrdersScreen", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.openOrderList(arg1);
		}
	}

	/**
	 * Uri carrier whose apply calls openDeeplink.
	 */
	public final class ShowNeedAuthDialogCommand extends ViewCommand<NavigationView> {
		public final Uri arg1;

		public ShowNeedAuthDialogCommand(Uri arg1) {
			super("showNeedAuthDialog", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.openDeeplink(arg1);
		}
	}

	/**
	 * MetropolisActiveTab carrier whose apply calls showActiveTab.
	 */
	public final class OpenMetropolisScreenCommand extends ViewCommand<NavigationView> {
		public final MetropolisActiveTab arg1;

		public OpenMetropolisScreenCommand(MetropolisActiveTab arg1) {
			super("openMetropolisScreen", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showActiveTab(arg1);
		}
	}

	/**
	 * Boolean carrier whose apply calls setProgressVisible.
	 */
	public final class OpenEmailConfirmationResultScreenCommand extends ViewCommand<NavigationView> {
		public final boolean arg1;

		public OpenEmailConfirmationResultScreenCommand(boolean arg1) {
			super("openEmailConfirmationResultScreen", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.setProgressVisible(arg1);
		}
	}

	/**
	 * Intent carrier whose apply calls startActivityIntent; it stores the Intent object itself,
	 * not a copy.
	 */
	public final class HandleOneLinkCommand extends ViewCommand<NavigationView> {
		public final Intent arg1;

		public HandleOneLinkCommand(Intent arg1) {
			super("handleOneLink", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.startActivityIntent(arg1);
		}
	}

	/**
	 * AlcoguruRouterParams carrier whose apply calls openAlcoguru.
	 */
	public final class OpenAlcoguruCommand extends ViewCommand<NavigationView> {
		public final AlcoguruRouterParams arg1;

		public OpenAlcoguruCommand(AlcoguruRouterParams arg1) {
			super("openAlcoguru", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.openAlcoguru(arg1);
		}
	}

	/**
	 * FlagsProvider carrier for showProductDetails, tagged showCriticalUpdateConsent.
	 */
	public final class ShowCriticalUpdateConsentCommand extends ViewCommand<NavigationView> {
		public final FlagsProvider arg1;

		public ShowCriticalUpdateConsentCommand(FlagsProvider arg1) {
			super("showCriticalUpdateConsent", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showProductDetails(arg1);
		}
	}

	/**
	 * Replays showCart; constructed only by showCart in this class.
	 */
	public final class OpenRecipesScreenCommand extends ViewCommand<NavigationView> {
		public OpenRecipesScreenCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showCart();
		}
	}

	/**
	 * Replays closeScreen; constructed only by closeScreen in this class.
	 */
	public final class LogoutCommand extends ViewCommand<NavigationView> {
		public LogoutCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.closeScreen();
		}
	}

	/**
	 * RecipeDetailsParams carrier whose apply calls openRecipe.
	 */
	public final class OpenRecipeScreenCommand extends ViewCommand<NavigationView> {
		public final RecipeDetailsParams arg1;

		public OpenRecipeScreenCommand(RecipeDetailsParams arg1) {
			super("openRecipeScreen", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.openRecipe(arg1);
		}
	}

	/**
	 * Replays showLogin; constructed only by showLogin in this class.
	 */
	public final class OpenHomeScreenCommand extends ViewCommand<NavigationView> {
		public OpenHomeScreenCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showLogin();
		}
	}

	/**
	 * Replays showCheckout; constructed only by showCheckout in this class.
	 */
	public final class OpenFaqScreenCommand extends ViewCommand<NavigationView> {
		public OpenFaqScreenCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showCheckout();
		}
	}

	/**
	 * Field names do not follow showPromo's parameter order: arg3 holds the boolean, arg1 the
	 * String and arg2 the Integer. Keep the constructor and apply in step if either one changes.
	 */
	public final class OpenWebCabinetCommand extends ViewCommand<NavigationView> {
		public final String arg1;
		public final Integer arg2;
		public final boolean arg3;

		public OpenWebCabinetCommand(boolean arg3, String arg1, Integer arg2) {
			super("openWebCabinet", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
			this.arg2 = arg2;
			this.arg3 = arg3;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			// Passes the boolean first, then the String and the Integer, which is showPromo's
			// declared order.
			mvpView.showPromo(arg3, arg1, arg2);
		}
	}

	/**
	 * Replays showOnboarding; constructed only by showOnboarding in this class.
	 */
	public final class OpenAllCouponsScreenCommand extends ViewCommand<NavigationView> {
		public OpenAllCouponsScreenCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showOnboarding();
		}
	}

	/**
	 * Uri carrier for openUri, tagged redirectToOtherApp.
	 */
	public final class RedirectToOtherAppCommand extends ViewCommand<NavigationView> {
		public final Uri arg1;

		public RedirectToOtherAppCommand(Uri arg1) {
			super("redirectToOtherApp", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.openUri(arg1);
		}
	}

	/**
	 * Uri carrier for shareUri, tagged redirectToBrowser.
	 */
	public final class RedirectToBrowserCommand extends ViewCommand<NavigationView> {
		public final Uri arg1;

		public RedirectToBrowserCommand(Uri arg1) {
			super("redirectToBrowser", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.shareUri(arg1);
		}
	}

	/**
	 * Replays hideKeyboard; constructed only by hideKeyboard in this class.
	 */
	public final class ShowAuthorisationScreenCommand extends ViewCommand<NavigationView> {
		public ShowAuthorisationScreenCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.hideKeyboard();
		}
	}

	/**
	 * Replays showOrders; constructed only by showOrders in this class.
	 */
	public final class OpenFavoritesCommand extends ViewCommand<NavigationView> {
		public OpenFavoritesCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showOrders();
		}
	}

	/**
	 * Replays hideProgress; constructed only by hideProgress in this class.
	 */
	public final class OpenBasketScreenCommand extends ViewCommand<NavigationView> {
		public OpenBasketScreenCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.hideProgress();
		}
	}

	/**
	 * Replays showProfile; constructed only by showProfile in this class.
	 */
	public final class OpenAllBonusesScreenCommand extends ViewCommand<NavigationView> {
		public OpenAllBonusesScreenCommand(String tag, Class strategy) { super(tag, strategy); }

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.showProfile();
		}
	}

	/**
	 * InfoBanner2 carrier whose apply calls openCategory, delivered once.
	 */
	public final class OpenInfoBannerCommand extends ViewCommand<NavigationView> {
		public final InfoBanner2 arg1;

		public OpenInfoBannerCommand(InfoBanner2 arg1) {
			super("openInfoBanner", OneExecutionStateStrategy.class);
			this.arg1 = arg1;
		}

		@Override
		public final void apply(NavigationView mvpView) {
			mvpView.openCategory(arg1);
		}
	}

}
