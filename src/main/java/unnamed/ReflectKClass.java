/*
 * Reflection view of a class: constructors, qualified and simple names, supertypes, type
 * parameters, abstract and sealed checks, and an instance test, plus what the parent interfaces
 * add.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ReflectKClass<T> extends DeclarationContainer, AnnotationHolder, ClassifierId {
    Collection<ReflectKFunction<T>> getConstructors();

    String getQualifiedName();

    String getSimpleName();

    List<ReflectKType> getSupertypes();

    List<ReflectKTypeParameter> getTypeParameters();

    @Override
    int hashCode();

    boolean isAbstract();

    boolean isInstance(Object obj);

    boolean isSealed();
}
