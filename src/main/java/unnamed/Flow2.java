/*
 * Pairs a mutable value with one coroutine scope that all of its launches use. The constructor
 * builds a single Owner around a single Events that holds the scope. The scope field is a second
 * name for owner, and dispatcher is a second name for events. So launch, post and dispatch all end
 * in BuildersKt.launch on the same CoroutineScope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** A value with the scope (its owner) that coroutines are launched and posted in. */
public final class Flow2 {
    public Object value;
    public final Owner owner;
    public final Owner scope;

    public Flow2(Object value, CoroutineScope coroutineScope) {
        this.value = value;
        this.owner = new Owner(coroutineScope);
        this.scope = this.owner;
    }

    public Job launch(CoroutineStart start, Function2 block) {
        // Adds an empty context, so the job runs with only the scope's own context; start decides
        // when it begins, for example LAZY waits until the job is started.
        return BuildersKt.launch(owner.events.coroutineScope, EmptyCoroutineContext.INSTANCE, start, block);
    }

    public static final class Owner {
        public final Events events;
        public final Events dispatcher;

        Owner(CoroutineScope coroutineScope) {
            this.events = new Events(coroutineScope);
            this.dispatcher = this.events;
        }
    }

    /** Launches posted coroutine bodies in the owner's scope. */
    public static final class Events {
        final CoroutineScope coroutineScope;

        Events(CoroutineScope coroutineScope) {
            this.coroutineScope = coroutineScope;
        }

        public Job post(CoroutineContext context, Function2 block) {
            return BuildersKt.launch(coroutineScope, context, CoroutineStart.DEFAULT, block);
        }

        public Job dispatch(CoroutineContext context, Function2 block) {
            // Behaves exactly like post, including the default start.
            return post(context, block);
        }
    }
}
