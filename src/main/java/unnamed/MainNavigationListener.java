/*
 * Reacts to each destination change of the main activity's navigation controller. It decides
 * whether the bottom navigation bar is shown and applies that to the binding, then sends the
 * destination with an analytics screen name to the presenter. When the user enters or leaves the
 * game web view, it also sends an event. Visibility starts from the activity's hidden list and
 * passes through rule after rule, so a later rule overrides an earlier one, and a "showNavigation"
 * boolean in the arguments overrides them all.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.metro.digital.leto.metro_android.flow.shops.ShopsNavigation;
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.AnalyticsScreenName;
import app.metro.digital.leto.metro_android.main_activity.MainActivity;
import app.metro.digital.leto.metro_android.main_activity.MainActivityPresenter;

import java.io.Serializable;
import java.util.Iterator;

import www.metro.com.R;

public final class MainNavigationListener implements NavController.OnDestinationChangedListener {

	public final MainActivity activity;

	public MainNavigationListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {

		ShopsNavigation navigation;
		Bundle bundle = arguments;
		KProperty<Object>[] delegates = MainActivity.propertyDelegates;
		// Reset on every change. Only the shipping method picker sets it, when its bundle is
		// non-null and "shopMapHasBackButton" is not true; a missing key reads as false.
		activity.isRootScreenFlag = false;
		if (destination.getId() == R.id.newShippingMethodPickerFragment) {
			if (bundle != null && !bundle.getBoolean("shopMapHasBackButton")) {
				activity.isRootScreenFlag = true;
			}
		}
		boolean showNavigation = !activity.bottomBarHiddenDestinations.contains(Integer.valueOf(destination.getId()));
		NavDestination parent = destination.getParent();
		// Only the direct parent graph is checked, here and in the later graph rules.
		if (parent != null && parent.getId() == R.id.auth_graph) {
			showNavigation = false;
		}
		Integer parsedType = null;
		if (bundle != null) {
			// Every non-null bundle is parsed with IndividualNameClientFragmentArgs, but the value
			// is used only on the individual name client screen, where type 1 forces the bar
			// visible.
			IndividualNameClientFragmentArgs args = IndividualNameClientFragmentArgs.argsFactory.fromBundle2(bundle);
			parsedType = args.typeFragment;
		}
		Integer typeFragment = parsedType;
		if (destination.getId() == R.id.individualNameClientFragment && typeFragment != null) {
			if (typeFragment.intValue() == 1) {
				showNavigation = true;
			}
		}
		NavDestination parentDestination = destination.getParent();
		if ((parentDestination != null && parentDestination.getId() == R.id.feedback_graph) || (parentDestination != null && parentDestination.getId() == R.id.common_graph)) {
			// the bar stays hidden while the hot line screen is on the back stack
			Iterator iterator = ((Iterable) activity.getNavController().i.a.getValue()).iterator();
			NavBackStackEntry found;
			while (true) {
				if (!iterator.hasNext()) {
					found = null;
					break;
				}
				NavBackStackEntry element = (NavBackStackEntry) iterator.next();
				found = element;
				if (element.getDestination().getId() == R.id.hotLineFragment) {
					break;
				}
			}
			NavBackStackEntry entry = found;
			if (entry != null) {
				showNavigation = false;
			}
		}
		Bundle feedbackArgs;
		// Feedback arguments come from the destination's own bundle, or for the topics sheet from
		// the back stack entry that l() returns; a non-null initialValue hides the bar.
		if (destination.getId() == R.id.feedbackFragment) {
			feedbackArgs = arguments;
		} else if (destination.getId() == R.id.feedbackTopicsBottomSheetDialogFragment) {
			NavBackStackEntry backStackEntry = activity.getNavController().l();
			feedbackArgs = backStackEntry != null ? backStackEntry.a() : null;
		} else {
			feedbackArgs = null;
		}
		if ((feedbackArgs != null ? FeedbackFragmentArgs.argsFactory.fromBundle(feedbackArgs).initialValue : null) != null) {
			showNavigation = false;
		}
		if (destination.getId() == R.id.barcodeSearchFragment) {
			if (bundle != null) {
				bundle.setClassLoader(BarcodeSearchFragmentArgs.class.getClassLoader());
				// A barcode search bundle without "type" ends the listener here, so neither
				// visibility nor the presenter is updated for that change; type 1 hides the bar.
				if (!bundle.containsKey("type")) {
					ReportAdapter.throwIllegalArgument("Required argument \"type\" is missing and does not have an android:defaultValue");
					return;
				}
				if (bundle.getInt("type") == 1) {
					showNavigation = false;
				}
			}
		}
		else if (destination.getId() == R.id.shopsRouterFragment) {
			if (bundle != null) {
				bundle.setClassLoader(ShopsRouterFragmentArgs.class.getClassLoader());
				if (!bundle.containsKey("navigation")) {
					navigation = null;
				} else {
					// bundle.get is cast to ShopsNavigation only if that class is Parcelable or
					// Serializable; otherwise ResultFactory.fail is called and the listener
					// returns.
					if (!Parcelable.class.isAssignableFrom(ShopsNavigation.class) && !Serializable.class.isAssignableFrom(ShopsNavigation.class)) {
						ResultFactory.fail(ShopsNavigation.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
						return;
					}
					navigation = (ShopsNavigation) bundle.get("navigation");
				}
			} else {
				navigation = null;
			}
			// On the shops router, the navigation value alone decides visibility and replaces
			// every earlier rule. A null bundle, a missing key or any other subtype hides the bar.
			if (navigation instanceof ShopsNavigation.ShopList) {
				showNavigation = ((ShopsNavigation.ShopList) navigation).getShowNavigation();
			} else if (navigation instanceof ShopsNavigation.ShopMap) {
				showNavigation = ((ShopsNavigation.ShopMap) navigation).getShowNavigation();
			} else if (navigation instanceof ShopsNavigation.ShopDetails) {
				showNavigation = ((ShopsNavigation.ShopDetails) navigation).getShowNavigation();
			} else {
				showNavigation = false;
			}
		}
		boolean isGameScreen = false;
		if (bundle != null) {
			// getBoolean returns the current value when the key is absent, so this changes the
			// result only when the arguments carry "showNavigation".
			showNavigation = bundle.getBoolean("showNavigation", showNavigation);
		}
		ContentBinding bottomBottom = activity.binding;
		if (bottomBottom != null) {
			// 0 is View.VISIBLE and 8 is View.GONE.
			bottomBottom.bottomNavigation.setVisibility(showNavigation ? 0 : 8);
		}
		MainActivityPresenter mainActivityPresenter = activity.getPresenter22();
		Integer selectedTabId = activity.getSelectedTabId();
		// Only the catalog tab maps to Catalog; the promotions and home tabs, any other tab and no
		// tab all give Main.
		AnalyticsScreenName screenName = AnalyticsScreenName.Main;
		if (selectedTabId != null && selectedTabId.intValue() == R.id.promotions_graph) {
			screenName = AnalyticsScreenName.Main;
		} else if (selectedTabId != null && selectedTabId.intValue() == R.id.catalog_graph) {
			screenName = AnalyticsScreenName.Catalog;
		} else if (selectedTabId != null && selectedTabId.intValue() == R.id.home_graph) {
			screenName = AnalyticsScreenName.Main;
		}
		mainActivityPresenter.actions.send(new OnDestinationChanged(destination, bundle, screenName));
		NavDestination gameParent = destination.getParent();
		if (gameParent != null && gameParent.getId() == R.id.game_web_view_graph || destination.getId() == R.id.game_web_view_graph) {
			isGameScreen = true;
		}
		// splashDismissed holds whether the previous destination was a game screen. The entered
		// and left events are therefore sent only on a change between game and non-game screens,
		// and the field is updated afterwards.
		boolean wasGameScreen = activity.splashDismissed;
		if (wasGameScreen && !isGameScreen) {
			activity.getPresenter22().actions.send(GameScreenLeft.INSTANCE);
		} else if (!wasGameScreen && isGameScreen) {
			activity.getPresenter22().actions.send(GameScreenEntered.INSTANCE);
		}
		activity.splashDismissed = isGameScreen;
	}
}
