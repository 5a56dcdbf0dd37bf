/*
 * Declares a pair of int mappings, apply and invert. The nested Identity instance returns its
 * input unchanged from both.
 */
package unnamed;

public interface IntTransform {

    final class Identity {
        public static final IntTransform INSTANCE = new IntTransform() {
            @Override // unnamed.IntTransform
            public int apply(int i) {
                return i;
            }

            @Override // unnamed.IntTransform
            public int invert(int i) {
                return i;
            }
        };
    }

    int apply(int i);

    int invert(int i);
}
