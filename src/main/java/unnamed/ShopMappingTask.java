/*
 * Callable whose kind picks the work: kind 0 maps a list of shop models to database shop entities,
 * and any other kind passes source to W.g and returns its result. Nothing is computed until call
 * runs, on whichever thread invokes it.
 */
package unnamed;

import app.metro.digital.leto.metro_android.models.shop.ContactsShopModel;
import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel;
import app.metro.digital.leto.metro_android.models.shop.DirectorShopModel;
import app.metro.digital.leto.metro_android.models.shop.ServicesShopModel;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.ShopEntity;

import io.appmetrica.analytics.impl.W;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ShopMappingTask implements Callable {
    public final int kind;
    public final Object source;

    public ShopMappingTask(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 0:
                {
                    // Here source must be a List of ShopModel, or the casts fail; an empty list
                    // yields an empty ArrayList.
                    Iterable list = (List) obj;
                    // The list is presized from CollectionUtils.collectionSizeOrDefault with 10 as
                    // the default, and the output keeps input order with one entity per model.
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
                    for (ShopModel shopModel : (Iterable<ShopModel>) list) {
                        String id = shopModel.getId();
                        // The string id is converted with NumberUtils.toInt because the entity
                        // takes an int id.
                        int i2 = NumberUtils.toInt(id);
                        Integer storeId = shopModel.getStoreId();
                        String name = shopModel.getName();
                        String address = shopModel.getAddress();
                        String workMode = shopModel.getWorkMode();
                        String city = shopModel.getCity();
                        Boolean marketPickUp = shopModel.getMarketPickUp();
                        CoordinatesShopEntity coordinatesShopEntity = null;
                        DirectorShopModel director = shopModel.getDirector();
                        // Each nested model (director, contacts, services, coordinates) becomes
                        // its entity only when present; a missing one stays null in the
                        // ShopEntity.
                        DirectorShopEntity directorShopEntity2 = director != null ? new DirectorShopEntity(director.getName(), director.getEmail(), director.getPhone()) : null;
                        ContactsShopModel contacts = shopModel.getContacts();
                        ContactsShopEntity contactsShopEntity = contacts != null ? new ContactsShopEntity(contacts.getPhone(), contacts.getEmail()) : null;
                        ServicesShopModel services = shopModel.getServices();
                        // Services are copied flag by flag in the positional order of the Services
                        // constructor, so a new service field must be added at the matching
                        // position on both sides.
                        Services services2 = services != null ? new Services(services.getAtm(), services.getCafe(), services.getCarPark(), services.getCredit(), services.getDelivery(), services.getElectrocarCharge(), services.getNursery(), services.getPaymentByCreditCard(), services.getPharmacy(), services.getRestaurant(), services.getStorage(), services.getTerminal(), services.getWiFi()) : null;
                        CoordinatesShopModel coordinates = shopModel.getCoordinates();
                        if (coordinates != null) {
                            coordinatesShopEntity = new CoordinatesShopEntity(coordinates.latitude, coordinates.longitude);
                        }
                        arrayList.add(new ShopEntity(i2, storeId, name, address, workMode, city, marketPickUp, directorShopEntity2, contactsShopEntity, services2, coordinatesShopEntity));
                    }
                    return arrayList;
                }
            default:
                // Any kind other than 0 treats source as a W, so a source of another type fails
                // the cast.
                return W.g((W) obj);
        }
    }
}
