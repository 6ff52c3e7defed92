/*
 * Maps a line index of a StaticLayout to that line's pixel bounds as a Rect.
 */
package sdk.storage;

import android.graphics.Rect;
import android.text.StaticLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LineBoundsFunction extends Lambda implements Function1 {
    public final StaticLayout $layout;

    public LineBoundsFunction(StaticLayout staticLayout) {
        super(1);
        this.$layout = staticLayout;
    }

    @Override
    public Object invoke(Object o) {
        int line = ((Number) o).intValue();
        TextHighlighter textHighlighter = TextHighlighter.INSTANCE;
        // Ascent is negative, so baseline 40, ascent -30, descent 8, line left 10.6 and line max
        // 100.4 give Rect(10, 10, 110, 48); left and max are truncated separately.
        return new Rect((int) this.$layout.getLineLeft(line), this.$layout.getLineBaseline(line) + this.$layout.getLineAscent(line), ((int) this.$layout.getLineLeft(line)) + ((int) this.$layout.getLineMax(line)), this.$layout.getLineBaseline(line) + this.$layout.getLineDescent(line));
    }
}
