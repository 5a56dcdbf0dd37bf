/*
 * Pairs two EditText fields behind the FavoriteProductsViewBinding interface; getRoot returns the
 * first, and the second is reached only through its field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public final class EditTextPair implements FavoriteProductsViewBinding {
    public final EditText first;
    public final EditText second;

    public EditTextPair(EditText first, EditText second) {
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.FavoriteProductsViewBinding
    public final View getRoot() {
        return this.first;
    }
}
