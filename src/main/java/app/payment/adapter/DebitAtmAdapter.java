/*
 * Shows debit ATM-PIN banks as searchable rows and highlights one chosen bank. filter rebuilds the
 * shared items list from the full copy taken at construction, matching the search text anywhere in
 * the bank name regardless of case. The selection is kept both as a bank code, which getView
 * checks on each redraw, and as the last highlighted row view, which selectItem clears before it
 * marks the new row. Each selectItem call also reports the bank to the listener, and taps select
 * only when the device type is NORMAL.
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
import com.easebuzz.payment.kit.PaymentSettings;
import com.easebuzz.payment.kit.R;

import java.util.ArrayList;
import java.util.Locale;

import listener.DebitAtmListener;
import model.DebitAtmBank;
import model.PaymentConfig;

public class DebitAtmAdapter extends ArrayAdapter<DebitAtmBank> {
    private Activity activity;
    private PaymentHelper helper;
    private PaymentSettings settings;
    private ArrayList<DebitAtmBank> items;
    private DebitAtmListener listener;
    /**
     * Code of the chosen bank; getView highlights the row whose code matches it.
     */
    private String selectedCode = "";
    private int selectedPosition = -1;
    private View selectedView;
    /**
     * Copy of every bank as first given; filter always starts from it, not from the current items.
     */
    private ArrayList<DebitAtmBank> allItems;

    public DebitAtmAdapter(Activity activity, ArrayList<DebitAtmBank> items, PaymentSettings settings) {
        super(activity, R.layout.pwe_item_debit_atm, items);
        this.activity = activity;
        helper = new PaymentHelper(activity);
        this.items = items;
        this.allItems = new ArrayList<>();
        this.allItems.addAll(items);
        this.settings = settings;
    }

    /**
     * Shows the unselected pin icon by passing an empty URL with that icon as the placeholder
     * argument, and resets the card background.
     */
    private void deselect(View v) {
        ImageView img = v.findViewById(R.id.img_debit_atm_pin);
        helper.loadImage("", img, PaymentConfig.pinUnselectedIcon);
        LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.linear_debit_atm_root);
        linearLayout.setBackground(activity.getResources().getDrawable(R.drawable.pwe_custom_card_background));
    }

    private void select(View v) {
        ImageView img = v.findViewById(R.id.img_debit_atm_pin);
        helper.loadImage("", img, PaymentConfig.pinSelectedIcon);
        LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.linear_debit_atm_root);
        linearLayout.setBackground(activity.getResources().getDrawable(R.drawable.pwe_selected_item_background));
    }

    /**
     * Clears and refills the adapter's own list, which is the same list the constructor received,
     * so that list changes too. An empty search brings back all banks; "nat" matches "National
     * Bank" because both sides are lower-cased in the device locale.
     */
    public void filter(String strSearch) {
        strSearch = strSearch.toLowerCase(Locale.getDefault());
        items.clear();
        if (strSearch.length() == 0) {
            items.addAll(allItems);
        } else {
            for (DebitAtmBank wp : allItems) {
                String member = wp.name.toLowerCase(Locale.getDefault());
                if (member.contains(strSearch)) {
                    items.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }


    public String getSelectedCode() {
        return selectedCode;
    }

    /**
     * The listener is told first, then the previous highlighted view is cleared and this one is
     * marked. selectedView holds a row view, which may show another bank after scrolling reuses
     * it.
     */
    public void selectItem(View itemView, int position) {
        listener.onBankSelected(items.get(position), position);
        if (this.selectedView != null) {
            deselect(selectedView);
        }
        select(itemView);
        this.selectedView = itemView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 1. Create inflater
        LayoutInflater inflater = activity.getLayoutInflater();
        AtmViewHolder holder;
        // 2. Get rowView from inflater
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pwe_item_debit_atm, null, true);
            holder = new AtmViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder = (AtmViewHolder) convertView.getTag();

        //***** set Data to the view *****//
        holder.bankName.setText(items.get(position).getDisplayName());

        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (settings.getDeviceType().equals("NORMAL")) {
                    // Storing the code redraws the whole list through notifyDataSetChanged, while
                    // selectItem highlights the tapped row at once.
                    setSelectedCode(items.get(position).code);
                    selectItem(v, position);
                }
            }
        });

        // A row with the stored code is highlighted again through selectItem, which also calls the
        // listener during the redraw; any other row is cleared, since a reused view may still
        // carry an old highlight.
        if (items.get(position).code == getSelectedCode()) {
            selectItem(holder.rootLayout, position);
        } else {
            deselect(holder.rootLayout);
        }

        return convertView;
    }

    public void setListener(DebitAtmListener listener) {
        this.listener = listener;
    }

    /**
     * The redraw lets getView move the highlight to the row with the new code.
     */
    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
        notifyDataSetChanged();
    }

    private static class AtmViewHolder {
        private ImageView pinImage;
        private TextView bankName;
        private LinearLayout rootLayout;


        public AtmViewHolder(View view) {
            this.pinImage = (ImageView) view.findViewById(R.id.img_debit_atm_pin);
            this.bankName = (TextView) view.findViewById(R.id.text_debit_atm_pin_bank);
            this.rootLayout = (LinearLayout) view.findViewById(R.id.linear_debit_atm_root);
        }
    }
}
