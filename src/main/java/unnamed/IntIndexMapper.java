/*
 * Contract for mapping int indices in both directions and for mapping start and end values.
 */
package unnamed;

public interface IntIndexMapper {
    int mapForward(int i);

    int mapInverse(int i);

    int mapStart(int i);

    int mapEnd(int i);
}
