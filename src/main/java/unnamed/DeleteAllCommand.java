/*
 * An edit command that clears the whole buffer by replacing its entire text with an empty string.
 */
package unnamed;

public final class DeleteAllCommand implements ChangeListener {
    @Override
    public final void onChanged(EditingBuffer buffer) {
        buffer.replace(0, buffer.text.length(), "");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        // Uses the hash of the class object, so every instance shares one hash, which is
        // consistent with equals treating all instances as equal.
        return Reflection.factory.getKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
