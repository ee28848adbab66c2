/*
 * Holds one shared capability key, created once as a static constant.
 */
package typing;

import capability.CapabilityKey;

public abstract class TypeRefinerHolder {
    public static final CapabilityKey REFINER_KEY = new CapabilityKey("KotlinTypeRefiner", 3);
}
