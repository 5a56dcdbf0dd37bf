/*
 * Tracks visibility events for recommendation placements and starts a one-second timer for each
 * content item that becomes visible, keyed by placement id followed by content id. Every event not
 * suppressed by placementTags is also published on the events subject; a timer is cancelled when
 * the same content is reported hidden, or by takeUntil when an events item passes the filter built
 * around the visible event. When the timer completes, ResendCodeMapper receives this manager and
 * the event. removePlacement drops the placement's tags and disposes each subscription whose key
 * passes kotlin.text.c.t against the placement id.
 */
package unnamed;

import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptySet;

public final class PlacementSubscriptionManager {
    public final UserProfileUseCase repository;
    public final ProgressSubject<ViewInfo> events = new ProgressSubject<>();
    /**
     * Each key holds at most one pending timer, because onEvent returns early for a key that is
     * already present.
     */
    public final ConcurrentHashMap<String, Disposable> subscriptions = new ConcurrentHashMap<>();
    /**
     * Content ids listed under a placement are ignored by onEvent entirely, neither published nor
     * timed.
     */
    public final ConcurrentHashMap<RetailRocketPlacement, Set<String>> placementTags = new ConcurrentHashMap<>();

    public PlacementSubscriptionManager(UserProfileUseCase userProfileUseCase) {
        this.repository = userProfileUseCase;
    }

    public final void removePlacement(RetailRocketPlacement placement) {
        this.placementTags.remove(placement);
        String id = placement.getId();
        ConcurrentHashMap<String, Disposable> concurrentHashMap = this.subscriptions;
        Set<String> keys = concurrentHashMap.keySet();
        // Matching keys are gathered first and removed afterwards; a key already gone by then
        // yields null and nothing is disposed.
        ArrayList arrayList = new ArrayList();
        Iterator<String> it = keys.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String str = (String) next;
            if (kotlin.text.c.t(str, id, false)) {
                arrayList.add(next);
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Disposable remove = concurrentHashMap.remove((String) it2.next());
            if (remove != null) {
                remove.dispose();
            }
        }
    }

    public final void onEvent(ViewInfo viewInfo) {
        RetailRocketPlacement placement = viewInfo.placement;
        String contentId = viewInfo.contentId;
        Set set = (Set) this.placementTags.get(placement);
        if (set == null) {
            // A placement with no registered tags behaves like an empty set, so none of its
            // content is filtered out.
            set = EmptySet.INSTANCE;
        }
        if (set.contains(contentId)) {
            return;
        }
        ProgressSubject<ViewInfo> progressSubject = this.events;
        // Publishing before the timer is set up lets a pending timer's takeUntil filter see this
        // event.
        progressSubject.onNext(viewInfo);
        boolean z = viewInfo.isVisible;
        ConcurrentHashMap<String, Disposable> concurrentHashMap = this.subscriptions;
        // Hiding disposes the pending timer stored under the placement id followed by the content id.
        if (!z) {
            Disposable remove = concurrentHashMap.remove(placement.getId() + contentId);
            if (remove != null) {
                remove.dispose();
                return;
            }
            return;
        }
        // A second visible event for content already being timed neither restarts nor duplicates
        // its timer.
        if (concurrentHashMap.containsKey(placement.getId() + contentId)) {
            return;
        }
        // Emits once after one second unless takeUntil first sees an events item accepted by the
        // filter built from this event.
        Observable<Long> timeout = Observable.timer(1L, TimeUnit.SECONDS);
        MultiActionFunction1 action = new MultiActionFunction1(7, viewInfo);
        Observable takeUntil = timeout.takeUntil(progressSubject.filter(new CallbackAdapter4(8, action)));
        ResendCodeMapper onSuccess = new ResendCodeMapper(0, this, viewInfo);
        // Stored under the placement id followed by the content id, which is the key the hide branch removes.
        concurrentHashMap.put(placement.getId() + contentId, SubscribersKt.f(takeUntil, null, onSuccess, 3));
    }
}
