/*
 * Holds per-request image loading settings as a fluent builder. Each setter stores its value and
 * ORs a bit into fields, so that apply can copy only the settings another instance set explicitly.
 * Every mutator first checks autoLock: if it is on, the change is redone on a clone that is
 * returned. Otherwise the object changes in place and selfOrThrowIfLocked throws once lock has
 * been called. Transformations are kept per resource class in a map, and equals and hashCode
 * compare the settings but not the bits or lock flags.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.Map;

/**
 * A collection of optional configurations to be used with a given request.
 */
public abstract class RequestOptions implements Cloneable {

    // Bits of {@link #fields} that record which options were set explicitly.
    private static final int SIZE_MULTIPLIER = 0x2;
    private static final int DISK_CACHE_STRATEGY = 0x4;
    private static final int PRIORITY = 0x8;
    private static final int ERROR_PLACEHOLDER = 0x10;
    private static final int ERROR_ID = 0x20;
    private static final int PLACEHOLDER = 0x40;
    private static final int PLACEHOLDER_ID = 0x80;
    private static final int IS_CACHEABLE = 0x100;
    private static final int OVERRIDE = 0x200;
    private static final int SIGNATURE = 0x400;
    private static final int TRANSFORMATION = 0x800;
    private static final int RESOURCE_CLASS = 0x1000;
    private static final int FALLBACK = 0x2000;
    private static final int FALLBACK_ID = 0x4000;
    private static final int THEME = 0x8000;
    private static final int TRANSFORMATION_ALLOWED = 0x10000;
    private static final int TRANSFORMATION_REQUIRED = 0x20000;
    private static final int USE_ANIMATION_POOL = 0x40000;
    private static final int ONLY_RETRIEVE_FROM_CACHE = 0x80000;
    private static final int USE_UNLIMITED_SOURCE_GENERATORS_POOL = 0x100000;

    public Resources.Theme theme;
    /**
     * Set by lock and lockAuto; once true, every in-place mutator ends by throwing from
     * selfOrThrowIfLocked.
     */
    public boolean locked;
    /**
     * When true, each mutator repeats its change on a clone and returns that clone. clone resets
     * locked and autoLock, so the copy takes the in-place path and this object stays unchanged.
     */
    public boolean autoLock;

    /**
     * apply reads the other object's bits to decide what to copy. Paired setters such as
     * placeholder(int) also switch off the bit of the other member of the pair.
     */
    public int fields;
    public float sizeMultiplier = 1.0f;
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    public Priority priority = Priority.NORMAL;
    public Drawable errorPlaceholder;
    public int errorId;
    public Drawable placeholder;
    public int placeholderId;
    /**
     * Set to false by addTransformation. transformWithStrategy sets it back to true, and so does
     * apply when transformations end up disallowed.
     */
    public boolean isDefaultTransformationsEnabled = true;
    public boolean isTransformationAllowed = true;
    public boolean isTransformationRequired;
    public boolean isMemoryCacheable = true;
    /**
     * -1 for both sizes means no override until override is called.
     */
    public int overrideHeight = -1;
    public int overrideWidth = -1;
    public Charsets signature = DefaultTransformations.obtain();
    public boolean useAnimation;
    public Options options = new Options();
    /**
     * Keyed by resource class. applyTransformation puts one entry each for Bitmap, Drawable,
     * BitmapDrawable and GifDrawable, and a later put for the same class replaces the earlier
     * entry.
     */
    public Map transformations = new CachedHashMap();
    public Class resourceClass = Object.class;
    public boolean useUnlimitedPool;
    public Drawable fallbackDrawable;
    public int fallbackId;
    public boolean onlyRetrieveFromCache;

    /**
     * Sets the given {@link Option} to the given value on this request.
     *
     * @param option The {@link Option}.
     * @param subtype The value.
     */
    public RequestOptions set(Option option, Object subtype) {

        // With autoLock on, the change is made on a clone and the clone is returned, so callers
        // must keep the return value; every mutator below opens with the same check.
        if (autoLock) {
            return clone().set(option, subtype);
        }

        ArrayUtils.checkNotNull(option);
        ArrayUtils.checkNotNull(subtype);
        options.set(option, subtype);
        // Returns this, or throws IllegalStateException if lock was called without autoLock; the
        // check comes after the change above.
        return selfOrThrowIfLocked();
    }

