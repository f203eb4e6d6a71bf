package oa;

/** Stand-in for MoEngage's data-centre enum (renamed in the app). */
public enum a_2 {
    DATA_CENTER_3
}
