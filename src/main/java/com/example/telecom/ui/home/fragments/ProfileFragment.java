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
import unnamed.ResId;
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
        view = inflater.inflate(ResourceIds.fragment_profile, container, false);
        SessionStore session = new SessionStore(requireContext());
        show(ResId.tvProfileName, session.getUserName());
        show(ResId.tvProfilePhone, session.getPhone());
        new ApiClient(requireContext()).get("getMyAccount", this);
        return view;
    }

    private void show(int id, String text) {
        ((TextView) view.findViewById(id)).setText(text);
    }

    @Override
    public void onSuccess(JSONObject response) {
        JSONObject data = response.optJSONObject("data");
        if (data == null || !isAdded()) return;
        show(ResId.tvProfileName, data.optString("name"));
        show(ResId.tvProfilePhone, data.optString("phone"));
        show(ResId.tvProfileAccount, data.optString("username"));
        show(ResId.tvProfileCountry, data.optString("country_name"));
        show(ResId.tvProfilePromo, data.optString("promo_code"));
    }

    @Override
    public void onError(String message, int statusCode, String rawResponse) {
    }
}
