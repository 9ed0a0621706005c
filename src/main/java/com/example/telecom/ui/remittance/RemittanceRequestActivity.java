package com.example.telecom.ui.remittance;

import android.os.Bundle;

import unnamed.BaseActivity;
import com.example.telecom.R;
import unnamed.ResourceIds;

/**
 * The remittance request screen: its toolbar with the title and a way back.
 */
public class RemittanceRequestActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.activity_remittance_request);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
    }
}
