/*
 * Each getter returns the position of one shape attribute in a styleable. An implementation
 * supplies these positions for its own view's styleable.
 */
package unnamed;

/** Indexes of a shape view's shape attributes in its styleable. */
public interface ShapeIndexes {
    int getShapeIndex();

    /**
     * Solid and stroke colors each have one index per state: plain, pressed, disabled, selected
     * and focused.
     */
    int getSolidColorIndex();

    int getSolidPressedColorIndex();

    int getSolidDisabledColorIndex();

    int getSolidSelectedColorIndex();

    int getSolidFocusedColorIndex();

    int getRadiusIndex();

    int getTopLeftRadiusIndex();

    int getTopRightRadiusIndex();

    int getBottomRightRadiusIndex();

    int getBottomLeftRadiusIndex();

    int getStrokeWidthIndex();

    int getWidthIndex();

    int getHeightIndex();

    int getStrokeColorIndex();

    int getStrokePressedColorIndex();

    int getStrokeDisabledColorIndex();

    int getStrokeSelectedColorIndex();

    int getStrokeFocusedColorIndex();

    int getGradientTypeIndex();

    /**
     * Gradients take start, center and end colors, with the type, angle, center and radius indexes
     * alongside them.
     */
    int getStartColorIndex();

    int getEndColorIndex();

    int getCenterColorIndex();

    int getAngleIndex();

    int getCenterXIndex();

    int getCenterYIndex();

    int getGradientRadiusIndex();

    int getUseLevelIndex();

    int getStrokeStartColorIndex();

    int getStrokeEndColorIndex();

    int getStrokeCenterColorIndex();

    int getDashWidthIndex();

    int getDashGapIndex();

    int getInnerRadiusIndex();

    int getInnerRadiusRatioIndex();

    int getThicknessIndex();

    int getThicknessRatioIndex();

    int getShadowColorIndex();

    int getShadowSizeIndex();

    int getShadowOffsetXIndex();

    int getShadowOffsetYIndex();
}
