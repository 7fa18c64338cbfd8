/*
 * Declares two click callbacks, onPolicyClick and onProtocalClick, each taking no arguments.
 */
package com.service.regularization.listener

interface OsTextClickListener {
    fun onPolicyClick();

    fun onProtocalClick();
}
