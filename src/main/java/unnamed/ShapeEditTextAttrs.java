/*
 * Supplies, for ShapeEditText, the position of each shape attribute inside the
 * R.styleable.ShapeEditText array, which is the index that TypedArray getters expect. Every method
 * only returns one generated constant. The values therefore hold only for a TypedArray obtained
 * with that same styleable array; used with another view's array, they would point into a
 * different attribute list.
 */
package unnamed;

import com.hjq.shape.R;

/**
 * 输入框样式属性实现类
 * 为 ShapeEditText 提供完整的样式属性索引映射
 * 实现 ShapeIndexes 与 StyleableIndexes 接口的所有属性索引获取方法
 */
public final class ShapeEditTextAttrs implements ShapeIndexes, StyleableIndexes {

    /**
     * Index of the base shape attribute; the methods after it give the style values.
     */
    @Override
    public int getShapeIndex() {
        return R.styleable.ShapeEditText_shape;
    }

    /**
     * Solid fill color for the normal state. The next four methods give the pressed, disabled,
     * selected and focused variants, the same state order used by the stroke and text color
     * groups.
     */
    @Override
    public int getSolidColorIndex() {
        return R.styleable.ShapeEditText_shape_solidColor;
    }

    @Override
    public int getSolidPressedColorIndex() {
        return R.styleable.ShapeEditText_shape_solidPressedColor;
    }

    @Override
    public int getSolidDisabledColorIndex() {
        return R.styleable.ShapeEditText_shape_solidDisabledColor;
    }

    @Override
    public int getSolidSelectedColorIndex() {
        return R.styleable.ShapeEditText_shape_solidSelectedColor;
    }

    @Override
    public int getSolidFocusedColorIndex() {
        return R.styleable.ShapeEditText_shape_solidFocusedColor;
    }

    /**
     * Single radius value. The four methods after it give per-corner indexes in the order
     * top-left, top-right, bottom-right, bottom-left.
     */
    @Override
    public int getRadiusIndex() {
        return R.styleable.ShapeEditText_shape_radius;
    }

    @Override
    public int getTopLeftRadiusIndex() {
        return R.styleable.ShapeEditText_shape_topLeftRadius;
    }

    @Override
    public int getTopRightRadiusIndex() {
        return R.styleable.ShapeEditText_shape_topRightRadius;
    }

    @Override
    public int getBottomRightRadiusIndex() {
        return R.styleable.ShapeEditText_shape_bottomRightRadius;
    }

    @Override
    public int getBottomLeftRadiusIndex() {
        return R.styleable.ShapeEditText_shape_bottomLeftRadius;
    }

    /**
     * Stroke width, followed by the indexes for the shape's own width and height.
     */
    @Override
    public int getStrokeWidthIndex() {
        return R.styleable.ShapeEditText_shape_strokeWidth;
    }

    @Override
    public int getWidthIndex() {
        return R.styleable.ShapeEditText_shape_width;
    }

    @Override
    public int getHeightIndex() {
        return R.styleable.ShapeEditText_shape_height;
    }

    /**
     * Stroke color for the normal state, followed by its four state variants.
     */
    @Override
    public int getStrokeColorIndex() {
        return R.styleable.ShapeEditText_shape_strokeColor;
    }

    @Override
    public int getStrokePressedColorIndex() {
        return R.styleable.ShapeEditText_shape_strokePressedColor;
    }

    @Override
    public int getStrokeDisabledColorIndex() {
        return R.styleable.ShapeEditText_shape_strokeDisabledColor;
    }

    @Override
    public int getStrokeSelectedColorIndex() {
        return R.styleable.ShapeEditText_shape_strokeSelectedColor;
    }

    @Override
    public int getStrokeFocusedColorIndex() {
        return R.styleable.ShapeEditText_shape_strokeFocusedColor;
    }

    /**
     * Text color for the normal state, followed by its four state variants.
     */
    @Override
    public int getTextColorIndex() {
        return R.styleable.ShapeEditText_shape_textColor;
    }

    @Override
    public int getTextPressedColorIndex() {
        return R.styleable.ShapeEditText_shape_textPressedColor;
    }

    @Override
    public int getTextDisabledColorIndex() {
        return R.styleable.ShapeEditText_shape_textDisabledColor;
    }

    @Override
    public int getTextSelectedColorIndex() {
        return R.styleable.ShapeEditText_shape_textSelectedColor;
    }

