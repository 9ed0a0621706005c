package unnamed;

public abstract class SegmentUtils {

    public static final ClosedSymbol CLOSED = new ClosedSymbol("CLOSED");

    public static final ClosedSymbol closed() {
        return CLOSED;
    }

    /**
     * Walks forward from the given segment until one with at least the requested id that is not
     * removed is found, creating missing segments on the way. Yields CLOSED if the list is closed.
     */
    public static final Object findSegmentInternal(Segment segment, long id, TwoArgFunction createNewSegment) {
        // Stops at the first segment that is not removed and whose id is at least the requested
        // id.
        while (segment.id < id || segment.isRemoved()) {
            Object next = SegmentNode.getNextOrClosed(segment);
            if (next == closed()) {
                return SegmentResult.create(CLOSED);
            }
            Segment nextSegment = (Segment) next;
            if (nextSegment == null) {
                // The new segment takes the next id, so segment 6 is followed by segment 7.
                nextSegment = (Segment) createNewSegment.invoke(segment.id + 1L, segment);
                if (!segment.trySetNext(nextSegment)) {
                    // Another thread appended first; retry from the same segment.
                    continue;
                }
                // A segment marked removed is asked to remove itself again once its successor is
                // linked.
                if (segment.isRemoved()) {
                    segment.remove();
                }
            }
            segment = nextSegment;
        }
        return SegmentResult.create(segment);
    }

    /**
     * Moves to the last node of the list and marks it closed, returning that node.
     */
    public static final SegmentNode close(SegmentNode node) {
        while (true) {
            Object next = SegmentNode.getNextOrClosed(node);
            // The list is already closed, so this node is its last one.
            if (next == closed()) {
                return node;
            }
            SegmentNode nextNode = (SegmentNode) next;
            if (nextNode == null) {
                // If marking fails, the next link is read again rather than returning.
                if (node.markAsClosed()) {
                    return node;
                }
                continue;
            }
            node = nextNode;
        }
    }
}
