/*
 * An immutable value holding a catalog response: result text, card number, balance, two customer
 * flags with a related string, and the list of catalog items. equals compares all seven fields.
 * hashCode passes them in declaration-like order through helper combiners with factor 31 and adds
 * the list hash last. toString lists every field in that same order.
 */
package unnamed;

import java.util.ArrayList;

public final class MetropolisCatalog {
    public final int balance;
    public final ArrayList catalogItems;
    public final String cardNumber;
    public final boolean isDigitalCust;
    public final String isDigitalCustFrom;
    public final boolean isNewCust;
    public final String result;

    public MetropolisCatalog(String str, String str2, int i, boolean z, String str3, boolean z2, ArrayList arrayList) {
        this.result = str;
        this.cardNumber = str2;
        this.balance = i;
        this.isDigitalCust = z;
        this.isDigitalCustFrom = str3;
        this.isNewCust = z2;
        this.catalogItems = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetropolisCatalog)) {
            return false;
        }
        MetropolisCatalog metropolisCatalog = (MetropolisCatalog) obj;
        // The fields of this object are dereferenced directly, so a null result, cardNumber,
        // isDigitalCustFrom or catalogItems on this side throws NullPointerException, while nulls
        // on the other side just yield false.
        if (!this.result.equals(metropolisCatalog.result) || !this.cardNumber.equals(metropolisCatalog.cardNumber) || this.balance != metropolisCatalog.balance || this.isDigitalCust != metropolisCatalog.isDigitalCust || !this.isDigitalCustFrom.equals(metropolisCatalog.isDigitalCustFrom) || this.isNewCust != metropolisCatalog.isNewCust || !this.catalogItems.equals(metropolisCatalog.catalogItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from result's hash times 31, then folds in cardNumber, balance,
        // isDigitalCust, isDigitalCustFrom and isNewCust, each with 31.
        int hash = HashCombiner.combine(this.result.hashCode() * 31, 31, this.cardNumber);
        int hash1 = UtilityCallbacks.combineHash(HashCombiner.combine(UtilityCallbacks.combineHash(IntHashCombiner.combine(this.balance, hash, 31), 31, this.isDigitalCust), 31, this.isDigitalCustFrom), 31, this.isNewCust);
        // The items hash is added last, with no further multiply.
        return this.catalogItems.hashCode() + hash1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MetropolisCatalog(result=");
        sb.append(this.result);
        sb.append(", cardNumber=");
        sb.append(this.cardNumber);
        sb.append(", balance=");
        sb.append(this.balance);
        sb.append(", isDigitalCust=");
        sb.append(this.isDigitalCust);
        sb.append(", isDigitalCustFrom=");
        sb.append(this.isDigitalCustFrom);
        sb.append(", isNewCust=");
        sb.append(this.isNewCust);
        sb.append(", catalogItems=");
        return MultiAdapter.appendListAndChar(sb, this.catalogItems, ')');
    }
}
