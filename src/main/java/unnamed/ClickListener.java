/*
 * A single click listener serving three screens. The kind number picks the action, and target and
 * payload are cast to the types that action expects. Kind 0 passes the hotline form's input text,
 * with the fragment, to FragmentTextHelper.set. Kind 1 puts a button into its loading state and
 * reports the clicked prize to the holder's callback. Any other kind calls a two-argument function
 * with a banner item's link and its resolved title text.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment;
import app.metro.ds.metropolia.MetropoliaButton;

import kotlin.jvm.functions.Function2;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        // Each branch casts target and payload without checking them, so the constructor must be
        // given the pair that matches kind. A mismatch throws ClassCastException when the view is
        // clicked, not at construction.
        switch (i) {
            case 0:
                HotLineFragment hotLineFragment = (HotLineFragment) target;
                HotLineFormBinding hotLineFormBinding = (HotLineFormBinding) payload;
                KProperty<Object>[] properties = HotLineFragment.delegatedProperties;
                FragmentTextHelper.set(hotLineFragment, hotLineFormBinding.input.getText().toString());
                return;
            case 1:
                ButtonHolder buttonHolder = (ButtonHolder) target;
                PrizeViewHolder prizeViewHolder = (PrizeViewHolder) payload;
                // The button is switched to loading before the prize callback runs, so it already
                // shows that state while the callback handles the click.
                buttonHolder.button.setType(MetropoliaButton.Type.LOADING);
                prizeViewHolder.onPrizeClick.invoke(prizeViewHolder.getItem().getPrize());
                return;
            default:
                Function2 function2 = (Function2) target;
                AdapterDelegateViewBindingViewHolder viewHolderWrapper = (AdapterDelegateViewBindingViewHolder) payload;
                function2.invoke(((SingleBannerViewItem) viewHolderWrapper.getItem()).link, viewHolderWrapper.getText(((SingleBannerViewItem) viewHolderWrapper.getItem()).title));
                return;
        }
    }
}
