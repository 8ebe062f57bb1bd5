/*
 * All four default methods return fixed results: measure and computeDelay return 0, and loadValue
 * and fetchRange each return a new o_2 built from 0L without touching the continuation.
 */
package continuation;

import S0.o_2;
import kotlin.coroutines.Continuation;

public interface Timeline {
    default long measure(long input, int extra) {
        return 0;
    }

    default long computeDelay(int index, long base, long cap) {
        return 0;
    }

    default Object loadValue(long position, Continuation continuation) {
        return new o_2(0L);
    }

    default Object fetchRange(long start, long length, Continuation continuation) {
        return new o_2(0L);
    }
}
