/*
 * Reflective view of a callable: invoke it by position or by parameter, and query its name,
 * parameters, return and type parameters, visibility and modifiers.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KParameter;
import kotlin.reflect.KVisibility;
import kotlin.reflect.full.IllegalCallableAccessException;

public interface ReflectiveCallable<R> extends AnnotationHolder {
   R call(Object... args);

   /**
    * Unlike call, callBy takes arguments keyed by parameter and declares checked exceptions.
    */
   R callBy(Map<KParameter, ? extends Object> args) throws CloneNotSupportedException, InstantiationException, InvocationTargetException, IllegalCallableAccessException;

   String getName();

   List<KParameter> getParameters();

   TypeInfo getReturnType();

   List<TypeParameter> getTypeParameters();

   KVisibility getVisibility();

   boolean isAbstract();

   boolean isFinal();

   boolean isOpen();

   boolean isSuspend();
}
