/*
 * One Function1 implementation whose behavior is picked by kind at construction, with target cast
 * to the type that branch expects. Kind 0 builds a shop's service list for the details presenter,
 * 1 stores shop entities, 2 saves a shopping list's info without items, and any other value sets
 * the user's default legal entity. The input passed to invoke must also match the branch, or the
 * casts throw ClassCastException.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.profile.shopdetails.interactor.model.ServicesViewModel;
import app.metro.digital.leto.metro_android.flow.profile.shopdetails.presenter.ShopDetailsPresenter;
import app.metro.digital.leto.metro_android.models.shop.ServicesShopModel;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.ShopEntity;
import app.metro.digital.leto.metro_android.shopping_list.data.ShoppingListRepositoryImpl;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import www.metro.com.R;

public final class ShopDataFunction implements Function1 {
    /**
     * Selects the branch in invoke. 0, 1 and 2 each have their own case, and every other value
     * shares the default.
     */
    public final int kind;
    /**
     * The object the branch works on: the presenter, the local store, the repository
     * implementation or the user repository, depending on kind.
     */
    public final Object target;

    public ShopDataFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                ShopModel shopModel = (ShopModel) it;
                ShopDetailsPresenter presenter = (ShopDetailsPresenter) this.target;
                shopModel.getClass();
                ShopDetailsInteractor shopDetailsInteractor = presenter.interactor;
                ServicesShopModel services = shopModel.getServices();
                shopDetailsInteractor.getClass();
                // Entries are appended in the order of the checks below, which fixes the order of
                // the returned list. A null services object yields an empty list.
                ArrayList arrayList = new ArrayList();
                if (services != null) {
                    // A service appears only when its getter returns non-null. The getter is read
                    // again for the label, and the empty-string fallback covers a null on that
                    // second read.
                    if (services.getAtm() != null) {
                        String atm = services.getAtm();
                        if (atm == null) {
                            atm = "";
                        }
                        // Each entry pairs the service's text with a drawable resource used as its
                        // icon.
                        arrayList.add(new ServicesViewModel(atm, R.drawable.vector_atms));
                    }
                    if (services.getCafe() != null) {
                        String cafe = services.getCafe();
                        if (cafe == null) {
                            cafe = "";
                        }
                        arrayList.add(new ServicesViewModel(cafe, R.drawable.vector_cafe));
                    }
                    if (services.getCarPark() != null) {
                        String carPark = services.getCarPark();
                        if (carPark == null) {
                            carPark = "";
                        }
                        arrayList.add(new ServicesViewModel(carPark, R.drawable.vector_parking));
                    }
                    if (services.getCredit() != null) {
                        String credit = services.getCredit();
                        if (credit == null) {
                            credit = "";
                        }
                        arrayList.add(new ServicesViewModel(credit, R.drawable.vector_goods_credit));
                    }
                    if (services.getDelivery() != null) {
                        String delivery = services.getDelivery();
                        if (delivery == null) {
                            delivery = "";
                        }
                        arrayList.add(new ServicesViewModel(delivery, R.drawable.vector_delivery));
                    }
                    if (services.getElectrocarCharge() != null) {
                        String electrocarCharge = services.getElectrocarCharge();
                        if (electrocarCharge == null) {
                            electrocarCharge = "";
                        }
                        arrayList.add(new ServicesViewModel(electrocarCharge, R.drawable.ic_charging_station_24));
                    }
                    if (services.getNursery() != null) {
                        String nursery = services.getNursery();
                        if (nursery == null) {
                            nursery = "";
                        }
                        arrayList.add(new ServicesViewModel(nursery, R.drawable.vector_atms));
                    }
                    if (services.getPaymentByCreditCard() != null) {
                        String paymentByCreditCard = services.getPaymentByCreditCard();
                        if (paymentByCreditCard == null) {
                            paymentByCreditCard = "";
                        }
                        arrayList.add(new ServicesViewModel(paymentByCreditCard, R.drawable.vector_card_payment));
                    }
                    if (services.getPharmacy() != null) {
                        String pharmacy = services.getPharmacy();
                        if (pharmacy == null) {
                            pharmacy = "";
                        }
                        arrayList.add(new ServicesViewModel(pharmacy, R.drawable.vector_pharmacy));
                    }
                    if (services.getRestaurant() != null) {
                        String restaurant = services.getRestaurant();
                        if (restaurant == null) {
                            restaurant = "";
                        }
                        arrayList.add(new ServicesViewModel(restaurant, R.drawable.vector_restaraunt));
                    }
                    if (services.getStorage() != null) {
                        String storage = services.getStorage();
                        if (storage == null) {
                            storage = "";
                        }
                        arrayList.add(new ServicesViewModel(storage, R.drawable.vector_luggage_storage));
                    }
                    if (services.getTerminal() != null) {
                        String terminal = services.getTerminal();
                        if (terminal == null) {
                            terminal = "";
                        }
                        arrayList.add(new ServicesViewModel(terminal, R.drawable.vector_payment_terminal));
                    }
                    if (services.getWiFi() != null) {
                        String wifi = services.getWiFi();
                        arrayList.add(new ServicesViewModel(wifi != null ? wifi : "", R.drawable.vector_free_wifi));
                    }
                }
                return arrayList;
            case 1:
                List list = (List) it;
                ShopLocalStore store = (ShopLocalStore) this.target;
                list.getClass();
                ShopDao shopDao = store.shopDao;
                // A zero-length array lets toArray allocate one of the right size, and copyOf
                // passes a copy as the varargs to insert. An empty list inserts an empty array.
                ShopEntity[] entities = (ShopEntity[]) ((Collection) list).toArray(new ShopEntity[0]);
                // The insert result is passed through o with the store's io scheduler before it is
                // returned.
                return shopDao.insert(Arrays.copyOf(entities, entities.length)).o(store.scheduler.io());
            case 2:
                ShoppingListItem originalList = (ShoppingListItem) it;
                ShoppingListRepositoryImpl repositoryImpl = (ShoppingListRepositoryImpl) this.target;
                originalList.getClass();
                ShoppingListDataSource shoppingListDataSource = repositoryImpl.localSource;
                originalList.getId();
                repositoryImpl.mapper.getClass();
                // The item is mapped to an info entity by ShoppingListMapper's static method; the
                // mapper field itself is only null-checked.
                ShoppingListInfoEntity infoEntity = ShoppingListMapper.itemToInfoEntity(originalList);
                // Pairing the info with EmptyList means the save action receives no item entries,
                // only the list's own info.
                ShoppingListWithItems listWithItems = new ShoppingListWithItems(infoEntity, EmptyList.INSTANCE);
                shoppingListDataSource.getClass();
                SaveShoppingListAction saveAction = new SaveShoppingListAction(listWithItems, shoppingListDataSource);
                // The save action on the local source is wrapped in an ActionCompletable and
                // returned.
                return new ActionCompletable(saveAction);
            default:
                B2BInfo info = (B2BInfo) it;
                UserRepository repository = (UserRepository) this.target;
                info.getClass();
                // Only the first legal entity is used; an empty list gives null here.
                LegalEntity legalEntity = (LegalEntity) CollectionsKt.firstOrNull(info.legalEntities);
                Flowable flowable = null;
                // A missing entity and an entity without an id are treated alike, and both reach
                // the else branch.
                Long l = legalEntity != null ? legalEntity.id : null;
                if (l != null) {
                    long longValue = l;
                    // Only the entity's id varies in this request; the other arguments are fixed.
                    DefaultLegalEntityRequest request = new DefaultLegalEntityRequest(null, longValue, 1, null);
                    SingleSubscribeOn update = repository.remoteDataSource.updateDefaultLegalEntity(request);
                    MultiCaseFunction3 function = new MultiCaseFunction3(22, l);
                    DispatchingFunction dispatchingFunction = new DispatchingFunction(0, function);
                    // The update Single is combined with dispatchingFunction, which wraps a
                    // MultiCaseFunction3 holding the id, and the result is turned into a Flowable
                    // with n().
                    flowable = new io.reactivex.internal.operators.single.a<>(update, dispatchingFunction).n();
                } else {
                    // The message goes to ReportAdapter.throwIllegalArgument; if that call
                    // returns, invoke returns null.
                    ReportAdapter.throwIllegalArgument("No legal entities found");
                }
                return flowable;
        }
    }
}
