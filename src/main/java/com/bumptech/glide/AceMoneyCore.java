package com.bumptech.glide;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AppModule;
import unnamed.ArrayPool;
import unnamed.ArrayUtils;
import unnamed.BitmapPool;
import unnamed.ComponentRegistry;
import unnamed.ConnectivityMonitorFactory;
import unnamed.ManifestParser;
import unnamed.MemoryCache;
import unnamed.NullChecks;
import unnamed.ObjectUtils;
import unnamed.OptionsBuilder;
import unnamed.RequestManager;
import unnamed.Suppliers;
import unnamed.Target;

/**
 * Singleton that owns the shared caches and pools and registers itself for the application's
 * memory callbacks.
 */
public class AceMoneyCore implements ComponentCallbacks2 {
  /**
   * Tag used for the Log.isLoggable checks that gate the warning and debug output.
   */
  private static final String TAG = "Glide";
  // Set while the instance is being built, to detect recursive initialization.
  public static volatile boolean isInitializing;
  // The single instance.
  public static volatile AceMoneyCore glide;
  // Registered request managers.
  public final List<RequestManager> managers = new ArrayList<>();
  public MemoryCategory memoryCategory = MemoryCategory.NORMAL;
  public final Engine engine;
  public final BitmapPool bitmapPool;
  public final ArrayPool arrayPool;
  public final MemoryCache memoryCache;
  public final RequestManagerRetriever requestManagerRetriever;
  public final ConnectivityMonitorFactory connectivityMonitorFactory;
  public final RequestOptionsFactory defaultRequestOptionsFactory;
  public final GlideContext glideContext;

  public AceMoneyCore(
      Context context,
      Engine engine,
      MemoryCache memoryCache,
      BitmapPool bitmapPool,
      ArrayPool arrayPool,
      RequestManagerRetriever requestManagerRetriever,
      ConnectivityMonitorFactory connectivityMonitorFactory,
      int logLevel,
      RequestOptionsFactory defaultRequestOptionsFactory,
      Map defaultTransitionOptions,
      List defaultRequestListeners,
      List manifestModules,
      AppModule annotationGeneratedModule,
      GlideExperiments experiments) {
    // These fields are assigned before this is handed to
    // RegistryFactory.lazilyCreateAndInitializeRegistry. glideContext is still unassigned at that
    // point.
    this.engine = engine;
    this.bitmapPool = bitmapPool;
    this.arrayPool = arrayPool;
    this.memoryCache = memoryCache;
    this.requestManagerRetriever = requestManagerRetriever;
    this.connectivityMonitorFactory = connectivityMonitorFactory;
    this.defaultRequestOptionsFactory = defaultRequestOptionsFactory;

    Suppliers.Supplier moduleComponents =
        RegistryFactory.lazilyCreateAndInitializeRegistry(this, manifestModules, annotationGeneratedModule);

    ComponentRegistry componentRegistry = new ComponentRegistry();

    glideContext =
        new GlideContext(
            context,
            arrayPool,
            moduleComponents,
            componentRegistry,
            defaultRequestOptionsFactory,
            defaultTransitionOptions,
            defaultRequestListeners,
            engine,
            experiments,
            logLevel);
  }

  /**
   * isInitializing is true only while the instance is being built, so a re-entrant call throws. The
   * finally block resets the flag even when building fails, which lets a later call try again.
   */
  public static void checkAndInitializeGlide(Context context, GeneratedAppGlideModule generatedAppGlideModule) {
    if (isInitializing) {
      throw new IllegalStateException(
          "Glide has been called recursively, this is probably an internal library error!");
    }
    isInitializing = true;
    try {
      initializeGlide(context, generatedAppGlideModule);
    } finally {
      isInitializing = false;
    }
  }

