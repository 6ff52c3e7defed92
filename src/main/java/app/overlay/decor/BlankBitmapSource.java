/*
 * Supplies a white bitmap at the requested video size in place of real view capture, ignoring the
 * view roots and filter lists. capture keeps one bitmap in a shared field and rebuilds it through
 * createBlankBitmap only when the width or height changes, so repeated calls at one size return
 * the same instance.
 */
package app.overlay.decor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.screen.mask.VideoSize;
import sdk.storage.render.RenderSize;

/**
 * 	Bitmap source that returns 'blank' bitmap for each capture invocation.
 */
public final class BlankBitmapSource extends CaptureState {
	/**
	 * Callers receive this same instance, so anything drawn onto it shows up in later captures of
	 * that size.
	 */
	public Bitmap cachedBitmap;

	@Override
	public Bitmap capture(
		@NotNull List<? extends ViewRoot> viewRoots,
		@NotNull RenderSize viewRootsSize,
		@NotNull VideoSize optimalVideoSize,
		@NotNull boolean[] rootViewsToDraw,
		@NotNull List<? extends WeakReference<View>> blacklistedViews,
		@NotNull List<? extends WeakReference<View>> whitelistedViews,
		@NotNull List<Class<Object>> blacklistedClasses
	) {
		// Reuse the cached bitmap only while it still matches the requested size
		cachedBitmap = ((cachedBitmap != null && optimalVideoSize.width == cachedBitmap.getWidth() && optimalVideoSize.height == cachedBitmap.getHeight())
					? cachedBitmap
					: createBlankBitmap(optimalVideoSize)
		);
		return (cachedBitmap != null)? cachedBitmap : createBlankBitmap(optimalVideoSize);
	}

	public final Bitmap createBlankBitmap(final VideoSize optimalVideoSize) {
		// ARGB_8888 takes four bytes per pixel, so 720x1280 needs about 3.7 MB; a zero or negative
		// dimension makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(optimalVideoSize.width, optimalVideoSize.height, Bitmap.Config.ARGB_8888);
		// A new bitmap starts fully transparent, so this fill makes the frame opaque white.
		new Canvas(bitmap).drawColor(Color.WHITE);
		return bitmap;
	}
}
