package app.lambda;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Display;

import app.display.DisplayProvider;

import clawperator.app.R;

import geometry.Smoother;

import icons.PaletteSource;
import icons.ShapeNormalizer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import observers.ContentChangeObserver;
import observers.ContentHolder;

/**
 * Runs one of several small tasks chosen by kind; receiver and argument hold that task's inputs,
 * and each case casts them to its own types, so a mismatched kind fails with ClassCastException.
 */
public final class SupplierLambda implements Function0 {
    public final int kind;
    public final Object argument;
    public final Object receiver;

    /**
     * payload goes to argument and typeName to receiver.
     */
    public SupplierLambda(int kind, Object payload, String typeName) {
        this.kind = kind;
        this.argument = payload;
        this.receiver = typeName;
    }

    /**
     * The argument order is reversed from the other constructor: the first argument lands in
     * receiver and the third in argument.
     */
    public SupplierLambda(Object receiver, int kind, Object argument) { this.kind = kind; this.receiver = receiver; this.argument = argument; }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5: {
                ContentHolder holder = (ContentHolder) this.receiver;
                // Unregisters the observer in argument from the resolver of the holder's context; returns
                // Unit.
                holder.context.getContentResolver().unregisterContentObserver((ContentChangeObserver) this.argument);
                return Unit.INSTANCE;
            }
            case 6: {
                DisplayProvider displayProvider = (DisplayProvider) this.argument;
                Display display = displayProvider.getDisplay();
                Context context = (Context) this.receiver;
                // Builds a context tied to the provider's current display.
                return context.createDisplayContext(display);
            }
            default: {
                PaletteSource paletteSource = (PaletteSource) this.receiver;
                // A missing drawable fails here, before the thread check below.
                Drawable drawable = ((Context) this.argument).getDrawable(R.drawable.app_icon);
                if (drawable == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The measuring and sampling below must run off the main thread; calling from it
                // throws.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    throw new IllegalStateException("Cannot perform operation on the main thread.");
                }
                ShapeNormalizer normalizer = paletteSource.normalizer;
                float maxColorWeight;
                float scale;
                int dominantHue;
                normalize: {
                    // The normalizer's bitmap, canvas, pixel and border arrays are shared scratch
                    // space, so all use of them stays inside this lock.
                    synchronized (normalizer) {
                        // An adaptive icon's scale is measured once and then reused
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && drawable instanceof AdaptiveIconDrawable) {
                            // 0 means no adaptive icon has been measured yet; a cached scale skips
                            // the scan, and the hue search below starts from -1.
                            scale = normalizer.adaptiveIconScale;
                            if (scale != 0.0F) {
                                dominantHue = -1;
                                maxColorWeight = -1.0F;
                                break normalize;
                            }
                        }
                        int intrinsicWidth = drawable.getIntrinsicWidth();
                        int intrinsicHeight = drawable.getIntrinsicHeight();
                        int maxSize = normalizer.maxSize;
                        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                            // Shrinks while keeping aspect: 400x200 with maxSize 100 gives max
                            // 400, width 100, height 50.
                            if (intrinsicWidth > maxSize || intrinsicHeight > maxSize) {
                                int max = Math.max(intrinsicWidth, intrinsicHeight);
                                intrinsicWidth = (intrinsicWidth * maxSize) / max;
                                intrinsicHeight = (maxSize * intrinsicHeight) / max;
                            }
                        } else {
                            // A missing or non-positive side falls back to maxSize, and any side
                            // above maxSize is capped to it.
                            if (intrinsicWidth <= 0 || intrinsicWidth > maxSize) {
                                intrinsicWidth = maxSize;
                            }
                            if (intrinsicHeight <= 0 || intrinsicHeight > maxSize) {
                                intrinsicHeight = maxSize;
                            }
                        }
                        // Clears the previous drawing so it cannot be counted as visible pixels.
                        normalizer.bitmap.eraseColor(0);
                        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                        drawable.draw(normalizer.canvas);
                        ByteBuffer wrap = ByteBuffer.wrap(normalizer.pixels);
                        ((Buffer) wrap).rewind();
                        normalizer.bitmap.copyPixelsToBuffer(wrap);
                        int size = normalizer.maxSize;
                        int minX = size + 1;
                        // The scan reads one byte per pixel in rows maxSize long, so each row
                        // skips the columns past the drawn width: maxSize 100, width 60 skips 40.
                        int rowPadding = size - intrinsicWidth;
                        int maxX = -1;
                        int bottomY = -1;
                        int topY = -1;
                        maxColorWeight = -1.0F;
                        int index = 0;
                        for (int y = 0; y < intrinsicHeight; y++) {
                            int rowRight = -1;
                            int rowLeft = -1;
                            for (int x = 0; x < intrinsicWidth; x++) {
                                // Alpha above the threshold marks a visible pixel
                                if ((normalizer.pixels[index] & 0xff) > 40) {
                                    if (rowLeft == -1) {
                                        rowLeft = x;
                                    }
                                    rowRight = x;
                                }
                                index++;
                            }
                            index += rowPadding;
                            // -1 in both border arrays marks a row with no visible pixel.
                            normalizer.leftBorder[y] = rowLeft;
                            normalizer.rightBorder[y] = rowRight;
                            if (rowLeft != -1) {
                                if (topY == -1) {
                                    topY = y;
                                }
                                minX = Math.min(minX, rowLeft);
                                maxX = Math.max(maxX, rowRight);
                                bottomY = y;
                            }
                        }
                        scale = 1.0F;
                        dominantHue = -1;
                        // With no visible pixel, scale stays 1.0, bounds are untouched and nothing
                        // is cached.
                        if (topY != -1 && maxX != -1) {
                            // The left and right edges are adjusted only over rows topY through
                            // bottomY, with opposite direction arguments.
                            Smoother.makeConvex(normalizer.leftBorder, 1, topY, bottomY);
                            Smoother.makeConvex(normalizer.rightBorder, -1, topY, bottomY);
                            float area = 0.0F;
                            for (int y = 0; y < intrinsicHeight; y++) {
                                float left = normalizer.leftBorder[y];
                                if (!(left <= -1.0F)) {
                                    area += normalizer.rightBorder[y] - left + 1;
                                }
                            }
                            // Share of the bounding box that is filled; a fully filled box gives
                            // 1.0.
                            float rectFill = area / ((maxX + 1 - minX) * (bottomY + 1 - topY));
                            float scaleRequired;
                            if (rectFill < 0.7853982F) {
                                scaleRequired = 0.6597222F;
                            } else {
                                // rectFill 0.9 gives 0.6510417 + 0.1 * 0.040449437 = 0.6550866.
                                scaleRequired = 0.6510417F + (1 - rectFill) * 0.040449437F;
                            }
                            Rect bounds = normalizer.bounds;
                            bounds.left = minX;
                            bounds.right = maxX;
                            bounds.top = topY;
                            bounds.bottom = bottomY;
                            // Unlike rectFill, this is relative to the whole drawn area.
                            float iconFill = area / (intrinsicWidth * intrinsicHeight);
                            if (iconFill > scaleRequired) {
                                // Area scales with the square of the size, hence the square root:
                                // iconFill 0.8 and scaleRequired 0.65 give sqrt(0.8125) = 0.901.
                                scale = (float) Math.sqrt(scaleRequired / iconFill);
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && drawable instanceof AdaptiveIconDrawable
                                    && normalizer.adaptiveIconScale == 0.0F) {
                                normalizer.adaptiveIconScale = scale;
                                normalizer.adaptiveIconBounds.set(normalizer.bounds);
                            }
                        }
                    }
                }
                Bitmap iconBitmap = paletteSource.createIconBitmap(drawable, scale);

                int height = iconBitmap.getHeight();
                int width = iconBitmap.getWidth();
                // Step aims at roughly 20 samples: a 100x100 bitmap gives sqrt(500) = 22, sampling
                // 5 per axis; bitmaps under 20 pixels give 0, raised to 1.
                int sampleSize = (int) Math.sqrt((height * width) / 20);
                int step = Math.max(1, sampleSize);
                float[] hsv = new float[3];
                float[] hueWeights = new float[360];
                // Opaque black is returned when no pixel matches the dominant hue.
                int dominantColor = Color.BLACK;
                float maxHueWeight = -1.0f;
                // Find the hue with the largest saturation-times-value weight
                for (int y = 0; y < height; y += step) {
                    for (int x = 0; x < width; x += step) {
                        int pixel = iconBitmap.getPixel(x, y);
                        // Only pixels at least half opaque take part in the hue vote; alpha is
                        // forced to full before conversion.
                        if (((pixel >> 24) & 255) >= 128) {
                            Color.colorToHSV(pixel | 0xFF000000, hsv);
                            int hue = (int) hsv[0];
                            if (hue >= 0 && hue < 360) {
                                float weight = hueWeights[hue] + (hsv[1] * hsv[2]);
                                hueWeights[hue] = weight;
                                if (weight > maxHueWeight) {
                                    dominantHue = hue;
                                    maxHueWeight = weight;
                                }
                            }
                        }
                    }
                }
                // Within that hue, pick the most weighted saturation/value bucket
                SparseArray sparseArray = new SparseArray();
                for (int y = 0; y < height; y += step) {
                    for (int x = 0; x < width; x += step) {
                        // This pass applies no alpha limit; every sampled pixel of the dominant
                        // hue counts.
                        int color = iconBitmap.getPixel(x, y) | 0xFF000000;
                        Color.colorToHSV(color, hsv);
                        int hue = (int) hsv[0];
                        // A dominantHue of -1 matches nothing, leaving the color black.
                        if (hue == dominantHue) {
                            float saturation = hsv[1];
                            float value = hsv[2];
                            // Saturation in hundredths plus value in ten-thousandths: s 0.5, v 0.8
                            // gives 50 + 8000 = 8050.
                            int key = ((int) (saturation * 100.0f)) + ((int) (value * 10000.0f));
                            float weight = (saturation * value) + (sparseArray.get(key) != null ? ((Float) sparseArray.get(key)).floatValue() : 0.0f);
                            sparseArray.put(key, Float.valueOf(weight));
                            // The strict comparison keeps the earliest pixel on ties, and the
                            // color kept is that pixel's own, made opaque.
                            if (weight > maxColorWeight) {
                                maxColorWeight = weight;
                                dominantColor = color;
                            }
                        }
                    }
                }
                Resources resources = paletteSource.resources;
                Bitmap transformed = paletteSource.bitmapTransformer.transform(iconBitmap);
                return new Pair(new BitmapDrawable(resources, transformed), Integer.valueOf(dominantColor));
            }
        }
    }
}
