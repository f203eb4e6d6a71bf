/*
 * A coupon row's data, held in public mutable fields. price is weighed together with
 * PaymentConfig.selectedCouponTotal against couponLimit when the coupon is selected.
 */
package model;

public class Coupon {
    public String imageUrl;
    public String brandName;
    public String offerTitle;
    public double price;
    /**
     * 1 when selected, else 0.
     */
    public int selected;

    public Coupon(String imageUrl, String brandName, String offerTitle, double price, int selected) {
        this.imageUrl = imageUrl;
        this.brandName = brandName;
        this.offerTitle = offerTitle;
        this.price = price;
        this.selected = selected;
    }
}
