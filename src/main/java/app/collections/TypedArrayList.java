/*
 * An ArrayList of Element values used as an ElementList. Its lookup and removal methods answer at
 * once for any argument that is not an Element.
 */
package app.collections;

import app.model.Element;

import java.util.ArrayList;

// Lookups and removals only consider Element values.
public final class TypedArrayList extends ArrayList implements ElementList {

    /**
     * null is not an Element, so null is never reported as contained, even if the list holds a
     * null.
     */
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Element)) {
            return false;
        }
        return super.contains((Object) ((Element) obj));
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Element)) {
            return -1;
        }
        // Returns -1 for a null or non-Element argument, without scanning the list.
        return super.indexOf((Object) ((Element) obj));
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Element)) {
            return -1;
        }
        return super.lastIndexOf((Object) ((Element) obj));
    }

    /**
     * A non-Element argument leaves the list unchanged and returns false.
     */
    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Element)) {
            return false;
        }
        return super.remove((Object) ((Element) obj));
    }

    /**
     * i2 is the initial capacity passed to ArrayList.
     */
    public TypedArrayList(int i2) {
        super(i2);
    }
}
