/*
 * Callback with the tapped payment option and its row position.
 */
package listener;

import model.PaymentOption;

public interface PaymentOptionListener {
    void onPaymentOptionSelected(PaymentOption option, int position);
}
