/*
 * Callbacks for a coupon's selection changing and for viewing one coupon.
 */
package listener;

import model.Coupon;

public interface CouponListener {
    void onCouponSelectionChanged(Coupon coupon, boolean selected, int position);

    void onViewCoupon(Coupon coupon);
}
