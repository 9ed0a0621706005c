/*
 * Lists the user's notifications. onViewCreated binds a RecyclerView to a NotificationAdapter
 * built over a list that this fragment owns, then requests "getNotifications" with itself as the
 * callback. onSuccess refills that same list and notifies the adapter, and onError logs the
 * failure and shows a toast.
 */
package com.example.telecom.ui.home.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.telecom.ui.home.adapters.NotificationAdapter;
import com.example.telecom.ui.home.model.NotificationModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ApiClient;
import com.example.telecom.R;
import unnamed.ResourceIds;

public class InboxFragment extends Fragment implements ApiClient.Callback {

    private RecyclerView recyclerView;
    private NotificationAdapter adapter;
    /**
     * Handed to the adapter once; onSuccess refills this same object rather than assigning a new
     * one.
     */
    private List<NotificationModel> list;
    private ApiClient appHelper;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.fragment_inbox, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // API client with the application context
        appHelper = new ApiClient(requireContext().getApplicationContext());

        recyclerView = view.findViewById(R.id.notificationRecycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        list = new ArrayList<>();
        adapter = new NotificationAdapter(getContext(), list);
        recyclerView.setAdapter(adapter);

        // Called after the adapter is attached, so onSuccess finds both the list and the adapter
        // set.
        fetchNotifications();
    }

    // Fetch notifications from the backend
    private void fetchNotifications() {
        appHelper.get("getNotifications", this);
    }

    // Called by ApiClient with the server response
    @Override
    public void onSuccess(JSONObject response) {
        Log.d("@@@NotificationApi", response.toString());
        try {
            // When success is false, nothing changes and the previous items stay.
            if (response.optBoolean("success", false)) {
                JSONArray dataArray = response.getJSONArray("data");
                // Cleared only after the data array was found, so a response without data leaves
                // the old items in place.
                list.clear();

                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject obj = dataArray.getJSONObject(i);

                    // Missing numbers and flags default to 0 and false. A missing type becomes
                    // PROMOTION, and a missing image_url gives null.
                    int id = obj.optInt("id");
                    int userId = obj.optInt("user_id");
                    String title = obj.optString("title", "");
                    String body = obj.optString("body", "");
                    String imageUrl = obj.optString("image_url", null);
                    String type = obj.optString("type", "PROMOTION");
                    boolean isRead = obj.optBoolean("is_read", false);
                    boolean isPinned = obj.optBoolean("is_pinned", false);
                    String sentAt = obj.optString("sent_at", "");

                    NotificationModel model = new NotificationModel(
                            id, userId, title, body, imageUrl, type, isRead, isPinned, sentAt
                    );
                    list.add(model);
                }

                // Redraws every row, since the whole list is rebuilt on each response.
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e("@@@NotificationParse", "Error parsing server data", e);
        }
    }

    @Override
    public void onError(String message, int statusCode, String errorBody) {
        Log.e("@@@NotificationError", "Status Code: " + statusCode + " Error: " + message);
        // Skipped once the fragment is detached, because getContext then returns null.
        if (getContext() != null) {
            Toast.makeText(getContext(), "\u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u09b2\u09cb\u09a1 \u0995\u09b0\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
        }
    }
}
