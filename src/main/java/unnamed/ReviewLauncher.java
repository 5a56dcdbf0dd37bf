/*
 * Starts a RuStore in-app review flow as soon as an instance is built. It creates a ReviewHelper,
 * takes or creates the shared ReviewComponent, and builds a request single whose result feeds the
 * mapper j. That chain is subscribed on a dispatcher scheduler. Nothing is returned, so the
 * outcome reaches only the mapping and the callback given at the end.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.Lazy;

import ru.rustore.sdk.reactive.core.Dispatchers;
import ru.rustore.sdk.reactive.single.SingleSubscribeOn;
import ru.rustore.sdk.review.RuStoreReviewManager$a;

public final class ReviewLauncher {
    public final ReviewHelper helper;

    public ReviewLauncher(Context context) {
        context.getClass();
        this.helper = new ReviewHelper(context);
        new ReviewComponent.Companion();
        ReviewComponent component;
        // The shared component is created once, guarded by the companion class lock.
        synchronized (ReviewComponent.Companion.class) {
            component = ReviewComponent.instance;
            if (component == null) {
                component = new ReviewComponent(context);
                ReviewComponent.instance = component;
            }
        }
        // Reading reviewModule forces its lazy value. The analytics event wraps the map held by
        // that value's c.
        ru.rustore.sdk.review.f value = (ru.rustore.sdk.review.f) component.reviewModule.getValue();
        ReviewAnalyticsEvent reviewAnalyticsEvent = new ReviewAnalyticsEvent((Map) value.c.getValue());
        DependencyPair4 dependencyPair = value.a_4;
        dependencyPair.getClass();
        ru.rustore.sdk.review.i requestSingle = new ru.rustore.sdk.review.i(dependencyPair, reviewAnalyticsEvent);
        CallableSingle reviewRequest = new CallableSingle<>(requestSingle);
        ru.rustore.sdk.review.j launchFlowMapper = new ru.rustore.sdk.review.j(dependencyPair);
        // The request single and the mapper j, both built over the same dependency pair, are
        // joined into one SingleFlatMap2.
        SingleFlatMap2 flatMap = new SingleFlatMap2<>(reviewRequest, launchFlowMapper);
        Lazy lazyDispatcher = Dispatchers.a;
        EmitScope scheduler = Dispatchers.a();
        scheduler.getClass();
        // Subscription happens on the scheduler from Dispatchers.a(). The result is then mapped by
        // k.e, and DateAdapter.subscribe starts the chain with RuStoreReviewManager$a.e as its
        // callback.
        SingleSubscribeOn subscribeOn = new SingleSubscribeOn<>(flatMap, scheduler);
        ru.rustore.sdk.review.k subscriber = ru.rustore.sdk.review.k.e;
        subscriber.getClass();
        DateAdapter.subscribe(new MappedSingle<>(subscribeOn, subscriber), RuStoreReviewManager$a.e);
    }
}
