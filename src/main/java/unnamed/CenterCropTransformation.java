/*
 * Transformation that hands center cropping to CenterCropHelper and identifies itself to the disk
 * cache by a fixed ID string.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CenterCropTransformation extends BitmapTransform {

    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey.CHARSET);

    @Override
    public Bitmap transform(BitmapRecyclePool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return CenterCropHelper.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropTransformation;
    }

    @Override
    public int hashCode() {
        // Every instance equals every other, so one constant hash keeps hashCode consistent with
        // equals.
        return -599754482;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Feeds the same ID bytes each time, so cache keys for this transformation stay stable.
        messageDigest.update(ID_BYTES);
    }
}
