/*
 * Robolectric tests for the loan screen against the inherited `server`, with 0512345678 signed in
 * and the currency stored as SAR. applicationPanel opens the screen, waits for the offer panel,
 * ticks the check box and taps Apply; its callers then look at what followed, either the pending
 * panel or the eligibility dialog. Results are checked in the views and directly in the server
 * Account's loans and balance, with expected balances written as the arithmetic behind them.
 * Server fields are set before the screen is built, since the screen reads them when it loads.
 */
package com.example.telecom.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.telecom.R;
import com.example.telecom.ServerTest;
import com.example.telecom.TestSupport;
import com.example.telecom.ui.loan.LoanActivity;
import com.example.telecom.ui.mywallet.MyWalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import unnamed.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class LoanTest extends ServerTest {

    /**
     * The server-side record; tests set its balance and deposits before opening the screen and
     * read its loans afterwards.
     */
    private StandInServer.Account account;

    @Before
    public void setUp() throws Exception {
        account = server.byPhone("0512345678");
        TestSupport.signIn(server, "0512345678");
        // Stores SAR as the session currency, which the wallet text and the eligibility dialog are
        // both expected to show.
        new SessionStore(RuntimeEnvironment.getApplication()).saveCurrency("SAR");
    }

    private static boolean shown(LoanActivity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Opens the loan screen and applies; returns the activity so the caller can check what the
     * apply led to.
     */
    private LoanActivity applicationPanel() {
        LoanActivity loan = Robolectric.buildActivity(LoanActivity.class).setup().get();
        TextView wallet = loan.findViewById(R.id.tvDetailsWalletBalance);
        // Waits until both the application panel is visible and the wallet balance has been filled
        // in with SAR.
        TestSupport.waitFor("the offer", () -> shown(loan, R.id.layoutApplicationState) && wallet.getText().toString().contains("SAR"));
        assertTrue(!shown(loan, R.id.layoutMaintenanceState));
        // Apply becomes enabled only after this toggle is checked, as the next assertion requires.
        loan.findViewById(R.id.btnToggleCheck).performClick();
        assertTrue(loan.findViewById(R.id.btnApplyLoan).isEnabled());
        loan.findViewById(R.id.btnApplyLoan).performClick();
        return loan;
    }

    @Test
    public void applyingShowsPendingAndServerHoldsTheLoan() {
        LoanActivity loan = applicationPanel();
        TestSupport.waitFor("the pending panel", () -> shown(loan, R.id.layoutPendingState));
        assertEquals(1, account.loans.size());
        assertEquals("Pending", account.loans.get(0).status);
        // Expected balance traced: 3000 / 32.0 = 93.75, so 500 − 93.75 = 406.25, allowing a 0.001
        // difference.
        assertEquals(500 - 3000 / 32.0, account.balance, 0.001);
    }

    @Test
    public void depositBelowMinimumShowsEligibilityDialog() {
        // Deposits set to 1000 make apply show the eligibility dialog instead of creating a loan,
        // and the test then expects no loan on the account.
        account.totalDepositsBdt = 1000;
        LoanActivity loan = applicationPanel();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tvDialogBody)).getText().toString().contains("SAR"));
        // The dialog's primary action sends the user to MyWalletActivity.
        dialog.findViewById(R.id.btnPrimaryAction).performClick();
        assertEquals(MyWalletActivity.class.getName(), shadowOf(loan).getNextStartedActivity().getComponent().getClassName());
        assertTrue(account.loans.isEmpty());
    }

    @Test
    public void maintenancePanelWhenLoanSystemIsOff() {
        // With loanSystemOn false the screen must show the maintenance panel and hide the
        // application panel.
        server.loanSystemOn = false;
        LoanActivity loan = Robolectric.buildActivity(LoanActivity.class).setup().get();
        TestSupport.waitFor("maintenance", () -> shown(loan, R.id.layoutMaintenanceState));
        assertTrue(!shown(loan, R.id.layoutApplicationState));
    }

    @Test
    public void payingAnInstallmentMarksItPaid() throws Exception {
        account.balance = 2000;
        // Applies and approves through the HTTP endpoints rather than the UI, so the screen opens
        // on an approved loan with installments.
        post("/api/loans/apply", "{}", new SessionStore(RuntimeEnvironment.getApplication()).getToken());
        post("/admin/approve-loan", "{\"phone\":\"0512345678\"}", null);
        LoanActivity loan = Robolectric.buildActivity(LoanActivity.class).setup().get();
        RecyclerView rows = loan.findViewById(R.id.rvInstallments);
        // The approved loan is expected to have 12 installments once the adapter is set.
        TestSupport.waitFor("the installments", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 12);
        // RecyclerView creates row views only during layout, so it is measured and laid out by
        // hand before getChildAt(0) can return a row.
        rows.measure(1080, 5000);
        rows.layout(0, 0, 1080, 5000);
        rows.getChildAt(0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btnConfirmRepay).performClick();
        TestSupport.waitFor("the repayment", () -> "Installment 1 paid.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Paid", account.loans.get(0).installments.get(0).getString("status"));
        // Expected balance traced: 2000 − 93.75 − 781.25 = 1125.0 (3000 / 32.0 and 25000 / 32.0).
        assertEquals(2000 - 3000 / 32.0 - 25000 / 32.0, account.balance, 0.001);
    }
}
