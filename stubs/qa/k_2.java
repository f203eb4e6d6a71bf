package qa;

/** Stand-in for MoEngage's notification config (renamed in the app). */
public final class k_2 {
    private final String text;

    public k_2(int smallIcon, int largeIcon, int colour, boolean flagA, boolean flagB, boolean flagC) {
        text = "smallIcon=" + smallIcon + " largeIcon=" + largeIcon + " colour=" + colour
                + " flags=" + flagA + "," + flagB + "," + flagC;
    }

    @Override
    public String toString() {
        return text;
    }
}
