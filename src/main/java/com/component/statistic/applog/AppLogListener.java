/*
 * Callback contract with one method for requesting configuration.
 */
package com.component.statistic.applog;

public interface AppLogListener {

    void requestConfig();
}
