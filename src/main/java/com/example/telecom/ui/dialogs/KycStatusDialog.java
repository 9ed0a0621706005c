package com.example.telecom.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.example.telecom.ui.home.KycWizardActivity;

import com.example.telecom.R;
import unnamed.ResourceIds;

/**
 * Tells the user that the account's KYC is not approved, with the server's title and body and the
 * user's details, and leads on to the KYC wizard in the state the server gave.
 */
public class KycStatusDialog extends Dialog {

    private final String status, title, body, userName, userPhone, countryName;

    public KycStatusDialog(Context context, String status, String title, String body,
                           String userName, String userPhone, String countryName) {
        super(context);
        this.status = status;
        this.title = title;
        this.body = body;
        this.userName = userName;
        this.userPhone = userPhone;
        this.countryName = countryName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.dialog_kyc_status);
        ((TextView) findViewById(R.id.tvKycTitle)).setText(title);
        ((TextView) findViewById(R.id.tvKycBody)).setText(body);
        ((TextView) findViewById(R.id.tvKycUser)).setText(userName + "\n" + userPhone + "\n" + countryName);
        findViewById(R.id.btnKycVerify).setOnClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), KycWizardActivity.class).putExtra("kyc_state", status));
            dismiss();
        });
        findViewById(R.id.btnKycLater).setOnClickListener(v -> dismiss());
    }
}
