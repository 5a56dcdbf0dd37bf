package unnamed;

/**
 * State of the notification settings store: the first fetch's status and the three toggles (push,
 * SMS, email), each loading while its save runs.
 */
public final class NotificationSettingsState {
    public final Determinate initialFetchStatus;
    public final Resource2<Boolean> isPushEnabled;
    public final Resource2<Boolean> isSmsEnabled;
    public final Resource2<Boolean> isEmailEnabled;

    public NotificationSettingsState(Determinate initialFetchStatus, Resource2<Boolean> isPushEnabled,
                                     Resource2<Boolean> isSmsEnabled, Resource2<Boolean> isEmailEnabled) {
        this.initialFetchStatus = initialFetchStatus;
        this.isPushEnabled = isPushEnabled;
        this.isSmsEnabled = isSmsEnabled;
        this.isEmailEnabled = isEmailEnabled;
    }

    /**
     * A copy of state; bit 0 of keep (the status), 1 (push), 2 (SMS) and 3 (email) keep that field of
     * state, a clear bit takes the value passed.
     */
    public static NotificationSettingsState copy(NotificationSettingsState state, Determinate initialFetchStatus,
                                                 Resource2<Boolean> isPushEnabled, Resource2<Boolean> isSmsEnabled,
                                                 Resource2<Boolean> isEmailEnabled, int keep) {
        return new NotificationSettingsState(
                (keep & 1) != 0 ? state.initialFetchStatus : initialFetchStatus,
                (keep & 2) != 0 ? state.isPushEnabled : isPushEnabled,
                (keep & 4) != 0 ? state.isSmsEnabled : isSmsEnabled,
                (keep & 8) != 0 ? state.isEmailEnabled : isEmailEnabled);
    }
}
