package qa;

/** Stand-in for a MoEngage config holder (renamed in the app). */
public final class c_2 {
    private final boolean flag;

    public c_2(boolean flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "c_2(" + flag + ")";
    }
}
