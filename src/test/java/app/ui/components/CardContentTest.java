/*
 * Composes two cards, CardContent.content and CardContent.iconContent, through a bare
 * ControlledComposition whose applier records only root-level nodes. Each card's content lambda
 * logs its run and captures its RecomposeScope. The test then invalidates those scopes, recomposes
 * by hand and checks three things: both lambdas run again, the root still holds two nodes, and the
 * first node is the very same object. The provided CompositionLocals give the layouts the density,
 * direction and view configuration a window would supply.
 */
package app.ui.components;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.compose.lambdas.ColorSpec;
import app.compose.lambdas.IndicationSpec;
import app.compose.lambdas.ShapeSpec;
import app.compose.lambdas.TypeSpec;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public class CardContentTest {

    /** Keeps the nodes composed at the root; the cards' boxes hold no nodes of their own here. */
    static final class RootApplier extends AbstractApplier<Object> {
        /**
         * Root-level nodes in insertion order; the test compares their count and the identity of
         * the first across recomposition.
         */
        final List<Object> nodes = new ArrayList<>();

        RootApplier() {
            // "root" is the root node, so getCurrent() equals it only while the applier sits at
            // the root; this is how nodes below the cards' boxes are kept out of the list.
            super("root");
        }

        @Override
        public void insertTopDown(int index, Object instance) {
            // Only top-down inserts at the root are recorded; insertBottomUp and move do nothing,
            // so nodes reflects only what lands directly under the root.
            if ("root".equals(getCurrent())) nodes.add(index, instance);
        }

        @Override
        public void insertBottomUp(int index, Object instance) {
        }

        @Override
        public void remove(int index, int count) {
            // Clearing the sublist removes the range in place; for example, remove(0, 2) on two
            // nodes leaves none.
            if ("root".equals(getCurrent())) nodes.subList(index, index + count).clear();
        }

        @Override
        public void move(int from, int to, int count) {
        }

        @Override
        protected void onClear() {
            // AbstractApplier.clear calls onClear, so the list empties along with the tree.
            nodes.clear();
        }
    }

    @Test
    public void recompositionRunsBothCardsAgainWithTheirArguments() {
        RootApplier applier = new RootApplier();
        // The Recomposer is never run here; recomposition is driven by hand with recompose and
        // applyChanges below.
        ControlledComposition composition = CompositionKt.ControlledComposition(applier, new Recomposer(EmptyCoroutineContext.INSTANCE));
        ShapeSpec shape = new ShapeSpec(RectangleShapeKt.getRectangleShape());
        ColorSpec colors = new ColorSpec(ColorKt.Color(0xFFFFFFFF), ColorKt.Color(0xFF808080));
        List<String> runs = new ArrayList<>();
        List<RecomposeScope> scopes = new ArrayList<>();
        // The scope captured here is the card's own scope, which is what the later invalidate
        // targets.
        Function2<Composer, Integer, Unit> card = (composer, changed) -> {
            runs.add("card");
            scopes.add(ComposablesKt.getCurrentRecomposeScope(composer, 0));
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> icon = (composer, changed) -> {
            runs.add("icon");
            scopes.add(ComposablesKt.getCurrentRecomposeScope(composer, 0));
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> cards = (composer, changed) -> {
            CardContent.content(Modifier.Companion, colors, new TypeSpec(), shape, 4f, new IndicationSpec(), 1f, shape, card, composer, 0);
            // The trailing 1 is a default mask whose lowest bit lets the first argument, passed as
            // null, take its default.
            CardContent.iconContent(null, new TypeSpec(), shape, 0f, new IndicationSpec(), 2f, shape, icon, composer, 0, 1);
            return Unit.INSTANCE;
        };
        // What a host window gives its layouts.
        ProvidedValue<?>[] host = {
            CompositionLocalsKt.getLocalDensity().provides(DensityKt.Density(1f, 1f)),
            CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Ltr),
            CompositionLocalsKt.getLocalViewConfiguration().provides(new ViewConfiguration() {
                public long getLongPressTimeoutMillis() { return 500; }
                public long getDoubleTapTimeoutMillis() { return 300; }
                public long getDoubleTapMinTimeMillis() { return 40; }
                public float getTouchSlop() { return 8f; }
            }),
        };
        // setContent composes at once, so the first run can be checked right after.
        composition.setContent((composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(host, cards, composer, 0);
            return Unit.INSTANCE;
        });
        assertEquals(List.of("card", "icon"), runs);
        // One root node per card.
        assertEquals(2, applier.nodes.size());
        Object cardBox = applier.nodes.get(0);

        // Each content ran in its card's scope; invalidated, the composer calls the cards' lambdas.
        scopes.forEach(RecomposeScope::invalidate);
        // recompose reruns only the invalidated scopes; applyChanges then applies their changes to
        // the applier, and without it the node list would not reflect this pass.
        composition.recompose();
        composition.applyChanges();
        assertEquals(List.of("card", "icon", "card", "icon"), runs);
        assertEquals(2, applier.nodes.size());
        // The same object at index 0 shows that the card's box was kept rather than removed and
        // inserted again.
        assertEquals(cardBox, applier.nodes.get(0));
        composition.dispose();
    }
}
