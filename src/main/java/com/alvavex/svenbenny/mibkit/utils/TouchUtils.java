package com.alvavex.svenbenny.mibkit.utils;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class TouchUtils {

    /**
     * Finds the view of the given class within the layout that lies under the touch point.
     *
     * @param event a touch in the layout's own coordinates
     * @return the view, or null if none of that class is under the touch
     */
    public static View findViewUnderTouch(ViewGroup layout, MotionEvent event, Class type) {
        return findViewUnderTouch(layout, layout, (int) event.getX(), (int) event.getY(), type);
    }

    private static View findViewUnderTouch(ViewGroup layout, ViewGroup parent, int x, int y, Class type) {
        Rect bounds = new Rect();
        for (int index = parent.getChildCount() - 1; index >= 0; index--) {
            View child = parent.getChildAt(index);
            child.getDrawingRect(bounds);
            layout.offsetDescendantRectToMyCoords(child, bounds);
            if (child.getVisibility() != View.VISIBLE || !bounds.contains(x, y)) {
                continue;
            }
            if (type.isInstance(child)) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = findViewUnderTouch(layout, (ViewGroup) child, x, y, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
