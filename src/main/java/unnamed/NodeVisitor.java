/*
 * Declares callbacks that collect key-path nodes and bind keyframe values.
 */
package unnamed;

import java.util.ArrayList;

public interface NodeVisitor {
    void collectNodes(KeyPath necessaryKeyPath, int i, ArrayList arrayList, KeyPath depth);

    void bindValue(KeyframeValue keyframes, Object obj);
}
