/*
 * Draws a bottom navigation bar entirely on the canvas. The background is a filled path with an
 * optional curved dip, or notch, under one item, with a filled circle for that item, then an icon
 * and a label per equal-width cell. init turns XML attributes into paints and sizes. onSizeChanged
 * derives cellWidth and topMargin, which both onDraw and onTouchEvent read, so the setters that
 * change items or the notch call onSizeChanged themselves. On ACTION_UP a tap is tested against
 * the notch circle first and then the cells below topMargin; a hit updates selectedIndex, redraws
 * and notifies the listener. Nothing draws until setItems supplies at least two items.
 */
package com.renlazo.cnb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.renlazo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * CustomBottomNavigation
 *
 * A highly customizable bottom navigation bar with a modern, elevated style and a
 * "notch" in the background to accommodate an embedded item.
 */
public class CustomBottomNavigation extends View {

    /**
     * Receives the tapped item's index; setSelectedItem does not call it.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * -1 means unresolved, and setItems turns it into the middle index. The notch is drawn and
     * hit-tested only while isNotchActive is true.
     */
    private int notchIndex = -1;
    private boolean notchEnabled = true;

    // ================= Colors =================
    private int colorBackground = Color.WHITE;
    /**
     * Fills the notch circle through paintFab.
     */
    private int colorFab = Color.parseColor("#1B7D36");
    private int colorInactive = Color.parseColor("#757575");
    private int colorActive = Color.parseColor("#1B7D36");

    // ================= Dimensions =================
    private float fabSize; // Embedded Item Circle Size
    private float textSize;
    /**
     * Side of the square for normal icons; the icon in the notch uses 45% of fabSize instead.
     */
    private float itemIconSize;

    // ================= Paint Brushes =================
    private Paint paintBackground;
    private Paint paintFab; // Embedded item color
    private Paint paintText;
    /**
     * Reset and rebuilt on every draw.
     */
    private Path path;

    // ================= Data =================
    private List<BottomNavItem> items = new ArrayList<>();
    /**
     * Index of the highlighted item; setItems resets it to 0 when it is out of range.
     */
    private int selectedIndex = 0;
    private OnItemSelectedListener listener;

    // ================= Layout =================
    private int width, height;
    /**
     * Width divided by the item count; it stays 0 until onSizeChanged runs with items present.
     */
    private float cellWidth;
    /**
     * Y of the bar's flat top edge; the space above it is left for the notch circle to rise into.
     */
    private float topMargin;

    public CustomBottomNavigation(Context context) {
        super(context);
        init(context, null);
    }

    public CustomBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // default
        fabSize = dpToPx(56);
        textSize = dpToPx(12);
        itemIconSize = dpToPx(24);

        int fontId = 0;

        if (attrs != null) {
            TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.CustomBottomNavigation);

            colorBackground = t.getColor(R.styleable.CustomBottomNavigation_cbn_backgroundColor, colorBackground);
            colorFab = t.getColor(R.styleable.CustomBottomNavigation_cbn_fabColor, colorFab);
            colorActive = t.getColor(R.styleable.CustomBottomNavigation_cbn_activeColor, colorActive);
            colorInactive = t.getColor(R.styleable.CustomBottomNavigation_cbn_inactiveColor, colorInactive);

            notchEnabled = t.getBoolean(R.styleable.CustomBottomNavigation_cbn_notchEnabled, notchEnabled);
            // The value from XML may be out of range; setItems resolves it against the real item
            // count.
            notchIndex = t.getInt(R.styleable.CustomBottomNavigation_cbn_notchIndex, notchIndex);

            fabSize = t.getDimension(R.styleable.CustomBottomNavigation_cbn_fabSize, fabSize);
            textSize = t.getDimension(R.styleable.CustomBottomNavigation_cbn_itemTextSize, textSize);
            itemIconSize = t.getDimension(R.styleable.CustomBottomNavigation_cbn_itemIconSize, itemIconSize);

