/*
 * Adapts between a Callback and a Function in both directions. send packs a status into a
 * SparseArray message and hands it to the wrapped function, while apply unpacks such a message and
 * calls send on the wrapped callback. Each instance wraps one side only, chosen by its
 * constructor.
 */
package com.lorradex.bridge;

import android.util.SparseArray;

import com.lorradex.annotation.BridgeSpec;
import com.lorradex.keep.ATSKeep;

import java.util.function.Function;

@BridgeSpec(codes = {0, 1, 2318, 5})
@ATSKeep
public class CallbackBridge implements Callback, Function {
    public volatile Callback target;
    public volatile Function function;

    public CallbackBridge(Callback callback) {
        target = callback;
    }

    public CallbackBridge(Function closure) {
        function = closure;
    }

    @Override
    public Object apply(Object input) {
        SparseArray data = (SparseArray)input;
        // Index 0 holds the message type, index 1 the status to forward.
        int type = ((Integer)data.get(0)).intValue();
        // Only type 1 messages reach the callback; any other type is ignored, and apply always
        // returns null.
        if (type == 1) {
            Object value = data.get(1);
            if (value != null) {
                value = new StatusBridge((Function)value);
            }
            this.target.send((Status)value);
        }

        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            Object delegate;
            // Equality and hashing defer to whichever delegate is set, function first, so a bridge
            // compares by the object it wraps.
            if (this.function != null) {
                delegate = this.function;
            } else if (this.target != null) {
                delegate = this.target;
            } else {
                return super.equals(obj);
            }
            return obj.equals(delegate);
        }
    }

    @Override
    public int hashCode() {
        Object delegate;
        if (this.function != null) {
            delegate = this.function;
        } else if (this.target != null) {
            delegate = this.target;
        } else {
            return super.hashCode();
        }
        return delegate.hashCode();
    }

    @Override
    public void send(Status status) {
        SparseArray args = new SparseArray();
        // Type 1 marks a status message, the only kind apply acts on; a null status is stored as
        // is.
        args.put(0, 1);
        if (status != null) {
            status = new StatusBridge(status);
        }
        args.put(1, status);
        this.function.apply(args);
    }
}
