/*
 * Navigation directions for the action from registration to the personal account screen, carrying
 * one MetropolisActiveTab argument. getArguments packs the tab under the key "type", and
 * getActionId returns the fixed action resource. Equality and hashing follow the tab alone.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisActiveTab;

import java.io.Serializable;

import www.metro.com.R;

public final class RegistrationToPersonalAccountDirections implements NavDirections {

    public final int actionId;

    public final MetropolisActiveTab type;

    public RegistrationToPersonalAccountDirections(MetropolisActiveTab metropolisActiveTab) {
        metropolisActiveTab.getClass();
        this.type = metropolisActiveTab;
        // The action id is fixed; only the tab varies between instances.
        this.actionId = R.id.action_registration_to_personal_account_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The tab is stored as Parcelable if its type is one, otherwise as Serializable; if it is
        // neither, the bundle comes back empty.
        if (Parcelable.class.isAssignableFrom(MetropolisActiveTab.class)) {
            MetropolisActiveTab metropolisActiveTab = this.type;
            metropolisActiveTab.getClass();
            bundle.putParcelable("type", (Parcelable) (Object) metropolisActiveTab);
        } else if (Serializable.class.isAssignableFrom(MetropolisActiveTab.class)) {
            MetropolisActiveTab metropolisActiveTab2 = this.type;
            metropolisActiveTab2.getClass();
            bundle.putSerializable("type", metropolisActiveTab2);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Tabs are compared by identity, so two directions are equal only when they hold the very
        // same tab instance.
        return (obj instanceof RegistrationToPersonalAccountDirections) && this.type == ((RegistrationToPersonalAccountDirections) obj).type;
    }

    @Override
    public final int hashCode() {
        // Matches equals, since the same tab instance always gives the same hash.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionRegistrationToPersonalAccountFragment(type=" + this.type + ")";
    }
}
