/*
 * An immutable EMI bank entry: a display name and a logo path that is resolved against a shared
 * base URL.
 */
package model;

public class EmiBank {
    private String bankName;
    /**
     * Path of the logo under PaymentConfig.imageBaseUrl.
     */
    private String logoUrl;

    public EmiBank(String bankName, String logoUrl) {
        this.bankName = bankName;
        this.logoUrl = logoUrl;
    }

    public String getBankName() {
        return bankName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
