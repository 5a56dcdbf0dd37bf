/*
 * Store contract: messages enter through accept, and dispose ends the store.
 */
package unnamed;

public interface MviStore<State, Message, SideEffect, Command> {
    void accept(Message message);

    void dispose();
}
