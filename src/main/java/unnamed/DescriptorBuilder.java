/*
 * Accumulates a named descriptor's elements in four parallel lists, each element at the same index
 * in all of them, with a set that guards against duplicate names. addElement rejects a name that
 * is already present with an IllegalArgumentException naming the builder. Otherwise it appends the
 * name, the descriptor, an empty annotation list and an optional flag of false.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.EmptyList;

/* Collects element names, descriptors and annotations for a descriptor */
public final class DescriptorBuilder {
  public List<? extends Annotation> annotations;
  public final ArrayList elementNames;
  public final HashSet elementNameSet;
  public final ArrayList elementDescriptors;
  public final ArrayList elementAnnotations;
  public final ArrayList elementOptional;
  public final String name;

  public DescriptorBuilder(String name) {
    this.name = name;
    this.annotations = EmptyList.INSTANCE;
    this.elementNames = new ArrayList<>();
    this.elementNameSet = new HashSet<>();
    this.elementDescriptors = new ArrayList<>();
    this.elementAnnotations = new ArrayList<>();
    this.elementOptional = new ArrayList<>();
  }

  public static void addElement(
      DescriptorBuilder builder,
      String elementName,
      Node descriptor) {
    EmptyList annotations = EmptyList.INSTANCE;
    // These getClass calls throw NullPointerException for a null builder, name or descriptor
    // before any list is touched.
    builder.getClass();
    elementName.getClass();
    descriptor.getClass();
    annotations.getClass();
    // The set insert runs before the appends, so a duplicate name throws while all four lists are
    // still unchanged and equal in length.
    if (!builder.elementNameSet.add(elementName)) {
      String message = ReportAdapter
          .concatStrings("Element with name '", elementName, "' is already registered in ")
          .append(builder.name)
          .toString();
      throw new IllegalArgumentException(message.toString());
    }
    builder.elementNames.add(elementName);
    builder.elementDescriptors.add(descriptor);
    builder.elementAnnotations.add(annotations);
    builder.elementOptional.add(Boolean.valueOf(false));
  }
}
