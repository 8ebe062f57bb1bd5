/*
 * Renders one entry of a lazy list of tag strings, found by index, and marks it selected when it
 * equals the current tag filter. It first works out which arguments changed and skips when none
 * did. Otherwise it remembers a SetSelectedAction for the tag, so the click action is rebuilt only
 * when the tag changes.
 */
package app.reminder.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import org.cyvetro.app.LibraryShapes;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemListContent extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    public final List tags;
    public final MutableState tagFilter;

    public ItemListContent(List tags, MutableState tagFilter) {
        super(4);
        this.tags = tags;
        this.tagFilter = tagFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        N.p_2 composer = (N.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        int flags = changed;
        // Bits 4 and 2 record whether the item scope changed, and bits 32 and 16 do the same for
        // the index. Each pair is filled in only when the caller left both of its bits at zero.
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(itemScope) ? 4 : 2);
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // 147 masks bits 128, 16, 2 and 1. 146 means both arguments are unchanged plus bit 128
        // with bit 1 clear, so flags 146 with a skipping composer skip the item.
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // index must lie within tags, or List.get throws.
            String tag = (String) this.tags.get(index);
            composer.startReplaceGroup(1996732466);
            MutableState tagFilter = this.tagFilter;
            boolean selected = Intrinsics.areEqual((String) tagFilter.getValue(), tag);
            composer.startReplaceGroup(480055087);
            boolean tagChanged = composer.changed(tag);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilding when the tag differs means a reused list slot never keeps the old tag's
            // click action.
            if (tagChanged || rememberedValue == N.l_2.a) {
                rememberedValue = new SetSelectedAction(tag, tagFilter, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            LibraryShapes.end(composer, false);
            // The label is a TextLabel of kind 6 for this tag, handed to V.f.b with key 545449968,
            // and 384 is passed as the changed int.
            J.g0_2.b(selected, (Function0) rememberedValue, V.f.b(545449968, new TextLabel(tag, 6), composer), null, false, null, null, null, null, null, null, null, composer, 384, 0);
            // This end pairs with startReplaceGroup(1996732466) opened before the tag lookup.
            LibraryShapes.end(composer, false);
        }
        return Unit.INSTANCE;
    }
}
