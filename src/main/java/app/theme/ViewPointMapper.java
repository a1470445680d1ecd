/*
 * Holds an integer array and a float array, which the constructors fill as colors with stop
 * positions, as evenly spaced two- or three-color stops, or from a caller-supplied float array. It
 * also uses these arrays as scratch buffers when computing a view-to-window matrix.
 * calculateMatrixToWindow resets the output and hands it to transformMatrixToWindow, which
 * recurses up to the topmost View before applying each level's steps. When floatValues has at
 * least 16 entries, each call overwrites its contents.
 */
package app.theme;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.CalculateMatrixToWindow;

import graphics.MatrixOps;

import java.util.ArrayList;

import platform.MatrixMath;

/**
 * Builds a view-to-window matrix by composing each ancestor's offsets and transforms, root first.
 * floatValues is reused as scratch matrix storage and intValues as the location buffer when they
 * are large enough for that; otherwise fresh buffers are used.
 */
public final class ViewPointMapper implements CalculateMatrixToWindow {
    public final int[] intValues;
    public final float[] floatValues;

    /**
     * positionsList needs at least as many entries as colorsList, holding Float values, while
     * colorsList holds Integers.
     */
    public ViewPointMapper(ArrayList colorsList, ArrayList positionsList) {
        intValues = new int[colorsList.size()];
        floatValues = new float[colorsList.size()];
        for (int i = 0; i < colorsList.size(); i++) {
            this.intValues[i] = ((Integer) colorsList.get(i)).intValue();
            this.floatValues[i] = ((Float) positionsList.get(i)).floatValue();
        }
    }

    public ViewPointMapper(int colorStart, int colorEnd) {
        this.intValues = new int[]{colorStart, colorEnd};
        this.floatValues = new float[]{0.0f, 1.0f};
    }

    public ViewPointMapper(int colorStart, int colorCenter, int colorEnd) {
        this.intValues = new int[]{colorStart, colorCenter, colorEnd};
        this.floatValues = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * The array is kept as given, and the two-int buffer serves getLocationInWindow.
     */
    public ViewPointMapper(float[] floats) {
        this.floatValues = floats;
        this.intValues = new int[2];
    }

    @Override // androidx.compose.ui.platform.CalculateMatrixToWindow
    public final void calculateMatrixToWindow(View view, float[] matrixOut) {
        MatrixOps.reset(matrixOut);
        transformMatrixToWindow(view, matrixOut);
    }

    public void transformMatrixToWindow(View view, float[] dst) {
        // The color-stop constructors leave floatValues too short for a 4x4 matrix.
        float[] temp = this.floatValues.length >= 16 ? this.floatValues : new float[16];
        // Recursing first means the ancestors' transforms are composed into dst before this view's
        // own.
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            transformMatrixToWindow((View) parent, dst);
            // Each non-root level undoes its scroll, then moves by its position within the parent.
            float offsetX = -view.getScrollX();
            float offsetY = -view.getScrollY();
            MatrixOps.reset(temp);
            MatrixOps.translate(temp, offsetX, offsetY);
            MatrixMath.multiply(dst, temp);
            float left = view.getLeft();
            float top = view.getTop();
            MatrixOps.reset(temp);
            MatrixOps.translate(temp, left, top);
            MatrixMath.multiply(dst, temp);
        } else {
            // The topmost View uses its window location instead of its layout position, so the
            // recursion ends here.
            int[] location = this.intValues.length >= 2 ? this.intValues : new int[2];
            view.getLocationInWindow(location);
            float offsetX = -view.getScrollX();
            float offsetY = -view.getScrollY();
            MatrixOps.reset(temp);
            MatrixOps.translate(temp, offsetX, offsetY);
            MatrixMath.multiply(dst, temp);
            float x = location[0];
            float y = location[1];
            MatrixOps.reset(temp);
            MatrixOps.translate(temp, x, y);
            MatrixMath.multiply(dst, temp);
        }
        Matrix matrix = view.getMatrix();
        // The view's own matrix, such as a rotation or scale, is applied last and skipped when it
        // is identity.
        if (!matrix.isIdentity()) {
            MatrixOps.setFrom(temp, matrix);
            MatrixMath.multiply(dst, temp);
        }
    }
}
