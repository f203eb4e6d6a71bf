/*
 * One cancellation reason and whether it is chosen. The text is fixed, while selected can change
 * as rows are tapped.
 */
package model;

public class CancellationReason {
    private String reason;
    private boolean selected;

    public CancellationReason(String reason, boolean selected) {
        this.reason = reason;
        this.selected = selected;
    }

    public String getReason() {
        return reason;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
