/*
 * Input-connection wrapper that offers each committed content item to a listener first and passes
 * it to the wrapped connection only when the listener returns false.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
 public final ResultListener2 listener;

 public ContentCommitConnection(InputConnection inputConnection0, ResultListener2 resultListener20) {
  // false marks the wrapper as not mutable, so its target stays the connection passed here.
  super(inputConnection0, false);
  this.listener = resultListener20;
 }

 @Override
 public final boolean commitContent(InputContentInfo inputContentInfo0, int flags, Bundle bundle0) {
  // A null content info yields a null holder, which the listener still receives together with the
  // flags and bundle.
  InputContentHolder inputContentHolder0 = inputContentInfo0 == null ? null : new InputContentHolder(new InputContentHolder.Content(inputContentInfo0));
  if (this.listener.onEvent(inputContentHolder0, flags, bundle0)) {
   return true;
  }
  return super.commitContent(inputContentInfo0, flags, bundle0);
 }
}
