package app.layout.measure;

public abstract class BorderStrokes {
    public static final Y.v_2 createBorderStroke(float width, long color) {
        // A solid brush is built from the packed color.
        R0.T_2 colorBrush = new R0.T_2(color);
        return new Y.v_2(width, colorBrush);
    }
}
