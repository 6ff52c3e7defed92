/*
 * Reduces a view hierarchy and its drawables to simplified data. collectVisibleViews walks the
 * tree depth-first and appends a CapturedView for each visible, on-screen view to a list the
 * caller owns, using ChildVisitor to recurse into children. collectDrawableColors turns a drawable
 * into DrawableEntry items: either a copy of a simple drawable or a solid ColorDrawable holding a
 * sampled dominant color, unwrapping container drawables recursively. getViewIconDrawable picks a
 * placeholder icon resource for a view from its type, falling back to its class name.
 * cloneDrawable supplies the copies used by collectDrawableColors.
 */
package overlay.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.VideoView;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.smartlook.sdk.smartlook.R;

import app.screen.mask.ViewUtils;
import sdk.storage.render.CapturedView;
import sdk.storage.render.DrawableEntry;
import sdk.storage.render.ViewFilter;
import sdk.util.common.extensions.JsonHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ViewUtilsKt {
    /**
     * Builds a new instance from the source's ConstantState and gives it the source's current
     * bounds, so the copy draws in the same rectangle. Returns null when there is no constant
     * state, and each caller turns that into an empty list.
     */
    public static final Drawable cloneDrawable(Drawable drawable) {
        Drawable.ConstantState constantState;
        if ((constantState = drawable.getConstantState()) != null) {
            Drawable newDrawable = constantState.newDrawable();
            if (newDrawable != null) {
                newDrawable.setBounds(drawable.getBounds());
                return newDrawable;
            }
        }
        return null;
    }

    /**
     * The first matching branch wins, so order matters: RippleDrawable is a LayerDrawable and is
     * tested first, so a ripple never takes the per-layer path. Every recursive call passes
     * includeRipple false, so ripples are kept only at the top level and only when the caller asks
     * for them. Types not listed here, and InsetDrawable below SDK 23, yield an empty list.
     */
    public static final List<DrawableEntry> collectDrawableColors(Drawable drawable, boolean includeRipple) {
        List<DrawableEntry> list;
        int sdkInt = Build.VERSION.SDK_INT;
        if (drawable instanceof RippleDrawable) {
            // When ripples are wanted, the whole ripple is copied as a single entry, and its
            // layers are not inspected.
            if (includeRipple) {
                Drawable childDrawable = cloneDrawable(drawable);
                if (childDrawable == null) {
                    return CollectionsKt.emptyList();
                }
                list = CollectionsKt.listOf(new DrawableEntry(childDrawable, null, false, 6));
            } else {
                list = CollectionsKt.emptyList();
            }
        } else if (sdkInt >= 23 && (drawable instanceof InsetDrawable)) {
            // Only the wrapped drawable is reported; the inset offsets are not recorded in any
            // entry.
            Drawable childDrawable2 = ((InsetDrawable) drawable).getDrawable();
            if (childDrawable2 == null) {
                return CollectionsKt.emptyList();
            }
            List<DrawableEntry> collectDrawableColors = collectDrawableColors(childDrawable2, false);
            if (collectDrawableColors == null) {
                return CollectionsKt.emptyList();
            }
            list = collectDrawableColors;
        } else if (drawable instanceof StateListDrawable) {
            // Only the drawable for the state currently shown is used. The default wrapper forces
            // includeRipple to false.
            Drawable current = ((StateListDrawable) drawable).getCurrent();
            list = collectDrawableColors$default(current, false, 1);
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // With a color filter set, the bitmap is first redrawn through that filter into a new
            // ARGB_8888 bitmap, so the sampled color reflects the tinted pixels rather than the
            // raw ones.
            ColorFilter colorFilter = bitmapDrawable.getColorFilter();
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (colorFilter != null) {
                // Render the bitmap with its color filter applied
                Paint paint = new Paint();
                paint.setColorFilter(colorFilter);
                int width = bitmap.getWidth();
                Bitmap filteredBitmap = Bitmap.createBitmap(width, bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                new Canvas(filteredBitmap).drawBitmap(bitmap, 0.0f, 0.0f, paint);
                bitmap = filteredBitmap;
            }
            // If no dominant color can be found, the bitmap contributes nothing. Otherwise it
            // becomes a solid color entry that keeps the bitmap's gravity.
            Integer dominantColor = JsonHelper.getDominantColor(bitmap, null, 0, 0, 7);
            if (dominantColor == null) {
                return CollectionsKt.emptyList();
            }
            int intValue = dominantColor.intValue();
            ColorDrawable childDrawable3 = new ColorDrawable(intValue);
            Integer gravity = bitmapDrawable.getGravity();
            list = CollectionsKt.listOf(new DrawableEntry(childDrawable3, gravity, false, 4));
        } else if (drawable instanceof ColorDrawable) {
            Drawable childDrawable4 = cloneDrawable(drawable);
            if (childDrawable4 == null) {
                return CollectionsKt.emptyList();
            }
            list = CollectionsKt.listOf(new DrawableEntry(childDrawable4, null, false, 6));
        } else if (drawable instanceof GradientDrawable) {
            Drawable childDrawable5 = cloneDrawable(drawable);
            if (childDrawable5 == null) {
                return CollectionsKt.emptyList();
            }
            list = CollectionsKt.listOf(new DrawableEntry(childDrawable5, null, false, 6));
        } else if (drawable instanceof ShapeDrawable) {
            Drawable childDrawable6 = cloneDrawable(drawable);
            if (childDrawable6 == null) {
                return CollectionsKt.emptyList();
            }
            list = CollectionsKt.listOf(new DrawableEntry(childDrawable6, null, false, 6));
        } else if (drawable instanceof NinePatchDrawable) {
            Drawable childDrawable7 = cloneDrawable(drawable);
            if (childDrawable7 == null) {
                return CollectionsKt.emptyList();
            }
            list = CollectionsKt.listOf(new DrawableEntry(childDrawable7, null, false, 6));
        } else if (drawable instanceof DrawerArrowDrawable) {
            DrawerArrowDrawable drawerArrowDrawable = (DrawerArrowDrawable) drawable;
            // The arrow is reduced to the color of the paint it draws with.
            Paint paint2 = drawerArrowDrawable.getPaint();
            int color = paint2.getColor();
            ColorDrawable childDrawable8 = new ColorDrawable(color);
            list = CollectionsKt.listOf(new DrawableEntry(childDrawable8, null, false, 6));
        } else if (drawable instanceof VectorDrawable) {
            // The vector is rasterised at its intrinsic size. Its bounds are temporarily stretched
            // to the canvas and then restored, so the view's own drawable keeps its layout bounds
            // after sampling.
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            Bitmap bitmap2 = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap2);
            Rect savedBounds = vectorDrawable.copyBounds();
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            vectorDrawable.setBounds(savedBounds);
            if (bitmap2 == null) {
                return CollectionsKt.emptyList();
            }
            Integer dominantColor2 = JsonHelper.getDominantColor(bitmap2, null, 0, 0, 7);
            if (dominantColor2 == null) {
                return CollectionsKt.emptyList();
            }
            int intValue2 = dominantColor2.intValue();
            ColorDrawable childDrawable9 = new ColorDrawable(intValue2);
            list = CollectionsKt.listOf(new DrawableEntry(childDrawable9, null, false, 6));
        } else if (drawable instanceof LayerDrawable) {
            // Each layer is copied and reduced separately, and only the first entry of each layer
            // is kept. For example, a layer that is itself a three-layer LayerDrawable contributes
            // only its first layer's entry, and a nested ripple contributes nothing. Entries keep
            // layer-index order, and layers that produce no entry are skipped.
            ArrayList arrayList = new ArrayList();
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            IntIterator iterator = RangesKt.until(0, layerDrawable.getNumberOfLayers()).iterator();
            while (iterator.hasNext()) {
                int layerIndex = iterator.nextInt();
                Drawable childDrawable10 = layerDrawable.getDrawable(layerIndex);
                if (childDrawable10 != null) {
                    childDrawable10 = cloneDrawable(childDrawable10);
                }
                if (childDrawable10 != null) {
                    List<DrawableEntry> collectDrawableColors2 = collectDrawableColors(childDrawable10, false);
                    DrawableEntry drawableEntry = collectDrawableColors2 != null ? (DrawableEntry) CollectionsKt.firstOrNull(collectDrawableColors2) : null;
                    if (drawableEntry != null) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            // On SDK 23 and above, the entry's gravity is replaced by the gravity
                            // its layer has in this LayerDrawable.
                            drawableEntry.gravity = layerDrawable.getLayerGravity(layerIndex);
                        }
                        arrayList.add(drawableEntry);
                    } else {
                        continue;
                    }
                }
            }
            list = arrayList;
        } else {
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    /**
     * Bit 1 of mask forces includeRipple to false whatever value was passed; other bits are
     * ignored.
     */
    public static List collectDrawableColors$default(Drawable drawable, boolean includeRipple, int mask) {
        if ((mask & 1) != 0) {
            includeRipple = false;
        }
        return collectDrawableColors(drawable, includeRipple);
    }

    /**
     * rect is the area left visible by the ancestors. A view whose rect does not intersect it is
     * dropped together with its whole subtree. Each capture stores both the view's full rect and
     * its clipped rect, and parents are appended before their descendants.
     */
    public static final void collectVisibleViews(View view, List<CapturedView> list, Rect rect, ViewFilter viewFilter) {
        // Invisible and gone views and their whole subtrees are skipped.
        boolean visible = view.getVisibility() == View.VISIBLE;
        if (visible) {
            Rect rect2 = ViewUtils.getViewRect(view);
            Rect rectIntersect = JsonHelper.intersect(rect2, rect);
            if (rectIntersect != null) {
                // A view that matches the filter is left out of the list, but its children are
                // still visited unless skipChildren says otherwise.
                if (!viewFilter.matches(view)) {
                    list.add(new CapturedView(rect2, rectIntersect, view));
                }
                if ((view instanceof ViewGroup) && !viewFilter.skipChildren(view)) {
                    // Children are clipped against this view's clipped rect, not its full one. For
                    // example, a parent clip of (0,0,100,100) and a child at (50,50,200,200) give
                    // a stored clip of (50,50,100,100), and that smaller rect bounds the child's
                    // own descendants.
                    app.util.ViewGroupHelper.forEachChild((ViewGroup) view, new ChildVisitor(list, rectIntersect, viewFilter));
                }
            }
        }
    }

    /**
     * Uses three passes: specific widgets first, then broad base classes, then class-name
     * matching. Subclasses must come before their parents. A Chip is also a TextView and a
     * VideoView is a SurfaceView, so reordering these checks would give them the generic icon.
     * DatePicker, TimePicker and CalendarView share one icon.
     */
    public static final Drawable getViewIconDrawable(View view) {
        Context context = view.getContext();
        Integer num = null;
        if (view instanceof Chip) {
            num = Integer.valueOf(R.drawable.smartlook_ic_chip);
        } else if (view instanceof ChipGroup) {
            num = Integer.valueOf(R.drawable.smartlook_ic_chip_group);
        } else if (view instanceof Switch) {
            num = Integer.valueOf(R.drawable.smartlook_ic_switch);
        } else if (view instanceof DatePicker) {
            num = Integer.valueOf(R.drawable.smartlook_ic_calendar_view);
        } else if (view instanceof TimePicker) {
            num = Integer.valueOf(R.drawable.smartlook_ic_calendar_view);
        } else if (view instanceof ProgressBar) {
            // The progress icon depends on the bar's current mode, so the same view can get a
            // different icon after its indeterminate flag changes.
            num = Integer.valueOf(((ProgressBar) view).isIndeterminate() ? R.drawable.smartlook_ic_progress_bar_indeterminate : R.drawable.smartlook_ic_progress_bar_determinate);
        } else if (view instanceof VideoView) {
            num = Integer.valueOf(R.drawable.smartlook_ic_video_view);
        } else if (view instanceof TextureView) {
            num = Integer.valueOf(R.drawable.smartlook_ic_texture_view);
        } else if (view instanceof SurfaceView) {
            num = Integer.valueOf(R.drawable.smartlook_ic_surface_view);
        } else if (view instanceof CalendarView) {
            num = Integer.valueOf(R.drawable.smartlook_ic_calendar_view);
        } else if (view instanceof RatingBar) {
            num = Integer.valueOf(R.drawable.smartlook_ic_rating_bar);
        } else if (view instanceof FloatingActionButton) {
            num = Integer.valueOf(R.drawable.smartlook_ic_fab);
        } else if (view instanceof ImageButton) {
            num = Integer.valueOf(R.drawable.smartlook_ic_image_button);
        } else if (view instanceof WebView) {
            num = Integer.valueOf(R.drawable.smartlook_ic_webview);
        }
        if (num == null) {
            // Reached only when no specific widget matched. This covers plain ImageView, Button
            // and TextView, including subclasses not tested above.
            if (view instanceof ImageView) {
                num = Integer.valueOf(R.drawable.smartlook_ic_image_view);
            } else if (view instanceof Button) {
                num = Integer.valueOf(R.drawable.smartlook_ic_button);
            } else if (view instanceof TextView) {
                num = Integer.valueOf(R.drawable.smartlook_ic_text_view);
            } else if (view instanceof Spinner) {
                num = Integer.valueOf(R.drawable.smartlook_ic_spinner);
            }
        }
        if (num == null) {
            String simpleName = view.getClass().getSimpleName();
            // The name match is case-sensitive and looks for a substring, so "BannerAdView"
            // matches but "Adview" does not. AdView is tested before MapView.
            if (StringsKt.contains(simpleName, "AdView", false)) {
                num = Integer.valueOf(R.drawable.smartlook_ic_ad_view);
            } else {
                String simpleName2 = view.getClass().getSimpleName();
                if (StringsKt.contains(simpleName2, "MapView", false)) {
                    num = Integer.valueOf(R.drawable.smartlook_ic_map_view);
                }
            }
        }
        // A view that matches no rule gets no icon at all.
        if (num != null) {
            return ContextCompat.getDrawable(context, num.intValue());
        }
        return null;
    }
}
