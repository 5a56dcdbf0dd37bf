/*
 * Describes one navigation step from the basket compose fragment to the replace-product fragment,
 * and carries the ReplaceProductArguments that the destination reads. getActionId gives the
 * navigation action resource, and toBundle packs the arguments under the key
 * "replaceProductArguments". Equality and hashing depend only on those arguments, so two actions
 * with equal arguments count as the same.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.replace_product.ui.model.ReplaceProductArguments;

import java.io.Serializable;

import www.metro.com.R;

public final class ReplaceProductNavAction implements NavigationAction {
    public final ReplaceProductArguments replaceProductArguments;

    public ReplaceProductNavAction(ReplaceProductArguments replaceProductArguments) {
        this.replaceProductArguments = replaceProductArguments;
    }

    @Override
    public final int getActionId() {
        return R.id.basketComposeFragment_to_replaceProductFragment;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Prefers Parcelable, tries Serializable next, and in any other case reports an error
        // through ResultFactory.reportError and returns null instead of a bundle.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(ReplaceProductArguments.class);
        ReplaceProductArguments replaceProductArguments = this.replaceProductArguments;
        if (isAssignableFrom) {
            bundle.putParcelable("replaceProductArguments", replaceProductArguments);
        } else if (Serializable.class.isAssignableFrom(ReplaceProductArguments.class)) {
            bundle.putSerializable("replaceProductArguments", (Serializable) (Object) replaceProductArguments);
        } else {
            ResultFactory.reportError(ReplaceProductArguments.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplaceProductNavAction)) {
            return false;
        }
        // Throws a NullPointerException when this action's arguments are null, because equals is
        // called on them directly.
        return this.replaceProductArguments.equals(((ReplaceProductNavAction) obj).replaceProductArguments);
    }

    @Override
    public final int hashCode() {
        return this.replaceProductArguments.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "BasketComposeFragmentToReplaceProductFragment(replaceProductArguments=" + this.replaceProductArguments + ")";
    }
}
