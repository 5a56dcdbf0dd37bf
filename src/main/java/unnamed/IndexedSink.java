/*
 * Receiver that takes NodeContainer entries through writeNode and an integer index through
 * setIndex.
 */
package unnamed;

public interface IndexedSink {
 void writeNode(NodeContainer.Entry entry);

 void setIndex(int index);
}
