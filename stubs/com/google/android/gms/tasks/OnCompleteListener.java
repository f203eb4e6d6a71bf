package com.google.android.gms.tasks;

/** Stand-in for Google Play services' listener for a task's completion. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
