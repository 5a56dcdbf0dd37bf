/*
 * Operations on a list field located by a memory offset inside a message: get it as a mutable
 * list, merge another message's list into it, or make it immutable.
 */
package unnamed;

public interface MemoryAccessor {
  androidx.datastore.preferences.protobuf.p.c mutableListAt(long offset, Object message);

  void mergeListsAt(long offset, Object message, Object other);

  void makeImmutableListAt(long offset, Object message);
}
