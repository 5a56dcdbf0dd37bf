/*
 * Binds one list item's views for one of two adapter-delegate layouts, chosen by kind, each time
 * the adapter invokes it with the payload list. Kind 0 reads the banner state from the holder's
 * current item, shows or hides the container, sends container clicks to onClick and fills the four
 * countdown views when a timer is present. Any other kind only wires the clear button of the
 * search-history title to onClick. The holder, callback and kind are fixed at construction and
 * reused on every bind.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickBinder2 implements Function1 {
    public final int kind;
    public final AdapterDelegateViewBindingViewHolder provider;
    public final Function0 onClick;

    public ClickBinder2(AdapterDelegateViewBindingViewHolder provider, Function0 onClick, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        switch (this.kind) {
            case 0:
                // Throws NullPointerException on a null payload list; the payloads are otherwise
                // not read.
                list.getClass();
                BlackFridayBannerState state = ((BlackFridayBannerViewItem) this.provider.getItem()).state;
                BannerBlackFridayBinding bannerBlackFridayBinding = (BannerBlackFridayBinding) this.provider.binding;
                View view = bannerBlackFridayBinding.container;
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden banner also gives up its
                // layout space.
                view.setVisibility(state.data.isVisible ? 0 : 8);
                view.setOnClickListener(new ClickActionListener(0, this.onClick));
                BlackFridayBannerTimer blackFridayBannerTimer = state.timer;
                // With no timer the countdown views are not rebound, so a recycled view keeps the
                // values it was last bound with.
                if (blackFridayBannerTimer != null) {
                    ViewBinders viewBinders = bannerBlackFridayBinding.countdown.binders;
                    viewBinders.daysView.bind(blackFridayBannerTimer.days);
                    viewBinders.hoursView.bind(blackFridayBannerTimer.hours);
                    viewBinders.minutesView.bind(blackFridayBannerTimer.minutes);
                    viewBinders.secondsView.bind(blackFridayBannerTimer.seconds);
                }
                break;
            // Every kind other than 0 lands here, and the listener is built with action 2 instead
            // of 0.
            default:
                list.getClass();
                ((ItemSearchHistoryTitleBinding) this.provider.binding).btnClear.setOnClickListener(new ClickActionListener(2, this.onClick));
                break;
        }
        return Unit.INSTANCE;
    }
}
