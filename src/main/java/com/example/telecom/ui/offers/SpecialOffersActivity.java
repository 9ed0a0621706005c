package com.example.telecom.ui.offers;

import android.os.Bundle;

import unnamed.BaseActivity;
import com.example.telecom.R;
import unnamed.ResourceIds;

/**
 * The special offers screen: its toolbar with the title and a way back.
 */
public class SpecialOffersActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.activity_special_offers);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
    }
}