  /**
   * Always throws. It wraps every reflective failure except a missing class.
   */
  public static void throwIncorrectGlideModule(Exception e) {
    throw new IllegalStateException(
        "GeneratedAppGlideModuleImpl is implemented incorrectly. If you've manually implemented this"
            + " class, remove your implementation. The Annotation processor will generate a correct"
            + " implementation.",
        e);
  }

  public static RequestManager with(Context context) {
    return getRetriever(context).get(context);
  }

  public static void initializeGlide(
      Context context, GlideBuilder builder, GeneratedAppGlideModule annotationGeneratedModule) {
    // Only the application context is used and registered, never the caller's Activity or Fragment
    // context.
    Context applicationContext = context.getApplicationContext();
    List manifestModules = Collections.emptyList();
    // The manifest is parsed only when there is no generated module or when its
    // isManifestParsingEnabled() returns true.
    if (annotationGeneratedModule == null || annotationGeneratedModule.isManifestParsingEnabled()) {
      manifestModules = new ManifestParser(applicationContext).parse();
    }

    // Any manifest module reaching the checks below fails with a NullPointerException.
    if (annotationGeneratedModule != null
        && !annotationGeneratedModule.getExcludedModuleClasses().isEmpty()) {
      annotationGeneratedModule.getExcludedModuleClasses();
      Iterator iterator = manifestModules.iterator();
      if (iterator.hasNext()) {
        NullChecks.check(iterator.next());
        throw null;
      }
    }

    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Iterator iterator = manifestModules.iterator();
      if (iterator.hasNext()) {
        NullChecks.check(iterator.next());
        new StringBuilder().append("Discovered GlideModule from manifest: ");
        throw null;
      }
    }

    builder.setRequestManagerFactory(
        annotationGeneratedModule != null ? annotationGeneratedModule.getRequestManagerFactory() : null);
    Iterator iterator = manifestModules.iterator();
    if (iterator.hasNext()) {
      NullChecks.check(iterator.next());
      throw null;
    }
    if (annotationGeneratedModule != null) {
      annotationGeneratedModule.applyOptions(applicationContext, builder);
    }

