/*
 * Declaration that can report its type parameters as an ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface TypeParameterOwner extends Declaration {
    ArrayList getTypeParameters();
}
