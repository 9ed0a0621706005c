/*
 * A Property that applies one alpha value to every direct child of a ViewGroup and stores it in a
 * view tag so get returns the last value set.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
  public static final Property<ViewGroup, Float> CHILDREN_ALPHA =
      new ChildrenAlphaProperty("childrenAlpha");

  public ChildrenAlphaProperty(String name) {
    super(Float.class, name);
  }

  @Override
  public Float get(ViewGroup obj) {
    // With no tag stored yet, the value reads as fully opaque 1f.
    return obj.getTag(MaterialIds.mtrl_internal_children_alpha_tag) != null
        ? (Float) obj.getTag(MaterialIds.mtrl_internal_children_alpha_tag)
        : 1f;
  }

  @Override
  public void set(ViewGroup obj, Float value) {
    // Unboxing here means a null value throws before the tag is written.
    float alpha = value;
    obj.setTag(MaterialIds.mtrl_internal_children_alpha_tag, value);
    // Only the current direct children are changed; children added later keep their own alpha.
    for (int i = 0, count = obj.getChildCount(); i < count; i++) {
      obj.getChildAt(i).setAlpha(alpha);
    }
  }
}
