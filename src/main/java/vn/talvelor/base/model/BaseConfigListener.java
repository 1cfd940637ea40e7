/*
 * Callback with one method for success and one for failure, neither taking arguments.
 */
package vn.talvelor.base.model;

public interface BaseConfigListener {
    void onSuccess();

    void onFailed();
}
