/*
 * Draws a simplified picture of captured views onto a canvas, taking them in list order so later
 * views paint over earlier ones. The first item contributes only its background. Views accepted by
 * isHighlightable become an outlined box with a centered icon, and both are black or white to
 * contrast with the color sampled from the bitmap. Every other view has its drawables collected
 * and positioned, either by replicating ImageView scale-type mapping or by gravity inside the text
 * or view area; any non-empty text is then covered by rounded boxes in the text color, one per
 * laid-out line. getConditions supplies the filter that pairs with this drawing, and the one
 * lazily built stroke paint is reused by every draw, with its color set just before each use.
 */
package app.overlay.decor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.CheckedTextView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.VideoView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import sdk.util.common.extensions.JsonHelper;

import sdk.storage.render.CapturedView;
import sdk.storage.render.DrawableEntry;
import sdk.storage.render.DrawableItem;
import sdk.storage.render.TextBounds;
import sdk.storage.render.ViewFilter;

import sdk.core.DrawConstants;
import sdk.storage.FieldReader;
import sdk.storage.LineBoundsFunction;
import sdk.storage.ScaleMatrixUtils;
import sdk.storage.TextHighlighter;
import overlay.view.ViewUtilsKt;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class HighlightRenderer extends ViewRootsRenderer {
    public static final kotlin.reflect.KProperty[] delegates;
    /**
     * Built on the first getValue call by StrokePaintFactory and then reused for every highlighted
     * view; only its color changes between views.
     */
    public final kotlin.Lazy strokePaint = kotlin.LazyKt.lazy(StrokePaintFactory.instance);

    static {
        // Holds a single reference, matching the single lazily delegated property strokePaint.
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HighlightRenderer.class), "strokePaint", "getStrokePaint()Landroid/graphics/Paint;");
        properties[0] = propertyReference;
        delegates = properties;
    }

    @Override
    public ViewFilter getConditions() {
        // A new filter object is returned on each call; it reads no state of its own and asks this
        // renderer's isHighlightable.
        return new ViewFilter() {
            @Override
            public boolean skipChildren(View view) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                // Returns true for exactly the views isHighlightable accepts; such a view is drawn
                // only as a box and an icon, so its descendants would add nothing to the picture.
                return HighlightRenderer.this.isHighlightable(view);
            }

            @Override
            public boolean matches(View view) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                // Matches Space instances and nothing else.
                return view instanceof Space;
            }
        };
    }

    @Override
    public void drawRootView(Bitmap bitmap, Canvas canvas, int i, List<CapturedView> list) {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        Intrinsics.checkParameterIsNotNull(list, "renderingList");
        int index = 0;
        // The loop keeps its own index because only position 0 is handled differently; every later
        // item goes through the highlight branch or the drawable-and-text branch.
        for (Object next : list) {
            int nextIndex = index + 1;
            // The index can only be negative after int overflow, and that case throws instead of
            // drawing.
            if (index >= 0) {
                CapturedView capturedView = (CapturedView) next;
                if (index == 0) {
                    // The first item only contributes its background.
                    Drawable background = capturedView.view.getBackground();
                    if (background != null) {
                        // The translation is scoped by save and restore, so it cannot shift
                        // anything drawn for later items.
                        canvas.save();
                        Rect rect = capturedView.visibleRect;
                        // The background draws at its own bounds, shifted by the visible rect's
                        // top-left corner into canvas space.
                        canvas.translate((float) rect.left, (float) rect.top);
                        background.draw(canvas);
                        canvas.restore();
                    }
                } else if (isHighlightable(capturedView.view)) {
                    Rect visibleRect = capturedView.visibleRect;
                    // A sample of null falls back to opaque white, whose luminance exceeds 0.5,
                    // so the outline then becomes black.
                    Integer sampleColor = JsonHelper.getDominantColor(bitmap, visibleRect, 3, 5, 0);
                    // Black on light backgrounds, white on dark ones.
                    int color = ColorUtils.calculateLuminance(sampleColor != null ? sampleColor.intValue() : Color.WHITE) > 0.5d ? Color.BLACK : Color.WHITE;
                    // The shared paint gets its color here, immediately before drawing, so no view
                    // depends on the color left behind by the previous one.
                    Paint paint = (Paint) this.strokePaint.getValue();
                    paint.setColor(color);
                    canvas.drawRect(visibleRect, paint);
                    Rect iconBounds = new Rect();
                    // Example: a visible rect of 0,0,100,60 and a 24-pixel icon give iconBounds of
                    // 38,18,62,42, since (100-24)/2 is 38 and (60-24)/2 is 18.
                    int iconSize = (int) DrawConstants.iconSize;
                    // The icon is a square of iconSize centered in the visible rect.
                    Gravity.apply(Gravity.CENTER, iconSize, iconSize, visibleRect, iconBounds);
                    Drawable viewIconDrawable = ViewUtilsKt.getViewIconDrawable(capturedView.view);
                    // A view with no icon drawable still gets its outline; only the icon step is
                    // skipped.
                    if (viewIconDrawable != null) {
                        viewIconDrawable.setBounds(iconBounds);
                        Intrinsics.checkParameterIsNotNull(viewIconDrawable, "receiver$0");
                        // The tint is the same color as the outline, so the icon contrasts with
                        // the sampled background in the same way.
                        viewIconDrawable.setTint(color);
                        viewIconDrawable.draw(canvas);
                    }
                } else {
                    View view = capturedView.view;
                    Intrinsics.checkParameterIsNotNull(view, "receiver$0");
                    Intrinsics.checkParameterIsNotNull(view, "receiver$0");
                    Iterable drawableItems;
                    // Every branch yields a list of DrawableItem. Any exception, for example from
                    // the reflective field reads, gives an empty list, and the view then
                    // contributes only its text, if any.
                    try {
                        Intrinsics.checkParameterIsNotNull(view, "receiver$0");
                        String simpleName = view.getClass().getSimpleName();
                        Intrinsics.checkExpressionValueIsNotNull(simpleName, "this.javaClass.simpleName");
                        // The simple-name check comes before every instanceof test, so a matching
                        // view is handled here even when it is also an ImageView.
                        if (kotlin.text.StringsKt.contains(simpleName, "OverflowMenuButton", false)) {
                            // FieldReader reads the named field from the view object itself; a
                            // null value yields no drawables.
                            Drawable drawable = (Drawable) FieldReader.getFieldValue("mDrawable", view);
                            if (drawable != null) {
                                drawableItems = kotlin.collections.CollectionsKt.listOf(new DrawableItem(drawable, false, 2));
                            } else {
                                drawableItems = kotlin.collections.CollectionsKt.emptyList();
                            }
                        } else if (view instanceof ImageView) {
                            // For an ImageView the background is added before the image, so it is
                            // drawn first and lies underneath. Only the image is flagged as
                            // content, and that flag later chooses the scale-type placement.
                            ArrayList items = new ArrayList();
                            Drawable background = ((ImageView) view).getBackground();
                            if (background != null) {
                                items.add(new DrawableItem(background, false, 2));
                            }
                            Drawable drawable = ((ImageView) view).getDrawable();
                            if (drawable != null) {
                                items.add(new DrawableItem(drawable, true));
                            }
                            drawableItems = CollectionsKt.toList(items);
                        } else if (view instanceof ActionMenuItemView) {
                            Drawable drawable = (Drawable) FieldReader.getFieldValue("mIcon", view);
                            if (drawable != null) {
                                drawableItems = kotlin.collections.CollectionsKt.listOf(new DrawableItem(drawable, false, 2));
                            } else {
                                drawableItems = kotlin.collections.CollectionsKt.emptyList();
                            }
                        } else if (view instanceof CheckedTextView) {
                            // getCompoundDrawables returns the left, top, right and bottom slots,
                            // and only the first non-null one in that order is used.
                            Drawable[] compoundDrawables = ((CheckedTextView) view).getCompoundDrawables();
                            Intrinsics.checkExpressionValueIsNotNull(compoundDrawables, "this.compoundDrawables");
                            Object found = null;
                            for (Object candidate : compoundDrawables) {
                                if (candidate != null) {
                                    found = candidate;
                                    break;
                                }
                            }
                            Drawable drawable = (Drawable) found;
                            if (drawable != null) {
                                drawableItems = kotlin.collections.CollectionsKt.listOf(new DrawableItem(drawable, false, 2));
                            } else {
                                drawableItems = kotlin.collections.CollectionsKt.emptyList();
                            }
                        } else if (view instanceof AppCompatTextView) {
                            Drawable[] compoundDrawables2 = ((AppCompatTextView) view).getCompoundDrawables();
                            Intrinsics.checkExpressionValueIsNotNull(compoundDrawables2, "this.compoundDrawables");
                            Object found = null;
                            for (Object candidate : compoundDrawables2) {
                                if (candidate != null) {
                                    found = candidate;
                                    break;
                                }
                            }
                            Drawable drawable = (Drawable) found;
                            if (drawable != null) {
                                drawableItems = kotlin.collections.CollectionsKt.listOf(new DrawableItem(drawable, false, 2));
                            } else {
                                drawableItems = kotlin.collections.CollectionsKt.emptyList();
                            }
                        } else {
                            // Every other view, including TextView classes that none of the tests
                            // above match, contributes only its background.
                            Drawable background = view.getBackground();
                            if (background != null) {
                                drawableItems = kotlin.collections.CollectionsKt.listOf(new DrawableItem(background, false, 2));
                            } else {
                                drawableItems = kotlin.collections.CollectionsKt.emptyList();
                            }
                        }
                    } catch (Exception unused) {
                        drawableItems = kotlin.collections.CollectionsKt.emptyList();
                    }
                    // collectDrawableColors may return several entries for one drawable. Each
                    // entry inherits the isContent flag of the item it came from, so the flag is
                    // still available after the lists are flattened.
                    ArrayList entryLists = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(drawableItems, 10));
                    for (DrawableItem drawableItem : (Iterable<DrawableItem>) drawableItems) {
                        Iterable collectDrawableColors = ViewUtilsKt.collectDrawableColors(drawableItem.drawable, view instanceof Button);
                        Iterator it = collectDrawableColors.iterator();
                        while (it.hasNext()) {
                            ((DrawableEntry) it.next()).isContent = drawableItem.isContent;
                        }
                        entryLists.add(collectDrawableColors);
                    }
                    // Flattening keeps the order, so entries from a background come before entries
                    // from content and are drawn beneath them.
                    List<DrawableEntry> drawableEntries = kotlin.collections.CollectionsKt.flatten(entryLists);
                    // Pairs each drawable with the rect it should be drawn in. The rect is null
                    // when it is never assigned, for example when a gravity placement misses the
                    // visible area.
                    ArrayList<kotlin.Pair> placements = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(drawableEntries, 10));
                    for (DrawableEntry drawableEntry : drawableEntries) {
                        View itemView = capturedView.view;
                        Rect bounds = null;
                        // Only content entries of an ImageView are positioned by scale type;
                        // backgrounds and all other views use the gravity path below.
                        if ((itemView instanceof ImageView) && drawableEntry.isContent) {
                            // Maps the drawable into the view the same way ImageView does for its scale type.
                            ScaleMatrixUtils scaleMatrixUtils = ScaleMatrixUtils.INSTANCE;
                            int intrinsicWidth = drawableEntry.drawable.getIntrinsicWidth();
                            int intrinsicHeight = drawableEntry.drawable.getIntrinsicHeight();
                            Rect viewRect = capturedView.viewRect;
                            Rect visibleRect = capturedView.visibleRect;
                            View targetView = capturedView.view;
                            Intrinsics.checkParameterIsNotNull(viewRect, "viewRect");
                            Intrinsics.checkParameterIsNotNull(visibleRect, "visibleViewRect");
                            Intrinsics.checkParameterIsNotNull(targetView, "view");
                            ImageView imageView = (ImageView) targetView;
                            ImageView.ScaleType scaleType = imageView.getScaleType();
                            Matrix imageMatrix = imageView.getImageMatrix();
                            // This is the content size inside the padding. Example: a
                            // 120-pixel-wide view with 10 pixels of padding on each side gives
                            // width 100.
                            int width = (viewRect.width() - imageView.getPaddingLeft()) - imageView.getPaddingRight();
                            int height = (viewRect.height() - imageView.getPaddingTop()) - imageView.getPaddingBottom();
                            // fits holds when every intrinsic dimension that is known (not
                            // negative) already equals the content size, so no scaling or
                            // translation is needed.
                            boolean fits = ((intrinsicWidth >= 0 && width != intrinsicWidth) || (intrinsicHeight >= 0 && height != intrinsicHeight)) ? false : true;
                            Rect drawableBounds;
                            // A drawable without a positive intrinsic size, or any FIT_XY image,
                            // fills the whole content area.
                            if (!(intrinsicWidth <= 0 || intrinsicHeight <= 0 || ImageView.ScaleType.FIT_XY == scaleType)) {
                                drawableBounds = new Rect(0, 0, intrinsicWidth, intrinsicHeight);
                                RectF srcRect = new RectF();
                                RectF dstRect = new RectF();
                                // For MATRIX the view's own image matrix is used, and an identity
                                // matrix is dropped so the mapping step is skipped.
                                if (ImageView.ScaleType.MATRIX == scaleType) {
                                    Intrinsics.checkExpressionValueIsNotNull(imageMatrix, "imageMatrix");
                                    if (imageMatrix.isIdentity()) {
                                        imageMatrix = null;
                                    }
                                } else if (fits) {
                                    // A drawable that already fits is kept at its intrinsic rect
                                    // at the padding origin.
                                    imageMatrix = null;
                                } else if (ImageView.ScaleType.CENTER == scaleType) {
                                    // CENTER never scales and only splits the slack evenly.
                                    // Example: a 40x40 drawable in a 100x60 area is translated by
                                    // 30 and 10.
                                    imageMatrix.setTranslate(kotlin.math.MathKt.roundToInt(((float) (width - intrinsicWidth)) * 0.5f), kotlin.math.MathKt.roundToInt(((float) (height - intrinsicHeight)) * 0.5f));
                                } else if (ImageView.ScaleType.CENTER_CROP == scaleType) {
                                    float dx = 0.0f;
                                    float scale;
                                    float dy;
                                    // Compares the two aspect ratios by cross-multiplying, which
                                    // avoids division. When the drawable is relatively wider, it
                                    // is scaled to match the height and its horizontal overflow is
                                    // offset; otherwise it is scaled to the width and offset
                                    // vertically.
                                    if (intrinsicWidth * height > width * intrinsicHeight) {
                                        scale = ((float) height) / ((float) intrinsicHeight);
                                        dx = CommonUtils.mulSubScale(intrinsicWidth, scale, width, 0.5f);
                                        dy = 0.0f;
                                    } else {
                                        scale = ((float) width) / ((float) intrinsicWidth);
                                        dy = CommonUtils.mulSubScale(intrinsicHeight, scale, height, 0.5f);
                                    }
                                    imageMatrix.setScale(scale, scale);
                                    imageMatrix.postTranslate(kotlin.math.MathKt.roundToInt(dx), kotlin.math.MathKt.roundToInt(dy));
                                } else if (ImageView.ScaleType.CENTER_INSIDE == scaleType) {
                                    // CENTER_INSIDE only ever scales down. Example: a 200x50
                                    // drawable in a 100x100 area gets min(0.5, 2) = 0.5, which
                                    // makes it 100x25, with dx 0 and dy rounding 37.5 to 38.
                                    float min = (intrinsicWidth > width || intrinsicHeight > height) ? Math.min(((float) width) / ((float) intrinsicWidth), ((float) height) / ((float) intrinsicHeight)) : 1.0f;
                                    float dx = kotlin.math.MathKt.roundToInt((((float) width) - ((float) intrinsicWidth) * min) * 0.5f);
                                    float dy = kotlin.math.MathKt.roundToInt((((float) height) - ((float) intrinsicHeight) * min) * 0.5f);
                                    imageMatrix.setScale(min, min);
                                    imageMatrix.postTranslate(dx, dy);
                                } else {
                                    // Only FIT_START, FIT_CENTER and FIT_END reach here, because
                                    // every other scale type is handled above or excluded earlier.
                                    // Each one maps the intrinsic rect onto the content rect using
                                    // the ScaleToFit entry chosen by the switch.
                                    srcRect.set(0.0f, 0.0f, (float) intrinsicWidth, (float) intrinsicHeight);
                                    dstRect.set(0.0f, 0.0f, (float) width, (float) height);
                                    Intrinsics.checkExpressionValueIsNotNull(scaleType, "scaleType");
                                    Matrix.ScaleToFit[] scaleToFits = ScaleMatrixUtils.scaleToFits;
                                    int fitIndex;
                                    switch (scaleType) {
                                        case MATRIX:
                                            fitIndex = 0;
                                            break;
                                        case FIT_XY:
                                            fitIndex = 1;
                                            break;
                                        case FIT_START:
                                            fitIndex = 2;
                                            break;
                                        case FIT_CENTER:
                                            fitIndex = 3;
                                            break;
                                        case FIT_END:
                                            fitIndex = 4;
                                            break;
                                        case CENTER:
                                            fitIndex = 5;
                                            break;
                                        case CENTER_CROP:
                                            fitIndex = 6;
                                            break;
                                        case CENTER_INSIDE:
                                            fitIndex = 7;
                                            break;
                                        default:
                                            throw new NoWhenBranchMatchedException();
                                    }
                                    // The switch numbers the types from 1, and this converts the
                                    // number to a zero-based array index; FIT_CENTER, for
                                    // instance, reads scaleToFits[2].
                                    fitIndex--;
                                    imageMatrix.setRectToRect(srcRect, dstRect, scaleToFits[fitIndex]);
                                }
                                Intrinsics.checkParameterIsNotNull(drawableBounds, "receiver$0");
                                // The intrinsic rect is mapped through the matrix in floating
                                // point and rounded back into drawableBounds; with a null matrix
                                // it stays unchanged.
                                RectF mappedBounds = new RectF(drawableBounds);
                                if (imageMatrix != null) {
                                    imageMatrix.mapRect(mappedBounds);
                                }
                                mappedBounds.round(drawableBounds);
                            } else {
                                drawableBounds = new Rect(0, 0, width, height);
                            }
                            // The two offsets take the bounds from content coordinates to view
                            // coordinates and then into the capture's coordinate space, and the
                            // result is limited to the visible rect.
                            drawableBounds.offset(targetView.getPaddingLeft(), targetView.getPaddingTop());
                            drawableBounds.offset(viewRect.left, viewRect.top);
                            bounds = JsonHelper.intersect(drawableBounds, visibleRect);
                        } else {
                            // For a TextView the placement area starts as the view rect inset by
                            // its padding, then shrinks to the side that holds the first compound
                            // drawable.
                            Rect textViewRect = capturedView.viewRect;
                            Intrinsics.checkParameterIsNotNull(itemView, "receiver$0");
                            Intrinsics.checkParameterIsNotNull(textViewRect, "viewRect");
                            TextBounds textBounds = null;
                            if (itemView instanceof TextView) {
                                Rect contentRect = new Rect(textViewRect);
                                JsonHelper.insetRect(contentRect, ((TextView) itemView).getPaddingLeft(), ((TextView) itemView).getPaddingTop(), ((TextView) itemView).getPaddingRight(), ((TextView) itemView).getPaddingBottom());
                                Drawable[] compoundDrawables3 = ((TextView) itemView).getCompoundDrawables();
                                Intrinsics.checkExpressionValueIsNotNull(compoundDrawables3, "this.compoundDrawables");
                                int length = compoundDrawables3.length;
                                int drawableIndex = 0;
                                while (true) {
                                    if (drawableIndex >= length) {
                                        // -1 means the view has no compound drawable, and then
                                        // textBounds stays null.
                                        drawableIndex = -1;
                                        break;
                                    } else if (compoundDrawables3[drawableIndex] != null) {
                                        break;
                                    } else {
                                        drawableIndex++;
                                    }
                                }
                                // Narrows the area to the side holding the first compound drawable.
                                if (drawableIndex != 0) {
                                    if (drawableIndex != 1) {
                                        if (drawableIndex != 2) {
                                            if (drawableIndex == 3) {
                                                contentRect.top = textViewRect.bottom - ((TextView) itemView).getCompoundPaddingBottom();
                                            }
                                        } else {
                                            contentRect.left = textViewRect.right - ((TextView) itemView).getCompoundPaddingRight();
                                        }
                                    } else {
                                        contentRect.bottom = textViewRect.top + ((TextView) itemView).getCompoundPaddingTop();
                                    }
                                } else {
                                    // Left slot: the area becomes a strip running from the view's
                                    // left edge to the left compound padding. The other three
                                    // slots do the same on the top, right and bottom edges.
                                    contentRect.right = textViewRect.left + ((TextView) itemView).getCompoundPaddingLeft();
                                }
                                if (drawableIndex != -1) {
                                    textBounds = new TextBounds(((TextView) itemView).getGravity(), contentRect);
                                }
                            }
                            Integer entryGravity = drawableEntry.gravity;
                            // With neither text gravity nor entry gravity available, the drawable
                            // simply covers the whole visible rect.
                            if ((textBounds != null ? Integer.valueOf(textBounds.gravity) : null) == null && entryGravity == null) {
                                bounds = capturedView.visibleRect;
                            } else {
                                if (textBounds == null || (textViewRect = textBounds.bounds) == null) {
                                    textViewRect = capturedView.viewRect;
                                }
                                Rect visible = capturedView.visibleRect;
                                // The size comes from the drawable's current bounds, not from its
                                // intrinsic size.
                                int drawableWidth = drawableEntry.drawable.getBounds().width();
                                int drawableHeight = drawableEntry.drawable.getBounds().height();
                                int gravity;
                                // Text gravity takes priority over the entry's own gravity. The
                                // throwing branch cannot be reached, because the check above
                                // guarantees that at least one of the two is present.
                                if (textBounds != null) {
                                    gravity = textBounds.gravity;
                                } else if (entryGravity != null) {
                                    gravity = entryGravity.intValue();
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                Rect placed = new Rect();
                                Gravity.apply(gravity, drawableWidth, drawableHeight, textViewRect, placed);
                                // The placed rect is clipped to the visible rect; if the two do
                                // not overlap, bounds stays null.
                                if (placed.intersect(visible)) {
                                    bounds = placed;
                                }
                            }
                        }
                        placements.add(new kotlin.Pair(drawableEntry.drawable, bounds));
                    }
                    // The pairs are drawn in order, so an earlier entry lies beneath a later one.
                    CanvasDrawer canvasDrawer = new CanvasDrawer(canvas);
                    Intrinsics.checkParameterIsNotNull(placements, "receiver$0");
                    Intrinsics.checkParameterIsNotNull(canvasDrawer, "operation");
                    for (kotlin.Pair pair : placements) {
                        canvasDrawer.invoke((Drawable) pair.getFirst(), (Rect) pair.getSecond());
                    }
                    // Text boxes are drawn after all of this view's drawables, so they appear on
                    // top.
                    View renderedView = capturedView.view;
                    if (renderedView instanceof TextView) {
                        CharSequence text = ((TextView) renderedView).getText();
                        Intrinsics.checkExpressionValueIsNotNull(text, "renderItem.view.text");
                        // A view with empty text gets no boxes.
                        if (text.length() > 0) {
                            // Draws a rounded box in the text color over each laid-out line.
                            TextHighlighter textHighlighter = TextHighlighter.INSTANCE;
                            CapturedView textItem = capturedView;
                            TextView textView = (TextView) textItem.view;
                            Rect visibleRect = textItem.visibleRect;
                            Intrinsics.checkParameterIsNotNull(canvas, "canvas");
                            Intrinsics.checkParameterIsNotNull(textView, "textView");
                            Intrinsics.checkParameterIsNotNull(visibleRect, "viewRect");
                            // The box area is the visible rect less the compound paddings, while
                            // the layout width below is taken from the full view rect.
                            Rect textRect = new Rect(visibleRect);
                            JsonHelper.insetRect(textRect, textView.getCompoundPaddingLeft(), textView.getCompoundPaddingTop(), textView.getCompoundPaddingRight(), textView.getCompoundPaddingBottom());
                            TransformationMethod transformationMethod = textView.getTransformationMethod();
                            CharSequence transformation;
                            String displayText;
                            // The transformed text is used when available, so boxes follow what is
                            // actually displayed (a password transformation, for example);
                            // otherwise the raw text is used.
                            if (transformationMethod == null || (transformation = transformationMethod.getTransformation(textView.getText(), textView)) == null || (displayText = transformation.toString()) == null) {
                                displayText = textView.getText().toString();
                            }
                            TextPaint textPaint = textView.getPaint();
                            Intrinsics.checkExpressionValueIsNotNull(textPaint, "textView.paint");
                            int layoutWidth = textItem.viewRect.width() - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
                            float lineSpacingExtra = textView.getLineSpacingExtra();
                            float lineSpacingMultiplier = textView.getLineSpacingMultiplier();
                            int maxLines = textView.getMaxLines();
                            TextUtils.TruncateAt ellipsize = textView.getEllipsize();
                            Layout.Alignment alignment = textHighlighter.toAlignment(textView.getGravity());
                            StaticLayout staticLayout;
                            // From API 23 the builder is used. Older versions use the constructor
                            // with the layout width as the ellipsize width, and padding is
                            // excluded in both cases.
                            if (Build.VERSION.SDK_INT >= 23) {
                                staticLayout = StaticLayout.Builder.obtain(displayText, 0, displayText.length(), textPaint, layoutWidth).setAlignment(alignment).setLineSpacing(lineSpacingExtra, lineSpacingMultiplier).setIncludePad(false).setMaxLines(maxLines).setEllipsize(ellipsize).build();
                                Intrinsics.checkExpressionValueIsNotNull(staticLayout, "StaticLayout.Builder.obt\u2026                 .build()");
                            } else {
                                staticLayout = new StaticLayout(displayText, 0, displayText.length(), textPaint, layoutWidth, alignment, lineSpacingMultiplier, lineSpacingExtra, false, ellipsize, layoutWidth);
                            }
                            // Produces one rect per laid-out line, in the layout's own
                            // coordinates, through LineBoundsFunction.
                            List lineRects = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(CollectionsKt.asSequence(kotlin.ranges.RangesKt.until(0, staticLayout.getLineCount())), new LineBoundsFunction(staticLayout)));
                            if (!lineRects.isEmpty()) {
                                ArrayList<RectF> highlights;
                                // A single line is placed on its own with the view's gravity. With
                                // several lines the whole block is placed once, and every line
                                // shifts by the same offset so that the lines keep their positions
                                // relative to each other.
                                if (lineRects.size() == 1) {
                                    int gravity = textView.getGravity();
                                    ArrayList<Rect> alignedRects = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lineRects, 10));
                                    for (Rect lineRect : (List<Rect>) lineRects) {
                                        Rect alignedRect = new Rect();
                                        Gravity.apply(gravity, lineRect.width(), lineRect.height(), textRect, alignedRect);
                                        alignedRects.add(alignedRect);
                                    }
                                    ArrayList<Rect> clippedRects = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(alignedRects, 10));
                                    for (Rect alignedRect : alignedRects) {
                                        alignedRect.intersect(textRect);
                                        clippedRects.add(alignedRect);
                                    }
                                    highlights = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(clippedRects, 10));
                                    for (Rect clippedRect : clippedRects) {
                                        highlights.add(JsonHelper.toRectF(clippedRect));
                                    }
                                } else {
                                    int gravity = textView.getGravity();
                                    Rect firstLine = (Rect) CollectionsKt.first(lineRects);
                                    Rect lastLine = (Rect) CollectionsKt.last(lineRects);
                                    Rect textBlock = new Rect(firstLine.left, firstLine.top, lastLine.right, lastLine.bottom);
                                    Rect placedBlock = new Rect();
                                    Gravity.apply(gravity, textBlock.width(), textBlock.height(), textRect, placedBlock);
                                    // The offsets move the block from where the layout put it
                                    // to where gravity places it. For example, a block at left 5
                                    // placed at left 30 gives an offsetX of 30 - 5 = 25.
                                    int offsetX = placedBlock.left - textBlock.left;
                                    int offsetY = placedBlock.top - textBlock.top;
                                    ArrayList<Rect> movedRects = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lineRects, 10));
                                    for (Rect lineRect : (List<Rect>) lineRects) {
                                        lineRect.offset(offsetX, offsetY);
                                        movedRects.add(lineRect);
                                    }
                                    ArrayList<Rect> clippedRects = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(movedRects, 10));
                                    for (Rect movedRect : movedRects) {
                                        // Clipping keeps boxes inside the text area; a rect that
                                        // does not overlap is dropped.
                                        if (movedRect.intersect(textRect)) {
                                            clippedRects.add(movedRect);
                                        }
                                    }
                                    highlights = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(clippedRects, 10));
                                    for (Rect clippedRect : clippedRects) {
                                        highlights.add(JsonHelper.toRectF(clippedRect));
                                    }
                                }
                                // Every box uses the shared fill paint, which is recolored with
                                // the current text color before each draw.
                                for (RectF highlight : highlights) {
                                    float cornerRadius = DrawConstants.cornerRadius;
                                    kotlin.Lazy fillPaintLazy = TextHighlighter.fillPaint;
                                    Paint fillPaint = (Paint) fillPaintLazy.getValue();
                                    fillPaint.setColor(textView.getCurrentTextColor());
                                    canvas.drawRoundRect(highlight, cornerRadius, cornerRadius, fillPaint);
                                }
                            }
                        }
                    }
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }

    // Views that are drawn as an outlined box with an icon instead of their content.
    public final boolean isHighlightable(View view) {
        if ((view instanceof WebView) || (view instanceof Switch) || (view instanceof DatePicker) || (view instanceof TimePicker) || (view instanceof ProgressBar) || (view instanceof VideoView) || (view instanceof TextureView) || (view instanceof SurfaceView) || (view instanceof CalendarView) || (view instanceof RatingBar) || (view instanceof FloatingActionButton)) {
            return true;
        }
        String simpleName = view.getClass().getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "this.javaClass.simpleName");
        if (kotlin.text.StringsKt.contains(simpleName, "AdView", false)) {
            return true;
        }
        String className = view.getClass().getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(className, "this.javaClass.simpleName");
        return kotlin.text.StringsKt.contains(className, "MapView", false);
    }
}
