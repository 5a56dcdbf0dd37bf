/*
 * Handles taps on shop markers of the shop map, routing the ShopModel stored as the marker's tag
 * by the navigation type in the fragment's nav args. Depending on that type, the shop is returned
 * through FragmentResultController under SelectionResult's default key, shown on the details
 * screen, or pushed to the presenter before a confirmation dialog opens. The fragment supplies all
 * the state used: nav args, GPS model, presenter, result channels and fragment managers.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.fragment.result.ActivityFragmentResultOwnerKt;
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController;
import app.metro.digital.leto.metro_android.flow.profile.shopmap.presenter.ShopMapPresenter;
import app.metro.digital.leto.metro_android.general.InfoDialogFragment;
import app.metro.digital.leto.metro_android.managers.gps.GPSModel;
import app.metro.digital.leto.metro_android.map.ShopMapFragment;
import app.metro.digital.leto.metro_android.map.ShopMapFragmentDirections;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import androidx.core.os.BundleKt;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import kotlin.Pair;

import www.metro.com.R;

/**
 * Map marker clicks, answered on behalf of shopMapFragment.
 */
public final class ShopMarkerClickListener implements GoogleMap.OnMarkerClickListener {

    public final ShopMapFragment shopMapFragment;

    public ShopMarkerClickListener(ShopMapFragment shopMapFragment) {
        this.shopMapFragment = shopMapFragment;
    }

    @Override
    public final boolean onMarkerClick(final Marker marker) {
        boolean markerClickResult = false;
        // Only the tag is read from the marker; its position and title play no part.
        final Object tag = marker.getTag();
        // Markers without a ShopModel tag return false, so the map keeps its default click handling.
        if (tag instanceof ShopModel) {

            // Mode 4 returns the shop as a result and returns true, which consumes the click.
            boolean selectionMode = this.shopMapFragment.getNavArgs().getType() == 4;
            if (selectionMode) {
                // Unlike types 2, 3 and 6, type 4 sets the result without popping the shops graph,
                // and it consumes the click.
                FragmentResultController.INSTANCE.setResult(ShopMapFragment.SelectionResult.INSTANCE, ActivityFragmentResultOwnerKt.getActivityFragmentResultOwner(shopMapFragment), ShopMapFragment.SelectionResult.INSTANCE.getDefaultKey(), (ShopModel) tag);
                markerClickResult = true;
            } else {
                ShopModel shop = (ShopModel) tag;
                // The GPS model is read before the switch, but only the details navigation in
                // types 0 and 5 uses it.
                GPSModel gpsModel = this.shopMapFragment.getGpsModel();

                // Modes 0 and 5 open shop details. Modes 2, 3 and 6 return the shop and leave the
                // graph. Mode 7 asks for confirmation. Other modes do nothing. In this branch the
                // result is always false.
                switch (this.shopMapFragment.getNavArgs().getType()) {
                    // Types 0 and 5 run the same navigation.
                    case 0:
                        boolean selectionEnabled = this.shopMapFragment.getNavArgs().getShowNavigation();
                        // The details destination receives the showNavigation flag from this
                        // screen's args, the tapped shop and the current GPS model.
                        NavDirections detailsAction = ShopMapFragmentDirections.Companion.actionShopMapFragmentToShopDetailsFragment(selectionEnabled, shop, gpsModel);
                        FragmentKt.findNavController(this.shopMapFragment).navigate(detailsAction);
                        break;
                    case 1:
                    case 4:
                    default:
                        break;
                    case 2:
                    case 3:
                        FragmentResultController.INSTANCE.setResult(ShopMapFragment.SelectionResult.INSTANCE, ActivityFragmentResultOwnerKt.getActivityFragmentResultOwner(this.shopMapFragment), ShopMapFragment.SelectionResult.INSTANCE.getDefaultKey(), shop);
                        // The result is set before popping, and inclusive true removes shops_graph
                        // itself from the back stack along with the screens above it.
                        FragmentKt.findNavController(this.shopMapFragment).popBackStack(R.id.shops_graph, true);
                        break;
                    case 5:
                        selectionEnabled = this.shopMapFragment.getNavArgs().getShowNavigation();
                        NavDirections action = ShopMapFragmentDirections.Companion.actionShopMapFragmentToShopDetailsFragment(selectionEnabled, shop, gpsModel);
                        FragmentKt.findNavController(this.shopMapFragment).navigate(action);
                        break;
                    case 6:
                        FragmentResultController.INSTANCE.setResult(ShopMapFragment.SelectionResult.INSTANCE, ActivityFragmentResultOwnerKt.getActivityFragmentResultOwner(shopMapFragment), ShopMapFragment.SelectionResult.INSTANCE.getDefaultKey(), shop);
                        FragmentKt.findNavController(shopMapFragment).popBackStack(R.id.shops_graph, true);
                        break;
                    case 7:
                        ShopMapPresenter presenter = shopMapFragment.getPresenter();
                        // The tapped shop goes to the presenter's favorite-shop subject before the
                        // dialog appears; the dialog arguments carry no shop.
                        presenter.getFavoriteShopSubject().onNext(shop);
                        // Listening starts before the dialog is shown, on the dialog's result key.
                        shopMapFragment.getConfirmSaveDialogResult().subscribe(shopMapFragment.getConfirmSaveDialogResult().getDefaultKey(), true, true, true);
                        InfoDialogFragment.Params.Builder paramsbuilder = new InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.IMAGE);
                        paramsbuilder.image(R.drawable.ic_location);
                        // Title and description are resolved to strings here from the fragment's
                        // resources, while the button labels are passed as resource ids.
                        paramsbuilder.title(shopMapFragment.getString(R.string.сhange_the_mall));
                        paramsbuilder.description(this.shopMapFragment.getString(R.string.product_prices_and_availability_may_change));
                        paramsbuilder.rightText(R.string.change);
                        paramsbuilder.leftText(R.string.cancel_verb);

                        Pair[] pairs = new Pair[1];
                        InfoDialogFragment.Params params = paramsbuilder.create();
                        InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
                        pairs[0] = new Pair<>("params", params);
                        // The built params travel in the arguments bundle under the key "params",
                        // so they come back with the fragment's arguments when it is recreated.
                        infoDialogFragment.setArguments(BundleKt.bundleOf(pairs));
                        // Showing the dialog on the child fragment manager ties it to this map
                        // fragment, and the tag "InfoDialogFragment" lets it be found there.
                        infoDialogFragment.show(shopMapFragment.getChildFragmentManager(), "InfoDialogFragment");
                        break;
                }
            }
        }

        // true consumes the click, false leaves it to the map.
        return markerClickResult;
    }
}
