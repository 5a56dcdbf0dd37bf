/*
 * Holds one shared INSTANCE and declares no other members.
 */
package unnamed;

public final class UnitHolder {
  public static final UnitHolder INSTANCE = new UnitHolder();
}
