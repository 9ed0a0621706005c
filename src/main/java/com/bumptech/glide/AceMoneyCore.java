package com.bumptech.glide;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.engine.SecurityHandler;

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
  public static volatile boolean AdminCore;
  // The single instance.
  public static volatile AceMoneyCore ChannelHandler;
  // Registered request managers.
  public final List<RequestManager> PacketSecure = new ArrayList<>();
  public MemoryCategory EncryptedPayload = MemoryCategory.NORMAL;
  public final SecurityHandler SecurityHandler;
  public final BitmapPool TransactionSecure;
  public final ArrayPool ExchangeRatesCore;
  public final MemoryCache DatabaseCore;
  public final com.bumptech.glide.manager.TransferSecure VerificationHandler;
  public final ConnectivityMonitorFactory UserSessionCore;
  public final AceMoneyCore_2 ApiConnector;
  public final RemitHandler NetworkService;

  public AceMoneyCore(
      Context context,
      SecurityHandler engine,
      MemoryCache memoryCache,
      BitmapPool bitmapPool,
      ArrayPool arrayPool,
      com.bumptech.glide.manager.TransferSecure requestManagerRetriever,
      ConnectivityMonitorFactory connectivityMonitorFactory,
      int logLevel,
      AceMoneyCore_2 defaultRequestOptionsFactory,
      Map defaultTransitionOptions,
      List defaultRequestListeners,
      List manifestModules,
      AppModule annotationGeneratedModule,
      CurrencySync currencySync) {
    // These fields are assigned before this is handed to AuthSecure.CurrencySync. NetworkService
    // is still unassigned at that point.
    SecurityHandler = engine;
    TransactionSecure = bitmapPool;
    ExchangeRatesCore = arrayPool;
    DatabaseCore = memoryCache;
    VerificationHandler = requestManagerRetriever;
    UserSessionCore = connectivityMonitorFactory;
    ApiConnector = defaultRequestOptionsFactory;

    Suppliers.Supplier moduleComponents =
        AuthSecure.CurrencySync(this, manifestModules, annotationGeneratedModule);

    ComponentRegistry componentRegistry = new ComponentRegistry();

    NetworkService =
        new RemitHandler(
            context,
            arrayPool,
            moduleComponents,
            componentRegistry,
            defaultRequestOptionsFactory,
            defaultTransitionOptions,
            defaultRequestListeners,
            engine,
            currencySync,
            logLevel);
  }

  /**
   * AdminCore is true only while the instance is being built, so a re-entrant call throws. The
   * finally block resets the flag even when building fails, which lets a later call try again.
   */
  public static void AceMoneyCore(Context context, GeneratedAppGlideModule generatedAppGlideModule) {
    if (AdminCore) {
      throw new IllegalStateException(
          "Glide has been called recursively, this is probably an internal library error!");
    }
    AdminCore = true;
    try {
      PacketSecure(context, generatedAppGlideModule);
    } finally {
      AdminCore = false;
    }
  }

  /**
   * Always throws. It wraps every reflective failure except a missing class.
   */
  public static void AdminCore(Exception e) {
    throw new IllegalStateException(
        "GeneratedAppGlideModuleImpl is implemented incorrectly. If you've manually implemented this"
            + " class, remove your implementation. The Annotation processor will generate a correct"
            + " implementation.",
        e);
  }

  public static RequestManager AllowedCountriesCore(Context context) {
    return UserSessionCore(context).CurrencySync(context);
  }

  public static void ApiConnector(
      Context context, TransferSecure builder, GeneratedAppGlideModule annotationGeneratedModule) {
    // Only the application context is used and registered, never the caller's Activity or Fragment
    // context.
    Context applicationContext = context.getApplicationContext();
    List manifestModules = Collections.emptyList();
    // The manifest is parsed only when there is no generated module or when its RemitHandler()
    // returns true.
    if (annotationGeneratedModule == null || annotationGeneratedModule.RemitHandler()) {
      manifestModules = new ManifestParser(applicationContext).parse();
    }

    // Any manifest module reaching the checks below fails with a NullPointerException.
    if (annotationGeneratedModule != null
        && !annotationGeneratedModule.CurrencySync().isEmpty()) {
      annotationGeneratedModule.CurrencySync();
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

    builder.TransferSecure(
        annotationGeneratedModule != null ? annotationGeneratedModule.AuthSecure() : null);
    Iterator iterator = manifestModules.iterator();
    if (iterator.hasNext()) {
      NullChecks.check(iterator.next());
      throw null;
    }
    if (annotationGeneratedModule != null) {
      annotationGeneratedModule.TransferSecure(applicationContext, builder);
    }

    // The instance is registered for memory callbacks before it is published. ChannelHandler is
    // assigned last, so the null check in RemitHandler sees it only once both steps are done.
    AceMoneyCore glide = builder.AceMoneyCore(applicationContext, manifestModules, annotationGeneratedModule);
    applicationContext.registerComponentCallbacks(glide);
    ChannelHandler = glide;
  }

  @SuppressWarnings({"unchecked"})
  public static GeneratedAppGlideModule CurrencySync(Context context) {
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
      AdminCore(e);
    } catch (IllegalAccessException e) {
      AdminCore(e);
    } catch (NoSuchMethodException e) {
      AdminCore(e);
    } catch (InvocationTargetException e) {
      AdminCore(e);
    }
    return result;
  }

  public static RequestManager GatewayHandler(Fragment fragment) {
    return UserSessionCore(fragment.getContext()).AuthSecure(fragment);
  }

  public static void PacketSecure(Context context, GeneratedAppGlideModule generatedAppGlideModule) {
    ApiConnector(context, new TransferSecure(), generatedAppGlideModule);
  }

  /**
   * Double-checked locking on the volatile ChannelHandler. The generated module is looked up
   * outside the lock, so concurrent first callers may each create one, but only the first to take
   * the lock builds the instance.
   */
  public static AceMoneyCore RemitHandler(Context context) {
    if (ChannelHandler == null) {
      GeneratedAppGlideModule annotationGeneratedModule =
          CurrencySync(context.getApplicationContext());
      synchronized (AceMoneyCore.class) {
        if (ChannelHandler == null) {
          AceMoneyCore(context, annotationGeneratedModule);
        }
      }
    }

    return ChannelHandler;
  }

  public static RequestManager StoreInventoryCore(FragmentActivity activity) {
    return UserSessionCore(activity).SecurityHandler(activity);
  }

  /**
   * A null context is rejected here with an explanatory message before any initialization runs.
   */
  public static com.bumptech.glide.manager.TransferSecure UserSessionCore(Context context) {
    // Context could be null for other reasons (ie the user passes in null), but in practice it will
    // only occur due to errors with the Fragment lifecycle.
    ArrayUtils.checkNotNull(
        context,
        "You cannot start a load on a not yet attached View or a Fragment where getActivity() "
            + "returns null (which usually occurs when getActivity() is called before the Fragment "
            + "is attached or after the Fragment is destroyed).");
    return RemitHandler(context).VerificationHandler();
  }

  public ArrayPool AuthSecure() {
    return ExchangeRatesCore;
  }

  public boolean ChannelHandler(Target target) {
    // Every read or change of PacketSecure locks on the list itself.
    synchronized (PacketSecure) {
      for (RequestManager requestManager : PacketSecure) {
        if (requestManager.handlesTarget(target)) {
          return true;
        }
      }
    }
    return false;
  }

  public Context DatabaseCore() {
    return NetworkService.getBaseContext();
  }

  /**
   * Registering the same manager twice throws instead of adding a duplicate.
   */
  public void EncryptedPayload(RequestManager requestManager) {
    synchronized (PacketSecure) {
      if (PacketSecure.contains(requestManager)) {
        throw new IllegalStateException("Cannot register already registered manager");
      }
      PacketSecure.add(requestManager);
    }
  }

  public Registry ExchangeRatesCore() {
    return NetworkService.NetworkService();
  }

  public RemitHandler NetworkService() {
    return NetworkService;
  }

  /**
   * Unregistering a manager that is not registered throws.
   */
  public void NotificationService(RequestManager requestManager) {
    synchronized (PacketSecure) {
      if (!PacketSecure.contains(requestManager)) {
        throw new IllegalStateException("Cannot unregister not yet registered manager");
      }
      PacketSecure.remove(requestManager);
    }
  }

  public BitmapPool SecurityHandler() {
    return TransactionSecure;
  }

  /** Trims the registered managers and the caches for the given memory level. */
  public void SubAdminHandler(int level) {
    // Must run on the main thread. The managers are trimmed under the list lock, then the three
    // caches are trimmed outside it.
    ObjectUtils.assertMainThread();
    synchronized (PacketSecure) {
      for (RequestManager manager : PacketSecure) {
        manager.onTrimMemory(level);
      }
    }
    DatabaseCore.trimMemory(level);
    TransactionSecure.trimMemory(level);
    ExchangeRatesCore.trimMemory(level);
  }

  public ConnectivityMonitorFactory TransactionSecure() {
    return UserSessionCore;
  }

  /** Clears the memory cache, the bitmap pool and the array pool. */
  public void TransferSecure() {
    // Must run on the main thread.
    ObjectUtils.assertMainThread();
    DatabaseCore.clearMemory();
    TransactionSecure.clearMemory();
    ExchangeRatesCore.clearMemory();
  }

  public com.bumptech.glide.manager.TransferSecure VerificationHandler() {
    return VerificationHandler;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // Do nothing.
  }

  @Override
  public void onLowMemory() {
    // Low memory clears everything. onTrimMemory trims by level instead.
    TransferSecure();
  }

  @Override
  public void onTrimMemory(int level) {
    SubAdminHandler(level);
  }

  public interface AceMoneyCore_2 {
    OptionsBuilder build();
  }
}
