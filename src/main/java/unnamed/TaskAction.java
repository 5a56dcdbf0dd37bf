/*
 * An RxJava Action that runs one of two captured tasks chosen by kind. Kind 0 emits an AppRoute
 * into a DeeplinkIntentHandler's pendingDeeplinks. Any other kind passes a list to a
 * ProductsCountInteractor while holding that interactor's basket lock.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;

import io.reactivex.functions.Action;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class TaskAction implements Action {
    public final int kind;

    public final Object first;

    public final Object second;

    public TaskAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DeeplinkIntentHandler deeplinkIntentHandler = (DeeplinkIntentHandler) this.first;
                AppRoute appRoute = (AppRoute) this.second;
                deeplinkIntentHandler.pendingDeeplinks.onNext(appRoute);
                return;
            }
            default: {
                ProductsCountInteractor productsCountInteractor = (ProductsCountInteractor) this.first;
                List list = (List) this.second;
                ReentrantLock reentrantLock = productsCountInteractor.basketLock;
                // Holding basketLock keeps the enabled check and the chosen update together
                // against other holders of the lock. The finally block releases the lock even if
                // either call throws.
                reentrantLock.lock();
                try {
                    if (productsCountInteractor.dataSource.enabled) {
                        // The same list goes either to the throttle relay or straight to
                        // resetCounts, depending only on whether the data source is enabled.
                        productsCountInteractor.throttleRelay.onNext(list);
                    } else {
                        productsCountInteractor.resetCounts(list);
                    }
                    Unit unit = Unit.INSTANCE;
                }
                finally {
                    reentrantLock.unlock();
                }
            }
        }
    }
}
