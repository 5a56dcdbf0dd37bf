/*
 * Abstract class that adds no members to AppSetIdCallbackStub and inherits its behavior unchanged.
 */
package unnamed;

public abstract class AbstractFlowBase extends AppSetIdCallbackStub {
}
