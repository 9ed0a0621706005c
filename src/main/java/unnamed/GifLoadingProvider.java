/*
 * Loading animation that shows a GIF, taken from a raw resource or else from a named asset, inside
 * a square frame sized in dp. On API 28 and later, create decodes it with ImageDecoder into an
 * ImageView, and start/stop drive the AnimatedImageDrawable. On older versions the nested
 * Movie-based view decodes the GIF itself and redraws frames while playing. create must run before
 * start or stop, because it sets the view fields and the shared failed flag; after a failed load
 * the view is hidden and start does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Movie;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renlazo.loadingkit.LoadingOptions;

import java.io.IOException;
import java.io.InputStream;

public class GifLoadingProvider implements LoadingAnimation {
    public ImageView imageView;
    public GifView gifView;
    public boolean failed = false;

    @Override
    public View create(Context context, LoadingOptions options) {
        // Reset here so that a provider reused for a second create does not stay failed from an
        // earlier attempt.
        failed = false;
        boolean ok = false;

        FrameLayout root = new FrameLayout(context);
        // Converts dp to pixels; e.g. sizeDp 48 at density 2.0 gives 96 px, and the int cast drops
        // any fraction.
        final int sizePx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                options.sizeDp,
                context.getResources().getDisplayMetrics()
        );
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(sizePx, sizePx);

        // API 28+ animated drawable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setAdjustViewBounds(true);

            try {
                Drawable d = null;

                // A raw resource id of 0 means none is set, so the named asset is tried next; a
                // null or blank name leaves d null, and the load counts as failed.
                if (options.gifRawResId != 0) {
                    ImageDecoder.Source src = ImageDecoder.createSource(
                            context.getResources(),
                            options.gifRawResId
                    );
                    d = ImageDecoder.decodeDrawable(src);
                } else if (options.gifAssetName != null && !options.gifAssetName.trim().isEmpty()) {
                    ImageDecoder.Source src = ImageDecoder.createSource(
                            context.getAssets(),
                            options.gifAssetName
                    );
                    d = ImageDecoder.decodeDrawable(src);
                }

                // A non-animated drawable still displays, but start and stop then have nothing to
                // run.
                if (d instanceof AnimatedImageDrawable) {
                    AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) d;
                    // REPEAT_INFINITE loops forever; 0 plays the animation once with no repeats.
                    animatedImageDrawable.setRepeatCount(options.gifLoop ? AnimatedImageDrawable.REPEAT_INFINITE : 0);
                    imageView.setImageDrawable(animatedImageDrawable);
                    ok = true;
                } else if (d != null) {
                    imageView.setImageDrawable(d);
                    ok = true;
                }
            } catch (Throwable ignored) {
                ok = false;
            }

            if (!ok) {
                failed = true;
                // The hidden view is still added to the root, so both outcomes return the same
                // layout structure.
                imageView.setVisibility(View.GONE);
            }

            root.addView(imageView, lp);
            return root;
        }

        // Fallback: Movie-based gif parser
        gifView = new GifView(context);
        boolean loaded = gifView.load(context, options);

        if (!loaded) {
            failed = true;
            gifView.setVisibility(View.GONE);
        }

        root.addView(gifView, lp);
        return root;
    }

    @Override
    public void bind(LoadingOptions options) {
    }

    @Override
    public void start() {
        // Does nothing after a failed load, so no animation starts on a hidden view.
        if (failed) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && imageView != null) {
            Drawable d = imageView.getDrawable();
            if (d instanceof AnimatedImageDrawable) {
                ((AnimatedImageDrawable) d).start();
            }
        } else if (gifView != null) {
            gifView.start();
        }
    }

    @Override
    public void stop() {
        // Unlike start, stop ignores failed; on the fallback path it only clears playing and
        // invalidates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && imageView != null) {
            Drawable d = imageView.getDrawable();
            if (d instanceof AnimatedImageDrawable) {
                ((AnimatedImageDrawable) d).stop();
            }
        } else if (gifView != null) {
            gifView.stop();
        }
    }

    public boolean isFailed() {
        return failed;
    }

    @SuppressWarnings("deprecation")
    public static class GifView extends View {
        public Movie movie;
        public long startTime;
        public boolean playing = false;
        public boolean loop = true;
        public int duration = 1000;

        public GifView(Context context) {
            super(context);
            // Forces a software layer so that Movie frames are drawn on a software canvas.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        public boolean load(Context context, LoadingOptions options) {
            loop = options.gifLoop;

            InputStream in = null;
            try {
                if (options.gifRawResId != 0) {
                    in = context.getResources().openRawResource(options.gifRawResId);
                } else if (options.gifAssetName != null && !options.gifAssetName.trim().isEmpty()) {
                    in = context.getAssets().open(options.gifAssetName);
                } else {
                    // Neither source is set, so there is nothing to decode.
                    return false;
                }

                movie = Movie.decodeStream(in);
                // decodeStream returns null for data it cannot parse.
                if (movie == null) return false;

                int d = movie.duration();
                // A duration of 0 keeps the 1000 ms default, so the modulo in onDraw never divides
                // by zero.
                if (d > 0) duration = d;
                return true;
            } catch (Throwable ignored) {
                return false;
            } finally {
                // The stream is closed on every path, success or failure, and errors from closing
                // are ignored.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        public void start() {
            if (movie == null) return;
            playing = true;
            // Playback time is measured from this instant, so calling start again restarts at the
            // first frame.
            startTime = SystemClock.uptimeMillis();
            invalidate();
        }

        public void stop() {
            playing = false;
            invalidate();
        }

        @Override
        public final void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (movie == null) return;

            if (!playing) {
                // While stopped, the view shows the frame at time 0.
                drawFrame(canvas, 0);
                return;
            }

            long now = SystemClock.uptimeMillis();
            long elapsed = now - startTime;
            // Wraps elapsed time into one cycle; e.g. duration 1000 and elapsed 2350 give t = 350.
            // The int cast is within range because the remainder is below duration.
            int t = (int) (elapsed % duration);

            // A non-looping gif stops on its last frame.
            if (!loop && elapsed >= duration) {
                // Clearing playing ends the redraw loop below.
                playing = false;
                t = duration;
            }

            drawFrame(canvas, t);
            // Each frame schedules the next draw, which keeps the animation running until it is
            // stopped.
            if (playing) invalidate();
        }

        public final void drawFrame(Canvas canvas, int time) {
            int viewWidth = getWidth();
            int viewHeight = getHeight();
            int gifWidth = movie.width();
            int gifHeight = movie.height();

            // Skips drawing until the view has been laid out and the GIF has a size, which also
            // avoids dividing by zero.
            if (gifWidth <= 0 || gifHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
                return;
            }

            // Fit inside view while preserving ratio (like fitCenter).
            float scale = Math.min((float) viewWidth / gifWidth, (float) viewHeight / gifHeight);
            // E.g. a 100x50 GIF in a 200x200 view: scale = min(2, 4) = 2, drawn size 200x100, so
            // left = 0 and top = 50.
            float left = (viewWidth - gifWidth * scale) / 2f;
            float top = (viewHeight - gifHeight * scale) / 2f;

            // save/restore keeps this translate and scale from affecting later drawing on the
            // canvas.
            canvas.save();
            canvas.translate(left, top);
            canvas.scale(scale, scale);
            // Clamps the time to the range 0 to duration before seeking the Movie.
            movie.setTime(Math.max(0, Math.min(time, duration)));
            movie.draw(canvas, 0, 0);
            canvas.restore();
        }
    }
}
