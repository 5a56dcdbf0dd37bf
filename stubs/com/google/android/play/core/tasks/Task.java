// Stand-in for the Play Core library's task type (com.google.android.play.core.tasks), which no
// registry here serves: only the members this program calls, and what Tasks.await needs to wait.
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract ResultT getResult();

    public abstract Exception getException();

    public abstract Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener);
}
