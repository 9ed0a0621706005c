/*
 * Encodes a drawable resource to a file by taking the Bitmap out of its BitmapDrawable, pairing it
 * with the bitmap pool in a BitmapEncoder, and passing that to the wrapped encoder. The encode
 * strategy is taken from the wrapped encoder too.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

public class DrawableBitmapEncoder implements Encoder {
    public final BitmapPool bitmapPool;
    public final Encoder encoder;

    public DrawableBitmapEncoder(BitmapPool bitmapPool, Encoder encoder) {
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return encoder.getEncodeStrategy(options);
    }

    public boolean encodeResource(ValueAccessor resource, File file, Options options) {
        // The cast requires the accessor to hold a BitmapDrawable; any other drawable fails with
        // ClassCastException.
        return encoder.encode(new BitmapEncoder(((BitmapDrawable) resource.get()).getBitmap(), bitmapPool), file, options);
    }

    @Override
    public boolean encode(Object resource, File file, Options options) {
        return encodeResource((ValueAccessor) resource, file, options);
    }
}
