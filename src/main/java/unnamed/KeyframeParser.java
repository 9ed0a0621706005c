/*
 * Reads one keyframe of a property from a JSON stream and builds a Keyframe holding start and end
 * values, a start frame, easing interpolators and optional path control points. parse picks one of
 * three readers: a bare value for static properties, a keyframe with one easing curve, or a
 * multi-dimensional keyframe whose easing may differ between x and y. Easing curves come from
 * createInterpolator, which clamps the control points and reuses curves through a shared cache of
 * weak references. The cache is keyed by a hash of the clamped points and accessed under the class
 * lock. The supplied ValueParser reads the values themselves.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class KeyframeParser {
	/**
	 * Created lazily by getInterpolatorCache; the shown code reads and writes entries only through
	 * the class-synchronized get and put helpers.
	 */
	public static InterpolatorCache interpolatorCache;
	public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
	/**
	 * The key order fixes the case numbers below: t is 0 (start frame), s is 1, e is 2, o is 3 and
	 * i is 4 (easing control points), h is 5 (hold), and to is 6 and ti is 7 (path control
	 * points).
	 */
	public static JsonReader.Options NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
	/**
	 * In per-axis easing objects, the x entry is index 0 and the y entry is index 1.
	 */
	public static JsonReader.Options INTERPOLATOR_NAMES = JsonReader.Options.of("x", "y");

	/**
	 * The caller must still check that the returned reference's target has not been garbage
	 * collected.
	 */
	public static WeakReference getCachedInterpolator(int hash) {
		synchronized (KeyframeParser.class) {
			return (WeakReference) getInterpolatorCache().get(hash);
		}
	}

	/**
	 * Easing here is either one pair of points shared by both axes, when o and i are plain points,
	 * or separate x and y curves, when o and i are objects with x and y entries.
	 */
	public static Keyframe parseMultiDimensionalKeyframe(
		KeyframeTimeline composition, JsonReader reader, float scale, ValueParser valueParser) throws EOFException {
		reader.beginObject();
		boolean hold = false;
		PointF cp1 = null;
		PointF cp2 = null;
		PointF xCp1 = null;
		Object startValue = null;
		PointF yCp1 = null;
		PointF xCp2 = null;
		PointF yCp2 = null;
		PointF pathCp1 = null;
		PointF pathCp2 = null;
		float startFrame = 0.0F;
		Object endValue = null;
		while (reader.hasNext()) {
			switch (reader.selectName(NAMES)) {
				case 0:
					startFrame = (float) reader.nextDouble();
					break;
				case 1:
					startValue = valueParser.parse(reader, scale);
					break;
				case 2:
					endValue = valueParser.parse(reader, scale);
					break;
				case 3:
					// In the object form, x and y are each either a single number, which goes to
					// both the x curve and the y curve, or an array. For example, "x": [0.2, 0.5]
					// sets xCp1.x to 0.2 and yCp1.x to 0.5, while "x": [0.2] sets both to 0.2.
					if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
						reader.beginObject();
						float xCp1x = 0.0F;
						float xCp1y = 0.0F;
						float yCp1x = 0.0F;
						float yCp1y = 0.0F;
						while (reader.hasNext()) {
							int index = reader.selectName(INTERPOLATOR_NAMES);
							if (index == 0) {
								if (reader.peek() == JsonReader.Token.NUMBER) {
									yCp1x = (float) reader.nextDouble();
									xCp1x = yCp1x;
								} else {
									reader.beginArray();
									xCp1x = (float) reader.nextDouble();
									if (reader.peek() == JsonReader.Token.NUMBER) {
										yCp1x = (float) reader.nextDouble();
									} else {
										yCp1x = xCp1x;
									}
									reader.endArray();
								}
							} else if (index == 1) {
								if (reader.peek() == JsonReader.Token.NUMBER) {
									yCp1y = (float) reader.nextDouble();
									xCp1y = yCp1y;
								} else {
									reader.beginArray();
									xCp1y = (float) reader.nextDouble();
									if (reader.peek() == JsonReader.Token.NUMBER) {
										yCp1y = (float) reader.nextDouble();
									} else {
										yCp1y = xCp1y;
									}
									reader.endArray();
								}
							} else {
								reader.skipValue();
							}
						}
						xCp1 = new PointF(xCp1x, xCp1y);
						yCp1 = new PointF(yCp1x, yCp1y);
						reader.endObject();
					} else {
						// A plain point gives a single curve that is used for both axes.
						cp1 = PointParser.parse(reader, scale);
					}
					break;
				case 4:
					// The same rules as for o apply here, filling the second control point of each
					// curve.
					if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
						reader.beginObject();
						float xCp2x = 0.0F;
						float xCp2y = 0.0F;
						float yCp2x = 0.0F;
						float yCp2y = 0.0F;
						while (reader.hasNext()) {
							int index = reader.selectName(INTERPOLATOR_NAMES);
							if (index == 0) {
								if (reader.peek() == JsonReader.Token.NUMBER) {
									yCp2x = (float) reader.nextDouble();
									xCp2x = yCp2x;
								} else {
									reader.beginArray();
									xCp2x = (float) reader.nextDouble();
									if (reader.peek() == JsonReader.Token.NUMBER) {
										yCp2x = (float) reader.nextDouble();
									} else {
										yCp2x = xCp2x;
									}
									reader.endArray();
								}
							} else if (index == 1) {
								if (reader.peek() == JsonReader.Token.NUMBER) {
									yCp2y = (float) reader.nextDouble();
									xCp2y = yCp2y;
								} else {
									reader.beginArray();
									xCp2y = (float) reader.nextDouble();
									if (reader.peek() == JsonReader.Token.NUMBER) {
										yCp2y = (float) reader.nextDouble();
									} else {
										yCp2y = xCp2y;
									}
									reader.endArray();
								}
							} else {
								reader.skipValue();
							}
						}
						xCp2 = new PointF(xCp2x, xCp2y);
						yCp2 = new PointF(yCp2x, yCp2y);
						reader.endObject();
					} else {
						cp2 = PointParser.parse(reader, scale);
					}
					break;
				case 5:
					// Only the integer 1 turns hold on; any other number leaves it off.
					hold = reader.nextInt() == 1;
					break;
				case 6:
					pathCp1 = PointParser.parse(reader, scale);
					break;
				case 7:
					pathCp2 = PointParser.parse(reader, scale);
					break;
				default:
					reader.skipValue();
					break;
			}
		}
		reader.endObject();
		Interpolator interpolator;
		Interpolator xInterpolator;
		Interpolator yInterpolator;
		// A hold keyframe ends on its start value and gets the linear interpolator, with no
		// per-axis curves.
		if (hold) {
			interpolator = LINEAR_INTERPOLATOR;
			endValue = startValue;
			xInterpolator = null;
			yInterpolator = null;
		} else if (cp1 != null && cp2 != null) {
			interpolator = createInterpolator(cp1, cp2);
			xInterpolator = null;
			yInterpolator = null;
		} else if (xCp1 != null && yCp1 != null && xCp2 != null && yCp2 != null) {
			xInterpolator = createInterpolator(xCp1, xCp2);
			yInterpolator = createInterpolator(yCp1, yCp2);
			interpolator = null;
		} else {
			interpolator = LINEAR_INTERPOLATOR;
			xInterpolator = null;
			yInterpolator = null;
		}
		Keyframe keyframe;
		// Per-axis curves use the Keyframe constructor that takes two interpolators; otherwise the
		// single interpolator is passed.
		if (xInterpolator != null && yInterpolator != null) {
			keyframe = new Keyframe(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame, null);
		} else {
			keyframe = new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
		}
		keyframe.pathCp1 = pathCp1;
		keyframe.pathCp2 = pathCp2;
		return keyframe;
	}

	/**
	 * Reads a keyframe with one easing curve. Here o and i are read as plain points at scale 1,
	 * while values and path points use the given scale.
	 */
	public static Keyframe parseKeyframe(
		KeyframeTimeline composition, JsonReader reader, float scale, ValueParser valueParser) throws EOFException {
		reader.beginObject();
		PointF cp1 = null;
		Object endValue = null;
		Object startValue = null;
		PointF pathCp1 = null;
		PointF pathCp2 = null;
		float startFrame = 0.0F;
		boolean hold = false;
		PointF cp2 = null;
		while (reader.hasNext()) {
			switch (reader.selectName(NAMES)) {
				case 0:
					startFrame = (float) reader.nextDouble();
					break;
				case 1:
					startValue = valueParser.parse(reader, scale);
					break;
				case 2:
					endValue = valueParser.parse(reader, scale);
					break;
				case 3:
					cp1 = PointParser.parse(reader, 1.0F);
					break;
				case 4:
					cp2 = PointParser.parse(reader, 1.0F);
					break;
				case 5:
					hold = reader.nextInt() == 1;
					break;
				case 6:
					pathCp1 = PointParser.parse(reader, scale);
					break;
				case 7:
					pathCp2 = PointParser.parse(reader, scale);
					break;
				default:
					reader.skipValue();
					break;
			}
		}
		reader.endObject();
		Interpolator interpolator;
		if (hold) {
			interpolator = LINEAR_INTERPOLATOR;
			endValue = startValue;
		} else {
			// A curve needs both control points; with one or none, the keyframe eases linearly.
			interpolator = cp1 != null && cp2 != null ? createInterpolator(cp1, cp2) : LINEAR_INTERPOLATOR;
		}
		Keyframe keyframe = new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
		keyframe.pathCp1 = pathCp1;
		keyframe.pathCp2 = pathCp2;
		return keyframe;
	}

	/**
	 * Stores a weak reference, so the cache alone does not keep an interpolator alive.
	 */
	public static void cacheInterpolator(int hash, WeakReference reference) {
		synchronized (KeyframeParser.class) {
			getInterpolatorCache().put(hash, reference);
		}
	}

	/**
	 * A non-animated property is read as a bare value, and multiDimensional only matters when
	 * animated is true.
	 */
	public static Keyframe parse(
		JsonReader reader, KeyframeTimeline composition, float scale, ValueParser valueParser,
		boolean animated, boolean multiDimensional) throws EOFException {
		if (animated && multiDimensional) {
			return parseMultiDimensionalKeyframe(composition, reader, scale, valueParser);
		}
		if (animated) {
			return parseKeyframe(composition, reader, scale, valueParser);
		}
		return parseStaticValue(reader, scale, valueParser);
	}

	/**
	 * Used for non-animated properties, where the reader is positioned at the value itself rather
	 * than at a keyframe object.
	 */
	public static Keyframe parseStaticValue(JsonReader reader, float scale, ValueParser valueParser) throws EOFException {
		Object value = valueParser.parse(reader, scale);
		return new Keyframe(value);
	}

	/**
	 * Lazy creation has no lock of its own; the shown callers reach it only while holding the
	 * class lock.
	 */
	public static InterpolatorCache getInterpolatorCache() {
		if (interpolatorCache == null) {
			interpolatorCache = new InterpolatorCache();
		}
		return interpolatorCache;
	}

	/**
	 * Clamps the control points in place, which changes the caller's PointF objects: x to [-1, 1]
	 * and y to [-100, 100]. For example, a point (1.5, 0.2) becomes (1, 0.2).
	 */
	public static Interpolator createInterpolator(PointF cp1, PointF cp2) {
		cp1.x = MiscUtils.clamp(cp1.x, -1.0F, 1.0F);
		cp1.y = MiscUtils.clamp(cp1.y, -100.0F, 100.0F);
		cp2.x = MiscUtils.clamp(cp2.x, -1.0F, 1.0F);
		cp2.y = MiscUtils.clamp(cp2.y, -100.0F, 100.0F);
		// The hash is taken after clamping, so inputs that clamp to the same four values share one
		// cached curve.
		int hash = PathUtils.hashOf(cp1.x, cp1.y, cp2.x, cp2.y);
		boolean cacheDisabled = TraceLogger.isInterpolatorCacheDisabled();
		Interpolator interpolator = null;
		Reference reference;
		if (cacheDisabled) {
			reference = null;
		} else {
			reference = getCachedInterpolator(hash);
		}
		if (reference != null) {
			interpolator = (Interpolator) reference.get();
		}
		// A cached entry counts only while its target has not been collected; otherwise a new
		// curve is built and cached.
		if (reference != null && interpolator != null) {
			return interpolator;
		}
		Interpolator created;
		try {
			created = PathInterpolatorFactory.create(cp1.x, cp1.y, cp2.x, cp2.y);
		} catch (IllegalArgumentException e) {
			// On the loop-back error, creation is retried with cp1.x at most 1 and cp2.x at least
			// 0, so a cp2.x of -0.2 becomes 0. Any other argument error falls back to a new linear
			// interpolator.
			if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
				created = PathInterpolatorFactory.create(Math.min(cp1.x, 1.0F), cp1.y, Math.max(cp2.x, 0.0F), cp2.y);
			} else {
				created = new LinearInterpolator();
			}
		}
		if (!TraceLogger.isInterpolatorCacheDisabled()) {
			try {
				cacheInterpolator(hash, new WeakReference<>(created));
			} catch (ArrayIndexOutOfBoundsException e) {
				// caching is best-effort; the interpolator is still returned
			}
		}
		return created;
	}
}
