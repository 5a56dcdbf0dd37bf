/*
 * Navigation arguments for one fixed action id that carry a MetropolisActiveTab and pack it into a
 * Bundle under the key "type". b() returns the action id set in the constructor, and a() builds a
 * new Bundle on each call. Equality and hashing depend only on the tab.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisActiveTab;

import java.io.Serializable;

import www.metro.com.R;

public final class ActionToPersonalAccountArgs implements qt6 {
    public final MetropolisActiveTab type;
    public final int actionId;

    public ActionToPersonalAccountArgs(MetropolisActiveTab metropolisActiveTab) {
        // getClass() throws a NullPointerException for a null tab before it is stored.
        metropolisActiveTab.getClass();
        this.type = metropolisActiveTab;
        this.actionId = R.id.action_directional_fragment_to_personal_account_fragment;
    }

    @Override
    public final int b() {
        return this.actionId;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable; if the tab type is neither, an empty Bundle is
        // returned.
        if (Parcelable.class.isAssignableFrom(MetropolisActiveTab.class)) {
            MetropolisActiveTab metropolisActiveTab = this.type;
            metropolisActiveTab.getClass();
            bundle.putParcelable("type", (Parcelable) (Object) metropolisActiveTab);
        } else if (Serializable.class.isAssignableFrom(MetropolisActiveTab.class)) {
            MetropolisActiveTab metropolisActiveTab = this.type;
            metropolisActiveTab.getClass();
            bundle.putSerializable("type", metropolisActiveTab);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Tabs are compared by identity with ==, not with equals().
            return (obj instanceof ActionToPersonalAccountArgs) && this.type == ((ActionToPersonalAccountArgs) obj).type;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "ActionDirectionalFragmentToPersonalAccountFragment(type=" + this.type + ")";
    }
}
