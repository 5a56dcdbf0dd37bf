/*
 * Pipeline with five named stage markers created once statically and registered in the fixed order
 * Before, State, Transform, Render, Send; isEnabled always returns true, since the final flag is
 * set only in the constructor.
 */
package unnamed;

public final class PipelineStages extends Pipeline<Object, ExecutionContext> {
  public static final MetricsStorage Before;

  public static final MetricsStorage Render;

  public static final MetricsStorage Send;

  public static final MetricsStorage State;

  public static final MetricsStorage Transform;

  public final boolean enabled;

  static {
    Before = new MetricsStorage(3, "Before");
    State = new MetricsStorage(3, "State");
    Transform = new MetricsStorage(3, "Transform");
    Render = new MetricsStorage(3, "Render");
    Send = new MetricsStorage(3, "Send");
  }

  public PipelineStages() {
    super(new MetricsStorage[] {Before, State, Transform, Render, Send});
    enabled = true;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }
}
