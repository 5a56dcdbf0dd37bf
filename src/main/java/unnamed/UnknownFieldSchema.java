/*
 * Declares abstract operations that subclasses implement to create, merge, extend, freeze and
 * attach unknown-field sets for messages. T is the field type that setToMessage accepts.
 */
package unnamed;

public abstract class UnknownFieldSchema<T, B> {
    public abstract void addFixed64(int number, long value, Object unknownFieldSet);

    public abstract void makeImmutable(Object message);

    public abstract UnknownFields merge(Object message, Object other);

    public abstract UnknownFields newBuilder();

    public abstract void setToMessage(Object message, T fields);

    public abstract UnknownFields toImmutable(Object unknownFieldSet);
}
