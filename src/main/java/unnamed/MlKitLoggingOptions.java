/*
 * Immutable value holding a library name, a Firelog flag and a Firelog event type, exposed through
 * the LoggingOptions getters, with value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class MlKitLoggingOptions extends LoggingOptions {
   public final String libraryName;
   public final boolean enableFirelog;
   public final int firelogEventType;

   /**
    * The marker argument is ignored; libraryName must be non-null because equals and hashCode call
    * methods on it.
    */
   public MlKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType, ConstructorMarker marker) {
      this.libraryName = libraryName;
      this.enableFirelog = enableFirelog;
      this.firelogEventType = firelogEventType;
   }

   @Override
   public final int getFirelogEventType() {
      return this.firelogEventType;
   }

   @Override
   public final boolean isEnableFirelog() {
      return this.enableFirelog;
   }

   @Override
   public final String getLibraryName() {
      return this.libraryName;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         // Comparison goes through the LoggingOptions getters, so any LoggingOptions
         // implementation with the same three values compares equal.
         if (other instanceof LoggingOptions) {
            LoggingOptions options = (LoggingOptions)other;
            if (this.libraryName.equals(options.getLibraryName()) && this.enableFirelog == options.isEnableFirelog() && this.firelogEventType == options.getFirelogEventType()) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each field is XORed in and the running value multiplied by 1000003; the boolean
      // contributes 1231 when true and 1237 when false, the values Boolean.hashCode uses.
      return (((this.libraryName.hashCode() ^ 1000003) * 1000003 ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003 ^ this.firelogEventType);
   }

   @Override
   public final String toString() {
      return "MLKitLoggingOptions{libraryName=" + this.libraryName + ", enableFirelog=" + this.enableFirelog + ", firelogEventType=" + this.firelogEventType + "}";
   }
}
