/*
 * Runs one of several short callbacks chosen by id, casting obj to the type that case expects. The
 * id given to the constructor must therefore match the kind of object passed with it. Ids 0 to 5
 * each call one method or set one field, and every other id goes to the default branch.
 */
package unnamed;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment;
import app.metro.digital.leto.metro_android.map.ShopDetailsFragment;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class DispatchRunnable6 implements Runnable {
    public final int id;

    public final Object obj;

    public DispatchRunnable6(final int id, final Object obj) {
        this.id = id;
        this.obj = obj;
    }

    @Override
    public final void run() {
        final int id = this.id;
        final Object obj = this.obj;
        switch (id) {
            case 0:
                ((CarouselLayoutManager) obj).s();
                return;
            case 1: {
                final RecyclerView recyclerView = (RecyclerView) obj;
                final fg5<Object>[] presenterProperties = HubFragment.$$delegatedProperties;
                // Scrolls the hub list back to its first item.
                recyclerView.scrollToPosition(0);
                return;
            }
            case 2:
                ((TargetOffsetController) obj).targetOffset.start();
                return;
            case 3:
                ((AnimationResetState) obj).resetAnimation = true;
                return;
            case 4: {
                final ShopDetailsFragment shopDetailsFragment = (ShopDetailsFragment) obj;
                final fg5<Object>[] delegatedProperties = ShopDetailsFragment.$$delegatedProperties;
                shopDetailsFragment.updateMapPadding();
                return;
            }
            case 5: {
                ((StateHandler.Entry) obj).update(true, false);
                return;
            }
            default: {
                // Any id above 5, or a negative one, lands here. A warning naming the action of
                // request.a is logged, then request.b.d(null) is called.
                final fub.a request = (fub.a) obj;
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + request.a.getAction() + " finishing.");
                request.b.d(null);
                return;
            }
        }
    }
}
