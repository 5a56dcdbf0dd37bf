/*
 * Holds the single required imageUri navigation argument for a notification image dialog and
 * rebuilds it from a Bundle. fromBundle checks that the key exists and that its value is non-null,
 * and reports each failure through ErrorHelper.fail. Equality, hashing and the text form all use
 * imageUri.
 */
package unnamed;

import android.os.Bundle;

public final class NotificationImageDialogArgs implements NavigationArgs {
    public final String imageUri;

    public NotificationImageDialogArgs(String str) {
        this.imageUri = str;
    }

    public static final NotificationImageDialogArgs fromBundle(Bundle bundle) {
        // A key that is present but holds null passes this check and is caught by the null test
        // below.
        if (BundleArgs.hasArgument(bundle, NotificationImageDialogArgs.class, "imageUri")) {
            String string = bundle.getString("imageUri");
            if (string != null) {
                return new NotificationImageDialogArgs(string);
            }
            ErrorHelper.fail("Argument \"imageUri\" is marked as non-null but was passed a null value.");
            return null;
        }
        ErrorHelper.fail("Required argument \"imageUri\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NotificationImageDialogArgs) && this.imageUri.equals(((NotificationImageDialogArgs) obj).imageUri);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.imageUri.hashCode();
    }

    @Override
    public final String toString() {
        return MultiAdapter2.appendWithChar(new StringBuilder("NotificationImageDialogFragmentArgs(imageUri="), this.imageUri, ')');
    }
}
