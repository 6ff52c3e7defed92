package sdk.storage.render;

import android.view.View;

/**
 * Decides which views a frame takes: a matching view is left out, and the children of a view
 * are skipped when skipChildren says so.
 */
public interface ViewFilter {
    boolean matches(View view);

    boolean skipChildren(View view);
}
