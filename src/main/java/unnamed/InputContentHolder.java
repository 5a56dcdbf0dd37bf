/*
 * Two nested wrappers with final fields: the outer holds a Content, and the Content holds an
 * Android InputContentInfo; neither checks for null.
 */
package unnamed;

import android.view.inputmethod.InputContentInfo;

public final class InputContentHolder {

    public final InputContentHolder.Content content;

    public InputContentHolder(InputContentHolder.Content content) {
        this.content = content;
    }

    public static final class Content {
        public final InputContentInfo info;

        public Content(InputContentInfo info) {
            this.info = info;
        }
    }
}
