/*
 * Shows a list of countries in a RecyclerView, with a flag, name and dial code per row, and
 * reports taps to a listener. A search query narrows the full list into a separate filtered list,
 * and the rows are bound from that filtered list. In radio mode the adapter tracks one selected
 * country. Its ISO code is kept in selectedIso, and its row index in the filtered list is kept in
 * selectedPosition, which updateSelectedPosition recomputes after the list or the ISO code
 * changes. Row visuals for selected and unselected rows come from SelectionConfig.
 */
package com.renlazo.ccp;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.renlazo.R;

import unnamed.LayoutIds;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    /**
     * Holds the caller's list itself rather than a copy, so later changes the caller makes to that
     * list appear on the next filter call.
     */
    public final List<Country> allCountries;
    /**
     * Starts as a copy of allCountries, so clearing it in filter does not empty the caller's list.
     */
    public final List<Country> filteredCountries;
    public final OnCountrySelectedListener listener;
    public final SelectionConfig selectionConfig;
    public final boolean showName;
    public final boolean showDialCode;
    public final boolean allowDeselect;

    /**
     * Index into filteredCountries, not allCountries. It is NO_POSITION when nothing is selected,
     * when the selection is filtered out, or outside radio mode.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Survives filtering, so a selection hidden by a query gets its row back once the query brings
     * that country back.
     */
    public String selectedIso = null;

    public interface OnCountrySelectedListener {
        void onCountrySelected(Country country);
    }

    /**
     * Configuration for country selection behavior
     */
    public static class SelectionConfig {
        public static final int MODE_DEFAULT = 0;
        /**
         * Every check compares against this value, so any selectionMode other than 1 behaves like
         * MODE_DEFAULT.
         */
        public static final int MODE_RADIO_SELECTION = 1;
        
        public final int selectionMode;
        /**
         * A value of 0 falls back to R.drawable.ic_ccp_check when the row is drawn.
         */
        public final int selectionIconResId;
        public final int selectionBackgroundColor;
        public final int selectionBorderColor;
        public final int selectionIconTint;
        public final float cornerRadiusPx;
        public final int borderWidthPx;
        
        public SelectionConfig(int selectionMode, 
                             int selectionIconResId,
                             int selectionBackgroundColor, 
                             int selectionBorderColor,
                             int selectionIconTint,
                             float cornerRadiusPx,
                             int borderWidthPx) {
            this.selectionMode = selectionMode;
            this.selectionIconResId = selectionIconResId;
            this.selectionBackgroundColor = selectionBackgroundColor;
            this.selectionBorderColor = selectionBorderColor;
            this.selectionIconTint = selectionIconTint;
            this.cornerRadiusPx = cornerRadiusPx;
            this.borderWidthPx = borderWidthPx;
        }
    }

    public CountryAdapter(List<Country> countries, 
                         OnCountrySelectedListener listener,
                         SelectionConfig selectionConfig,
                         String initialSelectedIso) {
        // Defaults are to show both name and dial code and to ignore a second tap on the selected
        // row.
        this(countries, listener, selectionConfig, initialSelectedIso, true, true, false);
    }

    public CountryAdapter(List<Country> countries,
                         OnCountrySelectedListener listener,
                         SelectionConfig selectionConfig,
                         String initialSelectedIso,
                         boolean showName,
                         boolean showDialCode,
                         boolean allowDeselect) {
        this.allCountries = countries;
        this.filteredCountries = new ArrayList<>(countries);
        this.listener = listener;
        this.selectionConfig = selectionConfig;
        this.selectedIso = initialSelectedIso;
        this.showName = showName;
        this.showDialCode = showDialCode;
        this.allowDeselect = allowDeselect;
        // Runs after selectionConfig, selectedIso and filteredCountries are assigned, because it
        // reads all three.
        updateSelectedPosition();
    }

    @NonNull @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_country, parent, false);
        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        Country country = filteredCountries.get(position);
        
        holder.nameView.setText(country.getName());
        holder.dialCodeView.setText(country.getDialCode());
        holder.flagView.setImageResource(country.getFlagRes());

        holder.nameView.setVisibility(showName ? View.VISIBLE : View.GONE);
        holder.dialCodeView.setVisibility(showDialCode ? View.VISIBLE : View.GONE);

        boolean isSelected = position == selectedPosition;
        updateSelectionIndicator(holder, isSelected);

        // A new listener is set on each bind. It reads the holder's current position at tap time,
        // because the bound position can be stale after inserts or moves.
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }

            // Outside radio mode no selection state changes; the tap only reaches the listener.
            if (selectionConfig != null && selectionConfig.selectionMode == SelectionConfig.MODE_RADIO_SELECTION) {
                // Tapping the selected item again clears the selection when deselecting is allowed
                if (adapterPosition == selectedPosition && allowDeselect) {
                    int previousPosition = selectedPosition;
                    selectedPosition = RecyclerView.NO_POSITION;
                    selectedIso = null;
                    notifyItemChanged(previousPosition);
                    // Returning here means clearing the selection does not call the listener.
                    return;
                }

                int previousSelectedPosition = selectedPosition;
                selectedPosition = adapterPosition;
                selectedIso = filteredCountries.get(adapterPosition).getIso();

                // Example: row 3 is selected and row 5 is tapped, so both rows are rebound, with
                // row 3 unmarked and row 5 marked.
                if (previousSelectedPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(previousSelectedPosition);
                }
                notifyItemChanged(selectedPosition);
            }
            // Called without a null check, so a listener is required for taps to work.
            listener.onCountrySelected(filteredCountries.get(adapterPosition));
        });
    }


    @Override
    public int getItemCount() {
        return filteredCountries.size();
    }

    /**
     * Filters the country list based on the provided query
     * @param query The search query
     */
    public void filter(String query) {
        filteredCountries.clear();
        // Expects a non-null query; an empty query restores the full list.
        if (query.isEmpty()) {
            filteredCountries.addAll(allCountries);
        } else {
            // The name and ISO code are lowercased for matching, but the dial code is compared as
            // is. So "+44" matches any dial code containing "+44", and "in" matches a name
            // containing "In".
            String lowerCaseQuery = query.toLowerCase();
            for (Country country : allCountries) {
                if (country.getName().toLowerCase().contains(lowerCaseQuery)
                        || country.getDialCode().contains(lowerCaseQuery)
                        || country.getIso().toLowerCase().contains(lowerCaseQuery)) {
                    filteredCountries.add(country);
                }
            }
        }
        // Filtering shifts indexes, so the selected row is found again by ISO code. It becomes
        // NO_POSITION if that country no longer matches.
        updateSelectedPosition();
        notifyDataSetChanged();
    }
    
    /**
     * Updates the currently selected position based on the selected ISO code
     */
    public final void updateSelectedPosition() {
        if (selectionConfig == null || selectionConfig.selectionMode != SelectionConfig.MODE_RADIO_SELECTION) {
            selectedPosition = RecyclerView.NO_POSITION;
            return;
        }

        if (selectedIso == null || selectedIso.isEmpty()) {
            selectedPosition = RecyclerView.NO_POSITION;
            return;
        }

        selectedPosition = RecyclerView.NO_POSITION;
        // Matches ISO codes ignoring case and takes the first match if codes repeat.
        for (int i = 0; i < filteredCountries.size(); i++) {
            if (selectedIso.equalsIgnoreCase(filteredCountries.get(i).getIso())) {
                selectedPosition = i;
                break;
            }
        }
    }

    /**
     * Programmatically sets the selected country by ISO code
     * @param iso The ISO code of the country to select; null is ignored
     */
    public void setSelectedIso(String iso) {
        if (iso == null) {
            return;
        }

        // Trims the code before matching, so " us " selects the country whose ISO is "US". The
        // list is refreshed even outside radio mode, where no row gets marked.
        selectedIso = iso.trim();
        updateSelectedPosition();
        notifyDataSetChanged();
    }
    
    /**
     * Sets the selected position by index (for radio selection mode)
     * @param position The position to select (0-based index)
     */
    public void setSelectedPosition(int position) {
        // Silently ignored outside radio mode.
        if (selectionConfig == null || selectionConfig.selectionMode != SelectionConfig.MODE_RADIO_SELECTION) {
            return;
        }
        
        if (position >= 0 && position < filteredCountries.size()) {
            selectedPosition = position;
            selectedIso = filteredCountries.get(position).getIso();
            notifyDataSetChanged();
        } else {
            clearSelection();
        }
    }
    
    /**
     * Works in any mode and rebinds every row.
     */
    public void clearSelection() {
        selectedPosition = RecyclerView.NO_POSITION;
        selectedIso = null;
        notifyDataSetChanged();
    }

    public final void updateSelectionIndicator(CountryViewHolder holder, boolean isSelected) {
        // Outside radio mode the icon is hidden and the layout's own background is put back,
        // because recycled rows may carry an earlier look.
        if (selectionConfig == null || selectionConfig.selectionMode != SelectionConfig.MODE_RADIO_SELECTION) {
            holder.selectionIcon.setVisibility(View.GONE);
            holder.itemView.setBackground(holder.defaultBackground);
            return;
        }

        holder.selectionIcon.setVisibility(View.VISIBLE);

        if (isSelected) {
            int iconResId = selectionConfig.selectionIconResId;
            if (iconResId == 0) {
                iconResId = R.drawable.ic_ccp_check;
            }

            // The built-in check gets a check-mark image on an oval filled with selectionIconTint.
            // A custom icon is shown as is, with no backing shape.
            if (iconResId == R.drawable.ic_ccp_check) {
                holder.selectionIcon.setImageResource(R.drawable.ic_ccp_check_mark);
                GradientDrawable tickBackground = new GradientDrawable();
                tickBackground.setShape(GradientDrawable.OVAL);
                tickBackground.setColor(selectionConfig.selectionIconTint);
                holder.selectionIcon.setBackground(tickBackground);
            } else {
                holder.selectionIcon.setImageResource(iconResId);
                holder.selectionIcon.setBackground(null);
            }

            // Clearing the tint list shows the drawable's own colors; selectionIconTint only
            // colors the oval.
            holder.selectionIcon.setImageTintList(null);
            holder.selectionIcon.setVisibility(View.VISIBLE);

            // Builds a fresh rounded, stroked background per bind from the config's colors, corner
            // radius and border width in pixels.
            GradientDrawable selectionBackground = new GradientDrawable();
            selectionBackground.setColor(selectionConfig.selectionBackgroundColor);
            selectionBackground.setCornerRadius(selectionConfig.cornerRadiusPx);
            selectionBackground.setStroke(selectionConfig.borderWidthPx, selectionConfig.selectionBorderColor);
            holder.itemView.setBackground(selectionBackground);
        } else {
            // Unselected rows in radio mode show the radio drawable and reset the background and
            // icon backing, so a recycled row does not keep the selected look.
            holder.selectionIcon.setImageResource(R.drawable.radio_button_design);
            holder.selectionIcon.setImageTintList(null);
            holder.selectionIcon.setBackground(null);
            holder.selectionIcon.setVisibility(View.VISIBLE);
            holder.itemView.setBackground(holder.defaultBackground);
        }
    }

    /**
     * Looks up the row's child views once at creation, so binds do not search the view tree again.
     */
    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagView;
        public TextView nameView;
        public TextView dialCodeView;
        public ImageView selectionIcon;
        public Drawable defaultBackground;

        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            flagView = itemView.findViewById(R.id.ivFlag);
            nameView = itemView.findViewById(R.id.tvCountryName);
            dialCodeView = itemView.findViewById(R.id.tvDialCode);
            selectionIcon = itemView.findViewById(R.id.ivSelectionIcon);
            // Captured from the freshly inflated layout before any selection background is set, so
            // the background can be restored on unselected or default-mode rows.
            defaultBackground = itemView.getBackground();
        }
    }

}
