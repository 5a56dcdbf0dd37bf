/*
 * Coder subclass whose createAnimation wraps the inherited state, which must be a List, in an
 * IntKeyframeAnimation.
 */
package unnamed;

import java.util.List;

public final class ListBackedMap extends TaggedCoder {
    @Override
    public final BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new IntKeyframeAnimation((List) this.state);
    }

    public ListBackedMap(int i, Object obj) {
        super(i, obj);
    }
}
