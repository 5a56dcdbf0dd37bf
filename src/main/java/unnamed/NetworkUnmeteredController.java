/*
 * Work constraint controller for an unmetered network. It applies to work that needs an UNMETERED
 * network, or TEMPORARILY_UNMETERED on API 30 and above. The work is constrained while the tracked
 * status is disconnected or metered.
 */
package unnamed;

import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.model.WorkSpec;

import java.util.Objects;

public final class NetworkUnmeteredController extends ConstraintController {
    public final int reason;

    public NetworkUnmeteredController(ConstraintTracker tracker) {
        super(tracker);
        Objects.requireNonNull(tracker);
        // A fixed reason code that getReason returns.
        this.reason = 7;
    }

    @Override
    public final int getReason() {
        return this.reason;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        NetworkType requiredNetworkType = workSpec.constraints.requiredNetworkType;
        // TEMPORARILY_UNMETERED counts only on SDK 30 or newer; on older versions, only UNMETERED
        // matches.
        return requiredNetworkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkStatus value = (NetworkStatus) obj;
        Objects.requireNonNull(value);
        // Unmet when there is no connection, or when the connection is metered.
        return !value.connected || value.metered;
    }
}
