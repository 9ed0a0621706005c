/*
 * Decorator around another RecordCodec. decode forwards data, size and options unchanged to the
 * inner decoder and post-processes only its result. Both constructor arguments go through
 * ArrayUtils.requireNonNull before they are stored.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

/** Wraps another decoder and passes its results through {@link BitmapResources} with the given resources. */
public class ResourceDecoderWrapper implements RecordCodec {
  public final Resources resources;
  public final RecordCodec decoder;

  public ResourceDecoderWrapper(Resources resources, RecordCodec decoder) {
    this.resources = ArrayUtils.requireNonNull(resources);
    this.decoder = ArrayUtils.requireNonNull(decoder);
  }

  @Override
  public ValueAccessor decode(Object data, int width, int height, Options options)
          throws IOException {
    final ValueAccessor result = decoder.decode(data, width, height, options);
    return BitmapResources.wrap(resources, result);
  }

  @Override
  public boolean handles(Object data, Options options) throws IOException {
    // Delegated unchanged, so this wrapper accepts exactly the data the inner decoder accepts.
    return decoder.handles(data, options);
  }

}
