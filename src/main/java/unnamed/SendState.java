/*
 * Two states: Empty, one shared instance, and Sent, which wraps a list of values. Sent compares
 * and hashes by its list contents, so two Sent objects with equal lists are equal, and prints as
 * Sent(values=...) with the list followed by a closing parenthesis.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SendState {

    public static final class Empty extends SendState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Sent extends SendState {
        public final ArrayList values;

        public Sent(ArrayList arrayList) {
            this.values = arrayList;
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof Sent) && this.values.equals(((Sent) obj).values));
        }

        @Override
        public int hashCode() {
            return this.values.hashCode();
        }

        @Override
        public String toString() {
            return MultiAdapter.appendListAndChar(new StringBuilder("Sent(values="), this.values, ')');
        }
    }
}
