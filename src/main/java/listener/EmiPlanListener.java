/*
 * Callback with the chosen EMI plan and its row position in the list.
 */
package listener;

import model.EmiPlan;

public interface EmiPlanListener {
    void onPlanSelected(EmiPlan plan, int position);
}
