package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.UUID;

public final class SingleFlatMapBuilder
{
    public final PreferenceStore repository;
    
    /**
     * Each call builds a new Single that reads the device identifier preference and gives it; the
     * stored device id is reused when present, otherwise a random UUID string is stored and given.
     */
    public final SingleFlatMap<Optional<String>, String> createFlatMap() {
        final Single<Optional<String>> singleFor = this.repository.singleFor(PreferenceKey.DeviceIdentifierKey.INSTANCE);
        return new SingleFlatMap<>(singleFor, storedId -> {
            String deviceId = storedId.toNullable();
            if (deviceId != null) return Single.just(deviceId);
            String created = UUID.randomUUID().toString();
            return repository.dispatch(PreferenceKey.DeviceIdentifierKey.INSTANCE, created).andThen(Single.just(created));
        });
    }
    
    public SingleFlatMapBuilder(final PreferenceStore repository) {
        repository.getClass();
        this.repository = repository;
    }
}
