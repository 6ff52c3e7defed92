/*
 * Holds the arguments of one icon composable call for replay. invoke casts the composer, unboxes
 * and ignores the second argument, and calls CardContent.iconContent with the stored values. It
 * passes the change mask with bit 0 set and the default-argument flags exactly as stored.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.components.CardContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IconContentLambda extends Lambda implements Function2 {
    public final int changed;

    /**
     * Passed through untouched on each replay, unlike changed, which gets bit 0 forced on.
     */
    public final int defaultFlags;

    public final float borderWidth;

    public final IndicationSpec indication;

    public final float elevation;

    public final TypeSpec colors;

    public final Function2<Composer, Integer, Unit> content;

    public final ShapeSpec shapes;

    public final ShapeSpec typography;

    public final Modifier modifier;

    public IconContentLambda(Modifier modifier, TypeSpec colors1, ShapeSpec typography1, float elevation1, IndicationSpec indication1, float borderWidth1, ShapeSpec shapes1, Function2<? super Composer, ? super Integer, Unit> content1, int changed, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.colors = colors1;
        this.typography = typography1;
        this.elevation = elevation1;
        this.indication = indication1;
        this.borderWidth = borderWidth1;
        this.shapes = shapes1;
        // Unchecked cast from the wildcard parameter type; erasure means it costs nothing at
        // runtime.
        this.content = (Function2<Composer, Integer, Unit>) content1;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // Re-runs the icon composable with the captured arguments on recomposition.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // With changed 4 the call receives 5, while defaultFlags keeps its stored value.
        CardContent.iconContent(this.modifier, this.colors, this.typography, this.elevation, this.indication, this.borderWidth, this.shapes, this.content, composer, this.changed | 1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
