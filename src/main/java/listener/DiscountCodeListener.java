/*
 * Callback when a discount code's apply action is used, with its row.
 */
package listener;

import model.DiscountCode;

public interface DiscountCodeListener {
    void onApplyDiscountCode(DiscountCode discountCode, int position);
}
