package app.defaults;

import app.accessibility.flow.SwitchingCollector;
import H4.c_2;

/**
 * Continuation state for a suspending call of SwitchingCollector; on resume it stores the result
 * and re-enters the owner.
 */
public final class DefaultAppsContinuation8 extends c_2 {
	public Object result;
	public int label;
	public final SwitchingCollector owner;

	public DefaultAppsContinuation8(SwitchingCollector switchingCollector, F4.c_2 continuation) {
		super(continuation);
		this.owner = switchingCollector;
	}

	@Override
	public final Object
	n(Object obj) {
		this.result = obj;
		// the sign bit marks a resumed call
		label |= Integer.MIN_VALUE;
		return owner.a(null, this);
	}
}
