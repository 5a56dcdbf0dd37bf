package unnamed;

import android.text.TextUtils;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

/**
 * Runs once, before the first draw of a text set by TextViewUtils.setHighlightedText: shows the
 * highlighted form of the text (HTML marks from the search) when there is one, and keeps the text
 * to its number of lines, ending with an ellipsis.
 */
public final class EllipsizePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final AppCompatTextView textView;
    private final int lines;
    private final String highlight;

    public EllipsizePreDrawListener(AppCompatTextView textView, int lines, String highlight) {
        this.textView = textView;
        this.lines = lines;
        this.highlight = highlight;
    }

    @Override
    public boolean onPreDraw() {
        textView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (highlight != null && !highlight.isEmpty()) {
            textView.setText(HtmlCompat.fromHtml(highlight, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        if (textView.getLineCount() > lines) {
            textView.setLines(lines);
            textView.setMaxLines(lines);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
        return true;
    }
}
