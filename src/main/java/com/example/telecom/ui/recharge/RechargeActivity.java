package com.example.telecom.ui.recharge;

import android.os.Bundle;

import unnamed.BaseActivity;
import com.example.telecom.R;
import unnamed.ResourceIds;

/**
 * The recharge screen: its toolbar with the title and a way back.
 */
public class RechargeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.activity_recharge);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
    }
}
