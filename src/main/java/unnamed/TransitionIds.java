/*
 * Integer view identifiers used by transitions as tags: ghost views, saved alpha and overlay,
 * clipping, current scene, image transform, layout save, pause alpha, position, scene layout cache
 * and transform. They are static constants read by value.
 */
package unnamed;

public abstract class TransitionIds {
    public static int ghost_view = 2131362272;
    public static int ghost_view_holder = 2131362273;
    public static int parent_matrix = 2131362623;
    public static int save_non_transition_alpha = 2131362703;
    public static int save_overlay_view = 2131362704;
    public static int transition_clip = 2131362857;
    public static int transition_current_scene = 2131362858;
    public static int transition_image_transform = 2131362859;
    public static int transition_layout_save = 2131362860;
    public static int transition_pause_alpha = 2131362861;
    public static int transition_position = 2131362862;
    public static int transition_scene_layoutid_cache = 2131362863;
    public static int transition_transform = 2131362864;
}
