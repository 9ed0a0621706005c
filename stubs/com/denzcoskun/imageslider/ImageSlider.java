// Stand-in for the image slider library's ImageSlider (the library is not served): a pager of
// images loaded with Glide that turns to the next slide every 3 s.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {
    private final ViewPager2 pager;
    private final List<SlideModel> slides = new ArrayList<>();
    private ScaleTypes scaleType = ScaleTypes.FIT;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!slides.isEmpty()) pager.setCurrentItem((pager.getCurrentItem() + 1) % slides.size(), true);
            postDelayed(this, 3000);
        }
    };

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView image = (ImageView) holder.itemView;
                // This stub never shows a slide's title, while the library draws the title over
                // the image.
                image.setScaleType(scaleType.scaleType);
                Glide.with(image).load(slides.get(position).imageUrl).into(image);
            }

            @Override
            public int getItemCount() {
                return slides.size();
            }
        });
    }

    public void setImageList(List<SlideModel> list, ScaleTypes scaleType) {
        this.scaleType = scaleType;
        slides.clear();
        slides.addAll(list);
        pager.getAdapter().notifyDataSetChanged();
        removeCallbacks(turn);
        postDelayed(turn, 3000);
    }
}
