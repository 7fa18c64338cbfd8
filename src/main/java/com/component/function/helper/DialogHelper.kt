/*
 * Declares an empty singleton object that has no members.
 */
package com.component.function.helper

object DialogHelper {
}
