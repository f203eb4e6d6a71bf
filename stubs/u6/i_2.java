package u6;

/** Stand-in for Google Play services' completion task (renamed in the app). */
public final class i_2 {
    public interface OnComplete {
        void onComplete(i_2 task);
    }

    private final Object result;

    /** A task completed with the given result. */
    public i_2(Object result) {
        this.result = result;
    }

    /** True when the task completed with a result. */
    public boolean q() {
        return result != null;
    }

    /** The result. */
    public Object m() {
        return result;
    }

    /** Calls the listener with this task once it is complete, which it already is. */
    public i_2 c(OnComplete listener) {
        listener.onComplete(this);
        return this;
    }
}
