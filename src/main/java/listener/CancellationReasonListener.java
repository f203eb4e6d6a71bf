/*
 * Callback with a tapped cancellation reason, its new state and its row.
 */
package listener;

import model.CancellationReason;

public interface CancellationReasonListener {
    void onReasonSelected(CancellationReason reason, boolean selected, int position);
}
