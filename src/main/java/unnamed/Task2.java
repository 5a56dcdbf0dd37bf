/*
 * A unit of work run by one call that takes no arguments and returns nothing.
 */
package unnamed;

public interface Task2 {
   void execute();
}
