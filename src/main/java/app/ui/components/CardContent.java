package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import app.compose.lambdas.CardContentLambda;
import app.compose.lambdas.ColorSpec;
import app.compose.lambdas.IconContentLambda;
import app.compose.lambdas.IndicationSpec;
import app.compose.lambdas.ShapeSpec;
import app.compose.lambdas.TypeSpec;
import app.util.CommonUtils;
import app.util.ComposeValueClasses;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The card composables, in their compiled form: each runs in a restart group, skips when its
 * changed mask says that no argument changed, and hands the composer a lambda that calls it again
 * with the same arguments when it has to recompose. A card is one box holding its content, shaded,
 * clipped and filled in its shape and outlined in its border shape.
 */
public final class CardContent {
    // An icon card has no fill; its outline is black.
    private static final ColorSpec ICON_COLORS = new ColorSpec(ColorKt.Color(0), ColorKt.Color(0xFF000000));

    private CardContent() {
    }

    public static void content(Modifier modifier, ColorSpec colors, TypeSpec typography, ShapeSpec shape, float elevation, IndicationSpec indication, float borderWidth, ShapeSpec borderShape, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        // The key is a constant of this composable; the group is ended on every path, skip
        // included.
        Composer c = composer.startRestartGroup(-1580245342);
        int dirty = changed;
        // Three bits per argument, from bit 1. A field the caller left 0 is set here to 0x4 when
        // the composer saw a new value, else 0x2; a field the caller filled is kept. The colors
        // field is 0x70, so an unchanged value gives 0x10.
        if ((changed & 0xE) == 0) dirty |= c.changed(modifier) ? 0x4 : 0x2;
        if ((changed & 0x70) == 0) dirty |= c.changed(colors) ? 0x20 : 0x10;
        if ((changed & 0x380) == 0) dirty |= c.changed(typography) ? 0x100 : 0x80;
        if ((changed & 0x1C00) == 0) dirty |= c.changed(shape) ? 0x800 : 0x400;
        if ((changed & 0xE000) == 0) dirty |= c.changed(elevation) ? 0x4000 : 0x2000;
        if ((changed & 0x70000) == 0) dirty |= c.changed(indication) ? 0x20000 : 0x10000;
        if ((changed & 0x380000) == 0) dirty |= c.changed(borderWidth) ? 0x100000 : 0x80000;
        if ((changed & 0x1C00000) == 0) dirty |= c.changed(borderShape) ? 0x800000 : 0x400000;
        if ((changed & 0xE000000) == 0) dirty |= c.changed(content) ? 0x4000000 : 0x2000000;
        // Skips only when every field has its low bit set and its top bit clear (0x2 or 0x6,
        // shifted), bit 0 is clear and the composer allows skipping; one changed argument
        // recomposes the card.
        if ((dirty & 0xB6DB6DB) == 0x2492492 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            frame(modifier, colors, shape, elevation, borderWidth, borderShape, content, c);
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // Gets the caller's changed mask, not dirty, so a restart checks every argument again.
            scope.updateScope(new CardContentLambda(modifier, colors, typography, shape, elevation, indication, borderWidth, borderShape, content, changed));
        }
    }

    /** A card without fill, outlined in black. Bit 0 of defaultFlags leaves out the modifier. */
    public static void iconContent(Modifier modifier, TypeSpec typography, ShapeSpec shape, float elevation, IndicationSpec indication, float borderWidth, ShapeSpec borderShape, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaultFlags) {
        Composer c = composer.startRestartGroup(1203478919);
        int dirty = changed;
        // The skip check counts 0x6 as unchanged, so a defaulted modifier is never compared.
        if ((defaultFlags & 1) != 0) dirty |= 0x6;
        else if ((changed & 0xE) == 0) dirty |= c.changed(modifier) ? 0x4 : 0x2;
        if ((changed & 0x70) == 0) dirty |= c.changed(typography) ? 0x20 : 0x10;
        if ((changed & 0x380) == 0) dirty |= c.changed(shape) ? 0x100 : 0x80;
        if ((changed & 0x1C00) == 0) dirty |= c.changed(elevation) ? 0x800 : 0x400;
        if ((changed & 0xE000) == 0) dirty |= c.changed(indication) ? 0x4000 : 0x2000;
        if ((changed & 0x70000) == 0) dirty |= c.changed(borderWidth) ? 0x20000 : 0x10000;
        if ((changed & 0x380000) == 0) dirty |= c.changed(borderShape) ? 0x100000 : 0x80000;
        if ((changed & 0x1C00000) == 0) dirty |= c.changed(content) ? 0x800000 : 0x400000;
        // Eight arguments, so both masks stop at the eighth field, bits 22 to 24.
        if ((dirty & 0x16DB6DB) == 0x492492 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Replaced after the skip check; the restart lambda keeps defaultFlags, so the
            // modifier is replaced again on restart.
            if ((defaultFlags & 1) != 0) modifier = Modifier.Companion;
            frame(modifier, ICON_COLORS, shape, elevation, borderWidth, borderShape, content, c);
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconContentLambda(modifier, typography, shape, elevation, indication, borderWidth, borderShape, content, changed, defaultFlags));
        }
    }

    // The box that both cards compose: top-start alignment, the content inside its node.
    private static void frame(Modifier modifier, ColorSpec colors, ShapeSpec shape, float elevation, float borderWidth, ShapeSpec borderShape, Function2<? super Composer, ? super Integer, Unit> content, Composer c) {
        Modifier look = ComposeValueClasses.cardFrame(modifier, shape.shape(), elevation, colors.fill(), borderWidth, borderShape.shape(), colors.border());
        MeasurePolicy policy = CommonUtils.rememberBoxPolicy(Alignment.Companion, false, c, 0, 733328855);
        LayoutKt.Layout(content, look, policy, c, 0, 0);
        c.endReplaceableGroup();
    }
}
