/*
 * Wraps a Provider so that the result of its first get() is computed once and then returned to
 * every later caller, using double-checked locking on the volatile instance field. UNINITIALIZED
 * marks the unset state, so even a null result counts as stored.
 */
package di.internal;

import javax.inject.Provider;

public final class DoubleCheckProvider<T> implements Provider<T> {

  public static final Object UNINITIALIZED = new Object();

  public volatile Object instance = UNINITIALIZED;
  public volatile Provider<T> delegate;

  public static <P extends Provider<T>, T> Provider<T> wrap(P delegate) {

    // An already wrapped provider is returned unchanged, which avoids a second layer of locking.
    return delegate instanceof DoubleCheckProvider ? delegate : new DoubleCheckProvider<T>(delegate);
  }

  public DoubleCheckProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public T get() {
    Object result = instance;
    // The unlocked read serves calls after the first; the second read under the lock stops two
    // threads from both calling the delegate.
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
            result = delegate.get();
            // Fail if a recursive call already stored a different result.
            checkNotRecursive(instance, result);
            instance = result;
            // The delegate is no longer needed once the instance is stored.
            delegate = null;
          }
      }
    }
    return (T) result;
  }

  public static Object checkNotRecursive(Object currentValue, Object newValue) {
    if (currentValue != UNINITIALIZED && currentValue != newValue) {
              throw new IllegalStateException(
                      "Scoped provider was invoked recursively returning "
                      + "different results: "
                      + currentValue
                      + " & "
                      + newValue
                      + ". This is likely due to a circular dependency.");
    }
    return newValue;
  }
}
