// Stand-in for the InAppStory SDK, which no registry serves: only the members this program calls. There
// is no story server here: the SDK records what it is given, loads no stories and sends nothing out.
package com.inappstory.sdk.exceptions;

/** A value given to the SDK that it can't take. */
public class DataException extends Exception {
    public DataException(String message) {
        super(message);
    }
}
