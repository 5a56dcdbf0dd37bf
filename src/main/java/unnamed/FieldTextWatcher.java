/*
 * Reacts to text edits on one of two fragments, chosen by type: 0 means the create-review screen
 * and any other value the Fasol screen. Only afterTextChanged does work; beforeTextChanged and
 * onTextChanged switch on type with no cases and so do nothing. The fragment must match type,
 * since afterTextChanged casts it on every edit.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.text.Editable;
import android.text.TextWatcher;

import app.metro.digital.leto.metro_android.fasol.presenter.FasolPresenter;
import app.metro.digital.leto.metro_android.fasol.view.FasolFragment;
import app.metro.digital.leto.metro_android.general.BaseBindingFragment;
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.CreateReviewPresenter;
import app.metro.digital.leto.metro_android.product_reviews.ui.create_review.CreateReviewFragment;

import com.metro.tea.core.store.StoreImpl;

public final class FieldTextWatcher implements TextWatcher {
    public final int type;
    public final BaseBindingFragment fragment;

    /**
     * Takes the fragment first and the type second, the reverse of the field order.
     */
    public FieldTextWatcher(BaseBindingFragment baseBindingFragment, int i) {
        this.type = i;
        this.fragment = baseBindingFragment;
    }

    private final void onBeforeTextStub(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeStub(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onOtherChangeStub(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onDiscardStub(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.type;
        BaseBindingFragment baseBindingFragment = this.fragment;
        switch (i) {
            case 0:
                CreateReviewPresenter createReviewPresenter = ((CreateReviewFragment) baseBindingFragment).getPresenter();
                // A null Editable becomes an empty string, so the review store always gets
                // non-null text.
                String str = editable == null ? null : editable.toString();
                if (str == null) {
                    str = "";
                }
                StoreImpl store = createReviewPresenter.store;
                // Every edit dispatches a ReviewInputChangedEvent holding the full current text.
                store.dispatcher.events.onNext(new ReviewInputChangedEvent(str));
                return;
            default:
                FasolFragment fasolFragment = (FasolFragment) baseBindingFragment;
                FasolPresenter fasolPresenter = fasolFragment.getPresenter();
                // Each edit re-sends the currently selected position to zoneSubject, even when the
                // position has not changed.
                fasolPresenter.zoneSubject.onNext(Integer.valueOf(fasolFragment.selectedIWantPosition));
                ViewBinding binding = fasolFragment.binding;
                ((FragmentFasolBinding) binding).inputLayout.setError(null);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.type) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.type) {
        }
    }
}
