/*
 * Three int ids kept in public static fields, named for fragment view tag keys.
 */
package unnamed;

public abstract class FragmentViewTags {
    public static int fragment_container_view_tag = 2131362267;
    public static int special_effects_controller_view_tag = 2131362753;
    public static int visible_removing_fragment_view_tag = 2131363066;
}
