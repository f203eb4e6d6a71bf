/*
 * A bank for debit ATM PIN payment: name is shown, and code is what selection reports.
 */
package model;

public class DebitAtmBank {
    public String name;
    public String code;

    public DebitAtmBank(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getDisplayName() {
        return name;
    }
}
