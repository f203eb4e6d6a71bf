package common;

/** Stand-in for the Kotlin runtime's exception for a property read before it was initialised. */
public class UninitializedAccessException extends RuntimeException {
}
