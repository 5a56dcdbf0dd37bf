/*
 * Read-only view of a class model: kind flags such as interface, inner, sealed, annotation or data
 * class, plus its functions, fields, properties, nested types and classes, supertypes, annotations
 * and member scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface JavaClassData
        extends ScreenContract,
                ClassModifiers,
                TypeParameterOwner {

    boolean isInterface();

    Collection<MethodModel> getFunctions();

    ClassName getMemberScope();

    ArrayList getNestedTypes();

    Collection<FieldModel> getFields();

    boolean isInner();

    kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a getAnnotations();

    boolean isSealed();

    boolean isAnnotation();

    Collection<TypedItem2> getProperties();

    boolean isDataClass();

    Collection<Identifier> getSupertypes();

    Collection<ClassModel> getNestedClasses();
}
