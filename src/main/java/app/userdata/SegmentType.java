/*
 * Single-valued enum whose only constant is SEGMENT.
 */
package app.userdata;

public enum SegmentType {
    SEGMENT,
}
