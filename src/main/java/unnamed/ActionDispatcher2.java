/*
 * Runs one of several RxJava actions, chosen by id, against the object held in target. Id 0
 * completes a Gravity wrapper's completion subject, id 1 publishes product counts, id 2 calls a
 * profile feature's callback, and any other id identifies a customer with the Dorsalin SDK using
 * target as the id string.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileFeature;
import app.metro.digital.leto.metro_android.integrations.gravity.GravitySDKWrapper;

import com.dorsalin.sdk.Dorsalin;
import com.dorsalin.sdk.models.CustomerIds;
import com.dorsalin.sdk.models.PropertiesList;

import io.reactivex.functions.Action;

import java.util.HashMap;
import java.util.Map;

public final class ActionDispatcher2 implements Action {
    public final int id;
    /**
     * Cast in run to the type that id expects, so a wrong pairing throws ClassCastException when
     * the action runs, not when it is built.
     */
    public final Object target;

    public ActionDispatcher2(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                ((GravitySDKWrapper) target).completionSubject.onComplete();
                return;
            case 1:
                ProductsCountInteractor productsCountInteractor = (ProductsCountInteractor) target;
                Map counts = kotlin.collections.a.i(productsCountInteractor.currentCounts, productsCountInteractor.pendingCounts);
                // An empty map is dropped, so countsSubject subscribers receive only non-empty
                // count maps.
                if (!counts.isEmpty()) {
                    productsCountInteractor.countsSubject.onNext(counts);
                    return;
                }
                return;
            case 2:
                ((ProfileFeature) target).callback.call();
                return;
            default:
                String str = (String) target;
                // Any id other than 0, 1 or 2 lands here: target is sent under the "registered" id
                // key with an empty properties list.
                CustomerIds withId = new CustomerIds().withId("registered", str);
                Dorsalin.INSTANCE.identifyCustomer(withId, new PropertiesList(new HashMap<>()));
                return;
        }
    }
}
