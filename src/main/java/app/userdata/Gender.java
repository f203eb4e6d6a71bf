/*
 * Three gender values: male, female and other.
 */
package app.userdata;

public enum Gender {
    MALE,
    FEMALE,
    OTHER;
}
