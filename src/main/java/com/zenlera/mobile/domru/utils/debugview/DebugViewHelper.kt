/*
 * An empty class with no members, created through an injectable constructor.
 */
package com.zenlera.mobile.domru.utils.debugview

import javax.inject.Inject

class DebugViewHelper @Inject constructor()
