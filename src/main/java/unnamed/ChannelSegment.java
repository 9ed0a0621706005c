/*
 * Holds one segment of a buffered channel, storing each cell as two adjacent entries in an
 * AtomicReferenceArray. Cell i keeps its element at 2*i and its waiter state at 2*i+1, so the
 * array is twice the segment size. Element accessors use plain get and set. Waiter accessors also
 * support compare-and-set and get-and-set. onCancellation decodes which side was cancelled and
 * moves the cell's waiter to a cancelled marker with a retrying CAS. It clears the element, and
 * when the receive side is cancelled it passes the element to the channel's undelivered-element
 * callback.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;

/**
 * Segment of a buffered channel; each cell keeps its element and its waiter
 * side by side in one atomic array.
 */
public final class ChannelSegment extends Segment {
    public final BufferedChannel channel;
    /**
     * Two slots per cell: element at an even index, waiter at the following odd index.
     */
    public final AtomicReferenceArray cells = new AtomicReferenceArray(BufferedChannelKt.TransferSecure * 2);

    public ChannelSegment(long id, ChannelSegment prev, BufferedChannel channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
    }

    /**
     * Stores the element of a cell by index.
     */
    public final void setElement(int index, Object element) {
        getCells().set(index * 2, element);
    }

    /**
     * Returns the element of a cell by index and clears it.
     */
    public final Object retrieveElement(int index) {
        // The element is read and then cleared with a separate set.
        Object element = getElement(index);
        clearSlot(index);
        return element;
    }

    public final AtomicReferenceArray getCells() {
        return this.cells;
    }

    public final void setWaiter(int index, Object waiter) {
        getCells().set((index * 2) + 1, waiter);
    }

    public final boolean casWaiter(int index, Object expect,
                              Object value) {
        return getCells().compareAndSet((index * 2) + 1, expect, value);
    }

    public final Object getWaiter(int index) {
        return getCells().get((index * 2) + 1);
    }

    public final Object getAndSetWaiter(int index, Object value) {
        return getCells().getAndSet((index * 2) + 1, value);
    }

    public final Object getElement(int index) {
        return getCells().get(index * 2);
    }

    public final void storeElement(int index, Object element) {
        setElement(index, element);
    }

    public final void clearSlot(int index) {
        setElement(index, null);
    }

    public final BufferedChannel getChannel() {
        BufferedChannel channel = this.channel;
        Intrinsics.checkNotNull(channel);
        return channel;
    }

    @Override
    public int getSegmentSize() {
        return BufferedChannelKt.TransferSecure;
    }

    public final void onSlotClosed(int index, boolean closedByReceive) {
        if (closedByReceive) {
            // Passes the cell's global position, id times segment size plus index: with segment
            // size N, segment 2 and cell 5 give 2N+5.
            getChannel().Z((id * BufferedChannelKt.TransferSecure) + index);
        }

        onSlotCleaned();
    }

    @Override
    public void onCancellation(int startFrom, Throwable cause,
                               CoroutineContext context) {
        // A startFrom at or above the segment size marks a receive-side cancellation; subtracting
        // the size gives the cell index.
        boolean receive = startFrom >= BufferedChannelKt.TransferSecure;
        int index = receive ? startFrom - BufferedChannelKt.TransferSecure : startFrom;
        // The element is read before the loop because the slot is cleared before the callback
        // receives it.
        Object element = getElement(index);

        do {
            Object state = getWaiter(index);

            if (!(state instanceof Waiter || state instanceof WaiterHolder)) {
                // In these three states the cell has already completed, so cancellation leaves it
                // untouched.
                boolean validRendezvous = state == BufferedChannelKt.SecurityHandler() || state == BufferedChannelKt.CurrencySync || state == BufferedChannelKt.SplashInitializer();

                if (validRendezvous) {
                    break;
                } else if (state == BufferedChannelKt.ExchangeRatesCore()
                        || state == BufferedChannelKt.NetworkService()) {
                    clearSlot(index);

                    if (receive) {
                        ResponseCallback callback = getChannel()
                                .TransactionSecure;

                        if (callback != null) {
                            ElementCallbacks.callUndeliveredElement(callback, element, context);
                        }
                    }

                    break;
                } else if (state != BufferedChannelKt.ChannelHandler()
                        && state != BufferedChannelKt.AdminCore()) {
                    // Any other state is rejected; the two states excluded here fall through and
                    // the loop reads the waiter again.
                    throw new IllegalStateException(("unexpected state: " + state).toString());
                }
            } else {
                // On CAS failure the loop repeats with the newly read state; on success the marker
                // records which side was cancelled.
                if (casWaiter(index, state, receive ? BufferedChannelKt.ExchangeRatesCore() : BufferedChannelKt.NetworkService())) {
                    clearSlot(index);
                    // onSlotClosed receives the inverse of receive, so a sender-side cancellation
                    // reports the global cell index to the channel.
                    onSlotClosed(index, !receive);

                    if (receive) {
                        ResponseCallback callback = getChannel()
                                .TransactionSecure;

                        if (callback != null) {
                            ElementCallbacks.callUndeliveredElement(callback, element, context);
                        }
                    }

                    break;
                }
            }
        } while (true);
    }
}
