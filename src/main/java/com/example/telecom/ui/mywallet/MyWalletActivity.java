package com.example.telecom.ui.mywallet;

import android.os.Bundle;

import unnamed.BaseActivity;
import com.example.telecom.R;
import unnamed.ResourceIds;

/**
 * The wallet screen: its toolbar with the title and a way back.
 */
public class MyWalletActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.activity_my_wallet);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
    }
}
