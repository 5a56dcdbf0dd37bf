/*
 * Constraint controller over a state tracker: b selects work specs by their j.b flag, and c treats
 * a tracked value of false as constrained.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public final class ChargingConstraintController extends androidx.work.impl.constraints.controllers.a {
    /**
     * Returned by a(); fixed at 6.
     */
    public final int reason = 6;

    public ChargingConstraintController(ConstraintStateTracker constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final int a() {
        return this.reason;
    }

    @Override
    public final boolean b(WorkSpec workSpec) {
        return workSpec.j.b;
    }

    @Override
    public final boolean c(Object obj) {
        return !(Boolean) obj;
    }
}
