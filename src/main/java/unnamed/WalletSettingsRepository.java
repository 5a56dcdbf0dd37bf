/*
 * Backs WalletSettingsSource with a PreferenceStore. Reads go through read and
 * ObservableSchedulers.singleWithKey, writes go through write, and both clearing methods use
 * removeAll with one of the two static key lists.
 */
package unnamed;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and clears user session flags held by PreferenceStore.
 */
public final class WalletSettingsRepository implements WalletSettingsSource {
    public final PreferenceStore repository;

    public WalletSettingsRepository(PreferenceStore actionDispatcher5) {
        actionDispatcher5.getClass();
        this.repository = actionDispatcher5;
    }

    @Override
    public io.reactivex.internal.operators.single.a observeFlag() {
        // Reads the UserAuthorizedKey flag, the same key setFlag writes, with Boolean.FALSE passed
        // alongside.
        return ObservableSchedulers.singleWithKey(this.repository.read(PreferenceKey.UserAuthorizedKey.INSTANCE), Boolean.FALSE);
    }

    @Override
    public Completable disableAll() {
        // Removes every key in the list held by the static field enableAll.
        return this.repository.removeAll(enableAll);
    }

    @Override
    public Completable updateString(String str) {
        str.getClass();
        // Stores the text under PhoneFeedbackKey; a null str throws NullPointerException first.
        return this.repository.write(PreferenceKey.PhoneFeedbackKey.INSTANCE, str);
    }

    public static final List<BooleanKey> disableAll = ListUtils.listOf(new BooleanKey[]{PreferenceKey.UserAuthorizedKey.INSTANCE, PreferenceKey.EmailConfirmedKey.INSTANCE, PreferenceKey.NeedHideInviteFriendButtonKey.INSTANCE, PreferenceKey.AppMetricsProfileIdSetKey.INSTANCE});
    /**
     * Built at class initialization by CollectionsKt.a0 from disableAll and four further keys.
     * disableAll must stay declared above this line, because a static field read before its
     * initializer has run is still null.
     */
    public static final ArrayList enableAll = CollectionsKt.a0((Collection) disableAll, (Iterable) ListUtils.listOf(new PreferenceKey[]{PreferenceKey.UserSignedUpKey.INSTANCE, PreferenceKey.RefreshTokenKey.INSTANCE, PreferenceKey.AgeLimitConfirmedKey.INSTANCE, PreferenceKey.AccessTokenKey.INSTANCE}));

    @Override
    public Completable enableAll() {
        // Removes only the four keys in the static list disableAll.
        return this.repository.removeAll(disableAll);
    }

    @Override
    public Completable setFlag(boolean z) {
        // Writes the boolean to UserAuthorizedKey, the key observeFlag reads.
        return this.repository.write(PreferenceKey.UserAuthorizedKey.INSTANCE, Boolean.valueOf(z));
    }
}
