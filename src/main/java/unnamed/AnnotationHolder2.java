/*
 * Pairs a Name, passed up to NamedItem, with a Java annotation kept in a public final field.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationHolder2 extends NamedItem implements JavaAnnotationOwner {
   public final Annotation annotation;

   public AnnotationHolder2(Name name, Annotation annotation) {
      super(name);
      this.annotation = annotation;
   }
}
