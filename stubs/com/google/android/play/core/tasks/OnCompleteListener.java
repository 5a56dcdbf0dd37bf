// Stand-in for the Play Core library's task listener, which no registry here serves.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
