/*
 * Holds the two required string arguments of this navigation destination, rebuilds them from a
 * Bundle, and compares, hashes and prints both by value.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;

public final class ReplaceOldNumberFragmentArgs implements NavArgs {
	public final String cardNumber;
	public final String publicPhone;
	
	public ReplaceOldNumberFragmentArgs(String cardNumber, String publicPhone) {
		this.cardNumber = cardNumber;
		this.publicPhone = publicPhone;
	}
	
	/**
	 * cardNumber is checked before publicPhone, so when both are missing only the cardNumber
	 * message is raised. For each key, an absent key and a present null value give different
	 * messages. Each return null is reached only if throwIllegalArgument returns.
	 */
	public static final ReplaceOldNumberFragmentArgs fromBundle(Bundle bundle) {
	    ReplaceOldNumberFragmentArgs args;
	    
	    // The cardNumber key goes through BundleUtils.containsKey with this class, while
	    // publicPhone uses the plain Bundle check.
	    if(!BundleUtils.containsKey(bundle, ReplaceOldNumberFragmentArgs.class, "cardNumber")) {
	        ReportAdapter.throwIllegalArgument("Required argument \"cardNumber\" is missing and does not have an android:defaultValue");
	        return null;
	    }
	    String s = bundle.getString("cardNumber");
	
	    if(s==null) {
	        ReportAdapter.throwIllegalArgument("Argument \"cardNumber\" is marked as non-null but was passed a null value.");
	        return null;
	    }
	    
	    if(!bundle.containsKey("publicPhone")) {
	        ReportAdapter.throwIllegalArgument("Required argument \"publicPhone\" is missing and does not have an android:defaultValue");
	        return null;
	    }
	    String s2 = bundle.getString("publicPhone");
	
	    if(s2==null) {
	        ReportAdapter.throwIllegalArgument("Argument \"publicPhone\" is marked as non-null but was passed a null value.");
	        return null;
	    }
	    args = new ReplaceOldNumberFragmentArgs(s, s2);
	
	    return args;
	}
	
	public final boolean equals(Object object) {
		if (this != object) {
		    if (!(object instanceof ReplaceOldNumberFragmentArgs)) return false;
		
		    ReplaceOldNumberFragmentArgs other = (ReplaceOldNumberFragmentArgs) object;
		
		    if (!cardNumber.equals(other.cardNumber)) return false;
		    if (!this.publicPhone.equals(other.publicPhone)) return false;
		}
		return true;
	}
	
	public final int hashCode() {
		// 31 * hash(cardNumber) + hash(publicPhone); for "a" and "b" this is 31*97+98 = 3105.
		return publicPhone.hashCode() + this.cardNumber.hashCode() * 31;
	}
	
	public final String toString() {
		StringBuilder stringbuilder = new StringBuilder("ReplaceOldNumberFragmentArgs(cardNumber=");
		stringbuilder.append(cardNumber);
		stringbuilder.append(", publicPhone=");
		return MultiAdapter2.appendWithChar(stringbuilder, this.publicPhone, ')');
	}
}
