/*
 * A payment method tile for the grid: its name and an icon path resolved against
 * PaymentConfig.imageBaseUrl.
 */
package model;

public class GridPaymentOption {
    private String name;
    /**
     * Path of the icon under PaymentConfig.imageBaseUrl.
     */
    private String iconUrl;

    public GridPaymentOption(String name, String iconUrl) {
        this.name = name;
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
