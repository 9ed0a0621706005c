/*
 * Immutable bundle of metadata, packet, signature, payload and configuration, read from a
 * ResultBundleBuilder at construction; each getter returns the stored reference.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzmv;

public final class ResultBundle {
    public final BundleMetadata metadata;
    public final zzmv packet;
    public final BundleSignature signature;
    public final BundlePayload payload;
    public final BundleConfig config;

    public ResultBundle(ResultBundleBuilder builder, BuilderToken token) {
        // Each value is read through a static accessor on the builder and captured once, so
        // reassigning the builder's values later does not change this bundle.
        this.metadata = ResultBundleBuilder.metadataOf(builder);
        this.packet = ResultBundleBuilder.packetOf(builder);
        this.signature = ResultBundleBuilder.signatureOf(builder);
        this.payload = ResultBundleBuilder.payloadOf(builder);
        this.config = ResultBundleBuilder.configOf(builder);
        ResultBundleBuilder.extraOf(builder);
    }

    public final BundleExtra getExtra() {
        return null;
    }

    public final BundleMetadata getMetadata() {
        return this.metadata;
    }

    public final zzmv getPacket() {
        return this.packet;
    }

    public final BundleSignature getSignature() {
        return this.signature;
    }

    public final BundlePayload getPayload() {
        return this.payload;
    }

    public final BundleConfig getConfig() {
        return this.config;
    }
}
