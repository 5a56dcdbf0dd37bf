/*
 * Holds the single required params argument of a navigation destination. fromBundle reads params
 * from a Bundle and validates it, and equals, hashCode and toString all depend on that one value.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.EditTimeIntervalResultParams;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Navigation arguments of the edit time interval result dialog.
public final class EditTimeIntervalResultArgs implements NavArgs {

    public final EditTimeIntervalResultParams params;

    public EditTimeIntervalResultArgs(EditTimeIntervalResultParams editTimeIntervalResultParams) {
        this.params = editTimeIntervalResultParams;
    }

    /**
     * A missing key and a null value are both rejected with IllegalArgumentException.
     */
    public static final EditTimeIntervalResultArgs fromBundle(Bundle bundle) {
        EditTimeIntervalResultParams editTimeIntervalResultParams;
        // The class loader is set before anything is read, so the bundle can unpack the Parcelable
        // or Serializable params class.
        bundle.setClassLoader(EditTimeIntervalResultArgs.class.getClassLoader());
        if (!bundle.containsKey("params")) {
            throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
        } else if (!(Parcelable.class.isAssignableFrom(EditTimeIntervalResultParams.class)) && !(Serializable.class.isAssignableFrom(EditTimeIntervalResultParams.class))) {
            throw new UnsupportedOperationException(EditTimeIntervalResultParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // A stored value of another type fails this cast with ClassCastException rather than
            // IllegalArgumentException.
            editTimeIntervalResultParams = ((EditTimeIntervalResultParams) bundle.get("params"));
            if (editTimeIntervalResultParams != null) {
                return new EditTimeIntervalResultArgs(editTimeIntervalResultParams);
            }
            throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof EditTimeIntervalResultArgs)) {
            return false;
        } else if (!params.equals(((EditTimeIntervalResultArgs) object).params)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return params.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // The text uses the name EditTimeIntervalResultDialogFragmentArgs rather than this class's
        // name.
        return "EditTimeIntervalResultDialogFragmentArgs(params=" + params + ")";
    }
}
