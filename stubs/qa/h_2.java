package qa;

/** Stand-in for a MoEngage config holder (renamed in the app). */
public final class h_2 {
    private final int value;
    private final boolean flag;

    public h_2(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "h_2(" + value + ", " + flag + ")";
    }
}
