/*
 * The two outcomes that NetworkResourceFactory stamps on each resource it builds.
 */
package app.datamodel.factory;

public enum ResultStatus {
    SUCCESS,
    FAILED;

    ResultStatus() {
    }
}
