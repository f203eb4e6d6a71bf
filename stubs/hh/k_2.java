package hh;

/** Stand-in for the Kotlin runtime's null checks (renamed in the app): only the members the app calls. */
public final class k_2 {
    private k_2() {}

    /** Checks a parameter: null throws NullPointerException naming it. */
    public static void f(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    /** Checks the value of an expression: null throws NullPointerException naming the expression. */
    public static void e(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    /** Null-safe equality. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