    /**
     * Removes the given {@link Option} from the {@link Options} set on this object.
     *
     * @param option The {@link Option} that should be removed.
     */
    public RequestOptions remove(Option option) {
        if (autoLock) {
            return clone().remove(option);
        }
        options.remove(option);
        return selfOrThrowIfLocked();
    }

    /**
     * Sets the disk cache strategy.
     *
     * @param strategy The cache strategy to use.
     */
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        if (autoLock) {
            return clone().diskCacheStrategy(strategy);
        }
        diskCacheStrategy = (DiskCacheStrategy) ArrayUtils.checkNotNull(strategy);
        fields |= DISK_CACHE_STRATEGY;
        return selfOrThrowIfLocked();
    }

    /**
     * Sets the priority of the request.
     *
     * @param priority The priority to use.
     */
    public RequestOptions priority(Priority priority) {
        if (autoLock) {
            return clone().priority(priority);
        }
        this.priority = (Priority) ArrayUtils.checkNotNull(priority);
        fields |= PRIORITY;
        return selfOrThrowIfLocked();
    }

    /**
     * Sets the signature that is mixed into the cache keys of this request.
     *
     * @param signature The {@link Charsets} instance.
     */
    public RequestOptions signature(Charsets signature) {
        if (autoLock) {
            return clone().signature(signature);
        }
        this.signature = (Charsets) ArrayUtils.checkNotNull(signature);
        fields |= SIGNATURE;
        return selfOrThrowIfLocked();
    }

    /**
     * Sets the theme for the request, or removes it when {@code null} is passed.
     */
    public RequestOptions setTheme(Resources.Theme theme) {
        if (autoLock) {
            return clone().setTheme(theme);
        }
        this.theme = theme;
        // The theme is kept both in the field and in options under ThemeOptions.THEME, and the
        // THEME bit follows it. set and remove check autoLock again, which is false on this path,
        // and then do the lock check.
        if (theme != null) {
            fields |= THEME;
            return set(ThemeOptions.THEME, theme);
        } else {
            fields &= ~THEME;
            return remove(ThemeOptions.THEME);
        }
    }

    /**
     * Copies every option that is set on defaultOptions onto this object.
     *
     * @param defaultOptions The {@link RequestOptions} to copy from.
     */
    public RequestOptions apply(RequestOptions defaultOptions) {
        // Copies in the order shown. If both bits of a drawable/ID pair are set on defaultOptions,
        // the ID branch runs second and wins.
        if (autoLock) {
            return clone().apply(defaultOptions);
        }
        if (isSet(defaultOptions.fields, SIZE_MULTIPLIER)) {
            sizeMultiplier = defaultOptions.sizeMultiplier;
        }
        if (isSet(defaultOptions.fields, USE_ANIMATION_POOL)) {
            useAnimation = defaultOptions.useAnimation;
        }
        if (isSet(defaultOptions.fields, USE_UNLIMITED_SOURCE_GENERATORS_POOL)) {
            useUnlimitedPool = defaultOptions.useUnlimitedPool;
        }
        if (isSet(defaultOptions.fields, DISK_CACHE_STRATEGY)) {
            diskCacheStrategy = defaultOptions.diskCacheStrategy;
        }
        if (isSet(defaultOptions.fields, PRIORITY)) {
            priority = defaultOptions.priority;
        }
        // Taking one member of a pair clears the other here. For example, if this object has
        // errorId set and defaultOptions has errorPlaceholder, errorId becomes 0 and ERROR_ID is
        // cleared, and the final OR leaves only ERROR_PLACEHOLDER.
        if (isSet(defaultOptions.fields, ERROR_PLACEHOLDER)) {
            errorPlaceholder = defaultOptions.errorPlaceholder;
            errorId = 0;
            fields &= ~ERROR_ID;
        }
        if (isSet(defaultOptions.fields, ERROR_ID)) {
            errorId = defaultOptions.errorId;
            errorPlaceholder = null;
            fields &= ~ERROR_PLACEHOLDER;
        }
        if (isSet(defaultOptions.fields, PLACEHOLDER)) {
            placeholder = defaultOptions.placeholder;
            placeholderId = 0;
            fields &= ~PLACEHOLDER_ID;
        }
        if (isSet(defaultOptions.fields, PLACEHOLDER_ID)) {
            placeholderId = defaultOptions.placeholderId;
            placeholder = null;
            fields &= ~PLACEHOLDER;
        }
        if (isSet(defaultOptions.fields, IS_CACHEABLE)) {
            isMemoryCacheable = defaultOptions.isMemoryCacheable;
        }
        // Width and height are copied together under the single OVERRIDE bit.
        if (isSet(defaultOptions.fields, OVERRIDE)) {
            overrideWidth = defaultOptions.overrideWidth;
            overrideHeight = defaultOptions.overrideHeight;
        }
        if (isSet(defaultOptions.fields, SIGNATURE)) {
            signature = defaultOptions.signature;
        }
        if (isSet(defaultOptions.fields, RESOURCE_CLASS)) {
            resourceClass = defaultOptions.resourceClass;
        }
        if (isSet(defaultOptions.fields, FALLBACK)) {
            fallbackDrawable = defaultOptions.fallbackDrawable;
            fallbackId = 0;
            fields &= ~FALLBACK_ID;
        }
        if (isSet(defaultOptions.fields, FALLBACK_ID)) {
            fallbackId = defaultOptions.fallbackId;
            fallbackDrawable = null;
            fields &= ~FALLBACK;
        }
        if (isSet(defaultOptions.fields, THEME)) {
            theme = defaultOptions.theme;
        }
        if (isSet(defaultOptions.fields, TRANSFORMATION_ALLOWED)) {
            isTransformationAllowed = defaultOptions.isTransformationAllowed;
        }
        if (isSet(defaultOptions.fields, TRANSFORMATION_REQUIRED)) {
            isTransformationRequired = defaultOptions.isTransformationRequired;
        }
        // putAll merges the maps: an entry from defaultOptions replaces this object's entry for
        // the same class, and entries for other classes stay.
        if (isSet(defaultOptions.fields, TRANSFORMATION)) {
            transformations.putAll(defaultOptions.transformations);
            isDefaultTransformationsEnabled = defaultOptions.isDefaultTransformationsEnabled;
        }
        if (isSet(defaultOptions.fields, ONLY_RETRIEVE_FROM_CACHE)) {
            onlyRetrieveFromCache = defaultOptions.onlyRetrieveFromCache;
        }
        // Runs after all copying, so a false isTransformationAllowed, whether it was already here
        // or was copied from defaultOptions, drops every transformation and the required flag.
        if (!isTransformationAllowed) {
            transformations.clear();
            fields &= ~TRANSFORMATION;
            isTransformationRequired = false;
            fields &= ~TRANSFORMATION_REQUIRED;
            isDefaultTransformationsEnabled = true;
        }
        // All of defaultOptions' bits are ORed in after the clearing above, so a bit cleared there
        // stays clear only when defaultOptions lacks it too.
        fields |= defaultOptions.fields;
        // Options are copied whatever the bits say; no bit tracks them.
        options.putAll(defaultOptions.options);
        return selfOrThrowIfLocked();
    }

    /**
     * Optional scaling corresponding to {@link DownsampleStrategy#CENTER_INSIDE}.
     */
    public RequestOptions centerInside() {
        // Optional means the transformation is registered with isRequired false, and
        // transformWithStrategy turns default transformations back on afterwards.
        return optionalTransform(
                DownsampleStrategy.CENTER_INSIDE,
                new CenterInside());
    }

    /**
     * Sets a placeholder drawable resource to show while the request is loading.
     *
     * @param resourceId ID of a drawable resource to load.
     */
    public RequestOptions placeholder(int resourceId) {
        if (autoLock) {
            return clone().placeholder(resourceId);
        }

        // A placeholder ID and a placeholder drawable exclude each other: setting the ID nulls the
        // drawable and clears its bit.
        this.placeholderId = resourceId;
        fields |= PLACEHOLDER_ID;

        placeholder = null;
        fields &= ~PLACEHOLDER;
        return selfOrThrowIfLocked();
    }

    /**
     * Sets a drawable resource to show if the request fails.
     *
     * @param resourceId ID of a drawable resource to load.
     */
    public RequestOptions error(int resourceId) {
        if (autoLock) {
            return clone().error(resourceId);
        }

        errorId = resourceId;
        fields |= ERROR_ID;

        errorPlaceholder = null;
        // Remove the old error drawable if it is set.
        fields &= ~ERROR_PLACEHOLDER;
        return selfOrThrowIfLocked();
    }

    /**
     * Applies a multiplier to the target size of the request.
     *
     * @param sizeMultiplier The multiplier to apply, between 0 and 1.
     */
    public RequestOptions sizeMultiplier(float sizeMultiplier) {
        if (autoLock) {
            return clone().sizeMultiplier(sizeMultiplier);
        }

        // Both ends are inclusive, so 0 and 1 pass and 1.5 throws. With autoLock on, the check
        // runs on the clone, so a bad value leaves this object unchanged.
        if (sizeMultiplier < 0 || sizeMultiplier > 1) {
            throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
        }
        this.sizeMultiplier = sizeMultiplier;
        fields |= SIZE_MULTIPLIER;
        return selfOrThrowIfLocked();
    }

    /**
     * Sets an absolute width and height in pixels to be used to load the resource.
     *
     * @param width The width in pixels to use to load the resource.
     * @param height The height in pixels to use to load the resource.
     */
    public RequestOptions override(int width, int height) {
        if (autoLock) {
            return clone().override(width, height);
        }

        // No range check is done here; isValidOverride is where the stored pair is tested.
        this.overrideWidth = width;
        this.overrideHeight = height;
        fields |= OVERRIDE;
        return selfOrThrowIfLocked();
    }

    /**
     * Sets the class of the resource to load.
     */
    public RequestOptions resourceClass(Class resourceClass) {
        if (autoLock) {
            return clone().resourceClass(resourceClass);
        }

        this.resourceClass = (Class) ArrayUtils.checkNotNull(resourceClass);
        fields |= RESOURCE_CLASS;
        return selfOrThrowIfLocked();
    }

    /**
     * Optional scaling corresponding to {@link DownsampleStrategy#FIT_CENTER}.
     */
    public RequestOptions optionalFitCenter() {
        return optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
    }

    /**
     * Crops the image to a circle.
     */
    public RequestOptions circleCrop() {
        // Required transform: sets CENTER_INSIDE as the downsample option, then registers
        // CircleCrop for all four resource classes.
        return transformWithDownsample(DownsampleStrategy.CENTER_INSIDE, new CircleCrop());
    }

    /**
     * Optional center crop, downsampled with {@link DownsampleStrategy#CENTER_OUTSIDE}.
     */
    public RequestOptions optionalCenterCrop() {
        // Goes straight to downsampleAndTransform rather than through transformWithStrategy, so
        // isDefaultTransformationsEnabled stays false after this call, unlike optionalFitCenter.
        return downsampleAndTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCropTransformation());
    }

    /**
     * Applies the given transformation as a required one.
     */
    public RequestOptions transform(Transformation transformation) {
        return applyTransformation(transformation, true /*isRequired*/);
    }

    public RequestOptions useUnlimitedPool(boolean useUnlimitedPool) {
        if (autoLock) {
            return clone().useUnlimitedPool(useUnlimitedPool);
        }
        this.useUnlimitedPool = useUnlimitedPool;
        fields |= USE_UNLIMITED_SOURCE_GENERATORS_POOL;
        return selfOrThrowIfLocked();
    }

    /**
     * Sets whether the memory cache is skipped for this request.
     *
     * @param DiskCacheStrategy True to skip the memory cache.
     */
    public RequestOptions skipMemoryCache(boolean DiskCacheStrategy) {
        if (autoLock) {
            return clone().skipMemoryCache(DiskCacheStrategy);
        }
        // Stores the negation, so skipMemoryCache(true) leaves isMemoryCacheable false; the
        // IS_CACHEABLE bit is set either way.
        this.isMemoryCacheable = !DiskCacheStrategy;
        fields |= IS_CACHEABLE;
        return selfOrThrowIfLocked();
    }

    /**
     * Locks these options against any further change.
     */
    public RequestOptions lock() {
        // Does no autoLock or lock check and can be called repeatedly. After it, every mutator
        // either throws or, with autoLock on, works on a clone.
        locked = true;
        return self();
    } // lock

    public final DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    } // getDiskCacheStrategy

    /**
     * Sets the downsample strategy used while decoding.
     *
     * @param strategy The strategy to use.
     */
    public RequestOptions downsample(DownsampleStrategy strategy) {
        // Stored as an entry in options under DownsampleStrategy.OPTION rather than as a field. It
        // therefore has no bit, and apply copies it along with the rest of options.
        return set(DownsampleStrategy.OPTION, ArrayUtils.checkNotNull(strategy));
    } // downsample

    public final Priority getPriority() {
        return priority;
    } // getPriority

    /**
     * Returns whether a priority was set explicitly.
     */
    public final boolean hasPriority() {
        return hasFlag(PRIORITY);
    } // hasPriority

    /**
     * Returns whether any transformation was set explicitly.
     */
    public final boolean isTransformationSet() {
        return hasFlag(TRANSFORMATION);
    }

    /**
     * Returns the signature.
     *
     * @return The signature.
     */
    public final Charsets getSignature() {
        return signature;
    } // getSignature

    public final Drawable getPlaceholderDrawable() {
        return placeholder;
    } // getPlaceholderDrawable

    /**
     * Returns the ID of the placeholder drawable.
     */
    public final int getPlaceholderId() {
        return placeholderId;
    } // getPlaceholderId

    public final Drawable getErrorPlaceholder() {
        return errorPlaceholder;
    } // getErrorPlaceholder

    /**
     * Returns the ID of the drawable to display if a load fails.
     */
    public final int getErrorId() {
        return errorId;
    } // getErrorId

    public final Drawable getFallbackDrawable() {
        return fallbackDrawable;
    }

    public final int getFallbackId() {
        return fallbackId;
    }

    /**
     * Returns the overriding width, or -1 if no override width has been set.
     *
     * @see #override(int, int)
     */
    public final int getOverrideWidth() {
        return overrideWidth;
    }

    /**
     * Returns the overriding height, or -1 if no override height has been set.
     *
     * @see #override(int, int)
     */
    public final int getOverrideHeight() {
        return overrideHeight;
    }

    /**
     * Returns whether the override width and height form valid dimensions.
     */
    public final boolean isValidOverride() {
        return ObjectUtils.isValidDimensions(overrideWidth, overrideHeight);
    }

    public final boolean isMemoryCacheable() {
        return isMemoryCacheable;
    }

    /**
     * Returns the theme, or null if none has been set.
     */
    public final Resources.Theme getTheme() {
        return theme;
    }

    public final boolean isTransformationAllowed() {
        return isTransformationAllowed;
    }

    public final boolean isTransformationRequired() {
        return isTransformationRequired;
    }

    public final float getSizeMultiplier() {
        return sizeMultiplier;
    }

    public final boolean isOnlyRetrieveFromCache() {
        return onlyRetrieveFromCache;
    }

    public final boolean isUseAnimation() {
        return useAnimation;
    }

    public final boolean isUnlimitedPool() {
        return useUnlimitedPool;
    }

    public final Options getOptions() {
        return options;
    }


    public final Class getResourceClass() {
        return resourceClass;
    }

    public final Map getTransformations() {
        return transformations;
    }

    public final boolean isAutoLock() {
        return autoLock;
    }

    public boolean isDefaultTransformationsEnabled() {
        return isDefaultTransformationsEnabled;
    }

    /**
     * Locks these options; later changes are made on clones instead.
     */
    public RequestOptions lockAuto() {
        // Only a plain lock is refused. Calling this again on an auto-locked object passes,
        // because autoLock is already true.
        if (locked && !autoLock) {
            throw new IllegalStateException(
                    "You cannot auto lock an already locked options object"
                            + ", try clone() first");
        }
        autoLock = true;
        return lock();
    }

    /**
     * Tests the mask against fields; with several constants ORed together, it is true if any one
     * of them is set.
     */
    public final boolean hasFlag(int propertystube) {
        return isSet(fields, propertystube);
    }

    @Override
    public RequestOptions clone() {
        try {
            // super.clone copies fields shallowly, so options and transformations get fresh
            // containers holding the same entries. Drawables, theme and signature stay shared with
            // the original.
            RequestOptions requestOptions = (RequestOptions) super.clone();
            requestOptions.options = new Options();
            requestOptions.options.putAll(options);
            requestOptions.transformations = new CachedHashMap();
            requestOptions.transformations.putAll(transformations);
            // A clone starts unlocked and without autoLock; the autoLock path in every mutator
            // relies on this to change the copy in place instead of recursing.
            requestOptions.locked = false;
            requestOptions.autoLock = false;
            return requestOptions;
        } catch (CloneNotSupportedException e) {
            // Object.clone throws this only for classes that do not implement Cloneable, and this
            // class does.
            throw new RuntimeException(e);
        }
    }

    public final RequestOptions transformWithStrategy(
            DownsampleStrategy strategy,
            Transformation transformation,
            boolean isTransformationRequired) {
        // The required path goes through transform and the optional path through
        // applyTransformation with isRequired false; both set the downsample option first.
        RequestOptions result = isTransformationRequired
                ? transformWithDownsample(strategy, transformation)
                : downsampleAndTransform(strategy, transformation);
        // Set after addTransformation has cleared it, and set on result, which is a clone when
        // autoLock is on.
        result.isDefaultTransformationsEnabled = true;
        return result;
    }

    public final RequestOptions transformWithDownsample(DownsampleStrategy strategy,
                                                        Transformation transformation) {
        if (autoLock) {
            return clone().transformWithDownsample(strategy, transformation);
        }

        // Both calls check autoLock again, which is false on this path, so they act on this same
        // object.
        downsample(strategy);
        return transform(transformation);
    }

    public final RequestOptions optionalTransform(DownsampleStrategy strategy,
                                                  Transformation transformation) {
        return transformWithStrategy(strategy, transformation, /*isTransformationRequired=*/ false);
    }

    public final RequestOptions downsampleAndTransform(DownsampleStrategy strategy,
                                                       Transformation transformation) {
        if (autoLock) {
            return clone().downsampleAndTransform(strategy, transformation);
        }
        downsample(strategy);
        // Same steps as transformWithDownsample, but the transformation is registered as optional.
        return applyTransformation(transformation, /*isRequired=*/ false);
    }

    public RequestOptions applyTransformation(Transformation transformation,
                                              boolean isRequired) {
        if (autoLock) {
            return clone().applyTransformation(transformation, isRequired);
        }

        // One transformation is registered for four resource classes: as given for Bitmap, wrapped
        // in DrawableTransformation for Drawable, in its asBitmapDrawable form for BitmapDrawable,
        // and wrapped in GifDrawableTransformation for GifDrawable.
        DrawableTransformation drawableTransformation =
                new DrawableTransformation(transformation, isRequired);
        addTransformation(Bitmap.class, transformation, isRequired);
        addTransformation(Drawable.class, drawableTransformation, isRequired);
        addTransformation(
                BitmapDrawable.class,
                drawableTransformation.asBitmapDrawable(),
                isRequired);
        addTransformation(GifDrawable.class, new GifDrawableTransformation(transformation),
                isRequired);
        return selfOrThrowIfLocked();
    }

    public RequestOptions addTransformation(Class type, Transformation transformation,
                                            boolean isRequired) {
        if (autoLock) {
            return clone().addTransformation(type, transformation, isRequired);
        }

        ArrayUtils.checkNotNull(type);
        ArrayUtils.checkNotNull(transformation);
        transformations.put(type, transformation);
        // The bits are built from the value before this call. Starting from fields 0, an optional
        // call gives 0x10800 and a required one gives 0x30800.
        int previousFields = fields;
        isTransformationAllowed = true;
        fields = TRANSFORMATION_ALLOWED | TRANSFORMATION | previousFields;
        isDefaultTransformationsEnabled = false;
        // An optional call never clears isTransformationRequired, so after any required
        // transformation the flag stays true unless apply overwrites it.
        if (isRequired) {
            fields = previousFields | TRANSFORMATION_REQUIRED | TRANSFORMATION_ALLOWED | TRANSFORMATION;
            isTransformationRequired = true;
        }
        return selfOrThrowIfLocked();
    }

    public final RequestOptions selfOrThrowIfLocked() {
        if (locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
        return self();
    }

    public final RequestOptions self() {
        return this;
    }

    /**
     * Returns true if any bit of prev is set in fields.
     */
    public static boolean isSet(int fields, int prev) {
        // Example: with fields 0x48 (PRIORITY and PLACEHOLDER), isSet(fields, 0x8) is true and
        // isSet(fields, 0x80) is false.
        return (fields & prev) != 0;
    }

    @Override
    public boolean equals(Object o) {
        // Accepts any RequestOptions subclass; isEqualTo decides equality.
        if (o instanceof RequestOptions) {
            return isEqualTo((RequestOptions) o);
        }
        return false;
    }

    public final boolean isEqualTo(RequestOptions other) {
        // Compares settings only. fields, locked, autoLock, useUnlimitedPool and
        // isDefaultTransformationsEnabled are left out, so a locked copy equals its unlocked
        // source. Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        return Float.compare(other.sizeMultiplier, sizeMultiplier) == 0
                && errorId == other.errorId
                && ObjectUtils.bothNullOrEqual(errorPlaceholder, other.errorPlaceholder)
                && placeholderId == other.placeholderId
                && ObjectUtils.bothNullOrEqual(placeholder, other.placeholder)
                && fallbackId == other.fallbackId
                && ObjectUtils.bothNullOrEqual(fallbackDrawable, other.fallbackDrawable)
                && isMemoryCacheable == other.isMemoryCacheable
                && overrideHeight == other.overrideHeight
                && overrideWidth == other.overrideWidth
                && isTransformationRequired == other.isTransformationRequired
                && isTransformationAllowed == other.isTransformationAllowed
                && useAnimation == other.useAnimation
                && onlyRetrieveFromCache == other.onlyRetrieveFromCache
                && diskCacheStrategy.equals(other.diskCacheStrategy)
                && priority == other.priority
                && options.equals(other.options)
                && transformations.equals(other.transformations)
                && resourceClass.equals(other.resourceClass)
                && ObjectUtils.bothNullOrEqual(signature, other.signature)
                && ObjectUtils.bothNullOrEqual(theme, other.theme);
    }

    @Override
    public int hashCode() {
        // Folds in the same 21 values that isEqualTo compares, in the same order, with each step
        // taking the running result.
        int result = ObjectUtils.hashFloat(sizeMultiplier);
        result = ObjectUtils.hashInt(errorId, result);
        result = ObjectUtils.hashObject(errorPlaceholder, result);
        result = ObjectUtils.hashInt(placeholderId, result);
        result = ObjectUtils.hashObject(placeholder, result);
        result = ObjectUtils.hashInt(fallbackId, result);
        result = ObjectUtils.hashObject(fallbackDrawable, result);
        result = ObjectUtils.hashBoolean(isMemoryCacheable, result);
        result = ObjectUtils.hashInt(overrideHeight, result);
        result = ObjectUtils.hashInt(overrideWidth, result);
        result = ObjectUtils.hashBoolean(isTransformationRequired, result);
        result = ObjectUtils.hashBoolean(isTransformationAllowed, result);
        result = ObjectUtils.hashBoolean(useAnimation, result);
        result = ObjectUtils.hashBoolean(onlyRetrieveFromCache, result);
        result = ObjectUtils.hashObject(diskCacheStrategy, result);
        result = ObjectUtils.hashObject(priority, result);
        result = ObjectUtils.hashObject(options, result);
        result = ObjectUtils.hashObject(transformations, result);
        result = ObjectUtils.hashObject(resourceClass, result);
        result = ObjectUtils.hashObject(signature, result);
        result = ObjectUtils.hashObject(theme, result);
        return result;
    }
}
