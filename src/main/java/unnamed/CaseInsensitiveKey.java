/*
 * Wraps a string as a map or set key that compares without regard to letter case, with a hash
 * computed once from the lower-cased characters.
 */
package unnamed;

public final class CaseInsensitiveKey {
    public final String value;
    public final int hash;

    public CaseInsensitiveKey(String value) {
        this.value = value;
        int hash = 0;
        for (int i = 0; i < value.length(); i++) {
            // Standard 31-multiplier string hash over lower-cased chars, so "Ab" and "aB" both
            // give 97*31+98 = 3105; a null value throws here at length().
            hash = (hash * 31) + Character.toLowerCase(value.charAt(i));
        }
        this.hash = hash;
    }

    @Override
    public final boolean equals(Object obj) {
        CaseInsensitiveKey caseInsensitiveKey = obj instanceof CaseInsensitiveKey ? (CaseInsensitiveKey) obj : null;
        if (caseInsensitiveKey == null) {
            return false;
        }
        String str = caseInsensitiveKey.value;
        return str != null && str.equalsIgnoreCase(this.value);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
