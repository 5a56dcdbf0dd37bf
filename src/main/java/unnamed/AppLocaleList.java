/*
 * Wraps an Android LocaleList in a holder so that locale lists can be built from comma-separated
 * language tags and compared by value. fromLanguageTags turns each tag into a Locale, and returns
 * the shared EMPTY instance for null or empty input.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocaleList {
    public static final AppLocaleList EMPTY;

    public final LocaleListHolder holder;

    static {
        Locale[] localeArray = new Locale[0];
        EMPTY = new AppLocaleList(new LocaleListHolder(new LocaleList(localeArray)));
    }

    public AppLocaleList(LocaleListHolder localeListHolder) {
        this.holder = localeListHolder;
    }

    public static AppLocaleList fromLanguageTags(String str) {
        if (str != null && !str.isEmpty()) {
            // The limit -1 keeps trailing empty pieces, so "en,fr," yields three entries rather
            // than two.
            String[] tags = str.split(",", -1);
            Locale[] localeArr = new Locale[tags.length];
            for (int i = 0; i < localeArr.length; i++) {
                // Reading DEFAULT_INDEX makes PseudoLocales run its static block once, because the
                // field is assigned there rather than being a compile-time constant.
                int defaultIndex = PseudoLocales.DEFAULT_INDEX;
                localeArr[i] = Locale.forLanguageTag(tags[i]);
            }
            return new AppLocaleList(new LocaleListHolder(new LocaleList(localeArr)));
        }
        return EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AppLocaleList) && this.holder.equals(((AppLocaleList) obj).holder);
    }

    @Override
    public final int hashCode() {
        return this.holder.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.holder.localeList.toString();
    }

    public static final class PseudoLocales {

        public static final int DEFAULT_INDEX;

        static {
            DEFAULT_INDEX = 0;
            new Locale("en", "XA");
            new Locale("ar", "XB");
        }
    }
}
