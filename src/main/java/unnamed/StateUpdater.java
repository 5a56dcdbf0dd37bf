/*
 * Kotlin callback that updates a SliderState: kind 0 records a threshold value and sets animating;
 * any other kind refreshes the not-active flag from isActive().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    public final int kind;
    public final SliderState viewModel;

    public StateUpdater(SliderState viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        SliderState viewModel = this.viewModel;
        switch (kind) {
            case 0:
                Float x = (Float)value;
                // Unboxing makes a null value fail with NullPointerException before any state
                // changes.
                x.floatValue();
                viewModel.animating.setValue(Boolean.TRUE);
                viewModel.thresholdReached.setValue(x);
                return Unit.INSTANCE;

            default:
                // The holder is only cast, never read; the cast still rejects an argument of
                // another type.
                OffsetHolder holder = (OffsetHolder)value;
                boolean notActive = !viewModel.isActive();
                viewModel.notActiveState.setValue(notActive);
                return Unit.INSTANCE;
        }
    }
}
