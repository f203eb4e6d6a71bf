package lc;

/** Stand-in for MoEngage's SDK-state enum (renamed in the app). */
public enum h_2 {
    ENABLED
}
