package com.example.telecom.ui.store;

import android.os.Bundle;

import unnamed.BaseActivity;
import com.example.telecom.R;
import unnamed.ResourceIds;

/**
 * The store screen: its toolbar with the title and a way back.
 */
public class StoreActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.activity_store);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
    }
}
