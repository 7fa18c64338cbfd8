/*
 * Since the stored values are the constant names, renaming a constant orphans every value already
 * stored.
 */
package unnamed;

/**
 * The stored outcome of a permission request; PermissionHelper keeps its name under the
 * permission's key.
 */
public enum PermissionState {
    PermissionSuccess,
    PermissionFailure,
    PermissionFailureWithAskNeverAgain
}
