/*
 * Describes a type parameter by its name, its variance and its list of upper bounds.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.KVariance;

public interface TypeParameter extends ClassifierId {
  public String getName();

  public KVariance getVariance();

  public List<TypeInfo> getUpperBounds();
}
