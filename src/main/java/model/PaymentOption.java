/*
 * An immutable payment method row: its icon, title and note, read back through getters.
 */
package model;

public class PaymentOption {
    /**
     * A drawable resource id.
     */
    private int icon;
    private String title;
    private String note;

    public PaymentOption(int icon, String title, String note) {
        this.icon = icon;
        this.title = title;
        this.note = note;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }
}
