/*
 * Inflates a selector XML into a ColorStateList. Each item's color is read, optionally given a new
 * alpha and a target L* tone, and paired with a state spec built from its other attributes.
 * createFromXml finds the root tag and hands off to createFromXmlInner, which may recurse into
 * createFromXml when an item's color refers to another XML resource. Items are kept in document
 * order in growable arrays, then copied into exactly sized arrays for the result.
 */
package app.theme;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.core.R;
import androidx.core.content.res.CamColor;
import androidx.core.content.res.CamUtils;
import androidx.core.content.res.ViewingConditions;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    public static final ThreadLocal sTempTypedValue = new ThreadLocal();

    public static ColorStateList createFromXml(Resources r, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        // Skip ahead to the first start tag or the end of the document.
        do {
            type = parser.next();
        } while (type != 2 && type != 1);
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return createFromXmlInner(r, parser, attrs, theme);
    }

    public static ColorStateList createFromXmlInner(Resources r, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Only items one level below the selector count; the loop ends at the selector's own end
        // tag or at the document end.
        int innerDepth = parser.getDepth() + 1;
        // Starting capacity is 20; both arrays grow together below.
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int listSize = 0;
        while (true) {
            int type = parser.next();
            int depth;
            if (type == 1 || ((depth = parser.getDepth()) < innerDepth && type == 3)) {
                break;
            } else if (type == 2) {
                if (depth <= innerDepth && parser.getName().equals("item")) {
                    int[] itemAttrs = R.styleable.ColorStateListItem;
                    // Without a theme, attributes are read from the Resources alone.
                    TypedArray a = theme == null ? r.obtainAttributes(attrs, itemAttrs) : theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
                    int color;
                    int baseColor;
                    // Index 0 is the color; -1 means it is not a resource reference.
                    int resourceId = a.getResourceId(0, -1);
                    if (resourceId != -1) {
                        // One TypedValue is kept per thread and reused for every item.
                        ThreadLocal threadLocal = sTempTypedValue;
                        TypedValue tv = (TypedValue) threadLocal.get();
                        if (tv == null) {
                            tv = new TypedValue();
                            threadLocal.set(tv);
                        }
                        r.getValue(resourceId, tv, true);
                        // A resolved type outside 28–31, the TypedValue color-int range, is
                        // treated as a nested color state list file whose default color becomes
                        // the base. If loading that file fails, the attribute is read as a plain
                        // color with default -65281.
                        if (tv.type < 28 || tv.type > 31) {
                            try (XmlResourceParser nested = r.getXml(resourceId)) {
                                baseColor = createFromXml(r, nested, theme).getDefaultColor();
                            } catch (Exception e) {
                                baseColor = a.getColor(0, -65281);
                            }
                        } else {
                            baseColor = a.getColor(0, -65281);
                        }
                    } else {
                        baseColor = a.getColor(0, -65281);
                    }
                    float alphaMod = 1.0f;
                    // Alpha comes from index 1 if present, else index 3, else 1.0.
                    if (a.hasValue(1)) {
                        alphaMod = a.getFloat(1, 1.0f);
                    } else if (a.hasValue(3)) {
                        alphaMod = a.getFloat(3, 1.0f);
                    }
                    float lStar;
                    // Index 2 supplies L* only from API 31 on; otherwise index 4 is used, and -1
                    // means no L* was given.
                    if (Build.VERSION.SDK_INT < 31 || !a.hasValue(2)) {
                        lStar = a.getFloat(4, -1.0f);
                    } else {
                        lStar = a.getFloat(2, -1.0f);
                    }
                    // The TypedArray is recycled before the raw attributes are walked, so it must
                    // not be read after this point.
                    a.recycle();
                    int[] stateSpec = new int[attrs.getAttributeCount()];
                    int i = 0;
                    for (int j = 0; j < stateSpec.length; j++) {
                        int stateResId = attrs.getAttributeNameResource(j);
                        // Attributes with these four resource ids are not states. Every other
                        // attribute becomes one, negated when its value is false so that the spec
                        // requires that state to be absent.
                        if (stateResId != 16843173 && stateResId != 16843551 && stateResId != 2130903081 && stateResId != 2130903196) {
                            int i2 = i + 1;
                            if (!attrs.getAttributeBooleanValue(j, false)) {
                                stateResId = -stateResId;
                            }
                            stateSpec[i] = stateResId;
                            i = i2;
                        }
                    }
                    // Drops the unused tail left by the skipped attributes; with no state
                    // attributes the spec is empty and matches any state.
                    stateSpec = StateSet.trimStateSet(stateSpec, i);
                    // An L* outside 0–100, including the default -1, leaves the tone unchanged.
                    boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                    if ((double) alphaMod == 1.0d && !hasLStar) {
                        color = baseColor;
                    } else {
                        int baseAlpha = Color.alpha(baseColor);
                        // Rounds the scaled alpha: base 255 with modifier 0.5 gives 127.5 + 0.5 =
                        // 128, and the result is clamped to 0–255.
                        int alpha = (int) (((float) baseAlpha) * alphaMod + 0.5f);
                        if (alpha < 0) {
                            alpha = 0;
                        } else if (alpha > 255) {
                            alpha = 255;
                        }
                        color = baseColor;
                        // Looks for a color with the requested L* at the same hue, keeping as much chroma as possible.
                        toneSearch:
                        if (hasLStar) {
                            CamColor hct = CamColor.fromColor(baseColor);
                            ViewingConditions whitePoint = ViewingConditions.DEFAULT;
                            float chroma = hct.mChroma;
                            // Near-grey colors and targets that round to 0 or 100 skip the search
                            // and use the grey for that L*; for example, lStar 99.6 rounds to 100.
                            if (chroma < 1.0f || Math.round(lStar) <= 0.0f || Math.round(lStar) >= 100.0f) {
                                color = CamUtils.intFromLStar(lStar);
                            } else {
                                float hue = hct.mHue;
                                if (hue < 0.0f) {
                                    hue = 0.0f;
                                } else {
                                    hue = Math.min(360.0f, hue);
                                }
                                // The outer loop bisects chroma between 0 and the base chroma,
                                // trying the full chroma first and stopping once the range is
                                // under 0.4.
                                float highChroma = chroma;
                                float midChroma = chroma;
                                float lowChroma = 0.0f;
                                CamColor bestAnswer = null;
                                boolean isFirstLoop = true;
                                while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                                    float lowestDelta = 1000.0f;
                                    float lowestDeltaE = 1000.0f;
                                    float lowTone = 0.0f;
                                    float highTone = 100.0f;
                                    CamColor answer = null;
                                    // The inner loop bisects tone over 0–100 until the interval is
                                    // 0.01 wide, steering by the L* that each candidate actually
                                    // renders to.
                                    while (Math.abs(lowTone - highTone) > 0.01f) {
                                        float midTone = ((highTone - lowTone) / 2.0f) + lowTone;
                                        int candidate = CamColor.fromJch(midTone, midChroma, hue).viewed(whitePoint);
                                        float red = CamUtils.linearized(Color.red(candidate));
                                        float green = CamUtils.linearized(Color.green(candidate));
                                        float blue = CamUtils.linearized(Color.blue(candidate));
                                        float[] yRow = CamUtils.SRGB_TO_XYZ[1];
                                        // Computes relative luminance from the linearized channels
                                        // and scales it from 0–100 to 0–1, then converts it to CIE
                                        // L*, using the linear branch for very dark values.
                                        float y = (blue * yRow[2] + (green * yRow[1] + red * yRow[0])) / 100.0f;
                                        float lightness = y <= 0.008856452f ? y * 903.2963f : (float) Math.cbrt(y) * 116.0f - 16.0f;
                                        float delta = Math.abs(lStar - lightness);
                                        // A candidate within 0.2 L* is kept only if converting it
                                        // back stays within a deltaE of 1.0 of the requested hue;
                                        // later matches overwrite earlier ones.
                                        if (delta < 0.2f) {
                                            CamColor possibleAnswer = CamColor.fromColor(candidate);
                                            CamColor ray = CamColor.fromJch(possibleAnswer.mJ, possibleAnswer.mChroma, hue);
                                            float dJ = possibleAnswer.mJstar - ray.mJstar;
                                            float dA = possibleAnswer.mAstar - ray.mAstar;
                                            float dB = possibleAnswer.mBstar - ray.mBstar;
                                            float deltaE = (float) (Math.pow(Math.sqrt(dB * dB + (dA * dA + dJ * dJ)), 0.63) * 1.41);
                                            if (deltaE <= 1.0f) {
                                                lowestDeltaE = deltaE;
                                                lowestDelta = delta;
                                                answer = possibleAnswer;
                                            }
                                        }
                                        // Exits early only on an exact match in both measures.
                                        if (lowestDelta == 0.0f && lowestDeltaE == 0.0f) {
                                            break;
                                        }
                                        if (lightness < lStar) {
                                            lowTone = midTone;
                                        } else {
                                            highTone = midTone;
                                        }
                                    }
                                    // If the full chroma works, that color is final; otherwise
                                    // bisection starts at half the chroma range.
                                    if (isFirstLoop) {
                                        if (answer != null) {
                                            color = answer.viewed(whitePoint);
                                            break toneSearch;
                                        }
                                        midChroma = ((highChroma - lowChroma) / 2.0f) + lowChroma;
                                        isFirstLoop = false;
                                    } else {
                                        // No match means the chroma is too high, so the upper
                                        // bound drops; a match is remembered and the lower bound
                                        // rises.
                                        if (answer == null) {
                                            highChroma = midChroma;
                                        } else {
                                            bestAnswer = answer;
                                            lowChroma = midChroma;
                                        }
                                        midChroma = ((highChroma - lowChroma) / 2.0f) + lowChroma;
                                    }
                                }
                                // When no chroma works, falls back to the grey for the target L*.
                                if (bestAnswer == null) {
                                    color = CamUtils.intFromLStar(lStar);
                                } else {
                                    color = bestAnswer.viewed(whitePoint);
                                }
                            }
                        }
                        // Keeps the chosen RGB and installs the computed alpha, so an alpha-only
                        // change also passes through here.
                        color = (color & 16777215) | (alpha << 24);
                    }
                    int newSize = listSize + 1;
                    if (newSize > colorList.length) {
                        // Grows to 8 while up to 4 items are held, and doubles otherwise; with the
                        // starting 20 slots, the 21st item grows the arrays to 40.
                        int[] grownColors = new int[listSize <= 4 ? 8 : listSize * 2];
                        System.arraycopy(colorList, 0, grownColors, 0, listSize);
                        colorList = grownColors;
                    }
                    colorList[listSize] = color;
                    if (newSize > stateSpecList.length) {
                        int[][] grownSpecs = (int[][]) Array.newInstance(stateSpecList.getClass().getComponentType(), listSize <= 4 ? 8 : listSize * 2);
                        System.arraycopy(stateSpecList, 0, grownSpecs, 0, listSize);
                        stateSpecList = grownSpecs;
                    }
                    stateSpecList[listSize] = stateSpec;
                    listSize = newSize;
                }
            }
        }
        // Trims to the item count so the result holds no empty trailing specs; ColorStateList
        // matches specs in this document order.
        int[] colors = new int[listSize];
        int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
        return new ColorStateList(stateSpecs, colors);
    }
}
