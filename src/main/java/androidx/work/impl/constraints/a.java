/*
 * A closed result type with two outcomes. The data-free singleton a_2 is one; b, which carries an
 * int reason, is the other. b compares, hashes and prints by that reason alone: new b(3) equals
 * another new b(3) and prints as ConstraintsNotMet(reason=3).
 */
package androidx.work.impl.constraints;

import unnamed.MessageHelpers;

public abstract class a {

    public static final class a_2 extends a {
        /**
         * Holds no state, so this one shared instance serves every use.
         */
        public static final a_2 a = new a_2();
    }

    public static final class b extends a {
        public final int a;

        public b(int reason) {
            this.a = reason;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof b)) {
                return false;
            }
            b other = (b) obj;
            return a == other.a;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(a);
        }

        @Override
        public final String toString() {
            return MessageHelpers.appendIntAndChar(new StringBuilder("ConstraintsNotMet(reason="), a, ')');
        }
    }
}
