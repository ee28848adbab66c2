/*
 * Pairs a raw key Set with a StateConfig, both fixed at construction.
 */
package app.state2;

import java.util.Set;

public final class StateHolder {
    public final Set keys;
    public final StateConfig state;

    public StateHolder(Set set, StateConfig stateConfig) {
        this.keys = set;
        this.state = stateConfig;
    }
}
