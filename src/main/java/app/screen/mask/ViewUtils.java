package app.screen.mask;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import sdk.storage.FieldReader;

/**
 * View helpers of the recorder: where a view is on screen, how screens and views are named and
 * which views are the window roots.
 */
public final class ViewUtils {
    public static final ViewUtils INSTANCE = new ViewUtils();

    private ViewUtils() {
    }

    /**
     * Right and bottom are exclusive for Rect.contains: a 50 by 30 view at (100, 200) gives (100,
     * 200, 150, 230), and x 150 lies outside.
     */
    public static Rect getViewRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /**
     * An anonymous activity subclass gives an empty string.
     */
    public static String getActivityName(Activity activity) {
        return activity.getClass().getSimpleName();
    }

    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    public static View getRootView(Activity activity) {
        return activity.getWindow().getDecorView().getRootView();
    }

    /**
     * The view's id name, or null for a view without a named id.
     */
    public static String getViewName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            // Ids made at runtime have no resource entry and throw NotFoundException, which
            // becomes null.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * The name tagged on a controller's root view under the given tag id, or null.
     */
    public static String getCustomControllerName(int tagId, View view, int defaultsMask) {
        Object name = view != null ? view.getTag(tagId) : null;
        return name != null ? name.toString() : null;
    }

    /**
     * The root views held by the window manager's view roots.
     */
    public static List<View> findRootViews(Object[] viewRoots) {
        // Reads each root's "mView" field by reflection; roots without it, or holding no View, are
        // skipped, and the order is kept.
        List<View> views = new ArrayList<>();
        for (Object root : viewRoots) {
            try {
                Object view = FieldReader.getFieldValue("mView", root);
                if (view instanceof View) {
                    views.add((View) view);
                }
            } catch (Exception e) {
                // not a view root
            }
        }
        return views;
    }
}
