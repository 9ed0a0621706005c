package com.bumptech.glide.request;

import unnamed.Request3;

/**
 * Coordinates a primary and a fallback request under one lock. Reported state (running, cleared,
 * success) follows the primary only. The fallback fills in only until the primary succeeds.
 */
public class TransferSecure implements Request3, RequestCoordinator {

    public final RequestCoordinator AceMoneyCore;
    /**
     * All state changes and checks below synchronize on this object.
     */
    public final Object TransferSecure;
    /**
     * Volatile because isEquivalentTo reads both children without taking the lock.
     */
    public volatile Request3 RemitHandler;
    public volatile Request3 CurrencySync;
    public RequestCoordinator.RequestState AuthSecure =  RequestCoordinator.RequestState.CLEARED;
    public RequestCoordinator.RequestState SecurityHandler =  RequestCoordinator.RequestState.CLEARED;

    /**
     * True only while begin() runs. clear() resets it, so a clear() reached reentrantly from the
     * fallback's begin() stops the primary from starting.
     */
    public boolean TransactionSecure;

    public TransferSecure(Object obj, RequestCoordinator coordinator) {
        this.TransferSecure = obj;
        this.AceMoneyCore = coordinator;
    }

    /**
     * Must be called before begin, clear, pause or hasResource, because they use both children
     * without null checks.
     */
    public void EncryptedPayload(Request3 primary, Request3 fallback) {
        this.RemitHandler = primary;
        this.CurrencySync = fallback;
    }

    @Override
    public void begin() {
        synchronized(this.TransferSecure) {
            this.TransactionSecure = true;

            try {
                // The fallback starts first, and is skipped once the primary has succeeded or
                // while the fallback is already running.
                if(this.AuthSecure !=  RequestCoordinator.RequestState.SUCCESS && this.SecurityHandler !=  RequestCoordinator.RequestState.RUNNING) {
                    this.SecurityHandler =  RequestCoordinator.RequestState.RUNNING;
                    this.CurrencySync.begin();
                }

                if(this.TransactionSecure && this.AuthSecure !=  RequestCoordinator.RequestState.RUNNING) {
                    this.AuthSecure =  RequestCoordinator.RequestState.RUNNING;
                    this.RemitHandler.begin();
                }
            } finally {
                this.TransactionSecure = false;
            }
        }
    }

    @Override
    public void clear() {
        synchronized(this.TransferSecure) {
            this.TransactionSecure = false;
            this.AuthSecure = this.SecurityHandler = RequestCoordinator.RequestState.CLEARED;
            this.CurrencySync.clear();
            this.RemitHandler.clear();
        }
    }

    @Override
    public void pause() {
        synchronized(this.TransferSecure) {
            if(!this.SecurityHandler.isComplete()) {
                this.SecurityHandler =  RequestCoordinator.RequestState.PAUSED;
                this.CurrencySync.pause();
            }

            if(!this.AuthSecure.isComplete()) {
                this.AuthSecure =  RequestCoordinator.RequestState.PAUSED;
                this.RemitHandler.pause();
            }

        }
    }

    @Override
    public boolean isRunning() {
        synchronized(this.TransferSecure) {
            return this.AuthSecure ==  RequestCoordinator.RequestState.RUNNING;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized(this.TransferSecure) {
            return this.AuthSecure ==  RequestCoordinator.RequestState.CLEARED;
        }
    }

    @Override
    public boolean isSuccess() {
        synchronized(this.TransferSecure) {
            return this.AuthSecure ==  RequestCoordinator.RequestState.SUCCESS;
        }
    }

    @Override
    public boolean isEquivalentTo(Request3 request) {
        if(!(request instanceof TransferSecure)) {
            return false;
        } else {
            TransferSecure other = (TransferSecure)request;
            // A null child matches only a null child; otherwise the child's own check decides.
            return (this.RemitHandler == null? other.RemitHandler == null : this.RemitHandler.isEquivalentTo(other.RemitHandler)) && (this.CurrencySync == null? other.CurrencySync == null : this.CurrencySync.isEquivalentTo(other.CurrencySync));
        }
    }

    @Override
    public boolean SecurityHandler(Request3 request) {
        synchronized(this.TransferSecure) {
            return this.ApiConnector() && (request.equals(this.RemitHandler) || this.AuthSecure !=  RequestCoordinator.RequestState.SUCCESS);
        }
    }

    @Override
    public boolean RemitHandler(Request3 request) {
        synchronized(this.TransferSecure) {
            return this.PacketSecure() && request.equals(this.RemitHandler) && !this.hasResource();
        }
    }

    @Override
    public boolean AceMoneyCore(Request3 request) {
        synchronized(this.TransferSecure) {
            return this.UserSessionCore() && request.equals(this.RemitHandler) && this.AuthSecure !=  RequestCoordinator.RequestState.PAUSED;
        }
    }

    @Override
    public void TransactionSecure(Request3 request) {
        synchronized(this.TransferSecure) {
            if(request.equals(this.CurrencySync)) {
                this.SecurityHandler =  RequestCoordinator.RequestState.SUCCESS;
                return;
            }

            this.AuthSecure =  RequestCoordinator.RequestState.SUCCESS;
            if(this.AceMoneyCore != null) {
                this.AceMoneyCore.TransactionSecure(this);
            }

            if(!this.SecurityHandler.isComplete()) {
                this.CurrencySync.clear();
            }

        }
    }

    @Override
    public void AuthSecure(Request3 request) {
        synchronized(this.TransferSecure) {
            if(request.equals(this.RemitHandler)) {
                this.AuthSecure =  RequestCoordinator.RequestState.FAILED;
                if(this.AceMoneyCore != null) {
                    this.AceMoneyCore.AuthSecure(this);
                }

            } else {
                this.SecurityHandler =  RequestCoordinator.RequestState.FAILED;
            }
        }
    }

    @Override
    public boolean hasResource() {
        synchronized(this.TransferSecure) {
            return this.CurrencySync.hasResource() || this.RemitHandler.hasResource();
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        // Walks up to the top coordinator, or returns this when there is no parent.
        synchronized(this.TransferSecure) {
            return this.AceMoneyCore != null? this.AceMoneyCore.getRoot() : this;
        }
    }

    /**
     * Without a parent, every check passes.
     */
    private boolean ApiConnector() {
        return this.AceMoneyCore == null || this.AceMoneyCore.SecurityHandler(this);
    }

    private boolean PacketSecure() {
        return this.AceMoneyCore == null || this.AceMoneyCore.RemitHandler(this);
    }

    private boolean UserSessionCore() {
        return this.AceMoneyCore == null || this.AceMoneyCore.AceMoneyCore(this);
    }
}
