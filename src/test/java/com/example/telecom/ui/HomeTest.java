/*
 * Tests the home screen and the screens it opens against the test server. The server account has
 * approved KYC and an admin message, and it is signed in through the session store before
 * MainActivity is built. Each test starts only after the dashboard shows the account's name, so
 * server-filled views are ready. The tests check masked and revealed balances, the wallet sheet's
 * currency figures and its error path, the inbox, every service tile's target activity, cash
 * pickup and reviews.
 */
package com.example.telecom.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.telecom.R;
import com.example.telecom.ServerTest;
import com.example.telecom.TestSupport;
import com.example.telecom.ui.about.LiveSupportActivity;
import com.example.telecom.ui.banking.BankingActivity;
import com.example.telecom.ui.customer_care.CustomerCareActivity;
import com.example.telecom.ui.home.CashPickupActivity;
import com.example.telecom.ui.home.MainActivity;
import com.example.telecom.ui.home.fragments.InboxFragment;
import com.example.telecom.ui.loan.LoanActivity;
import com.example.telecom.ui.mobileBanking.MobileBankingActivity;
import com.example.telecom.ui.mywallet.MyWalletActivity;
import com.example.telecom.ui.offers.SpecialOffersActivity;
import com.example.telecom.ui.recharge.RechargeActivity;
import com.example.telecom.ui.remittance.RemittanceRequestActivity;
import com.example.telecom.ui.review.ReviewActivity;
import com.example.telecom.ui.store.StoreActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ServerTest {

    /**
     * Set fresh by setUp before each test.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The server account and its admin message are set up before any screen is built, so every
        // request made later sees these values.
        server.byPhone("0512345678").kycStatus = "approved";
        server.adminMessage = "Pickup is closed on Friday.";
        // Saves the token, server URL and endpoint map, so MainActivity starts already signed in.
        TestSupport.signIn(server, "0512345678");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView name = main.findViewById(R.id.tvName);
        // Runs the main looper until the dashboard request has filled in the name;
        // TestSupport.waitFor fails after 15 seconds.
        TestSupport.waitFor("the dashboard", () -> "Demo User".equals(name.getText().toString()));
    }

    /**
     * The id must name a TextView in MainActivity, because the result is cast without a check.
     */
    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardFilledFromServer() {
        assertFalse(text(R.id.tvGreeting).isEmpty());
        // The balance is masked with six bullets until it is revealed.
        assertEquals("••••••", text(R.id.tvBalance));
        assertTrue(text(R.id.tvWalletCardNumber).startsWith("4000 "));
        // The slider's first child is taken as its ViewPager2, and one page is expected.
        ViewPager2 pager = (ViewPager2) ((ViewGroup) main.findViewById(R.id.image_slider)).getChildAt(0);
        assertEquals(1, pager.getAdapter().getItemCount());
        SessionStore session = new SessionStore(main);
        assertEquals("SAR", session.getCurrencyCode());
        // The dashboard answer must have saved the server account's id and name into the session.
        assertEquals(server.byPhone("0512345678").id, session.getUserId());
        assertEquals("Demo User", session.getUserName());
        String card = text(R.id.tvWalletCardNumber);
        // No captured log message may contain the user's name or the full card number shown on
        // screen.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("Demo User") || log.msg.contains(card)));
    }

    @Test
    public void balanceShowsThenHidesItself() {
        main.findViewById(R.id.blcToggleBtn).performClick();
        // One click reveals the balance of the server account, formatted with two decimals.
        assertEquals("500.00", text(R.id.tvBalance));
        // Advancing the main looper's clock by 3.6 seconds runs delayed tasks due by then, and the
        // balance must be masked again afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
        assertEquals("••••••", text(R.id.tvBalance));
        main.findViewById(R.id.blcToggleBtn).performClick();
        main.findViewById(R.id.blcToggleBtn).performClick();
        // Two clicks in a row, reveal then hide, leave the balance masked.
        assertEquals("••••••", text(R.id.tvBalance));
    }

    @Test
    public void walletSheetShowsBdtEquivalent() {
        main.findViewById(R.id.heroCardLay).performClick();
        TestSupport.waitFor("the sheet", () -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet converts 500 SAR at rate 32.0: 500 × 32.0 = 16000.0, which %,.2f formats as
        // "BDT 16,000.00" in the default locale, grouping included.
        assertEquals(String.format("BDT %,.2f", 500 * 32.0), ((TextView) sheet.findViewById(R.id.tvBdtEquivalent)).getText().toString());
        assertEquals(String.format("SAR %,.2f", 500.0), ((TextView) sheet.findViewById(R.id.tvSheetBalance)).getText().toString());

        // The rates request fails after the dashboard has been left: a message, no crash.
        server.stop();
        // The current toast count is taken so that only a toast shown after this point counts.
        int toasts = ShadowToast.shownToastCount();
        main.findViewById(R.id.heroCardLay).performClick();
        // commitNow removes the dashboard fragment at once, so the failed rates answer arrives
        // after the dashboard is gone.
        main.getSupportFragmentManager().beginTransaction().remove(main.getSupportFragmentManager().findFragmentById(R.id.frameLayout)).commitNow();
        TestSupport.waitFor("the rates error", () -> ShadowToast.shownToastCount() > toasts);
    }

    @Test
    public void inboxListsTheAccountsNotifications() {
        // The notice button must switch frameLayout to InboxFragment, which then lists the
        // account's single notification.
        main.findViewById(R.id.btnNotice).performClick();
        TestSupport.waitFor("the inbox", () -> main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof InboxFragment);
        RecyclerView list = main.findViewById(R.id.notificationRecycle);
        TestSupport.waitFor("the notifications", () -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void serviceTilesOpenTheirScreens() {
        // Each row pairs a tile's view id with the activity it must start; layCustomerCare and
        // supportLay both lead to CustomerCareActivity.
        Object[][] tiles = {{R.id.walletLay, MyWalletActivity.class}, {R.id.mBankingLay, MobileBankingActivity.class},
                {R.id.layBank, BankingActivity.class}, {R.id.layRecharge, RechargeActivity.class},
                {R.id.laySpecialOffer, SpecialOffersActivity.class}, {R.id.layLoan, LoanActivity.class},
                {R.id.layCustomerCare, CustomerCareActivity.class}, {R.id.layReview, ReviewActivity.class},
                {R.id.layStore, StoreActivity.class}, {R.id.layRemittance, RemittanceRequestActivity.class},
                {R.id.layLiveSupport, LiveSupportActivity.class}, {R.id.supportLay, CustomerCareActivity.class},
                {R.id.btnCashPickup, CashPickupActivity.class}};
        for (Object[] tile : tiles) {
            main.findViewById((Integer) tile[0]).performClick();
            // getNextStartedActivity takes the oldest unread started intent, so each click is
            // matched with its own intent in loop order.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) tile[1]).getName(), started.getComponent().getClassName());
            // Building the started activity from its own intent checks that it comes up and is
            // shown with the extras it was given.
            Activity screen = Robolectric.buildActivity(((Class<?>) tile[1]).asSubclass(Activity.class), started).setup().get();
            assertTrue(screen.getWindow().getDecorView().isShown());
        }
    }

    @Test
    public void cashPickupShowsLocationAndAdminNotice() {
        CashPickupActivity pickup = Robolectric.buildActivity(CashPickupActivity.class).setup().get();
        // The location line is the location_placeholder string formatted with the account's
        // country.
        assertEquals(pickup.getString(R.string.location_placeholder, "Saudi Arabia"), ((TextView) pickup.findViewById(R.id.tvUserLocation)).getText().toString());
        // The notice is the admin message set on the server in setUp.
        assertEquals("Pickup is closed on Friday.", ((TextView) pickup.findViewById(R.id.tvAdminMessage)).getText().toString());
        pickup.findViewById(R.id.btnBack).performClick();
        assertTrue(pickup.isFinishing());
    }

    @Test
    public void reviewsListTheServersReviews() throws Exception {
        // A token-less post, as an operator step does, adds one review for the account; post()
        // also asserts the server answered 200.
        post("/admin/review", "{\"phone\":\"0512345678\",\"text\":\"Fast and fair.\"}", null);
        ReviewActivity reviews = Robolectric.buildActivity(ReviewActivity.class).setup().get();
        RecyclerView list = reviews.findViewById(R.id.rvReviews);
        TestSupport.waitFor("the reviews", () -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list makes it create and bind its first row before
        // getChildAt(0) reads it.
        list.measure(1080, 1000);
        list.layout(0, 0, 1080, 1000);
        assertEquals("Fast and fair.", ((TextView) list.getChildAt(0).findViewById(R.id.tvReviewText)).getText().toString());
        assertEquals("Demo User", ((TextView) list.getChildAt(0).findViewById(R.id.tvReviewName)).getText().toString());
    }
}
