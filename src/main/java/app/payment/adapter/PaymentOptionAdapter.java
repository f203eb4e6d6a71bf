/*
 * Lists payment options as rows of icon, title and note, and reports a tapped option with its
 * position to the listener. Items come from the list given to the constructor or to setItems;
 * getCount and getView read that list, not the base adapter's, which is created empty. setItems
 * does not redraw anything, so a caller must call notifyDataSetChanged afterwards for the new list
 * to appear.
 */
package app.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easebuzz.payment.kit.PaymentSettings;
import com.easebuzz.payment.kit.R;

import java.util.ArrayList;

import listener.PaymentOptionListener;
import model.PaymentOption;

/**
 * Array Adapter for the list of payment options
 */
public class PaymentOptionAdapter extends ArrayAdapter<PaymentOption> {

    private Context context;
    private ArrayList<PaymentOption> items;
    private PaymentOptionViewHolder holder;
    public PaymentOptionListener listener;
    public PaymentSettings settings;

    public PaymentOptionAdapter(Context context, ArrayList<PaymentOption> items, PaymentSettings settings) {
        super(context, android.R.layout.simple_expandable_list_item_1);
        this.context = context;
        this.items = items;
        this.settings = settings;
    }

    /**
     * Reports the option directly, without the NORMAL device check that row taps apply.
     */
    public void onOptionSelected(View v, int position) {
        listener.onPaymentOptionSelected(items.get(position), position);
    }

    public void setListener(PaymentOptionListener listener) {
        this.listener = listener;
    }

    /**
     * Only swaps the list reference; rows already on screen keep their old content until the next
     * redraw.
     */
    public void setItems(ArrayList<PaymentOption> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.pwe_item_payment_option, null);
            holder = new PaymentOptionViewHolder();
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.linear_root_layout_option);
            holder.iconImage = (ImageView) convertView.findViewById(R.id.image_payment_option);
            holder.titleText = (TextView) convertView.findViewById(R.id.text_payment_option);
            holder.noteText = (TextView) convertView.findViewById(R.id.text_payment_option_note);
            convertView.setTag(holder);
        }
        // Taking the holder from the tag covers both new and reused rows.
        holder = (PaymentOptionViewHolder) convertView.getTag();
        // The icon value is used as a drawable resource id.
        holder.iconImage.setImageResource(items.get(position).getIcon());

        holder.titleText.setText(items.get(position).getTitle());
        holder.noteText.setText(items.get(position).getNote());
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on other device types are ignored here.
                if (settings.getDeviceType().equals("NORMAL")) {
                    listener.onPaymentOptionSelected(items.get(position), position);
                }

            }
        });
        return convertView;
    }

    /*********** Create a holder Class to contain inflated xml file elements  */
    class PaymentOptionViewHolder {
        LinearLayout rootLayout;
        ImageView iconImage;
        TextView titleText;
        TextView noteText;
    }
}
