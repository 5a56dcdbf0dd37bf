/*
 * Exposes one boolean preference, the Black Friday subscription key, through the
 * SessionRepository2 interface. Writes go straight to the consent store, and reads observe the
 * same key, with Boolean.FALSE passed along to singleWithKey.
 */
package unnamed;

import io.reactivex.Completable;

public final class ConsentAdapter implements SessionRepository2 {
    public final ConsentRepository settings;

    public ConsentAdapter(ConsentRepository consentRepository) {
        this.settings = consentRepository;
    }

    @Override
    public final Completable updateEnabled(boolean enabled) {
        return settings.store.put(PreferenceKey.SubscribedToBlackFridayKey.INSTANCE, enabled);
    }

    @Override
    public final io.reactivex.internal.operators.single.a observeState() {
        return ObservableSchedulers.singleWithKey(settings.store.observe(PreferenceKey.SubscribedToBlackFridayKey.INSTANCE), Boolean.FALSE);
    }
}