    // The instance is registered for memory callbacks before it is published. glide is assigned
    // last, so the null check in get sees it only once both steps are done.
    AceMoneyCore glide = builder.build(applicationContext, manifestModules, annotationGeneratedModule);
    applicationContext.registerComponentCallbacks(glide);
    AceMoneyCore.glide = glide;
  }

  @SuppressWarnings({"unchecked"})
  public static GeneratedAppGlideModule getAnnotationGeneratedGlideModules(Context context) {
    GeneratedAppGlideModule result = null;
    try {
      Class<GeneratedAppGlideModule> clazz =
          (Class<GeneratedAppGlideModule>)
              Class.forName("com.bumptech.glide.GeneratedAppGlideModuleImpl");
      Constructor<GeneratedAppGlideModule> constructor =
          clazz.getDeclaredConstructor(Context.class);
      result = constructor.newInstance(context.getApplicationContext());
    } catch (ClassNotFoundException e) {
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(
            TAG,
            "Failed to find GeneratedAppGlideModule. You should include an"
                + " annotationProcessor compile dependency on com.github.bumptech.glide:compiler"
                + " in your application and a @GlideModule annotated AppGlideModule implementation or"
                + " LibraryGlideModules will be silently ignored");
      }
    } catch (InstantiationException e) {
      throwIncorrectGlideModule(e);
    } catch (IllegalAccessException e) {
      throwIncorrectGlideModule(e);
    } catch (NoSuchMethodException e) {
      throwIncorrectGlideModule(e);
    } catch (InvocationTargetException e) {
      throwIncorrectGlideModule(e);
    }
    return result;
  }

  public static RequestManager with(Fragment fragment) {
    return getRetriever(fragment.getContext()).get(fragment);
  }

  public static void initializeGlide(Context context, GeneratedAppGlideModule generatedAppGlideModule) {
    initializeGlide(context, new GlideBuilder(), generatedAppGlideModule);
  }

  /**
   * Double-checked locking on the volatile glide. The generated module is looked up
   * outside the lock, so concurrent first callers may each create one, but only the first to take
   * the lock builds the instance.
   */
  public static AceMoneyCore get(Context context) {
    if (glide == null) {
      GeneratedAppGlideModule annotationGeneratedModule =
          getAnnotationGeneratedGlideModules(context.getApplicationContext());
      synchronized (AceMoneyCore.class) {
        if (glide == null) {
          checkAndInitializeGlide(context, annotationGeneratedModule);
        }
      }
    }

    return glide;
  }

  public static RequestManager with(FragmentActivity activity) {
    return getRetriever(activity).get(activity);
  }

  /**
   * A null context is rejected here with an explanatory message before any initialization runs.
   */
  public static RequestManagerRetriever getRetriever(Context context) {
    // Context could be null for other reasons (ie the user passes in null), but in practice it will
    // only occur due to errors with the Fragment lifecycle.
    ArrayUtils.checkNotNull(
        context,
        "You cannot start a load on a not yet attached View or a Fragment where getActivity() "
            + "returns null (which usually occurs when getActivity() is called before the Fragment "
            + "is attached or after the Fragment is destroyed).");
    return get(context).getRequestManagerRetriever();
  }

  public ArrayPool getArrayPool() {
    return arrayPool;
  }

  public boolean anyManagerHandles(Target target) {
    // Every read or change of managers locks on the list itself.
    synchronized (managers) {
      for (RequestManager requestManager : managers) {
        if (requestManager.handlesTarget(target)) {
          return true;
        }
      }
    }
    return false;
  }

  public Context getContext() {
    return glideContext.getBaseContext();
  }

  /**
   * Registering the same manager twice throws instead of adding a duplicate.
   */
  public void registerRequestManager(RequestManager requestManager) {
    synchronized (managers) {
      if (managers.contains(requestManager)) {
        throw new IllegalStateException("Cannot register already registered manager");
      }
      managers.add(requestManager);
    }
  }

  public Registry getRegistry() {
    return glideContext.getRegistry();
  }

  public GlideContext getGlideContext() {
    return glideContext;
  }

  /**
   * Unregistering a manager that is not registered throws.
   */
  public void unregisterRequestManager(RequestManager requestManager) {
    synchronized (managers) {
      if (!managers.contains(requestManager)) {
        throw new IllegalStateException("Cannot unregister not yet registered manager");
      }
      managers.remove(requestManager);
    }
  }

  public BitmapPool getBitmapPool() {
    return bitmapPool;
  }

  /** Trims the registered managers and the caches for the given memory level. */
  public void trimMemory(int level) {
    // Must run on the main thread. The managers are trimmed under the list lock, then the three
    // caches are trimmed outside it.
    ObjectUtils.assertMainThread();
    synchronized (managers) {
      for (RequestManager manager : managers) {
        manager.onTrimMemory(level);
      }
    }
    memoryCache.trimMemory(level);
    bitmapPool.trimMemory(level);
    arrayPool.trimMemory(level);
  }

  public ConnectivityMonitorFactory getConnectivityMonitorFactory() {
    return connectivityMonitorFactory;
  }

  /** Clears the memory cache, the bitmap pool and the array pool. */
  public void clearMemory() {
    // Must run on the main thread.
    ObjectUtils.assertMainThread();
    memoryCache.clearMemory();
    bitmapPool.clearMemory();
    arrayPool.clearMemory();
  }

  public RequestManagerRetriever getRequestManagerRetriever() {
    return requestManagerRetriever;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // Do nothing.
  }

  @Override
  public void onLowMemory() {
    // Low memory clears everything. onTrimMemory trims by level instead.
    clearMemory();
  }

  @Override
  public void onTrimMemory(int level) {
    trimMemory(level);
  }

  public interface RequestOptionsFactory {
    OptionsBuilder build();
  }
}
