/*
 * Static, mutable settings read by every screen: a coupon limit and running total, the base URL
 * for image paths, and drawable ids for icons and placeholders. A value set once holds for all
 * later readers.
 */
package model;

import com.easebuzz.payment.kit.R;

/**
 * Settings shared by the payment kit's screens.
 */
public class PaymentConfig {
    public static double couponLimit;
    public static double selectedCouponTotal;
    public static String imageBaseUrl = "";
    public static int couponPlaceholder = R.drawable.pwe_coupon_placeholder;
    public static int pinSelectedIcon = R.drawable.pwe_pin_selected;
    public static int pinUnselectedIcon = R.drawable.pwe_pin_unselected;
    public static int bankPlaceholder = R.drawable.pwe_bank_placeholder;
    public static int optionPlaceholder = R.drawable.pwe_option_placeholder;
}
