/*
 * JSON string writer whose log call uses the parent's handling when enabled and otherwise writes
 * the message straight to output. A null message throws first.
 */
package unnamed;

public final class ConditionalLoggingWriter extends JsonStringWriter {

    public final boolean enabled;

    public ConditionalLoggingWriter(TextBuffer buffer, boolean enabled) {
        super(buffer);
        this.enabled = enabled;
    }

    @Override
    public final void log(String message) {
        message.getClass();
        if (this.enabled) {
            super.log(message);
        } else {
            output.write(message);
        }
    }

}
