/*
 * Holds one static field, built at class load around TextButtonLabels.TOOLBAR_ICON with a fixed
 * key.
 */
package app.translate.ui3;

public abstract class ToolbarComposables {


    public static final F0.d_2 toolbarIconLambda = new F0.d_2(-790727079, TextButtonLabels.TOOLBAR_ICON, false);
}
