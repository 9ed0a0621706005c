package unnamed;

import java.io.IOException;

/**
 * Applies f to a seed repeatedly, with g computing the next seed from the current seed and the
 * mapped value.
 */
public abstract class IterationUtils {
   public static Object iterate(int n, Object seed, Mapper f, NextInputFunction g) throws IOException {
      // f is applied exactly once when n is 0 or negative, and at most n times otherwise. For n =
      // 3 the loop runs three times unless g returns null first, which returns the latest mapped
      // value at once.
      if (n < 1) {
         return f.apply(seed);
      } else {
         Object mapped;
         do {
            mapped = f.apply(seed);
            seed = g.next(seed, mapped);
            if (seed == null) {
               return mapped;
            }
         } while(--n >= 1);
         return mapped;
      }
   }
}
