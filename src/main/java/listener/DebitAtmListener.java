/*
 * Callback with the debit ATM bank picked and its row position.
 */
package listener;

import model.DebitAtmBank;

public interface DebitAtmListener {
    void onBankSelected(DebitAtmBank bank, int position);
}
