/*
 * Wraps one callback target, fixed at construction and exposed as a public final field.
 */
package app.executor;

import g.e.l_2;

public final class ExecutorProvider implements l_2.d {
    public final CallbackTarget target;

    public ExecutorProvider(CallbackTarget target) {
        this.target = target;
    }


}
