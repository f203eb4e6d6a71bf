/*
 * Shows payment options as grid cells with a name and an icon, loaded from
 * PaymentConfig.imageBaseUrl joined with each option's icon path, and highlights the cell at
 * selectedPosition. The selection is set only from outside through setSelectedPosition, which
 * redraws every cell; the adapter sets no click listeners itself. Each cell's select icon is shown
 * and tagged with its position.
 */
package app.payment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easebuzz.payment.kit.PaymentHelper;
import com.easebuzz.payment.kit.R;

import java.util.ArrayList;

import model.GridPaymentOption;
import model.PaymentConfig;

public class PaymentOptionGridAdapter extends ArrayAdapter<GridPaymentOption> {

    private ArrayList<GridPaymentOption> items;
    private final Activity activity;
    private final PaymentHelper helper;
    /**
     * Minus one means no cell is highlighted.
     */
    private int selectedPosition = -1;

    public PaymentOptionGridAdapter(Activity act, ArrayList<GridPaymentOption> items) {
        super(act, R.layout.pwe_item_grid_payment_option, items);
        this.activity = act;
        this.items = items;
        helper = new PaymentHelper(activity);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Redraws so the old cell loses the highlight and the new one gains it; a position with no
     * cell highlights nothing.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 1. Create inflater
        LayoutInflater inflater = activity.getLayoutInflater();
        GridOptionViewHolder holder;
        // 2. Get rowView from inflater
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pwe_item_grid_payment_option, null, true);

            holder = new GridOptionViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder = (GridOptionViewHolder) convertView.getTag();

        //***** set Data to the view *****//


        holder.titleText.setText(items.get(position).getName());
        // Setting the placeholder first clears any icon left over from a reused cell.
        holder.optionIcon.setImageResource(PaymentConfig.optionPlaceholder);
        try {
            // Any exception while building the URL or starting the load is ignored, and the
            // placeholder stays.
            String new_url = PaymentConfig.imageBaseUrl + items.get(position).getIconUrl();
            helper.loadImage(new_url, holder.optionIcon, PaymentConfig.optionPlaceholder);
        } catch (Exception e) {
            // the placeholder stays when the icon cannot be loaded
        }


        // The tag is reset on each bind because cells are reused, so anything reading it gets the
        // current position.
        holder.selectIcon.setTag(position);
        holder.selectIcon.setVisibility(View.VISIBLE);


        // Both branches set a background, since a reused cell may still carry the other one.
        if (position == getSelectedPosition()) {
            holder.optionLayout.setBackground(activity.getResources().getDrawable(R.drawable.pwe_selected_item_background));
        } else {
            holder.optionLayout.setBackground(activity.getResources().getDrawable(R.drawable.pwe_custom_card_background));
        }

        return convertView;
    }


    /**
     * Looks up the cell's views once when the cell is inflated, so later binds only fill them in.
     */
    private static class GridOptionViewHolder {

        private ImageView selectIcon;
        private TextView titleText;
        ImageView optionIcon;
        LinearLayout optionLayout;

        public GridOptionViewHolder(View convertView) {

            this.selectIcon = (ImageView) convertView.findViewById(R.id.img_select_image);
            this.titleText = (TextView) convertView.findViewById(R.id.text_payment_option);
            this.optionIcon = (ImageView) convertView.findViewById(R.id.img_payment_option);
            this.optionLayout = (LinearLayout) convertView.findViewById(R.id.linear_payment_option);
        }
    }
}
