/*
 * Runs an upstream Flow so that its values reach the downstream collector through a SettingsReader
 * carrying a tag chosen by index. The constructor only stores the upstream flow and the index, and
 * no work starts until collect is called. Each collect call builds one new SettingsReader around
 * the given collector and hands it, with the caller's continuation, to upstream.collect.
 */
package app.reminder.scheduler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps index to the tag given to the SettingsReader wrapper. Indexes 0 to 6 give tags 1 to 7, and every
 * other index, negatives included, gives 8. For example, index 3 wraps with tag 4.
 */
public final class IndexedFlowCollector implements Flow {
    /**
     * Fixed at construction and read on each collect, so every collection of one instance uses the
     * same tag.
     */
    public final int index;
    /**
     * collect passes only the SettingsReader wrapper to this flow, never the downstream collector
     * itself.
     */
    public final Flow upstream;

    /**
     * The parameters come as (upstream, index), the reverse of the field order. The index is not
     * checked, so any int is accepted, and values outside 0 to 6 reach the default case.
     */
    public IndexedFlowCollector(Flow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    // Collects the upstream flow through the collector wrapper selected by index.
    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        Object result;
        // Each case passes the suspension marker up unchanged when upstream suspends, so the
        // caller is resumed later. Otherwise it returns Unit.INSTANCE once upstream finishes.
        switch (this.index) {
            case 0:
                // A new wrapper is made on each call, so two collections of this flow never share
                // a SettingsReader.
                SettingsReader wrapper = new SettingsReader(collector, 1);
                result = this.upstream.collect(wrapper, completion);
                // The check is by identity against the marker, so only that exact object is passed
                // up; any other return value counts as finished.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                // Whatever non-suspended value upstream.collect returned is dropped here, so
                // callers only ever see the marker or Unit.INSTANCE.
                return Unit.INSTANCE;
            case 1:
                SettingsReader wrapper2 = new SettingsReader(collector, 2);
                result = this.upstream.collect(wrapper2, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            case 2:
                SettingsReader wrapper3 = new SettingsReader(collector, 3);
                result = this.upstream.collect(wrapper3, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            case 3:
                SettingsReader wrapper4 = new SettingsReader(collector, 4);
                result = this.upstream.collect(wrapper4, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            case 4:
                SettingsReader wrapper5 = new SettingsReader(collector, 5);
                result = this.upstream.collect(wrapper5, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            case 5:
                SettingsReader wrapper6 = new SettingsReader(collector, 6);
                result = this.upstream.collect(wrapper6, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            case 6:
                SettingsReader wrapper7 = new SettingsReader(collector, 7);
                result = this.upstream.collect(wrapper7, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            // Index 7 also lands here, so index 7 and index 42 give the same tag. Giving 7 any tag
            // other than 8 would take a case of its own.
            default:
                SettingsReader wrapper8 = new SettingsReader(collector, 8);
                result = this.upstream.collect(wrapper8, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
        }
    }
}
