/*
 * Implements the card delegate by keeping the card's radius, color and maximum elevation in a
 * RoundRectDrawable installed as the card background, while elevation is set directly on the
 * card's view. initialize must run first, because every other method reaches that drawable through
 * getRoundRect's cast. Changes to max elevation or padding flags go through updateRoundRect, which
 * pushes the options into the drawable and then recomputes the holder's shadow padding from the
 * drawable's radius and max elevation.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public class CardViewBaseImpl implements CardViewDelegate {
    @Override
    public void setRadius(CardViewHolder holder, float radius) {
        getRoundRect(holder).setRadius(radius);
    }

    @Override
    public float getRadius(CardViewHolder holder) {
        RoundRectDrawable bg = getRoundRect(holder);
        return bg.getRadius();
    }

    @Override
    public void updatePadding(CardViewHolder holder) {
        // Without compat padding the shadow padding is zero on all sides, whatever the radius or
        // elevation.
        if (!holder.getUseCompatPadding()) {
            holder.setShadowPadding(0, 0, 0, 0);
            return;
        }
        final float radius = getRadius(holder);
        final float maxShadowSize = getMaxElevation(holder);
        // Math.ceil rounds the fractional shadow size up, so a padding of 2.3 becomes 3 rather
        // than 2.
        final int hPadding = (int) Math.ceil(ShadowMath.calculateHorizontalPadding(radius, maxShadowSize,
                holder.getPreventCornerOverlap()));
        final int vPadding = (int) Math.ceil(ShadowMath.calculateVerticalPadding(radius, maxShadowSize,
                holder.getPreventCornerOverlap()));
        holder.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
    }

    @Override
    public void initStatic() {
    }

    public final RoundRectDrawable getRoundRect(CardViewHolder cardView) {
        // Throws ClassCastException if the background is not a RoundRectDrawable, so this is only
        // valid after initialize has installed one.
        return (RoundRectDrawable) cardView.getCardBackground();
    }

    @Override
    public void refreshRadius(CardViewHolder holder) {
        // Reapplies the max elevation already stored in the drawable, which recomputes padding for
        // the current radius.
        updateRoundRect(holder, getMaxElevation(holder));
    }

    @Override
    public void updateRoundRect(CardViewHolder cardView, float maxElevation) {
        RoundRectDrawable background = getRoundRect(cardView);
        // The drawable's options are updated first, then padding is recomputed from the drawable's
        // radius and max elevation.
        background.setPaddingOptions(maxElevation, cardView.getUseCompatPadding(), cardView.getPreventCornerOverlap());
        updatePadding(cardView);
    }

    @Override
    public void initialize(CardViewHolder cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        RoundRectDrawable background = new RoundRectDrawable(backgroundColor, radius);
        // The background must be set before updateRoundRect, which reads it back through
        // getRoundRect.
        cardView.setCardBackground(background);
        View contentView = cardView.getCardView();
        contentView.setClipToOutline(true);
        contentView.setElevation(elevation);
        updateRoundRect(cardView, maxElevation);
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewHolder cardView) {
        RoundRectDrawable bg = getRoundRect(cardView);
        return bg.getColor();
    }

    @Override
    public void setElevation(CardViewHolder cardView, float elevation) {
        cardView.getCardView().setElevation(elevation);
    }

    @Override
    public float getMinHeight(CardViewHolder holder) {
        // The minimum height is twice the max elevation: a max elevation of 4 gives 8.
        return getMaxElevation(holder) * 2;
    }

    @Override
    public float getElevation(CardViewHolder cardView) {
        return cardView.getCardView().getElevation();
    }

    @Override
    public float getMaxElevation(CardViewHolder cardView) {
        return getRoundRect(cardView).getMaxElevation();
    }

    @Override
    public void setMaxElevation(CardViewHolder cardView) {
        // No new value is passed; the drawable's current max elevation is reapplied.
        updateRoundRect(cardView, getMaxElevation(cardView));
    }

    @Override
    public float getMinWidth(CardViewHolder cardView) {
        return getMaxElevation(cardView) * 2;
    }

    @Override
    public void setBackgroundColor(CardViewHolder cardView, ColorStateList color) {
        getRoundRect(cardView).setColor(color);
    }
}
