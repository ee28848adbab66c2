/*
 * Three states a step can be in: done, active or pending.
 */
package app.status;

public enum StepStatus {

    DONE, ACTIVE, PENDING;

    StepStatus() {
    }


}
