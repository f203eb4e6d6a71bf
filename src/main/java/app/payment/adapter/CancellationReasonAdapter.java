/*
 * Shows a list of cancellation reasons as rows with a radio button and text, and checks each
 * button from the item's own selected flag. A tap on either the row or its radio button passes the
 * item, true and its position to the listener given through setListener. The adapter never changes
 * a selected flag itself, so the caller has to update the items and refresh the list for the check
 * to move.
 */
package app.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.easebuzz.payment.kit.R;

import java.util.ArrayList;

import listener.CancellationReasonListener;
import model.CancellationReason;

public class CancellationReasonAdapter extends ArrayAdapter {
    private Context context;
    private ArrayList<CancellationReason> items;
    private CancellationReasonListener listener;
    private ReasonViewHolder holder;

    public CancellationReasonAdapter(Context context, ArrayList<CancellationReason> items) {
        // The base adapter gets no items here; getCount and getView read the list kept in items
        // instead, so the row count always follows that list's size.
        super(context, android.R.layout.simple_list_item_1);
        this.context = context;
        this.items = items;
    }

    public void setListener(CancellationReasonListener listener) {
        this.listener = listener;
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
            convertView = vi.inflate(R.layout.pwe_item_cancellation_reason, null);
            holder = new ReasonViewHolder();
            holder.radioButton = (RadioButton) convertView.findViewById(R.id.rb_cn_reason);
            holder.reasonText = (TextView) convertView.findViewById(R.id.txt_cn_reason);
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.linear_root_cancellation_resoans);
            convertView.setTag(holder);
        }
        // Reading the holder back from the tag covers both a freshly inflated row and a reused
        // one.
        holder = (ReasonViewHolder) convertView.getTag();
        holder.reasonText.setText(items.get(position).getReason());

        // Both branches set the check, because a reused row may still show the previous item's
        // state.
        if (items.get(position).isSelected()) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }

        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row and the radio button report the same thing, so a tap anywhere on the row
                // selects the reason.
                listener.onReasonSelected(items.get(position), true, position);
            }
        });
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onReasonSelected(items.get(position), true, position);
            }
        });
        return convertView;
    }


    private class ReasonViewHolder {
        private TextView reasonText;
        private RadioButton radioButton;
        private LinearLayout rootLayout;
    }
}
