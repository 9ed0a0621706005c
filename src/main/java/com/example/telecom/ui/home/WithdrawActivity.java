package com.example.telecom.ui.home;

import android.os.Bundle;

import unnamed.BaseActivity;
import com.example.telecom.R;
import unnamed.ResourceIds;

/**
 * The commission withdrawal screen: its toolbar with the title and a way back.
 */
public class WithdrawActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.activity_withdraw);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
    }
}
