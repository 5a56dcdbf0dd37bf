/*
 * Callback contract with one method, perform, taking and returning nothing.
 */
package unnamed;

public interface Action {

    void perform();

}
