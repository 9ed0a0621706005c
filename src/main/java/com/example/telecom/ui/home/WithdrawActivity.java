package com.example.telecom.ui.home;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ResId;
import unnamed.ResourceIds;

/**
 * The commission withdrawal screen: its toolbar with the title and a way back.
 */
public class WithdrawActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.activity_withdraw);
        findViewById(ResId.btnBack).setOnClickListener(v -> finish());
    }
}
