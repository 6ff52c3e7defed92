package app.compose.lambdas;

import androidx.compose.ui.graphics.Shape;

/** A shape that a card clips, shades or outlines itself to. */
public record ShapeSpec(Shape shape) {
}
