/*
 * Single-method callback producing a T from a uj<T> argument.
 */
package unnamed;

public interface Resolver<T> {
   T resolve(uj<T> result);
}
