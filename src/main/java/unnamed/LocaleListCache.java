/*
 * Converts the platform's default LocaleList into an app locale list and caches it. The list is
 * rebuilt only when the default list object changes.
 */
package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;

public final class LocaleListCache {
    public AppLocaleList cached;
    public final ExceptionFactory lock = new ExceptionFactory(24);
    public LocaleList lastLocales;

    public final AppLocaleList getLocaleList() {
        // Read outside the lock. The cache check and both field writes happen under the lock, so
        // concurrent callers see cached and lastLocales change together.
        LocaleList availableLocaleList = LocaleList.getDefault();
        synchronized (lock) {
            AppLocaleList cachedList = cached;
            // Compares by identity, so an equal but distinct LocaleList object still causes a
            // rebuild.
            if (cachedList != null && availableLocaleList == lastLocales) {
                return cachedList;
            }

            ArrayList<Locale2> locales = new ArrayList<>(availableLocaleList.size());
            for (int i = 0; i < availableLocaleList.size(); i++) {
                locales.add(new Locale2(availableLocaleList.get(i)));
            }
            AppLocaleList newList = new AppLocaleList(locales);
            lastLocales = availableLocaleList;
            cached = newList;
            return newList;
        }
    }
}
