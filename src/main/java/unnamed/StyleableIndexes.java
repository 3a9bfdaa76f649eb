package unnamed;

/** Indexes of a shape view's text attributes in its styleable. */
public interface StyleableIndexes {
    int getTextColorIndex();

    int getTextPressedColorIndex();

    int getTextDisabledColorIndex();

    int getTextSelectedColorIndex();

    int getTextFocusedColorIndex();

    int getTextGradientOrientationIndex();

    int getTextStartColorIndex();

    int getTextEndColorIndex();

    int getTextCenterColorIndex();

    int getTextStrokeColorIndex();

    int getTextStrokeSizeIndex();
}
