/*
 * Shows EMI banks as rows of bank name and logo. Each logo comes from PaymentConfig.imageBaseUrl
 * joined with the bank's logo path, and the bank placeholder is shown when loading fails. The
 * adapter keeps no selection and sets no click listeners.
 */
package app.payment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.easebuzz.payment.kit.PaymentHelper;
import com.easebuzz.payment.kit.R;

import java.util.ArrayList;

import model.EmiBank;
import model.PaymentConfig;

public class EmiBankAdapter extends ArrayAdapter<EmiBank> {
    private final Activity activity;
    private final PaymentHelper helper;
    private ArrayList<EmiBank> items;

    private ArrayList<EmiBank> allItems;

    public EmiBankAdapter(Activity activity, ArrayList<EmiBank> items) {
        super(activity, R.layout.pwe_item_emi_bank, items);
        this.activity = activity;
        this.items = items;

        // Copy of the banks as first given; it stays as it was if the shared items list changes
        // later.
        this.allItems = new ArrayList<>();
        this.allItems.addAll(items);
        helper = new PaymentHelper(activity);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 1. Create inflater
        LayoutInflater inflater = activity.getLayoutInflater();
        BankViewHolder holder;
        // 2. Get rowView from inflater
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pwe_item_emi_bank, null, true);
            holder = new BankViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder = (BankViewHolder) convertView.getTag();

        //***** set Data to the view *****//

        holder.nameText.setText(items.get(position).getBankName());

        // The placeholder is set first, so a reused row drops the previous bank's logo before the
        // new load starts.
        holder.logo.setImageResource(PaymentConfig.bankPlaceholder);

        try {
            // The path is joined straight onto the base URL with no separator added. Any exception
            // while building the URL or starting the load is swallowed, and the row still returns.
            String new_url = PaymentConfig.imageBaseUrl + items.get(position).getLogoUrl();
            helper.loadImage(new_url, holder.logo, PaymentConfig.bankPlaceholder);
        } catch (Exception e) {
            // the placeholder stays when the logo cannot be loaded
        }

        return convertView;
    }

    private static class BankViewHolder {

        private ImageView logo;
        private TextView nameText;

        public BankViewHolder(View convertView) {
            this.logo = (ImageView) convertView.findViewById(R.id.image_emi_bank);
            this.nameText = (TextView) convertView.findViewById(R.id.text_emi_bank_name);
        }
    }
}
