/*
 * Abstract base that passes null to its superclass and exposes a STABLE constant of 0.
 */
package unnamed;

public abstract class AbstractStateHolder extends RemoteInterfaceStub implements MarkerDelegate {

  public static final int STABLE;

  static {
    STABLE = 0;
  }

  protected AbstractStateHolder() {
    super(null);
  }
}
