/*
 * Text view that, after a text appearance is applied, also takes a line height from that
 * appearance when the theme enables it. It reads the appearance's styled attributes, tries two
 * attribute positions in order and sets the first non-negative dimension it finds.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import www.metro.com.R;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        // The flag defaults to true, so a theme that never sets it still gets line heights
        // applied.
        if (ThemeAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray array = context.getTheme().obtainStyledAttributes(i, MaterialStyleables.TEXT_APPEARANCE);
            Context viewContext = getContext();
            int[] attributes = {1, 2};
            // the first attribute that resolves to a dimension wins
            int lineHeight = -1;
            for (int index = 0; index < 2 && lineHeight < 0; index++) {
                lineHeight = AttributeResolver.resolveDimension(viewContext, array, attributes[index], -1);
            }
            // Recycled before use of the result; the resolved value is a plain int and does not
            // need the array.
            array.recycle();
            // When neither attribute resolves, the line height already on the view is kept.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }
}
