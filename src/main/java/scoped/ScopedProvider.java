/*
 * Wraps a ScopedBinding so the value from its get is cached after the first call that returns, and
 * every later call returns that value. of returns a ScopedProvider unchanged and otherwise builds
 * one whose instance starts at the UNINITIALIZED marker.
 */
package scoped;

import A3.a_2;

public final class ScopedProvider implements a_2 {
    public static final Object UNINITIALIZED = new Object();
    public volatile ScopedBinding delegate;
    public volatile Object instance;

    public static a_2 of(ScopedBinding delegate) {
        // Checking the type keeps a provider from being wrapped a second time.
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    // Double-checked lazy initialization; the delegate is released once the value is cached.
    @Override
    public Object get() {
        // Reading the volatile field once lets calls after caching return without taking the lock.
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    obj = this.delegate.get();
                    // The delegate's get can call this get again; if that nested call cached a
                    // different value it throws, while an identical value is accepted.
                    Object obj3 = this.instance;
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    // instance is set before delegate is cleared, and delegate is read only while
                    // instance is still UNINITIALIZED, so the cleared field is never read.
                    this.delegate = null;
                }
            }
        }
        return obj;
    }
}