    @Override
    public int getTextFocusedColorIndex() {
        return R.styleable.ShapeEditText_shape_textFocusedColor;
    }

    /**
     * Gradient type, followed by the start, end and center color indexes that go with it.
     */
    @Override
    public int getGradientTypeIndex() {
        return R.styleable.ShapeEditText_shape_gradientType;
    }

    @Override
    public int getStartColorIndex() {
        return R.styleable.ShapeEditText_shape_startColor;
    }

    @Override
    public int getEndColorIndex() {
        return R.styleable.ShapeEditText_shape_endColor;
    }

    @Override
    public int getCenterColorIndex() {
        return R.styleable.ShapeEditText_shape_centerColor;
    }

    /**
     * Angle, then center X and center Y, gradient radius and use level follow in this order.
     */
    @Override
    public int getAngleIndex() {
        return R.styleable.ShapeEditText_shape_angle;
    }

    @Override
    public int getCenterXIndex() {
        return R.styleable.ShapeEditText_shape_centerX;
    }

    @Override
    public int getCenterYIndex() {
        return R.styleable.ShapeEditText_shape_centerY;
    }

    @Override
    public int getGradientRadiusIndex() {
        return R.styleable.ShapeEditText_shape_gradientRadius;
    }

    @Override
    public int getUseLevelIndex() {
        return R.styleable.ShapeEditText_shape_useLevel;
    }

    /**
     * Start, end and center colors for the stroke gradient, in the same order as the fill gradient
     * colors.
     */
    @Override
    public int getStrokeStartColorIndex() {
        return R.styleable.ShapeEditText_shape_strokeStartColor;
    }

    @Override
    public int getStrokeEndColorIndex() {
        return R.styleable.ShapeEditText_shape_strokeEndColor;
    }

    @Override
    public int getStrokeCenterColorIndex() {
        return R.styleable.ShapeEditText_shape_strokeCenterColor;
    }

    /**
     * Dash width and dash gap, the two dash attributes of the stroke.
     */
    @Override
    public int getDashWidthIndex() {
        return R.styleable.ShapeEditText_shape_dashWidth;
    }

    @Override
    public int getDashGapIndex() {
        return R.styleable.ShapeEditText_shape_dashGap;
    }

    /**
     * Inner radius and thickness each come as an absolute value and a ratio variant, with the
     * absolute value first.
     */
    @Override
    public int getInnerRadiusIndex() {
        return R.styleable.ShapeEditText_shape_innerRadius;
    }

    @Override
    public int getInnerRadiusRatioIndex() {
        return R.styleable.ShapeEditText_shape_innerRadiusRatio;
    }

    @Override
    public int getThicknessIndex() {
        return R.styleable.ShapeEditText_shape_thickness;
    }

    @Override
    public int getThicknessRatioIndex() {
        return R.styleable.ShapeEditText_shape_thicknessRatio;
    }

    /**
     * Shadow color and size, then the X and Y offsets.
     */
    @Override
    public int getShadowColorIndex() {
        return R.styleable.ShapeEditText_shape_shadowColor;
    }

    @Override
    public int getShadowSizeIndex() {
        return R.styleable.ShapeEditText_shape_shadowSize;
    }

    @Override
    public int getShadowOffsetXIndex() {
        return R.styleable.ShapeEditText_shape_shadowOffsetX;
    }

    @Override
    public int getShadowOffsetYIndex() {
        return R.styleable.ShapeEditText_shape_shadowOffsetY;
    }

    /**
     * Orientation of the text color gradient, followed by its start, end and center color indexes.
     */
    @Override
    public int getTextGradientOrientationIndex() {
        return R.styleable.ShapeEditText_shape_textGradientOrientation;
    }

    @Override
    public int getTextStartColorIndex() {
        return R.styleable.ShapeEditText_shape_textStartColor;
    }

    @Override
    public int getTextEndColorIndex() {
        return R.styleable.ShapeEditText_shape_textEndColor;
    }

    @Override
    public int getTextCenterColorIndex() {
        return R.styleable.ShapeEditText_shape_textCenterColor;
    }

    /**
     * Text stroke color and size close the list. Like every method here, they return a constant,
     * not a value read from a TypedArray.
     */
    @Override
    public int getTextStrokeColorIndex() {
        return R.styleable.ShapeEditText_shape_textStrokeColor;
    }

    @Override
    public int getTextStrokeSizeIndex() {
        return R.styleable.ShapeEditText_shape_textStrokeSize;
    }

}
