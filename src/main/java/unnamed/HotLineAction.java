/*
 * Callback for the hotline screen whose behaviour is fixed by a selector at construction: 0
 * navigates back, and any other value records the hotline call and then starts it.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HotLineAction implements Function0 {
    public final int selector;
    public final HotLineFragment fragment;

    public HotLineAction(HotLineFragment hotLineFragment, int selector) {
        this.selector = selector;
        this.fragment = hotLineFragment;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        HotLineFragment hotLineFragment = this.fragment;
        switch (selector) {
            case 0:
                DelegatedProperty<Object>[] properties = HotLineFragment.delegatedProperties;
                hotLineFragment.goBack();
                return Unit.INSTANCE;
            default:
                DelegatedProperty<Object>[] otherProperties = HotLineFragment.delegatedProperties;
                // Any nonzero selector, negative values included, lands here, and tracking is
                // always issued before the call.
                hotLineFragment.getPresenter13().trackHotLineCall();
                hotLineFragment.getPresenter13().callHotLine();
                return Unit.INSTANCE;
        }
    }
}
