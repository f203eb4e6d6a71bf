package com.google.android.gms.tasks;

/** Stand-in for Google Play services' task: one that is already complete. */
public final class Task<TResult> {
    private final TResult result;

    /** A task completed with the given result. */
    public Task(TResult result) {
        this.result = result;
    }

    /** True when the task completed with a result. */
    public boolean isSuccessful() {
        // Null counts as failure here; Play services' null-result tasks still succeed.
        return result != null;
    }

    public TResult getResult() {
        return result;
    }

    /** Calls the listener with this task once it is complete, which it already is. */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
