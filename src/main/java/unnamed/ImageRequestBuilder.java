/*
 * Fluent builder that gathers a model, transcode class, options, listeners and optional thumbnail
 * and error builders, then turns them into a tree of image load requests attached to a target. The
 * load methods record the model, and the into methods pick the target and options.
 * intoTargetPreset either restarts an equivalent request already on that target or replaces it.
 * buildRequest, buildRequestRecursive and buildSingleRequest nest error and thumbnail coordinators
 * around SingleRequest leaves, all sharing one lock object. With auto-clone enabled, mutators work
 * on a clone, so callers must keep the returned builder.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.ErrorRequestCoordinator;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;
import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.ThumbnailRequestCoordinator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public class ImageRequestBuilder extends RequestOptions implements Cloneable {
   /**
    * Shared preset: default disk cache strategy, low priority and memory cache skipped, applied in
    * that order through the fluent calls.
    */
   public static final ImageOptions DEFAULT_OPTIONS = (ImageOptions) ((ImageOptions) ((ImageOptions) (new ImageOptions()).diskCacheStrategy(DiskCacheStrategy.DEFAULT)).priority(Priority.LOW)).skipMemoryCache(true);
   public final Context context;
   public final Class<?> transcodeClass;
   public final RequestManager requestManager;
   /**
    * The Glide context serves both as the factory for ImageView targets and as the source of the
    * engine handed to each SingleRequest.
    */
   public final GlideContext imageViewTargetFactory;
   public final Glide glide;
   public Object model;
   /**
    * Kept apart from model so that loading null still counts as a load; intoTargetPreset rejects a
    * builder where this is false.
    */
   public boolean isModelSet;
   public List requestListeners;
   public ImageRequestBuilder thumbnailBuilder;
   /**
    * Used only when thumbnailBuilder is null: the thumbnail request then reuses the main options
    * scaled by this factor.
    */
   public Float thumbSizeMultiplier;
   public ImageRequestBuilder errorBuilder;
   public TransitionOptions transitionOptions;
   /**
    * When true on a thumbnail builder, buildRequestRecursive replaces that builder's transition
    * options with the parent's.
    */
   public boolean transitionSet = true;
   /**
    * Set only while this builder's thumbnail is being built, so a thumbnail chain that leads back
    * here throws instead of recursing without end.
    */
   public boolean isThumbnailBuilding;

   /**
    * Defaults come from the request manager: transition options first, then default listeners,
    * then default options applied last, so values callers set afterwards layer on top.
    */
   public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
      this.glide = glide;
      this.requestManager = requestManager;
      this.transcodeClass = transcodeClass;
      this.context = context;
      this.transitionOptions = requestManager.getDefaultTransitionOptions(transcodeClass);
      this.imageViewTargetFactory = glide.getGlideContext();
      this.addListeners(requestManager.getDefaultRequestListeners());
      this.apply(requestManager.getDefaultRequestOptions());
   }

   /**
    * Sets the context's theme and a signature from ThemeUtils.obtain(context) on the given
    * builder, returning what those calls yield rather than this.
    */
   public final ImageRequestBuilder applyTheme(ImageRequestBuilder builder) {
      return (ImageRequestBuilder) ((ImageRequestBuilder) builder.theme(this.context.getTheme())).signature(ThemeUtils.obtain(this.context));
   }

   @Override
   public ImageRequestBuilder apply(RequestOptions requestOptions) {
      ArrayUtils.requireNonNull(requestOptions);
      return (ImageRequestBuilder) super.apply(requestOptions);
   }

   /**
    * With auto-clone on, the listener goes onto a clone and the clone is returned, leaving this
    * builder untouched. A null listener is ignored, and the list is created on first use.
    */
   public ImageRequestBuilder addListener(RequestListener requestListener) {
      if (this.isAutoCloneEnabled()) {
         return this.clone().addListener(requestListener);
      } else {
         if (requestListener != null) {
            if (this.requestListeners == null) {
               this.requestListeners = new ArrayList<>();
            }

            this.requestListeners.add(requestListener);
         }

         return (ImageRequestBuilder) this.selfOrThrowIfLocked();
      }
   }

   /**
    * super.clone gives a shallow copy, so transition options, the listener list and the thumbnail
    * and error builders are copied again; otherwise changing the clone's nested builders or
    * listener list would change the original's. The listener objects themselves stay shared.
    */
   @Override
   public ImageRequestBuilder clone() {
      ImageRequestBuilder result = (ImageRequestBuilder) super.clone();
      result.transitionOptions = result.transitionOptions.clone();
      if (result.requestListeners != null) {
         result.requestListeners = new ArrayList<>(result.requestListeners);
      }

      ImageRequestBuilder thumbnail = result.thumbnailBuilder;
      if (thumbnail != null) {
         result.thumbnailBuilder = thumbnail.clone();
      }

      ImageRequestBuilder error = result.errorBuilder;
      if (error != null) {
         result.errorBuilder = error.clone();
      }

      return result;
   }

   public ImageRequestBuilder loadString(String string) {
      return this.setModel(string);
   }

   /**
    * Only URIs with the android.resource scheme get the theme applied; null or other URIs keep the
    * builder as set.
    */
   public ImageRequestBuilder loadUri(Uri uri) {
      return this.applyThemeIfResource(uri, this.setModel(uri));
   }

   public ImageRequestBuilder loadObject(Object objectId) {
      return this.setModel(objectId);
   }

   /**
    * Unlike loadUri, resource ids always get the theme and signature from applyTheme.
    */
   public ImageRequestBuilder loadResourceId(Integer resourceId) {
      return this.applyTheme(this.setModel(resourceId));
   }

   public final ImageRequestBuilder setModel(Object model) {
      if (this.isAutoCloneEnabled()) {
         return this.clone().setModel(model);
      } else {
         this.model = model;
         this.isModelSet = true;
         return (ImageRequestBuilder) this.selfOrThrowIfLocked();
      }
   }

   /**
    * Must run on the main thread. The scale type picks a default transformation only when none is
    * set and transformations are allowed. That change goes on a clone, so this builder's own
    * options stay as they were. Other scale types use the options unchanged.
    */
   public ImageViewTarget into(ImageView view) {
      ObjectUtils.assertMainThread();
      ArrayUtils.requireNonNull(view);
      RequestOptions options;
      // Pick a default transformation from the view's scale type
      if (!this.isTransformationSet() && this.isTransformationAllowed() && view.getScaleType() != null) {
         switch (view.getScaleType()) {
            case CENTER_CROP:
               options = this.clone().optionalCenterCrop();
               break;
            case CENTER_INSIDE:
               options = this.clone().optionalCenterInside();
               break;
            case FIT_CENTER:
            case FIT_START:
            case FIT_END:
               options = this.clone().optionalFitCenter();
               break;
            case FIT_XY:
               options = this.clone().optionalCenterInside();
               break;
            default:
               options = this;
               break;
         }
      } else {
         options = this;
      }

      return (ImageViewTarget) this.intoTargetPreset(this.imageViewTargetFactory.buildImageViewTarget(view, this.transcodeClass), null, options, Executors2.mainThreadExecutor());
   }

   /**
    * Throws when no load method has run. The new request is always built first, then compared with
    * the one already on the target.
    */
   public final Target intoTargetPreset(Target target, RequestListener targetListener, RequestOptions options, Executor callbackExecutor) {
      ArrayUtils.requireNonNull(target);
      if (!this.isModelSet) {
         throw new IllegalArgumentException("You must call #load() before calling #into()");
      } else {
         Request request = this.buildTargetRequest(target, targetListener, options, callbackExecutor);
         Request previous = target.getRequest();
         // Keep the previous request when it is equivalent to the new one
         if (request.isEquivalentTo(previous) && !this.isReusable(options, previous)) {
            if (!((Request) ArrayUtils.requireNonNull(previous)).isRunning()) {
               previous.begin();
            }

            return target;
         } else {
            // The target is cleared before setRequest, so its old request is released before the
            // new one is attached and tracked.
            this.requestManager.clear(target);
            target.setRequest(request);
            this.requestManager.track(target, request);
            return target;
         }
      }
   }

   public Target intoTarget(Target target) {
      return this.intoTargetWithListener(target, null, Executors2.mainThreadExecutor());
   }

   public Target intoTargetWithListener(Target target, RequestListener targetListener, Executor callbackExecutor) {
      return this.intoTargetPreset(target, targetListener, this, callbackExecutor);
   }

   /**
    * A fresh Object becomes the lock shared by every request and coordinator in this tree;
    * priority and override size come from the given options.
    */
   public final Request buildTargetRequest(Target target, RequestListener targetListener, RequestOptions requestOptions, Executor callbackExecutor) {
      return this.buildRequest(new Object(), target, targetListener, null, this.transitionOptions, requestOptions.getPriority(), requestOptions.getOverrideWidth(), requestOptions.getOverrideHeight(), requestOptions, callbackExecutor);
   }

   /**
    * True only when the options disable memory caching and the previous request has completed;
    * intoTargetPreset then attaches the new request instead of restarting the old one.
    */
   public final boolean isReusable(RequestOptions requestOptions, Request request) {
      return !requestOptions.isMemoryCacheable() && request.isComplete();
   }

   /**
    * With an error builder, the main tree and the error tree sit under one
    * ErrorRequestCoordinator, which is returned; otherwise the main tree is returned under the
    * caller's coordinator.
    */
   public final Request buildRequest(Object requestLock, Target target, RequestListener targetListener, RequestCoordinator parentCoordinator, TransitionOptions transitionOptions, Priority priority, int overrideWidth, int overrideHeight, RequestOptions requestOptions, Executor callbackExecutor) {
      RequestCoordinator coordinator;
      ErrorRequestCoordinator errorRequestCoordinator;
      // Wrap the main request when an error fallback is configured
      if (this.errorBuilder != null) {
         errorRequestCoordinator = new ErrorRequestCoordinator(requestLock, parentCoordinator);
         coordinator = errorRequestCoordinator;
      } else {
         errorRequestCoordinator = null;
         coordinator = parentCoordinator;
      }

      Request mainRequest = this.buildRequestRecursive(requestLock, target, targetListener, coordinator, transitionOptions, priority, overrideWidth, overrideHeight, requestOptions, callbackExecutor);
      if (errorRequestCoordinator == null) {
         return mainRequest;
      }

      int errorOverrideWidth = this.errorBuilder.getOverrideWidth();
      int errorOverrideHeight = this.errorBuilder.getOverrideHeight();
      // An error builder without its own valid override inherits the main size: a main override of
      // 200x100 and none on the error builder gives an error request of 200x100.
      if (ObjectUtils.isValidDimensions(overrideWidth, overrideHeight) && !this.errorBuilder.isValidOverride()) {
         errorOverrideWidth = requestOptions.getOverrideWidth();
         errorOverrideHeight = requestOptions.getOverrideHeight();
      }

      ImageRequestBuilder errorOptions = this.errorBuilder;
      // The error builder builds with its own transition, priority and options, so it may nest its
      // own error and thumbnail requests.
      errorRequestCoordinator.setRequests(mainRequest, errorOptions.buildRequest(requestLock, target, targetListener, errorRequestCoordinator, errorOptions.transitionOptions, errorOptions.getPriority(), errorOverrideWidth, errorOverrideHeight, this.errorBuilder, callbackExecutor));
      return errorRequestCoordinator;
   }

   /**
    * Chooses among three shapes: an explicit thumbnail builder, a size-multiplier thumbnail, or a
    * single request. Both thumbnail shapes put the full request and the thumbnail under one
    * ThumbnailRequestCoordinator.
    */
   public final Request buildRequestRecursive(Object requestLock, Target target, RequestListener targetListener, RequestCoordinator parentCoordinator, TransitionOptions transitionOptions, Priority priority, int overrideWidth, int overrideHeight, RequestOptions requestOptions, Executor callbackExecutor) {
      ImageRequestBuilder thumbnail = this.thumbnailBuilder;
      if (thumbnail != null) {
         if (this.isThumbnailBuilding) {
            throw new IllegalStateException("You cannot use a request as both the main request and a thumbnail, consider using clone() on the request(s) passed to thumbnail()");
         } else {
            TransitionOptions thumbTransitionOptions = thumbnail.transitionOptions;
            if (thumbnail.transitionSet) {
               thumbTransitionOptions = transitionOptions;
            }

            Priority thumbPriority;
            // Without an explicit priority the thumbnail runs one step above the main request,
            // e.g. LOW becomes NORMAL.
            if (thumbnail.isPrioritySet()) {
               thumbPriority = this.thumbnailBuilder.getPriority();
            } else {
               thumbPriority = this.getNextPriority(priority);
            }

            int thumbOverrideWidth = this.thumbnailBuilder.getOverrideWidth();
            int thumbOverrideHeight = this.thumbnailBuilder.getOverrideHeight();
            // A thumbnail without its own valid override takes the main request's size, as error
            // requests do.
            if (ObjectUtils.isValidDimensions(overrideWidth, overrideHeight) && !this.thumbnailBuilder.isValidOverride()) {
               thumbOverrideWidth = requestOptions.getOverrideWidth();
               thumbOverrideHeight = requestOptions.getOverrideHeight();
            }

            ThumbnailRequestCoordinator coordinator = new ThumbnailRequestCoordinator(requestLock, parentCoordinator);
            Request fullRequest = this.buildSingleRequest(requestLock, target, targetListener, requestOptions, coordinator, transitionOptions, priority, overrideWidth, overrideHeight, callbackExecutor);
            // The flag spans only the nested build; a chain that returns to this builder hits the
            // check above and throws.
            this.isThumbnailBuilding = true;
            thumbnail = this.thumbnailBuilder;
            Request thumbRequest = thumbnail.buildRequest(requestLock, target, targetListener, coordinator, thumbTransitionOptions, thumbPriority, thumbOverrideWidth, thumbOverrideHeight, thumbnail, callbackExecutor);
            this.isThumbnailBuilding = false;
            coordinator.setRequests(fullRequest, thumbRequest);
            return coordinator;
         }
      } else if (this.thumbSizeMultiplier != null) {
         ThumbnailRequestCoordinator coordinator = new ThumbnailRequestCoordinator(requestLock, parentCoordinator);
         Request fullRequest = this.buildSingleRequest(requestLock, target, targetListener, requestOptions, coordinator, transitionOptions, priority, overrideWidth, overrideHeight, callbackExecutor);
         // The options are cloned before scaling, so the main request keeps its unscaled options;
         // e.g. a multiplier of 0.5 applies only to the thumbnail.
         RequestOptions thumbnailRequestOptions = requestOptions.clone().sizeMultiplier(this.thumbSizeMultiplier);
         Priority thumbnailPriority = this.getNextPriority(priority);
         Request thumbnailRequest = this.buildSingleRequest(requestLock, target, targetListener, thumbnailRequestOptions, coordinator, transitionOptions, thumbnailPriority, overrideWidth, overrideHeight, callbackExecutor);
         coordinator.setRequests(fullRequest, thumbnailRequest);
         return coordinator;
      }

      // No thumbnail of either kind: a single request under the caller's coordinator.
      return this.buildSingleRequest(requestLock, target, targetListener, requestOptions, parentCoordinator, transitionOptions, priority, overrideWidth, overrideHeight, callbackExecutor);
   }

   /**
    * Each leaf uses this builder's model, transcode class and listener list with the given
    * options, size and priority; the engine comes from the Glide context.
    */
   public final Request buildSingleRequest(Object requestLock, Target target, RequestListener targetListener, RequestOptions requestOptions, RequestCoordinator requestCoordinator, TransitionOptions transitionOptions, Priority priority, int overrideWidth, int overrideHeight, Executor callbackExecutor) {
      Context context = this.context;
      GlideContext glideContext = this.imageViewTargetFactory;
      return SingleRequest.obtain(context, glideContext, requestLock, this.model, this.transcodeClass, requestOptions, overrideWidth, overrideHeight, priority, target, targetListener, this.requestListeners, requestCoordinator, glideContext.getEngine(), transitionOptions.getTransitionFactory(), callbackExecutor);
   }

   /**
    * Steps a priority up by one and caps at IMMEDIATE: LOW to NORMAL, NORMAL to HIGH, and HIGH or
    * IMMEDIATE to IMMEDIATE.
    */
   public final Priority getNextPriority(Priority priority) {
      switch (priority) {
         case LOW:
            return Priority.NORMAL;
         case NORMAL:
            return Priority.HIGH;
         case HIGH:
         case IMMEDIATE:
            return Priority.IMMEDIATE;
         default:
            throw new IllegalArgumentException("unknown priority: " + this.getPriority());
      }
   }

   /**
    * Each element goes through NullChecks.check and then addListener, in list order.
    */
   public final void addListeners(List requestListeners) {
      for (Object requestListener : requestListeners) {
         NullChecks.check(requestListener);
         this.addListener((RequestListener) requestListener);
      }
   }

   public final ImageRequestBuilder applyThemeIfResource(Uri uri, ImageRequestBuilder imageRequestBuilder) {
      return uri != null && "android.resource".equals(uri.getScheme()) ? this.applyTheme(imageRequestBuilder) : imageRequestBuilder;
   }

   /**
    * Compares options, transcode class, transition, model, listeners, nested builders, multiplier
    * and both boolean flags; context, request manager, Glide objects and isThumbnailBuilding are
    * not compared.
    */
   @Override
   public boolean equals(Object other) {
      if (other instanceof ImageRequestBuilder) {
         ImageRequestBuilder that = (ImageRequestBuilder) other;
         if (super.equals(that) && Objects.equals(this.transcodeClass, that.transcodeClass)
               && this.transitionOptions.equals(that.transitionOptions) && Objects.equals(this.model, that.model)
               && Objects.equals(this.requestListeners, that.requestListeners)
               && Objects.equals(this.thumbnailBuilder, that.thumbnailBuilder)
               && Objects.equals(this.errorBuilder, that.errorBuilder)
               && Objects.equals(this.thumbSizeMultiplier, that.thumbSizeMultiplier) && this.transitionSet == that.transitionSet
               && this.isModelSet == that.isModelSet) {
            return true;
         }
      }
      return false;
   }

   @Override
   public int hashCode() {
      // Folds the same fields as equals, in a fixed order, so equal builders get equal hashes.
      int hash = super.hashCode();
      hash = ObjectUtils.hashObject(this.transcodeClass, hash);
      hash = ObjectUtils.hashObject(this.transitionOptions, hash);
      hash = ObjectUtils.hashObject(this.model, hash);
      hash = ObjectUtils.hashObject(this.requestListeners, hash);
      hash = ObjectUtils.hashObject(this.thumbnailBuilder, hash);
      hash = ObjectUtils.hashObject(this.errorBuilder, hash);
      hash = ObjectUtils.hashObject(this.thumbSizeMultiplier, hash);
      hash = ObjectUtils.hashBoolean(this.transitionSet, hash);
      return ObjectUtils.hashBoolean(this.isModelSet, hash);
   }
}
