/*
 * Base for menu wrappers. It caches one MenuItemWrapper per SupportMenuItem in a lazily created
 * WrapperMap, so wrapping the same item twice returns the same wrapper. Items of other types, and
 * every submenu, are returned unchanged. clear, removeGroup and removeItem prune the cache.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class MenuWrapperBase {
    public final Context context;

    /**
     * Both maps stay null until they are first needed, so each method that reads them checks for
     * null first.
     */
    public WrapperMap menuItemWrappers;
    public WrapperMap subMenuWrappers;

    public MenuWrapperBase(Context context) {
        this.context = context;
    }

    public final void clear() {
        if (menuItemWrappers != null) {
            menuItemWrappers.clear();
        }
        if (subMenuWrappers != null) {
            subMenuWrappers.clear();
        }
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        return subMenu;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
            if (menuItemWrappers == null) {
                menuItemWrappers = new WrapperMap();
            }
            // The lookup and the insert use the same object, once typed as MenuItem and once as
            // SupportMenuItem.
            MenuItem wrapperMenuItem = (MenuItem) menuItemWrappers.get(menuItem);
            if (wrapperMenuItem == null) {
                wrapperMenuItem = new MenuItemWrapper(context, supportMenuItem);
                menuItemWrappers.put(supportMenuItem, wrapperMenuItem);
            }
            return wrapperMenuItem;
        }
        return menuItem;
    }

    public final void removeGroup(int groupId){
        if (menuItemWrappers ==null){
            return ;
        }
        for(int i = 0; i < menuItemWrappers.size(); i++){
            SupportMenuItem supportMenuItem = (SupportMenuItem) menuItemWrappers.valueAt(i);
            if (groupId == supportMenuItem.getGroupId()){
                // removeAt shifts later entries down one slot, so the index is stepped back to
                // examine the entry that moved into slot i. For example, removing slot 2 of 5
                // makes the old slot 3 the new slot 2.
                menuItemWrappers.removeAt(i);
                //need to reset to old value
                i--;
            }
        }
    }

    public final void removeItem(int itemId){
        if (menuItemWrappers == null){
            return ;
        }
        // Only the first entry with a matching item id is removed; any later duplicates stay in
        // the map.
        for(int i = 0; i < menuItemWrappers.size(); i++){
            SupportMenuItem supportMenuItem = (SupportMenuItem) menuItemWrappers.valueAt(i);
            if (itemId == supportMenuItem.getItemId()){
                menuItemWrappers.removeAt(i);
                return ;
            }
        }

    }
}
