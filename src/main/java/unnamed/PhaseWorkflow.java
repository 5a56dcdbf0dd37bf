/*
 * Pipeline over HttpCallBase built with three named phases in the order Before, State, After, and
 * always enabled.
 */
package unnamed;

import kotlin.Unit;

public final class PhaseWorkflow extends PhasedPipeline<HttpCallBase, Unit> {
    public final boolean enabled;

    /**
     * The phases are static, so every instance shares the same three objects.
     */
    public static final MetricsStorage beforeStage = new MetricsStorage(3, "Before");

    public static final MetricsStorage stateStage = new MetricsStorage(3, "State");

    public static final MetricsStorage afterStage = new MetricsStorage(3, "After");

    public PhaseWorkflow() {
        super(new MetricsStorage[]{beforeStage, stateStage, afterStage});
        this.enabled = true;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
