/*
 * Immutable bundle of the eight callbacks the feedback screen's UI invokes: back, shop and subject
 * selection, message edits and clearing, attaching and deleting files, and sending. equals,
 * hashCode and toString all cover all eight fields. Two bundles are therefore equal only when
 * every callback equals its counterpart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeedbackActions {
    /**
     * equals and hashCode call methods on every field without null checks. A null callback in any
     * field makes them throw NullPointerException.
     */
    public final Function0<Unit> onBackClick;
    public final Function0<Unit> onSelectShopClick;
    public final Function0<Unit> onSelectSubjectClick;
    /**
     * Called with the new message text.
     */
    public final Function1<String, Unit> onMessageChanged;
    public final Function0<Unit> onClearMessageClick;
    public final Function0<Unit> onAttachFileClick;
    /**
     * Called with the FileAttachment to remove.
     */
    public final Function1<FileAttachment, Unit> onAttachmentDeleted;
    public final Function0<Unit> onSendClick;

    public FeedbackActions(Function0<Unit> onBackClick, Function0<Unit> onSelectShopClick, Function0<Unit> onSelectSubjectClick, Function1<? super String, Unit> onMessageChanged, Function0<Unit> onClearMessageClick, Function0<Unit> onAttachFileClick, Function1<? super FileAttachment, Unit> onAttachmentDeleted, Function0<Unit> onSendClick) {
        this.onBackClick = onBackClick;
        this.onSelectShopClick = onSelectShopClick;
        this.onSelectSubjectClick = onSelectSubjectClick;
        // The unchecked cast narrows Function1<? super String, Unit> to Function1<String, Unit>.
        // This works because a function that accepts a supertype of String also accepts String.
        this.onMessageChanged = (Function1<String, Unit>) onMessageChanged;
        this.onClearMessageClick = onClearMessageClick;
        this.onAttachFileClick = onAttachFileClick;
        this.onAttachmentDeleted = (Function1<FileAttachment, Unit>) onAttachmentDeleted;
        this.onSendClick = onSendClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackActions)) {
            return false;
        }
        FeedbackActions other = (FeedbackActions) obj;
        // Compares the fields in declaration order and stops at the first pair that is not equal.
        return this.onBackClick.equals(other.onBackClick) && this.onSelectShopClick.equals(other.onSelectShopClick) && this.onSelectSubjectClick.equals(other.onSelectSubjectClick) && this.onMessageChanged.equals(other.onMessageChanged) && this.onClearMessageClick.equals(other.onClearMessageClick) && this.onAttachFileClick.equals(other.onAttachFileClick) && this.onAttachmentDeleted.equals(other.onAttachmentDeleted) && this.onSendClick.equals(other.onSendClick);
    }

    @Override
    public final int hashCode() {
        // Folds all eight fields into one value. It starts from onBackClick.hashCode() * 31, feeds
        // each later field through the helpers with multiplier 31, and adds onSendClick's hash
        // last, so it depends on the same fields that equals compares.
        return this.onSendClick.hashCode() + DispatchFunction11.hashCombine(this.onAttachmentDeleted, MultiPurposeHelper.combineFunctionHashCode(MultiPurposeHelper.combineFunctionHashCode(DispatchFunction11.hashCombine(this.onMessageChanged, MultiPurposeHelper.combineFunctionHashCode(MultiPurposeHelper.combineFunctionHashCode(this.onBackClick.hashCode() * 31, 31, this.onSelectShopClick), 31, this.onSelectSubjectClick), 31), 31, this.onClearMessageClick), 31, this.onAttachFileClick), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FeedbackActions(onBackClick=");
        sb.append(this.onBackClick);
        sb.append(", onSelectShopClick=");
        sb.append(this.onSelectShopClick);
        sb.append(", onSelectSubjectClick=");
        sb.append(this.onSelectSubjectClick);
        sb.append(", onMessageChanged=");
        sb.append(this.onMessageChanged);
        sb.append(", onClearMessageClick=");
        sb.append(this.onClearMessageClick);
        sb.append(", onAttachFileClick=");
        sb.append(this.onAttachFileClick);
        sb.append(", onAttachmentDeleted=");
        sb.append(this.onAttachmentDeleted);
        sb.append(", onSendClick=");
        // Finishes the string with onSendClick and the closing ')' passed to the helper, giving
        // "FeedbackActions(onBackClick=..., ..., onSendClick=...)".
        return MultiPurposeHelper.appendFunctionAndChar(sb, this.onSendClick, ')');
    }
}
