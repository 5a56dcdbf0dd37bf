/*
 * One shared Action4 instance; the class declares no members of its own.
 */
package unnamed;

public final class NoOpAdapter implements Action4 {
  public static final NoOpAdapter INSTANCE = new NoOpAdapter();
}
