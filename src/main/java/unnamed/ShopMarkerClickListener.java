package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.metro.digital.leto.metro_android.core.fragment.result.ActivityFragmentResultOwnerKt;
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController;
import app.metro.digital.leto.metro_android.flow.profile.shopmap.presenter.ShopMapPresenter;
import app.metro.digital.leto.metro_android.general.InfoDialogFragment;
import app.metro.digital.leto.metro_android.managers.gps.GPSModel;
import app.metro.digital.leto.metro_android.map.ShopMapFragment;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import com.google.android.gms.maps.model.Marker;

import kotlin.Pair;

import www.metro.com.R;

/**
 * Binder stub for map marker clicks, answering on behalf of shopMapFragment.
 */
public final class ShopMarkerClickListener extends RemoteInterfaceStub {

    public final ShopMapFragment shopMapFragment;

    public ShopMarkerClickListener(ShopMapFragment shopMapFragment) {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
        this.shopMapFragment = shopMapFragment;
    }

    @Override
    public final boolean dispatchTransaction(int code, final Parcel parcel, final Parcel parcel2, final int n) throws RemoteException {
        int markerClickResult = 0;
        // Only transaction code 1 is handled. Returning false reports any other code as unknown.
        if (code != 1) {
            return false;
        }

        final IBinder binder = parcel.readStrongBinder();
        MarkerDelegate delegate;
        if (binder == null) {
            delegate = null;
        } else {
            // In the same process the local delegate is used directly. Otherwise calls go through
            // a proxy over the binder.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
            delegate = localInterface instanceof MarkerDelegate ? (MarkerDelegate) localInterface
                    : new MarkerDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
        }
        // Reading is finished before acting on the marker.
        ParcelHelper.finishReading(parcel);
        final Marker marker = new Marker(delegate);
        final Object tag = marker.getTag();
        // Markers without a ShopModel tag reply 0, so the map keeps its default click handling.
        if (tag instanceof ShopModel) {

            // Mode 4 returns the shop as a result and replies 1, which consumes the click.
            boolean selectionMode = this.shopMapFragment.getNavArgs().mode == 4;
            if (selectionMode) {
                Object selectedTag = marker.getTag();
                selectedTag.getClass();
                FragmentResultController.INSTANCE.setResult(ShopMapFragment.SelectionResult.INSTANCE, ActivityFragmentResultOwnerKt.getActivityFragmentResultOwner(shopMapFragment), ShopMapFragment.SelectionResult.INSTANCE.getDefaultKey(), (ShopModel) selectedTag);
                markerClickResult = 1;
            } else {
                Object shopTag = marker.getTag();
                shopTag.getClass();
                ShopModel shop = (ShopModel) shopTag;
                GPSModel gpsModel = this.shopMapFragment.gpsModel;

                // Modes 0 and 5 open shop details. Modes 2, 3 and 6 return the shop and leave the
                // graph. Mode 7 asks for confirmation. Other modes do nothing. In this branch the
                // reply is always 0.
                switch (this.shopMapFragment.getNavArgs().mode) {
                    case 0:
                        boolean selectionEnabled = this.shopMapFragment.getNavArgs().selectionEnabled;
                        ActionShopMapFragmentToShopDetailsFragment detailsAction = new ActionShopMapFragmentToShopDetailsFragment(selectionEnabled, shop, gpsModel);
                        NavigationHelper.findNavController(this.shopMapFragment).navigate(detailsAction);
                        break;
                    case 1:
                    // Mode 4 never reaches here, because it is handled above.
                    case 4:
                    default:
                        break;
                    case 2:
                    case 3:
                        FragmentResultController.INSTANCE.setResult(ShopMapFragment.SelectionResult.INSTANCE, ActivityFragmentResultOwnerKt.getActivityFragmentResultOwner(this.shopMapFragment), ShopMapFragment.SelectionResult.INSTANCE.getDefaultKey(), shop);
                        // Inclusive pop: shops_graph itself is removed along with everything above
                        // it.
                        NavigationHelper.findNavController(this.shopMapFragment).popBackStack(R.id.shops_graph, true);
                        break;
                    case 5:
                        selectionEnabled = this.shopMapFragment.getNavArgs().selectionEnabled;
                        ActionShopMapFragmentToShopDetailsFragment action = new ActionShopMapFragmentToShopDetailsFragment(selectionEnabled, shop, gpsModel);
                        NavigationHelper.findNavController(this.shopMapFragment).navigate(action);
                        break;
                    case 6:
                        FragmentResultController.INSTANCE.setResult(ShopMapFragment.SelectionResult.INSTANCE, ActivityFragmentResultOwnerKt.getActivityFragmentResultOwner(shopMapFragment), ShopMapFragment.SelectionResult.INSTANCE.getDefaultKey(), shop);
                        NavigationHelper.findNavController(shopMapFragment).popBackStack(R.id.shops_graph, true);
                        break;
                    case 7:
                        ShopMapPresenter presenter = shopMapFragment.getPresenter24();
                        presenter.getClass();
                        // The shop is pushed to the presenter before the user confirms in the
                        // dialog.
                        presenter.favoriteShopSubject.onNext(shop);
                        ResultLauncher.reset(shopMapFragment.confirmSaveDialogResult, null, 15);
                        InfoDialogFragment.Params.ParamsBuilder paramsbuilder = new InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.DS_IMAGE);
                        paramsbuilder.setIcon(R.drawable.ic_location);
                        String title = shopMapFragment.getString(R.string.сhange_the_mall);
                        title.getClass();
                        paramsbuilder.title = title;

                        String message = this.shopMapFragment.getString(R.string.product_prices_and_availability_may_change);
                        // A missing message string leaves the builder's default message.
                        if (message != null) {
                            paramsbuilder.message = message;
                        }
                        paramsbuilder.positiveButton = R.string.change;
                        paramsbuilder.negativeButton = R.string.cancel_verb;
                        // The dialog's answer comes back under this key.
                        paramsbuilder.resultKey = "shop_map_confirm_save_shop_dialog_result";

                        Pair[] pairs = new Pair[1];
                        InfoDialogFragment.Params params = paramsbuilder.build();
                        InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
                        pairs[0] = new Pair<>("params", params);
                        infoDialogFragment.setArguments(BundleKt.bundleOf(pairs));
                        infoDialogFragment.show(shopMapFragment.getChildFragmentManager(), "InfoDialogFragment");
                        break;
                }
            }
        }

        // The no-exception marker must precede the result, because the caller reads them in this
        // order.
        parcel2.writeNoException();
        // 1 consumes the click, 0 leaves it to the map.
        parcel2.writeInt(markerClickResult);
        return true;
    }
}
