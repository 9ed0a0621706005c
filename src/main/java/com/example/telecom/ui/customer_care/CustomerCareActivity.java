package com.example.telecom.ui.customer_care;

import android.os.Bundle;

import unnamed.BaseActivity;
import com.example.telecom.R;
import unnamed.ResourceIds;

/**
 * The customer care screen: its toolbar with the title and a way back.
 */
public class CustomerCareActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.activity_customer_care);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
    }
}
