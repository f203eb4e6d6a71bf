/*
 * Robolectric tests of the payment kit's list and grid adapters. Each test builds an adapter over
 * model objects, shows it in a real ListView or GridView inside a set-up activity, then reads the
 * row views and clicks them. Listener callbacks are recorded as strings in events, so one list
 * comparison checks both which callbacks fired and in what order. Coupon tests steer selection
 * through the static PaymentConfig limit and total, and onTv switches the device type that decides
 * whether taps do anything.
 */
package app.payment.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.easebuzz.payment.kit.PaymentSettings;
import com.easebuzz.payment.kit.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import listener.CouponListener;
import model.CancellationReason;
import model.Coupon;
import model.DebitAtmBank;
import model.DiscountCode;
import model.EmiBank;
import model.EmiPlan;
import model.GridPaymentOption;
import model.PaymentConfig;
import model.PaymentOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * A created, started and resumed activity. It is rebuilt for every test, because JUnit makes a
     * new test instance each time.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * PaymentSettings reads the UI mode on every call, so onTv() changes the device type for rows
     * built or tapped after it.
     */
    private final PaymentSettings settings = new PaymentSettings(activity);
    private final List<String> events = new ArrayList<>();

    private AbsListView show(AbsListView list, ListAdapter adapter) {
        // Setting the list as the content view attaches it to a window. Running the main looper
        // then performs layout; before that, the list has no child rows.
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int resId(android.graphics.drawable.Drawable drawable) {
        // Robolectric's drawable shadow records the resource a drawable was inflated from, so
        // icons and backgrounds are compared as resource ids.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static int background(View row, int id) {
        return resId(row.findViewById(id).getBackground());
    }

    private void onTv() {
        // The shadow sets the mode that the real UiModeManager reports, so
        // PaymentSettings.getDeviceType() returns TV from here on.
        shadowOf((UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
    }

    @Test
    public void cancellationReasonsShowTheirStateAndReportTaps() {
        ArrayList<CancellationReason> reasons = new ArrayList<>(List.of(
                new CancellationReason("Changed my mind", false), new CancellationReason("Too slow", true)));
        CancellationReasonAdapter adapter = new CancellationReasonAdapter(activity, reasons);
        // Each event concatenates the reason text, the new selected flag and the position, e.g.
        // "Too slowtrue1".
        adapter.setListener((reason, selected, position) -> events.add(reason.getReason() + selected + position));
        AbsListView list = show(new ListView(activity), adapter);

        assertEquals("Changed my mind", text(list.getChildAt(0), R.id.txt_cn_reason));
        assertEquals(false, ((RadioButton) list.getChildAt(0).findViewById(R.id.rb_cn_reason)).isChecked());
        assertEquals(true, ((RadioButton) list.getChildAt(1).findViewById(R.id.rb_cn_reason)).isChecked());
        // Row 0 is tapped on the row itself and row 1 on its radio button. Both report true, so
        // tapping a reason that is already selected still reports it as selected.
        list.getChildAt(0).performClick();
        list.getChildAt(1).findViewById(R.id.rb_cn_reason).performClick();
        assertEquals(List.of("Changed my mindtrue0", "Too slowtrue1"), events);
    }

    private CouponAdapter coupons(double limit, double selectedTotal, Coupon... items) {
        // Set first, so every coupon test starts from known values instead of whatever an earlier
        // test left in these statics.
        PaymentConfig.couponLimit = limit;
        PaymentConfig.selectedCouponTotal = selectedTotal;
        CouponAdapter adapter = new CouponAdapter(activity, new ArrayList<>(List.of(items)), settings);
        adapter.setListener(new CouponListener() {
            @Override
            public void onCouponSelectionChanged(Coupon coupon, boolean selected, int position) {
                events.add(coupon.brandName + selected);
            }

            @Override
            public void onViewCoupon(Coupon coupon) {
                events.add("view " + coupon.brandName);
            }
        });
        return adapter;
    }

    @Test
    public void couponsShowAndASelectionReachingExactlyTheLimitIsTaken() {
        // 379.5 already selected plus 120.5 makes exactly the 500 limit. All three values are
        // exact in binary, so the sum compares equal without rounding, and reaching the limit is
        // allowed.
        AbsListView list = show(new ListView(activity), coupons(500, 379.5, new Coupon("", "Cafe", "Coffee", 120.5, 0)));
        View row = list.getChildAt(0);
        assertEquals("Cafe", text(row, R.id.text_coupons_brand_name));
        assertEquals("Coffee", text(row, R.id.text_coupons_offer_title));
        // The price is shown after the rupee sign and a space, in Java's double form, so 120.5
        // reads "₹ 120.5".
        assertEquals("\u20b9 120.5", text(row, R.id.text_coupon_price));
        // An empty image url leaves the coupon placeholder in place.
        assertEquals(R.drawable.pwe_coupon_placeholder,
                resId(((ImageView) row.findViewById(R.id.img_coupon)).getDrawable()));

        row.findViewById(R.id.linear_coupon_data_holder).performClick();
        // The click may redraw the list, so the row is fetched again after idling instead of
        // reusing the old view.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.pwe_selected_item_background, background(list.getChildAt(0), R.id.linear_coupon_data_holder));
        list.getChildAt(0).findViewById(R.id.text_coupon_view).performClick();
        assertEquals(List.of("Cafetrue", "view Cafe"), events);
    }

    @Test
    public void couponOverTheLimitIsRefusedAndDeselectingIsAlwaysAllowed() {
        Coupon over = new Coupon("", "Over", "", 150, 0);
        Coupon chosen = new Coupon("", "Chosen", "", 999, 1);
        CouponAdapter adapter = coupons(500, 400, over, chosen);
        // 400 plus 150 is 550, above the 500 limit. The toggle is refused with a toast, the coupon
        // stays unselected and no callback fires.
        adapter.toggleCoupon(0);
        assertEquals("Sorry ! you can not select more coupons", ShadowToast.getTextOfLatestToast());
        assertEquals(0, over.selected);
        // Deselecting ignores the limit. The 999 coupon is dropped even though its price alone
        // exceeds 500, and the callback reports false.
        adapter.toggleCoupon(1);
        assertEquals(0, chosen.selected);
        assertEquals(List.of("Chosenfalse"), events);
    }

    @Test
    public void tapsOnATvChangeNothing() {
        onTv();
        // With 0 selected and a limit of 500, this 10 coupon would be accepted on a phone. An
        // empty events list therefore shows that TV mode alone blocked the tap.
        AbsListView coupons = show(new ListView(activity), coupons(500, 0, new Coupon("", "Cafe", "", 10, 0)));
        coupons.getChildAt(0).findViewById(R.id.linear_coupon_data_holder).performClick();
        DebitAtmAdapter banks = new DebitAtmAdapter(activity, new ArrayList<>(List.of(new DebitAtmBank("SBI", "S"))), settings);
        banks.setListener((bank, position) -> events.add(bank.code));
        show(new ListView(activity), banks).getChildAt(0).performClick();
        assertTrue(events.isEmpty());
    }

    @Test
    public void debitBanksFilterAndSelectOne() {
        ArrayList<DebitAtmBank> banks = new ArrayList<>(List.of(
                new DebitAtmBank("State Bank", "SBI"), new DebitAtmBank("HDFC Bank", "HDFC"), new DebitAtmBank("Axis", "AX")));
        DebitAtmAdapter adapter = new DebitAtmAdapter(activity, banks, settings);
        adapter.setListener((bank, position) -> events.add(bank.code + position));
        AbsListView list = show(new ListView(activity), adapter);

        // Matching ignores case: "BANK" keeps State Bank and HDFC Bank and drops Axis, and an
        // empty query brings all three back.
        adapter.filter("BANK");
        assertEquals(2, adapter.getCount());
        adapter.filter("");
        assertEquals(3, adapter.getCount());
        shadowOf(Looper.getMainLooper()).idle();

        // Tapping row 1 selects HDFC. Its pin turns to the selected icon and its background to the
        // highlight, while row 0 keeps the card background.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(1);
        assertEquals("HDFC", adapter.getSelectedCode());
        assertEquals("HDFC Bank", text(row, R.id.text_debit_atm_pin_bank));
        assertEquals(R.drawable.pwe_pin_selected, resId(((ImageView) row.findViewById(R.id.img_debit_atm_pin)).getDrawable()));
        assertEquals(R.drawable.pwe_selected_item_background, background(row, R.id.linear_debit_atm_root));
        assertEquals(R.drawable.pwe_custom_card_background, background(list.getChildAt(0), R.id.linear_debit_atm_root));
        assertEquals("HDFC1", events.get(0));
    }

    @Test
    public void discountCodeApplyHidesTheKeyboardAndReports() {
        DiscountCodeAdapter adapter = new DiscountCodeAdapter(activity,
                new ArrayList<>(List.of(new DiscountCode("SAVE10", "10% off"))), settings);
        adapter.setListener((code, position) -> events.add(code.getCode() + position));
        View row = show(new ListView(activity), adapter).getChildAt(0);
        assertEquals("SAVE10", text(row, R.id.text_discount_title));
        assertEquals("10% off", text(row, R.id.text_discount_description));
        assertEquals("SAVE10", text(row, R.id.text_discount_code));

        // The button gets focus and the keyboard is shown first, so the assertion below proves
        // that the apply tap hid it.
        row.findViewById(R.id.btn_apply_discount_coupon_code).requestFocus();
        activity.getSystemService(android.view.inputmethod.InputMethodManager.class).showSoftInput(row, 0);
        row.findViewById(R.id.btn_apply_discount_coupon_code).performClick();
        assertEquals(false, shadowOf(activity.getSystemService(android.view.inputmethod.InputMethodManager.class))
                .isSoftInputVisible());
        assertEquals(List.of("SAVE100"), events);

        onTv();
        // A fresh row is built by getView with no view to reuse after switching to TV, so it picks
        // up the TV button background.
        View tvRow = adapter.getView(0, null, new ListView(activity));
        assertEquals(R.drawable.pwe_android_tv_text_button, background(tvRow, R.id.btn_apply_discount_coupon_code));
    }

    @Test
    public void emiBankLogoLoadsFromTheImageBaseUrlWithThePlaceholderMeanwhileAndOnFailure() throws Exception {
        File folder = Files.createTempDirectory("logos").toFile();
        // A real drawable from the project's resources is copied in, so Picasso has a valid image
        // file to decode.
        Files.copy(Paths.get("src/main/res/drawable/pwe_pin_selected.png"), new File(folder, "hdfc.png").toPath());
        // File.toURI ends an existing directory's URI with a slash, so each logo path names a file
        // inside the folder. missing.png does not exist.
        PaymentConfig.imageBaseUrl = folder.toURI().toString();
        EmiBankAdapter adapter = new EmiBankAdapter(activity,
                new ArrayList<>(List.of(new EmiBank("HDFC", "hdfc.png"), new EmiBank("Axis", "missing.png"))));
        AbsListView list = show(new ListView(activity), adapter);
        ImageView loaded = list.getChildAt(0).findViewById(R.id.image_emi_bank);
        ImageView missing = list.getChildAt(1).findViewById(R.id.image_emi_bank);
        assertEquals("HDFC", text(list.getChildAt(0), R.id.text_emi_bank_name));
        // Loading is asynchronous, so right after layout even the existing logo still shows the
        // bank placeholder.
        assertEquals(R.drawable.pwe_bank_placeholder, resId(loaded.getDrawable()));

        // Waits up to 100 rounds of 50 ms, about five seconds, for the real logo. Sleeping gives
        // Picasso's worker threads real time, while idleFor advances the looper clock.
        for (int i = 0; i < 100 && resId(loaded.getDrawable()) == R.drawable.pwe_bank_placeholder; i++) {
            Thread.sleep(50);
            // Picasso batches its results on a delay of the clock that Robolectric keeps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // A decoded bitmap replaced the placeholder for the file that exists. The missing file
        // ends on the placeholder as its error image.
        assertNotEquals(R.drawable.pwe_bank_placeholder, resId(loaded.getDrawable()));
        assertTrue(loaded.getDrawable() instanceof BitmapDrawable);
        assertEquals(R.drawable.pwe_bank_placeholder, resId(missing.getDrawable()));
    }

    @Test
    public void emiPlansShowTheirTermsAndSelectOne() {
        EmiPlanAdapter adapter = new EmiPlanAdapter(new ArrayList<>(List.of(
                new EmiPlan(3, 12.5, 1234.5, 3703.5), new EmiPlan(6, 13, 1000, 6000))), activity, settings);
        adapter.setListener((plan, position) -> events.add(plan.getTenure() + "@" + position));
        AbsListView list = show(new ListView(activity), adapter);
        View first = list.getChildAt(0);
        assertEquals("3@12.5%", text(first, R.id.txt_emi_plan));
        assertEquals("1234.5", text(first, R.id.txt_emi_instalment));
        assertEquals("3703.5", text(first, R.id.txt_emi_total_cost));

        first.performClick();
        list.getChildAt(1).performClick();
        // Only the latest tap is highlighted: after row 1 is tapped, row 0 is back on the card
        // background.
        assertEquals(R.drawable.pwe_custom_card_background, background(first, R.id.linear_single_plan_holder));
        assertEquals(R.drawable.pwe_selected_item_background, background(list.getChildAt(1), R.id.linear_single_plan_holder));
        assertEquals(List.of("3@0", "6@1"), events);
    }

    @Test
    public void paymentOptionsShowAndReportTaps() {
        PaymentOptionAdapter adapter = new PaymentOptionAdapter(activity, new ArrayList<>(List.of(
                new PaymentOption(R.drawable.pwe_option_placeholder, "UPI", "Pay by any UPI app"))), settings);
        adapter.setListener((option, position) -> events.add(option.getTitle() + position));
        View row = show(new ListView(activity), adapter).getChildAt(0);
        assertEquals("UPI", text(row, R.id.text_payment_option));
        assertEquals("Pay by any UPI app", text(row, R.id.text_payment_option_note));
        // The icon is a resource id set directly, so it is compared at once, with no loading to
        // wait for.
        assertEquals(R.drawable.pwe_option_placeholder,
                resId(((ImageView) row.findViewById(R.id.image_payment_option)).getDrawable()));
        row.performClick();
        assertEquals(List.of("UPI0"), events);
    }

    @Test
    public void paymentGridHighlightFollowsTheSelectedPosition() {
        // Reset because the EMI logo test points this static at a temporary folder.
        PaymentConfig.imageBaseUrl = "";
        PaymentOptionGridAdapter adapter = new PaymentOptionGridAdapter(activity, new ArrayList<>(List.of(
                new GridPaymentOption("Cards", ""), new GridPaymentOption("Wallets", ""))));
        AbsListView grid = show(new GridView(activity), adapter);
        assertEquals("Cards", text(grid.getChildAt(0), R.id.text_payment_option));
        assertEquals(R.drawable.pwe_option_placeholder,
                resId(((ImageView) grid.getChildAt(0).findViewById(R.id.img_payment_option)).getDrawable()));

        // Selection is pushed in from outside rather than by a tap. After idling, only position 1
        // carries the highlight.
        adapter.setSelectedPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.pwe_custom_card_background, background(grid.getChildAt(0), R.id.linear_payment_option));
        assertEquals(R.drawable.pwe_selected_item_background, background(grid.getChildAt(1), R.id.linear_payment_option));
    }
}
