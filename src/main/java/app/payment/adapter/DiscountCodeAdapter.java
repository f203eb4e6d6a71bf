/*
 * Lists discount codes; each row shows the code both as its title and as code text, along with its
 * description and an apply button. Pressing apply hides the keyboard and passes the code and its
 * position to the listener from setListener. On TV devices the apply button gets a TV-style
 * background.
 */
package app.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.easebuzz.payment.kit.PaymentHelper;
import com.easebuzz.payment.kit.PaymentSettings;
import com.easebuzz.payment.kit.R;

import java.util.ArrayList;

import listener.DiscountCodeListener;
import model.DiscountCode;

public class DiscountCodeAdapter extends ArrayAdapter<DiscountCode> {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<DiscountCode> items;
    private PaymentHelper helper;
    private PaymentSettings settings;
    private DiscountCodeListener listener;

    public DiscountCodeAdapter(Context context, ArrayList<DiscountCode> items, PaymentSettings settings) {
        super(context, R.layout.pwe_item_discount_code, items);
        this.context = context;
        this.items = items;
        this.settings = settings;
        // The inflater is looked up once here and reused for every row.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.helper = new PaymentHelper(this.context);
    }

    public void setListener(DiscountCodeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DiscountViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pwe_item_discount_code, null, true);
            holder = new DiscountViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A reused row already carries its holder in the tag, so no new lookups are needed.
            holder = (DiscountViewHolder) convertView.getTag();
        }

        // Joining with an empty string turns each value into text; a null value shows as the word
        // null.
        holder.titleText.setText("" + items.get(position).getCode());
        holder.descriptionText.setText("" + items.get(position).getDescription());
        holder.codeText.setText("" + items.get(position).getCode());
        // No branch sets the background back, so a reused row keeps whatever background it had
        // before.
        if (settings.getDeviceType().equals("TV")) {
            holder.applyButton.setBackground(context.getResources().getDrawable(R.drawable.pwe_android_tv_text_button));
        }

        // Apply works on every device type, unlike the NORMAL-only row taps in the other adapters.
        holder.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.hideKeyboard(getContext(), v);
                // The listener gets the code object and its position so it can apply the discount.
                listener.onApplyDiscountCode(items.get(position), position);
            }
        });
        return convertView;
    }

    private static class DiscountViewHolder {
        private TextView titleText;
        private TextView descriptionText;
        private TextView codeText;
        private Button applyButton;

        public DiscountViewHolder(View convertView) {
            this.titleText = (TextView) convertView.findViewById(R.id.text_discount_title);
            this.descriptionText = (TextView) convertView.findViewById(R.id.text_discount_description);
            this.codeText = (TextView) convertView.findViewById(R.id.text_discount_code);
            this.applyButton = (Button) convertView.findViewById(R.id.btn_apply_discount_coupon_code);
        }
    }
}
