/*
 * Wraps an Android LocaleList as a LocaleListProvider and delegates equality, hashing and text to
 * the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListHolder implements LocaleListProvider {

    public final LocaleList localeList;

    public LocaleListHolder(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final LocaleList getLocaleList() {
        return this.localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Casts without a type check, so comparing with null or with a non-provider object throws
        // an exception instead of returning false.
        return this.localeList.equals(((LocaleListProvider) obj).getLocaleList());
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
