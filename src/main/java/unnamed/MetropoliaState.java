/*
 * Immutable value holding an active flag, a date range, and a terms title and text, with
 * value-based equality, hashing and a readable toString.
 */
package unnamed;

public final
class MetropoliaState {

	public final boolean isActive;

	public final String dateFrom;

	public final String dateTo;

	public final String termsTitle;

	public final String termsText;

	public MetropoliaState(String dateFrom, String dateTo, String termsTitle, String termsText, boolean isActive) {

		this.isActive = isActive;
		this.dateFrom = dateFrom;
		this.dateTo = dateTo;
		this.termsTitle = termsTitle;
		this.termsText = termsText;

	}

	@
	Override public final
	boolean equals(Object other) {
		// Two states are equal when they are the same instance, or when the other is a
		// MetropoliaState whose five fields all match; a null string field on this side throws
		// NullPointerException when compared.
		if (this != other) {
			if (other instanceof MetropoliaState) {
				var that = (MetropoliaState) other;
				return isActive == that.isActive &&
					dateFrom.equals(that.dateFrom) &&
					dateTo.equals(that.dateTo) &&
					termsTitle.equals(that.termsTitle) &&
					termsText.equals(that.termsText);
			} return false;
		} return true;
	}

	@
	Override public final
	int hashCode() {
		// Folds the fields in declaration order as h = (h + next) * 31, starting from
		// Boolean.hashCode(isActive), which is 1231 for true and 1237 for false; the last field is
		// added without a final multiply.
		var i = Boolean.hashCode(isActive)*31;
		i = (i + java.util.Objects.hashCode(dateFrom)) * 31;
		i = (i + java.util.Objects.hashCode(dateTo)) * 31;
		i = (i + java.util.Objects.hashCode(termsTitle)) * 31;
		return i + termsText.hashCode();
	}

	@
	Override public final
	String toString() {
		var sb = new StringBuilder("MetropoliaState(isActive=");
		sb.append(isActive).
			append(", dateFrom=").
			append(dateFrom).
			append(", dateTo=").
			append(dateTo).
			append(", termsTitle=").
			append(termsTitle).
			append(", termsText=");
		return sb.append(termsText).append(')').toString();
	}
	
}
