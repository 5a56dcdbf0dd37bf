/*
 * Handles focus changes for the map address picker. The kind value picks the behaviour, and only
 * kind 0 does anything. When the address input gains focus, the bottom sheet switches to address
 * suggestions and the cursor moves to the end of the text, unless a pending edit-text restore
 * points at a different view.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;
import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState;

import www.metro.com.R;

/**
 * Focus listener of the address picker screen; target must be that fragment, or the cast throws
 * ClassCastException.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    /**
     * Only 0 is handled; any other value makes onFocusChange do nothing.
     */
    public final int kind;
    public final FragmentLike target;

    public FocusChangeHandler(FragmentLike fragmentLike, int i) {
        this.kind = i;
        this.target = fragmentLike;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        FragmentLike fragmentLike = this.target;
        switch (i) {
            case 0:
                MapAddressPickerDialogFragment fragment = (MapAddressPickerDialogFragment) fragmentLike;
                // Losing focus (z false) leaves the state unchanged.
                if (z) {
                    int focusedId = fragment.keyboardHelper.focusedViewId;
                    // Example: if a restore is pending and focusedId names another view rather
                    // than editAddress or -1, the state is left alone, so that restore is not
                    // overridden.
                    if (!fragment.pendingEditTextRestore || focusedId == -1 || focusedId == R.id.editAddress) {
                        fragment.getPresenter3().setState(AddressBottomSheetState.AddressSuggestions.INSTANCE);
                        EditText editText = ((MapAddressPickerBinding) fragment.binding).content.addressInput;
                        CharSequence text = ((MapAddressPickerBinding) fragment.binding).content.addressInput.getText();
                        // The cursor index is the text length. A null text passes null to
                        // toSafeIndex instead of a length.
                        editText.setSelection(UTF16Util.toSafeIndex(text != null ? Integer.valueOf(text.length()) : null));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
