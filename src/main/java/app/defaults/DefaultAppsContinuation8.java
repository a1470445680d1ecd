/*
 * Holds the suspended state of a SwitchingCollector.emit call; resuming re-enters emit with this
 * same object.
 */
package app.defaults;

import app.accessibility.flow.SwitchingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DefaultAppsContinuation8 extends ContinuationImpl {
	public Object result;
	public int label;
	public final SwitchingCollector owner;

	public DefaultAppsContinuation8(SwitchingCollector switchingCollector, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.owner = switchingCollector;
	}

	@Override
	public final Object
	invokeSuspend(Object obj) {
		this.result = obj;
		// the sign bit marks a resumed call
		label |= Integer.MIN_VALUE;
		// Passes this object, so label and result set above travel with the call.
		return owner.emit(null, this);
	}
}
