/*
 * Message base class whose own serialization writes nothing and reports a size of 0. clone and
 * copyMessage both end in copyWithExtensions, which makes the actual copy through the superclass
 * and returns it typed as M.
 */
package unnamed;

import java.io.IOException;

public class ExtendableMessage<M extends ExtendableMessage<M>> extends CloneableMessage {

   @Override
   public void writeTo(MessageOutput output) throws IOException {}

   @Override
   public int computeSerializedSize() {
      return 0;
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      return this.copyWithExtensions();
   }

   @Override
   public CloneableMessage copyMessage() throws CloneNotSupportedException {
      return (ExtendableMessage)this.clone();
   }

   public M copyWithExtensions() throws CloneNotSupportedException {
      // This calls the superclass copyMessage directly; calling this.copyMessage would go through
      // clone back into this method and never end.
      ExtendableMessage copy = (ExtendableMessage)super.copyMessage();
      Object lock = LockHolder.lock;
      return (M)copy;
   }
}
