/*
 * An immutable event that carries one active flag. Equality and hash use only that flag, so any
 * two instances with the same flag are equal.
 */
package unnamed;

public final class OnScreenIsActiveChanged2 implements ScreenEvent {

	public final boolean isActive;

	public OnScreenIsActiveChanged2(boolean isActive) {
		this.isActive = isActive;
	}

	@Override
	public final boolean equals(Object object) {
		// The same reference counts as equal without comparing fields.
		if (this != object) {
			if (!(object instanceof OnScreenIsActiveChanged2)
					|| this.isActive != ((OnScreenIsActiveChanged2) object).isActive) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(this.isActive);
	}

	@Override
	public final String toString() {
		return new StringBuilder("OnScreenIsActiveChanged(isActive=").append(this.isActive).append(')').toString();
	}

}
