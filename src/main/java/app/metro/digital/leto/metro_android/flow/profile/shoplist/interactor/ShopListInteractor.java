/*
 * Keeps the full shop list and a search-filtered list, and can order shops by distance from the
 * last known GPS location.
 */
package app.metro.digital.leto.metro_android.flow.profile.shoplist.interactor;

import app.metro.digital.leto.metro_android.flow.profile.shoplist.presenter.ShopListPresenterInterface;
import app.metro.digital.leto.metro_android.managers.gps.GPSModel;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShopListInteractor {

    private final ShopListPresenterInterface presenterInterface;

    private final List<ShopModel> shopsList = new ArrayList<>();

    private final List<ShopModel> searchShopsList = new ArrayList<>();

    public ShopListInteractor(ShopListPresenterInterface presenterInterface) {
        this.presenterInterface = presenterInterface;
    }

    /**
     * Sorts in place by ascending distance to the last known location and returns the same list,
     * e.g. 1200 m and 300 m gives 300 m first; with no location the order is unchanged.
     */
    private List<ShopModel> sortByDistance(GPSModel gpsModel, List<ShopModel> shopModels) {
        if (gpsModel.getMLastKnownLocation() != null) {
            Collections.sort(shopModels, (shopModel, t1) ->
                    Float.compare(gpsModel.getMLastKnownLocation().distanceTo(shopModel.getCoordinates().getLocation()),
                            gpsModel.getMLastKnownLocation().distanceTo(t1.getCoordinates().getLocation())));
        }
        return shopModels;
    }

    /**
     * Matches name or address case-insensitively, and null keeps every shop; the same list object
     * is returned each time and is cleared on the next call, so held references change.
     */
    public List<ShopModel> setSearchString(String searchString) {
        searchShopsList.clear();
        if (searchString == null) searchShopsList.addAll(shopsList);
        else {
            for (ShopModel shopModel : shopsList) {
                if (shopModel.getName().toLowerCase().contains(searchString.toLowerCase()) ||
                        shopModel.getAddress().toLowerCase().contains(searchString.toLowerCase())) {
                    searchShopsList.add(shopModel);
                }
            }
        }
        return searchShopsList;
    }
}
