/*
 * True only for Command.PlainCommand; every other Command gives false, and null throws
 * NullPointerException.
 */
package unnamed;

public final class SealedStateChecks {
	public final static boolean isTerminalState(final Command command) {
		command.getClass();
		if (command instanceof Command.PlainCommand) {
			return true;
		}
		else if (command instanceof Command.EmptyCommand) {
			return false;
		} else {
			return false;
		}
	}
}
