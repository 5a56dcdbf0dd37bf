package app.metro.digital.leto.metro_android.emergency_notification.data.repository;

import app.metro.digital.leto.metro_android.emergency_notification.data.data_source.EmergencyNotificationInfoLoader;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleTimeout;

import kotlin.collections.EmptyList;

import unnamed.CompletableFactory;
import unnamed.ConfigCompletableFunction;
import unnamed.ConfigWrapper;
import unnamed.DelegatingFunction;
import unnamed.FlatMapAdapter;
import unnamed.NotificationZipFunction;
import unnamed.ObservableSchedulers;
import unnamed.PreferenceKey;
import unnamed.SwitchFunction;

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
     * Reads the closed notification ids and hands them to ConfigCompletableFunction together with
     * l. The work runs only when the returned Completable is subscribed.
     */
    @Override
    public final SingleFlatMapCompletable createCompletable(long l) {
        // Both methods read the same closed-ids preference key, so anything stored under that key
        // affects both of them.
        SingleMap closedIds = ObservableSchedulers.singleWithKey(store.delegate.get(PreferenceKey.ClosedEmergencyNotificationIdsKey.INSTANCE), EmptyList.INSTANCE);
        ConfigCompletableFunction fn = new ConfigCompletableFunction(store, l);
        DelegatingFunction p = new DelegatingFunction(13, fn);
        return new SingleFlatMapCompletable<>(closedIds, p);
    }

    @Override
    public final SingleMap getSingleFactory() {
        SingleTimeout timeout = dataSource.fetchNotificationInfo();
        SingleMap closedIds = ObservableSchedulers.singleWithKey(store.delegate.get(PreferenceKey.ClosedEmergencyNotificationIdsKey.INSTANCE), EmptyList.INSTANCE);
        EmergencyInfoRepositoryImpl$getNotificationInfo$1 mapper = EmergencyInfoRepositoryImpl$getNotificationInfo$1.instance;
        // zip emits only after both the fetch and the closed-ids read succeed. An error from
        // either one, including the 5-second timeout, fails the combined Single.
        Single single = Single.zip(timeout, closedIds, new NotificationZipFunction(0, mapper));
        SwitchFunction switchFunction = new SwitchFunction(14);
        FlatMapAdapter flatMapper = new FlatMapAdapter(18, switchFunction);
        // The zipped value is mapped again before it is returned. Nothing runs until the caller
        // subscribes.
        return new SingleMap<>(single, flatMapper);
    }
}
