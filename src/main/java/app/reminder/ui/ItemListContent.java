package app.reminder.ui;

import org.cyvetro.app.LibraryShapes;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemListContent extends P3.j_2 implements O3.g_2 {
    public final List tags;
    public final N.b0_2 tagFilter;

    public ItemListContent(List tags, N.b0_2 tagFilter) {
        super(4);
        this.tags = tags;
        this.tagFilter = tagFilter;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        N.p_2 composer = (N.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        int flags = changed;
        // Bits 2 and 4 record whether itemScope changed, and 16 and 32 whether index changed, each
        // set only when the caller left them unset.
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(itemScope) ? 4 : 2);
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // 147 is 128, 16, 2 and 1; 146 means those first three bits are set and bit 1 is clear.
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String tag = (String) this.tags.get(index);
            composer.startReplaceGroup(1996732466);
            N.b0_2 tagFilter = this.tagFilter;
            boolean selected = Intrinsics.areEqual((String) tagFilter.getValue(), tag);
            composer.startReplaceGroup(480055087);
            boolean tagChanged = composer.changed(tag);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilt when the entry string changes, so a reused slot never keeps the previous
            // entry's action.
            if (tagChanged || rememberedValue == N.l_2.a) {
                rememberedValue = new SetSelectedAction(tag, tagFilter, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            LibraryShapes.end(composer, false);
            J.g0_2.b(selected, (O3.a_2) rememberedValue, V.f.b(545449968, new TextLabel(tag, 6), composer), null, false, null, null, null, null, null, null, null, composer, 384, 0);
            LibraryShapes.end(composer, false);
        }
        return Unit.INSTANCE;
    }
}
