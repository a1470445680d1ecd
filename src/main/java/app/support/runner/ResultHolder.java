package app.support.runner;

import androidx.lifecycle.LiveData;

import state.ComputableState;

/**
 * Receives the values published by ComputableState recomputation.
 */
public final class ResultHolder extends LiveData {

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
