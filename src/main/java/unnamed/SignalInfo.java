/*
 * An immutable ScheduleRange with two strings and a long, compared and hashed across all three.
 * Each getter returns a field whose name differs from its own: getName returns code, getCode
 * returns address, and getAddress returns the long name.
 */
package unnamed;

import unnamed.CartLine.ProductDetails2.Promotion.PromotionInfo.PromotionSchedule.ScheduleRange;

public final class SignalInfo extends ScheduleRange {
    public final String address;
    public final long name;
    public final String code;

    @Override // unnamed.CartLine.ProductDetails2.Promotion.PromotionInfo.PromotionSchedule.ScheduleRange
    public final long getAddress() {
        // Returns the long field name, which equals() compares with the other range's
        // getAddress().
        return this.name;
    }

    @Override // unnamed.CartLine.ProductDetails2.Promotion.PromotionInfo.PromotionSchedule.ScheduleRange
    public final String getCode() {
        return this.address;
    }

    @Override // unnamed.CartLine.ProductDetails2.Promotion.PromotionInfo.PromotionSchedule.ScheduleRange
    public final String getName() {
        return this.code;
    }

    public SignalInfo(String str, String str2, long j) {
        this.code = str;
        this.address = str2;
        this.name = j;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScheduleRange)) {
            return false;
        }
        ScheduleRange scheduleRange = (ScheduleRange) obj;
        // Each field is compared with the getter that exposes it: code with getName(), address
        // with getCode(), and name with getAddress(). The strings must not be null, or equals
        // throws NullPointerException.
        if (!this.code.equals(scheduleRange.getName()) || !this.address.equals(scheduleRange.getCode()) || this.name != scheduleRange.getAddress()) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.name;
        // Each part is XORed in and multiplied by 1000003. The long is folded to an int by XORing
        // its high 32 bits into its low 32 bits, so a name of 1 adds 1 and 1L << 32 also adds 1.
        return ((((this.code.hashCode() ^ 1000003) * 1000003) ^ this.address.hashCode()) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    @Override // java.lang.Object
    public final String toString() {
        // The labels follow the getters: "name=" shows code, "code=" shows address and "address="
        // shows the long.
        StringBuilder sb = new StringBuilder("Signal{name=");
        sb.append(this.code);
        sb.append(", code=");
        sb.append(this.address);
        sb.append(", address=");
        return MultiCallback.appendLongAndString(this.name, "}", sb);
    }
}
