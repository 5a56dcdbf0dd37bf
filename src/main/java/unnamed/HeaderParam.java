/*
 * Header name/value pair compared without regard to case: equals ignores case on both fields, and
 * hashCode lowercases both, so pairs that differ only in case hash the same.
 */
package unnamed;

import java.util.Locale;

public final class HeaderParam {
    public final String name;
    public final String value;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof HeaderParam)) {
            return false;
        }
        HeaderParam headerParam = (HeaderParam) obj;
        return kotlin.text.c.n(headerParam.name, this.name, true) && kotlin.text.c.n(headerParam.value, this.value, true);
    }

    @Override
    public final int hashCode() {
        // Locale.ROOT makes the lowercasing independent of the device locale, so the hash matches
        // for every user.
        Locale locale = Locale.ROOT;
        String lowerCase = this.name.toLowerCase(locale);
        lowerCase.getClass();
        int iHashCode = lowerCase.hashCode();
        String lowerCase2 = this.value.toLowerCase(locale);
        lowerCase2.getClass();
        // Equals value hash + 32 × name hash; for example, name hash 1 and value hash 2 give 2 +
        // 31 + 1 = 34.
        return lowerCase2.hashCode() + (iHashCode * 31) + iHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HeaderValueParam(name=");
        sb.append(this.name);
        sb.append(", value=");
        // The escapeValue part is fixed text and is not read from any field.
        return MessageHelpers.appendTwoStrings(sb, this.value, ", escapeValue=false)");
    }

    public HeaderParam(String str, String str2) {
        str.getClass();
        str2.getClass();
        this.name = str;
        this.value = str2;
    }
}
