/*
 * Fills the Profile tab at once with the name and phone saved in SessionStore. It then requests
 * getMyAccount, and on success overwrites those values and fills the account, country and promo
 * fields from the response's "data" object.
 */
package com.example.telecom.ui.home.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import unnamed.ApiClient;
import com.example.telecom.R;
import unnamed.ResourceIds;
import unnamed.SessionStore;

/**
 * The Profile tab: the account's details from the server (getMyAccount), the saved ones until
 * they arrive.
 */
public class ProfileFragment extends Fragment implements ApiClient.Callback {

    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is kept in a field so show() and the later server callback can reach it.
        view = inflater.inflate(ResourceIds.fragment_profile, container, false);
        SessionStore session = new SessionStore(requireContext());
        show(R.id.tvProfileName, session.getUserName());
        show(R.id.tvProfilePhone, session.getPhone());
        new ApiClient(requireContext()).get("getMyAccount", this);
        return view;
    }

    private void show(int id, String text) {
        ((TextView) view.findViewById(id)).setText(text);
    }

    @Override
    public void onSuccess(JSONObject response) {
        JSONObject data = response.optJSONObject("data");
        // The response may arrive after the fragment is detached, so it is dropped then, as it is
        // when "data" is missing.
        if (data == null || !isAdded()) return;
        // optString returns "" for a missing key, so a field absent from the response blanks the
        // saved value.
        show(R.id.tvProfileName, data.optString("name"));
        show(R.id.tvProfilePhone, data.optString("phone"));
        show(R.id.tvProfileAccount, data.optString("username"));
        show(R.id.tvProfileCountry, data.optString("country_name"));
        show(R.id.tvProfilePromo, data.optString("promo_code"));
    }

    /**
     * Errors are ignored, so the saved name and phone stay on screen.
     */
    @Override
    public void onError(String message, int statusCode, String rawResponse) {
    }
}
