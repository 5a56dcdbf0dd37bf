/*
 * Receives the list of service view models a shop-details screen shows, through its one method
 * setItems.
 */
package app.metro.digital.leto.metro_android.flow.profile.shopdetails.presenter;

import app.metro.digital.leto.metro_android.flow.profile.shopdetails.interactor.model.ServicesViewModel;

import java.util.List;

public interface ShopDetailsPresenterInterface {

    void setItems(List<ServicesViewModel> servicesViewModels);
}