            fontId = t.getResourceId(R.styleable.CustomBottomNavigation_cbn_fontFamily, 0);

            t.recycle();
        }

        path = new Path();

        // ===== Background =====
        paintBackground = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintBackground.setColor(colorBackground);
        paintBackground.setStyle(Paint.Style.FILL);
        // The negative y offset casts the bar's shadow upward, above its top edge.
        paintBackground.setShadowLayer(40f, 0f, -4f, 0x15000000);

        // Paint for the notch circle
        paintFab = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintFab.setColor(colorFab);
        paintFab.setStyle(Paint.Style.FILL);
        // Notch circle shadow
        paintFab.setShadowLayer(20f, 0f, 12f, Color.parseColor("#50000000"));

        // ===== Text =====
        paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintText.setTextSize(textSize);
        paintText.setTextAlign(Paint.Align.CENTER);
        paintText.setColor(colorInactive);

        if (fontId != 0) {
            try {
                android.graphics.Typeface tf = ResourcesCompat.getFont(context, fontId);
                if (tf != null) paintText.setTypeface(tf);
            } catch (Exception e) {
                // A font that fails to load is only logged, and the text keeps the default
                // typeface.
                e.printStackTrace();
            }
        }

        // Shadow layers on paths and circles may not render with hardware acceleration on older
        // Android versions, so a software layer keeps both shadows visible.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    // ================= Notch Helpers =================

    /**
     * Checks if the notch feature is enabled and the index is within bounds.
     */
    private boolean isNotchActive() {
        // The size check also keeps the notch inactive before setItems, when items is empty.
        return notchEnabled && notchIndex >= 0 && notchIndex < items.size();
    }

    private float getNotchCenterX() {
        if (isNotchActive() && cellWidth > 0) {
            // With 5 items on 1000 px, cellWidth is 200 and notchIndex 2 gives 400 + 100 = 500.
            return (cellWidth * notchIndex) + (cellWidth / 2f);
        }
        return width / 2f; // middle fallback
    }

    // ================= Layout =================

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;

        if (items.size() > 0) {
            // With no items, cellWidth keeps its previous value.
            cellWidth = (float) width / items.size();
        }

        // With a 56 dp fab, the top edge sits 28 + 10 = 38 dp down, which leaves room for the
        // upper half of the circle; without a notch it sits 10 dp down.
        topMargin = isNotchActive()
                ? (fabSize / 2f) + dpToPx(10)
                : dpToPx(10);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Without items, cellWidth and the notch are meaningless, so nothing is drawn.
        if (items.isEmpty()) return;

        path.reset();
        path.moveTo(0, topMargin);

        float notchCenterX = getNotchCenterX();
        float insideRadius = fabSize / 2f;
        // The dip is 8 dp wider than the circle on each side, which leaves a visible gap around
        // it.
        float outsideRadius = insideRadius + dpToPx(8); // Notch is slightly larger
        // The circle's center is 4 dp above the bar's top edge, so the circle straddles that edge.
        float fabCenterY = topMargin - dpToPx(4);

        // ===== Notch logic =====
        if (isNotchActive()) {

            // The flat edge stops this far before the dip, so the curve has a smooth shoulder.
            float curveOffset = dpToPx(18);

            path.lineTo(notchCenterX - outsideRadius - curveOffset, topMargin);

            // The two cubics run from the left shoulder down to the dip's lowest point,
            // outsideRadius below topMargin, and back up. With fabSize 56 dp, the dip is 36 dp
            // deep and 2 × (36 + 18) = 108 dp wide.
            path.cubicTo(
                    notchCenterX - outsideRadius, topMargin,
                    notchCenterX - outsideRadius, topMargin + outsideRadius,
                    notchCenterX, topMargin + outsideRadius
            );

            path.cubicTo(
                    notchCenterX + outsideRadius, topMargin + outsideRadius,
                    notchCenterX + outsideRadius, topMargin,
                    notchCenterX + outsideRadius + curveOffset, topMargin
            );
        }

        // ===== Background Path Close =====
        path.lineTo(width, topMargin);
        // The path then closes along the right, bottom and left edges, so the fill covers
        // everything below topMargin except the dip.
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.close();

        // 1. Draw background (with the notch curve)
        canvas.drawPath(path, paintBackground);

        // 2. Draw Embedded Circle (the notch) with shadow if active
        if (isNotchActive()) {

            // Filled circle with the shadow defined in paintFab
            canvas.drawCircle(
                    notchCenterX,
                    fabCenterY,
                    insideRadius, // Use insideRadius for the circle size
                    paintFab
            );
        }

        // Items draw on top
        drawItems(canvas, notchCenterX, fabCenterY);
    }

    /**
     * The item in the notch has its icon centered on the circle and its label at the same x. Every
     * label uses the same baseline, 10 dp above the bottom.
     */
    private void drawItems(Canvas canvas, float notchCenterX, float fabCenterY) {

        float textY = height - dpToPx(10);

        for (int i = 0; i < items.size(); i++) {

            BottomNavItem item = items.get(i);

            float centerX = (cellWidth * i) + (cellWidth / 2f);
            // This is the midpoint of the bar below topMargin; normal icons end at this y, so they
            // sit in its upper half.
            float centerY = topMargin + (height - topMargin) / 2f;

            boolean selected = i == selectedIndex;
            int color = selected ? colorActive : colorInactive;

            // ===== Embedded item logic =====
            // Check if the item is currently embedded in the notch
            boolean isEmbedded = isNotchActive() && i == notchIndex;

            if (isEmbedded) {

                if (item.getIcon() != null) {
                    Drawable icon = item.getIcon();
                    // mutate() gives this drawable its own state, so the tint does not change
                    // other drawables built from the same resource. The tint is reapplied on every
                    // draw because the selection can change.
                    DrawableCompat.setTint(icon.mutate(), Color.WHITE); // Embedded icon is white
                    // Icon centered on the notch circle
                    float halfIcon = (int) (fabSize * 0.45f) / 2f;
                    icon.setBounds((int) (notchCenterX - halfIcon), (int) (fabCenterY - halfIcon),
                            (int) (notchCenterX + halfIcon), (int) (fabCenterY + halfIcon));
                    icon.draw(canvas);
                }

                paintText.setColor(color);
                paintText.setFakeBoldText(selected);
                canvas.drawText(item.getLabel(), notchCenterX, textY, paintText);
            } else {

                // ===== Normal item logic =====
                if (item.getIcon() != null) {
                    Drawable icon = item.getIcon();
                    DrawableCompat.setTint(icon.mutate(), selected ? colorActive : colorInactive);

                    // Truncated to whole pixels before the bounds are built.
                    int iconSize = (int) itemIconSize;
                    float halfIcon = iconSize / 2f;

                    icon.setBounds((int) (centerX - halfIcon), (int) (centerY - iconSize),
                            (int) (centerX + halfIcon), (int) centerY);
                    icon.draw(canvas);
                }

                paintText.setColor(color);
                paintText.setFakeBoldText(selected);
                canvas.drawText(item.getLabel(), centerX, textY, paintText);
            }
        }
    }

    // ================= Touch (Click Logic) =================

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {

        // Only ACTION_UP selects an item; other actions fall through to the final return.
        if (event.getAction() == MotionEvent.ACTION_UP) {

            float x = event.getX();
            float y = event.getY();

            float notchCenterX = getNotchCenterX();
            float fabCenterY = topMargin - dpToPx(4);

            // 1. Check if the tap is inside the notch/embedded area
            if (isNotchActive()) {
                // Squared distances are compared, so no square root is needed: a tap 20 px right
                // of and 20 px below the center gives 800, which hits when the radius is at least
                // about 28.3 px.
                double distance =
                        Math.pow(x - notchCenterX, 2) +
                                Math.pow(y - fabCenterY, 2);

                // The circle rises above topMargin, so this check catches taps there that the cell
                // loop would reject.
                if (distance <= Math.pow(fabSize / 2f, 2)) {
                    selectedIndex = notchIndex;
                    invalidate();
                    if (listener != null)
                        listener.onItemSelected(notchIndex);
                    return true;
                }
            }

            // 2. Check if the tap is within a regular item cell
            for (int i = 0; i < items.size(); i++) {

                // The loop runs in ascending order, so a tap exactly on a shared edge selects the
                // left cell.
                float left = cellWidth * i;
                float right = left + cellWidth;

                // Check if touch Y is below the top margin and within the item's X range
                if (x >= left && x <= right && y > topMargin) {

                    selectedIndex = i;
                    invalidate();

                    if (listener != null)
                        listener.onItemSelected(i);

                    return true;
                }
            }
        }

        // Returns true for ACTION_DOWN to allow the ACTION_UP event to be processed for clicking.
        return true;
    }

    // ================= Public API Setters (Basic) =================

    public void setItems(List<BottomNavItem> items) {
        // Fewer than two items is rejected before any state changes.
        if (items == null || items.size() < 2)
            throw new IllegalArgumentException("Items list must contain at least 2 items.");
        this.items = items;

        if (notchIndex == -1) {
            // 5 items give index 2; 4 items also give 2, the third item.
            notchIndex = items.size() / 2; // Fallback to center if not set via XML/Method
        }
        // Values below -1 become -1, which keeps the notch inactive until a later setItems or
        // setNotchIndex resolves it.
        if (notchIndex < -1) {
            notchIndex = -1;
        }
        if (notchIndex >= items.size()) {
            notchIndex = items.size() / 2;
        }
        // An out-of-range selection from an earlier list falls back to the first item.
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        if (selectedIndex >= items.size()) {
            selectedIndex = 0;
        }

        // A laid-out view keeps its size, so onSizeChanged won't run: the cells and the notch's
        // room are recomputed here.
        onSizeChanged(width, height, width, height);
        // onSizeChanged is called directly above because a view that keeps its size never gets it
        // from the framework; the redraw then uses the new cells.
        requestLayout();
        invalidate();
    }

    /**
     * Turning the notch off also drops the bar's top edge from 10 dp below the circle's radius to
     * 10 dp.
     */
    public void setNotchEnabled(boolean enabled) {
        this.notchEnabled = enabled;
        // topMargin depends on whether the notch is active, so it is recomputed here as well.
        onSizeChanged(width, height, width, height);
        requestLayout();
        invalidate();
    }

    public void setNotchIndex(int index) {
        // -1 means the middle, as in setItems; before any items are set, setItems resolves it.
        this.notchIndex = index == -1 && !items.isEmpty() ? items.size() / 2 : index;
        // Like setItems, negatives below -1 become -1, and an index past the end falls back to the
        // middle once items exist.
        if (notchIndex < -1) {
            notchIndex = -1;
        }
        if (!items.isEmpty() && notchIndex >= items.size()) {
            notchIndex = items.size() / 2;
        }
        onSizeChanged(width, height, width, height);
        requestLayout();
        invalidate();
    }

    /**
     * The index is not range-checked, and no listener is called. An out-of-range value simply
     * leaves no item highlighted, because drawItems compares each index for equality.
     */
    public void setSelectedItem(int index) {
        this.selectedIndex = index;
        invalidate();
    }

    public void setOnNavigationItemSelectListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * A null typeface or an uninitialised paint is ignored.
     */
    public void setTypeface(android.graphics.Typeface typeface) {
        if (paintText != null && typeface != null) {
            paintText.setTypeface(typeface);
            invalidate();
        }
    }

    // ================= Getters (Basic) =================

    public int getNotchIndex() {
        // May return -1 before setItems resolves it, or after a value below -1 was clamped.
        return notchIndex;
    }

    public boolean isNotchEnabled() {
        return notchEnabled;
    }

    /**
     * At density 3, 56 dp becomes 168 px.
     */
    private float dpToPx(float dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        );
    }
}
