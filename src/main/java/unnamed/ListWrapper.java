package unnamed;

import com.google.android.gms.internal.auth_api.zbbj;

/**
 * Adapts a zbbj list to BaseList, passing the list's size and the start offset to the base.
 */
public final class ListWrapper extends BaseList {
    public final zbbj list;

    public ListWrapper(zbbj list, int offset) {
        super(list.size(), offset);
        this.list = list;
    }

    @Override
    public final Object elementAt(int offset) {
        // Reads straight from the wrapped list by index, so the list's current contents are what
        // is returned.
        return this.list.get(offset);
    }
}
