/*
 * Wraps a platform PowerManager wake lock with hold counting and an automatic timeout. acquire
 * takes the platform lock on the first hold and increments refCount. It also schedules a task on a
 * single-thread executor shared by all instances, which force-releases the lock once the latest
 * deadline passes. release and that task both end in releaseInternal, which drops the platform
 * lock when refCount reaches zero, or at once when reference counting is off. Counter and timeout
 * state is guarded by lock, while acquireCounter is updated outside it to spot releases with no
 * matching acquire.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.stats.zzi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class WakeLockHolder {
   /**
    * Upper bound for any timeout: 366 days, which TimeUnit converts to 31,622,400,000 ms.
    */
   public static final long MAX_TIMEOUT_MILLIS;
   public final Context appContext;
   public WorkSource workSource;
   /**
    * When true, each release undoes one acquire; when false, one release drops the lock however
    * many acquires came before.
    */
   public boolean referenced;
   public final Object lock;
   public final String wakeLockName;
   public final String tag;
   public int acquireCount;
   /**
    * Number of outstanding holds; isHeld means refCount > 0, independent of the platform lock's
    * own state.
    */
   public int refCount;
   public final Map counters;
   public final Set pendingKeys;
   public final PowerManager.WakeLock wakeLock;
   public final ScheduledExecutorService scheduler;
   public ElapsedTimer elapsedTimer;
   /**
    * Created once per process on first use and shared by every instance, so all timeouts run on
    * the same single thread.
    */
   public static volatile ScheduledExecutorService sharedExecutor;
   public static final Object sharedExecutorLock;
   public static volatile Clock clock;
   public WakeLockToken token;
   public Future timeoutFuture;
   /**
    * Deadline of the scheduled timeout in elapsed-realtime milliseconds, or 0 when none is
    * scheduled.
    */
   public long timeoutDeadline;
   /**
    * Counts acquire calls minus release calls without taking the lock, so an unmatched release is
    * noticed.
    */
   public AtomicInteger acquireCounter;

   public WakeLockHolder(Context context, int levelAndFlags, String wakeLockName) {
      String packageName = context.getPackageName();
      this.lock = new Object();
      this.refCount = 0;
      this.pendingKeys = new HashSet();
      this.referenced = true;
      this.elapsedTimer = Timers.create();
      this.counters = new HashMap();
      this.acquireCounter = new AtomicInteger(0);
      DropBoxReporter.checkNotNull(context, "WakeLock: context must not be null");
      DropBoxReporter.checkNotEmpty(wakeLockName, "WakeLock: wakeLockName must not be empty");
      this.appContext = context.getApplicationContext();
      this.wakeLockName = wakeLockName;
      this.token = null;
      // Inside that package the tag is the bare name; elsewhere it is prefixed, e.g. "Sync"
      // becomes "*gcore*:Sync".
      if ("com.google.android.gms".equals(context.getPackageName())) {
         this.tag = wakeLockName;
      } else {
         String name = String.valueOf(wakeLockName);
         this.tag = name.length() != 0 ? "*gcore*:".concat(name) : new String("*gcore*:");
      }

      PowerManager powerManager = (PowerManager)context.getSystemService("power");
      // Construction fails with an exception when no PowerManager service is available, so
      // wakeLock is non-null after a successful constructor.
      if (powerManager == null) {
         throw new zzi(new StringBuilder(29).append("expected a non-null reference", 0, 29).toString());
      } else {
         this.wakeLock = powerManager.newWakeLock(levelAndFlags, wakeLockName);
         // The work source is attributed only when supported; an invalid package name falls back
         // to the context's own.
         if (WorkSourceUtil.isWorkSourceSupported(context)) {
            String sourcePackage = packageName;
            if (PackageUtils.isPackageNameInvalid(packageName)) {
               sourcePackage = context.getPackageName();
            }

            this.workSource = WorkSourceUtil.fromPackage(context, sourcePackage);
            if (this.workSource != null) {
               setWorkSource(this.wakeLock, this.workSource);
            }
         }

         // Double-checked locking: the volatile read skips synchronization on the common path, and
         // the second read under sharedExecutorLock stops two threads from each creating a pool.
         ScheduledExecutorService executor = sharedExecutor;
         if (executor == null) {
            synchronized (sharedExecutorLock) {
               executor = sharedExecutor;
               if (executor == null) {
                  ExecutorSetup.initialize();
                  executor = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
                  sharedExecutor = executor;
               }
            }
         }

         this.scheduler = executor;
      }
   }

   /**
    * Platform failures are logged instead of thrown, so a rejected work source does not abort
    * construction.
    */
   public static void setWorkSource(PowerManager.WakeLock wakeLock, WorkSource workSource) {
      try {
         wakeLock.setWorkSource(workSource);
      } catch (IllegalArgumentException e) {
         Log.wtf("WakeLock", e.toString());
      } catch (ArrayIndexOutOfBoundsException e) {
         Log.wtf("WakeLock", e.toString());
      }

   }

   public void acquire(long timeoutMillis) {
      this.acquireCounter.incrementAndGet();
      long maxTimeout = MAX_TIMEOUT_MILLIS;
      long deadline = Long.MAX_VALUE;
      // This works out to the 366-day maximum; a positive argument can only shorten it, e.g.
      // acquire(5000) uses 5000 ms, while acquire(0) or a negative value keeps 366 days.
      long timeout = Math.max(Math.min(Long.MAX_VALUE, maxTimeout), 1L);
      if (timeoutMillis > 0L) {
         timeout = Math.min(timeoutMillis, timeout);
      }

      synchronized (this.lock) {
         // The platform lock is taken only on the transition from zero holds, so repeated acquires
         // keep a single platform hold.
         if (!this.isHeld()) {
            this.token = WakeLockToken.create(false, null);
            this.wakeLock.acquire();
            this.elapsedTimer.elapsedRealtime();
         }

         this.refCount++;
         this.acquireCount++;
         this.checkKey(null);
         WakeLockCounter counter = (WakeLockCounter)this.counters.get(null);
         if (counter == null) {
            counter = new WakeLockCounter(null);
            this.counters.put(null, counter);
         }

         counter.count++;
         long now = this.elapsedTimer.elapsedRealtime();
         // Guards the addition against overflow; if now + timeout would pass Long.MAX_VALUE, the
         // deadline stays at Long.MAX_VALUE.
         if (Long.MAX_VALUE - now > timeout) {
            deadline = now + timeout;
         }

         // Timeouts only move later: acquire(10000) at now 1000 sets deadline 11000, and
         // acquire(2000) at now 2000 gives 4000, which leaves the existing task in place.
         if (deadline > this.timeoutDeadline) {
            this.timeoutDeadline = deadline;
            Future future = this.timeoutFuture;
            if (future != null) {
               future.cancel(false);
            }

            WakeLockHolder holder = this;
            // Force-releases the wake lock once the timeout elapses.
            this.timeoutFuture = this.scheduler.schedule(() -> {
               synchronized (holder.lock) {
                  if (holder.isHeld()) {
                     Log.e("WakeLock", String.valueOf(holder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                     holder.drainPendingKeys();
                     if (!holder.isHeld()) {
                        return;
                     }

                     // Forcing refCount to 1 makes the referenced decrement in releaseInternal
                     // reach zero, so the lock is fully dropped however many holds were
                     // outstanding.
                     holder.refCount = 1;
                     holder.releaseInternal(0);
                  }
               }
            }, timeout, TimeUnit.MILLISECONDS);
         }
      }
   }

   public void setReferenced(boolean referenced) {
      synchronized (this.lock) {
         this.referenced = referenced;
      }
   }

   /**
    * Does nothing when not held. Once the count check lets it through, it clears all counters,
    * cancels the pending timeout and zeroes the deadline so the next acquire schedules afresh,
    * then releases the platform lock.
    */
   public final void releaseInternal(int flags) {
      synchronized (this.lock) {
         if (this.isHeld()) {
            if (this.referenced) {
               if (--this.refCount > 0) {
                  return;
               }
            } else {
               this.refCount = 0;
            }

            this.drainPendingKeys();
            Iterator iterator = this.counters.values().iterator();
            while (iterator.hasNext()) {
               ((WakeLockCounter)iterator.next()).count = 0;
            }

            this.counters.clear();
            Future future = this.timeoutFuture;
            if (future != null) {
               future.cancel(false);
               this.timeoutFuture = null;
               this.timeoutDeadline = 0L;
            }

            this.acquireCount = 0;
            // If refCount says held but the platform lock is not, only an error is logged.
            if (this.wakeLock.isHeld()) {
               try {
                  this.wakeLock.release();
               } catch (RuntimeException e) {
                  // Only plain RuntimeExceptions from release() are tolerated.
                  if (!e.getClass().equals(RuntimeException.class)) {
                     throw e;
                  }

                  Log.e("WakeLock", String.valueOf(this.tag).concat(" failed to release!"), e);
               } finally {
                  if (this.token != null) {
                     this.token = null;
                  }
               }
            } else {
               Log.e("WakeLock", String.valueOf(this.tag).concat(" should be held!"));
            }
         }
      }
   }

   public void release() {
      // A negative count is logged, but the release still proceeds.
      if (this.acquireCounter.decrementAndGet() < 0) {
         Log.e("WakeLock", String.valueOf(this.tag).concat(" release without a matched acquire!"));
      }

      synchronized (this.lock) {
         this.checkKey(null);
         if (this.counters.containsKey(null)) {
            WakeLockCounter counter = (WakeLockCounter)this.counters.get(null);
            // The entry is removed when its count drops to zero, so a later acquire starts it
            // again at one.
            if (counter != null && --counter.count == 0) {
               this.counters.remove(null);
            }
         } else {
            Log.w("WakeLock", String.valueOf(this.tag).concat(" counter does not exist"));
         }

         // Runs even when no counter entry exists, so the hold count still drops.
         this.releaseInternal(0);
      }
   }

   public final String checkKey(String key) {
      if (this.referenced) {
         TextUtils.isEmpty(null);
      }
      return null;
   }

   public final void drainPendingKeys() {
      if (!this.pendingKeys.isEmpty()) {
         List keys = new ArrayList(this.pendingKeys);
         this.pendingKeys.clear();
         if (keys.size() > 0) {
            NullChecks.checkNotNull(keys.get(0));
            throw null;
         }
      }
   }

   /**
    * Java monitors are reentrant, so callers already holding lock, such as acquire and the timeout
    * task, can call this without deadlock.
    */
   public boolean isHeld() {
      synchronized (this.lock) {
         return this.refCount > 0;
      }
   }

   static {
      MAX_TIMEOUT_MILLIS = TimeUnit.DAYS.toMillis(366L);
      sharedExecutor = null;
      sharedExecutorLock = new Object();
      clock = new SystemClock();
   }
}
