/*
 * Wraps a full request and its thumbnail so callers see a single request. begin, clear and pause
 * pass down to both children, and the children report back through onRequestSuccess and
 * onRequestFailed. The children also ask this coordinator before setting an image or sending a
 * notice. Each of those answers first asks the parent coordinator, when there is one. fullState
 * and thumbState are read and written only inside requestLock.
 */
package com.bumptech.glide.request;

/**
 * Coordinates a full request and its thumbnail under one lock. Reported state (running, cleared,
 * complete) follows the full request only. The thumbnail fills in only until the full request
 * succeeds.
 */
public class ThumbnailRequestCoordinator implements Request, RequestCoordinator {

    public final RequestCoordinator parent;
    public final Object requestLock;
    public volatile Request full;
    public volatile Request thumb;
    /**
     * Both states start as CLEARED, so before any begin() isCleared() is true and isRunning() is
     * false.
     */
    public RequestCoordinator.RequestState fullState =  RequestCoordinator.RequestState.CLEARED;
    public RequestCoordinator.RequestState thumbState =  RequestCoordinator.RequestState.CLEARED;

    /**
     * True only while begin() runs. clear() resets it, so a clear() reached reentrantly from the
     * thumbnail's begin() stops the full request from starting.
     */
    public boolean isRunningDuringBegin;

    /**
     * parent may be null; the methods below check for that and treat this coordinator as the root.
     * requestLock is the monitor that every state-reading or state-changing method synchronizes
     * on.
     */
    public ThumbnailRequestCoordinator(Object requestLock, RequestCoordinator parent) {
        this.requestLock = requestLock;
        this.parent = parent;
    }

    /**
     * Must be called before begin, clear, pause or isAnyResourceSet, because they use both children
     * without null checks.
     */
    public void setRequests(Request full, Request thumb) {
        this.full = full;
        this.thumb = thumb;
    }

    @Override
    public void begin() {
        synchronized(this.requestLock) {
            this.isRunningDuringBegin = true;

            try {
                // The thumbnail starts first, and is skipped once the full request has succeeded
                // or while the thumbnail is already running.
                if(this.fullState !=  RequestCoordinator.RequestState.SUCCESS && this.thumbState !=  RequestCoordinator.RequestState.RUNNING) {
                    this.thumbState =  RequestCoordinator.RequestState.RUNNING;
                    this.thumb.begin();
                }

                if(this.isRunningDuringBegin && this.fullState !=  RequestCoordinator.RequestState.RUNNING) {
                    this.fullState =  RequestCoordinator.RequestState.RUNNING;
                    this.full.begin();
                }
            } finally {
                // The finally block keeps the flag from staying true when a child's begin()
                // throws.
                this.isRunningDuringBegin = false;
            }
        }
    }

    @Override
    public void clear() {
        synchronized(this.requestLock) {
            this.isRunningDuringBegin = false;
            // Both states drop to CLEARED before the children are told, so the reported state is
            // already cleared while thumb.clear() and full.clear() run.
            this.fullState = this.thumbState = RequestCoordinator.RequestState.CLEARED;
            this.thumb.clear();
            this.full.clear();
        }
    }

    @Override
    public void pause() {
        synchronized(this.requestLock) {
            // A child whose state reports complete keeps that state instead of being marked
            // PAUSED.
            if(!this.thumbState.isComplete()) {
                this.thumbState =  RequestCoordinator.RequestState.PAUSED;
                this.thumb.pause();
            }

            if(!this.fullState.isComplete()) {
                this.fullState =  RequestCoordinator.RequestState.PAUSED;
                this.full.pause();
            }

        }
    }

    @Override
    public boolean isRunning() {
        synchronized(this.requestLock) {
            return this.fullState ==  RequestCoordinator.RequestState.RUNNING;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized(this.requestLock) {
            return this.fullState ==  RequestCoordinator.RequestState.CLEARED;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized(this.requestLock) {
            return this.fullState ==  RequestCoordinator.RequestState.SUCCESS;
        }
    }

    @Override
    public boolean isEquivalentTo(Request request) {
        if(!(request instanceof ThumbnailRequestCoordinator)) {
            return false;
        } else {
            ThumbnailRequestCoordinator other = (ThumbnailRequestCoordinator)request;
            // Children are compared pair by pair, and a null child matches only a null child. For
            // example, two coordinators with null thumbnails and equivalent full requests are
            // equivalent.
            return (this.full == null? other.full == null : this.full.isEquivalentTo(other.full)) && (this.thumb == null? other.thumb == null : this.thumb.isEquivalentTo(other.thumb));
        }
    }

    @Override
    public boolean canSetImage(Request request) {
        synchronized(this.requestLock) {
            // The full request may set its image whenever the parent allows it. The thumbnail may
            // do so only until the full request succeeds. For example, with fullState SUCCESS and
            // the thumbnail asking, the result is false.
            return this.parentCanSetImage() && (request.equals(this.full) || this.fullState !=  RequestCoordinator.RequestState.SUCCESS);
        }
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized(this.requestLock) {
            // Only the full request may report a status change, and only while neither child has
            // set a resource yet.
            return this.parentCanNotifyStatusChanged() && request.equals(this.full) && !this.isAnyResourceSet();
        }
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        synchronized(this.requestLock) {
            // A clear notice from the full request is withheld while it is paused.
            return this.parentCanNotifyCleared() && request.equals(this.full) && this.fullState !=  RequestCoordinator.RequestState.PAUSED;
        }
    }

    @Override
    public void onRequestSuccess(Request request) {
        synchronized(this.requestLock) {
            // A thumbnail success stays local and is never passed on to the parent.
            if(request.equals(this.thumb)) {
                this.thumbState =  RequestCoordinator.RequestState.SUCCESS;
                return;
            }

            this.fullState =  RequestCoordinator.RequestState.SUCCESS;
            if(this.parent != null) {
                // The parent is told about this coordinator, not the child, so it sees the pair as
                // one request.
                this.parent.onRequestSuccess(this);
            }

            // After the full request succeeds, canSetImage refuses the thumbnail, so an unfinished
            // thumbnail is cleared.
            if(!this.thumbState.isComplete()) {
                this.thumb.clear();
            }

        }
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized(this.requestLock) {
            // Any request other than the full one counts as the thumbnail. A thumbnail failure is
            // not reported upward.
            if(request.equals(this.full)) {
                this.fullState =  RequestCoordinator.RequestState.FAILED;
                if(this.parent != null) {
                    this.parent.onRequestFailed(this);
                }

            } else {
                this.thumbState =  RequestCoordinator.RequestState.FAILED;
            }
        }
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized(this.requestLock) {
            return this.thumb.isAnyResourceSet() || this.full.isAnyResourceSet();
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized(this.requestLock) {
            // This walks up the chain of parents, so the topmost coordinator is returned.
            return this.parent != null? this.parent.getRoot() : this;
        }
    }

    private boolean parentCanSetImage() {
        // With no parent these helpers return true, so a top-level coordinator decides alone.
        return this.parent == null || this.parent.canSetImage(this);
    }

    private boolean parentCanNotifyStatusChanged() {
        return this.parent == null || this.parent.canNotifyStatusChanged(this);
    }

    private boolean parentCanNotifyCleared() {
        return this.parent == null || this.parent.canNotifyCleared(this);
    }
}
