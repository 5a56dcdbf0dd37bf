/*
 * View property for text, read through tagImpl.getTag and written through tagImpl.setText. A new
 * value counts as changed only when TextUtils.equals finds the CharSequences differ, so two nulls
 * count as equal.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class TextValueAdapter extends ViewCompat.ViewCompatTagBase {

    @Override
    public final Object getValue(View view) {
        return ViewCompat.tagImpl.getTag(view);
    }

    @Override
    public final void setValue(View view, Object value) {
        ViewCompat.tagImpl.setText(view, (CharSequence) value);
    }

    @Override
    public final boolean areValuesDifferent(Object a1, Object a2) {
        return !TextUtils.equals((CharSequence) a1, (CharSequence) a2);
    }

    public TextValueAdapter(int i, Class cls, int i2, int i3) {
        super(i, cls, i2, i3);
    }
}
