/*
 * Immutable, parcelable bundle of an IntentSender, an optional fill-in Intent and two flag ints,
 * built directly or through Builder. writeToParcel and the Parcel constructor must agree on field
 * order: sender, fill-in intent, mask, then values.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentHolder implements Parcelable {
   /**
    * Rebuilds instances through the Parcel constructor; newArray gives an array of nulls of the
    * requested size.
    */
   public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new Parcelable.Creator() {
      @Override
      public PendingIntentHolder createFromParcel(Parcel inParcel) {
         Intrinsics.checkNotNullParameter(inParcel, "inParcel");
         return new PendingIntentHolder(inParcel);
      }

      @Override
      public PendingIntentHolder[] newArray(int size) {
         return new PendingIntentHolder[size];
      }
   };
   public final IntentSender intentSender;
   public final Intent fillInIntent;
   public final int flagsMask;
   public final int flagsValues;

   public PendingIntentHolder(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
      super();
      Intrinsics.checkNotNullParameter(intentSender, "intentSender");
      this.intentSender = intentSender;
      this.fillInIntent = fillInIntent;
      this.flagsMask = flagsMask;
      this.flagsValues = flagsValues;
   }

   /**
    * Java evaluates arguments left to right, so the reads take sender, intent, mask and values in
    * the order writeToParcel wrote them; a null sender fails in readIntentSender.
    */
   public PendingIntentHolder(Parcel parcel) {
      this(readIntentSender(parcel), (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
   }

   public final Intent getFillInIntent() {
      return this.fillInIntent;
   }

   public final int getFlagsValues() {
      return this.flagsValues;
   }

   public final IntentSender getIntentSender() {
      return this.intentSender;
   }

   public final int getFlagsMask() {
      return this.flagsMask;
   }

   @Override
   public int describeContents() {
      // No special contents such as file descriptors are flagged.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // This order must match the Parcel constructor, which reads the fields by position.
      dest.writeParcelable(this.intentSender, flags);
      dest.writeParcelable(this.fillInIntent, flags);
      dest.writeInt(this.flagsMask);
      dest.writeInt(this.flagsValues);
   }

   // Reads the mandatory sender before the remaining parcel fields
   private static IntentSender readIntentSender(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      Parcelable sender = parcel.readParcelable(IntentSender.class.getClassLoader());
      Intrinsics.checkNotNull(sender);
      return (IntentSender) sender;
   }

   public static final ConstructorMarker MARKER = new ConstructorMarker((DefaultMarker) null);

   /**
    * Only the sender is required; an unset fill-in intent stays null and both flags stay 0 until
    * setFlags.
    */
   public static final class Builder {
      public final IntentSender intentSender;
      public Intent fillInIntent;
      public int flagsMask;
      public int flagsValues;

      public Builder(IntentSender intentSender) {
         super();
         Intrinsics.checkNotNullParameter(intentSender, "intentSender");
         this.intentSender = intentSender;
      }

      /**
       * Each call makes a new holder from the builder's current fields, so the builder can be
       * reused.
       */
      public final PendingIntentHolder build() {
         return new PendingIntentHolder(this.intentSender, this.fillInIntent, this.flagsMask, this.flagsValues);
      }

      /**
       * Takes values before mask, the reverse of the holder constructor's mask-then-values order.
       */
      public final Builder setFlags(int flagsValues, int flagsMask) {
         this.flagsValues = flagsValues;
         this.flagsMask = flagsMask;
         return this;
      }

      public final Builder setFillInIntent(Intent fillInIntent) {
         this.fillInIntent = fillInIntent;
         return this;
      }
   }

   public static final class ConstructorMarker {
      public ConstructorMarker() {
      }

      public ConstructorMarker(DefaultMarker marker) {
         this();
      }
   }
}
