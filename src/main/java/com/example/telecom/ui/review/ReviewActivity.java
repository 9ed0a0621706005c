/*
 * Lists users' reviews in a RecyclerView whose anonymous adapter reads the reviews field. On
 * creation it requests "getReviews". On success the "data" array is parsed with Gson into
 * ReviewModel objects, replacing the list contents, and the adapter is told to redraw.
 */
package com.example.telecom.ui.review;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.telecom.data.model.ReviewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.BaseActivity;
import com.example.telecom.R;
import unnamed.ResourceIds;

/**
 * The users' reviews, as the server lists them ("getReviews").
 */
public class ReviewActivity extends BaseActivity implements ApiClient.Callback {

    /**
     * The same list instance stays with the adapter, so responses replace its contents in place
     * rather than the reference.
     */
    private final List<ReviewModel> reviews = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.activity_review);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.rvReviews);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The holder keeps no view references, so each bind looks its three TextViews up again.
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.item_review, parent, false);
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // A review without a user shows an empty name rather than failing.
                ReviewModel review = reviews.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tvReviewName)).setText(review.getUser() == null ? "" : review.getUser().getName());
                ((TextView) holder.itemView.findViewById(R.id.tvReviewText)).setText(review.getReviewText());
                ((TextView) holder.itemView.findViewById(R.id.tvReviewMeta)).setText(
                        "♥ " + review.getLikesCount() + "  💬 " + review.getCommentsCount() + "  " + review.getCreatedAt());
            }

            @Override
            public int getItemCount() {
                return reviews.size();
            }
        };
        list.setAdapter(adapter);
        new ApiClient(this).get("getReviews", this);
    }

    @Override
    public void onSuccess(JSONObject response) {
        // A missing or non-array "data" leaves the current reviews untouched.
        JSONArray data = response.optJSONArray("data");
        if (data == null) return;
        reviews.clear();
        // The org.json array is turned back into a string so Gson can map it onto the ReviewModel
        // array.
        reviews.addAll(Arrays.asList(new Gson().fromJson(data.toString(), ReviewModel[].class)));
        // notifyDataSetChanged redraws every row, since the whole list was replaced.
        adapter.notifyDataSetChanged();
    }

    /**
     * Errors are ignored, so the list keeps whatever it showed before.
     */
    @Override
    public void onError(String message, int statusCode, String rawResponse) {
    }
}
