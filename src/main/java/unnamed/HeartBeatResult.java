/*
 * Immutable value pairing a user agent with a list of used dates; equality, hashing and text form
 * are built from both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult extends AbstractHeartBeatResult {
	public final ArrayList<String> usedDates;
	public final String userAgent;

	public HeartBeatResult(String userAgent, ArrayList usedDates) {
		// A null userAgent goes to ErrorHelper.throwNullPointer; should that return, throw null
		// still raises a NullPointerException, so no instance is built without a user agent.
		if (userAgent != null) {
			this.userAgent = userAgent;
			this.usedDates = usedDates;
			return;
		}
		ErrorHelper.throwNullPointer("Null userAgent");
		throw null;
	}

	@Override
	public final List<String> getUsedDates() {
		return this.usedDates;
	}

	@Override
	public final String getUserAgent() {
		return this.userAgent;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Equal to any AbstractHeartBeatResult whose getters return an equal user agent and an
		// equal date list, not only to this class.
		if (obj instanceof AbstractHeartBeatResult) {
			AbstractHeartBeatResult other = (AbstractHeartBeatResult) obj;
			if (!this.userAgent.equals(other.getUserAgent()) || !this.usedDates.equals(other.getUsedDates())) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Mixes both hashes with the multiplier 1000003, using the same two fields as equals.
		return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
	}

	@Override
	public final String toString() {
		return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
	}
}
