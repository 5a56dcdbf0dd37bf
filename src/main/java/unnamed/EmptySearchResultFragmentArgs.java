/*
 * Reads the required navigation argument query from a Bundle and keeps it as a value object whose
 * equality, hash and text depend on that string alone.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;

public final class EmptySearchResultFragmentArgs implements NavArgs {
    public final String query;

    public EmptySearchResultFragmentArgs(String query) {
        this.query = query;
    }

    /**
     * "query" must be present and non-null, otherwise IllegalArgumentException is thrown. An empty
     * string is accepted.
     */
    public static final EmptySearchResultFragmentArgs fromBundle(Bundle bundle) {
        // Setting this class's loader before any read lets the Bundle unparcel its contents with
        // the app's classes.
        bundle.setClassLoader(EmptySearchResultFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("query")) {
            String string = bundle.getString("query");
            // Bundle.getString also returns null when the key maps to a value that is not a
            // String, so that case throws the same non-null error.
            if (string != null) {
                return new EmptySearchResultFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof EmptySearchResultFragmentArgs) && this.query.equals(((EmptySearchResultFragmentArgs) other).query);
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return "EmptySearchResultFragmentArgs(query=" + this.query + ')';
    }
}
