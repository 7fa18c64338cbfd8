/*
 * Immutable event object whose only payload is a TabType value.
 */
package com.service.event

import com.service.TabType

class ChangeTabEvent(val type: TabType)
