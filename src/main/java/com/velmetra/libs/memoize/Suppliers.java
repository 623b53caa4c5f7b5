/*
 * Wraps a Supplier so that, after the first call that returns normally, later calls reuse the
 * stored result instead of running the delegate again. memoize picks a serializable or a plain
 * wrapper from the delegate's type, and it returns an existing wrapper unchanged, so wrapping
 * twice adds no extra layer. Both wrappers use double-checked locking on their own lock object.
 */
package com.velmetra.libs.memoize;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class Suppliers {

    public static <T> Supplier<T> memoize(Supplier<T> delegate) {
        if (delegate instanceof UnserializableMemoizer || delegate instanceof SerializableMemoizer) {
            return delegate;
        }
        return delegate instanceof Serializable
                ? new SerializableMemoizer<>(delegate)
                : new UnserializableMemoizer<>(delegate);
    }

    public static class UnserializableMemoizer<T> implements Supplier<T> {
        // Replaces the delegate once its value has been computed.
        public static final Supplier<Void> EMPTY_SUPPLIER = () -> throwIllegalState();
        public final Object lock = new Object();

        public volatile Supplier<T> delegate;
        public T value;

        public UnserializableMemoizer(Supplier<T> delegate) {
            this.delegate = SupplierUtils.checkNotNull(delegate);
        }

        public static Void throwIllegalState() {
            throw new IllegalStateException();
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            // The volatile read of delegate is the fast path. value is written before delegate is
            // swapped to the sentinel, so a thread that sees the sentinel also sees value.
            if (delegate != EMPTY_SUPPLIER) {
                synchronized (lock) {
                    if (delegate != EMPTY_SUPPLIER) {
                        // If the delegate throws, delegate is not swapped, so the next call runs
                        // it again.
                        T t = delegate.get();
                        value = t;
                        delegate = (Supplier<T>) EMPTY_SUPPLIER;
                        return t;
                    }
                }
            }

            return ResultHolder.unwrap(value);
        }

        @Override
        public String toString() {
            // Reading the field once keeps the sentinel check and the printed text on the same
            // snapshot.
            Supplier<T> delegate = this.delegate;
            return "Suppliers.memoize("
                    + (delegate == EMPTY_SUPPLIER ? "<supplier that returned " + value + ">" : delegate)
                    + ")";
        }
    }

    public static class SerializableMemoizer<T> implements Supplier<T>, Serializable {
        private static final long serialVersionUID = 0L;
        final Supplier<T> delegate;
        /**
         * initialized and value are transient, so a deserialized copy computes its result again
         * from the delegate on its first get.
         */
        transient volatile boolean initialized;
        // "value" does not need to be volatile; visibility piggy-backs on volatile read of "initialized".
        transient T value;
        public transient Object lock = new Object();

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            // The transient lock would be null after deserialization, so it is recreated before
            // any get can synchronize on it.
            lock = new Object();
        }

        public SerializableMemoizer(Supplier<T> delegate) {
            this.delegate = SupplierUtils.checkNotNull(delegate);
        }

        @Override
        public T get() {
            // Double-checked locking: the delegate is called at most once.
            if (!initialized) {
                synchronized (lock) {
                    if (!initialized) {
                        T t = delegate.get();
                        value = t;
                        initialized = true;
                        return t;
                    }
                }
            }

            return ResultHolder.unwrap(value);
        }

        @Override
        public String toString() {
            return "Suppliers.memoize("
                    + (initialized ? "<supplier that returned " + value + ">" : delegate)
                    + ")";
        }
    }
}
