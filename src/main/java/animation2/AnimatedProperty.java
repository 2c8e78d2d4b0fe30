/*
 * Properties a ViewPropertyAnimation can set; its apply switches on these ordinals.
 */
package animation2;

public enum AnimatedProperty {
    NONE,
    ALPHA,
    ROTATION,
    SCALE,
    TRANSLATION_X,
    TRANSLATION_Y,
    MARGIN_START,
    MARGIN_TOP
}
