/*
 * Decides which emergency notification to show and records the ones that were closed.
 * getSingleFactory zips the fetched notification info with the list of closed ids stored under
 * ClosedEmergencyNotificationIdsKey. It gives None when the notification's id is in that list and
 * Some otherwise. createCompletable reads the same list and writes it back with one more id. Both
 * read through store.delegate, and a missing stored list is treated as empty.
 */
package app.metro.digital.leto.metro_android.emergency_notification.data.repository;

import app.metro.digital.leto.metro_android.core.optional.None;
import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;
import app.metro.digital.leto.metro_android.core.optional.Some;
import app.metro.digital.leto.metro_android.emergency_notification.data.data_source.EmergencyNotificationInfoLoader;
import app.metro.digital.leto.metro_android.emergency_notification.domain.EmergencyNotificationInfo;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import unnamed.CompletableFactory;
import unnamed.ConfigWrapper;
import unnamed.PreferenceKey;

public final class EmergencyNotificationRepositoryImpl implements CompletableFactory {
    public final EmergencyNotificationInfoLoader dataSource;
    public final ConfigWrapper store;

    public EmergencyNotificationRepositoryImpl(EmergencyNotificationInfoLoader dataSource, ConfigWrapper store) {
        dataSource.getClass();
        store.getClass();
        this.dataSource = dataSource;
        this.store = store;
    }

    /**
     * Reads the closed notification ids and stores them again with l added. The work runs only
     * when the returned Completable is subscribed.
     */
    @Override
    public final SingleFlatMapCompletable createCompletable(long l) {
        // Example: stored ids [3, 7] and l = 9 dispatch [3, 7, 9], and with nothing stored orElse
        // yields an empty list, so [9] is written. plus appends without checking, so closing the
        // same id twice stores it twice.
        Single closedIds = store.delegate.singleFor(PreferenceKey.ClosedEmergencyNotificationIdsKey.INSTANCE).map(ids -> OptionalFunctionsKt.orElse((Optional) ids, CollectionsKt.emptyList()));
        return new SingleFlatMapCompletable<List<Long>>(closedIds, ids -> store.delegate.dispatch(PreferenceKey.ClosedEmergencyNotificationIdsKey.INSTANCE, CollectionsKt.plus(ids, l)));
    }

    @Override
    public final Single getSingleFactory() {
        // This Single carries the loader's five-second timeout. If it fails, or the stored-id read
        // fails, zip fails as well.
        Single timeout = dataSource.fetchNotificationInfo();
        Single closedIds = store.delegate.singleFor(PreferenceKey.ClosedEmergencyNotificationIdsKey.INSTANCE).map(ids -> OptionalFunctionsKt.orElse((Optional) ids, CollectionsKt.emptyList()));
        EmergencyInfoRepositoryImplGetNotificationInfo1 mapper = EmergencyInfoRepositoryImplGetNotificationInfo1.INSTANCE;
        // The cast further down expects the combiner's result to be a Pair of the info first and
        // the closed-id list second.
        Single single = Single.zip(timeout, closedIds, (info, ids) -> mapper.invoke((EmergencyNotificationInfo) info, (List) ids));
        // The zipped value is mapped again before it is returned: a notification whose id is
        // among the closed ids gives None. Nothing runs until the caller subscribes.
        return single.map(value -> {
            Pair pair = (Pair) value;
            EmergencyNotificationInfo info = (EmergencyNotificationInfo) pair.getFirst();
            // Example: info id 9 with closed ids [3, 9] gives None, while with [3] it gives
            // Some(info).
            return ((List) pair.getSecond()).contains(info.getId()) ? None.INSTANCE : new Some(info);
        });
    }
}
