/*
 * Lists coupons with image, brand, offer title and rupee price, and lets the user toggle them in
 * or out of a selection that is capped by a shared limit. toggleCoupon adds the tapped coupon's
 * price to the running total in PaymentConfig.selectedCouponTotal and compares the sum with
 * PaymentConfig.couponLimit before it flips the item's selected flag, tells the listener and
 * redraws. The adapter never writes the running total, so the listener side must keep it in step.
 * Row taps toggle only on NORMAL devices, while the view link always asks the listener to show the
 * coupon.
 */
package app.payment.adapter;

import android.app.Activity;
import android.content.Context;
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

import java.text.DecimalFormat;
import java.util.ArrayList;

import listener.CouponListener;
import model.Coupon;
import model.PaymentConfig;

public class CouponAdapter extends ArrayAdapter<Coupon> {
    private Activity activity;
    private PaymentHelper helper;
    private ArrayList<Coupon> items;
    private CouponViewHolder holder;
    private CouponListener listener;
    private PaymentSettings paymentMode;
    /**
     * Scratch values that only toggleCoupon fills and reads, for the call in progress.
     */
    private double maxAmount;
    private double walletAmount;
    private double couponValue;
    private double totalAmount;

    public CouponAdapter(Activity activity, ArrayList<Coupon> items, PaymentSettings paymentMode) {
        super(activity, R.layout.pwe_item_coupon, items);
        this.activity = activity;
        this.items = items;
        this.paymentMode = paymentMode;
        helper = new PaymentHelper(activity);
    }

    /**
     * Selecting passes only if the sum stays within the limit: a total of 300 plus a 150 coupon
     * against a limit of 500 gives 450 and selects it, while against a limit of 400 it shows the
     * toast and leaves the flag at 0. Deselecting has no check. The listener receives true after
     * selecting and false after deselecting.
     */
    public void toggleCoupon(int position) {

        maxAmount = PaymentConfig.couponLimit;
        walletAmount = PaymentConfig.selectedCouponTotal;
        couponValue = items.get(position).price;
        totalAmount = walletAmount + couponValue;
        if (this.items.get(position).selected == 0) {
            if (totalAmount <= maxAmount) {
                this.items.get(position).selected = 1;
                listener.onCouponSelectionChanged(items.get(position), items.get(position).selected != 0, position);
            } else {
                helper.showToast("Sorry ! you can not select more coupons");
            }
        } else {
            this.items.get(position).selected = 0;
            listener.onCouponSelectionChanged(items.get(position), items.get(position).selected != 0, position);
        }
        // Redraws so the row background follows the flag; this runs even when the limit refused
        // the selection.
        notifyDataSetChanged();

    }


    public void setListener(CouponListener listener) {
        this.listener = listener;

    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.pwe_item_coupon, null);
            holder = new CouponViewHolder();

            holder.couponImage = (ImageView) convertView.findViewById(R.id.img_coupon);
            holder.brandName = (TextView) convertView.findViewById(R.id.text_coupons_brand_name);
            holder.offerTitle = (TextView) convertView.findViewById(R.id.text_coupons_offer_title);
            holder.priceText = (TextView) convertView.findViewById(R.id.text_coupon_price);
            holder.viewText = (TextView) convertView.findViewById(R.id.text_coupon_view);
            holder.dataHolder = (LinearLayout) convertView.findViewById(R.id.linear_coupon_data_holder);

            convertView.setTag(holder);
        }


        holder = (CouponViewHolder) convertView.getTag();
        // The coupon placeholder is passed to loadImage along with the coupon's image URL.
        helper.loadImage(items.get(position).imageUrl, holder.couponImage, PaymentConfig.couponPlaceholder);
        holder.brandName.setText(items.get(position).brandName);
        holder.offerTitle.setText(items.get(position).offerTitle);
        // The price goes through Float, so it is first rounded to float precision and then
        // formatted with at most two decimals and no grouping: 99.5 shows as " 99.5" and 100.0 as
        // " 100", after the rupee symbol.
        Float valueFloat = new Float(items.get(position).price);
        Double value = Double.parseDouble(valueFloat.toString());
        DecimalFormat df = new DecimalFormat("##.##");
        String strValue = " " + df.format(value);

        holder.priceText.setText(activity.getResources().getString(R.string.rupees) + strValue);

        // Only a flag of exactly 1 gets the highlight; any other value shows the plain card, and
        // both branches are needed because rows are reused.
        if (items.get(position).selected == 1) {
            holder.dataHolder.setBackground(activity.getResources().getDrawable(R.drawable.pwe_selected_item_background));
        } else {
            holder.dataHolder.setBackground(activity.getResources().getDrawable(R.drawable.pwe_custom_card_background));
        }
        holder.dataHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On other device types the tap is ignored here.
                if (paymentMode.getDeviceType().equals("NORMAL")) {
                    toggleCoupon(position);
                }
            }
        });

        holder.viewText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view link works on every device type and leaves the selection as it is.
                listener.onViewCoupon(items.get(position));
            }
        });

        return convertView;
    }

    private class CouponViewHolder {
        LinearLayout dataHolder;
        private ImageView couponImage;
        private TextView brandName;
        private TextView offerTitle;
        private TextView priceText;
        private TextView viewText;
    }
}
