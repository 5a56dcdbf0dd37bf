/*
 * Describes a reflectively invokable member through its return type, its parameter types and
 * whether it is bound. call invokes it with an argument array.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface Caller<M extends Member> {

    M getMember();

    Type getReturnType();

    List<Type> getParameterTypes();

    boolean isBound();

    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;
}
