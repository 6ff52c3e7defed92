package app.screen.mask;

import android.graphics.Paint;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider of sensitive view paint that is used for coloring of sensitive views.
 */
public final class SensitiveViewPaintProvider extends Lambda implements Function0 {
  public static final SensitiveViewPaintProvider INSTANCE = new SensitiveViewPaintProvider();

  public SensitiveViewPaintProvider() {
    super(0);
  }

  @Override
  public Object invoke() {
    Paint paint = new Paint();
    // The color is read at first use of the lazy paint; later changes to sensitiveViewColor do not
    // reach an already created paint.
    Objects.requireNonNull(ViewMasker.INSTANCE);
    paint.setColor(ViewMasker.sensitiveViewColor);
    return paint;
  }
}
