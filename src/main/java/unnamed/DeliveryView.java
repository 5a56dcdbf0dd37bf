package unnamed;

import moxy.MvpView;

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore;
import app.metro.digital.leto.metro_android.core.validation.base.ValidationResult;
import app.metro.digital.leto.metro_android.models.AddressDto;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;
import moxy.viewstate.strategy.alias.Skip;

/**
 * The address details dialog's view (EditAddressDetailsDialogFragment; its state is
 * DeliveryAddressViewState). Methods default to AddToEndSingle; the OneExecution ones run once per
 * call and are not replayed to a view that attaches later.
 */
@AddToEndSingle
public interface DeliveryView extends MvpView {
    @OneExecution
    void close();

    @OneExecution
    void showConfirmSaveDialog();

    @OneExecution
    void showAddress(AddressDto addressDto);

    @OneExecution
    void showDeliveryAddress(DeliveryAddress deliveryAddress);

    @OneExecution
    void showLogisticsStore(LogisticsStore logisticsStore);

    @AddToEndSingle
    void showSelectedItem(ValidationResult<?> commentInputState);

    @Skip
    void showMessageById(int resId);

    @Skip
    void showMessage(String message);
}
