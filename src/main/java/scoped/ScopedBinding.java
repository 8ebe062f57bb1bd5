/*
 * Interface that adds no members of its own to a_2.
 */
package scoped;

import A3.a_2;

public interface ScopedBinding extends a_2 {
}
