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
     * Missing key and null value are both rejected through ReportAdapter.throwIllegalArgument.
     * null is returned only if that call returns.
     */
    public static final EditTimeIntervalResultArgs fromBundle(Bundle bundle) {
        EditTimeIntervalResultParams editTimeIntervalResultParams;
        if (!BundleArgs.contains(bundle, EditTimeIntervalResultArgs.class, "params")) {
            ReportAdapter.throwIllegalArgument("Required argument \"params\" is missing and does not have an android:defaultValue");
            return null;
        } else if (!(Parcelable.class.isAssignableFrom(EditTimeIntervalResultParams.class)) && !(Serializable.class.isAssignableFrom(EditTimeIntervalResultParams.class))) {
            ResultFactory.logError(EditTimeIntervalResultParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        } else {
            // bundle.get is untyped, so a stored value of another type throws ClassCastException
            // here.
            editTimeIntervalResultParams = ((EditTimeIntervalResultParams) bundle.get("params"));
            if (editTimeIntervalResultParams != null) {
                return new EditTimeIntervalResultArgs(editTimeIntervalResultParams);
            }
            ReportAdapter.throwIllegalArgument("Argument \"params\" is marked as non-null but was passed a null value.");
            return null;
        }
    }

    /**
     * Equality and hashCode depend only on params, so args with equal params count as the same
     * key.
     */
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
        // The text names the dialog fragment's args, not this class.
        return "EditTimeIntervalResultDialogFragmentArgs(params=" + params + ")";
    }
}
