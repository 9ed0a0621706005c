/*
 * Shows the Invite tab layout, whose one button opens InviteActivity.
 */
package com.example.telecom.ui.home.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.telecom.ui.home.InviteActivity;

import com.example.telecom.R;
import unnamed.ResourceIds;

/**
 * The Invite tab: it leads to the invite details (InviteActivity).
 */
public class InviteFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceIds.fragment_invite, container, false);
        // requireContext throws if the fragment is not attached, but a click can only reach this
        // listener while the view is on screen.
        view.findViewById(R.id.btnOpenInvite).setOnClickListener(v -> startActivity(new Intent(requireContext(), InviteActivity.class)));
        return view;
    }
}
