/*
 * Captures every argument of one card composable call so the call can be replayed. invoke casts
 * the composer, unboxes and discards the second argument, and calls CardContent.content with the
 * stored fields. The stored change mask is passed with its lowest bit set. All fields are final,
 * so each replay repeats exactly the same arguments.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.components.CardContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CardContentLambda extends Lambda implements Function2 {
    public final ColorSpec colors;

    public final float elevation;

    public final IndicationSpec indication;

    public final float borderWidth;

    public final Function2<Composer, Integer, Unit> content;

    public final ShapeSpec shapes;

    public final TypeSpec typography;

    public final ShapeSpec contentColor;

    public final int changed;

    public final Modifier modifier;

    public CardContentLambda(Modifier modifier, ColorSpec colors1, TypeSpec typography1, ShapeSpec shapes1, float elevation1, IndicationSpec indication1, float borderWidth1, ShapeSpec contentColor1, Function2<? super Composer, ? super Integer, Unit> content1, int changed1) {
        // Arity 2 for the Kotlin Lambda base, matching the two-argument Function2 invoke.
        super(2);
        this.modifier = modifier;
        this.colors = colors1;
        this.typography = typography1;
        this.shapes = shapes1;
        this.elevation = elevation1;
        this.indication = indication1;
        this.borderWidth = borderWidth1;
        this.contentColor = contentColor1;
        this.content = (Function2<Composer, Integer, Unit>) content1;
        this.changed = changed1;
    }

    // Re-runs the card composable with the captured arguments on recomposition.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // A stored mask of 6 is passed as 7, and an odd mask is passed unchanged.
        CardContent.content(this.modifier, this.colors, this.typography, this.shapes, this.elevation, this.indication, this.borderWidth, this.contentColor, this.content, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
