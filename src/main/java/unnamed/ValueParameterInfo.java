/*
 * Describes one value parameter: its owner, index, default and crossinline/noinline flags, and
 * element type. copy makes the same parameter with a new owner, name and index.
 */
package unnamed;

public interface ValueParameterInfo extends VariableInfo, ParameterInfo {
    ValueParameterInfo getOriginal();

    kotlin.reflect.jvm.internal.impl.descriptors.a getOwner();

    int getIndex();

    boolean declaresDefault();

    boolean isCrossinline();

    TypeInfo getElementType();

    boolean isNoinline();

    ValueParameterInfo copy(kotlin.reflect.jvm.internal.impl.builtins.functions.d newOwner, Identifier newName, int newIndex);
}
