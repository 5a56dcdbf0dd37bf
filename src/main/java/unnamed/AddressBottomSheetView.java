/*
 * Declares the commands a presenter sends to the address bottom sheet: search results and errors,
 * suggestions, location handling, progress, input and state updates. Under Moxy the class-level
 * AddToEnd strategy queues each command and replays it when a view reattaches, so a restored view
 * shows the latest state.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import android.location.Location;

import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState;
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;

import java.util.List;

import moxy.viewstate.strategy.alias.AddToEnd;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEnd
public interface AddressBottomSheetView extends BaseView {

    void showAddressSearchError(PickedDeliveryAddress pickedDeliveryAddress);

    void showAddressResult(Optional<String> addressSearchResultPoint, boolean flag, AddressBottomSheetState addressBottomSheetState);

    void dismiss();

    void showSuggestions(List<SuggestResult> list);

    void close();

    void showSelectedAddress(DeliveryAddress deliveryAddress);

    /**
     * OneExecution overrides the queueing: moving to a location, asking for permission, opening
     * settings and showing a message run once and are not replayed on reattach.
     */
    @OneExecution
    void moveToLocation(Location location);

    void showLocationResult(Optional<? extends Location> optional);

    void clearInput();

    void showLocation(Location location);

    void setButtonEnabled(boolean enabled);

    void setProgressVisible(boolean visible);

    @OneExecution
    void requestLocationPermission();

    @OneExecution
    void openSettings();

    void setState(AddressBottomSheetState addressBottomSheetState);

    void restore();

    @OneExecution
    void showMessage(String message);

    void showLoader();

    void saveAddress(DeliveryAddress deliveryAddress);

    void setRefreshing(boolean refreshing);
}
