/*
 * Lists EMI plans as rows of tenure at interest rate, instalment and total cost, and highlights
 * one plan. The selection is kept as selectedPosition, which getView uses to redraw the highlight,
 * and as selectedView, the last highlighted row, which selectPlan clears before it marks the new
 * row. Taps select only on NORMAL devices, and each selection is reported to the listener.
 */
package app.payment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easebuzz.payment.kit.PaymentSettings;
import com.easebuzz.payment.kit.R;

import java.text.DecimalFormat;
import java.util.List;

import listener.EmiPlanListener;
import model.EmiPlan;

public class EmiPlanAdapter extends ArrayAdapter<EmiPlan> {
    private List<EmiPlan> plans;
    public Activity activity;
    private EmiPlanListener listener;
    private View selectedView;
    /**
     * Minus one means no plan is selected, since no row position equals it.
     */
    private int selectedPosition = -1;
    private PaymentSettings settings;


    public EmiPlanAdapter(List<EmiPlan> plans, Activity act, PaymentSettings settings) {
        super(act, R.layout.pwe_item_emi_plan, plans);
        this.plans = plans;
        this.settings = settings;
        this.activity = act;
    }


    /**
     * Resets the plan card to the plain background; select below swaps in the highlighted one.
     */
    private void deselect(View v) {

        LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.linear_single_plan_holder);
        linearLayout.setBackground(activity.getResources().getDrawable(R.drawable.pwe_custom_card_background));
    }

    private void select(View v) {
        LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.linear_single_plan_holder);
        linearLayout.setBackground(activity.getResources().getDrawable(R.drawable.pwe_selected_item_background));
    }


    /**
     * The listener is called first, then the highlight moves to this view. getView redraws the
     * highlight by position, so it stays with the plan when rows are reused.
     */
    public void selectPlan(View itemView, int position) {
        listener.onPlanSelected(plans.get(position), position);
        if (this.selectedView != null) {
            deselect(selectedView);
        }
        select(itemView);
        this.selectedView = itemView;
        this.selectedPosition = position;
    }


    public void setListener(EmiPlanListener listener) {
        this.listener = listener;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 1. Create inflater
        LayoutInflater inflater = activity.getLayoutInflater();
        PlanViewHolder holder;
        // 2. Get rowView from inflater
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pwe_item_emi_plan, null, true);
            holder = new PlanViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder = (PlanViewHolder) convertView.getTag();

        //***** set Data to the view *****//

        String plan = plans.get(position).getTenure() + "@" + plans.get(position).getInterestRate() + "%";
        holder.planText.setText(plan);
        // Amounts show with at most two decimals and no exponent: 12345678.9 as "12345678.9".
        DecimalFormat df = new DecimalFormat("0.##");
        // For example, 1200.0 shows as "1200" and 0.5 as "0.5".
        String amount = df.format(plans.get(position).getInstalment());
        holder.instalmentText.setText(amount);
        String total = df.format(plans.get(position).getTotalCost());
        holder.totalCostText.setText(total);
        // The highlight follows the position. selectedView moves to this row, so the next
        // selectPlan clears the view that actually shows the selected plan.
        if (position == selectedPosition) {
            select(convertView);
            this.selectedView = convertView;
        } else {
            // Other rows are cleared because a reused view may still show an old highlight.
            deselect(convertView);
        }
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on other device types are ignored here.
                if (settings.getDeviceType().equals("NORMAL")) {
                    selectPlan(v, position);
                }
            }
        });

        return convertView;
    }

    /**
     * Looks up the row's views once per inflated row, so redraws only refill them.
     */
    public static class PlanViewHolder {
        private TextView planText;
        private TextView instalmentText;
        private TextView totalCostText;
        private LinearLayout rootLayout;


        PlanViewHolder(View v) {
            this.planText = (TextView) v.findViewById(R.id.txt_emi_plan);
            this.instalmentText = (TextView) v.findViewById(R.id.txt_emi_instalment);
            this.totalCostText = (TextView) v.findViewById(R.id.txt_emi_total_cost);
            this.rootLayout = (LinearLayout) v.findViewById(R.id.linear_single_plan_holder);
        }
    }
}
