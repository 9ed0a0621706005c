/*
 * Loads the calendar's visual styles from the current theme in one pass. The constructor opens the
 * MaterialCalendar styleable attributes on the style returned by MaterialAttributes.resolve. It
 * turns each day and year style resource id into a CalendarItemStyle and builds a Paint for
 * filling selected ranges. All fields are final and fixed once construction ends.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarStyles {
   public final CalendarItemStyle dayStyle;
   public final CalendarItemStyle dayInvalidStyle;
   public final CalendarItemStyle daySelectedStyle;
   public final CalendarItemStyle yearStyle;
   public final CalendarItemStyle yearSelectedStyle;
   public final CalendarItemStyle yearTodayStyle;
   public final CalendarItemStyle dayTodayStyle;
   public final Paint rangeFillPaint;

   public CalendarStyles(Context context) {
      // The TypedArray stays open until recycle at the end, so every attribute must be read before
      // that call.
      TypedArray array = context.obtainStyledAttributes(MaterialAttributes.resolve(context, AttrIds.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), StyleableIds.MaterialCalendar);
      // When a style attribute is missing, resource id 0 is what CalendarItemStyle.create
      // receives.
      this.dayStyle = CalendarItemStyle.create(context, array.getResourceId(StyleableIds.MaterialCalendar_dayStyle, 0));
      this.dayInvalidStyle = CalendarItemStyle.create(context, array.getResourceId(StyleableIds.MaterialCalendar_dayInvalidStyle, 0));
      this.daySelectedStyle = CalendarItemStyle.create(context, array.getResourceId(StyleableIds.MaterialCalendar_daySelectedStyle, 0));
      this.dayTodayStyle = CalendarItemStyle.create(context, array.getResourceId(StyleableIds.MaterialCalendar_dayTodayStyle, 0));
      ColorStateList rangeFillColor = ColorResources.getColorStateList(context, array, StyleableIds.MaterialCalendar_rangeFillColor);
      this.yearStyle = CalendarItemStyle.create(context, array.getResourceId(StyleableIds.MaterialCalendar_yearStyle, 0));
      this.yearSelectedStyle = CalendarItemStyle.create(context, array.getResourceId(StyleableIds.MaterialCalendar_yearSelectedStyle, 0));
      this.yearTodayStyle = CalendarItemStyle.create(context, array.getResourceId(StyleableIds.MaterialCalendar_yearTodayStyle, 0));
      this.rangeFillPaint = new Paint();
      // Only the default color of the range fill state list is used, so state-specific colors do
      // not affect the paint.
      this.rangeFillPaint.setColor(rangeFillColor.getDefaultColor());
      // Returns the TypedArray; it must not be read after this line.
      array.recycle();
   }
}
