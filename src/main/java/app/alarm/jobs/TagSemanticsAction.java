/*
 * Serves two one-argument uses of a captured tag, chosen by kind. Kind 0 is a predicate that
 * reports whether a Pair's o field equals the tag. Any other kind attaches the tag to a semantics
 * receiver through E0.v_2.d and returns Unit.
 */
package app.alarm.jobs;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TagSemanticsAction implements Function1<Object, Object> {
    public final int kind;
    public final String tag;

    public TagSemanticsAction(String tag, int kind) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public final Object j(Object obj) {
        String tag = this.tag;
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                // areEqual compares with null in mind, so a null tag matches only a null o.
                return Boolean.valueOf(Intrinsics.areEqual(pair.o, tag));
            default:
                E0.k_2 receiver = (E0.k_2) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // Any kind other than 0 expects the argument to be an E0.k_2 receiver.
                E0.v_2.d(receiver, tag);
                return Unit.INSTANCE;
        }
    }
}
