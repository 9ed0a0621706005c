/*
 * Callback contract for HTTP/2 stream events keyed by stream id: request headers, response
 * headers, stream resets and data bodies. DEFAULT holds a shared instance of the nested
 * DefaultListener, reached through the Companion holder.
 */
package unnamed;

import java.util.List;

import okhttp3.internal.http2.ErrorCode;

public interface Http2Listener {
   Http2Listener.Companion Companion = new Http2Listener.Companion(null);
   Http2Listener DEFAULT = new Http2Listener.Companion.DefaultListener();

   boolean onRequestHeaders(int streamId, List requestHeaders);

   boolean onResponseHeaders(int streamId, List responseHeaders, boolean last);

   void onRstStream(int streamId, ErrorCode errorCode);

   boolean onData(int streamId, ByteSource source, int byteCount, boolean last);

   /**
    * Holder for the interface's static members; the marker constructor delegates to the
    * no-argument one and ignores its argument.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      // Accepts everything and discards incoming data.
      public static final class DefaultListener implements Http2Listener {
         @Override
         public boolean onRequestHeaders(int streamId, List requestHeaders) {
            // Each callback checks its reference parameters for null before acting.
            ParameterChecks.checkNotNullParameter(requestHeaders, "requestHeaders");
            return true;
         }

         @Override
         public void onRstStream(int streamId, ErrorCode errorCode) {
            ParameterChecks.checkNotNullParameter(errorCode, "errorCode");
         }

         @Override
         public boolean onData(int streamId, ByteSource source, int byteCount, boolean last) {
            ParameterChecks.checkNotNullParameter(source, "source");
            // Exactly byteCount bytes are skipped, so the data is consumed from the source rather
            // than left unread.
            source.skip(byteCount);
            return true;
         }

         @Override
         public boolean onResponseHeaders(int streamId, List responseHeaders, boolean last) {
            ParameterChecks.checkNotNullParameter(responseHeaders, "responseHeaders");
            return true;
         }
      }
   }
}
