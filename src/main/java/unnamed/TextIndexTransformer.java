/*
 * Maps an index i through the text field's transformation to a position packed with a wedge
 * affinity, choosing the result by how the range around i was changed.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.IndexTransformationType;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.WedgeAffinity;

public final class TextIndexTransformer {

    public static final long transformIndex(int i, int i2, TransformedTextFieldState transformedTextFieldState) {
        boolean z = false;
        // i == -1 returns i2 in the high 32 bits and all ones in the low bits; for example, i2 = 7
        // gives 0x00000007FFFFFFFF.
        if (i == -1) {
            return (long) i2 << 32 | 4294967295L;
        }
        if (i > i2) {
            z = true;
        }
        long g = transformedTextFieldState.g(i);
        long i3 = transformedTextFieldState.i(g);
        // Both ranges collapsed is Untransformed, only g collapsed is Insertion, only i3 collapsed
        // is Deletion, and neither collapsed is Replacement.
        IndexTransformationType type = PackedRange.isCollapsed(g) && PackedRange.isCollapsed(i3) ? IndexTransformationType.Untransformed : (PackedRange.isCollapsed(g) || PackedRange.isCollapsed(i3)) ? (!PackedRange.isCollapsed(g) || PackedRange.isCollapsed(i3)) ? IndexTransformationType.Deletion : IndexTransformationType.Insertion : IndexTransformationType.Replacement;
        if (type == IndexTransformationType.Untransformed) {
            return WedgeAffinityKt.packPosition(i, z ? WedgeAffinity.Start : WedgeAffinity.End);
        }
        if (type == IndexTransformationType.Deletion) {
            return (long) i << 32 | 4294967295L;
        }
        if (type == IndexTransformationType.Insertion) {
            // Ranges pack the start in the high 32 bits and the end in the low 32. With i3 = [5,
            // 8] and i = 5, both z true and z false give (5, Start).
            if (z) {
                if (i == ((int) (i3 >> 32))) {
                    return WedgeAffinityKt.packPosition(i, WedgeAffinity.Start);
                }
                return WedgeAffinityKt.packPosition((int) (i3 & 4294967295L), WedgeAffinity.End);
            }
            if (i == ((int) (i3 & 4294967295L))) {
                return WedgeAffinityKt.packPosition(i, WedgeAffinity.End);
            }
            return WedgeAffinityKt.packPosition((int) (i3 >> 32), WedgeAffinity.Start);
        } else if (type != IndexTransformationType.Replacement) {
            MultiAdapter2.throwNoWhenBranch();
            return 0L;
        } else {
            // A replaced range maps to its end with Start affinity when i > i2, and otherwise to
            // its start with End affinity.
            if (z) {
                return WedgeAffinityKt.packPosition((int) (i3 & 4294967295L), WedgeAffinity.Start);
            }
            return WedgeAffinityKt.packPosition((int) (i3 >> 32), WedgeAffinity.End);
        }
    }
}
