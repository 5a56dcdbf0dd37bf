/*
 * Value object tying paragraph intrinsics to a start and an end index, with matching equality,
 * hashing and text form.
 */
package unnamed;

import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;

public final class ParagraphIntrinsicInfo {
    public final AndroidParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(AndroidParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) obj;
        // Intrinsics compare by reference, so two objects holding equal but distinct intrinsics
        // instances are not equal.
        return this.intrinsics == paragraphIntrinsicInfo.intrinsics && this.startIndex == paragraphIntrinsicInfo.startIndex && this.endIndex == paragraphIntrinsicInfo.endIndex;
    }

    public int hashCode() {
        // Equal objects share the same intrinsics instance and both indices, so this hash always
        // agrees with equals.
        return Integer.hashCode(this.endIndex) + IntHashCombiner.combine(this.startIndex, this.intrinsics.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sb2.append(this.intrinsics).append(", startIndex=").append(this.startIndex).append(", endIndex=");
        // The helper receives endIndex and the closing ')' and its result is the returned text.
        return MessageHelpers.appendIntAndChar(sb2, this.endIndex, ')');
    }
}
