package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class UnitConsumer implements Consumer {
        // Accepts a Unit value and ignores it.
        @Override
        public final void accept(Object o) {
                // The cast throws ClassCastException for a non-Unit value; null passes.
                Unit unit = (Unit) o;
                Unit instance = Unit.INSTANCE;
        }
}
