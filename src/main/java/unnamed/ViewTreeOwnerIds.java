package unnamed;

public abstract class ViewTreeOwnerIds {

  // View Tree owner for navigation event dispatchers
  public static int view_tree_navigation_event_dispatcher_owner = 2131363061;
}
