package com.example.telecom.ui.banking;

import android.os.Bundle;

import unnamed.BaseActivity;
import com.example.telecom.R;
import unnamed.ResourceIds;

/**
 * The banking screen: its toolbar with the title and a way back.
 */
public class BankingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.activity_banking);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
    }
}
