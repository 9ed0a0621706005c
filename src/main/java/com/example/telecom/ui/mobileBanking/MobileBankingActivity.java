package com.example.telecom.ui.mobileBanking;

import android.os.Bundle;

import unnamed.BaseActivity;
import com.example.telecom.R;
import unnamed.ResourceIds;

/**
 * The mobile banking screen: its toolbar with the title and a way back.
 */
public class MobileBankingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.activity_mobile_banking);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
    }
}
