/*
 * An InputFilter that runs inserted text through the emoji2 processor while the user types. The
 * value returned by c() picks the path. With 1 the incoming slice is processed at once; with 0 or
 * 3 a FilterRefresher callback is registered; any other value passes the text through. When the
 * callback fires, the refresher posts itself to the TextView's handler. If this filter is still
 * installed and the view is attached, it then reprocesses the whole text and restores the
 * selection. The refresher holds the view and filter only through weak references, so it does not
 * keep them reachable.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    public FilterRefresher refresher;

    public static final class FilterRefresher extends androidx.emoji2.text.d.f implements Runnable {
        public final WeakReference<TextView> textViewRef;
        public final WeakReference<InputFilter> filterRef;

        public FilterRefresher(TextView view, EmojiInputFilter filter) {
            this.textViewRef = new WeakReference<>(view);
            this.filterRef = new WeakReference<>(filter);
        }

        @Override // androidx.emoji2.text.d.f
        public final void b() {
            // The callback may arrive on any thread; posting moves the text change onto the view's
            // handler. A view without a handler (not attached) gets no update.
            TextView textView = this.textViewRef.get();
            if (textView != null) {
                Handler handler = textView.getHandler();
                if (handler == null) {
                    return;
                }
                handler.post(this);
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            TextView textView = this.textViewRef.get();
            InputFilter inputFilter = this.filterRef.get();
            // If either reference has been cleared, there is nothing to refresh.
            if (inputFilter != null && textView != null) {
                InputFilter[] filters = textView.getFilters();
                if (filters == null) {
                    return;
                }
                for (int i = 0; i < filters.length; i++) {
                    // Identity check: the update runs only while this exact filter object is still
                    // in the view's filter array.
                    if (filters[i] == inputFilter) {
                        if (textView.isAttachedToWindow()) {
                            CharSequence text = textView.getText();
                            androidx.emoji2.text.d emojiCompat = androidx.emoji2.text.d.a();
                            // Processes the full text from 0 to its length; a null text gives the
                            // range 0 to 0.
                            CharSequence processed = emojiCompat.g(0, text == null ? 0 : text.length(), 0, text);
                            // Reference comparison: if g hands back the same object, setText and
                            // the selection restore are skipped.
                            if (text != processed) {
                                // The selection is read from the processed text before setText so
                                // it can be reapplied afterwards. A value of -1 means no
                                // selection, and when only one end is valid the cursor collapses
                                // to that point.
                                int selectionStart = Selection.getSelectionStart(processed);
                                int selectionEnd = Selection.getSelectionEnd(processed);
                                textView.setText(processed);
                                if (!(processed instanceof Spannable)) {
                                    return;
                                }
                                Spannable spannable = (Spannable) processed;
                                if (selectionStart >= 0 && selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionStart, selectionEnd);
                                    return;
                                } else if (selectionStart >= 0) {
                                    Selection.setSelection(spannable, selectionStart);
                                    return;
                                } else if (selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionEnd);
                                    return;
                                } else {
                                    return;
                                }
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    public EmojiInputFilter(TextView visibleTextView) {
        this.textView = visibleTextView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        TextView view = this.textView;
        // Layout editor previews get the text unchanged.
        if (view.isInEditMode()) {
            return source;
        }
        int state = androidx.emoji2.text.d.a().c();
        if (state != 0) {
            if (state == 1) {
                // Processing is skipped when the view's own full text is being set into an empty
                // field, and when source is null.
                if ((dend == 0 && dstart == 0 && dest.length() == 0 && source == view.getText()) || source == null) {
                    return source;
                }
                // Only the inserted slice is processed. For source "abc" with start 1 and end 2,
                // just "b" goes through g.
                if (start != 0 || end != source.length()) {
                    source = source.subSequence(start, end);
                }
                return androidx.emoji2.text.d.a().g(0, source.length(), 0, source);
            }
            // Values other than 0, 1 and 3 return the text without registering a refresh.
            if (state != 3) {
                return source;
            }
        }
        // Not ready yet: refresh the text once the callback fires
        androidx.emoji2.text.d emojiCompat = androidx.emoji2.text.d.a();
        // One refresher is created lazily and reused for every later registration from this
        // filter.
        if (this.refresher == null) {
            this.refresher = new FilterRefresher(view, this);
        }
        emojiCompat.h(this.refresher);
        return source;
    }
}
