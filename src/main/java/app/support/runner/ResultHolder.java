package app.support.runner;

import androidx.lifecycle.B_2;

import state.ComputableState;

/**
 * Receives the values published by ComputableState recomputation.
 */
public final class ResultHolder extends B_2 {

    public Object state;

    public ResultHolder(ComputableState computableState) {
        super();
        this.state = computableState;
    }

    public ResultHolder() {

    }

    public ResultHolder(Object initialValue) {
        super(initialValue);
    }
}
