/*
 * Immutable pair of url and title strings compared by value: equals, hashCode and toString all use
 * both fields.
 */
package unnamed;

public final class B2bServiceCreditLimitInfo {
    public final String url;
    public final String title;

    public B2bServiceCreditLimitInfo(String url, String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public final boolean equals(Object var1) {
        if (this != var1) {
            if (var1 instanceof B2bServiceCreditLimitInfo) {
                B2bServiceCreditLimitInfo other = (B2bServiceCreditLimitInfo) var1;
                if (this.url.equals(other.url) && this.title.equals(other.title)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder("B2bServiceCreditLimitInfo(url=").append(this.url).append(", title=").append(this.title).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so equality and hashing need non-null values; a url hash
        // of 97 and a title hash of 98 give 97 * 31 + 98 = 3105.
        return this.url.hashCode() * 31 + this.title.hashCode();
    }
}
